package com.tormeria.nst.server.listener.event;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 退款成功事件
 */
@Data
public class RefundEvent {

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 下单用户id
     */
    private String userId;

    /**
     * 患者姓名
     */
    private String patientName;

    /**
     * 退款金额
     */
    private BigDecimal amount;
}

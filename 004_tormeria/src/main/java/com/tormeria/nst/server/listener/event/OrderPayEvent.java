package com.tormeria.nst.server.listener.event;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 订单缴费成功事件
 */
@Data
public class OrderPayEvent {

    /**
     * 订单id
     */
    private String id;

    /**
     * 下单用户id
     */
    private String userId;

    /**
     * 患者姓名
     */
    private String patientName;

    /**
     * 支付金额
     */
    private BigDecimal payPrice;

    /**
     * 下单时间
     */
    private Date createTime;
}

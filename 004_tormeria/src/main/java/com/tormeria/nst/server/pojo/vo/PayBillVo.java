/*
 * Bill section of an order detail; Jackson renders both timestamps as yyyy-MM-dd HH:mm:ss in
 * GMT+8, whatever the server's time zone.
 */
package com.tormeria.nst.server.pojo.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 订单详情中的账单信息
 */
@Data
public class PayBillVo {

    @ApiModelProperty("订单编号")
    private String orderId;

    @ApiModelProperty("支付时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date tradeTime;

    @ApiModelProperty("支付渠道交易号")
    private String tradeNo;

    @ApiModelProperty("退款时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date refundTime;

    /**
     * BigDecimal keeps the currency amount exact.
     */
    @ApiModelProperty("退款金额")
    private BigDecimal refundAmount;
}

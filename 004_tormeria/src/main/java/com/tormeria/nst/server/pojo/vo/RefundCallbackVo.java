/*
 * Payload posted back by the aggregated payment platform after a refund, bound to a bean with
 * Lombok-generated accessors.
 */
package com.tormeria.nst.server.pojo.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 聚合支付平台退款回调参数
 */
@Data
public class RefundCallbackVo {

    @ApiModelProperty("返回状态码")
    private String returnCode;

    @ApiModelProperty("业务结果")
    private String resultCode;

    @ApiModelProperty("商户订单号")
    private String outTradeNo;

    @ApiModelProperty("支付平台交易号")
    private String dealTradeNo;

    @ApiModelProperty("退款单号")
    private String refundNo;

    @ApiModelProperty("退款金额")
    private BigDecimal refundMoney;

    /**
     * No timezone is set here, unlike PayBillVo, so Jackson reads this pattern in its default
     * zone, which is UTC unless configured otherwise.
     */
    @ApiModelProperty("退款时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date refundTime;

    @ApiModelProperty("签名")
    private String sign;
}

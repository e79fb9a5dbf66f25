package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * refund 退款请求对象
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RefundHttpVo{
    /**
     * 支付渠道
     */
    @ApiModelProperty(value ="支付渠道")
    @NotNull(message = "支付渠道不能为空")
    private String payChannel;
    /**
     * 商户编码
     */
    @ApiModelProperty(value ="商户编码")
    private String mchCode;
    /**
     *商户订单号
     */
    @ApiModelProperty(value ="商户订单号")
    private String outTradeNo;
    /**
     * 平台订单号
     */
    @ApiModelProperty(value ="平台订单号")
    private String dealTradeNo;
    /**
     * 商户订单总金额
     */
    @ApiModelProperty(value ="商户订单总金额")
    @NotNull(message = "商户订单总金额不能为空")
    private BigDecimal totalAmount;
    /**
     * 商户退款金额
     */
    @ApiModelProperty(value ="商户退款金额")
    @NotNull(message = "商户退款金额不能为空")
    private BigDecimal refundAmount;
    /**
     * 签名
     */
    @ApiModelProperty(value ="签名")
    @NotBlank(message = "签名不能为空")
    private  String sign;
    /**
     * 随机字符串
     */
    @ApiModelProperty(value ="随机字符串")
    @NotBlank(message = "随机字符串不能为空")
    private String nonceStr;
    /**
     * 支付回调地址
     */
    @ApiModelProperty(value ="支付回调地址")
    private String refundNotifyUrl;


    /**
     * 应用CODE
     */
    @NotBlank(message = "应用code不能为空")
    @ApiModelProperty(value ="应用code")
    private String applyCode;



}

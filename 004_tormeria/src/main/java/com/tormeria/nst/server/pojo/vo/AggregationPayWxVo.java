/*
 * Carries the fields of a WeChat payment request in an aggregated payment flow. Bean Validation
 * constraints mark the required fields, and Lombok generates accessors, equals/hashCode/toString,
 * an empty constructor and a constructor taking every field in declaration order.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 聚合支付微信支付实体
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AggregationPayWxVo {
    @ApiModelProperty("支付渠道")
    @NotNull(message = "支付渠道不能为空")
    private String payChannel;

    @ApiModelProperty("支付类型")
    @NotNull(message = "支付类型不能为空")
    private String payType;

    @ApiModelProperty("商户编码")
    private String mchCode;

    @ApiModelProperty("业务编码")
    @NotBlank(message = "业务编码不能为空")
    private String serviceCode;

    @ApiModelProperty("用户标识：微信支付中的openId")
    private String userSign;

    @ApiModelProperty("用户标识：子商户微信支付中的openId")
    private String subUserSign;

    @ApiModelProperty("商户订单号")
    @NotBlank(message = "商户订单号不能为空")
    private String outTradeNo;

    /**
     * Only null is rejected here, so zero or negative amounts pass these constraints.
     */
    @ApiModelProperty("商户订单总金额")
    @NotNull(message = "商户订单总金额不能为空")
    private BigDecimal totalAmount;

    @ApiModelProperty("商户订单实际支付金额")
    @NotNull(message = "商户订单实际支付金额不能为空")
    private BigDecimal actuallyAmount;

    @ApiModelProperty("商品信息")
    @NotBlank(message = "商品信息不能为空")
    private String productInfo;

    @ApiModelProperty("用户付款码") // 可选
    private String authCode;

    @ApiModelProperty("签名")
    @NotBlank(message = "签名不能为空")
    private String sign;

    @ApiModelProperty("随机字符串")
    @NotBlank(message = "随机字符串不能为空")
    private String nonceStr;

    @ApiModelProperty("支付回调地址")
    private String payNotifyUrl;

    /**
     * Reordering fields changes the argument order of the all-args constructor.
     */
    @ApiModelProperty("应用Code")
    @NotBlank(message = "应用Code不能为空")
    private String applyCode;
}

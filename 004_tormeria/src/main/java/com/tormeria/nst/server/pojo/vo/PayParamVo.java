/*
 * Carries the parameters of a payment request, namely order, channel, type, method, openId and
 * price, with javax.validation constraints that apply only when the object is validated, such as
 * through @Valid.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class PayParamVo {
    /**
     * 订单编号
     */
    @NotNull(message = "订单编号不能为空")
    @ApiModelProperty("订单编号")
    private String orderId;

    /**
     * 支付渠道
     */
    @NotNull(message = "支付渠道不能为空")
    @ApiModelProperty("支付渠道  APP/WX_H5/WX_XCX/QR_CODE/WECHAT")
    private String payChannel;

    /**
     * 支付类型
     */
    @NotNull(message = "支付类型不能为空")
    @ApiModelProperty("支付类型  APP/JSAPI/NATIVE")
    private String payType;

    /**
     * 支付方式
     */
    @NotNull(message = "支付方式不能为空")
    @ApiModelProperty("支付方式  WECHAT/ALIPAY")
    private String payMethod;

    /**
     * 用户openId
     */
    @ApiModelProperty("用户openId")
    @NotBlank(message = "用户openId不能为空")
    private String openId;

    /**
     * 支付金额
     */
    @ApiModelProperty("支付金额")
    @NotNull(message = "金额不能为空")
    private BigDecimal payPrice;
}

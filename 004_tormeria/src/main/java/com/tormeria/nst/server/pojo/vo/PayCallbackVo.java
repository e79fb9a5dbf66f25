/*
 * Holds the fields of a payment or refund callback result in one flat, mutable object with three
 * groups: payment fields (return and result codes, trade numbers, amount, time, error codes),
 * refund fields (refund number, amount, time, merchant fields, raw notify text) and shared fields
 * (attach, remark, sign, apply id). It has no logic of its own, and Lombok generates the
 * accessors, equals, hashCode, toString and both constructors.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The all-args constructor takes all 24 fields in declaration order, so adding or moving a field
 * changes every call to it. Fields a callback does not set stay null. The generated equals
 * compares the BigDecimal amounts by scale as well, so 1.0 and 1.00 are not equal.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PayCallbackVo {
    // ==========================支付回调响应字段===========================================================
    /**
     * 返回码
     */
    private String returnCode;

    /**
     * 返回信息
     */
    private String returnMsg;

    /**
     * 结果信息
     */
    private String resultMsg;

    /**
     * 支付渠道
     */
    private String payChannel;

    /**
     * 业务代码
     */
    private String serviceCode;

    /**
     * 支付流水
     */
    private String dealTradeNo;

    /**
     * 订单编号
     */
    private String outTradeNo;

    /**
     * 交易金额
     */
    private BigDecimal totalAmount;

    /**
     * 交易时间
     */
    private Date payTime;

    /**
     * 交易结果
     */
    private String resultCode;

    /**
     * 第三方订单号
     */
    private String tradeNo;

    /**
     * 失败业务结果码
     */
    @ApiModelProperty("失败业务结果码")
    private String errCode;

    /**
     * 失败业务结果信息
     */
    @ApiModelProperty("失败业务结果信息")
    private String errCodeDes;

    // ==========================退款回调响应字段===========================================================
    /**
     * 退款单号
     */
    @ApiModelProperty("退款单号")
    private String refundNo;

    /**
     * 退款金额
     */
    @ApiModelProperty("退款金额")
    private BigDecimal refundMoney;

    /**
     * 退款时间
     */
    @ApiModelProperty("退款时间")
    private Date refundTime;

    /**
     * 商户编码
     */
    @ApiModelProperty("商户编码")
    private String mchCode;

    /**
     * 商户id
     */
    @ApiModelProperty("商户id")
    private String mchId;

    /**
     * 商户名称
     */
    @ApiModelProperty("商户名称")
    private String mchName;

    /**
     * 回调信息
     */
    private String notifyResultStr;
    // ===========================公共部分===============================================================
    /**
     * 附加
     */
    @ApiModelProperty("附加")
    private String attach;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remake;

    /**
     * 签名
     */
    @ApiModelProperty("签名")
    private String sign;

    /**
     * 应用id
     */
    @ApiModelProperty("应用id")
    private String applyId;


}

/*
 * Bill record from the payment service provider, mapped by MyBatis-Plus with an auto-increment id.
 * A row holds trade numbers at three levels: merchant, channel and platform. It also holds the
 * business, merchant and application codes, and the paid amount and time. The refund number,
 * amount and time sit in the same row, so a payment and its refund share one record.
 */
package com.tormeria.nst.server.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 服务商支付账单表
 * </p>
 */
@Data
public class ServicePayBill implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 商户订单号
     */
    private String outTradeNo;

    /**
     * 支付渠道交易号
     */
    private String tradeNo;

    /**
     * 支付平台交易号
     */
    private String dealTradeNo;

    /**
     * 支付渠道
     */
    private String payChannel;

    /**
     * 业务编码
     */
    private String serviceCode;

    /**
     * 商户编码
     */
    private String mchCode;

    /**
     * 应用id
     */
    private String applyId;

    /**
     * 支付金额
     */
    private BigDecimal totalAmount;

    /**
     * 支付时间
     */
    private Date tradeTime;

    /**
     * 退款单号
     */
    private String refundNo;

    /**
     * 退款金额
     */
    private BigDecimal refundAmount;

    /**
     * 退款时间
     */
    private Date refundTime;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改时间
     */
    private Date updateTime;
}

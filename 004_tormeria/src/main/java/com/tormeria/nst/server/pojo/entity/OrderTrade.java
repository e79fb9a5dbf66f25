/*
 * Payment trade record for an order, mapped by MyBatis-Plus with a database auto-increment id.
 * Each row ties the order id and the merchant trade number to the payment platform's trade number
 * and the payer's openId. It also stores the channel, type and method as free strings, the amount
 * paid as a BigDecimal, and create and update times.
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
 * 订单交易流水表（一个订单一条，商户订单号即订单id）
 * </p>
 */
@Data
public class OrderTrade implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 商户订单号
     */
    private String outTradeNo;

    /**
     * 支付平台交易号
     */
    private String dealTradeNo;

    /**
     * 用户openId
     */
    private String openId;

    /**
     * 支付渠道
     */
    private String payChannel;

    /**
     * 支付类型
     */
    private String payType;

    /**
     * 支付方式
     */
    private String payMethod;

    /**
     * 支付金额
     */
    private BigDecimal payPrice;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改时间
     */
    private Date updateTime;
}

/*
 * Device return record for an order, with an auto-increment id. One part describes what the user
 * submits: the return method code, reason, description, picture and express number. The other part
 * records receipt: collection status, device condition, refunded package amount and deposit,
 * remark, receiver and time. TOrder.backId holds this row's id, and OrderDetailDto nests the whole
 * entity.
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
 * 设备归还表
 * </p>
 */
@Data
public class TEquipBack implements Serializable {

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
     * 归还方式
     */
    private Integer type;

    /**
     * 归还原因
     */
    private String reason;

    /**
     * 归还说明
     */
    private String backDetail;

    /**
     * 归还图片
     */
    private String backPic;

    /**
     * 快递单号
     */
    private String expressNo;

    /**
     * 回收状态
     */
    private String receiveStatus;

    /**
     * 设备情况
     */
    private String equipStatus;

    /**
     * 退还套餐金额
     */
    private BigDecimal refundPrice;

    /**
     * 退还押金
     */
    private BigDecimal refundDeposit;

    /**
     * 回收备注
     */
    private String receiveRemark;

    /**
     * 回收人
     */
    private String receivePerson;

    /**
     * 回收时间
     */
    private Date receiveTime;

    /**
     * 创建时间
     */
    private Date createTime;
}

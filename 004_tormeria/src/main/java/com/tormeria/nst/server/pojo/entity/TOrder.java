/*
 * Rental order for a monitoring device; other tables refer to it by orderId. Its String id is
 * assigned by MyBatis-Plus on insert (ASSIGN_ID), not by the database. It stores patient, hospital
 * and product names as columns next to gid, the deposit, the paid price, the period in days, the
 * start time and the expiry. status follows OrderEnum 0 to 3. backFlag and backId link a return
 * request, renewalFlag marks extensions stored in TOrderRenewal, and cabinetPwd holds the pickup
 * password.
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
 * 订单表
 * </p>
 */
@Data
public class TOrder implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 订单编号（新增时生成）
     */
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 下单用户id
     */
    private String userId;

    /**
     * 患者id
     */
    private Long patientId;

    /**
     * 患者姓名
     */
    private String patientName;

    /**
     * 患者年龄
     */
    private String patientAge;

    /**
     * 性别
     */
    private String patientSex;

    /**
     * 患者手机号
     */
    private String patientPhone;

    /**
     * 患者地址
     */
    private String patientAddress;

    /**
     * 设备押金
     */
    private BigDecimal deposit;

    /**
     * 监护周期（天）
     */
    private String nurseWeek;

    /**
     * 监护开始时间
     */
    private Date nurseTime;

    /**
     * 支付金额
     */
    private BigDecimal payPrice;

    /**
     * 医院id
     */
    private String organId;

    /**
     * 医院名称
     */
    private String organName;

    /**
     * 备注
     */
    private String remark;

    /**
     * 其他联系人姓名
     */
    private String otherName;

    /**
     * 其他联系人电话
     */
    private String otherPhone;

    /**
     * 与患者关系
     */
    private String relation;

    /**
     * 商品id
     */
    private Long gid;

    /**
     * 商品名称
     */
    private String gname;

    /**
     * 订单状态，见 OrderEnum
     */
    private Integer status;

    /**
     * 到期时间
     */
    private Date expireTime;

    /**
     * 云药柜取件密码
     */
    private String cabinetPwd;

    /**
     * 是否已申请归还 1：是
     */
    private Integer backFlag;

    /**
     * 设备归还记录id
     */
    private Long backId;

    /**
     * 是否续期 1：是
     */
    private Integer renewalFlag;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改时间
     */
    private Date updateTime;
}

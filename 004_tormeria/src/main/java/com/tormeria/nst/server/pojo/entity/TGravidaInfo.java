/*
 * Binding of a pregnant patient to a monitoring device, one row per binding, with an
 * auto-increment id that other records use as gravidaId. It holds patient identity and contact,
 * the last menstrual period as a yyyy-MM-dd string, the device number and the bind account. It
 * also holds the treating doctor with department and title, and the hospital with its
 * TOrganRelation id. status follows GravidaStatusEnum, 1 for bound and 2 for unbound, and bindTime
 * and unbindTime mark each change. patientId is a String here but a Long on the order.
 */
package com.tormeria.nst.server.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 孕妇基础信息表（一条记录为一次设备绑定）
 * </p>
 */
@Data
public class TGravidaInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 患者id
     */
    private String patientId;

    /**
     * 患者姓名
     */
    private String patientName;

    /**
     * 患者身份证号
     */
    private String patientIdCard;

    /**
     * 患者手机号
     */
    private String patientPhone;

    /**
     * 末次月经 yyyy-MM-dd
     */
    private String lastMenses;

    /**
     * 设备编号
     */
    private String equipNum;

    /**
     * 主治医生id
     */
    private String doctorId;

    /**
     * 主治医生姓名
     */
    private String doctorName;

    /**
     * 医院id
     */
    private String organId;

    /**
     * 医院名称
     */
    private String organName;

    /**
     * 医院关联表id
     */
    private String organRelationId;

    /**
     * 绑定账号
     */
    private String bindNo;

    /**
     * 科室
     */
    private String deptName;

    /**
     * 职称
     */
    private String standardTitle;

    /**
     * 绑定状态 1：绑定 2：解绑
     */
    private Integer status;

    /**
     * 绑定时间
     */
    private Date bindTime;

    /**
     * 解绑时间
     */
    private Date unbindTime;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改时间
     */
    private Date updateTime;
}

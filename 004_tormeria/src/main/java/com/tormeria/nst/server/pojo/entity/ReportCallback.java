/*
 * Holds one report callback record as a MyBatis-Plus entity, one object per table row, with
 * getters, setters, equals, hashCode and toString generated by Lombok. The database assigns the id
 * on insert. Mother details, monitoring start and duration, the heart-rate, fetal-movement and
 * contraction series, analysis results and report addresses are all held as strings or dates. The
 * last menstrual period field names its column explicitly, so its mixed-case column name does not
 * come from the default mapping.
 */
package com.tormeria.nst.server.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 报告回调记录表
 * </p>
 *
 */
@Data
public class ReportCallback implements Serializable {
    /**
     * The fixed value keeps the serialized form's version steady when fields change, instead of
     * one computed from the class layout.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 日志id
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    /**
     * 档案id
     */
    private Long gravidaId;
    /**
     * 医院his系统编码
     */
    private String hosSystemNum;
    /**
     * 用户在来源系统的唯一标识
     */
    private String userClientId;
    /**
     * 监护Id
     */
    private String monitorId;
    /**
     * 是否为医生报告
     */
    private String isDoctorReport;
    /**
     * 用户名称
     */
    private String userName;
    /**
     * 用户手机号
     */
    private String phoneNum;
    /**
     * 用户年龄
     */
    private String userAge;
    /**
     * 用户末次月经
     */
    @TableField("user_lMP")
    private String userLmp;
    /**
     * 监护开始时间
     */
    private Date monitorStartTime;
    /**
     * 监护时长
     */
    private String monitorTimes;
    /**
     * 心率采集数据
     */
    private String fhrList;
    /**
     * 胎动数据,胎儿活动次数
     */
    private String fetalMovementList;
    /**
     * 宫缩数据 宫缩频率
     */
    private String tocoList;
    /**
     * 分析结果
     */
    private String analyseResult;
    /**
     * 不良结局事件信息
     */
    private String detailResult;
    /**
     * 评分：经过mass的结果，没有可以为空
     */
    private String detaiScore;
    /**
     * 报告地址
     */
    private String reportAddress;
    /**
     * 报告首页banner图地址
     */
    private String reportBannerAddress;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 修改时间
     */
    private Date updateTime;

}

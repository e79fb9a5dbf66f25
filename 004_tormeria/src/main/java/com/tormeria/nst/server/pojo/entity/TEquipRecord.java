/*
 * Stored upload of one monitoring session for a gravida binding, with an auto-increment id. It
 * keeps the raw hex fetal heart, movement and contraction traces, the begin and end times and the
 * monitoring key. resultFlag is 1 once a report exists and 0 before that. AnalysisResultVo carries
 * the same fields when a session is submitted.
 */
package com.tormeria.nst.server.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 设备使用记录表（一次监护上传）
 * </p>
 */
@Data
public class TEquipRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 孕妇信息id
     */
    private Long gravidaId;

    /**
     * 医院id
     */
    private String organId;

    /**
     * 监护关键字
     */
    private String monitorTk;

    /**
     * 监护开始时间
     */
    private Date beginTime;

    /**
     * 监护结束时间
     */
    private Date endTime;

    /**
     * 16 进制胎心数据
     */
    private String fhr;

    /**
     * 16 进制胎动数据
     */
    private String fm;

    /**
     * 16 进制宫缩数据
     */
    private String toco;

    /**
     * 是否已生成报告 1：是 0：否
     */
    private Integer resultFlag;

    /**
     * 创建时间
     */
    private Date createTime;
}

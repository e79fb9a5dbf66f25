/*
 * Holds one analysis-result row as a MyBatis-Plus entity. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString. The id is left null before an insert so the database's
 * auto-increment can fill it, as @TableId with IdType.AUTO declares. The row points to its
 * monitoring record, gravida and report only through their Long keys, not through object
 * references. Flags and read states are plain Integers with no enum, so their allowed values are
 * not checked here.
 */
package com.tormeria.nst.server.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 分析结果表
 * </p>
 */
@Data
public class TAnalysisResult implements Serializable {

    /**
     * A fixed value stops Java serialization from deriving one from the class shape, so adding a
     * field does not by itself make earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 关联监测记录主键
     */
    private Long recodId;

    /**
     * 关联孕妇id
     */
    private Long gravidaId;

    /**
     * 删除标识
     */
    private Integer deleted;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 监测时的孕周
     */
    private String gestationalWeeks;

    /**
     * CTG分析结果
     */
    private String ctg;


    /**
     * 分析结果描述，逗号分隔
     */
    private String analysis;


    /**
     * 分析结果对应参数
     */
    private String analysisDetailParam;

    /**
     * 评分项，逗号分隔
     */
    private String scoreParam;

    /**
     * 基线参数项，逗号分隔
     */
    private String baselineParam;

    /**
     * 胎儿下标
     */
    private String fetalSubscript;

    /**
     * 胎心结果
     */
    private String fhrResult;

    /**
     * 宫缩数据
     */
    private String toco;


    /**
     * 患者阅读状态
     */
    private Integer patientReadStatus;

    /**
     * 医生阅读状态
     */
    private Integer doctorReadStatus;

    /**
     * 是否有说明
     */
    private Integer hasIntroduce;

    /**
     * 说明内容
     */
    private String introduce;

    /**
     * 签发医生的签名
     */
    private String signatureUrl;

    /**
     * 签名时间
     */
    private Date signTime;

    /**
     * 声音标识
     */
    private Integer soundFlag;

    /**
     * 报告单id
     */
    private Long reportId;
}

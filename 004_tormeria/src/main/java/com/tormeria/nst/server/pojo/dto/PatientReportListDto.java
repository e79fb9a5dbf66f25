/*
 * Carries one analysis result as a row of a patient's report list. Name, age, duration, score and
 * gestational week are kept as display strings, the monitoring start time as a Date, and the read
 * flag as a nullable Integer.
 */
package com.tormeria.nst.server.pojo.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field. Because no
 * field is final, the generated constructor takes no arguments.
 */
@Data
public class PatientReportListDto {

    @ApiModelProperty("分析结果id")
    private Long id;
    /**
     * 姓名
     */
    @ApiModelProperty("姓名")
    private String patientName;


    /**
     * 年龄
     */
    @ApiModelProperty("年龄")
    private String age;

    /**
     * 时长
     */
    @ApiModelProperty("时长")
    private String holdTime;

    /**
     * ctg
     */
    @ApiModelProperty("ctg评分")
    private String ctg;
    /**
     * 孕周
     */
    @ApiModelProperty("孕周")
    private  String gestationalWeeks;
    /**
     * 监护开始时间
     */
    @ApiModelProperty("监护开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date observeTime;

    /**
     * 患者端读取状态：0:未读取状态,1:已读取
     */
    @ApiModelProperty("患者端读取状态：0:未读,1:已读")
    private Integer patientReadStatus;

}

/*
 * Carries one analysis result as a row of a report list. Beyond patient data, it includes the
 * phone number, attending doctor, hospital and the analysis text.
 */
package com.tormeria.nst.server.pojo.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;

@Data
public class ReportListDto {
    @ApiModelProperty("分析结果id")
    private Long resultId;
    @ApiModelProperty("孕周")
    private String yz;
    private String ctg;
    /**
     * As an Integer, this can be null as well as the 0 and 1 listed in the label.
     */
    @ApiModelProperty("报告状态(0:未回复,1:已回复)")
    private Integer hasIntroduce;
    @ApiModelProperty("患者姓名")
    private String patientName;
    private String patientIdCard;
    @ApiModelProperty("年龄")
    private String age;
    @ApiModelProperty("患者手机号")
    private String patientPhone;
    @ApiModelProperty("主治医生姓名")
    private String doctorName;
    @ApiModelProperty("医院机构id")
    private String organId;
    @ApiModelProperty("医院名称")
    private String organName;
    /**
     * Jackson writes beginTime as a yyyy-MM-dd HH:mm:ss string in the GMT+8 zone, so every client
     * gets the same wall-clock text.
     */
    @ApiModelProperty("监护开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date beginTime;
    @ApiModelProperty("时长")
    private String holdTime;
    @ApiModelProperty("分析结果")
    private String analysis;
}

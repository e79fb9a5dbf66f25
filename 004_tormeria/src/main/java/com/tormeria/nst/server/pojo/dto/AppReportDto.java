/*
 * Carries one report entry for the app side, with the result id and doctor id held as strings;
 * Lombok's @Data supplies the accessors.
 */
package com.tormeria.nst.server.pojo.dto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;

@Data
public class AppReportDto {

    @ApiModelProperty("分析结果id")
    private String resultId;
    private String ctg;
    @ApiModelProperty("孕周")
    private String gestationalWeeks;
    @ApiModelProperty("是否已出具意见(0:否,1:是)")
    private Integer hasIntroduce;
    @ApiModelProperty("医生读取状态 0:未读,1:已读")
    private Integer doctorReadStatus;
    @ApiModelProperty("患者姓名")
    private String patientName;
    private String patientIdCard;
    @ApiModelProperty("年龄")
    private String age;
    @ApiModelProperty("医生id")
    private String doctorId;
    @ApiModelProperty("监护时间")
    private Date beginTime;

}

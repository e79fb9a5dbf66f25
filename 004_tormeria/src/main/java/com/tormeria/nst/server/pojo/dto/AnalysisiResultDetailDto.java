/*
 * Holds the full detail of one analysis result for JSON output: patient identity, monitoring time,
 * scores, analysis text, read and opinion flags, and the signed reply. Lombok's @Data generates
 * the accessors, equals, hashCode and toString, so the class declares only fields.
 */
package com.tormeria.nst.server.pojo.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;

@Data
public class AnalysisiResultDetailDto {

    @ApiModelProperty("分析结果id")
    private Long id;
    @ApiModelProperty("姓名")
    private String patientName;
    @ApiModelProperty("手机")
    private String bindNo;
    @ApiModelProperty("监护时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date observeTime;
    @ApiModelProperty("孕周")
    private String gestationalWeeks;
    @ApiModelProperty("年龄")
    private String age;
    @ApiModelProperty("时长")
    private String holdTime;
    @ApiModelProperty("ctg评分")
    private String ctg;
    @ApiModelProperty("综合分析结论")
    private String analysis;
    @ApiModelProperty("综合分析详细参数")
    private String analysisDetailParam;
    @ApiModelProperty("评分界面参数")
    private String scoreParam;
    /**
     * The read-status and opinion flags are Integer objects, so they can be null as well as the
     * documented 0 and 1.
     */
    @ApiModelProperty("患者端读取状态：0:未读,1:已读")
    private Integer patientReadStatus;
    @ApiModelProperty("医生读取状态：0:未读,1:已读")
    private Integer doctorReadStatus;
    @ApiModelProperty("是否已出具意见(0:否,1:是)")
    private Integer hasIntroduce;
    @ApiModelProperty("说明及建议")
    private String introduce;
    @ApiModelProperty("签名地址")
    private String signatureUrl;
    @ApiModelProperty("base64格式签名")
    private String signatureUrlBase64;
    @ApiModelProperty("孕妇信息表id")
    private Long gravidaId;
    @ApiModelProperty("回复时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date signTime;
    @ApiModelProperty("横屏报告地址")
    private String reportBannerAddress;
}

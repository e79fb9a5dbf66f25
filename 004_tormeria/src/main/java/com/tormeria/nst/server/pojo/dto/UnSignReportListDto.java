/*
 * Describes one row of the unsigned-report page, pairing a patient name and result id with the
 * analysis conclusion and a sound-announcement flag.
 */
package com.tormeria.nst.server.pojo.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Desc:未签报告页面
 */
@Data
public class UnSignReportListDto {
    @ApiModelProperty("患者姓名")
    private String patientName;
    private String ctg;
    @ApiModelProperty("分析结果id")
    private String resultId;
    @ApiModelProperty("综合分析结论")
    private String analysis;
    @ApiModelProperty("报告声音标记：1已播报 0 未播报")
    private  Integer soundFlag;
}

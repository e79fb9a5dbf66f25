/*
 * Pairs an analysis result id with its report-sound flag; bean validation rejects a null, empty or
 * whitespace-only resultId, while the flag is left unconstrained.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
public class ReportSoundVo {

    @ApiModelProperty(value = "分析结果id")
    @NotBlank(message = "分析结果id不能为空")
    private String resultId;

    @ApiModelProperty(value = "报告声音标记：1已播报 0 未播报")
    private Integer reportSoundFlag;
}

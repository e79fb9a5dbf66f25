/*
 * Carries the explanation text, signature address and report result id for updating an analysis
 * report; all three fields must be non-blank, so a request missing any of them fails validation.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * @className: UpdateAnalysisResultVo
 * @description: 更新分析报告结果参数信息
 */
@Data
public class UpdateAnalysisResultVo {
    @ApiModelProperty("说明及建议")
    @NotBlank(message = "说明及建议不能为空")
    private String introduce;

    @ApiModelProperty("签名地址")
    @NotBlank(message = "签名不能为空")
    private String signatureUrl;

    @ApiModelProperty("报告详情id")
    @NotBlank(message = "resultId不能为空")
    private String resultId;
}

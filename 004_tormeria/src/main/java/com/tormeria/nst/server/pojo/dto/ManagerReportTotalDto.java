/*
 * Holds report counts: the total number of reports, how many have been replied to and how many
 * have not. Nothing here checks that the two parts add up to the total.
 */
package com.tormeria.nst.server.pojo.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * The boxed Integer fields stay null until set, so callers must handle null rather than assume
 * zero.
 */
@Data
public class ManagerReportTotalDto {

    /**
     * 总报告数
     */
    @ApiModelProperty(value = "总报告数")
    private Integer reportTotal;

    /**
     * 已回复报告数
     */
    @ApiModelProperty(value = "已回复报告数")
    private Integer introNum;

    /**
     * 未回复报告数
     */
    @ApiModelProperty(value = "未回复报告数")
    private Integer unIntroNum;
}

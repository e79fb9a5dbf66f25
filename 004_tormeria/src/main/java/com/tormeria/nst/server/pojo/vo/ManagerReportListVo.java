/*
 * Filters reports for one organization, whose id is the only non-blank requirement. Reply status,
 * the observation time range (kept as plain strings, with no format check) and search text are all
 * optional.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Lombok generates accessors; because pageNum and pageSize are primitive ints, they read as 0
 * rather than null when never set.
 */
@Data
public class ManagerReportListVo {

    /**
     * 医院机构id
     */
    @ApiModelProperty("医院机构id")
    @NotBlank(message = "医院机构id不能为空")
    private String organId;

    /**
     * 报告状态（0:未回复,1:已回复）
     */
    @ApiModelProperty("报告状态(0:未回复,1:已回复)")
    private Integer hasIntroduce;

    /**
     * 监护时间开始
     */
    @ApiModelProperty("监护时间开始")
    private String observeTimeBegin;

    /**
     * 监护时间结束
     */
    @ApiModelProperty("监护时间结束")
    private String observeTimeEnd;

    /**
     * 搜索
     */
    @ApiModelProperty("搜索")
    private String search;

    /**
     * 当前页数
     */
    @ApiModelProperty("当前页数")
    @NotNull(message = "请输入当前页数")
    private int pageNum;
    /**
     * 每页显示条数
     */
    @ApiModelProperty("每页显示条数")
    @NotNull(message = "请输入每页展示条数")
    private int pageSize;
}

/*
 * Describes a paged, optionally filtered goods-list query for one organization. Page index and
 * page size are Long values that must be non-null, and the organization id must be non-blank;
 * search and status have no constraint and may be null.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class GoodsListPageVo {

    /**
     * 当前页码
     */
    @NotNull(message = "pageIndex不能为空")
    private Long pageIndex;

    /**
     * 每页条数
     */
    @NotNull(message = "pageSize不能为空")
    private Long pageSize;

    /**
     * 模糊搜索
     */
    @ApiModelProperty("模糊搜索")
    private String search;

    /**
     * 0: 销售中 1 下架 2 全部）
     */
    @ApiModelProperty("状态（0: 销售中 1 下架 2 全部）")
    private Integer status;

    /**
     * 医院机构id
     */
    @ApiModelProperty("医院机构id")
    @NotBlank(message = "机构id不能为空")
    private String organId;

}

/*
 * Carries a paged query for one hospital organization: the organization id must be non-blank, and
 * the page number and page size must be non-null, whenever Bean Validation checks the object.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class EquipDataPageVo {

    /**
     * 医院机构id
     */
    @ApiModelProperty("医院机构id")
    @NotBlank(message = "医院机构id不能为空")
    private String organId;
    /**
     * 当前页
     */
    @ApiModelProperty("当前页数")
    @NotNull(message = "请输入当前页数")
    private Integer pageNum;
    /**
     * 每页显示条数
     */
    @ApiModelProperty("每页显示条数")
    @NotNull(message = "请输入每页展示条数")
    private Integer pageSize;
}

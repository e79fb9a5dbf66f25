/*
 * Paged user-list query filtered by binding status and organization; search is the only optional
 * field.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 查询用户列表入参
 *
 */
@Data
public class UserListPageVo {
    @NotNull(message = "pageIndex不能为空")
    private Long pageIndex;
    @NotNull(message = "pageSize不能为空")
    private Long pageSize;
    @ApiModelProperty("模糊搜索")
    private String search;
    @ApiModelProperty("绑定状态")
    @NotNull(message = "绑定状态不能为空：默认0 绑定1 解绑2")
    private Integer status;
    @ApiModelProperty("医院机构id")
    @NotBlank(message = "机构id不能为空")
    private String organId;
}

/*
 * Paging request for the manager hospital list; organInfoListByManager passes both page fields to
 * the pager and matches search as a hospital-name substring.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@Data
public class OrganListPageVo {

    @ApiModelProperty("当前页")
    @NotNull(message = "pageIndex不能为空")
    private Long pageIndex;

    @ApiModelProperty("每页条数")
    @NotNull(message = "pageSize不能为空")
    private Long pageSize;

    @ApiModelProperty("医院名称")
    private String search;
}

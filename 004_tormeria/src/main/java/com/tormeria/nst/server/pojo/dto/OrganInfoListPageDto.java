/*
 * Paged hospital list response; unlike the order page response, total and the page count are Long.
 */
package com.tormeria.nst.server.pojo.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class OrganInfoListPageDto {

    @ApiModelProperty(value = "当前页")
    private Long pageIndex;

    @ApiModelProperty(value = "每页条数")
    private Long pageSize;

    @ApiModelProperty(value = "总条数")
    private Long total;

    /**
     * The total number of pages, not the current page.
     */
    @ApiModelProperty(value = "总页数")
    private Long pageNum;

    @ApiModelProperty(value = "医院列表")
    private List<OrganListDto> organListDtoList;
}

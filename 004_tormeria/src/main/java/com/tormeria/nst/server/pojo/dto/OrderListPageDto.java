/*
 * Paged order list response: paging data, a count of matching orders, and the order rows.
 */
package com.tormeria.nst.server.pojo.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class OrderListPageDto {

    @ApiModelProperty(value = "当前页")
    private Long pageIndex;

    @ApiModelProperty(value = "每页条数")
    private Long pageSize;

    @ApiModelProperty(value = "总条数")
    private Integer total;

    /**
     * Here pageNum is the total number of pages, not the requested page number as in PageDTO.
     */
    @ApiModelProperty(value = "总页数")
    private Integer pageNum;

    @ApiModelProperty(value = "符合条件的订单数")
    private Integer orderNum;

    @ApiModelProperty(value = "订单列表")
    private List<OrderListDto> orderListDtoList;
}

/*
 * Holds one page of goods list results with its paging figures (current page, page size, total
 * rows, page count) and two aggregates, total sales count and total receivable amount. Lombok's
 * @Data generates the accessors.
 */
package com.tormeria.nst.server.pojo.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class GoodsListPageDto {

    /**
     * 当前页
     */
    private Long pageIndex;

    /**
     * 每页条数
     */
    private Long pageSize;

    /**
     * 总条数
     */
    @ApiModelProperty(value = "总条数")
    private Long total;

    /**
     * 总页数
     */
    @ApiModelProperty(value = "总页数")
    private Long pageNum;

    /**
     * 商品列表
     */
    @ApiModelProperty(value = "商品列表")
    private List<GoodsListDto> goodsListDtoList;

    /**
     * 销售总数
     */
    @ApiModelProperty(value = "销售总数")
    private Long saleTotalNum;

    /**
     * 应收总额
     */
    @ApiModelProperty(value = "应收总额")
    private BigDecimal receiveAmountTotal;

}

/*
 * Summary row for product lists: id, name, discounted price, thumbnail, pin and listing flags,
 * sales count and receivable amount.
 */
package com.tormeria.nst.server.pojo.dto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class GoodsListDto {

    @ApiModelProperty(value = "商品id")
    private Long id;

    @ApiModelProperty(value = "商品名称")
    private String gname;

    @ApiModelProperty(value = "优惠价")
    private BigDecimal finalPrice;

    @ApiModelProperty(value = "商品头像")
    private String headPic;

    @ApiModelProperty(value = "是否置顶（0 否 1 是）")
    private Integer topFlag;

    /**
     * The sense is inverted here: 0 means listed and 1 delisted, while for topFlag 1 means pinned.
     */
    @ApiModelProperty(value = "是否上下架（0: 上架 1 下架）")
    private Integer marketFlag;

    @ApiModelProperty(value = "销量")
    private Long saleNum;

    @ApiModelProperty(value = "应收金额")
    private BigDecimal receiveAmount;
}

/*
 * Full product detail for the API: name, description, media links, device deposit, rich
 * introduction, the monitoring-period specs and the hospital or institution id.
 */
package com.tormeria.nst.server.pojo.dto;

import com.tormeria.nst.server.pojo.entity.TGoodsSpec;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class GoodsDto {

    @ApiModelProperty(value = "商品id")
    private Long id;

    @ApiModelProperty(value = "商品名称")
    private String gname;

    @ApiModelProperty(value = "商品描述")
    private String description;

    @ApiModelProperty(value = "商品头像")
    private String headPic;

    @ApiModelProperty(value = "商品图片")
    private String picture;

    @ApiModelProperty(value = "商品视频")
    private String video;

    /**
     * BigDecimal keeps the deposit as an exact decimal amount.
     */
    @ApiModelProperty(value = "设备押金")
    private BigDecimal deposit;

    @ApiModelProperty(value = "详细内容")
    private String introduction;

    @ApiModelProperty(value = "监护周期列表")
    private List<TGoodsSpec> goodsSpecList;

    /**
     * The institution id is a String here, unlike the Long product id.
     */
    @ApiModelProperty(value = "医院机构id")
    private String organId;

}

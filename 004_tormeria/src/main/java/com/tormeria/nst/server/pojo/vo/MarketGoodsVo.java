/*
 * Requests a shelf-status change for a batch of goods: a non-empty list of ids plus one required
 * flag for the whole batch.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class MarketGoodsVo {

    @ApiModelProperty("商品id")
    @NotEmpty(message = "商品id不能为空")
    private List<Long> idList;

    /**
     * 0：上架 1：下架)
     */
    @ApiModelProperty("是否上下架（0: 上架 1 下架）")
    @NotNull(message = "是否上下架不能为空")
    private Integer marketFlag;
}

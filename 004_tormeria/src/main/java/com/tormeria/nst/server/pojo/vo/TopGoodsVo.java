/*
 * Request to pin or unpin a goods item by id; both fields must be non-null, but topFlag is not
 * range-checked.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@Data
public class TopGoodsVo {

    @ApiModelProperty("商品id")
    @NotNull(message = "商品id不能为空")
    private Long id;

    @ApiModelProperty("置顶 1：置顶 0：取消置顶")
    @NotNull(message = "是否置顶不能为空")
    private Integer topFlag;
}

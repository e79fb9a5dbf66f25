/*
 * Holds a goods spec's monitoring period and two prices to save; nurseWeek has no constraint.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

import javax.validation.constraints.DecimalMin;

@Data
public class SaveGoodsSpecVo {

    @ApiModelProperty(value = "监护周期")
    private Integer nurseWeek;

    @DecimalMin(value = "0.00")
    @ApiModelProperty(value = "原价")
    private BigDecimal price;

    @DecimalMin(value = "0.00")
    @ApiModelProperty(value = "优惠价")
    private BigDecimal finalPrice;
}

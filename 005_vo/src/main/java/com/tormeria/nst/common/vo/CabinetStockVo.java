/*
 * A single free cabinet compartment, identified only by the box number held in name.
 */
package com.tormeria.nst.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 云柜空闲柜格
 */
@Data
@ApiModel(value = "云柜空闲柜格")
public class CabinetStockVo {

    @ApiModelProperty(value = "柜号")
    private String name;
}

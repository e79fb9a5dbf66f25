/*
 * Envelope for the free-compartment query; data holds one CabinetStockVo per free compartment and
 * is null if the payload omits it.
 */
package com.tormeria.nst.common.vo;

import java.util.List;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 云柜空闲柜格列表响应
 */
@Data
@ApiModel(value = "云柜空闲柜格列表")
public class CabinetStockResponseVo {

    @ApiModelProperty(value = "响应码")
    private Integer code;
    @ApiModelProperty(value = "提示信息")
    private String msg;
    @ApiModelProperty(value = "空闲柜格")
    private List<CabinetStockVo> data;
}

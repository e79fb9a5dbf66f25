/*
 * Holds a request to return the equipment of an order, with validation annotations that require
 * the order id, return type and reason while leaving the explanation, picture and express number
 * optional.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SaveEquipBackVo {

    @NotBlank(message = "订单id不能为空")
    @ApiModelProperty(value = "订单id")
    private String orderId;

    /**
     * Only null is rejected here, so any integer, including values outside the codes 1 to 3,
     * passes validation.
     */
    @NotNull(message = "归还方式必填")
    @ApiModelProperty(value = "归还方式(1: 线下归还 2 线上寄回 3 无需归还设备)")
    private Integer type;

    @NotBlank(message = "归还原因必填")
    @ApiModelProperty(value = "归还原因")
    private String reason;

    @ApiModelProperty(value = "归还说明文字")
    private String backDetail;

    @ApiModelProperty(value = "归还说明图片")
    private String backPic;

    /**
     * No constraint ties this field to the type, so it may be empty even when the equipment is
     * mailed back.
     */
    @ApiModelProperty(value = "快递单号")
    private String expressNo;

}

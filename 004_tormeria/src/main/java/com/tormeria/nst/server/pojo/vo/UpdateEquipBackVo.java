/*
 * Carries the data for recording a device returned on an order: receipt status, device condition,
 * the refunded package price and deposit, and an optional remark and receiver.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class UpdateEquipBackVo {
    @ApiModelProperty(value = "订单id")
    @NotBlank(message = "订单id不能为空")
    private String orderId;

    /**
     * The codes are strings such as "0" and "1"; NotBlank checks only presence, not membership in
     * the code list, and equipStatus behaves the same way.
     */
    @ApiModelProperty(value = "回收状态（0: 未收到  1 已收到）")
    @NotBlank(message = "回收状态必填")
    private String receiveStatus;


    @ApiModelProperty(value = "设备情况(1:完好 2 损耗 3 其他)")
    @NotBlank(message = "设备情况必填")
    private String equipStatus;

    @ApiModelProperty(value = "退还套餐金额")
    @NotNull(message = "套餐金额必填")
    private BigDecimal refundPrice;

    @ApiModelProperty(value = "退还押金")
    @NotNull(message = "押金必填")
    private BigDecimal refundDeposit;

    @ApiModelProperty(value = "回收备注")
    private String receiveRemark;

    @ApiModelProperty(value = "回收人")
    private String receivePerson;

}

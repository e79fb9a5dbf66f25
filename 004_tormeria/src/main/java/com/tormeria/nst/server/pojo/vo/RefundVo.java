/*
 * Refund request checked by bean validation: the order id must be non-blank and the amount
 * non-null, with no range constraint on the amount.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import java.math.BigDecimal;

/**
 * 退款参数
 */
@Data
public class RefundVo {

    @ApiModelProperty("订单id")
    @NotBlank(message = "订单id不能为空")
    private String orderId;

    @ApiModelProperty("退款金额")
    @NotNull(message = "退款金额不能为空")
    private BigDecimal deposit;
}

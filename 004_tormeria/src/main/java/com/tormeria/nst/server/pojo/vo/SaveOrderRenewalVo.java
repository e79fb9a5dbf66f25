/*
 * Renewal request for an existing order; bean validation requires a non-blank order id and a
 * non-null period count.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class SaveOrderRenewalVo {

    @ApiModelProperty("订单id")
    @NotBlank(message = "订单id不能为空")
    private String orderId;

    @ApiModelProperty("续期天数")
    @NotNull(message = "续期周期不能为空")
    private Integer nurseWeek;
}

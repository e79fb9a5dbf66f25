/*
 * Parameters for sending a cloud cabinet pickup password: the phone number, the cabinet device
 * number and the order.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 下发云药柜取件密码参数
 */
@Data
public class CabinetQueryVo {

    @ApiModelProperty("手机号")
    private String phone;

    /**
     * The underscore name becomes the JSON property mac_id.
     */
    @ApiModelProperty("云药柜设备编号")
    private String mac_id;

    @ApiModelProperty("订单id")
    private String orderId;
}

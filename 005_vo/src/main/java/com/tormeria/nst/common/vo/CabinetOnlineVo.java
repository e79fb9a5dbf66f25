/*
 * Response from the cloud cabinet online query; data holds the online flag as a Boolean, which is
 * null when the payload omits it.
 */
package com.tormeria.nst.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 云柜在线状态响应
 */
@Data
@ApiModel(value = "云柜在线状态")
public class CabinetOnlineVo {

    @ApiModelProperty(value = "响应码")
    private Integer code;
    @ApiModelProperty(value = "提示信息")
    private String msg;
    @ApiModelProperty(value = "是否在线")
    private Boolean data;
}

/*
 * Envelope for the cabinet-opening call; data nests the password, phone and box number in a
 * CabinetPwdVo.
 */
package com.tormeria.nst.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 云柜开柜响应
 */
@Data
@ApiModel(value = "云柜开柜响应")
public class CabinetPwdResponseVo {

    @ApiModelProperty(value = "响应码")
    private Integer code;
    @ApiModelProperty(value = "提示信息")
    private String msg;
    @ApiModelProperty(value = "开柜密码")
    private CabinetPwdVo data;
}

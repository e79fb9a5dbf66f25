/*
 * Open-cabinet credentials returned in CabinetPwdResponseVo.data: the code, the phone it belongs
 * to and the assigned box number.
 */
package com.tormeria.nst.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 云柜开柜密码
 */
@Data
@ApiModel(value = "云柜开柜密码")
public class CabinetPwdVo {

    @ApiModelProperty(value = "开柜密码")
    private String pwd;
    @ApiModelProperty(value = "手机号")
    private String phone;
    @ApiModelProperty(value = "柜号")
    private String boxNo;
}

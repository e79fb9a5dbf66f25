/*
 * Hospital configuration holding the hospital name, system code and a token value with its expiry
 * time, all kept as strings.
 */
package com.tormeria.nst.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "医院配置")
public class TokenVO {

    @ApiModelProperty(value = "医院名")
    private String hosname;
    @ApiModelProperty(value = "系统编码")
    private String systemnum;
    private String tokenvalue;
    private String expiretime;
}

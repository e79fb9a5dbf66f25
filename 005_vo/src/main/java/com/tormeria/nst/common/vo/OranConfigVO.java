/*
 * Hospital system configuration with id, name and system code, plus an integer deleted field, all
 * with Lombok accessors.
 */
package com.tormeria.nst.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "医院系统配置")
public class OranConfigVO {

    @ApiModelProperty(value = "医院Id")
    private String oranId;
    @ApiModelProperty(value = "医院名称")
    private String hosName;
    @ApiModelProperty(value = "医院系统编码")
    private String systemNum;
    private Integer deleted;
}

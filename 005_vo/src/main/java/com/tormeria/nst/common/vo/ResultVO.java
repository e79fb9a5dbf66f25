/*
 * Generic envelope for the hospital monitoring platform: errCode 0 means success, records gives a
 * count, and the typed payload sits in resultvalue.
 */
package com.tormeria.nst.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 医院监护平台接口响应
 *
 * @param <T> 返回值类型
 */
@Data
@ApiModel(value = "监护平台响应")
public class ResultVO<T> {

    @ApiModelProperty(value = "错误码：0 成功")
    private Integer errCode;
    @ApiModelProperty(value = "错误信息")
    private String errMsg;
    @ApiModelProperty(value = "记录数")
    private Integer records;
    @ApiModelProperty(value = "返回值")
    private T resultvalue;
}

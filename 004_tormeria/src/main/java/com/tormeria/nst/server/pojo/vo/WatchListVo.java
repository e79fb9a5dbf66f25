/*
 * Filters a hospital's monitoring list. organId must not be blank, while search holds a name or
 * phone number.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
public class WatchListVo {
    /**
     * 医院id
     */
    @ApiModelProperty("医院id")
    @NotBlank(message = "医院id不能为空")
    private String organId;
    /**
     * 姓名/手机号
     */
    @ApiModelProperty("姓名/手机号")
    private String search;
}

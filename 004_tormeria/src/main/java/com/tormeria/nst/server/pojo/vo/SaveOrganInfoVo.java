/*
 * Input to newOrganInfo: organName goes to the new hospital row, while hosName and systemNum go to
 * its platform relation row; all three must be non-blank.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
public class SaveOrganInfoVo {

    @ApiModelProperty("医院名称")
    @NotBlank(message = "医院名称不能为空")
    private String organName;

    @ApiModelProperty("胎监平台医院名称")
    @NotBlank(message = "胎监平台医院名称不能为空")
    private String hosName;

    @ApiModelProperty("胎监平台系统编码")
    @NotBlank(message = "胎监平台系统编码不能为空")
    private String systemNum;
}

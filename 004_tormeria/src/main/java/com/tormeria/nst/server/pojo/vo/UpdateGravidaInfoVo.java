/*
 * Input for changing a pregnant patient's information; all four fields are required strings, so
 * validation rejects null, empty or whitespace-only values.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

/**
 * 修改孕妇信息
 *
 */
@Data
public class UpdateGravidaInfoVo {
    @ApiModelProperty("患者身份证号")
    @NotBlank(message = "患者身份证号不能为空")
    private String patientIdCard;
    @ApiModelProperty("设备编号")
    @NotBlank(message = "设备编号不能为空")
    private String equipNum;
    @ApiModelProperty("机构id")
    @NotBlank(message = "机构id不能为空")
    private String organId;
    @ApiModelProperty("绑定账号")
    @NotBlank(message = "绑定账号不能为空")
    private String bindNo;

}

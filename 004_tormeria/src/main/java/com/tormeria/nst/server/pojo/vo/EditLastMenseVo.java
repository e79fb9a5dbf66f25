/*
 * Request to change a patient's last menstrual date, naming the patient by ID card, bound account
 * and device number; bean validation rejects any of the four fields when blank.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
public class EditLastMenseVo {

    @ApiModelProperty("患者身份证号")
    @NotBlank(message = "患者身份证号不能为空")
    private String patientIdCard;

    @ApiModelProperty("绑定账号")
    @NotBlank(message = "绑定账号不能为空")
    private String bindNo;

    @ApiModelProperty("设备编号")
    @NotBlank(message = "设备编号不能为空")
    private String equipNum;

    @ApiModelProperty("末次月经 yyyy-MM-dd")
    @NotBlank(message = "末次月经不能为空")
    private String lastMenses;
}

/*
 * Holds the data submitted to bind a pregnant patient to a device, doctor and hospital; every
 * field except userId must be non-blank under Bean Validation, and Lombok @Data supplies the
 * accessors.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * @className: SaveGravidaInfoVo
 * @description: 绑定孕妇VO
 */
@Data
public class SaveGravidaInfoVo {
    /**
     * The only field without a constraint, so a request may omit it, whereas NotBlank elsewhere
     * rejects null, empty and whitespace-only strings.
     */
    @ApiModelProperty("当前小程序用户userId")
    private String userId;

    @ApiModelProperty("患者id")
    @NotBlank(message = "患者id不能为空")
    private String patientId;

    @ApiModelProperty("患者姓名")
    @NotBlank(message = "患者姓名不能为空")
    private String patientName;

    @ApiModelProperty("患者身份证号")
    @NotBlank(message = "患者身份证号不能为空")
    private String patientIdCard;

    @ApiModelProperty("患者手机号")
    @NotBlank(message = "患者手机号不能为空")
    private String patientPhone;

    /**
     * Kept as a string and only checked for non-blank, so any date format passes validation.
     */
    @ApiModelProperty("末次月经")
    @NotBlank(message = "末次月经不能为空")
    private String lastMenses;

    @ApiModelProperty("设备编号")
    @NotBlank(message = "设备编号不能为空")
    private String equipNum;

    @ApiModelProperty("主治医生id")
    @NotBlank(message = "主治医生id不能为空")
    private String doctorId;

    @ApiModelProperty("主治医生姓名")
    @NotBlank(message = "主治医生姓名不能为空")
    private String doctorName;

    @ApiModelProperty("机构id")
    @NotBlank(message = "机构id不能为空")
    private String organId;

    @ApiModelProperty("医院名称")
    @NotBlank(message = "医院名称不能为空")
    private String organName;

    @ApiModelProperty("绑定账号")
    @NotBlank(message = "绑定账号不能为空")
    private String bindNo;

    /**
     * Lacks an ApiModelProperty description, so the generated API docs show no label for it, and
     * standardTitle below is the same.
     */
    @NotBlank(message = "科室非空")
    private String deptName;

    @NotBlank(message = "职称非空")
    private String standardTitle;
}

/*
 * Carries the request for creating an order: user, patient, institution, deposit, payment and
 * product details, with Lombok generating the accessors. When validated, NotBlank rejects null,
 * empty or whitespace-only strings, while NotNull rejects only null.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class SaveOrderVo {

    @ApiModelProperty(value = "用户id")
    @NotBlank(message = "用户id非空")
    private String userId;

    @ApiModelProperty(value = "患者id")
    @NotNull(message = "患者id非空")
    private Long patientId;

    @ApiModelProperty(value = "患者姓名")
    @NotBlank(message = "患者姓名非空")
    private String patientName;

    @ApiModelProperty(value = "患者年龄")
    private String patientAge;

    /**
     * Stored as a string with the documented codes "1" and "2", but validation only checks that it
     * is non-blank, so "3" would also pass.
     */
    @ApiModelProperty(value = "性别 1：男 2：女")
    @NotBlank(message = "性别非空")
    private String patientSex;

    @ApiModelProperty(value = "患者手机号")
    @NotBlank(message = "患者手机号非空")
    private String patientPhone;

    @ApiModelProperty(value = "患者家庭地址")
    private String patientAddress;

    /**
     * Only null is rejected, so a zero or negative amount passes validation; payPrice behaves the
     * same way.
     */
    @ApiModelProperty(value = "设备押金")
    @NotNull(message = "设备押金不能空")
    private BigDecimal deposit;

    @ApiModelProperty(value = "监护周期")
    private String nurseWeek;

    @ApiModelProperty(value = "监护日期")
    private Date nurseTime;

    @ApiModelProperty(value = "支付金额")
    @NotNull(message = "支付金额不能空")
    private BigDecimal payPrice;

    @ApiModelProperty(value = "机构id")
    @NotBlank(message = "机构id不能为空")
    private String organId;

    @ApiModelProperty(value = "医院名称")
    @NotBlank(message = "医院名称不能空")
    private String organName;

    @ApiModelProperty(value = "订单备注")
    private String remark;

    /**
     * These three contact fields carry no constraint or API description, so any of them may be
     * null.
     */
    private String otherName;

    private String otherPhone;

    private String relation;

    @ApiModelProperty(value = "商品id")
    private Long gid;

    @ApiModelProperty(value = "商品名称")
    private String gname;

}

/*
 * Carries a pregnant patient's basic record: identity and contact fields, binding state with bind
 * and unbind times, and the attending doctor and hospital details. Lombok's @Data generates its
 * accessors, and Jackson's @JsonFormat fixes how the two dates are written and read.
 */
package com.tormeria.nst.server.pojo.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * @description： 孕妇基础信息
 */
@Data
public class GravidaInfoDto {

    @ApiModelProperty(value = "孕妇基础信息id")
    private Long id;

    /**
     * Uses a boxed Integer, so the status can be null when unset; the annotation lists 0, 1 and 2
     * as the defined codes.
     */
    @ApiModelProperty(value = "状态(0: 未绑定 1：已绑定；2：解绑)")
    private Integer status;

    @ApiModelProperty(value = "当前小程序用户userId")
    private String userId;

    @ApiModelProperty(value = "患者id")
    private String patientId;

    @ApiModelProperty(value = "患者姓名")
    private String patientName;

    @ApiModelProperty(value = "患者身份证号")
    private String patientIdCard;

    @ApiModelProperty(value = "患者手机号")
    private String patientPhone;

    @ApiModelProperty(value = "末次月经")
    private String lastMenses;

    @ApiModelProperty(value = "孕周")
    private String pregnantWeek;

    @ApiModelProperty(value = "设备编号")
    private String equipNum;

    @ApiModelProperty(value = "主治医生id")
    private String doctorId;

    @ApiModelProperty(value = "主治医生姓名")
    private String doctorName;

    /**
     * Stored as a String separately from organId below, and nothing in this class keeps the two in
     * step.
     */
    @ApiModelProperty(value = "机构Id")
    private String organRelationId;

    /**
     * Jackson formats this date in GMT+8 whatever the server's zone is; for example, an instant of
     * 00:30 UTC is written as 08:30 on the same day, and incoming strings are parsed with the same
     * pattern and zone.
     */
    @ApiModelProperty(value = "绑定时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date bindTime;

    /**
     * Uses the same pattern and zone as bindTime.
     */
    @ApiModelProperty(value = "解绑时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date unbindTime;

    @ApiModelProperty(value = "绑定账号")
    private String bindNo;

    @ApiModelProperty(value = "医院机构id")
    private String organId;

    @ApiModelProperty(value = "医院名称")
    private String organName;

    @ApiModelProperty(value = "科室")
    private String deptName;

    @ApiModelProperty(value = "医生职称")
    private String standardTitle;

}

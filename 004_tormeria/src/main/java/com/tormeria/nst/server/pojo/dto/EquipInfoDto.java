/*
 * One device binding row in a user's detail view, with bind and unbind times serialized as
 * yyyy-MM-dd HH:mm:ss in GMT+8.
 */
package com.tormeria.nst.server.pojo.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * 用户详情中的设备绑定记录
 */
@Data
public class EquipInfoDto {

    /**
     * Labelled as the gravida info id, so it identifies the binding record, not a device.
     */
    @ApiModelProperty("孕妇信息id")
    private Long id;

    @ApiModelProperty("设备编号")
    private String equipNum;

    @ApiModelProperty("绑定账号")
    private String bindNo;

    @ApiModelProperty("主治医生姓名")
    private String doctorName;

    /**
     * Uses the same codes as GravidaStatusEnum.BIND and UNBIND.
     */
    @ApiModelProperty("绑定状态 1：绑定 2：解绑")
    private Integer status;

    @ApiModelProperty("绑定时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date bindTime;

    @ApiModelProperty("解绑时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date unbindTime;
}

/*
 * 替身（stand-in）：厂商自有的外部库 com.tormeria.common（用户最后登录设备），
 * 任何公开仓库都不提供该库，这里只按本项目调用方用到的成员写出最小实现。
 */
package com.tormeria.common.pojo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 用户最后登录设备
 */
@Data
@ApiModel("用户最后登录设备")
public class UserLastLoginDeviceRespVo {

    @ApiModelProperty("用户id")
    private String userId;

    @ApiModelProperty("设备类型，如 doctor_android、doctor_ios")
    private String deviceType;

    @ApiModelProperty("设备号（推送 deviceToken）")
    private String deviceNumber;
}

/*
 * 替身（stand-in）：厂商自有的外部库 com.doctoruser.api（医生账号信息），
 * 任何公开仓库都不提供该库，这里只按本项目调用方用到的成员写出最小实现。
 */
package com.doctoruser.api.pojo.vo.account;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 医生账号信息
 */
@Data
@ApiModel("医生账号信息")
public class DoctorInfoRespVO {

    @ApiModelProperty("用户id")
    private String userId;

    @ApiModelProperty("医生id")
    private String doctorId;
}

/*
 * 替身（stand-in）：厂商自有的外部库 com.tormeria.common（用户中心微信授权查询入参），
 * 任何公开仓库都不提供该库，这里只按本项目调用方用到的成员写出最小实现。
 */
package com.tormeria.common.pojo.login;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 微信授权查询入参
 */
@Data
@ApiModel("微信授权查询入参")
public class UcWxAuthReqVo {

    @ApiModelProperty("状态")
    private Short status;

    @ApiModelProperty("用户id")
    private String userId;

    @ApiModelProperty("用户类型")
    private Short userType;
}

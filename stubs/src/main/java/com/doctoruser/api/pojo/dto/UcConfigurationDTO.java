/*
 * 替身（stand-in）：厂商自有的外部库 com.doctoruser.api（用户中心配置查询入参），
 * 任何公开仓库都不提供该库，这里只按本项目调用方用到的成员写出最小实现。
 */
package com.doctoruser.api.pojo.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 配置查询入参
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel("配置查询入参")
public class UcConfigurationDTO {

    @ApiModelProperty("平台编码")
    private String appCode;

    @ApiModelProperty("配置类型，如 youmengPush")
    private String type;
}

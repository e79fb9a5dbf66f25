/*
 * 替身（stand-in）：厂商自有的外部库 com.doctoruser.api（用户中心配置查询结果），
 * 任何公开仓库都不提供该库，这里只按本项目调用方用到的成员写出最小实现。
 */
package com.doctoruser.api.pojo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 配置查询结果
 */
@Data
@ApiModel("配置查询结果")
public class UcConfigurationVO {

    @ApiModelProperty("平台编码")
    private String appCode;

    @ApiModelProperty("配置类型")
    private String type;

    @ApiModelProperty("配置内容（JSON 字符串）")
    private String clientCode;
}

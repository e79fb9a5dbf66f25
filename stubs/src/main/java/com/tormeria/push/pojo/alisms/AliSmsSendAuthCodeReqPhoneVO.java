/*
 * 替身（stand-in）：厂商自有的外部库 com.tormeria.push（阿里云短信发送入参），
 * 任何公开仓库都不提供该库，这里只按本项目调用方用到的成员写出最小实现。
 */
package com.tormeria.push.pojo.alisms;

import java.util.Map;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 短信发送入参
 */
@Data
@ApiModel("短信发送入参")
public class AliSmsSendAuthCodeReqPhoneVO {

    @ApiModelProperty("短信模板编码")
    private String templateCode;

    @ApiModelProperty("短信应用编码")
    private String smsAppCode;

    @ApiModelProperty("短信签名编码")
    private String signCode;

    @ApiModelProperty("平台编码")
    private String appCode;

    @ApiModelProperty("手机号")
    private String phone;

    @ApiModelProperty("模板参数")
    private Map<String, String> params;
}

/*
 * 替身（stand-in）：厂商自有的外部库 com.tormeria.push（微信订阅消息推送入参），
 * 任何公开仓库都不提供该库，这里只按本项目调用方用到的成员写出最小实现。
 */
package com.tormeria.push.pojo.wechat;

import java.util.Map;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 微信订阅消息推送入参
 */
@Data
@ApiModel("微信订阅消息推送入参")
public class PushSubscribeMessageReqVO {

    @ApiModelProperty("推送客户端编码")
    private String clientCode;

    @ApiModelProperty("订阅消息模板编码")
    private String templateCode;

    @ApiModelProperty("接收者 openId")
    private String openId;

    @ApiModelProperty("点击消息跳转的小程序页面")
    private String page;

    @ApiModelProperty("模板数据，如 {\"thing1\": {\"value\": \"...\"}}")
    private Map<String, Map<String, Object>> data;
}

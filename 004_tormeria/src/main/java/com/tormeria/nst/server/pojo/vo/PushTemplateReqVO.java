package com.tormeria.nst.server.pojo.vo;

import lombok.Data;

/**
 * 微信小程序订阅消息推送参数
 */
@Data
public class PushTemplateReqVO {

    /**
     * 接收用户id
     */
    private String userId;

    /**
     * 应用code
     */
    private String appCode;

    /**
     * 点击消息跳转的小程序页面
     */
    private String page;
}

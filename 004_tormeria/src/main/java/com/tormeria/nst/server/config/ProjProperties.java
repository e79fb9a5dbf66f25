/*
 * Holds the external addresses and codes that the server reads from configuration under the
 * "projprops" prefix: message push, hospital and device endpoints, mini-program payment, refund
 * and notification settings, medicine cabinet calls, SMS templates and the HIS front address.
 * Every field is a plain String with no defaults or validation, so any key missing from
 * configuration leaves its field null. Other components receive this bean by injection and read
 * values through the Lombok-generated getters.
 */
package com.tormeria.nst.server.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "projprops")
@Data
public class ProjProperties {

    /**
     * 设置消息推送通用url
     */
    private String pushConfiguration;
    /**
     * 友盟安卓推送接口
     */
    private String uMAndroidPushCalls;

    /**
     * 友盟安卓推送接口授权码
     */
    private String appDZAndroidClientCode;

    /**
     * 友盟苹果推送接口
     */
    private String uMIOSPullCalls;

    /**
     * 友盟苹果推送接口授权码
     */
    private String appDZIOSClientCode;

    /**
     * 根据医生id和医院userId查询关联表
     */
    private String userIdByDoctorIdAndHospitalId;

    /**
     * 查询最后登录设备的url
     */
    private String lastLoginDeviceUrl;

    /**
     * 获取医院接口token地址
     */
    private String getHospitalTokenUrl;

    /**
     * 获取设备编号
     */
    private String hosGetStaDeviceNm;
    /**
     * 绑定用户
     */
    private String hosBindUser;
    /**
     * 解绑用户
     */
    private String hosUnBindUser;

    /**
     * 获取监护分析数据
     */
    private String HosGetMonitorAnalysis;

    /**
     * 应用code
     */
    private String appCode;

    /**
     * 小程序支付url地址
     */
    private String PAY_HTTP_WX_XCX;

    /**
     * 小程序支付回调url地址
     */
    private String PAY_CALLBACK;

    /**
     * 小程序退款接口地址
     */
    private String PAY_REFUND_HTTP;

    /**
     * 小程序退款回调接口地址
     */
    private String PAY_REFUND_CALLBACK;

    /**
     * 小程序推送url地址
     */
    private String PUSH_URL_PROGRAM;

    /**
     * 获取应用配置详情的url
     */
    private String URL_GETCONFIGDETAIL;

    /**
     * 小程序过期通知模板code
     */
    private String expireTemplateCode;

    /**
     * 小程序缴费单通知模板code
     */
    private String payOrderTemplateCode;

    /**
     * 小程序退款通知模板code
     */
    private String refundTemplateCode;

    /**
     * 小程序推送信息中的跳转链接
     */
    private String PROGRAM_PUSH_JUMPURL;

    /**
     * 获取云药柜在线的url地址
     */
    private String cabinetOnlineUrl;

    /**
     * 云药柜打开的url地址
     */
    private String cabinetOpenUrl;

    /**
     * 云药柜查询库存的url地址
     */
    private String cabinetStockUrl;

    /**
     * 设备编号
     */
    private String equipNo;

    /**
     * 发送短信的通用url
     */
    private String PUSH_URL_SMS;

    /**
     * 发送云药柜密码的短信模板编号
     */
    private String SMS_CABINET_PWD_CODE;

    /**
     * HIS前置机地址
     */
    private String hisFrontUrl;

}

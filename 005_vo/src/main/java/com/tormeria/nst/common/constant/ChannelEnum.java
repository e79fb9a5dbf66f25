package com.tormeria.nst.common.constant;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 登录渠道（设备类型），与用户最后登录设备的 deviceType 对应
 */
@Getter
@AllArgsConstructor
public enum ChannelEnum {

    /** 医生端安卓 */
    DOCTOR_ANDROID("doctor_android", "医生端安卓"),
    /** 医生端苹果 */
    DOCTOR_IOS("doctor_ios", "医生端苹果");

    /** 渠道值 */
    private final String value;
    /** 描述 */
    private final String desc;
}

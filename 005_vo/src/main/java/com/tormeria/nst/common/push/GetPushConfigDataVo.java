/*
 * One push configuration entry that pairs a user type and a device type with a push client code,
 * the same code UmPushMsgWithUserIdReqVo carries.
 */
package com.tormeria.nst.common.push;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 友盟推送配置项（用户中心配置 youmengPush 的 clientCode 数组元素）
 */
@Data
@ApiModel(value = "友盟推送配置项")
public class GetPushConfigDataVo {

    @ApiModelProperty(value = "用户类型，如 doctor")
    private String userType;
    @ApiModelProperty(value = "设备类型，如 Android、IOS")
    private String deviceType;
    @ApiModelProperty(value = "推送客户端编码")
    private String clientCode;
}

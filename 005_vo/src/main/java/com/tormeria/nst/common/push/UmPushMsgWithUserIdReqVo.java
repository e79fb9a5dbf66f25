/*
 * Request body for pushing a message to a user, carrying routing codes, device tokens, a title,
 * text and optional extra parameters.
 */
package com.tormeria.nst.common.push;

import java.util.Map;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 友盟安卓推送入参（带用户id）
 */
@Data
@ApiModel(value = "友盟安卓推送入参")
public class UmPushMsgWithUserIdReqVo {

    @ApiModelProperty(value = "业务编码")
    private String busiCode;
    @ApiModelProperty(value = "推送客户端编码")
    private String clientCode;
    @ApiModelProperty(value = "设备token")
    private String deviceTokens;
    @ApiModelProperty(value = "内容")
    private String text;
    @ApiModelProperty(value = "标题")
    private String title;
    @ApiModelProperty(value = "用户id")
    private String userId;
    /**
     * Free-form string pairs sent with the message; the field stays null unless it is set, since
     * nothing initializes it.
     */
    @ApiModelProperty(value = "扩展参数")
    private Map<String, String> extra;
}

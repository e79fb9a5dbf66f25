/*
 * Carries one push-notification request: the target app, user and device, a business code, the
 * notification text fields and the doctor and hospital identifiers. Lombok generates the
 * accessors, a builder, equality, toString and both constructors, so the class holds no logic of
 * its own.
 */
package com.tormeria.nst.common.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class YouMengMessageVO {

    /**
     * 应用编码
     */
    private String appCode;
    /**
     * 用户类型
     */
    private Short userType;

    /**
     * 设备类型
     */
    private String deviceType;
    /**
     * 业务编码
     * 【必填】例：dz_authcode ,业务编码和业务作用一一对应
     */
    @ApiModelProperty(value = "【必填】业务编码，也可理解为业务作用", required = true, example = "【必填】例：dz_authcode")
    private String busiCode;


    /**
     * 内容正文
     *【必填】例：这是内容正文
     */
    @ApiModelProperty(value = "【必填】IOS和android设备通知的主体内容", required = true, example = "【必填】例：这是内容正文")
    private String body;


    /**
     * 通知标题
     *【必填】例：这是标题
     */
    @ApiModelProperty(value = "【必填】公共字段，IOS和android设备的通知标题", required = true, example = "【必填】例：这是标题")
    private String title;


    /**
     * 通知副标题
     * 【选填】例：这是副标题
     */
    @ApiModelProperty(value = "【选填】IOS和android设备的通知副标题", required = true, example = "【选填】例：这是副标题")
    private String subTitle;


    /**
     * 推送描述
     * 【选填】例：这是一段描述文字
     */
    @ApiModelProperty(value = "【选填】建议填写，一段描述文字", required = true, example = "【选填】例：这是一段描述文字")
    private String description;


    /**
     * 用户id
     * 【必填】例：用户系统的用户唯一识别码
     */
    @ApiModelProperty(value = "【必填】这是用户的ID", required = true, example = "【必填】例：用户系统的用户唯一识别码")
    private String userId;

    /**
     * Has no ApiModelProperty, so generated API docs list it without a description or required
     * flag.
     */
    private String doctorId;

    /**
     * Like doctorId, undocumented in the API model.
     */
    private String hospitalId;
}

/*
 * Holds a user's nickname, avatar and sex together with encryptedData, iv and openid; no field
 * carries a validation constraint, so each may be null.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class UserParamVo {

    @ApiModelProperty(value = "昵称")
    private String name;

    @ApiModelProperty(value = "头像")
    private String avatar;

    @ApiModelProperty(value = "性别：1-男，2-女，0-保密")
    private Integer sex;

    private String encryptedData;
    private String iv;
    @ApiModelProperty(value = "openid")
    private String openid;
}

/*
 * Holds one patient's row in a user listing; Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString, and Swagger annotations describe each field.
 */
package com.tormeria.nst.server.pojo.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class UserListDto {
    @ApiModelProperty(value = "姓名")
    private String patientName;

    @ApiModelProperty(value = "患者手机号")
    private String patientPhone;

    @ApiModelProperty(value = "身份证号")
    private String patientIdCard;

    @ApiModelProperty(value = "孕周")
    private String pregnantWeek;

    /**
     * This is a boxed Integer, so it can be null as well as the two documented codes.
     */
    @ApiModelProperty(value = "绑定状态:1已绑定；2：解绑")
    private Integer status;

    @ApiModelProperty(value = "孕妇基础信息id")
    private Long id;

    @ApiModelProperty(value = "医院机构id")
    private String organId;

    @ApiModelProperty(value = "医院名称")
    private String organName;

}

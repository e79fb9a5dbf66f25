/*
 * Holds the home-page summary for one pregnant user: gestational week as text, unread report
 * count, binding state, doctor id and gravida id.
 */
package com.tormeria.nst.server.pojo.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Desc:小程序首页孕妇信息
 */
@Data
public class SamllProgramGravidaInfoDto {
    @ApiModelProperty("孕周")
    private String pregnantWeek;
    @ApiModelProperty("监护报告未读数量")
    private Integer analysisiResultNum;
    @ApiModelProperty("状态(0: 未绑定 1：已绑定；2：解绑)")
    private Integer status;
    @ApiModelProperty("医生id")
    private String doctorId;
    @ApiModelProperty("孕妇信息id")
    private Long gravidaId;
}

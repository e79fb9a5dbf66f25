/*
 * Holds alert settings, which are upper and lower limits with a duration plus three on/off
 * reminder flags, with Lombok's @Data supplying the accessors.
 */
package com.tormeria.nst.server.pojo.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class WarnDataDto {
    /**
     * The limits and the duration are Strings, so no numeric range is checked here.
     */
    @ApiModelProperty(value = "上限")
    private String upLine;

    @ApiModelProperty(value = "下限")
    private String downLine;

    @ApiModelProperty(value = "持续时间/min")
    private String lastTime;

    @ApiModelProperty(value = "胎心告警状态： 1：选中 0：不选中")
    private Integer txFlag;

    @ApiModelProperty(value = "开始监护提醒状态 1：选中 0：不选中")
    private Integer beginWatchFlag;

    @ApiModelProperty(value = "未回复报告提醒状态： 1 选中 0 不选中")
    private Integer reportFlag;

}

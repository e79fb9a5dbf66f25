/*
 * Carries a hospital's fetal-heart warning settings: upper and lower limits and a duration in
 * minutes, all held as strings, plus three 1/0 selection flags. Only organId is checked, and it
 * must not be blank.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

/**
 * Lombok generates the getters and setters through which these private fields are bound and read.
 */
@Data
public class WarnDataVo {
    /**
     * 上限
     */
    @ApiModelProperty("上限")
    private String upLine;
    /**
     * 下限
     */
    @ApiModelProperty("下限")
    private String downLine;
    /**
     * 持续时间
     */
    @ApiModelProperty("持续时间/min")
    private String lastTime;
    /**
     * 医院id
     */
    @ApiModelProperty("医院id")
    @NotBlank(message = "医院id不能为空")
    private String organId;
    /**
     * 胎心告警状态
     */
    @ApiModelProperty("胎心告警状态： 1：选中 0：不选中")
    private Integer txFlag;
    /**
     * 开始监护提醒状态
     */
    @ApiModelProperty("开始监护提醒状态 1：选中 0：不选中")
    private Integer beginWatchFlag;
    /**
     * 未回复报告提醒状态 1 选中 0 不选中
     */
   @ApiModelProperty("未回复报告提醒状态： 1 选中 0 不选中")
    private Integer reportFlag;
}

/*
 * Snapshot of one ongoing monitoring session: raw hex traces, patient details, alarm and
 * sound-reminder flags, and the coordinate arrays used to draw the charts.
 */
package com.tormeria.nst.server.pojo.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 监护中数据（按医院存放在 redis 的监护列表中）
 */
@Data
public class EquipDataDto {

    @ApiModelProperty("孕妇信息id")
    private String gravidaId;

    @ApiModelProperty("医院id")
    private String organId;

    @ApiModelProperty("监护开始时间")
    private String beginTime;

    /**
     * Raw traces stay as hex strings here; the Long arrays further down hold the plotted values.
     */
    @ApiModelProperty("16 进制胎心数据")
    private String fhr;

    @ApiModelProperty("16 进制胎动数据")
    private String fm;

    @ApiModelProperty("16 进制宫缩数据")
    private String toco;

    @ApiModelProperty("fhr是否告警 1：异常 0：正常")
    private String fhrFlag;

    @ApiModelProperty("患者姓名")
    private String patientName;

    @ApiModelProperty("年龄")
    private String age;

    @ApiModelProperty("绑定账号")
    private String bindNo;

    @ApiModelProperty("孕周")
    private String gestationalWeeks;

    /**
     * A primitive int, so it defaults to 0, while the wrapper fields default to null.
     */
    @ApiModelProperty("持续异常的观察时间（上传次数）")
    private int observeWarnTime;

    @ApiModelProperty("是否告警 1：告警 0：未告警")
    private String warnFlag;

    /**
     * Counted in seconds and held as an Integer, unlike the Date fields of the entities.
     */
    @ApiModelProperty("告警时间戳（秒）")
    private Integer warnTime;

    @ApiModelProperty("告警声音提醒标记")
    private String warnSoundFlag;

    @ApiModelProperty("开始监护声音提醒标记")
    private String beginSoundFlag;

    @ApiModelProperty("胎心纵坐标")
    private Long[] fhrYaxis;

    @ApiModelProperty("胎动纵坐标")
    private Long[] fmYaxis;

    @ApiModelProperty("宫缩纵坐标")
    private Long[] tocoYaxis;

    /**
     * String labels for the x axis; each of the three trace arrays is plotted against them.
     */
    @ApiModelProperty("横坐标（时间）")
    private String[] xAxis;
}

/*
 * Holds one monitoring upload for a pregnant patient: a start time, three hex-encoded data series,
 * the hospital id and an alarm flag. Every annotated field is @NotBlank, so validation rejects
 * null, empty or whitespace-only values.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class EquipDataVo {

    /**
     * 孕妇信息id
     */
    @ApiModelProperty("孕妇信息id")
    @NotBlank(message = "孕妇信息id不能为空")
    private String gravidaId;

    /**
     * 监护开始时间
     */
    @ApiModelProperty("监护开始时间")
    @NotBlank(message = "监护开始时间不能为空")
    private String beginTime;

    /**
     * 胎心数据:16进制
     */
    @ApiModelProperty("16 进制胎心数据'")
    @NotBlank(message = "胎心数据不能为空")
    private String fhr;

    /**
     * 胎动数据:16进制
     */
    @ApiModelProperty("16 进制胎动数据")
    @NotBlank(message = "胎动数据不能为空")
    private String fm;

    /**
     * 宫缩数据:16进制
     */
    @ApiModelProperty("16 进制宫缩数据")
    @NotBlank(message = "宫缩数据不能为空")
    private String toco;

    /**
     * 医院id
     */
    @ApiModelProperty("医院id")
    @NotBlank(message = "医院id不能为空")
    private String organId;

    /**
     * Has no constraint or API description, so it may be null; Lombok derives getIntervalTime and
     * setIntervalTime from this capitalized name.
     */
    private String[] IntervalTime;

    /**
     * fhr是否需要告警  1 告警 0 正常
     */
    @ApiModelProperty("fhr是否需要告警: 1 告警 0 正常")
    @NotBlank(message = "fhr是否告警不能为空")
    private String fhrFlag;

}

/*
 * Holds one device monitoring record for API output: its time span, device number, duration as
 * text and analysis result id.
 */
package com.tormeria.nst.server.pojo.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;

@Data
public class EquipRecordDto {

    /**
     * Jackson writes both times as yyyy-MM-dd HH:mm:ss in GMT+8, whatever the server's own time
     * zone.
     */
    @ApiModelProperty("监护开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date beginTime;

    @ApiModelProperty("监护结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date endTime;

    @ApiModelProperty("设备编号")
    private String equipNum;

    @ApiModelProperty("时长")
    private String holdTime;

    @ApiModelProperty("分析结果id")
    private Long resultId;

}

/*
 * Request body for a finished monitoring session submitted for analysis. Its constraints are
 * checked only when the caller validates it, for example with @Valid.
 */
package com.tormeria.nst.server.pojo.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import java.util.Date;

/**
 * 一次监护结束后上传的数据，用于获取分析结果
 */
@Data
public class AnalysisResultVo {

    /**
     * gravidaId, organId and fhr are the only required fields; fm, toco, monitorTk and both times
     * may be absent.
     */
    @ApiModelProperty("孕妇信息id")
    @NotNull(message = "孕妇信息id不能为空")
    private Long gravidaId;

    @ApiModelProperty("医院id")
    @NotBlank(message = "医院id不能为空")
    private String organId;

    @ApiModelProperty("监护关键字")
    private String monitorTk;

    /**
     * The pattern sets no timezone, so Jackson parses these times in its configured default zone.
     */
    @ApiModelProperty("监护开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date beginTime;

    @ApiModelProperty("监护结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endTime;

    @ApiModelProperty("16 进制胎心数据")
    @NotBlank(message = "胎心数据不能为空")
    private String fhr;

    @ApiModelProperty("16 进制胎动数据")
    private String fm;

    @ApiModelProperty("16 进制宫缩数据")
    private String toco;
}

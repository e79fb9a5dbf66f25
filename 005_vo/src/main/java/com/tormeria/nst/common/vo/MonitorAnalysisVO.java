/*
 * Request parameters for a monitoring report: hospital id, a monitor key, fetal heart rate, fetal
 * movement and contraction data as hex strings, and gestational week.
 */
package com.tormeria.nst.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "监控报告请求参数")
public class MonitorAnalysisVO {

    @ApiModelProperty("医院id")
    private String organId;
    @ApiModelProperty("监护关键字")
    private String MonitorTk;
    @ApiModelProperty("16进制字符串胎心数据")
    private String Fhr;
    @ApiModelProperty("16进制字符串胎动数据")
    private String Fm;
    @ApiModelProperty("16进制字符串宫缩数据")
    private String Toco;
    /**
     * Kept as text because the documented formats include "36" and "36+3".
     */
    @ApiModelProperty("孕妇孕周，格式如：36 或 36+3")
    private String Yz;
}

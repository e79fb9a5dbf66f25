/*
 * Input for starting an alert for one pregnant patient's record at a hospital, carrying the fhr
 * flag.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * @Description  开启告警入参
 *
 */

@Data
public class WarnBeginVo {
    @ApiModelProperty("孕妇信息id")
    @NotBlank(message = "孕妇信息id不能为空")
    private String gravidaId;

    @ApiModelProperty("fhr告警： 1 异常 0 正常")
    @NotNull(message = "fhr告警不能为空")
    private Integer fhrFlag;

    @ApiModelProperty("医院id")
    @NotBlank(message = "医院id不能为空")
    private String organId;

}

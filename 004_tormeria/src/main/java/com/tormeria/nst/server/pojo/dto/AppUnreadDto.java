/*
 * Counts of a doctor's unread reports, split into those not yet replied to and those already
 * replied to.
 */
package com.tormeria.nst.server.pojo.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class AppUnreadDto {

    @ApiModelProperty("医生未读报告总数")
    private Integer unReadTotal;

    @ApiModelProperty("未读且未回复数")
    private Integer unIntro;

    @ApiModelProperty("未读且已回复数")
    private Integer intro;
}

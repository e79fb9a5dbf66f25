/*
 * Request carrying the visit card number used to query outpatient registration records.
 */
package com.tormeria.nst.server.pojo.reqvo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 查询门诊患者挂号记录参数
 */
@Data
public class SourceRecordReq {

    @ApiModelProperty("就诊卡号")
    private String cardNo;
}

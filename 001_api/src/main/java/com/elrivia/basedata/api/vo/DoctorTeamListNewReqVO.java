/*
 * Request body for the new doctor team list. It adds optional filters to the paging fields
 * inherited from PageDTO: doctor name, organ code or ids, standard first-level or hospital
 * department, and a time range.
 */
package com.elrivia.basedata.api.vo;

import com.elrivia.basedata.api.dto.PageDTO;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DoctorTeamListNewReqVO extends PageDTO {

    @ApiModelProperty(value = "【选填】医生姓名", dataType = "String")
    private String doctorName;

    @ApiModelProperty(value = "【选填】机构编码", dataType = "String")
    private String organCode;

    @ApiModelProperty(value = "【选填】机构id集合", dataType = "String")
    private List<String> organIds;

    @ApiModelProperty(value = "【选填】标准一级科室编号", dataType = "Integer")
    private Integer firstStandDeptId;

    @ApiModelProperty(value = "【选填】医院科室编号", dataType = "Integer")
    private Integer hospitalDeptId;

    /**
     * The start and end times are plain strings, and this class checks no format on either.
     */
    @ApiModelProperty(value = "【选填】开始时间", dataType = "String")
    private String startTime;

    @ApiModelProperty(value = "【选填】结束时间", dataType = "String")
    private String endTime;

    /**
     * required=true only affects the Swagger documentation. No validation annotation here enforces
     * appCode.
     */
    @ApiModelProperty(value = "平台code", required = true, dataType = "String")
    private String appCode;

}

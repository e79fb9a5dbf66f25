/*
 * Query parameters for a doctor's report list in the app; when bean validation runs, a blank
 * doctorId or a missing page number or page size is rejected with the given message.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * app报告列表查询参数
 */
@Data
public class AnalysisResultDetailVo {

    @ApiModelProperty("医生id")
    @NotBlank(message = "医生id不能为空")
    private String doctorId;

    @ApiModelProperty("患者姓名（模糊查询）")
    private String patientName;

    @ApiModelProperty("是否已出具意见(0:否,1:是)，不传查全部")
    private Integer hasIntroduce;

    @ApiModelProperty("当前页数")
    @NotNull(message = "请输入当前页数")
    private Integer pageNum;

    @ApiModelProperty("每页展示条数")
    @NotNull(message = "请输入每页展示条数")
    private Integer pageSize;
}

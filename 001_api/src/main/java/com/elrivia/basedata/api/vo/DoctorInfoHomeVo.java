package com.elrivia.basedata.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel("医生主页信息")
public class DoctorInfoHomeVo {

    @ApiModelProperty("医生id")
    private Long doctorId;

    @ApiModelProperty("医生名称")
    private String doctorName;

    @ApiModelProperty("医院id")
    private Long organId;

    @ApiModelProperty("医院名称")
    private String organName;

    @ApiModelProperty("平均评分")
    private String averageScore;

    @ApiModelProperty("职称")
    private String profession;

    @ApiModelProperty("医院科室名称")
    private String department;

    @ApiModelProperty("医生头像")
    private String portrait;

    @ApiModelProperty("科室标签")
    private String deptLabel;

    @ApiModelProperty("医院科室id")
    private Long departmentId;

    @ApiModelProperty("标准一级科室id")
    private Long stdFirstDeptId;

    @ApiModelProperty("标准一级科室名称")
    private String stdFirstDeptName;

    @ApiModelProperty("标准二级科室id")
    private Long stdSecondDeptId;

    @ApiModelProperty("标准二级科室名称")
    private String stdSecondDeptName;

    @ApiModelProperty("医院科室id")
    private Long hospitalDeptId;

    @ApiModelProperty("医院科室名称")
    private String hospitalDeptName;

    @ApiModelProperty("专家标识")
    private Integer expertMark;

    @ApiModelProperty("医生擅长")
    private String speciality;

    @ApiModelProperty("医生简介")
    private String synopsis;

    @ApiModelProperty("电子执业证照")
    private String badgeImage;

    @ApiModelProperty("医院科室名称")
    private String departmentEnglish;

    @ApiModelProperty("职称")
    private String professionEnglish;

    @ApiModelProperty("工号")
    private String emplCode;

    @ApiModelProperty("医院科室code")
    private String hospitalDeptCode;

    @ApiModelProperty("医生身份证号")
    private String credNo;
}

/*
 * Request object holding filters and paging for a page query of doctors who have a service
 * enabled; Swagger annotations describe each field in the API docs.
 */
package com.elrivia.basedata.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString.
 */
@Data
@ApiModel("分页查询开通服务医生入参")
public class BusinessDoctorPageReqVo {
    @ApiModelProperty("平台code")
    private String        appCode;

    @ApiModelProperty("医院id")
    private Long          organId;

    @ApiModelProperty("医院科室id")
    private Long          organDeptId;

    @ApiModelProperty("搜索入参")
    private String        searchParam;

    @ApiModelProperty(value = "业务code字符串集合", required = true)
    private String        serviceCode;

    /**
     * Held as one String, not a collection, with the same description as serviceCode.
     */
    @ApiModelProperty(value = "业务code字符串集合", required = true)
    private String        serviceCodeList;

    @ApiModelProperty("排序标识")
    private int           seq;

    /**
     * Primitive ints default to 0 when a request omits them.
     */
    @ApiModelProperty(value = "起始页码", required = true)
    private int           pageNum;

    @ApiModelProperty(value = "每页条数", required = true)
    private int           pageSize;

    /**
     * Hidden from the generated API docs.
     */
    @ApiModelProperty(value = "医生状态", hidden = true)
    private int           status;
}

/*
 * Base request fields for paged queries: a page number and a page size, both Integer, so they stay
 * null when the client leaves them out.
 */
package com.elrivia.basedata.api.dto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 分页查询入参基类
 */
@Getter
@Setter
public class PageDTO {

    @ApiModelProperty(value = "页码", dataType = "Integer")
    private Integer pageNum;

    @ApiModelProperty(value = "每页条数", dataType = "Integer")
    private Integer pageSize;
}

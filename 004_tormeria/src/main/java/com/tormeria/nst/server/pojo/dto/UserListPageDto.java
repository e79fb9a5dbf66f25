/*
 * Wraps one page of UserListDto rows with bound, unbound and total head counts and paging figures;
 * Lombok's @Data supplies accessors, so callers fill every field.
 */
package com.tormeria.nst.server.pojo.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class UserListPageDto {
    @ApiModelProperty(value = "用户信息")
    private List<UserListDto> userListDtoList;

    @ApiModelProperty(value = "已绑定人数")
    private Integer bindNum;

    @ApiModelProperty(value = "解绑人数")
    private Integer unBindNum;

    @ApiModelProperty(value = "总人数")
    private Integer totalNum;

    /**
     * pageIndex and pageSize have no Swagger description, unlike the other fields.
     */
    private Long pageIndex;

    private Long pageSize;

    @ApiModelProperty(value = "总条数")
    private Long total;

    @ApiModelProperty(value = "总页数")
    private Long pageNum;

}

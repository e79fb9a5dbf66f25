/*
 * One hospital row for list views: id, name, and creation time formatted as yyyy-MM-dd HH:mm:ss in
 * GMT+8.
 */
package com.tormeria.nst.server.pojo.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
public class OrganListDto {

    @ApiModelProperty("医院id")
    private Long id;

    @ApiModelProperty("医院名称")
    private String organName;

    @ApiModelProperty("创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;
}

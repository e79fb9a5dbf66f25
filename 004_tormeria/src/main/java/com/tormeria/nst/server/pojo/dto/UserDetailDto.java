/*
 * Bundles everything shown for a user linked to a family member: one basic-info record plus lists
 * of usage records and devices.
 */
package com.tormeria.nst.server.pojo.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 家属关联用户所有信息Dto
 */
@Data
public class UserDetailDto {
    @ApiModelProperty("基本信息")
    private GravidaInfoDto gravidaInfoDto;
    @ApiModelProperty("使用记录")
    private List<EquipRecordDto> equipRecordDtoList;
    @ApiModelProperty("设备信息")
    private List<EquipInfoDto> equipInfoDtoList;
}

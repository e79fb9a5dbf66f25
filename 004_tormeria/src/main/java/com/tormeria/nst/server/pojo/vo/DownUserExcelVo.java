/*
 * Filters for the admin user export: hospital, binding status, and a search on name or phone.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 管理端导出用户参数
 */
@Data
public class DownUserExcelVo {

    @ApiModelProperty("机构id")
    private String organId;

    /**
     * Codes follow GravidaStatusEnum, where 0 means all.
     */
    @ApiModelProperty("绑定状态：默认0 绑定1 解绑2")
    private Integer status;

    @ApiModelProperty("姓名或手机号")
    private String search;
}

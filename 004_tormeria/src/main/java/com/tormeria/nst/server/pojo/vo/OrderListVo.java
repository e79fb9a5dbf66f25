/*
 * Holds the query filters shared by the mini-program order list and the order export; every field
 * is optional, with no validation constraints, and Lombok @Data generates the accessors.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 订单列表（小程序）/订单导出查询参数
 */
@Data
public class OrderListVo {

    @ApiModelProperty("下单用户id")
    private String userId;

    @ApiModelProperty("订单编号")
    private String id;

    @ApiModelProperty("医院id")
    private Integer organId;

    @ApiModelProperty("医院名称")
    private String organName;

    @ApiModelProperty("订单状态，100 或不传：全部")
    private Integer status;

    @ApiModelProperty("患者姓名或手机号")
    private String search;

    /**
     * Both time bounds are plain strings, so no date format is enforced when the request is bound.
     */
    @ApiModelProperty("下单时间起")
    private String startTime;

    @ApiModelProperty("下单时间止")
    private String endTime;
}

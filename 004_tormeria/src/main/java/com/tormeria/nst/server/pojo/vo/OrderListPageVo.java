/*
 * Paged order query from the admin side. pageIndex, pageSize and status are required, and the
 * other fields are optional filters.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@Data
public class OrderListPageVo {

    @ApiModelProperty("当前页")
    @NotNull(message = "pageIndex不能为空")
    private Long pageIndex;

    @ApiModelProperty("每页条数")
    @NotNull(message = "pageSize不能为空")
    private Long pageSize;

    @ApiModelProperty("医院id")
    private String organId;

    @ApiModelProperty("订单编号")
    private String id;

    @ApiModelProperty("医院名称")
    private String organName;

    /**
     * 100 selects every status; the OrderEnum codes run from 0 to 3.
     */
    @ApiModelProperty("订单状态，100：全部")
    @NotNull(message = "订单状态不能为空：100 全部")
    private Integer status;

    @ApiModelProperty("患者姓名或手机号")
    private String search;

    /**
     * Both bounds arrive as yyyy-MM-dd strings rather than Date, so no date parsing happens in
     * this object.
     */
    @ApiModelProperty("监护开始日期起 yyyy-MM-dd")
    private String createTimeBegin;

    @ApiModelProperty("监护开始日期止 yyyy-MM-dd")
    private String createTimeEnd;
}

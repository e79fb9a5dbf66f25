/*
 * Order row for the mini program list. It is a subset of the order columns without patient
 * contact, user or return data, and its dates are formatted as yyyy-MM-dd HH:mm:ss in GMT+8.
 */
package com.tormeria.nst.server.pojo.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 小程序订单列表行
 */
@Data
public class SmallProgamOrderDto {

    @ApiModelProperty("订单编号")
    private String id;

    @ApiModelProperty("患者姓名")
    private String patientName;

    @ApiModelProperty("医院名称")
    private String organName;

    @ApiModelProperty("商品名称")
    private String gname;

    @ApiModelProperty("设备押金")
    private BigDecimal deposit;

    @ApiModelProperty("支付金额")
    private BigDecimal payPrice;

    /**
     * A String, as on TOrder, where the period is documented in days.
     */
    @ApiModelProperty("监护周期")
    private String nurseWeek;

    @ApiModelProperty("监护开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date nurseTime;

    @ApiModelProperty("到期时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date expireTime;

    /**
     * Codes follow OrderEnum, from 0 to 3.
     */
    @ApiModelProperty("订单状态 0：待支付 1：租赁中 2：待归还 3：已完成")
    private Integer status;

    @ApiModelProperty("云药柜取件密码")
    private String cabinetPwd;

    @ApiModelProperty("下单时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;
}

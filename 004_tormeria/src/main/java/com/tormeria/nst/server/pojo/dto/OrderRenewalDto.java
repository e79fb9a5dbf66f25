/*
 * Renewal record response for one extension of an order: the days added and the resulting expiry,
 * with dates written in GMT+8.
 */
package com.tormeria.nst.server.pojo.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
public class OrderRenewalDto {

    @ApiModelProperty("续期id")
    private Long id;

    @ApiModelProperty("订单id")
    private String orderId;

    /**
     * Despite the name, the annotation calls this a day count. It is an Integer, unlike the String
     * nurseWeek on the order.
     */
    @ApiModelProperty("续期天数")
    private Integer nurseWeek;

    @ApiModelProperty("续期后的到期时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date expireTime;

    @ApiModelProperty("续期时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;
}

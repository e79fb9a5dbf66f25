/*
 * One extension of an order, with an auto-increment id and a link to the order by orderId. It
 * records the days added as an Integer and the expiry that results; OrderRenewalDto exposes the
 * same fields.
 */
package com.tormeria.nst.server.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 订单续期表
 * </p>
 */
@Data
public class TOrderRenewal implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 续期天数
     */
    private Integer nurseWeek;

    /**
     * 续期后的到期时间
     */
    private Date expireTime;

    /**
     * 创建时间
     */
    private Date createTime;
}

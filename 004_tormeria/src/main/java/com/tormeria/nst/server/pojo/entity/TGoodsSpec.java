/*
 * One price option of a product, linked to TGoods by gid. Each row pairs a monitoring period, held
 * as an Integer, with the original price and the final price. The order stores its period as a
 * String instead.
 */
package com.tormeria.nst.server.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 商品规格表（监护周期与价格）
 * </p>
 */
@Data
public class TGoodsSpec implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 商品id
     */
    private Long gid;

    /**
     * 监护周期
     */
    private Integer nurseWeek;

    /**
     * 原价
     */
    private BigDecimal price;

    /**
     * 实际价格
     */
    private BigDecimal finalPrice;

    /**
     * 创建时间
     */
    private Date createTime;
}

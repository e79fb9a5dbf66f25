/*
 * Rentable product offered by a hospital, with an auto-increment id. It carries the media,
 * description, introduction and device deposit. Prices live in TGoodsSpec rows keyed by gid, not
 * here. The two flags use opposite senses: topFlag 1 pins the product, while marketFlag 0 means
 * listed and 1 means delisted.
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
 * 商品表
 * </p>
 */
@Data
public class TGoods implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 医院id
     */
    private String organId;

    /**
     * 医院名称
     */
    private String organName;

    /**
     * 商品名称
     */
    private String gname;

    /**
     * 商品描述
     */
    private String description;

    /**
     * 商品头像
     */
    private String headPic;

    /**
     * 商品图片
     */
    private String picture;

    /**
     * 商品视频
     */
    private String video;

    /**
     * 设备押金
     */
    private BigDecimal deposit;

    /**
     * 商品介绍
     */
    private String introduction;

    /**
     * 置顶 1：置顶 0：不置顶
     */
    private Integer topFlag;

    /**
     * 上下架 0：上架 1：下架
     */
    private Integer marketFlag;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改时间
     */
    private Date updateTime;
}

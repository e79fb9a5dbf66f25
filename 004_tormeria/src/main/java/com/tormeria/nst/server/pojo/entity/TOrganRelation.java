/*
 * Maps a hospital of this system, by organId, to a hospital on the fetal monitoring platform,
 * storing that platform's hospital name and system code. Rows carry a soft-delete flag and
 * timestamps, and TGravidaInfo.organRelationId refers to this id.
 */
package com.tormeria.nst.server.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 医院关联表：本系统医院与胎监平台医院的对应配置
 * </p>
 */
@Data
public class TOrganRelation implements Serializable {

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
     * 胎监平台医院名称
     */
    private String hosName;

    /**
     * 胎监平台系统编码
     */
    private String systemNum;

    /**
     * 删除标识
     */
    private Integer deleted;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改时间
     */
    private Date updateTime;
}

/*
 * Hospital master record with an auto-increment id and a soft-delete flag, where deleted is 0 for
 * normal and 1 for removed. The id is a Long, while the organId fields elsewhere are Strings, so
 * lookups between them need a conversion.
 */
package com.tormeria.nst.server.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 医院信息表（id 即各业务表中的 organId）
 * </p>
 */
@Data
public class TOrganInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 医院名称
     */
    private String organName;

    /**
     * 删除标识 0：正常 1：删除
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

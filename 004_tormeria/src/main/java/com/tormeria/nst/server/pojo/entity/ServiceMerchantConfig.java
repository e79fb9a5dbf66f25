/*
 * Holds one merchant service configuration as a MyBatis-Plus entity, with signing status, merchant
 * number, app code, organisation, business system and application id, key and name. The database
 * assigns the x_id key on insert.
 */
package com.tormeria.nst.server.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * With field names such as xId, Lombok generates accessors named getXId and setXId.
 */
@Data
public class ServiceMerchantConfig implements Serializable {
    /**
     * Fixed so serialized copies stay readable after field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键id
     */
    @TableId(value = "x_id", type = IdType.AUTO)
    private Long xId;
    /**
     * 创建时间
     */
    private Date xCreateTime;
    /**
     * 更新时间
     */
    private Date xUpdateTime;
    /**
     * 备注
     */
    private String xRemark;
    /**
     * 签约状态：0-待签约，1：试用，2，已签约
     */
    private Integer status;
    /**
     * 商户号
     */
    private String merchantSeq;
    /**
     * 应用码
     */
    private String appCode;
    /**
     * 机构
     */
    private String organName;
    /**
     * 业务系统
     */
    private String bizSysSeq;
    /**
     * 应用id
     */
    private String applyId;
    /**
     * 应用秘钥
     */
    private String applyKey;
    /**
     * 应用名字
     */
    private String applyName;


}

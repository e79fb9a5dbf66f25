/*
 * Response record for a visit's chief complaint and histories; Lombok's @Data generates getters,
 * setters, equals, hashCode and toString, and every field is a String with Swagger labels used
 * only for API docs.
 */
package com.tormeria.nst.server.pojo.resvo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class ActionInChiefRes {
    /**
     * required = false only marks the field as optional in the generated Swagger docs; nothing
     * here validates it.
     */
    @ApiModelProperty(value = "过敏史",required = false)
    private String recordId;
    @ApiModelProperty(value = "过敏史",required = false)
    private String recordName;
    @ApiModelProperty(value = "主诉内容",required = false)
    private String chiefValue;
    /**
     * The creation time is kept as text, so its format is whatever the producer writes.
     */
    @ApiModelProperty(value = "创建时间",required = false)
    private String creatTime;

    @ApiModelProperty(value = "科室名称",required = false)
    private String deptName;

    @ApiModelProperty(value = "操作人",required = false)
    private String operName;

    @ApiModelProperty(value = "患者id",required = false)
    private String patientId;

    @ApiModelProperty(value = "现病史",required = false)
    private String hpi;

    @ApiModelProperty(value = "既往史",required = false)
    private String ph;

    @ApiModelProperty(value = "个人史",required = false)
    private String psh;

    @ApiModelProperty(value = "婚育史",required = false)
    private String mh;

    @ApiModelProperty(value = "家族史",required = false)
    private String fh;

    @ApiModelProperty(value = "过敏史",required = false)
    private String allergyHistory;

}

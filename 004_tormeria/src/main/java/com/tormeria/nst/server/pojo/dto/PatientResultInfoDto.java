/*
 * Holds one patient's result details as plain fields. Unlike the list rows, it has no Swagger
 * labels and no pattern fixing how monitorStartTime is serialized.
 */
package com.tormeria.nst.server.pojo.dto;

import lombok.Data;

import java.util.Date;

@Data
public class PatientResultInfoDto {

    /**
     * The row's own id is separate from reportId, and both are nullable Long wrappers.
     */
    private Long id;

    /**
     * 孕周
     */
    private String gestationalWeeks;
    /**
     * ctg
     */
    private String ctg;
    /**
     * 报告id
     */
    private Long reportId;
    /**
     * 报告状态:0:未读 1:已读
     */
    private Integer patientReadStatus;

    /**
     * 患者姓名
     */
    private String patientName;

    /**
     * 身份证号
     */
    private String patientIdCard;

    /**
     * 监护开始时间
     */
    private Date monitorStartTime;




    /**
     * 监护时长
     */
    private String monitorTimes;

}

/*
 * Carries a report callback's values, all held as plain strings, with Lombok @Data generating
 * getters, setters, equals, hashCode and toString.
 */
package com.tormeria.nst.server.pojo.vo;

import lombok.Data;

@Data
public class ReportCallbackVo {
    private String hosSystemNum;
    private String userClientId;
    private String monitorId;
    /**
     * A String rather than a boolean, and with no constraint, so any flag text is passed through
     * as given.
     */
    private String isDoctorReport;
    private String userName;
    private String phoneNum;
    private String userAge;
    private String userLMP;
    private String monitorStartTime;
    private String monitorTimes;
    private String fhrList;
    private String fetalMovementList;
    private String tocoList;
    private String analyseResult;
    private String detailResult;
    private String detaiScore;
    private String reportAddress;
    private String reportBannerAddress;
}

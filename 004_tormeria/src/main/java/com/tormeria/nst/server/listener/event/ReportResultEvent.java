/*
 * Carries a finished analysis report to WeChatPushListener.parseReportToResult, which saves its
 * fields and sums a CTG score from detaiScore.
 */
package com.tormeria.nst.server.listener.event;

import lombok.Data;

@Data
public class ReportResultEvent {
    private Long gravidaId;
    /**
     * 分析导读
     */
    private String analyseResult;
    /**
     * 详细描述参数
     */
    private String detailResult;
    /**
     * 算法计算分值
     */
    private String detaiScore;
    /**
     * reportId
     */
    private Long reportId;
    /**
     * 孕妇孕周
     */
    private String userLmp;
}

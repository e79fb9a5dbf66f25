package com.tormeria.nst.server.pojo.vo;

import lombok.Data;

/**
 * 用户报告列表出参
 *
 */
@Data
public class UserReportListVo {
}

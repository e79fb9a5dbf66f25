/*
 * Declares the single entry point for storing an external analysis-report callback, on top of
 * MyBatis-Plus generic CRUD for ReportCallback rows.
 */
package com.tormeria.nst.server.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.nst.common.vo.ResultVO;
import com.tormeria.nst.server.pojo.entity.ReportCallback;
import com.tormeria.nst.server.pojo.vo.ReportCallbackVo;

/**
 * <p>
 * 报告分析结果服务类
 * </p>
 */
public interface ReportCallbackService extends IService<ReportCallback> {

    ResultVO<String> reportCallback(ReportCallbackVo reportCallbackVo);
}

package com.tormeria.nst.server.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.nst.server.pojo.entity.ReportCallback;

/**
 * <p>
 * 报告结果回传 Mapper 接口
 * </p>
 *
 */
public interface ReportCallbackMapper extends BaseMapper<ReportCallback> {

}

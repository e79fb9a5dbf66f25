/*
 * Stores analysis reports pushed back by an external analysis service and hands them on for result
 * generation. A callback without a conclusion is acknowledged and dropped. Otherwise the report
 * row is inserted or updated by monitor id and linked to the currently bound pregnant woman,
 * matched by bind number and name. When such a match exists, a ReportResultEvent carrying the
 * stored report id is posted through EventManager. Every return path gives the caller the same
 * fixed success reply.
 */
package com.tormeria.nst.server.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.nst.common.vo.ResultVO;
import com.tormeria.nst.server.listener.EventManager;
import com.tormeria.nst.server.listener.event.ReportResultEvent;
import com.tormeria.nst.server.mapper.ReportCallbackMapper;
import com.tormeria.nst.server.pojo.entity.ReportCallback;
import com.tormeria.nst.server.pojo.entity.TGravidaInfo;
import com.tormeria.nst.server.pojo.enums.GravidaStatusEnum;
import com.tormeria.nst.server.pojo.vo.ReportCallbackVo;
import com.tormeria.nst.server.service.ReportCallbackService;
import com.tormeria.nst.server.service.TGravidaInfoService;
import com.tormeria.nst.server.util.DateUtils;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 报告分析结果服务实现类
 * </p>
 */
@Service
public class ReportCallbackServiceImpl extends ServiceImpl<ReportCallbackMapper, ReportCallback> implements ReportCallbackService {

    private static final Logger log = LoggerFactory.getLogger(ReportCallbackServiceImpl.class);

    @Resource
    private TGravidaInfoService gravidaInfoService;

    @Resource
    private EventManager eventManager;

    @Override
    public ResultVO<String> reportCallback(ReportCallbackVo reportCallbackVo) {
        log.info("第三方分析报告回调，入参：{}", JSONObject.toJSONString(reportCallbackVo));
        // The reply is built up front with error code 0 and Success, and is returned unchanged
        // from every exit, including the ones that save nothing.
        ResultVO<String> resultVO = new ResultVO<>();
        resultVO.setErrCode(0);
        resultVO.setErrMsg("Success");
        resultVO.setRecords(0);
        resultVO.setResultvalue("null");
        // A null or empty analyse result ends the call before any lookup or write, so such
        // callbacks leave no row.
        if(StringUtils.isEmpty(reportCallbackVo.getAnalyseResult())){
            log.info("分析报告没有结论，不予保存");
            return resultVO;
        }
        // The callback's phone number is matched against the bind number, together with the
        // patient name and the bound status; no match leaves gravidaInfo null.
        TGravidaInfo gravidaInfo = gravidaInfoService.getOne(new LambdaQueryWrapper<TGravidaInfo>().
                eq(TGravidaInfo::getBindNo, reportCallbackVo.getPhoneNum()).
                eq(TGravidaInfo::getPatientName, reportCallbackVo.getUserName()).
                eq(TGravidaInfo::getStatus, GravidaStatusEnum.BIND.getStatus()));
        // Monitor id decides between insert and update, so a repeated callback for the same
        // monitoring overwrites the earlier row.
        ReportCallback report = getOne(new LambdaQueryWrapper<ReportCallback>().eq(ReportCallback::getMonitorId, reportCallbackVo.getMonitorId()));
        // The start time is parsed in dash-separated form, whatever separator the callback used.
        String monitorStartTime = reportCallbackVo.getMonitorStartTime().replace("/", "-");
        Date beginTime = DateUtils.dateToDate(monitorStartTime);
        if(ObjectUtils.isEmpty(report)){
            ReportCallback reportCallback = new ReportCallback();
            BeanUtils.copyProperties(reportCallbackVo,reportCallback);
            // copyProperties matches by property name and type, so userLMP and the Date start time
            // are set by hand after the copy.
            reportCallback.setUserLmp(reportCallbackVo.getUserLMP());
            // A report with no matching bound woman is still saved, with a null gravidaId.
            reportCallback.setGravidaId(gravidaInfo == null ? null : gravidaInfo.getId());
            reportCallback.setMonitorStartTime(beginTime);
            this.save(reportCallback);
            log.info("分析回调保存成功");
        }else {
            // The update keeps the existing row but overwrites its same-named fields with the
            // callback values.
            BeanUtils.copyProperties(reportCallbackVo,report);
            report.setUserLmp(reportCallbackVo.getUserLMP());
            report.setMonitorStartTime(beginTime);
            this.updateById(report);
            log.info("分析回调更新成功");

        }
        // 无绑定中的孕妇：报告已保存，不生成分析结果
        if (gravidaInfo == null) {
            return resultVO;
        }
        // The row is read again by monitor id, so the event carries the stored report id on both
        // the insert path and the update path.
        ReportCallback savedReport = getOne(new LambdaQueryWrapper<ReportCallback>().eq(ReportCallback::getMonitorId, reportCallbackVo.getMonitorId()));
        ReportResultEvent reportResultEvent = new ReportResultEvent();
        reportResultEvent.setGravidaId(gravidaInfo.getId());
        reportResultEvent.setAnalyseResult(reportCallbackVo.getAnalyseResult());
        reportResultEvent.setDetailResult(reportCallbackVo.getDetailResult());
        reportResultEvent.setDetaiScore(reportCallbackVo.getDetaiScore());
        reportResultEvent.setReportId(savedReport.getId());
        reportResultEvent.setUserLmp(reportCallbackVo.getUserLMP());
        // Posting hands the conclusion, detail result, score and LMP to the listeners of
        // ReportResultEvent.
        eventManager.post(reportResultEvent);
        return resultVO;
    }
}

/*
 * Keeps, per organ, a Redis list of patients under live fetal monitoring and a Redis object of
 * fetal-heart-rate warning thresholds, and fetches analysis reports for uploaded records that
 * still lack one each hour. Both keys are built as appCode + "_" + organId + a suffix:
 * WATCHING_STR for the list, WARN_STR for the thresholds. Device uploads enter through
 * saveWatchingData, which adds or updates one list entry and runs handleWarn to count abnormal
 * uploads against the organ's duration threshold. The read methods build chart axes or filter the
 * list, and the other writers rebuild it by deleting the key and writing it again.
 */
package com.tormeria.nst.server.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.common.vo.MonitorAnalysisVO;
import com.tormeria.nst.server.cache.RedisCacheTemplate;
import com.tormeria.nst.server.config.ProjProperties;
import com.tormeria.nst.server.http.ApiFetchHttpTemplate;
import com.tormeria.nst.server.listener.EventManager;
import com.tormeria.nst.server.listener.event.YoumengEvent;
import com.tormeria.nst.server.mapper.TEquipRecordMapper;
import com.tormeria.nst.server.mapper.TGravidaInfoMapper;
import com.tormeria.nst.server.pojo.constant.KeyConstant;
import com.tormeria.nst.server.pojo.constant.WarnDataConstant;
import com.tormeria.nst.server.pojo.dto.EquipDataDto;
import com.tormeria.nst.server.pojo.dto.WarnDataDto;
import com.tormeria.nst.server.pojo.entity.TEquipRecord;
import com.tormeria.nst.server.pojo.entity.TGravidaInfo;
import com.tormeria.nst.server.pojo.vo.AnalysisResultVo;
import com.tormeria.nst.server.pojo.vo.EquipDataPageVo;
import com.tormeria.nst.server.pojo.vo.EquipDataVo;
import com.tormeria.nst.server.pojo.vo.WarnDataVo;
import com.tormeria.nst.server.pojo.vo.WatchListVo;
import com.tormeria.nst.server.pojo.vo.WatchSoundVo;
import com.tormeria.nst.server.service.TEquipRecordService;
import com.tormeria.nst.server.service.TGravidaInfoService;
import com.tormeria.nst.server.util.ChartUtils;
import com.tormeria.nst.server.util.DateUtils;
import com.tormeria.nst.server.util.FilterListUtil;
import com.tormeria.nst.server.util.IDCardUtil;
import com.tormeria.nst.server.util.PageUtil;
import com.github.pagehelper.PageInfo;

import java.text.ParseException;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

/**
 * (TEquipRecord)表服务实现类
 *
 */
@Service
public class TEquipRecordServiceImpl extends ServiceImpl<TEquipRecordMapper, TEquipRecord> implements TEquipRecordService {

    private static final Logger log = LoggerFactory.getLogger(TEquipRecordServiceImpl.class);

    /**
     * Injected as the concrete class; the hourly task uses it both to work out the gestational
     * week and to parse and store the returned report.
     */
    @Resource
    private TAnalysisResultServiceImpl resultService;

    @Resource
    private TGravidaInfoMapper gravidaInfoMapper;

    @Resource
    private TGravidaInfoService gravidaInfoService;

    @Resource
    private ApiFetchHttpTemplate apiFetchHttpTemplate;

    @Resource
    private ProjProperties projProperties;

    @Resource
    private EventManager eventManager;

    @Resource
    private RedisCacheTemplate redisCacheTemplate;

    /**
     * 当一次胎心监护数据上传结束后，假如未收到监护结果，将每小时主动向his系统请求监护结果
     */
    @Scheduled(cron = "0 0 0/1 * * ?")
    public void getRecordResult() {
        log.info("进入定时任务：1小时内未获取监护报告的记录");
        // 查询已经上传但是未生成监护结果的设备使用记录
        List<TEquipRecord> recordList = list(new LambdaQueryWrapper<TEquipRecord>()
                .eq(TEquipRecord::getResultFlag, 0));
        if (CollectionUtils.isEmpty(recordList)) {
            log.info("没有未获取报告的设备使用记录，定时任务退出");
            return;
        }
        recordList.forEach( record -> {
            // 查询孕妇信息
            TGravidaInfo gravida = gravidaInfoMapper.getGravidaById(record.getGravidaId());
            // Throwing inside forEach stops the whole run, so records after one with a missing
            // gravida are not tried until the next hour.
            if (ObjectUtils.isEmpty(gravida)) {
                throw new RuntimeException("设备使用记录中的孕妇信息不存在");
            }
            // 数据封装
            AnalysisResultVo analysisResultVo = new AnalysisResultVo();
            analysisResultVo.setBeginTime(record.getBeginTime());
            analysisResultVo.setEndTime(record.getEndTime());
            analysisResultVo.setFhr(record.getFhr());
            analysisResultVo.setFm(record.getFm());
            analysisResultVo.setToco(record.getToco());
            analysisResultVo.setGravidaId(record.getGravidaId());
            analysisResultVo.setOrganId(gravida.getOrganId());
            analysisResultVo.setMonitorTk(record.getMonitorTk());
            // 获取孕周
            String yz = resultService.getYz(gravida.getLastMenses());
            // 请求his第三方接口获取报告
            MonitorAnalysisVO analysisVO = new MonitorAnalysisVO();
            BeanUtils.copyProperties(analysisResultVo, analysisVO);
            analysisVO.setYz(yz);
            BaseResponse<String> response = apiFetchHttpTemplate.hosGetMonitorAnalysis(analysisVO);
            // The return only leaves the lambda: this record is retried next hour and the loop
            // goes on with the next one.
            if (!response.isSuccess()) {
                log.info("定时任务获取监护报告响应错误{}", response.getMsg());
                return;
            }
            // The response data is itself a JSON string, and only its result field is passed on to
            // be parsed and saved.
            String result = JSONObject.parseObject(response.getData()).get("result").toString();
            log.info("返回数据result为{}", result);
            String resultId = resultService.parseResultAndSave(result, gravida.getId(), record.getId(), yz);
            log.info("定时任务获取监护报告的id为{}", resultId);
            // 推送监护完成事件
            YoumengEvent youmengEvent = new YoumengEvent();
            youmengEvent.setAppCode(projProperties.getAppCode());
            youmengEvent.setDoctorId(gravida.getDoctorId());
            youmengEvent.setHospitalId(gravida.getOrganId());
            eventManager.post(youmengEvent);
        } );
    }

    /**
     * 保存监护中数据
     */
    @Override
    public BaseResponse<String> saveWatchingData(EquipDataVo equipDataVo) {
        // 查询本地数据库孕妇信息
        TGravidaInfo gravidaInfo = gravidaInfoMapper.getGravidaById(Long.valueOf(equipDataVo.getGravidaId()));
        if(ObjectUtils.isEmpty(gravidaInfo)) {
            return BaseResponse.error("患者未绑定,孕妇信息不存在");
        }

        // The lock is on this service instance and covers the read, change and rewrite of the
        // organ's list. Only this method takes it, so deleteWatchingData and setWatchSoundFlag can
        // still write the same key at the same time.
        synchronized (this) {
            String watchKey = StringUtils.join(new String[]{ projProperties.getAppCode(), "_", equipDataVo.getOrganId(), KeyConstant.WATCHING_STR});
            List<EquipDataDto> dataList = redisCacheTemplate.getCacheList(watchKey);

            if (CollectionUtils.isEmpty(dataList)) {
                // 保存到监护列表里面并处理胎心预警
                this.addToWatchingList(equipDataVo, gravidaInfo, watchKey, dataList);
            } else {
                // 判断数据是否在列表中
                EquipDataDto watchDto = dataList.stream().filter(e -> e.getGravidaId().equals(equipDataVo.getGravidaId())).findFirst().orElse(null);
                if (ObjectUtils.isEmpty(watchDto)) {
                    // 保存到监护列表里面并处理胎心预警
                    this.addToWatchingList(equipDataVo, gravidaInfo, watchKey, dataList);
                } else {
                    // 更新监护中数据
                    this.updateWatchingData(equipDataVo, gravidaInfo, watchKey, dataList, watchDto);
                }
            }
        }
        return BaseResponse.success();
    }

    /**
     * 处理胎心预警
     */
    private void handleWarn(EquipDataVo equipDataVo, EquipDataDto equipDataDto) {
        String fhrFlag = equipDataVo.getFhrFlag();
        int observeWarnTime = equipDataDto.getObserveWarnTime();
        // A normal upload with no running count needs no change and skips the threshold lookup.
        if (fhrFlag.equals("0") && observeWarnTime == 0) {
            // 0：数据正常且未开始记录不满足报警条件的时间
            return;
        }
        // 获取预警数据
        WarnDataDto warnData = this.getWarnData(equipDataVo.getOrganId());
        // getWarnData creates and stores defaults when nothing is cached, so this branch only
        // matters if it returns an empty object.
        if (ObjectUtils.isEmpty(warnData)) {
            // 保存预警数据为默认数据
            WarnDataVo warnDataVo = new WarnDataVo();
            warnDataVo.setUpLine(WarnDataConstant.UP_LINE_VALUE);
            warnDataVo.setDownLine(WarnDataConstant.DOWN_LINE_VALUE);
            warnDataVo.setLastTime(WarnDataConstant.LAST_TIME_VALUE);
            warnDataVo.setOrganId(equipDataVo.getOrganId());
            this.saveFhrWarnData(warnDataVo);
            warnData = this.getWarnData(equipDataVo.getOrganId());
        }
        double lastTime = Double.parseDouble(warnData.getLastTime()) * 60;
        if (fhrFlag.equals("1")) {
            // 1：数据异常，记录时间+1
            observeWarnTime += 1;
            equipDataDto.setObserveWarnTime(observeWarnTime);
            // The check is for equality, not at least: the warning is stamped once when the count
            // hits the threshold, and uploads 61, 62 and on leave warnTime alone. A threshold that
            // is not a whole number, such as 0.01 minutes giving 0.6, is never equal to an integer
            // count.
            if (lastTime == observeWarnTime) {
                // 数据处于异常状态，且此时观察时间等于持续时间，表示满足预警时长，标记预警
                equipDataDto.setWarnFlag("1");
                equipDataDto.setWarnTime(DateUtils.currentTimeStamp());
            }
        }
        // Any normal upload ends the run of abnormal uploads, so the next abnormal one starts
        // counting from 1 again. A flag other than "0" or "1" leaves the count as it is.
        if (fhrFlag.equals("0")) {
            // 数据正常，但已开始记录不满足报警条件的时间，则记录时间重置为0
            equipDataDto.setObserveWarnTime(0);
        }
    }

    /**
     * 更新监护中数据
     */
    private void updateWatchingData(EquipDataVo equipDataVo, TGravidaInfo gravidaInfo, String key, List<EquipDataDto> dataList, EquipDataDto watchDto) {
        // 获取已存在数据的下标
        int index = dataList.indexOf(watchDto);
        // 设置更新数据
        watchDto.setFhr(equipDataVo.getFhr());
        watchDto.setFm(equipDataVo.getFm());
        watchDto.setToco(equipDataVo.getToco());
        // Only the curves and beginTime are replaced; name, age, week and the sound flags set when
        // the entry was added are kept.
        watchDto.setBeginTime(equipDataVo.getBeginTime());
        // 处理胎心预警
        this.handleWarn(equipDataVo, watchDto);
        // 将数据添加到该孕妇所在数据下标的位置
        dataList.set(index, watchDto);
        // 更新redis数据
        boolean deleted = redisCacheTemplate.deleteObject(key);
        log.info("删除key={}的数据{}", key, deleted);
        long count = redisCacheTemplate.setCacheList(key, dataList);
        log.info("更新{}监护中数据行数{}", gravidaInfo.getPatientName(), count);
    }

    /**
     * 保存到监护列表里面
     */
    private void addToWatchingList(EquipDataVo equipDataVo, TGravidaInfo gravidaInfo, String key, List<EquipDataDto> dataList) {
        // 封装监护数据
        EquipDataDto equipDataDto = new EquipDataDto();
        // Device fields are copied first, then patient details from the local record are added on
        // top.
        BeanUtils.copyProperties(equipDataVo, equipDataDto);
        equipDataDto.setPatientName(gravidaInfo.getPatientName());
        try {
            equipDataDto.setAge(String.valueOf(IDCardUtil.getAge(gravidaInfo.getPatientIdCard())));
        } catch (ParseException e) {
            // An ID number that cannot be parsed leaves age unset, and the entry is still saved.
            log.error("ParseException", e);
        }
        equipDataDto.setBindNo(gravidaInfo.getBindNo());
        String pregnantWeek = gravidaInfoService.getPregnantWeek(gravidaInfo.getLastMenses());
        equipDataDto.setGestationalWeeks(pregnantWeek);
        // A new entry starts with no warning and both sound flags off; setWatchSoundFlag changes
        // the sound flags later.
        equipDataDto.setWarnFlag("0");
        equipDataDto.setWarnSoundFlag("0");
        equipDataDto.setBeginSoundFlag("0");
        // 处理胎心预警
        this.handleWarn(equipDataVo, equipDataDto);
        // Only the new entry is passed to setCacheList, and the key is not deleted first as it is
        // in updateWatchingData. The entries already under the key stay only as far as
        // setCacheList adds to the existing list.
        dataList.clear();
        dataList.add(equipDataDto);
        // 保存数据到redis
        long count = redisCacheTemplate.setCacheList(key, dataList);
        log.info("保存{}监护中数据行数{}", gravidaInfo.getPatientName(), count);
    }

    /**
     * 获取监护中数据
     */
    @Override
    public BaseResponse<EquipDataDto> getWatchingData(String gravidaId, String organId) {
        String watchKey = StringUtils.join(new String[]{ projProperties.getAppCode(), "_", organId, KeyConstant.WATCHING_STR});
        // 获取redis监护中数据
        List<EquipDataDto> watchList = redisCacheTemplate.getCacheList(watchKey);
        if (CollectionUtils.isEmpty(watchList)) {
            return BaseResponse.error("没有监护中数据");
        }
        final EquipDataDto dataDto = watchList.stream()
                .filter(equipDataDto -> equipDataDto.getGravidaId().equals(gravidaId))
                .findFirst().orElse(null);
        if (ObjectUtils.isEmpty(dataDto)) {
            return BaseResponse.error("该孕妇不在监护中");
        }
        // The axes are filled on the copy read from Redis and are not written back, so they are
        // rebuilt on every call from the stored curves and beginTime.
        Date beginTime = DateUtils.dateToDate(dataDto.getBeginTime());
        Map<String, Object> xyMap = ChartUtils.getXy(dataDto.getFhr(), dataDto.getFm(), dataDto.getToco(), beginTime);
        dataDto.setFhrYaxis((Long[]) xyMap.get("fhrYArr"));
        dataDto.setFmYaxis((Long[]) xyMap.get("fmYArr"));
        dataDto.setTocoYaxis((Long[]) xyMap.get("tocoYArr"));
        dataDto.setXAxis((String[]) xyMap.get("x"));
        return BaseResponse.success(dataDto);
    }

    /**
     * 获取胎心监护列表
     */
    @Override
    public BaseResponse<List<EquipDataDto>> getWatchingList(WatchListVo watchListVo) {
        String watchKey = StringUtils.join(new String[]{ projProperties.getAppCode(), "_", watchListVo.getOrganId(), KeyConstant.WATCHING_STR});
        // 获取监护中数据
        List<EquipDataDto> watchList = redisCacheTemplate.getCacheList(watchKey);
        String search = watchListVo.getSearch();
        // Filtering happens only when search is non-empty; otherwise the cached list is returned
        // whole.
        if (StringUtils.isNotEmpty(search)) {
            List<EquipDataDto> list = FilterListUtil.getList(watchList, search);
            return BaseResponse.success(list);
        }
        return BaseResponse.success(watchList);
    }

    /**
     * 结束监护
     */
    @Override
    public BaseResponse<String> deleteWatchingData(String gravidaId, String organId) {
        String watchKey = StringUtils.join(new String[]{ projProperties.getAppCode(), "_", organId, KeyConstant.WATCHING_STR});
        // 获取redis监护中数据
        List<EquipDataDto> watchList = redisCacheTemplate.getCacheList(watchKey);
        if (CollectionUtils.isEmpty(watchList)) {
            return BaseResponse.error("无监护中数据");
        }
        final EquipDataDto dataDto = watchList.stream()
                .filter(equipDataDto -> equipDataDto.getGravidaId().equals(gravidaId))
                .findFirst().orElse(null);
        if (ObjectUtils.isEmpty(dataDto)) {
            return BaseResponse.error("该孕妇不在监护中");
        }
        // Removing the entry from the local list and then replacing the key drops the patient.
        // When the last patient goes, the key is left deleted, and the read methods then report no
        // data.
        watchList.remove(dataDto);
        redisCacheTemplate.deleteObject(watchKey);
        if (!CollectionUtils.isEmpty(watchList)) {
            redisCacheTemplate.setCacheList(watchKey, watchList);
        }
        return BaseResponse.success();
    }

    /**
     * 保存胎心预警数据
     */
    @Override
    public void saveFhrWarnData(WarnDataVo warnDataVo) {
        // The whole threshold object for the organ is replaced, so a value the caller leaves out
        // is not merged with the one stored before.
        String warnKey = StringUtils.join(new String[]{ projProperties.getAppCode(), "_", warnDataVo.getOrganId(), KeyConstant.WARN_STR});
        WarnDataDto warnDataDto = new WarnDataDto();
        BeanUtils.copyProperties(warnDataVo, warnDataDto);
        redisCacheTemplate.setCacheObject(warnKey, warnDataDto);
    }

    /**
     * 获取胎心预警数据
     */
    @Override
    public WarnDataDto getWarnData(String organId) {
        String warnKey = StringUtils.join(new String[]{ projProperties.getAppCode(), "_", organId, KeyConstant.WARN_STR});
        WarnDataDto warnDataDto = redisCacheTemplate.getCacheObject(warnKey);
        // Defaults are stored on the first read, so later reads and handleWarn find the same
        // values under the key.
        if (ObjectUtils.isEmpty(warnDataDto)) {
            WarnDataDto dataDto = new WarnDataDto();
            dataDto.setUpLine(WarnDataConstant.UP_LINE_VALUE);
            dataDto.setDownLine(WarnDataConstant.DOWN_LINE_VALUE);
            dataDto.setLastTime(WarnDataConstant.LAST_TIME_VALUE);
            dataDto.setBeginWatchFlag(WarnDataConstant.BEGIN_WATCH_FLAG_VALUE);
            dataDto.setReportFlag(WarnDataConstant.REPORT_FLAG_VALUE);
            dataDto.setTxFlag(WarnDataConstant.TX_FLAG_VALUE);
            redisCacheTemplate.setCacheObject(warnKey, dataDto);
            return dataDto;
        }
        return warnDataDto;
    }

    /**
     * 获取预警列表
     */
    @Override
    public List<EquipDataDto> getWarnList(String organId) {
        String watchKey = StringUtils.join(new String[]{ projProperties.getAppCode(), "_", organId, KeyConstant.WATCHING_STR});
        List<EquipDataDto> watchList = redisCacheTemplate.getCacheList(watchKey);
        // Only entries marked by handleWarn are returned, oldest warnTime first. Nothing here
        // checks the list before streaming, unlike getWatchingData.
        return watchList.stream().filter(equipDataDto -> equipDataDto.getWarnFlag().equals("1"))
                .sorted(Comparator.comparing(EquipDataDto::getWarnTime)).collect(Collectors.toList());
    }

    /**
     * 同步手机端监护中数据
     */
    @Override
    public BaseResponse<PageInfo<EquipDataDto>> equipDataPage(EquipDataPageVo equipDataPageVo) {
        String watchKey = StringUtils.join(new String[]{ projProperties.getAppCode(), "_", equipDataPageVo.getOrganId(), KeyConstant.WATCHING_STR});
        List<EquipDataDto> watchList = redisCacheTemplate.getCacheList(watchKey);
        // Axes are built for every patient before paging, and the changes stay on the local
        // copies, not in Redis.
        watchList.forEach( equipDataDto -> {
            Date beginTime = DateUtils.dateToDate(equipDataDto.getBeginTime());
            Map<String, Object> xyMap = ChartUtils.getXy(equipDataDto.getFhr(), equipDataDto.getFm(),
                    equipDataDto.getToco(), beginTime);
            equipDataDto.setFhrYaxis((Long[]) xyMap.get("fhrYArr"));
            equipDataDto.setFmYaxis((Long[]) xyMap.get("fmYArr"));
            equipDataDto.setTocoYaxis((Long[]) xyMap.get("tocoYArr"));
            equipDataDto.setXAxis((String[]) xyMap.get("x"));
        });
        // Paging is done in memory over the list just read, with the page number and size taken
        // from the request.
        PageInfo<EquipDataDto> equipDataDtoPageInfo = PageUtil.startPage(watchList, equipDataPageVo.getPageNum(), equipDataPageVo.getPageSize());
        return BaseResponse.success(equipDataDtoPageInfo);
    }

    /**
     * 设置是否需要响预警喇叭
     */
    @Override
    public BaseResponse<String> setWatchSoundFlag(WatchSoundVo watchSoundVo) {
        String watchKey = StringUtils.join(new String[]{ projProperties.getAppCode(), "_", watchSoundVo.getOrganId(), KeyConstant.WATCHING_STR});
        // 获取redis监护中数据
        List<EquipDataDto> watchList = redisCacheTemplate.getCacheList(watchKey);
        if (CollectionUtils.isEmpty(watchList)) {
            return BaseResponse.error("没有监护中数据");
        }
        final EquipDataDto watchDto = watchList.stream()
                .filter(equipDataDto -> equipDataDto.getGravidaId().equals(watchSoundVo.getGravidaId()))
                .findFirst().orElse(null);
        // 获取到需要更新的数据下标
        int index = watchList.indexOf(watchDto);
        if (ObjectUtils.isEmpty(watchDto)) {
            return BaseResponse.error("该孕妇不在监护中");
        }
        String warnSoundFlag = watchSoundVo.getWarnSoundFlag();
        String beginSoundFlag = watchSoundVo.getBeginSoundFlag();
        // An empty or missing flag in the request leaves that flag unchanged, so a call can update
        // one flag and keep the other.
        if (StringUtils.isNotEmpty(warnSoundFlag)) {
            watchDto.setWarnSoundFlag(warnSoundFlag);
        }
        if (StringUtils.isNotEmpty(beginSoundFlag)) {
            watchDto.setBeginSoundFlag(beginSoundFlag);
        }
        // 更新数据保存到指定位置
        watchList.set(index, watchDto);
        // 更新redis数据
        boolean deleted = redisCacheTemplate.deleteObject(watchKey);
        log.info("删除key={}的数据{}", watchKey, deleted);
        redisCacheTemplate.setCacheList(watchKey, watchList);
        return BaseResponse.success();
    }

}

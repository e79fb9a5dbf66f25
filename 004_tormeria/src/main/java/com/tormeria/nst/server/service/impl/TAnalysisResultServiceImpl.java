/*
 * Stores, lists and updates monitoring analysis reports, each linked to a pregnant user's record
 * and a device usage record. getEquipAnalysisResult checks that the user is still bound, computes
 * gestational age from the last menstrual date and sends the request to a remote analysis
 * endpoint. It saves a device record, hands the returned pipe-delimited result to
 * parseResultAndSave, which turns each section into JSON columns, then posts notification and
 * watch events. The other methods read reports for doctors, patients and managers, set read, reply
 * and sound flags, and derive ages from ID card numbers.
 */
package com.tormeria.nst.server.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.framework.page.PageResult;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.common.vo.MonitorAnalysisVO;
import com.tormeria.nst.server.config.ProjProperties;
import com.tormeria.nst.server.http.ApiFetchHttpTemplate;
import com.tormeria.nst.server.listener.EventManager;
import com.tormeria.nst.server.listener.event.WatchDataEvent;
import com.tormeria.nst.server.listener.event.YoumengEvent;
import com.tormeria.nst.server.mapper.TAnalysisResultMapper;
import com.tormeria.nst.server.mapper.TEquipRecordMapper;
import com.tormeria.nst.server.mapper.TGravidaInfoMapper;
import com.tormeria.nst.server.pojo.dto.AnalysisiResultDetailDto;
import com.tormeria.nst.server.pojo.dto.AppReportDto;
import com.tormeria.nst.server.pojo.dto.AppUnreadDto;
import com.tormeria.nst.server.pojo.dto.ManagerReportTotalDto;
import com.tormeria.nst.server.pojo.dto.PatientReportListDto;
import com.tormeria.nst.server.pojo.dto.PatientResultInfoDto;
import com.tormeria.nst.server.pojo.dto.ReportListDto;
import com.tormeria.nst.server.pojo.dto.UnSignReportListDto;
import com.tormeria.nst.server.pojo.entity.ReportCallback;
import com.tormeria.nst.server.pojo.entity.TAnalysisResult;
import com.tormeria.nst.server.pojo.entity.TEquipRecord;
import com.tormeria.nst.server.pojo.entity.TGravidaInfo;
import com.tormeria.nst.server.pojo.enums.GravidaStatusEnum;
import com.tormeria.nst.server.pojo.vo.AnalysisResultDetailVo;
import com.tormeria.nst.server.pojo.vo.AnalysisResultVo;
import com.tormeria.nst.server.pojo.vo.ManagerReportListVo;
import com.tormeria.nst.server.pojo.vo.ReportSoundVo;
import com.tormeria.nst.server.pojo.vo.UpdateAnalysisResultVo;
import com.tormeria.nst.server.service.ReportCallbackService;
import com.tormeria.nst.server.service.TAnalysisResultService;
import com.tormeria.nst.server.service.TEquipRecordService;
import com.tormeria.nst.server.service.TGravidaInfoService;
import com.tormeria.nst.server.util.Base64Util;
import com.tormeria.nst.server.util.DateUtils;
import com.tormeria.nst.server.util.IDCardUtil;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.util.StringUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

/**
 * The MyBatis-Plus base class supplies save, getById and updateById for the analysis result table;
 * the mapper is also injected below as tAnalysisResultMapper for the custom queries.
 */
@Service
public class TAnalysisResultServiceImpl extends ServiceImpl<TAnalysisResultMapper, TAnalysisResult>
        implements TAnalysisResultService {
    private static final Logger log = LoggerFactory.getLogger(TAnalysisResultServiceImpl.class);
    @Resource
    private TEquipRecordService equipRecordService;

    @Resource
    private TGravidaInfoService gravidaInfoService;

    @Resource
    private TGravidaInfoMapper gravidaInfoMapper;

    /**
     * Client for the remote analysis call; its response data must hold a JSON object with a result
     * key.
     */
    @Resource
    private ApiFetchHttpTemplate apiFetchHttpTemplate;


    @Resource
    private TAnalysisResultMapper tAnalysisResultMapper;

    @Resource
    private TEquipRecordMapper equipRecordMapper;

    /**
     * Receives the notification and watch events posted after a result is saved; what handles them
     * is not decided here.
     */
    @Resource
    private EventManager eventManager;

    /**
     * Supplies the app code placed in each notification event.
     */
    @Resource
    private ProjProperties projProperties;

    @Resource
    private ReportCallbackService reportCallbackService;

    /**
     * Error text shared by every lookup that finds no report.
     */
    private static final String NO_RESULT_INFO = "分析报告不存在";

    /**
     * Logged whenever an ID card number cannot be turned into an age; the age is then left unset.
     */
    private static final String PARSE_ERROR = "解析异常";


    /**
     * Order matters: the binding checks and the remote call come before any write, so a rejected
     * or failed request saves nothing. The device record is saved before parsing because its
     * generated id is stored on the result row.
     */
    @Override
    public BaseResponse<String> getEquipAnalysisResult(AnalysisResultVo analysisResultVo) {
        //根据孕妇信息id获取孕妇信息表信息，校验是否绑定
        TGravidaInfo gravidaInfo =  gravidaInfoMapper.getGravidaById(analysisResultVo.getGravidaId());
        // A missing user record means the user was never bound, and an error response is returned.
        if(ObjectUtils.isEmpty(gravidaInfo)){
            return BaseResponse.error("用户未绑定设备");
        }
        // Only users whose status equals the BIND status may upload; any other status is reported
        // as unbound.
        if(!gravidaInfo.getStatus().equals(GravidaStatusEnum.BIND.getStatus())){
            return BaseResponse.error("用户已解绑，请重新绑定");
        }
        //计算孕周
        String yz =  getYz(gravidaInfo.getLastMenses());
        // 封装请求参数，调用远程接口
        MonitorAnalysisVO analysisVO = new MonitorAnalysisVO();
        // Copies only properties whose names and types match; yz is set afterwards, so it replaces
        // any copied value.
        BeanUtils.copyProperties(analysisResultVo,analysisVO);
        analysisVO.setYz(yz);
        BaseResponse<String> response =  apiFetchHttpTemplate.hosGetMonitorAnalysis(analysisVO);
        // A remote failure is passed back unchanged to the caller.
        if(!response.isSuccess()){
            return response;
        }
        // Only the result field of the response data is kept; all later parsing works on that raw
        // string.
        String  result = JSONObject.parseObject(response.getData()).get("result").toString();
        log.info("返回数据result为{}",result);
        //保存设备使用记录表
        TEquipRecord equipRecord = new TEquipRecord();
        BeanUtils.copyProperties(analysisResultVo,equipRecord);
        // MyBatis-Plus writes the generated id into equipRecord on save; parseResultAndSave
        // depends on that id.
        boolean save = equipRecordService.save(equipRecord);
        log.info("设备使用记录保存结果:{}",save);
        if(!save){
            throw new RuntimeException("保存设备使用记录异常");
        }
        //解析结果保存
        String resultId = parseResultAndSave(result,gravidaInfo.getId(), equipRecord.getId(),yz);

        // 发送友盟信息
        YoumengEvent youmengEvent = new YoumengEvent();
        // The event carries the app code, doctor and organisation so listeners can pick
        // recipients.
        youmengEvent.setAppCode(projProperties.getAppCode());
        youmengEvent.setDoctorId(gravidaInfo.getDoctorId());
        youmengEvent.setHospitalId(gravidaInfo.getOrganId());
        // 发布消息
        eventManager.post(youmengEvent);

        //推送手表
        WatchDataEvent watchDataEvent = new WatchDataEvent();
        // The watch event only identifies the user, as a string id.
        watchDataEvent.setGravidaId(String.valueOf(gravidaInfo.getId()));
        eventManager.post(watchDataEvent);
        return  BaseResponse.success(resultId);
    }

    /**
     * Builds the detail view from the result row, the user's name, bind number and age, and
     * monitoring timing from one of two sources.
     */
    @Override
    public BaseResponse<AnalysisiResultDetailDto> getAnalysisResultDetail(String resultId) {
        AnalysisiResultDetailDto  resultDetailDto = new AnalysisiResultDetailDto();
        TAnalysisResult tAnalysisResult =  tAnalysisResultMapper.getResultById(resultId);
        if(ObjectUtils.isEmpty(tAnalysisResult)){
            return BaseResponse.error(NO_RESULT_INFO);
        }
        BeanUtils.copyProperties(tAnalysisResult,resultDetailDto);
        String signatureUrl = resultDetailDto.getSignatureUrl();
        // Only a value containing "http" is fetched and converted to Base64; otherwise the Base64
        // field stays unset.
        if (signatureUrl != null && signatureUrl.contains("http")){
            String base64Url = Base64Util.imageUrlToBase64(signatureUrl);
            resultDetailDto.setSignatureUrlBase64(base64Url);
        }
        //查询孕妇信息
        LambdaQueryWrapper<TGravidaInfo> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(TGravidaInfo::getId,tAnalysisResult.getGravidaId());
        TGravidaInfo tGravidaInfo = gravidaInfoService.getOne(wrapper);
        // Unlike a missing report, a missing user here throws instead of returning an error
        // response.
        if(ObjectUtils.isEmpty(tGravidaInfo)){
            throw new RuntimeException("孕妇信息不存在");
        }
        resultDetailDto.setPatientName(tGravidaInfo.getPatientName());
        resultDetailDto.setBindNo(tGravidaInfo.getBindNo());
        try {
            resultDetailDto.setAge(String.valueOf(IDCardUtil.getAge(tGravidaInfo.getPatientIdCard())));
        } catch (ParseException e) {
           log.error(PARSE_ERROR,e);
        }
        //查询报告回调表获取监测基本信息
        ReportCallback  reportCallback = reportCallbackService.getById(tAnalysisResult.getReportId());
        // Device-upload path: gestational weeks keep the value copied from the result row. Hold
        // time is whole minutes, truncated: begin 10:00:00 and end 10:20:59 give 1,259,000 ms /
        // 60000 = 20, so "20分钟".
        if (reportCallback == null) {
            //设备上传的报告：监测基本信息取自设备使用记录，孕周取自分析结果
            TEquipRecord equipRecord = equipRecordMapper.getRecordById(tAnalysisResult.getRecodId());
            resultDetailDto.setObserveTime(equipRecord.getBeginTime());
            resultDetailDto.setHoldTime((equipRecord.getEndTime().getTime() - equipRecord.getBeginTime().getTime()) / 60000 + "分钟");
            return BaseResponse.success(resultDetailDto);
        }
        // Callback values replace any same-named values copied from the result row.
        resultDetailDto.setHoldTime(reportCallback.getMonitorTimes());
        resultDetailDto.setObserveTime(reportCallback.getMonitorStartTime());
        resultDetailDto.setGestationalWeeks(reportCallback.getUserLmp());
        resultDetailDto.setReportBannerAddress(reportCallback.getReportBannerAddress());

        return BaseResponse.success(resultDetailDto);
    }

    @Override
    public BaseResponse<PageResult<AppReportDto>> getReportList(AnalysisResultDetailVo analysisResultDetailVo) {
        // PageHelper pages only the next query on this thread, so startPage must come directly
        // before the mapper call.
        PageHelper.startPage(analysisResultDetailVo.getPageNum(), analysisResultDetailVo.getPageSize());
        Page<AppReportDto> appReportDtoList = tAnalysisResultMapper.getDoctorReportList(analysisResultDetailVo);
        // Ages are computed per row after the query; a row whose ID card fails to parse keeps a
        // null age.
        appReportDtoList.getResult().forEach(appReportDto -> {
            try {
                appReportDto.setAge(IDCardUtil.getAge(appReportDto.getPatientIdCard()).toString());
            } catch (ParseException e) {
                log.error(PARSE_ERROR,e);
            }
        });
        // Page number and size are echoed from the request; the total is narrowed to int.
        PageResult result = new PageResult(analysisResultDetailVo.getPageNum(), analysisResultDetailVo.getPageSize());
        result.setContent(appReportDtoList.getResult());
        result.setTotal((int) appReportDtoList.getTotal());
        result.setTotalPages(appReportDtoList.getPages());
        return BaseResponse.success(result);
    }

    @Override
    public BaseResponse<String> addIntroduceAndSign(UpdateAnalysisResultVo updateAnalysisResultVo) {
        // Locks on this service object so two replies to one report in this instance cannot both
        // pass the already-replied check before either update.
        synchronized (this){
            TAnalysisResult result = tAnalysisResultMapper.getResultById(updateAnalysisResultVo.getResultId());
            if(ObjectUtils.isEmpty(result)){
                return BaseResponse.error(NO_RESULT_INFO);
            }
            // Reports saved with a full CTG score of 10 already have hasIntroduce set to 1, so
            // they are refused here as well.
            if(result.getHasIntroduce() == 1){
                return BaseResponse.error("报告已回复");
            }
            result.setIntroduce(updateAnalysisResultVo.getIntroduce());
            result.setHasIntroduce(1);
            result.setSignatureUrl(updateAnalysisResultVo.getSignatureUrl());
            result.setSignTime(new Date());
            // Reply text, reply flag, signature and sign time are written together; the update
            // outcome is only logged.
            boolean update = this.updateById(result);
            log.info("添加建议或签名结果{}",update);
            return  BaseResponse.success();
        }


    }

    /**
     * Sets the doctor read flag to 1 without checking its current value, so repeated calls give
     * the same result.
     */
    @Override
    public BaseResponse<String> updateDoctorReadStatus(String resultId) {
        TAnalysisResult tAnalysisResult =  tAnalysisResultMapper.getResultById(resultId);
        if(ObjectUtils.isEmpty(tAnalysisResult)){
            return BaseResponse.error(NO_RESULT_INFO);
        }
        tAnalysisResult.setDoctorReadStatus(1);
        boolean update = this.updateById(tAnalysisResult);
        log.info("医生已读修改状态{}", update);
        return BaseResponse.success();
    }

    /**
     * Same as the doctor version, for the patient read flag.
     */
    @Override
    public BaseResponse<String> updatePatientReadStatus(String resultId) {
        TAnalysisResult tAnalysisResult =  tAnalysisResultMapper.getResultById(resultId);
        if(ObjectUtils.isEmpty(tAnalysisResult)){
            return BaseResponse.error(NO_RESULT_INFO);
        }
        tAnalysisResult.setPatientReadStatus(1);
        boolean update = this.updateById(tAnalysisResult);
        log.info("患者已读修改状态{}",update);
        return BaseResponse.success();
    }

    @Override
    public BaseResponse<List<PatientReportListDto>> getPatientReportList(String patientIdCard, String organId) {
        List<PatientResultInfoDto> tAnalysisResultList = tAnalysisResultMapper.getResultListByIdCard(patientIdCard,organId);
        ArrayList<PatientReportListDto> patientReportListDtos = new ArrayList<>();
        // An empty or null query result gives a success response with an empty list, not an error.
        if(CollectionUtils.isEmpty(tAnalysisResultList)){
            return BaseResponse.success(patientReportListDtos);
        }
        tAnalysisResultList.forEach(patientResultInfoDto -> {
            PatientReportListDto patientReportListDto = new PatientReportListDto();
            patientReportListDto.setId(patientResultInfoDto.getId());
            patientReportListDto.setPatientName(patientResultInfoDto.getPatientName());
            try {
                patientReportListDto.setAge(IDCardUtil.getAge(patientResultInfoDto.getPatientIdCard()).toString());
            } catch (ParseException e) {
                log.error(PARSE_ERROR,e);
            }
            patientReportListDto.setGestationalWeeks(patientResultInfoDto.getGestationalWeeks());
            patientReportListDto.setCtg(patientResultInfoDto.getCtg());
            // Observe and hold times come from the monitor start time and monitor duration columns
            // of the joined query.
            patientReportListDto.setObserveTime(patientResultInfoDto.getMonitorStartTime());
            patientReportListDto.setPatientReadStatus(patientResultInfoDto.getPatientReadStatus());
            patientReportListDto.setHoldTime(patientResultInfoDto.getMonitorTimes());
            patientReportListDtos.add(patientReportListDto);
        });
        return  BaseResponse.success(patientReportListDtos);
    }

    /**
     * Sections are found by position: 0 analysis text, 1 detail parameters, 2 score, 3 baseline, 4
     * fetal list, 5 heart-rate result, 6 contractions. A section the result does not reach stays
     * an empty string, and ctg stays null.
     */
    public  String parseResultAndSave(String result, Long gravidaId, Long equipRecordId,String yz){
        // 分割各个部分
        String[] resultSplit =  StringUtils.splitByWholeSeparatorPreserveAllTokens(result,"|");
        // A null or empty result string yields no sections, so parsing stops with an exception.
        if(ArrayUtils.isEmpty(resultSplit)){
            throw new RuntimeException("解析结果为空");
        }
        //分析结果
        int length = resultSplit.length;
        String analysis = resultSplit[0];
        //分析参数
        String analysisDetailParam = "";
        if(length > 1){
            analysisDetailParam = getCommaStr(resultSplit[1]);
        }
        //评分参数
        String scoreParam = "";
        Integer ctg = null;
        if(length > 2){
            Map<String,List> scoreParamMap = getOuterMap("score",resultSplit[2]);
            scoreParam = JSONObject.toJSONString(scoreParamMap);
            List<Map<String,String>> scoreList = scoreParamMap.get("score");
             // CTG score is the sum of field "1" over score groups with at least two fields. For
             // "a,2;b,1;;c,3" the groups give 2, 1 and 3, and the empty group is skipped, so ctg =
             // 6. A blank field counts as 0, and if no group qualifies the sum is 0, not null.
             ctg = scoreList.stream().filter(stringStringMap -> stringStringMap.size() > 1).map(s -> Integer.valueOf(s.get("1"))).reduce(0, Integer::sum);
        }
        //基线参数
        String baselineParam = "";
        if(length > 3){
            Map<String,List> baselineMap = getOuterMap("baseline",resultSplit[3]);
            baselineParam = JSONObject.toJSONString(baselineMap);
        }
        //胎儿加速
        String fetalSub = "";
        if(length > 4){
            fetalSub = getCommaStr(resultSplit[4]);
        }
        //胎心结果
        String fhrResult = "";
        if(length > 5){
            Map<String,List> fhrResultMap =   getOuterMap("fhrResult",resultSplit[5]);
            fhrResult = JSONObject.toJSONString(fhrResultMap);
        }
        //宫缩段及聚集
        String toco = "";
        if(length > 6){
            Map<String,List> tocoMap =  getOuterMap("toco",resultSplit[6]);
            toco = JSONObject.toJSONString(tocoMap);
        }
        //封装分析结果存储
        TAnalysisResult tAnalysisResult = new TAnalysisResult();
        tAnalysisResult.setAnalysis(analysis);
        tAnalysisResult.setAnalysisDetailParam(analysisDetailParam);
        tAnalysisResult.setScoreParam(scoreParam);
        //判断ctg如果是满分直接设置已回复和回复时间
        tAnalysisResult.setCtg(ctg == null ? null : String.valueOf(ctg));
        // A full score of 10 counts as already replied, with sign time now, so such reports never
        // wait for a doctor's reply.
        if(ctg != null && ctg == 10 ){
            tAnalysisResult.setHasIntroduce(1);
            tAnalysisResult.setSignTime(new Date());
        }
        tAnalysisResult.setBaselineParam(baselineParam);
        tAnalysisResult.setFetalSubscript(fetalSub);
        tAnalysisResult.setFhrResult(fhrResult);
        tAnalysisResult.setToco(toco);
        tAnalysisResult.setGravidaId(gravidaId);
        tAnalysisResult.setRecodId(equipRecordId);
        tAnalysisResult.setGestationalWeeks(yz);
        // The generated id is filled in on save and returned at the end.
        boolean save = this.save(tAnalysisResult);
        log.info("胎心监护分析结果保存{}",save);
        if(!save){
            throw new RuntimeException("胎心监护分析结果保存失败");
        }
        // The device record is then marked as having a result; this update's outcome is only
        // logged.
        TEquipRecord tEquipRecord =   equipRecordMapper.getRecordById(equipRecordId);
        tEquipRecord.setResultFlag(1);
        boolean update = equipRecordService.updateById(tEquipRecord);
        log.info("修改设备记录表报告生成状态{}",update);
        return tAnalysisResult.getId().toString();
    }

    /**
     * Turns a comma list into a JSON array of strings, keeping empties: "1,,3" becomes
     * ["1","","3"].
     */
    public String getCommaStr(String str){
        String[] strings =  StringUtils.splitByWholeSeparatorPreserveAllTokens(str,",");
        return JSON.toJSONString(strings);
    }

    /**
     * The stamp difference is divided by 86400 to get whole days, so both stamps are used as
     * seconds. The days are then split into weeks and leftover days: 100 days gives "14+2", and 98
     * days gives just "14".
     */
    public String getYz(String lastMenses){
        Integer mensStamp = DateUtils.dateToTimeStamp(lastMenses,null);
        Integer currentStamp = DateUtils.currentTimeStamp();
        int diffDay = (currentStamp - mensStamp)/60/60/24;
        int diffWeek = diffDay/7;
        int leftDay = diffDay%7;
        if(leftDay != 0){
            return  diffWeek + "+" + leftDay;
        }
        return  String.valueOf(diffWeek);
    }


    /**
     * Wraps the groups in a one-key map so the stored JSON reads like {"score":[{...},{}]}. An
     * empty group between semicolons becomes an empty map, which keeps each group's position.
     */
    public Map<String,List> getOuterMap(String key,String str){
        String[] strSplit = StringUtils.splitByWholeSeparatorPreserveAllTokens(str,";");
        HashMap<String, List> outerMap = new HashMap<>();
        ArrayList<Map<String,String>> arrayList = new ArrayList<>();
        for(int i =0; i < strSplit.length; i++){
            if(StringUtils.isEmpty(strSplit[i])){
                arrayList.add(new HashMap<>());
            }else{
                Map<String,String> innerMap  = getInnerMap(strSplit[i]);
                arrayList.add(innerMap);
            }
        }
        outerMap.put(key,arrayList);
        return  outerMap;
    }

    /**
     * Keys are field positions as strings. Blank fields become "0", so "5,,7" maps to
     * {"0":"5","1":"0","2":"7"}.
     */
    public Map<String,String>  getInnerMap(String str){
        HashMap<String, String> innerMap = new HashMap<>();
        String[] strSplit = StringUtils.splitByWholeSeparatorPreserveAllTokens(str,",");
        for(int i =0; i < strSplit.length; i++){
            if(StringUtils.isEmpty(strSplit[i])){
                innerMap.put(String.valueOf(i),"0");
            }else{
                innerMap.put(String.valueOf(i),strSplit[i]);
            }
        }
        return  innerMap;
    }

    @Override
    public BaseResponse<AppUnreadDto> getUnreadNum(String doctorId, String patientName) {
        // The total unread count uses no name filter; the reply split below uses the patientName
        // filter, so the two numbers can cover different row sets.
        List<TAnalysisResult> resultList =   tAnalysisResultMapper.getDoctorUnreadNum(doctorId,null);
        AppUnreadDto appUnreadDto = new AppUnreadDto();
        appUnreadDto.setUnReadTotal(resultList.size());
        List<TAnalysisResult> unreadNumList =   tAnalysisResultMapper.getDoctorUnreadNum(doctorId,patientName);
        // Unread reports with reply flag 0 count as not replied; every other row counts as
        // replied.
        List<TAnalysisResult> unIntroList = unreadNumList.stream().filter(tAnalysisResult -> tAnalysisResult.getHasIntroduce() == 0).collect(Collectors.toList());
        appUnreadDto.setUnIntro(unIntroList.size());
        appUnreadDto.setIntro(unreadNumList.size() - unIntroList.size());
        return BaseResponse.success(appUnreadDto);
    }



    @Override
    public BaseResponse<PageResult<ReportListDto>> getManagerReportList(ManagerReportListVo managerReportListVo) {
        // A bare date filter is widened to the whole day by adding start and end times. The passed
        // object itself is changed.
        if(StringUtil.isNotEmpty(managerReportListVo.getObserveTimeBegin())){
            managerReportListVo.setObserveTimeBegin(managerReportListVo.getObserveTimeBegin() + " 00:00:00");
        }
        if(StringUtil.isNotEmpty(managerReportListVo.getObserveTimeEnd())){
            managerReportListVo.setObserveTimeEnd(managerReportListVo.getObserveTimeEnd() + " 23:59:59");
        }
        // startPage sits directly before the mapper call so that PageHelper pages this query.
        PageHelper.startPage(managerReportListVo.getPageNum(), managerReportListVo.getPageSize());
        Page<ReportListDto> managerReportList = tAnalysisResultMapper.getManagerReportList(managerReportListVo);
        PageResult result = new PageResult(managerReportListVo.getPageNum(), managerReportListVo.getPageSize());
        managerReportList.getResult().forEach(reportListDto -> {
            try {
                reportListDto.setAge(IDCardUtil.getAge(reportListDto.getPatientIdCard()).toString());
            } catch (ParseException e) {
                log.error(PARSE_ERROR,e);
            }
        });
        result.setContent(managerReportList.getResult());
        result.setTotal((int) managerReportList.getTotal());
        result.setTotalPages(managerReportList.getPages());
        return  BaseResponse.success(result);
    }

    @Override
    public BaseResponse<ManagerReportTotalDto> getManagerReportTotal(ManagerReportListVo managerReportListVo) {
        ManagerReportTotalDto managerReportTotalDto = new ManagerReportTotalDto();
        // Page fields are set to 0 and no startPage precedes the query; the totals are counted
        // from whatever list the query returns.
        managerReportListVo.setPageNum(0);
        managerReportListVo.setPageSize(0);
        if(StringUtil.isNotEmpty(managerReportListVo.getObserveTimeBegin())){
            managerReportListVo.setObserveTimeBegin(managerReportListVo.getObserveTimeBegin() + " 00:00:00");
        }
        if(StringUtil.isNotEmpty(managerReportListVo.getObserveTimeEnd())){
            managerReportListVo.setObserveTimeEnd(managerReportListVo.getObserveTimeEnd() + " 23:59:59");
        }
        Page<ReportListDto> managerReportList = tAnalysisResultMapper.getManagerReportList(managerReportListVo);
        List<ReportListDto> reportListDtos = managerReportList.getResult();
        managerReportTotalDto.setReportTotal(reportListDtos.size());
        // Rows with reply flag 1 count as replied and all others as not replied, so the two counts
        // always add up to the total.
        List<ReportListDto> list = reportListDtos.stream().filter(reportListDto -> reportListDto.getHasIntroduce() == 1).collect(Collectors.toList());
        managerReportTotalDto.setIntroNum(list.size());
        managerReportTotalDto.setUnIntroNum(reportListDtos.size() - list.size());
        return BaseResponse.success(managerReportTotalDto);
    }

    @Override
    public BaseResponse<List<UnSignReportListDto>> getManagerUnSignReportList(String organId) {
        // Returns the mapper's list for the organisation without further processing.
        List<UnSignReportListDto> listDtos = tAnalysisResultMapper.getManagerUnSignReportList(organId);
        return BaseResponse.success(listDtos);
    }



    @Override
    public BaseResponse<String> setReportSoundFlag(ReportSoundVo reportSoundVo) {
        // Uses the base getById rather than the mapper's getResultById used elsewhere; the update
        // outcome is ignored.
        TAnalysisResult result =  this.getById(reportSoundVo.getResultId());
        if(ObjectUtils.isEmpty(result)){
            return BaseResponse.error("报告不存在");
        }
        result.setSoundFlag(reportSoundVo.getReportSoundFlag());
        this.updateById(result);
        return BaseResponse.success();
    }
}

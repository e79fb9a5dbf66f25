/*
 * Handles monitoring and payment events posted on the shared EventManager, which this bean joins
 * once Spring has injected its fields. Payment and refund events become WeChat template messages:
 * ordered maps from template field keys to {"value": text} maps, sent with a page path that ends
 * in the order id. An end-of-monitoring event removes the woman's entries from the Redis watching
 * list of her organisation. A report event is saved as a TAnalysisResult row with a summed CTG
 * score, then a YoumengEvent is posted on the same bus so the doctor gets an app notification.
 */
package com.tormeria.nst.server.listener;

import com.alibaba.fastjson.JSONObject;
import com.tormeria.nst.server.cache.RedisCacheTemplate;
import com.tormeria.nst.server.config.ProjProperties;
import com.tormeria.nst.server.listener.event.OrderPayEvent;
import com.tormeria.nst.server.listener.event.RefundEvent;
import com.tormeria.nst.server.listener.event.ReportResultEvent;
import com.tormeria.nst.server.listener.event.WatchDataEvent;
import com.tormeria.nst.server.listener.event.YoumengEvent;
import com.tormeria.nst.server.mapper.TGravidaInfoMapper;
import com.tormeria.nst.server.pojo.constant.KeyConstant;
import com.tormeria.nst.server.pojo.constant.UserConstant;
import com.tormeria.nst.server.pojo.dto.EquipDataDto;
import com.tormeria.nst.server.pojo.entity.TAnalysisResult;
import com.tormeria.nst.server.pojo.entity.TGravidaInfo;
import com.tormeria.nst.server.pojo.vo.PushTemplateReqVO;
import com.tormeria.nst.server.push.WeChatPushTemplate;
import com.tormeria.nst.server.service.impl.TAnalysisResultServiceImpl;
import com.tormeria.nst.server.util.DateUtils;
import com.google.common.eventbus.Subscribe;

import java.math.RoundingMode;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * description: 微信推送事件
 *
 */
@Slf4j
@Service
public class WeChatPushListener implements InitializingBean {

    /**
     * Used twice: to register this bean and to post the follow-up YoumengEvent from
     * parseReportToResult.
     */
    @Resource
    private EventManager eventManager;

    @Resource
    private WeChatPushTemplate weChatPushTemplate;

    @Resource
    private ProjProperties projProperties;
    /**
     * Every template field is wrapped as a one-entry map under this key.
     */
    private static final String VALUE_STR = "value";

    @Resource
    private RedisCacheTemplate redisCacheTemplate;

    @Resource
    private TAnalysisResultServiceImpl resultServiceImpl;

    @Resource
    private TGravidaInfoMapper gravidaInfoMapper;

    /**
     * 跳转小程序缴费通知
     * @param orderPayEvent - 缴费事件
     */
    @Subscribe
    public void pushOrderPayMsg(OrderPayEvent orderPayEvent){
        // Target page is the configured jump path with the order id appended, so the message opens
        // that order.
        PushTemplateReqVO template = new PushTemplateReqVO();
        template.setUserId(orderPayEvent.getUserId());
        template.setAppCode(projProperties.getAppCode());
        template.setPage(projProperties.getPROGRAM_PUSH_JUMPURL() + orderPayEvent.getId());
        // LinkedHashMap keeps the insertion order phrase1, character_string2, thing6, amount3,
        // date4; the keys must match the fields of the template named by getPayOrderTemplateCode.
        Map<String, Map<String, Object>> templateParam = new LinkedHashMap<>(16);
        Map<String, Object> phraseMap = new HashMap<>();
        phraseMap.put(VALUE_STR, "胎儿监护");
        Map<String, Object> characterMap = new HashMap<>();
        characterMap.put(VALUE_STR, orderPayEvent.getId());
        Map<String, Object> thingMap = new HashMap<>();
        thingMap.put(VALUE_STR, orderPayEvent.getPatientName());
        Map<String, Object> amountMap = new HashMap<>();
        // Needs a non-null price; rounds to two places, e.g. 12.345 gives "12.35" and 12 gives
        // "12.00".
        amountMap.put(VALUE_STR, String.valueOf(orderPayEvent.getPayPrice().setScale(2, RoundingMode.HALF_UP)));
        Map<String, Object> dateMap = new HashMap<>();
        dateMap.put(VALUE_STR, DateUtils.dateToString(orderPayEvent.getCreateTime()));
        templateParam.put("phrase1", phraseMap);
        templateParam.put("character_string2", characterMap);
        templateParam.put("thing6", thingMap);
        templateParam.put("amount3", amountMap);
        templateParam.put("date4", dateMap);
        weChatPushTemplate.pushTemplate(template, projProperties.getPayOrderTemplateCode(), templateParam, UserConstant.USER_TYPE);
    }

    /**
     * 跳转小程序退款通知
     * @param refundEvent - 退款事件
     */
    @Subscribe
    public void pushRefundMsg(RefundEvent refundEvent){
        log.info("退款通知event入参{}", JSONObject.toJSONString(refundEvent));
        PushTemplateReqVO template = new PushTemplateReqVO();
        template.setUserId(refundEvent.getUserId());
        template.setAppCode(projProperties.getAppCode());
        // Unlike the payment message, the page suffix comes from getOrderId, not getId.
        template.setPage(projProperties.getPROGRAM_PUSH_JUMPURL() + refundEvent.getOrderId());
        Map<String, Map<String, Object>> templateParam = new LinkedHashMap<>(16);
        Map<String, Object> nameMap = new HashMap<>();
        // Needs a non-null name; trim drops surrounding spaces.
        nameMap.put(VALUE_STR, refundEvent.getPatientName().trim());
        Map<String, Object> amountMap = new HashMap<>();
        // Same two-place rounding, e.g. 0.5 gives "0.50".
        amountMap.put(VALUE_STR, String.valueOf(refundEvent.getAmount().setScale(2, RoundingMode.HALF_UP)));
        Map<String, Object> notifyMap = new HashMap<>();
        notifyMap.put(VALUE_STR, "远程胎儿监护服务已成功退款");
        templateParam.put("name8", nameMap);
        templateParam.put("amount4", amountMap);
        templateParam.put("thing1", notifyMap);
        weChatPushTemplate.pushTemplate(template, projProperties.getRefundTemplateCode(), templateParam, UserConstant.USER_TYPE);
    }

    /**
     * 删除正在监护的人
     * @param watchDataEvent -监护结束
     */
    @Subscribe
    public void deleteWatchData(WatchDataEvent watchDataEvent){
        // Needs a numeric gravidaId, since Long.valueOf throws NumberFormatException otherwise;
        // the gravida record supplies the organisation that selects the list.
        String organId = gravidaInfoMapper.getGravidaById(Long.valueOf(watchDataEvent.getGravidaId())).getOrganId();
        // Key is appCode + "_" + organId + the watching suffix, so each app and organisation has
        // its own list.
        String watchKey = StringUtils.join(new String[]{projProperties.getAppCode(), "_", organId, KeyConstant.WATCHING_STR});
        // 获取所有正在监护的设备数据
        List<EquipDataDto> dataDtoList = redisCacheTemplate.getCacheList(watchKey);
        // With no cached list there is nothing to remove and Redis is not touched.
        if(CollectionUtils.isEmpty(dataDtoList)){
            return;
        }
        // Removes every entry for this gravida, not only the first match.
        boolean removed = dataDtoList.removeIf(equipDataDto -> equipDataDto.getGravidaId().equals(watchDataEvent.getGravidaId()));
        log.info("从监护中列表删除结束监护的人{}",removed);
        // The key is deleted and the filtered list written back, even when nothing was removed;
        // between the two calls the key is absent.
        boolean deleted = redisCacheTemplate.deleteObject(watchKey);
        log.info("删除redis列表结果{}",deleted);
        long count = redisCacheTemplate.setCacheList(watchKey, dataDtoList);
        log.info("监护结束删除redis正在监护列表gravidaId={}的数据，redis更新结果{}", watchDataEvent.getGravidaId(), count);
    }


    @Subscribe
    public void parseReportToResult(ReportResultEvent reportResultEvent){
        log.info("进入事件==解析回调分析报告，入参:{}", reportResultEvent);
        //监护结束，更新分析报告result表
        TAnalysisResult tAnalysisResult = new TAnalysisResult();
        tAnalysisResult.setGravidaId(reportResultEvent.getGravidaId());
        tAnalysisResult.setAnalysis(reportResultEvent.getAnalyseResult());
        //小线加图出现的时间位置
        String analysisDetailParam = resultServiceImpl.getCommaStr(reportResultEvent.getDetailResult());
        tAnalysisResult.setAnalysisDetailParam(analysisDetailParam);
        //计算国际ctg分值
        Map<String, List> scoreParamMap = resultServiceImpl.getOuterMap("score", reportResultEvent.getDetaiScore());
        String scoreParam = JSONObject.toJSONString(scoreParamMap);
        tAnalysisResult.setScoreParam(scoreParam);
        List<Map<String, String>> scoreList = scoreParamMap.get("score");
        // Adds the value under key "1" of each map that has more than one entry; e.g.
        // [{"0":"a","1":"2"},{"0":"b","1":"3"},{"0":"c"}] sums to 5, and a non-numeric value
        // throws NumberFormatException.
        Integer ctg = scoreList.stream()
            .filter(stringStringMap -> stringStringMap.size() > 1)
            .map(s -> Integer.valueOf(s.get("1")))
            .reduce(0, Integer::sum);
        tAnalysisResult.setCtg(String.valueOf(ctg));
        //ctg为10分，签署告知书
        if(ctg == 10){
            tAnalysisResult.setHasIntroduce(1);
            tAnalysisResult.setSignTime(new Date());
        }

        tAnalysisResult.setReportId(reportResultEvent.getReportId());
        tAnalysisResult.setGestationalWeeks(reportResultEvent.getUserLmp());
        // The doctor notification below is posted whatever this save returns.
        boolean save = resultServiceImpl.save(tAnalysisResult);
        log.info("分析报告result表参数保存结果：{}", save);

        //事件处理成功，发送友盟消息给医生
        TGravidaInfo gravidaInfo = gravidaInfoMapper.getGravidaById(reportResultEvent.getGravidaId());
        YoumengEvent youmengEvent = new YoumengEvent();
        youmengEvent.setAppCode(projProperties.getAppCode());
        youmengEvent.setDoctorId(gravidaInfo.getDoctorId());
        youmengEvent.setHospitalId(gravidaInfo.getOrganId());
        // Handled by YoumenPushListener.pushMsg on the same bus.
        eventManager.post(youmengEvent);
        log.info("事件消费成功！！");
    }
    @Override
    public void afterPropertiesSet() throws Exception {
        // Runs after injection; without registration no @Subscribe method here receives events.
        eventManager.register(this);
    }
}

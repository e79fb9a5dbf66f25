/*
 * Android implementation of AppPushTemplate: pushYouMenAppMessage picks the doctor Android client
 * code from the app's "youmengPush" configuration, builds a unicast request from the message,
 * device token and extras, and hands it to pushAndroidUnicast. That method posts the request as
 * JSON to the configured Android push URL and maps the reply onto a BaseResponse. @Primary makes
 * Spring inject this bean wherever a single AppPushTemplate is requested without a qualifier.
 */
package com.tormeria.nst.server.push.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.framework.utils.HttpKit;
import com.tormeria.nst.common.push.GetPushConfigDataVo;
import com.tormeria.nst.common.push.UmPushMsgWithUserIdReqVo;
import com.tormeria.nst.common.vo.YouMengMessageVO;
import com.tormeria.nst.server.push.AppPushTemplate;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

/**
 * @Description 安卓-App 推送
 */
@Service
@Primary
public class AndroidPushTemplate extends AppPushTemplate {

    private static final Logger log = LoggerFactory.getLogger(AndroidPushTemplate.class);


    /**
     * 安卓-单播
     *
     * @param umPushMsgWithUserIdReqVo
     * @return
     */
    public BaseResponse pushAndroidUnicast(UmPushMsgWithUserIdReqVo umPushMsgWithUserIdReqVo) {
        // Any exception from posting or parsing is logged and turned into a null return, so
        // callers must handle null rather than an exception.
        try {
            log.info("安卓-app推送入参: {}", umPushMsgWithUserIdReqVo.toString());
            String body = HttpKit.jsonPost(super.getProjProperties().getUMAndroidPushCalls(),
                    JSON.toJSONString(umPushMsgWithUserIdReqVo));
            BaseResponse baseResponse = JSONObject.toJavaObject(JSONObject.parseObject(body), BaseResponse.class);
            log.info("baseResponse: {}", baseResponse);
            return baseResponse;
        } catch (Exception e) {
            log.error("app安卓推送异常", e);
        }
        return null;
    }

    /**
     * 安卓APP消息推送
     *
     * @param messageVO
     * @param deviceNumber
     * @param customParam
     */
    @Override
    public void pushYouMenAppMessage(YouMengMessageVO messageVO, String deviceNumber, Map<String, String> customParam) {
        UmPushMsgWithUserIdReqVo umPushMsgWithUserIdReqVo = new UmPushMsgWithUserIdReqVo();
        umPushMsgWithUserIdReqVo.setBusiCode(messageVO.getBusiCode());
        String clientCodeString = super.getClientCode(messageVO.getAppCode(), "youmengPush");
        // The configuration value is a JSON array with one entry per user type and device type
        // combination.
        List<GetPushConfigDataVo> clientCodeList = JSONObject.parseArray(clientCodeString, GetPushConfigDataVo.class);
        // When several entries match, the first in list order wins; when none match, get(0) throws
        // IndexOutOfBoundsException, which this method does not catch.
        String clientCode = clientCodeList.stream()
                .filter(s -> "doctor".equals(s.getUserType()))
                .filter(s -> "Android".equals(s.getDeviceType()))
                .map(GetPushConfigDataVo::getClientCode).collect(Collectors.toList()).get(0);
        log.info("从推送配置中获取医生Android的clientCode:{}", clientCode);
        umPushMsgWithUserIdReqVo.setClientCode(clientCode);
        // deviceNumber goes out as the target device token, and the message body goes into the
        // text field.
        umPushMsgWithUserIdReqVo.setDeviceTokens(deviceNumber);
        umPushMsgWithUserIdReqVo.setText(messageVO.getBody());
        umPushMsgWithUserIdReqVo.setTitle(messageVO.getTitle());
        umPushMsgWithUserIdReqVo.setUserId(messageVO.getUserId());
        umPushMsgWithUserIdReqVo.setExtra(customParam);
        log.info("安卓 APP推送: {}", umPushMsgWithUserIdReqVo);
        // The push result is only logged; this method returns nothing and does not react to a null
        // or failed response.
        BaseResponse pushResult = this.pushAndroidUnicast(umPushMsgWithUserIdReqVo);
        log.info("安卓 APP推送pushResult:{}", pushResult);
    }

}

/*
 * iOS implementation of AppPushTemplate: pushYouMenAppMessage selects the doctor iOS client code
 * from the app's "youmengPush" configuration, fills an iOS unicast request with body, title,
 * subtitle, description, user id and extras, then calls pushIosUnicast. That method posts the
 * request as JSON to the configured iOS push URL and maps the reply onto a BaseResponse. This bean
 * has no @Primary, so it must be chosen by its concrete type or bean name.
 */
package com.tormeria.nst.server.push.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.framework.utils.HttpKit;
import com.tormeria.nst.common.push.GetPushConfigDataVo;
import com.tormeria.nst.common.push.UmPushMsgIOSReqVo;
import com.tormeria.nst.common.vo.YouMengMessageVO;
import com.tormeria.nst.server.push.AppPushTemplate;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description ios app推送
 */
@Service
public class IosPushTemplate extends AppPushTemplate {

    private static final Logger log = LoggerFactory.getLogger(IosPushTemplate.class);

    /**
     * ios-单播
     *
     * @param umPushMsgIOSReqVo
     * @return
     */
    public BaseResponse pushIosUnicast(UmPushMsgIOSReqVo umPushMsgIOSReqVo) {
        // Exceptions from the post or the parsing are logged and converted to a null return
        // instead of propagating.
        try {
            log.info("ios-app推送入参: {}", umPushMsgIOSReqVo);
            String body = HttpKit.jsonPost(super.getProjProperties().getUMIOSPullCalls(),
                    JSON.toJSONString(umPushMsgIOSReqVo));
            BaseResponse baseResponse = JSONObject.toJavaObject(JSONObject.parseObject(body), BaseResponse.class);
            log.info("baseResponse: {}", baseResponse);
            return baseResponse;
        } catch (Exception e) {
            log.error("IOS推送异常", e);
        }
        return null;
    }

    /**
     * ios消息推送
     *
     * @param messageVO
     * @param deviceNumber
     * @param customParam
     */
    @Override
    public void pushYouMenAppMessage(YouMengMessageVO messageVO, String deviceNumber, Map<String, String> customParam) {
        UmPushMsgIOSReqVo umPushMsgIOSReqVo = new UmPushMsgIOSReqVo();
        umPushMsgIOSReqVo.setBusiCode(messageVO.getBusiCode());
        String clientCodeString = super.getClientCode(messageVO.getAppCode(), "youmengPush");
        List<GetPushConfigDataVo> clientCodeList = JSONObject.parseArray(clientCodeString, GetPushConfigDataVo.class);
        // Matching is case-sensitive on "doctor" and "IOS"; the first match is used, and an empty
        // match makes get(0) throw IndexOutOfBoundsException out of this method.
        String clientCode = clientCodeList.stream()
                .filter(s -> "doctor".equals(s.getUserType()))
                .filter(s -> "IOS".equals(s.getDeviceType()))
                .map(GetPushConfigDataVo::getClientCode).collect(Collectors.toList()).get(0);
        umPushMsgIOSReqVo.setClientCode(clientCode);
        umPushMsgIOSReqVo.setDeviceTokens(deviceNumber);
        // Unlike the Android request, the iOS request carries the body in its own field alongside
        // a subtitle and a description.
        umPushMsgIOSReqVo.setBody(messageVO.getBody());
        umPushMsgIOSReqVo.setTitle(messageVO.getTitle());
        umPushMsgIOSReqVo.setSubTitle(messageVO.getSubTitle());
        umPushMsgIOSReqVo.setDescription(messageVO.getDescription());
        umPushMsgIOSReqVo.setUserId(messageVO.getUserId());
        umPushMsgIOSReqVo.setExtra(customParam);
        log.info("IOS APP推送umPushMsgIOSReqVo入参:{}", umPushMsgIOSReqVo);
        // The result is logged only; a null from a failed post is not distinguished from a
        // rejected push.
        BaseResponse pushResult = pushIosUnicast(umPushMsgIOSReqVo);
        log.info("IOS APP推送pushResult返回值:{}", pushResult);
    }
}

/*
 * Sends a templated SMS that carries one code. It loads the hospital's sms configuration through
 * WeChatPushTemplate, extracts the sign code and the sms app code from the JSON clientCode, builds
 * an AliSmsSendAuthCodeReqPhoneVO and posts it to the given URL. A failure comes back as a message
 * string and success as null. A missing response is the exception: it raises an error instead.
 */
package com.tormeria.nst.server.push;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.doctoruser.api.pojo.dto.UcConfigurationDTO;
import com.doctoruser.api.pojo.vo.UcConfigurationVO;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.config.ProjProperties;
import com.tormeria.nst.server.util.HttpUtils;
import com.tormeria.push.pojo.alisms.AliSmsSendAuthCodeReqPhoneVO;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * @project: nst
 * @description: 短信推送template
 */
@Service
public class SmsPushTemplate {
    private static final Logger log = LoggerFactory.getLogger(SmsPushTemplate.class);
    @Resource
    private WeChatPushTemplate weChatPushTemplate;
    @Resource
    private ProjProperties projProperties;

    /**
     * 推送带编码的短信
     *
     * @param smsUrl
     * @param appCode         医院id
     * @param phone           手机号码
     * @param templateCode    短信模板编码
     * @param userType        收件人类型
     * @param code            短信中的编码
     * @return 失败信息，发送成功时为 null
     */
    public String smsPushWithCode(String smsUrl, String appCode, String phone, String templateCode, String userType, String code) {
        UcConfigurationDTO configDto = new UcConfigurationDTO();
        configDto.setAppCode(appCode);
        // The type sms selects the sms configuration for this app code.
        configDto.setType("sms");
        //获取clientCode
        UcConfigurationVO ucConfigurationVO = weChatPushTemplate.getClientCode(configDto);
        // A missing configuration ends the send with a message instead of throwing.
        if (ObjectUtils.isEmpty(ucConfigurationVO)) {
            log.info("获取clientCode失败，clientCode为空");
            return "获取clientCode失败";
        }
        String clientCode = ucConfigurationVO.getClientCode();
        // clientCode is itself JSON. For {"clientCode":"a","signCode":{"u":"b"}} with userType
        // "u", signCode becomes "b" and smsAppCode becomes "a". A userType absent from signCode
        // gives a null sign code. A missing signCode object or invalid JSON throws to the caller,
        // because nothing here catches it.
        String signCode = JSONObject.parseObject(clientCode).getJSONObject("signCode").getString(userType);
        String smsAppCode = JSONObject.parseObject(clientCode).getString("clientCode");
        //调用阿里发送短信
        AliSmsSendAuthCodeReqPhoneVO aliSmsSendAuthCodeReqPhoneVO = new AliSmsSendAuthCodeReqPhoneVO();
        aliSmsSendAuthCodeReqPhoneVO.setTemplateCode(templateCode);
        aliSmsSendAuthCodeReqPhoneVO.setSmsAppCode(smsAppCode);
        aliSmsSendAuthCodeReqPhoneVO.setSignCode(signCode);
        aliSmsSendAuthCodeReqPhoneVO.setAppCode(configDto.getAppCode());
        Map<String,String> map = new HashMap<>();
        // The template receives the code as its only parameter, named pickCode.
        map.put("pickCode",code);
        aliSmsSendAuthCodeReqPhoneVO.setParams(map);
        aliSmsSendAuthCodeReqPhoneVO.setPhone(phone);
        return aliSmsSend(smsUrl, aliSmsSendAuthCodeReqPhoneVO);

    }



    /**
     * 阿里发送短信
     *
     * @param smsUrl                          smsUrl
     * @param aliSmsSendAuthCodeReqPhoneVO 请求结构
     */
    public String aliSmsSend(String smsUrl, AliSmsSendAuthCodeReqPhoneVO aliSmsSendAuthCodeReqPhoneVO) {
        BaseResponse response = null;
        // Kept so that the exception thrown below can carry the original failure as its cause.
        Exception cause = null;
        try {
            log.info("短信推送路径：{}入参:{}",smsUrl,JSON.toJSONString(aliSmsSendAuthCodeReqPhoneVO));
            String result = HttpUtils.jsonPost(smsUrl, JSON.toJSONString(aliSmsSendAuthCodeReqPhoneVO));
            response = JSONObject.toJavaObject(JSONObject.parseObject(result), BaseResponse.class);
            log.info("短信推送返回response:{}" + JSON.toJSONString(response));

        } catch (Exception e) {
            log.error("调用推送接口失败" + e.getMessage());
            cause = e;
        }
        // A failed call and a body that parses to null both end here. Unlike the other failures,
        // this one is thrown, not returned.
        if (response == null) {
            throw new RuntimeException("response为null", cause);
        }
        //返回的响应码是1说明推送失败
        if (Integer.valueOf(response.getErrCode()).equals(1)) {
            log.info("=================短信推送失败================");
            return "短信推送失败";
        }
        return null;
    }

}

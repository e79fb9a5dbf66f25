/*
 * Sends a WeChat mini-program subscription message by chaining two lookups and one post:
 * pushTemplate asks getClientCode for the app's "weChatApplets" configuration, then asks getOpenId
 * for the recipient's openid through NodeAccountClient, then posts the assembled message as JSON
 * to the configured push URL. Both lookup methods catch any Exception, log it and return a
 * fallback (null or an empty string), so pushTemplate checks those fallbacks and stops with an
 * error log rather than throwing. The push service's reply is only logged and never returned to
 * the caller.
 */
package com.tormeria.nst.server.push;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.doctoruser.api.pojo.dto.UcConfigurationDTO;
import com.doctoruser.api.pojo.vo.UcConfigurationVO;
import com.tormeria.common.pojo.login.UcWxAuthReqVo;
import com.tormeria.common.pojo.login.UcWxAuthRespVo;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.config.ProjProperties;
import com.tormeria.nst.server.pojo.constant.UserConstant;
import com.tormeria.nst.server.pojo.vo.PushTemplateReqVO;
import com.tormeria.push.pojo.wechat.PushSubscribeMessageReqVO;
import com.tormeria.usercenter.client.NodeAccountClient;

import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * @Description: 微信模板消息发送
 */
@Component
public class WeChatPushTemplate {

    private static final Logger log = LoggerFactory.getLogger(WeChatPushTemplate.class);

    @Resource
    private NodeAccountClient nodeAccountClient;
    @Resource
    private RestTemplate restTemplate;
    @Resource
    private ProjProperties projProperties;

    /**
     * 微信模板消息推送
     *
     * @param template
     * @param templateId
     * @param templateParam
     * @param userType
     */
    public void pushTemplate(PushTemplateReqVO template, String templateId, Map<String, Map<String, Object>> templateParam, Short userType) {
        // 获取client_code
        UcConfigurationDTO clientCodeParam = new UcConfigurationDTO(template.getAppCode(), "weChatApplets");
        // getClientCode returns null on an empty reply, a reply whose success flag is false, or
        // any exception, so this single null check covers all three cases.
        UcConfigurationVO client = this.getClientCode(clientCodeParam);
        if (Objects.isNull(client)){
            log.error("微信推送失败,获取clientCode失败");
            return;
        }
        // 获取openId
        String clientCode = JSONObject.parseObject(client.getClientCode()).getString("clientCode");
        // The openid lookup needs the template's user id plus the caller's userType, and it
        // returns an empty string, never null, on failure, which isEmpty catches.
        String openId = this.getOpenId(template.getUserId(),userType);
        if (StringUtils.isEmpty(openId)){
            log.error("微信推送失败,获取openId失败");
            return;
        }
        // 封装信息
        PushSubscribeMessageReqVO message = new PushSubscribeMessageReqVO();
        // The client code extracted from the configuration tells the push service which WeChat
        // application sends the message, while templateCode carries the caller's templateId.
        message.setClientCode(clientCode);
        message.setTemplateCode(templateId);
        message.setOpenId(openId);
        // templateParam maps each template field key to its own value map and is passed through
        // unchanged.
        message.setData(templateParam);
        message.setPage(template.getPage());

        String pushUrl = projProperties.getPUSH_URL_PROGRAM();
        HttpHeaders requestHeader = new HttpHeaders();
        requestHeader.setContentType(MediaType.APPLICATION_JSON_UTF8);
        log.info("微信模板消息入参：{}", JSON.toJSONString(message));
        HttpEntity<String> requestEntity = new HttpEntity(JSON.toJSONString(message), requestHeader);
        // Unlike the two lookups, this post has no try/catch, so a RestTemplate exception (for
        // example on a 4xx or 5xx status) propagates to the caller of pushTemplate.
        String result = restTemplate.postForObject(
                pushUrl, requestEntity, String.class);
        log.info("微信模板消息推送结果：{}", result);
    }

    /**
     * 获取推送client_code
     *
     * @param configDto
     */
    public UcConfigurationVO getClientCode(UcConfigurationDTO configDto) {
        // Stays null unless the reply is non-empty and its success flag is true.
        UcConfigurationVO configurationVO = null;
        try {
            String clientCodeUrl = projProperties.getURL_GETCONFIGDETAIL();
            HttpHeaders requestHeader = new HttpHeaders();
            requestHeader.setContentType(MediaType.APPLICATION_JSON_UTF8);
            HttpEntity<String> requestEntity = new HttpEntity(JSON.toJSONString(configDto), requestHeader);
            String result = restTemplate.postForObject(clientCodeUrl, requestEntity, String.class);
            log.info("获取客户端编码结果：{}", result);
            // 解析结果
            if (StringUtils.isNotEmpty(result)) {
                BaseResponse baseResponse = JSONObject.parseObject(result, BaseResponse.class);
                if (baseResponse.isSuccess()) {
                    // The untyped data field is turned back into text with String.valueOf and
                    // parsed again, so it must be a JSON object matching UcConfigurationVO.
                    configurationVO = JSONObject.parseObject(String.valueOf(baseResponse.getData()), UcConfigurationVO.class);
                }
            }
        } catch (Exception e) {
            log.error("获取推送client_code - 获取异常{}", e.getMessage());
        }
        return configurationVO;
    }

    /**
     * 获取openId
     *
     * @param userId 用户唯一标识
     * @return
     */
    public String getOpenId(String userId,Short userType) {
        // Starts as an empty string, so every failure path returns "" rather than null.
        String openId = "";
        log.info("IM userId:{}", userId);
        try {

            UcWxAuthReqVo ucWxAuthReqVo = new UcWxAuthReqVo();
            // The account lookup is keyed by the fixed status constant together with the given
            // user id and user type.
            ucWxAuthReqVo.setStatus(UserConstant.USER_STATUS);
            ucWxAuthReqVo.setUserId(userId);
            ucWxAuthReqVo.setUserType(userType);
            log.info("IM ucWxAuthReqVo:{}", JSON.toJSONString(ucWxAuthReqVo));

            BaseResponse<UcWxAuthRespVo> baseResponse = nodeAccountClient.getWxAuthByCondition(ucWxAuthReqVo);
            log.info("IM ucWxAuthReqVobaseResponse:{}", JSON.toJSONString(baseResponse));
            if (baseResponse.isSuccess()) {
                UcWxAuthRespVo vo = baseResponse.getData();
                // If the response is successful but carries no data, vo is null and the resulting
                // NullPointerException is caught below, leaving openId as "".
                openId = vo.getWxOpenid();
            }
        } catch (Exception e) {
            log.error("=======>获取openId - 获取异常{}", e.getMessage());
        }
        return openId;
    }
}

/*
 * Sends a push message to a doctor's mobile app. The public entry first settles the doctor's
 * userId, either taken from the message or looked up by doctor and hospital id. It then asks a
 * remote service for that user's last login device and hands the message to the Android or iOS
 * subclass bean that matches the device type. Each lookup is a JSON POST to an address taken from
 * ProjProperties, and each returns null instead of throwing when the call or the parsing fails.
 * Subclasses do the actual delivery through pushYouMenAppMessage.
 */
package com.tormeria.nst.server.push;

import com.alibaba.fastjson.JSON;
import com.doctoruser.api.pojo.vo.UcConfigurationVO;
import com.doctoruser.api.pojo.vo.account.DoctorInfoRespVO;
import com.tormeria.common.pojo.vo.UserLastLoginDeviceRespVo;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.framework.utils.HttpKit;
import com.tormeria.nst.common.constant.ChannelEnum;
import com.tormeria.nst.common.vo.YouMengMessageVO;
import com.tormeria.nst.server.config.ProjProperties;
import com.tormeria.nst.server.push.impl.AndroidPushTemplate;
import com.tormeria.nst.server.push.impl.IosPushTemplate;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 移动端抽象类
 **/
@Service
public abstract class AppPushTemplate {
    private static final Logger log = LoggerFactory.getLogger(AppPushTemplate.class);

    @Autowired
    private ProjProperties projProperties;
    /**
     * Used to fetch the platform subclass bean at send time, because the subclass is chosen from
     * each message's device type.
     */
    @Autowired
    private BeanFactory beanFactory;

    /**
     * Shared message for every exception logged by the HTTP helpers below.
     */
    private static final String  EXCEPTION_ERR_LOG = "调用接口异常";



    /**
     * 根据医生id 获取设备token
     *
     * @return
     */
    protected UserLastLoginDeviceRespVo getDoctorDeviceToken(String doctorId,String hospitalId) {
        //根据医生id 和 医院id 得到userId
       String userId = getUserIdByDoctorIdAndHospitalId(doctorId, hospitalId);
       log.info("得到userId :{}", JSON.toJSONString(userId));
       // A null userId from a failed lookup is still passed on and posted to the device service.
       return getDoctorDeviceToken(userId);
    }

    protected UserLastLoginDeviceRespVo getDoctorDeviceToken(String userId) {
        String url = projProperties.getLastLoginDeviceUrl();
        log.info("得到医生设备编号 url :{}", JSON.toJSONString(url));
        Map<String,Object> map = new HashMap<>(16);
        map.put("userId",userId);
        // The user type is fixed at 1 for every device lookup made here.
        map.put("userType",1);
        log.info("map,{}", JSON.toJSONString(map));
        try {
            String body = HttpKit.jsonPost(url, JSON.toJSONString(map));
            BaseResponse baseResponse = JSON.parseObject(body, BaseResponse.class);
            // The generic data object is serialized and parsed again so that it becomes the typed
            // value.
            UserLastLoginDeviceRespVo userLastLoginDeviceRespVo = JSON.parseObject(JSON.toJSONString(baseResponse.getData()), UserLastLoginDeviceRespVo.class);
            log.info("得到医生设备编号 返回看json解析: {}", userLastLoginDeviceRespVo);
            // Returns a fresh copy rather than the parsed object. Any failure in the call, the
            // parse or the copy lands in the catch and yields null.
            UserLastLoginDeviceRespVo userLastLogin = new UserLastLoginDeviceRespVo();
            BeanUtils.copyProperties(userLastLoginDeviceRespVo,userLastLogin);
            log.info("得到医生设备编号 json解析返回: {}", JSON.toJSONString(userLastLogin));
            return userLastLogin;
        } catch (Exception e) {
            log.error(EXCEPTION_ERR_LOG,e);
        }
        return null;
    }

    private String getUserIdByDoctorIdAndHospitalId(String doctorId, String hospitalId) {
        String url = projProperties.getUserIdByDoctorIdAndHospitalId();
        Map<String,Object> map = new HashMap<>(16);
        map.put("doctorId",doctorId);
        map.put("hospitalId",hospitalId);
        // The channel code is the same fixed value for every lookup.
        map.put("channelCode", "CHDU-online");
        log.info("map,{}", JSON.toJSONString(map));
        try {
            log.info("得到医生userId url :{}", JSON.toJSONString(url));
            String body = HttpKit.jsonPost(url, JSON.toJSONString(map));
            log.info("得到医生userId body:{}", JSON.toJSONString(body));
            BaseResponse baseResponse = JSON.parseObject(body, BaseResponse.class);
            // A missing or unsuccessful response yields null rather than an exception, as does
            // every other failure in this method.
            if (null == baseResponse || !baseResponse.isSuccess()){
                return null;
            }
            DoctorInfoRespVO doctorInfoRespVO = JSON.parseObject(JSON.toJSONString(baseResponse.getData()), DoctorInfoRespVO.class);
            return  doctorInfoRespVO.getUserId();
        } catch (Exception e) {
            log.error(EXCEPTION_ERR_LOG,e);
        }
        return null;
    }


    /**
     * 获取推送配置
     *
     * @param appCode appCode
     * @param pushType pushType
     * @return String
     */
    protected String getClientCode(String appCode, String pushType) {
        Map<String,String> map = new HashMap<>(16);
        map.put("appCode",appCode);
        map.put("type",pushType);
        log.info("url入参map: {}", JSON.toJSONString(map));

        String url = projProperties.getPushConfiguration();
        String clientCodeData = null;
        try {
            String body = HttpKit.jsonPost(url, JSON.toJSONString(map));
            log.info("响应返回值:{}", body);
            BaseResponse baseResponse = JSON.parseObject(body, BaseResponse.class);
            // clientCodeData stays null if the call, the parse or reading the data throws, so
            // callers must expect null.
            UcConfigurationVO ucConfigurationVO = JSON.parseObject(JSON.toJSONString(baseResponse.getData()), UcConfigurationVO.class);
            //拿到clientCode
             clientCodeData = ucConfigurationVO.getClientCode();
        } catch (Exception e) {
           log.error(EXCEPTION_ERR_LOG,e);
        }
        log.info("推送配置返回值clientCodeData: {}", clientCodeData);
        return clientCodeData;
    }


    /**
     * 友盟推送
     *
     * @param messageVO 推送参数
     * @param customParam 自定义参数
     */
    public void pushDoctorAppYouMenMessage(YouMengMessageVO messageVO, Map<String,String> customParam) {
        String userId = messageVO.getUserId();
        // A userId already on the message takes priority. Only when it is empty is it resolved
        // from the doctor and hospital ids.
        if (StringUtils.isEmpty(messageVO.getUserId())) {
            userId = getUserIdByDoctorIdAndHospitalId(messageVO.getDoctorId(), messageVO.getHospitalId());
        }
        UserLastLoginDeviceRespVo deviceToken = getDoctorDeviceToken(userId);
        // This is written back before the device check, so the caller's message carries the
        // resolved userId, possibly null, even when nothing is sent.
        messageVO.setUserId(userId);
        if (deviceToken == null) {
            // With no device found, the push is skipped without any error.
            return;
        }
        // A device type that matches neither channel value falls through, and nothing is sent.
        if (ChannelEnum.DOCTOR_ANDROID.getValue().equals(deviceToken.getDeviceType())) {
            AndroidPushTemplate androidPushTemplate = beanFactory.getBean(AndroidPushTemplate.class);
            androidPushTemplate.pushYouMenAppMessage(messageVO,deviceToken.getDeviceNumber(),customParam);
        }else if (ChannelEnum.DOCTOR_IOS.getValue().equals(deviceToken.getDeviceType())) {
            IosPushTemplate iosPushTemplate = beanFactory.getBean(IosPushTemplate.class);
            iosPushTemplate.pushYouMenAppMessage(messageVO,deviceToken.getDeviceNumber(),customParam);
        }
    }

    /**
     * Each platform subclass implements this to deliver the message to one device token, along
     * with custom key-value pairs.
     */
    public abstract void pushYouMenAppMessage(YouMengMessageVO messageVO, String deviceToken, Map<String,String> customParam);



    /**
     * The field is private, so subclasses read the configuration through this getter.
     */
    public ProjProperties getProjProperties() {
        return projProperties;
    }

}

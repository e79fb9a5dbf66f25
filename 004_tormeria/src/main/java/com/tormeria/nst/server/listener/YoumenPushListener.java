/*
 * Turns each YoumengEvent into a doctor app notification. The event supplies only the app code,
 * doctor id and hospital id. The title, body and custom parameters are fixed texts and codes. The
 * message is then passed to AppPushTemplate. Like WeChatPushListener, the bean registers with
 * EventManager after injection.
 */
package com.tormeria.nst.server.listener;

import com.tormeria.nst.common.vo.YouMengMessageVO;
import com.tormeria.nst.server.listener.event.YoumengEvent;
import com.tormeria.nst.server.push.AppPushTemplate;
import com.google.common.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class YoumenPushListener implements InitializingBean {


    @Autowired
    private EventManager eventManager;
    @Autowired
    private AppPushTemplate appPushTemplate;

    @Subscribe
    public void pushMsg(YoumengEvent event){
        // The body and description carry the same text, and the title and subtitle do too.
        YouMengMessageVO messageVO = YouMengMessageVO
                .builder()
                .appCode(event.getAppCode())
                .busiCode("health_manage_hzbd")
                .doctorId(event.getDoctorId())
                .hospitalId(event.getHospitalId())
                .body("您收到一份新生成的孕妇胎心报告，请及时查看")
                .title("胎心监护报告")
                .subTitle("胎心监护报告")
                .description("您收到一份新生成的孕妇胎心报告，请及时查看")
                .build();
        // The same code "txjh" is sent as action, push and business code.
        Map<String ,String> customParam =new HashMap<>(16);
        customParam.put("actionCode", "txjh");
        customParam.put("pushCode", "txjh");
        customParam.put("businessCode", "txjh");
        customParam.put("content", "您收到一份新生成的孕妇胎心报告，请及时查看");
        appPushTemplate.pushDoctorAppYouMenMessage(messageVO, customParam);
    }
    @Override
    public void afterPropertiesSet() throws Exception {
        // Needed so that pushMsg receives the YoumengEvent posted by WeChatPushListener.
        eventManager.register(this);
    }
}

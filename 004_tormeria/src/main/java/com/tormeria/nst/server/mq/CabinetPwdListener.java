/*
 * Consumes RabbitMQ messages that ask for a cabinet pickup code. It checks that the cabinet is
 * online, takes a free box number, asks the remote API to open the box and issue a code, saves the
 * code on the order, texts it, and removes the box number from the Redis list. Each failure before
 * the order update throws and stops the rest. Because of @Transactional, an exception thrown after
 * the update, in the SMS or Redis steps, rolls the order change back.
 */
package com.tormeria.nst.server.mq;

import com.alibaba.fastjson.JSONObject;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.common.vo.CabinetPwdVo;
import com.tormeria.nst.server.cache.RedisCacheTemplate;
import com.tormeria.nst.server.config.MQConfig;
import com.tormeria.nst.server.config.ProjProperties;
import com.tormeria.nst.server.http.ApiFetchHttpTemplate;
import com.tormeria.nst.server.pojo.entity.TOrder;
import com.tormeria.nst.server.push.SmsPushTemplate;
import com.tormeria.nst.server.service.TOrderService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.rabbit.annotation.RabbitHandler;
import org.springframework.amqp.rabbit.annotation.RabbitListener;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

import static com.tormeria.nst.server.pojo.constant.KeyConstant.CABINET_BOX_KEY;
import static com.tormeria.nst.server.pojo.constant.UserConstant.PATIENT_TYPE;

@Component
public class CabinetPwdListener {
    private static final Logger log = LoggerFactory.getLogger(CabinetPwdListener.class);

    @Resource
    private ApiFetchHttpTemplate apiFetchHttpTemplate;
    @Resource
    private SmsPushTemplate smsPushTemplate;
    @Resource
    private ProjProperties projProperties;
    @Resource
    private RedisCacheTemplate redisCacheTemplate;
    @Resource
    private TOrderService orderService;

    @RabbitHandler
    @RabbitListener(queues = MQConfig.CABINET_PWD_QUEUE_NAME)
    @Transactional(rollbackFor = Exception.class)
    public void process(String info) {
        log.info("进入==下发快递柜密码消息处理类==,入参：{}", info);
        // StringUtils.isEmpty is true only for null or "", so a blank message of spaces still goes
        // on to the split.
        if (StringUtils.isEmpty(info)) {
            log.info("消息处理参数为空，退出");
            return;
        }
        // The message must be phone&&&&macId&&&&orderId; a body such as a&&&&b gives two parts,
        // and reading infos[2] throws ArrayIndexOutOfBoundsException.
        String[] infos = info.split("&&&&");
        String phone = infos[0];
        String mac_id = infos[1];
        String orderId = infos[2];
        //如果柜子不在线退出
        BaseResponse<String> cabinetOnlineResponse = apiFetchHttpTemplate.cabinetOnline(mac_id);
        if (!cabinetOnlineResponse.isSuccess()) {
            throw new RuntimeException("设备不在线");
        }
        //查询可用柜号
        BaseResponse<String> boxNoResponse = apiFetchHttpTemplate.getBoxNoFromRedis(mac_id);
        if (!boxNoResponse.isSuccess()) {
            log.info("消息处理==查询柜号返回失败，失败信息：{}", boxNoResponse.getMsg());
            throw new RuntimeException("查询柜号失败");
        }
        String boxNo = boxNoResponse.getData();
        //下发取件码
        BaseResponse<CabinetPwdVo> cabinetOpenResponse = apiFetchHttpTemplate.cabinetOpen(phone, mac_id, boxNo);
        // If opening fails, the box number stays in the Redis list, so it can be chosen again.
        if (!cabinetOpenResponse.isSuccess()) {
            log.info("消息处理==下发密码失败，失败信息：{}", cabinetOpenResponse.getMsg());
            throw new RuntimeException("下发密码失败");
        }
        log.info("请求下发密码，返回值:{}", JSONObject.toJSONString(cabinetOpenResponse));
        CabinetPwdVo cabinetPwdVo = cabinetOpenResponse.getData();
        //将取件密码存入
        TOrder order = orderService.getById(orderId);
        order.setCabinetPwd(cabinetPwdVo.getPwd());
        // A false update result is only logged; it does not stop the SMS from being sent.
        boolean updated = orderService.updateById(order);
        log.info("将取件码存入订单，结果：{}", updated);
        //推送取件码
        smsPushTemplate.smsPushWithCode(projProperties.getPUSH_URL_SMS(), projProperties.getAppCode(), cabinetPwdVo.getPhone(), projProperties.getSMS_CABINET_PWD_CODE(), PATIENT_TYPE, cabinetPwdVo.getPwd());
        List<Object> cacheList = redisCacheTemplate.getCacheList(CABINET_BOX_KEY);
        // List.remove(Object) drops only the first entry equal to boxNo; if none matches, the list
        // is written back unchanged.
        cacheList.remove(boxNo);
        // The key is deleted and then written again with the remaining entries, so the stored list
        // is replaced as a whole.
        redisCacheTemplate.deleteObject(CABINET_BOX_KEY);
        redisCacheTemplate.setCacheList(CABINET_BOX_KEY, cacheList);
        log.info("将已下发柜号从redis中删除，成功！");
        log.info("消息队列消费完毕");
    }


}

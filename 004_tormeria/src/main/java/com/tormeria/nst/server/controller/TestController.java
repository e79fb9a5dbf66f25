/*
 * Exposes test endpoints under /api/test that drive other parts of the program directly: one
 * queues a cabinet password message through RabbitTemplate, several read or delete Redis keys
 * through RedisCacheTemplate, and one passes a report event straight to
 * WeChatPushListener.parseReportToResult. Each handler makes one call and wraps its outcome in
 * BaseResponse; requests share nothing beyond the injected beans.
 */
package com.tormeria.nst.server.controller;

import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.cache.RedisCacheTemplate;
import com.tormeria.nst.server.config.ProjProperties;
import com.tormeria.nst.server.listener.EventManager;
import com.tormeria.nst.server.listener.WeChatPushListener;
import com.tormeria.nst.server.listener.event.ReportResultEvent;
import com.tormeria.nst.server.mapper.TOrderMapper;
import com.tormeria.nst.server.pojo.vo.CabinetQueryVo;
import com.tormeria.nst.server.push.WeChatPushTemplate;
import com.tormeria.nst.server.service.OrderTradeService;
import com.tormeria.nst.server.service.TOrderService;
import com.tormeria.nst.server.util.RabbitUtils;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/test")
public class TestController {

    private static final Logger log = LoggerFactory.getLogger(TestController.class);
    @Resource
    private TOrderService orderService;

    @Resource
    private WeChatPushTemplate weChatPushTemplate;

    @Resource
    private ProjProperties projProperties;

    private static final String VALUE_STR = "value";

    @Resource
    private OrderTradeService orderTradeService;

    @Resource
    private EventManager eventManager;

    @Resource
    private TOrderMapper orderMapper;

    @Resource
    RedisCacheTemplate redisCacheTemplate;

    @Resource
    private RabbitTemplate rabbitTemplate;

    @Resource
    private WeChatPushListener weChatPushListener;


    @PostMapping("/sendCabinetPwd")
    public BaseResponse<Object> sendCabinetPwd(@RequestBody CabinetQueryVo cabinetQueryVo) {
        String info = StringUtils.join(new String[]{cabinetQueryVo.getPhone(), "&&&&",
        cabinetQueryVo.getMac_id(), "&&&&", cabinetQueryVo.getOrderId()});
        RabbitUtils.cabinetPwdSend(rabbitTemplate, info);
        return BaseResponse.success();
    }

    @GetMapping("/deleteRedisList")
    public BaseResponse<String> deleteRedisList(@RequestParam String key){
        redisCacheTemplate.deleteObject(key);
        return BaseResponse.success();
    }

    @GetMapping("/getBoxList")
    public BaseResponse<List<String>> getBoxList(@RequestParam String key){
        return BaseResponse.success(redisCacheTemplate.getCacheList(key));
    }

    @GetMapping("/testReportCallback")
    public BaseResponse<String> testReportCallback(ReportResultEvent reportResultEvent){
        weChatPushListener.parseReportToResult(reportResultEvent);
        return BaseResponse.success();
    }

    @GetMapping("/getRedis")
    public BaseResponse<List<String>> getRedis(@RequestParam String key){
        return BaseResponse.success(redisCacheTemplate.getCacheList(key));
    }

    @GetMapping("/delRedis")
    public BaseResponse<Boolean> delRedis(@RequestParam String key){
        return BaseResponse.success(redisCacheTemplate.deleteObject(key));
    }
}

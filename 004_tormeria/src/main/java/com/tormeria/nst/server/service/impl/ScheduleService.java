/*
 * Runs daily order housekeeping on Spring's scheduler. At 01:00, in-rent orders whose expiry day
 * has passed are switched to OrderEnum.UN_BACK in one batch update. At 10:00, each in-rent order
 * expiring tomorrow gets a WeChat template message built from project properties. A third routine
 * carries no schedule annotation of its own. It deletes orders that have no transaction record,
 * then orders that have a record but no bill, using mapper queries.
 */
package com.tormeria.nst.server.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.tormeria.nst.server.config.ProjProperties;
import com.tormeria.nst.server.mapper.TOrderMapper;
import com.tormeria.nst.server.pojo.constant.UserConstant;
import com.tormeria.nst.server.pojo.entity.TOrder;
import com.tormeria.nst.server.pojo.enums.OrderEnum;
import com.tormeria.nst.server.pojo.vo.PushTemplateReqVO;
import com.tormeria.nst.server.push.WeChatPushTemplate;
import com.tormeria.nst.server.service.TOrderService;
import com.tormeria.nst.server.util.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ScheduleService {

    private static final Logger log = LoggerFactory.getLogger(ScheduleService.class);

    @Resource
    private TOrderService      orderService;
    @Resource
    private TOrderMapper       orderMapper;
    @Resource
    private WeChatPushTemplate weChatPushTemplate;
    @Resource
    private ProjProperties     projProperties;

    /**
     * Every template field value is wrapped in a map under this key.
     */
    private static final String VALUE_STR = "value";

    /**
     * 到期更改订单状态
     */
    @Scheduled(cron = "0 0 1 * * ?")
    public void updateExpireOrderStatus() {
        log.info("进入定时任务===到期订单自动更改状态");
        // The wrapper serves only as a status condition, so every in-rent order is loaded and the
        // date check runs in memory.
        List<TOrder> list = orderService.list(new LambdaUpdateWrapper<TOrder>().eq(TOrder::getStatus, OrderEnum.IN_RENT.getStatus()));
        // An order qualifies when its expire time, shifted one day by plusDays, equals today's
        // DateUtils.getDate string. For example, an order expiring on day D is switched by the run
        // on day D+1.
        List<TOrder> expiredOrders = list.stream().filter(order ->
                DateUtils.getDate(new Date()).equals(DateUtils.plusDays(1, DateUtils.dateToString(order.getExpireTime()), DateUtils.DATE_PATTERN))).collect(Collectors.toList());

        if (CollectionUtils.isEmpty(expiredOrders)) {
            log.info("无到期订单，定时任务退出");
            return;
        }
        // The status is changed on the loaded entities, so updateBatchById writes it back by each
        // order's id.
        expiredOrders.forEach(tOrder -> {
            tOrder.setStatus(OrderEnum.UN_BACK.getStatus());
        });
        boolean updated = orderService.updateBatchById(expiredOrders);
        log.info("到期订单自动更改状态结果{}", updated);
    }


    /**
     * 到期通知
     */
    @Scheduled(cron = "0 0 10 * * ?")
    public void expireNotify() {
        log.info("进入定时任务===订单到期通知");
        List<TOrder> list = orderService.list(new LambdaUpdateWrapper<TOrder>().eq(TOrder::getStatus, OrderEnum.IN_RENT.getStatus()));
        // 筛选到期日期为明天的订单
        List<TOrder> expiringOrders = list.stream().filter(order -> {
            String expireDate = DateUtils.getDate(order.getExpireTime());
            // For an order expiring on day D, tomorrow equals D on the run of day D-1, so the
            // order is picked then.
            String tomorrow = DateUtils.plusDays(1, DateUtils.getDate(new Date()), DateUtils.DATE_PATTERN);
            return tomorrow.equals(expireDate);
        }).collect(Collectors.toList());

        if (CollectionUtils.isEmpty(expiringOrders)) {
            log.info("无即将到期订单，微信通知任务退出");
            return;
        }


        expiringOrders.forEach(order -> {
            /**
             * 消息通知参数填充
             */
            PushTemplateReqVO pushTemplateReqVO = new PushTemplateReqVO();
            pushTemplateReqVO.setUserId(order.getUserId());
            pushTemplateReqVO.setAppCode(projProperties.getAppCode());
            // The mini-program jump path ends with the order id, so the message opens that order.
            pushTemplateReqVO.setPage(projProperties.getPROGRAM_PUSH_JUMPURL() + order.getId());

            // LinkedHashMap keeps thing1, date2 and thing3 in insertion order.
            Map<String, Map<String, Object>> templateParam = new LinkedHashMap<>(16);

            Map<String, Object> productMap = new HashMap<>();
            productMap.put(VALUE_STR, order.getGname());

            Map<String, Object> dateMap = new HashMap<>();
            dateMap.put(VALUE_STR, DateUtils.getDate(order.getExpireTime()));

            Map<String, Object> notifyMap = new HashMap<>();
            notifyMap.put(VALUE_STR, "胎儿监护服务1天后到期，若需要请操作续期");

            // These keys name the fields of the template whose code is expireTemplateCode.
            templateParam.put("thing1", productMap);
            templateParam.put("date2", dateMap);
            templateParam.put("thing3", notifyMap);


            // Sends one push per order, addressed to the order's user id with
            // UserConstant.USER_TYPE.
            weChatPushTemplate.pushTemplate(pushTemplateReqVO, projProperties.getExpireTemplateCode(), templateParam, UserConstant.USER_TYPE);
        });
    }


    /**
     * 删除未付款订单：
     * 1)有订单没有流水的订单
     * 2)有订单有流水但没有账单的订单
     */
    public void deleteUnpaidOrder() {
        log.info("进入删除订单");
        // The first pass covers orders with no transaction record, as selected by
        // selectUntradeOrder.
        List<TOrder> orderList = orderMapper.selectUntradeOrder();
        if (CollectionUtils.isEmpty(orderList)) {
            log.info("不存在有订单没流水的订单");
        } else {
            log.info("删除有订单没流水的订单");
            List<String> untradeOrderIds = orderList.stream().map(TOrder::getId).collect(Collectors.toList());
            orderMapper.deleteBatchIds(untradeOrderIds);
        }
        // The second pass runs after the first deletion, so it only sees orders that remain.
        List<TOrder> orders = orderMapper.selectNoBillOrder();
        if (CollectionUtils.isEmpty(orders)) {
            // Returning here skips the final log line when nothing is found.
            return;
        }
        List<String> noBillOrderIds = orders.stream().map(TOrder::getId).collect(Collectors.toList());
        orderMapper.deleteBatchIds(noBillOrderIds);
        log.info("删除有订单有流水无账单的订单");
    }
}

/*
 * Takes orders through payment and refund on an external aggregation payment platform, with the
 * order id serving as the out trade number that joins OrderTrade, ServicePayBill and TOrder rows.
 * orderPay stores the order's trade and posts a signed payment request; payCallback then writes a
 * bill, puts the order in rent, posts an OrderPayEvent and sends a cabinet password message.
 * refund posts a signed request against the newest bill, and refundCallback writes the refund onto
 * that bill, finishes the order and posts a RefundEvent.
 */
package com.tormeria.nst.server.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.framework.utils.HttpKit;
import com.tormeria.nst.server.config.ProjProperties;
import com.tormeria.nst.server.listener.EventManager;
import com.tormeria.nst.server.listener.event.OrderPayEvent;
import com.tormeria.nst.server.listener.event.RefundEvent;
import com.tormeria.nst.server.mapper.OrderTradeMapper;
import com.tormeria.nst.server.mapper.ServiceMerchantConfigMapper;
import com.tormeria.nst.server.pojo.entity.OrderTrade;
import com.tormeria.nst.server.pojo.entity.ServiceMerchantConfig;
import com.tormeria.nst.server.pojo.entity.ServicePayBill;
import com.tormeria.nst.server.pojo.entity.TOrder;
import com.tormeria.nst.server.pojo.enums.OrderEnum;
import com.tormeria.nst.server.pojo.vo.AggregationPayWxVo;
import com.tormeria.nst.server.pojo.vo.PayCallbackVo;
import com.tormeria.nst.server.pojo.vo.PayParamVo;
import com.tormeria.nst.server.pojo.vo.RefundCallbackVo;
import com.tormeria.nst.server.pojo.vo.RefundHttpVo;
import com.tormeria.nst.server.pojo.vo.RefundVo;
import com.tormeria.nst.server.service.OrderTradeService;
import com.tormeria.nst.server.service.ServicePayBillService;
import com.tormeria.nst.server.service.TOrderService;
import com.tormeria.nst.server.util.DateUtils;
import com.tormeria.nst.server.util.RabbitUtils;

import java.util.Date;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.stereotype.Service;

/**
 * 订单交易流水表 服务实现类：经聚合支付平台支付与退款，商户订单号即订单id
 */
@Service
public class OrderTradeServiceImpl extends ServiceImpl<OrderTradeMapper, OrderTrade> implements OrderTradeService {

    private static final Logger log = LoggerFactory.getLogger(OrderTradeServiceImpl.class);

    /**
     * Result code a callback must carry to be processed; anything else is answered with an error
     * and nothing is written.
     */
    private static final String SUCCESS = "SUCCESS";

    @Resource
    private TOrderService orderService;

    @Resource
    private ServicePayBillService servicePayBillService;

    @Resource
    private ServiceMerchantConfigMapper merchantConfigMapper;

    @Resource
    private ProjProperties projProperties;

    @Resource
    private EventManager eventManager;

    @Resource
    private RabbitTemplate rabbitTemplate;

    /**
     * 小程序支付：记录交易流水，向聚合支付平台下单
     */
    @Override
    public BaseResponse<String> orderPay(PayParamVo payParamVo) {
        TOrder order = orderService.getById(payParamVo.getOrderId());
        if (order == null) {
            return BaseResponse.error("订单不存在");
        }
        // Only orders still awaiting payment (UN_PAD) can start a payment.
        if (!OrderEnum.UN_PAD.getStatus().equals(order.getStatus())) {
            return BaseResponse.error("订单不是待支付状态");
        }
        ServiceMerchantConfig merchantConfig = getMerchantConfig();
        if (merchantConfig == null) {
            return BaseResponse.error("未配置商户信息");
        }
        // One trade row per order: a repeated payment attempt finds and updates it. outTradeNo is
        // set only on creation and equals the order id, which is the key payCallback and
        // refundCallback use to find the trade.
        OrderTrade orderTrade = getTrade(OrderTrade::getOrderId, order.getId());
        if (orderTrade == null) {
            orderTrade = new OrderTrade();
            orderTrade.setOrderId(order.getId());
            orderTrade.setOutTradeNo(order.getId());
        }
        // Payer, channel, type, method and amount are overwritten by each attempt, so the row
        // reflects the latest request.
        orderTrade.setOpenId(payParamVo.getOpenId());
        orderTrade.setPayChannel(payParamVo.getPayChannel());
        orderTrade.setPayType(payParamVo.getPayType());
        orderTrade.setPayMethod(payParamVo.getPayMethod());
        orderTrade.setPayPrice(order.getPayPrice());
        // Saved before the platform call, so the trade row exists even when the request then
        // fails.
        saveOrUpdate(orderTrade);
        AggregationPayWxVo payWxVo = new AggregationPayWxVo();
        payWxVo.setPayChannel(payParamVo.getPayChannel());
        payWxVo.setPayType(payParamVo.getPayType());
        payWxVo.setMchCode(merchantConfig.getMerchantSeq());
        payWxVo.setServiceCode(merchantConfig.getBizSysSeq());
        payWxVo.setUserSign(payParamVo.getOpenId());
        payWxVo.setOutTradeNo(orderTrade.getOutTradeNo());
        payWxVo.setTotalAmount(order.getPayPrice());
        payWxVo.setActuallyAmount(order.getPayPrice());
        payWxVo.setProductInfo(StringUtils.defaultIfEmpty(order.getGname(), "远程胎儿监护"));
        // A UUID without hyphens gives a 32-character hex nonce.
        payWxVo.setNonceStr(UUID.randomUUID().toString().replace("-", ""));
        payWxVo.setPayNotifyUrl(projProperties.getPAY_CALLBACK());
        payWxVo.setApplyCode(merchantConfig.getApplyId());
        // Signed last, after every other field is set, because the signature covers all non-empty
        // fields; changing a field afterwards would make it no longer match.
        payWxVo.setSign(sign(payWxVo, merchantConfig.getApplyKey()));
        BaseResponse<?> response = post(projProperties.getPAY_HTTP_WX_XCX(), payWxVo);
        if (!response.isSuccess()) {
            return BaseResponse.error(response.getMsg());
        }
        // The response data is an untyped object, so it is turned back into JSON text and reparsed
        // as a JSONObject; empty data leaves dealTradeNo null.
        JSONObject data = JSON.parseObject(JSON.toJSONString(response.getData()));
        orderTrade.setDealTradeNo(data == null ? null : data.getString("dealTradeNo"));
        updateById(orderTrade);
        return BaseResponse.success(JSON.toJSONString(data));
    }

    /**
     * 支付回调：记录账单，订单进入租赁中，推送缴费通知，下发云药柜取件密码
     */
    @Override
    public BaseResponse<String> payCallback(PayCallbackVo payCallbackVo) {
        log.info("支付回调入参{}", JSON.toJSONString(payCallbackVo));
        if (!SUCCESS.equals(payCallbackVo.getResultCode())) {
            return BaseResponse.error("支付未成功");
        }
        // Trade looked up by the callback's out trade number; a missing trade and a missing order
        // give the same error.
        OrderTrade orderTrade = getTrade(OrderTrade::getOutTradeNo, payCallbackVo.getOutTradeNo());
        TOrder order = orderTrade == null ? null : orderService.getById(orderTrade.getOrderId());
        if (order == null) {
            return BaseResponse.error("交易不存在");
        }
        // A second callback for an order that has already left UN_PAD returns success without a
        // second bill, event or password message.
        if (!OrderEnum.UN_PAD.getStatus().equals(order.getStatus())) {
            return BaseResponse.success(order.getId());
        }
        ServicePayBill servicePayBill = new ServicePayBill();
        servicePayBill.setOutTradeNo(payCallbackVo.getOutTradeNo());
        servicePayBill.setTradeNo(payCallbackVo.getTradeNo());
        servicePayBill.setDealTradeNo(payCallbackVo.getDealTradeNo());
        servicePayBill.setPayChannel(payCallbackVo.getPayChannel());
        servicePayBill.setServiceCode(payCallbackVo.getServiceCode());
        servicePayBill.setMchCode(payCallbackVo.getMchCode());
        servicePayBill.setApplyId(payCallbackVo.getApplyId());
        servicePayBill.setTotalAmount(payCallbackVo.getTotalAmount());
        // Falls back to the current time when the platform sends no pay time.
        servicePayBill.setTradeTime(payCallbackVo.getPayTime() == null ? new Date() : payCallbackVo.getPayTime());
        servicePayBillService.save(servicePayBill);
        // 订单进入租赁中，到期时间为监护开始时间加监护周期
        Date nurseTime = order.getNurseTime() == null ? new Date() : order.getNurseTime();
        order.setStatus(OrderEnum.IN_RENT.getStatus());
        // Example: a start at 08:00:00 and nurseWeek "28" give an expiry 28 days later at
        // 08:00:00; a non-numeric nurseWeek reads as 0, so expiry equals the start. The round trip
        // through a formatted string drops milliseconds.
        order.setExpireTime(DateUtils.plusDays(NumberUtils.toInt(order.getNurseWeek()), DateUtils.dateToString(nurseTime)));
        orderService.updateById(order);
        OrderPayEvent orderPayEvent = new OrderPayEvent();
        orderPayEvent.setId(order.getId());
        orderPayEvent.setUserId(order.getUserId());
        orderPayEvent.setPatientName(order.getPatientName());
        orderPayEvent.setPayPrice(order.getPayPrice());
        orderPayEvent.setCreateTime(order.getCreateTime());
        eventManager.post(orderPayEvent);
        // Phone, configured device number and order id joined with the literal separator &&&& in
        // that order; StringUtils.join adds no separator of its own, and a null element becomes an
        // empty string.
        String info = StringUtils.join(new String[]{order.getPatientPhone(), "&&&&", projProperties.getEquipNo(), "&&&&", order.getId()});
        RabbitUtils.cabinetPwdSend(rabbitTemplate, info);
        return BaseResponse.success(order.getId());
    }

    /**
     * 退款：向聚合支付平台申请退款
     */
    @Override
    public BaseResponse<String> refund(RefundVo refundVo) {
        OrderTrade orderTrade = getTrade(OrderTrade::getOrderId, refundVo.getOrderId());
        // The bill is reached through the trade's out trade number; getLastBill picks the newest
        // if several exist.
        ServicePayBill servicePayBill = orderTrade == null ? null : getLastBill(orderTrade.getOutTradeNo());
        if (servicePayBill == null) {
            return BaseResponse.error("订单没有支付账单");
        }
        ServiceMerchantConfig merchantConfig = getMerchantConfig();
        if (merchantConfig == null) {
            return BaseResponse.error("未配置商户信息");
        }
        RefundHttpVo refundHttpVo = new RefundHttpVo();
        refundHttpVo.setPayChannel(servicePayBill.getPayChannel());
        refundHttpVo.setMchCode(merchantConfig.getMerchantSeq());
        refundHttpVo.setOutTradeNo(servicePayBill.getOutTradeNo());
        refundHttpVo.setDealTradeNo(servicePayBill.getDealTradeNo());
        refundHttpVo.setTotalAmount(servicePayBill.getTotalAmount());
        // Refund amount is the deposit from the request, while total amount is what the bill
        // recorded as paid, so less than the full payment can be refunded.
        refundHttpVo.setRefundAmount(refundVo.getDeposit());
        refundHttpVo.setNonceStr(UUID.randomUUID().toString().replace("-", ""));
        refundHttpVo.setRefundNotifyUrl(projProperties.getPAY_REFUND_CALLBACK());
        refundHttpVo.setApplyCode(merchantConfig.getApplyId());
        refundHttpVo.setSign(sign(refundHttpVo, merchantConfig.getApplyKey()));
        BaseResponse<?> response = post(projProperties.getPAY_REFUND_HTTP(), refundHttpVo);
        if (!response.isSuccess()) {
            return BaseResponse.error(response.getMsg());
        }
        // Success here means only that the platform accepted the request; the bill and order
        // change later in refundCallback.
        return BaseResponse.success();
    }

    /**
     * 退款回调：账单记录退款，订单完成，推送退款通知；同一退款的重复回调不再处理
     */
    @Override
    public BaseResponse<String> refundCallback(RefundCallbackVo refundCallbackVo) {
        log.info("退款回调入参{}", JSON.toJSONString(refundCallbackVo));
        if (!SUCCESS.equals(refundCallbackVo.getResultCode())) {
            return BaseResponse.error("退款未成功");
        }
        ServicePayBill servicePayBill = getLastBill(refundCallbackVo.getOutTradeNo());
        OrderTrade orderTrade = getTrade(OrderTrade::getOutTradeNo, refundCallbackVo.getOutTradeNo());
        if (servicePayBill == null || orderTrade == null) {
            return BaseResponse.error("账单不存在");
        }
        // The same refund number as already stored means a repeated callback: success is returned
        // without rewriting the bill, changing the order or posting another RefundEvent. A
        // different refund number overwrites the refund fields on the same bill.
        if (servicePayBill.getRefundNo() != null && servicePayBill.getRefundNo().equals(refundCallbackVo.getRefundNo())) {
            return BaseResponse.success(orderTrade.getOrderId());
        }
        servicePayBill.setRefundNo(refundCallbackVo.getRefundNo());
        servicePayBill.setRefundAmount(refundCallbackVo.getRefundMoney());
        servicePayBill.setRefundTime(refundCallbackVo.getRefundTime() == null ? new Date() : refundCallbackVo.getRefundTime());
        servicePayBillService.updateById(servicePayBill);
        // The order is set to finished whatever its status was before.
        TOrder order = orderService.getById(orderTrade.getOrderId());
        order.setStatus(OrderEnum.FINISHED.getStatus());
        orderService.updateById(order);
        RefundEvent refundEvent = new RefundEvent();
        refundEvent.setOrderId(order.getId());
        refundEvent.setUserId(order.getUserId());
        refundEvent.setPatientName(order.getPatientName());
        refundEvent.setAmount(refundCallbackVo.getRefundMoney());
        eventManager.post(refundEvent);
        return BaseResponse.success(order.getId());
    }

    private OrderTrade getTrade(SFunction<OrderTrade, ?> column, String value) {
        // last("limit 1") appends raw SQL so getOne receives at most one row even when several
        // match.
        return getOne(new LambdaQueryWrapper<OrderTrade>().eq(column, value).last("limit 1"));
    }

    private ServicePayBill getLastBill(String outTradeNo) {
        // Newest bill for the out trade number; id breaks ties between equal creation times.
        return servicePayBillService.getOne(new LambdaQueryWrapper<ServicePayBill>()
                .eq(ServicePayBill::getOutTradeNo, outTradeNo)
                .orderByDesc(ServicePayBill::getCreateTime, ServicePayBill::getId).last("limit 1"));
    }

    /**
     * 本应用的商户配置
     */
    private ServiceMerchantConfig getMerchantConfig() {
        // The config whose appCode matches this application's; if several match, the one with the
        // highest XId.
        return merchantConfigMapper.selectOne(new LambdaQueryWrapper<ServiceMerchantConfig>()
                .eq(ServiceMerchantConfig::getAppCode, projProperties.getAppCode())
                .orderByDesc(ServiceMerchantConfig::getXId).last("limit 1"));
    }

    /**
     * 签名：非空参数按名称排序拼接为 k=v&k=v&key=应用秘钥，取 md5 大写
     */
    private static String sign(Object params, String key) {
        // JSON.toJSON turns the bean into a JSONObject of its serialized properties, and the
        // TreeMap sorts their names ascending. Example: mchCode=M, nonceStr=ab, payType=1 with key
        // K sign "mchCode=M&nonceStr=ab&payType=1&key=K", whose MD5 hex is upper-cased.
        Map<String, Object> sorted = new TreeMap<>((JSONObject) JSON.toJSON(params));
        // The sign field itself is never part of the signed text.
        sorted.remove("sign");
        // Null and empty values are left out entirely rather than written as "k=".
        String content = sorted.entrySet().stream()
                .filter(entry -> entry.getValue() != null && StringUtils.isNotEmpty(entry.getValue().toString()))
                .map(entry -> entry.getKey() + "=" + entry.getValue())
                .collect(Collectors.joining("&"));
        return DigestUtils.md5Hex(content + "&key=" + key).toUpperCase();
    }

    /**
     * 向支付平台发送请求，网络异常时返回失败
     */
    private BaseResponse<?> post(String url, Object body) {
        try {
            String result = HttpKit.jsonPost(url, JSON.toJSONString(body));
            log.info("支付平台请求{}，返回{}", url, result);
            // The platform's reply is parsed as BaseResponse and its own success flag decides; an
            // empty reply parses to null and becomes an error.
            BaseResponse<?> response = JSON.parseObject(result, BaseResponse.class);
            return response == null ? BaseResponse.error("支付平台无返回") : response;
        } catch (Exception e) {
            // Network and parse failures are logged and returned as an error response, so callers
            // never need to catch here.
            log.error("请求支付平台失败", e);
            return BaseResponse.error("请求支付平台失败");
        }
    }
}

package com.tormeria.nst.server.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.pojo.entity.OrderTrade;
import com.tormeria.nst.server.pojo.vo.PayCallbackVo;
import com.tormeria.nst.server.pojo.vo.PayParamVo;
import com.tormeria.nst.server.pojo.vo.RefundCallbackVo;
import com.tormeria.nst.server.pojo.vo.RefundVo;

/**
 * 订单交易流水(OrderTrade)表服务接口：支付与退款
 */
public interface OrderTradeService extends IService<OrderTrade> {

    /**
     * 小程序支付：记录交易流水并向聚合支付平台下单
     * @param payParamVo
     * @return 支付平台返回的支付参数
     */
    BaseResponse<String> orderPay(PayParamVo payParamVo);

    /**
     * 支付回调：记录账单，订单进入租赁中，通知用户并下发取件密码
     * @param payCallbackVo
     * @return
     */
    BaseResponse<String> payCallback(PayCallbackVo payCallbackVo);

    /**
     * 退款：向聚合支付平台申请退款，受理成功时 code 为 "1"
     * @param refundVo
     * @return
     */
    BaseResponse<String> refund(RefundVo refundVo);

    /**
     * 退款回调：账单记录退款，订单完成，通知用户
     * @param refundCallbackVo
     * @return
     */
    BaseResponse<String> refundCallback(RefundCallbackVo refundCallbackVo);
}

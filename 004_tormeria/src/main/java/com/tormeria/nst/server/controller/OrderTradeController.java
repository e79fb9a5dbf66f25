/*
 * Exposes the payment REST endpoints under /api/orderTrade: paying, refunding, and the two
 * callbacks that report their outcome. Each handler passes its request body straight to
 * OrderTradeService and returns that service's BaseResponse unchanged. All payment logic and state
 * therefore live in the service.
 */
package com.tormeria.nst.server.controller;

import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.pojo.vo.PayCallbackVo;
import com.tormeria.nst.server.pojo.vo.PayParamVo;
import com.tormeria.nst.server.pojo.vo.RefundCallbackVo;
import com.tormeria.nst.server.pojo.vo.RefundVo;
import com.tormeria.nst.server.service.OrderTradeService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/orderTrade")
@Api(tags = "支付API")
public class OrderTradeController {

    @Resource
    private OrderTradeService orderTradeService;


    @ApiOperation("支付")
    @PostMapping("/orderPay")
    public BaseResponse<String> orderPay(@RequestBody @Validated PayParamVo payParamVo){

        // @Validated applies the bean-validation constraints of PayParamVo before this call, so a
        // body that fails them never reaches the service.
        return orderTradeService.orderPay(payParamVo);
    }

    @ApiOperation("支付回调")
    @PostMapping("/payCallback")
    public BaseResponse<String> payCallback(@RequestBody PayCallbackVo payCallbackVo){

        // Unlike orderPay and refund, the callback bodies are not validated here; any checks on
        // them happen in the service.
        return orderTradeService.payCallback(payCallbackVo);
    }

    @ApiOperation("退款")
    @PostMapping("/refund")
    public BaseResponse<String> refund(@RequestBody @Validated RefundVo refundVo){

        // RefundVo is validated the same way as the pay request before the service runs.
        return orderTradeService.refund(refundVo);
    }

    @ApiOperation("退款回调")
    @PostMapping("/refundCallback")
    public BaseResponse<String> refundCallback(@RequestBody RefundCallbackVo refundCallbackVo){

        return orderTradeService.refundCallback(refundCallbackVo);
    }
}

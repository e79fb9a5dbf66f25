/*
 * Exposes order renewal endpoints under /api/tOrderRenewal: adding a renewal from a validated body
 * and listing the renewals of one order. The add route returns the service's BaseResponse as is.
 * The list route wraps the service's bare list in a success response.
 */
package com.tormeria.nst.server.controller;

import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.pojo.dto.OrderRenewalDto;
import com.tormeria.nst.server.pojo.vo.SaveOrderRenewalVo;
import com.tormeria.nst.server.service.TOrderRenewalService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单续期 control
 *
 */


@RestController
@RequestMapping("/api/tOrderRenewal")
@Api(tags = "订单续期API")
public class TOrderRenewalController {
    @Resource
    private TOrderRenewalService orderRenewalService;

    @ApiOperation("新增续期")
    @PostMapping("/addOrderRenewal")
    public BaseResponse<String> addOrderRenewal(@RequestBody @Validated SaveOrderRenewalVo saveOrderRenewalVo){
        // A body that breaks its constraints is rejected by Spring before the service is called.
        return orderRenewalService.addOrderRenewal(saveOrderRenewalVo);
    }

    @ApiOperation("续期列表")
    @GetMapping("/selectOrderRenewalList")
    public BaseResponse<List<OrderRenewalDto>> selectOrderRenewalList(@RequestParam String orderId){
        // orderId is a required string parameter, and the list is returned whole without paging.
        return BaseResponse.success(orderRenewalService.selectOrderRenewalList(orderId));
    }
}

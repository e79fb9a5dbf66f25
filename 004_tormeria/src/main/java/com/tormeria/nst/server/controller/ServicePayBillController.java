/*
 * Serves GET /test/test, which joins the class and method mappings. It returns
 * BaseResponse.success() with no payload and calls no service.
 */
package com.tormeria.nst.server.controller;

import com.tormeria.framework.response.BaseResponse;

import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 服务商支付账单表 前端控制器
 * </p>
 */

@RestController
@RequestMapping("/test")
public class ServicePayBillController {

    @GetMapping("/test")
    @ApiOperation("测试接口")
    public BaseResponse<String> test(){

        return BaseResponse.success();
    }

}

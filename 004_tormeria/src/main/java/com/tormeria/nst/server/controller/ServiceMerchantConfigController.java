package com.tormeria.nst.server.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 服务商配置表 前端控制器
 * </p>
 */

@RestController
@RequestMapping("/serviceMerchantConfig")
public class ServiceMerchantConfigController {

}

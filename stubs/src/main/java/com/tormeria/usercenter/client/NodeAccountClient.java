/*
 * 替身（stand-in）：厂商自有的外部库 com.tormeria.usercenter（用户中心 Feign 客户端），
 * 任何公开仓库都不提供该库，这里只按本项目调用方用到的成员写出最小实现；
 * 地址由配置 usercenter.url 指定（指向本机的 HTTP 替身）。
 */
package com.tormeria.usercenter.client;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

import com.tormeria.common.pojo.login.UcWxAuthReqVo;
import com.tormeria.common.pojo.login.UcWxAuthRespVo;
import com.tormeria.framework.response.BaseResponse;

/**
 * 用户中心账号服务
 */
@FeignClient(name = "node-account", url = "${usercenter.url}")
public interface NodeAccountClient {

    /**
     * 按条件查询用户的微信授权信息（openId）
     *
     * @param reqVo 查询条件
     * @return 微信授权信息
     */
    @PostMapping("/usercenter/wxAuth/getWxAuthByCondition")
    BaseResponse<UcWxAuthRespVo> getWxAuthByCondition(@RequestBody UcWxAuthReqVo reqVo);
}

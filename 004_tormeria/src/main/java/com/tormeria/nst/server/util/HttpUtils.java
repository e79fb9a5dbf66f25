package com.tormeria.nst.server.util;

import cn.hutool.http.HttpUtil;
import com.tormeria.framework.utils.HttpKit;

import java.util.HashMap;
import java.util.Map;

/**
 * HTTP 请求工具类
 */
public final class HttpUtils {

    /**
     * 请求超时（毫秒）
     */
    private static final int TIMEOUT = 10000;

    private HttpUtils() {
    }

    /**
     * 发送 JSON 格式的 POST 请求
     *
     * @param url  请求地址
     * @param json JSON 请求体
     * @return 响应体
     */
    public static String jsonPost(String url, String json) throws Exception {
        return HttpKit.jsonPost(url, json);
    }

    /**
     * 发送表单格式（application/x-www-form-urlencoded）的 POST 请求
     *
     * @param url    请求地址
     * @param params 表单参数
     * @return 响应体
     */
    public static String post(String url, Map<String, String> params) {
        return HttpUtil.post(url, new HashMap<>(params), TIMEOUT);
    }
}

/*
 * 替身（stand-in）：厂商自有的外部库 com.tormeria.framework（HTTP 工具类 HttpKit），
 * 任何公开仓库都不提供该库，这里只按本项目调用方用到的成员写出最小实现（基于 JDK HttpClient）。
 */
package com.tormeria.framework.utils;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * HTTP 请求工具
 */
public final class HttpKit {

    /** 连接与读取超时 */
    private static final Duration TIMEOUT = Duration.ofSeconds(10);

    private static final HttpClient CLIENT = HttpClient.newBuilder()
            .connectTimeout(TIMEOUT)
            .build();

    private HttpKit() {
    }

    /**
     * 以 JSON 为请求体发送 POST 请求，返回响应体（UTF-8）
     *
     * @param url  请求地址
     * @param json JSON 请求体
     * @return 响应体字符串
     * @throws Exception 网络异常、超时或被中断
     */
    public static String jsonPost(String url, String json) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(url))
                .timeout(TIMEOUT)
                .header("Content-Type", "application/json;charset=UTF-8")
                .POST(HttpRequest.BodyPublishers.ofString(json == null ? "" : json, StandardCharsets.UTF_8))
                .build();
        HttpResponse<String> response = CLIENT.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
        return response.body();
    }
}

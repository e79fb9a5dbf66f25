package com.tormeria.nst.server.util;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * HTTP 请求工具类（基于 java.net.http.HttpClient）
 */
public final class HttpUtils {

    private static final Logger log = LoggerFactory.getLogger(HttpUtils.class);

    private static final Duration CONNECT_TIMEOUT = Duration.ofSeconds(10);

    private static final Duration REQUEST_TIMEOUT = Duration.ofSeconds(30);

    private static final HttpClient CLIENT = HttpClient.newBuilder()
            .version(HttpClient.Version.HTTP_1_1)
            .connectTimeout(CONNECT_TIMEOUT)
            .followRedirects(HttpClient.Redirect.NORMAL)
            .build();

    private HttpUtils() {
    }

    /**
     * 发送 JSON 格式的 POST 请求
     *
     * @param url  请求地址
     * @param json JSON 请求体
     * @return 响应体
     * @throws Exception 请求失败或被中断时抛出
     */
    public static String jsonPost(String url, String json) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(url))
                .timeout(REQUEST_TIMEOUT)
                .header("Content-Type", "application/json;charset=UTF-8")
                .POST(HttpRequest.BodyPublishers.ofString(json == null ? "" : json, StandardCharsets.UTF_8))
                .build();
        return send(url, request);
    }

    /**
     * 发送表单格式（application/x-www-form-urlencoded）的 POST 请求
     *
     * @param url    请求地址
     * @param params 表单参数
     * @return 响应体，请求失败返回 null
     */
    public static String post(String url, Map<String, String> params) {
        String body = params == null ? "" : params.entrySet().stream()
                .filter(entry -> entry.getKey() != null)
                .map(entry -> encode(entry.getKey()) + "="
                        + (entry.getValue() == null ? "" : encode(entry.getValue())))
                .collect(Collectors.joining("&"));
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(url))
                    .timeout(REQUEST_TIMEOUT)
                    .header("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
                    .POST(HttpRequest.BodyPublishers.ofString(body, StandardCharsets.UTF_8))
                    .build();
            return send(url, request);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            log.error("POST请求被中断，url:{}", url);
            return null;
        } catch (IOException | IllegalArgumentException e) {
            log.error("POST请求失败，url:{}，原因:{}", url, e.toString());
            return null;
        }
    }

    /**
     * 发送请求并返回响应体，非 2xx 状态码记录警告日志
     */
    private static String send(String url, HttpRequest request) throws IOException, InterruptedException {
        HttpResponse<String> response = CLIENT.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
        if (response.statusCode() / 100 != 2) {
            log.warn("HTTP请求返回异常状态码，url:{}，状态码:{}", url, response.statusCode());
        }
        return response.body();
    }

    /**
     * URL 编码（UTF-8）
     */
    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}

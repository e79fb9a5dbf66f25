package com.tormeria.nst.server.util;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Base64;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base64 工具类
 */
public final class Base64Util {

    private static final Logger log = LoggerFactory.getLogger(Base64Util.class);

    private static final Duration TIMEOUT = Duration.ofSeconds(10);

    private static final HttpClient CLIENT = HttpClient.newBuilder()
            .connectTimeout(TIMEOUT)
            .followRedirects(HttpClient.Redirect.NORMAL)
            .build();

    private Base64Util() {
    }

    /**
     * 下载网络图片并转为 Base64 字符串
     *
     * @param imageUrl 图片地址
     * @return Base64 编码（不带 data: 前缀），下载失败返回 null
     */
    public static String imageUrlToBase64(String imageUrl) {
        if (StringUtils.isBlank(imageUrl)) {
            return null;
        }
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(imageUrl.trim()))
                    .timeout(TIMEOUT)
                    .GET()
                    .build();
            HttpResponse<byte[]> response = CLIENT.send(request, HttpResponse.BodyHandlers.ofByteArray());
            if (response.statusCode() / 100 != 2) {
                log.error("图片下载失败，url:{}，状态码:{}", imageUrl, response.statusCode());
                return null;
            }
            return Base64.getEncoder().encodeToString(response.body());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            log.error("图片下载被中断，url:{}", imageUrl);
            return null;
        } catch (Exception e) {
            log.error("图片转Base64失败，url:{}，原因:{}", imageUrl, e.toString());
            return null;
        }
    }
}

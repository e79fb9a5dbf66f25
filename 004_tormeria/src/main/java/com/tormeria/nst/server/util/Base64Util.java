package com.tormeria.nst.server.util;

import cn.hutool.http.HttpUtil;

import java.util.Base64;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base64 工具类
 */
public final class Base64Util {

    private static final Logger log = LoggerFactory.getLogger(Base64Util.class);

    private Base64Util() {
    }

    /**
     * 下载网络图片并转为 Base64 字符串
     *
     * @param imageUrl 图片地址
     * @return Base64 编码（不带 data: 前缀），下载失败返回 null
     */
    public static String imageUrlToBase64(String imageUrl) {
        try {
            return Base64.getEncoder().encodeToString(HttpUtil.downloadBytes(imageUrl));
        } catch (Exception e) {
            log.error("图片转Base64失败，url:{}", imageUrl, e);
            return null;
        }
    }
}

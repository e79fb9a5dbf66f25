/*
 * 替身（stand-in）：厂商自有的外部库 com.tormeria.framework（JSON 工具类 JsonUtil），
 * 任何公开仓库都不提供该库，这里只按本项目调用方用到的成员写出最小实现（基于 fastjson）。
 */
package com.tormeria.framework.utils;

import com.alibaba.fastjson.JSON;

/**
 * JSON 工具
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    /**
     * JSON 字符串转对象
     *
     * @param json  JSON 字符串
     * @param clazz 目标类型
     * @return 目标对象；json 为空时返回 null
     */
    public static <T> T convertObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}

/*
 * Wraps the injected RedisTemplate to store and read single values and lists under string keys.
 * Reads cast the stored object to whatever type the caller expects, without checking it.
 */
package com.tormeria.nst.server.cache;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

import javax.annotation.Resource;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * redis 缓存操作：对象与列表
 */
@Component
public class RedisCacheTemplate {

    @Resource
    private RedisTemplate<Object, Object> redisTemplate;

    /**
     * 缓存对象
     */
    public <T> void setCacheObject(String key, T value) {
        redisTemplate.opsForValue().set(key, value);
    }

    /**
     * 缓存对象并设置有效时间
     */
    public <T> void setCacheObject(String key, T value, Long timeout, TimeUnit timeUnit) {
        redisTemplate.opsForValue().set(key, value, timeout, timeUnit);
    }

    /**
     * 获取缓存对象，不存在时为 null
     */
    @SuppressWarnings("unchecked")
    public <T> T getCacheObject(String key) {
        // The cast is unchecked, so if the stored type differs from the expected one, a
        // ClassCastException appears where the result is used, not here.
        return (T) redisTemplate.opsForValue().get(key);
    }

    /**
     * 删除缓存
     */
    public boolean deleteObject(String key) {
        // delete can return null, so comparing with Boolean.TRUE turns both null and false into
        // false.
        return Boolean.TRUE.equals(redisTemplate.delete(key));
    }

    /**
     * 在列表末尾追加数据，返回列表长度；空列表不写入
     */
    public <T> long setCacheList(String key, List<T> dataList) {
        // Returns before touching Redis when there is nothing to push, so a null or empty list
        // gives 0.
        if (dataList == null || dataList.isEmpty()) {
            return 0;
        }
        // Appends to any existing list rather than replacing it; e.g. a key already holding 2
        // items plus 3 new ones returns 5.
        Long count = redisTemplate.opsForList().rightPushAll(key, dataList.toArray());
        return count == null ? 0 : count;
    }

    /**
     * 获取缓存列表，不存在时为空列表
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getCacheList(String key) {
        // The range 0 to -1 covers the whole list, from the first element to the last.
        return (List<T>) redisTemplate.opsForList().range(key, 0, -1);
    }
}

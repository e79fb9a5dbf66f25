package com.tormeria.nst.server.config;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.data.redis.serializer.SerializationException;

/**
 * redis value 序列化：JSON，由传入的 ObjectMapper 写入类型信息，读取时还原为原来的类
 */
public class FastJson2RedisJsonSerializer<T> implements RedisSerializer<T> {

    private final Class<T> clazz;

    private ObjectMapper objectMapper = new ObjectMapper();

    public FastJson2RedisJsonSerializer(Class<T> clazz) {
        this.clazz = clazz;
    }

    public void setObjectMapper(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    @Override
    public byte[] serialize(T t) throws SerializationException {
        if (t == null) {
            return new byte[0];
        }
        try {
            return objectMapper.writeValueAsBytes(t);
        } catch (Exception e) {
            throw new SerializationException("redis 数据序列化失败", e);
        }
    }

    @Override
    public T deserialize(byte[] bytes) throws SerializationException {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        try {
            return objectMapper.readValue(bytes, clazz);
        } catch (Exception e) {
            throw new SerializationException("redis 数据反序列化失败", e);
        }
    }
}

/*
 * Builds the RedisTemplate used across the application on the connection factory bean named
 * myJedisConnectionFactory. Keys and hash keys are stored as plain strings. Values and hash values
 * go through Jackson as JSON that carries type information, so reads come back as the original
 * class rather than as generic maps.
 */
package com.tormeria.nst.server.config;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.cache.annotation.CachingConfigurerSupport;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.Jackson2JsonRedisSerializer;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;

@Configuration
@EnableCaching
public class RedisTemplateConfig extends CachingConfigurerSupport {


    @Bean
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RedisTemplate<Object, Object> redisTemplate(@Qualifier("myJedisConnectionFactory") RedisConnectionFactory factory) {
        RedisTemplate<Object, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(factory);
        // 使用Jackson2JsonRedisSerializer来序列化和反序列化redis的value值
        Jackson2JsonRedisSerializer jackson2JsonRedisSerializer = new Jackson2JsonRedisSerializer(Object.class);
        ObjectMapper mapper = new ObjectMapper();
        // ANY visibility lets Jackson read and write fields directly, including private ones that
        // have no getters or setters.
        mapper.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.ANY);
        // For non-final types the class name is written as a JSON property next to the data. The
        // serializer was built for Object.class, so this stored name is what lets it rebuild the
        // concrete type on read.
        mapper.enableDefaultTyping(ObjectMapper.DefaultTyping.NON_FINAL, JsonTypeInfo.As.PROPERTY);
        jackson2JsonRedisSerializer.setObjectMapper(mapper);

        RedisSerializer stringSerializer = new StringRedisSerializer();

        // 设置Key的序列化
        template.setKeySerializer(stringSerializer);

        // 设置普通Value的序列化方式
        template.setValueSerializer(jackson2JsonRedisSerializer);
        // 设置hashKey的序列化方式
        template.setHashKeySerializer(stringSerializer);
        // 设置hashValued的序列化方式
        template.setHashValueSerializer(jackson2JsonRedisSerializer);
        // Completes initialisation with the serializers set above before the template is handed to
        // the container.
        template.afterPropertiesSet();
        return template;
    }

}

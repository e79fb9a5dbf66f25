/*
 * Registers shared Spring beans: a Jedis connection factory built from the spring.redis
 * properties, a default RestTemplate for HTTP calls, and a MyBatis-Plus interceptor that adds
 * pagination to queries.
 */
package com.tormeria.nst.server.config;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import org.springframework.boot.autoconfigure.data.redis.RedisProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisPassword;
import org.springframework.data.redis.connection.RedisStandaloneConfiguration;
import org.springframework.data.redis.connection.jedis.JedisConnectionFactory;
import org.springframework.web.client.RestTemplate;

/**
 * 公共 bean：redis 连接、http 客户端、MyBatis-Plus 分页
 */
@Configuration
public class BeanConfig {

    /**
     * Jedis 连接工厂，连接 spring.redis 配置的 redis
     */
    @Bean
    public JedisConnectionFactory myJedisConnectionFactory(RedisProperties redisProperties) {
        // Only host, port, database and password are read from RedisProperties. Other Redis
        // settings, such as timeouts or pooling, are not applied to this factory.
        RedisStandaloneConfiguration configuration = new RedisStandaloneConfiguration(redisProperties.getHost(), redisProperties.getPort());
        configuration.setDatabase(redisProperties.getDatabase());
        configuration.setPassword(RedisPassword.of(redisProperties.getPassword()));
        return new JedisConnectionFactory(configuration);
    }

    @Bean
    public RestTemplate restTemplate() {
        // A plain RestTemplate with default converters and no custom timeouts or interceptors.
        return new RestTemplate();
    }

    /**
     * MyBatis-Plus 分页插件
     */
    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // The pagination inner interceptor adds count and limit handling to paged queries in the
        // MariaDB dialect; a different database needs a different DbType here.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MARIADB));
        return interceptor;
    }
}

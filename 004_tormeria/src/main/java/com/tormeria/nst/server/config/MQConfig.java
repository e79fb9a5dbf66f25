/*
 * Declares the RabbitMQ layout: one delayed-message exchange and two queues, each bound to it by
 * its own routing key. A producer publishes to DEFAULT_EXCHANGE with NEW_ORDER_ROUTING_KEY or
 * CABINET_PWD_ROUTING_KEY. The exchange routes like a direct exchange, so the message lands only
 * in the queue bound with that exact key.
 */
package com.tormeria.nst.server.config;

import java.util.HashMap;
import java.util.Map;

import org.springframework.amqp.core.Binding;
import org.springframework.amqp.core.BindingBuilder;
import org.springframework.amqp.core.CustomExchange;
import org.springframework.amqp.core.Queue;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MQConfig {

    /**
     * 设置自定义Exchange
     */
    public static final String DEFAULT_EXCHANGE = "TXJHYJ-DEFAULT-EXCHANGE";
    /**
     * 新订单队列
     */
    public static final String NEW_ORDER_QUEUE_NAME = "new.txyjorder.queue";

    /**
     * 柜锁密码确认
     */
    public static final String CABINET_PWD_QUEUE_NAME = "cabinet.pwd.queue";

    /**
     * 新订单路由键
     */
    public static final String NEW_ORDER_ROUTING_KEY = "new.txyjorder.queue.routing_key";
    /**
     * 柜锁密码确认
     */
    public static final String CABINET_PWD_ROUTING_KEY = "cabinet.pwd.queue.routing_key";

    //--------------------------------------------------------新订单--------------------------------------------------------

    @Bean
    public Queue newOrderQueue() {
        // The single-argument Queue constructor makes a durable, non-exclusive, non-auto-delete
        // queue, so it survives a broker restart.
        return new Queue(NEW_ORDER_QUEUE_NAME);
    }

    //--------------------------------------------------------柜锁推送--------------------------------------------------------

    @Bean
    public Queue cabinetPwdQueue() {
        return new Queue(CABINET_PWD_QUEUE_NAME);
    }


    @Bean
    Binding newOrder() {
        // Calling newOrderQueue() and customExchange() here returns the container's singleton
        // beans, because Spring proxies @Configuration classes, so the binding uses the same
        // objects that get declared.
        return BindingBuilder.bind(newOrderQueue()).to(customExchange()).with(NEW_ORDER_ROUTING_KEY).noargs();
    }

    @Bean
    Binding cabinetPwd() {
        return BindingBuilder.bind(cabinetPwdQueue()).to(customExchange()).with(CABINET_PWD_ROUTING_KEY).noargs();
    }


    /**
     * 配置自定义Exchange
     * 这里使用的是RabbitMq提供的 x-delayed-message 的exchange插件，由于是插件，所以这里的type必须设置为CUSTOM
     */
    @Bean
    CustomExchange customExchange() {
        Map<String, Object> args = new HashMap<>();
        // x-delayed-type sets how the plugin routes a message once its delay ends; "direct" means
        // an exact routing-key match. The exchange is durable and is not auto-deleted.
        args.put("x-delayed-type", "direct");
        return new CustomExchange(DEFAULT_EXCHANGE, "x-delayed-message", true, false, args);
    }
}

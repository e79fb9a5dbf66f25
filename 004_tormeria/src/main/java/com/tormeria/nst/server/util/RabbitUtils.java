package com.tormeria.nst.server.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.rabbit.core.RabbitTemplate;

import com.tormeria.nst.server.config.MQConfig;

/**
 * RabbitMQ 消息发送工具类
 * <p>
 * 交换机 {@link MQConfig#DEFAULT_EXCHANGE} 为 x-delayed-message 类型，延迟通过消息头 x-delay 设置。
 */
public final class RabbitUtils {

    private static final Logger log = LoggerFactory.getLogger(RabbitUtils.class);

    private RabbitUtils() {
    }

    /**
     * 发送新订单延迟消息（用于未支付订单超时处理）
     *
     * @param rabbitTemplate RabbitTemplate
     * @param orderId        订单id
     * @param delaySeconds   延迟时间（秒）
     */
    public static void newOrderToPay(RabbitTemplate rabbitTemplate, String orderId, int delaySeconds) {
        log.info("发送新订单延迟消息，orderId:{}，延迟{}秒", orderId, delaySeconds);
        rabbitTemplate.convertAndSend(MQConfig.DEFAULT_EXCHANGE, MQConfig.NEW_ORDER_ROUTING_KEY, orderId, message -> {
            message.getMessageProperties().setDelay(delaySeconds * 1000);
            return message;
        });
    }

    /**
     * 发送快递柜密码下发消息（无延迟）
     *
     * @param rabbitTemplate RabbitTemplate
     * @param info           消息内容，格式：手机号&&&&柜子mac_id&&&&订单id
     */
    public static void cabinetPwdSend(RabbitTemplate rabbitTemplate, String info) {
        log.info("发送快递柜密码消息，info:{}", info);
        rabbitTemplate.convertAndSend(MQConfig.DEFAULT_EXCHANGE, MQConfig.CABINET_PWD_ROUTING_KEY, info);
    }
}

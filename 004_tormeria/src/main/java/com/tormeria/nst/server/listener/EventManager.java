/*
 * Holds a single named Guava EventBus as a Spring bean and exposes register and post on it. A
 * listener must be registered before an event is posted, or that event reaches no subscriber.
 */
package com.tormeria.nst.server.listener;

import com.google.common.eventbus.EventBus;
import org.springframework.stereotype.Component;

/**
 * 进程内事件总线（Guava EventBus），监听者在 afterPropertiesSet 中注册
 */
@Component
public class EventManager {

    private final EventBus eventBus = new EventBus("nst-event-bus");

    /**
     * 注册监听者（含 @Subscribe 方法的对象）
     */
    public void register(Object listener) {
        eventBus.register(listener);
    }

    /**
     * 发布事件，同步交给订阅该事件类型的方法处理
     */
    public void post(Object event) {
        // Subscribers run synchronously on the caller's thread. Their exceptions go to the bus's
        // exception handler rather than back to the caller.
        eventBus.post(event);
    }
}

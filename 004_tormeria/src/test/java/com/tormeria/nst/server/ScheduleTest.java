/*
 * Runs the scheduled order jobs directly and checks their effect on orders whose status and expiry
 * are written straight into t_order. Expiry is set to 10:00 on a day relative to today, so each
 * outcome depends only on the status and on which day the order expires.
 */
package com.tormeria.nst.server;

import com.tormeria.nst.server.service.impl.ScheduleService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ScheduleTest extends NstTestBase {

    @Autowired
    private ScheduleService scheduleService;

    /** 订单置为给定状态，到期时间为今天加 days 天的 10 点 */
    private String order(String organId, int status, int days) {
        // No date is passed because expire_time is written directly below.
        String orderId = newOrder(organId, "王芳", "13900000009", null);
        jdbc.update("update t_order set status = ?, expire_time = ? where id = ?", status,
                Timestamp.valueOf(LocalDate.now().plusDays(days).atTime(10, 0)), orderId);
        return orderId;
    }

    private int status(String orderId) {
        return jdbc.queryForObject("select status from t_order where id = ?", Integer.class, orderId);
    }

    @Test
    void expiredOrdersInRentWaitForTheDeviceOneDayAfterExpiry() {
        String organId = newOrgan();
        String yesterday = order(organId, 1, -1);
        String today = order(organId, 1, 0);
        String twoDaysAgo = order(organId, 1, -2);
        String finished = order(organId, 3, -1);
        scheduleService.updateExpireOrderStatus();
        // Only the status-1 order that expired yesterday moves to 2. The order expiring today, the
        // one that expired two days ago and the status-3 order all keep their status.
        assertEquals(List.of(2, 1, 1, 3), List.of(status(yesterday), status(today), status(twoDaysAgo), status(finished)));
    }

    @Test
    void ordersInRentExpiringTomorrowAreNotified() {
        String organId = newOrgan();
        String tomorrow = order(organId, 1, 1);
        String later = order(organId, 1, 2);
        String waiting = order(organId, 2, 1);
        scheduleService.expireNotify();
        // Only the status-1 order that expires tomorrow gets TPL_EXPIRE, with the goods name in
        // thing1. The order expiring in two days and the status-2 order get nothing.
        assertEquals("TPL_EXPIRE", records("/push/wechat/subscribe", tomorrow).get(0).getString("templateCode"));
        assertEquals("胎心监护7天", records("/push/wechat/subscribe", tomorrow).get(0).getJSONObject("data").getJSONObject("thing1").getString("value"));
        assertEquals(List.of(0, 0), List.of(records("/push/wechat/subscribe", later).size(), records("/push/wechat/subscribe", waiting).size()));
    }
}

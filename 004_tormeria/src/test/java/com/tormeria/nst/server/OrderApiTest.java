/*
 * Drives the order endpoints over HTTP and checks their effects through order detail, the list
 * queries, the Excel export, the renewal endpoints and the new-order queue's message count. Each
 * test creates its own organ and orders, so assertions compare exact ids for that organ. Some
 * tests write t_order.status through jdbc to reach the state they need. Unknown ids are built as
 * "NO" + RUN and must be refused with the not-found message.
 */
package com.tormeria.nst.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tormeria.nst.server.config.MQConfig;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.amqp.core.AmqpAdmin;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class OrderApiTest extends NstTestBase {

    @Autowired
    private AmqpAdmin amqpAdmin;

    /**
     * Posts one manager query and returns the ids on the page as a set, so callers compare
     * membership regardless of row order. It also asserts that total equals orderNum on each call.
     * Callers use pageSize 10, which holds the two orders a test creates.
     */
    private Set<String> managerListIds(JSONObject query) {
        JSONObject page = ok(post("/api/tOrder/orderListByManager", query));
        assertEquals(page.getIntValue("total"), page.getIntValue("orderNum"));
        return page.getJSONArray("orderListDtoList").stream()
                .map(o -> ((JSONObject) o).getString("id")).collect(Collectors.toSet());
    }

    @Test
    void newOrderSavesUnpaidOrderAndDelaysItsMessage() {
        // Counted before the order exists, so the later equality proves that creating the order
        // added nothing to the queue right away.
        int queued = amqpAdmin.getQueueInfo(MQConfig.NEW_ORDER_QUEUE_NAME).getMessageCount();
        String id = newOrder(newOrgan(), "王芳", "13900000001", "2026-12-01");
        JSONObject detail = ok(get("/api/tOrder/orderDetail?id={id}", id));
        assertEquals(0, detail.getIntValue("status"));
        assertEquals("胎心监护7天", detail.getString("gname"));
        // 15 分钟的延迟消息此时还不在队列中
        assertEquals(queued, amqpAdmin.getQueueInfo(MQConfig.NEW_ORDER_QUEUE_NAME).getMessageCount());
    }

    @Test
    void orderDetailOfUnknownIdIsRefused() {
        refused(get("/api/tOrder/orderDetail?id={id}", "NO" + RUN), "订单不存在");
    }

    @Test
    void orderListBySmallProgramListsTheUsersOrders() {
        String organId = newOrgan();
        String id = newOrder(organId, "王芳", "13900000001", "2026-12-01");
        // Status 100 returns the unpaid order and status 1 returns nothing, so 100 acts here as no
        // status filter.
        JSONArray list = ok(post("/api/tOrder/orderListBySmallProgram", json("userId", "USER" + RUN, "organId", organId, "status", 100)));
        assertEquals(List.of(id), list.stream().map(o -> ((JSONObject) o).getString("id")).collect(Collectors.toList()));
        JSONArray paid = ok(post("/api/tOrder/orderListBySmallProgram", json("userId", "USER" + RUN, "organId", organId, "status", 1)));
        assertTrue(paid.isEmpty());
    }

    @Test
    void orderListByManagerHonoursStatusSearchAndNurseTime() {
        String organId = newOrgan();
        String a = newOrder(organId, "张丽" + RUN, "13811110000", "2026-11-01");
        String b = newOrder(organId, "李娜", "13922220000", "2026-11-15");
        // Moving b to status 1 lets the status filters below tell a and b apart.
        jdbc.update("update t_order set status = 1 where id = ?", b);
        JSONObject query = json("pageIndex", 1, "pageSize", 10, "organId", organId, "status", 100);
        assertEquals(Set.of(a, b), managerListIds(query));
        assertEquals(Set.of(b), managerListIds(json("pageIndex", 1, "pageSize", 10, "organId", organId, "status", 1)));
        query.put("search", "张丽");
        assertEquals(Set.of(a), managerListIds(query));
        // Search also matches a phone fragment: 1392222 is the start of b's 13922220000 and
        // appears nowhere in a's data.
        query.put("search", "1392222");
        assertEquals(Set.of(b), managerListIds(query));
        // Search is dropped so only the status-100 and date filters apply. b's 2026-11-15 lies
        // inside 2026-11-10..2026-11-20, and a's 2026-11-01 does not.
        query.remove("search");
        query.put("createTimeBegin", "2026-11-10");
        query.put("createTimeEnd", "2026-11-20");
        assertEquals(Set.of(b), managerListIds(query));
    }

    @Test
    void downloadExcelExportsOrdersAsRows() throws Exception {
        String organId = newOrgan();
        String id = newOrder(organId, "王芳", "13900000001", "2026-12-01");
        ResponseEntity<byte[]> response = rest.getForEntity("/api/tOrder/download/excel?organId={o}", byte[].class, organId);
        assertTrue(response.getHeaders().getContentType().toString().startsWith("application/vnd.ms-excel"));
        // The body is read as a legacy .xls workbook, which matches the content type checked
        // above.
        Sheet sheet = new HSSFWorkbook(new ByteArrayInputStream(response.getBody())).getSheetAt(0);
        List<String> firstColumn = StreamSupport.stream(sheet.spliterator(), false)
                .map(row -> row.getCell(0) == null ? "" : row.getCell(0).toString()).collect(Collectors.toList());
        assertTrue(firstColumn.contains(id), firstColumn::toString);
    }

    @Test
    void renewalMovesExpiryAndPutsOrderBackInRent() throws Exception {
        String id = newOrder(newOrgan(), "王芳", "13900000001", "2026-12-01");
        jdbc.update("update t_order set status = 2 where id = ?", id);
        // Taken before the call so the new expiry can be measured from the moment of renewal.
        long before = System.currentTimeMillis();
        ok(post("/api/tOrderRenewal/addOrderRenewal", json("orderId", id, "nurseWeek", 14)));
        JSONObject detail = ok(get("/api/tOrder/orderDetail?id={id}", id));
        assertEquals(1, detail.getIntValue("status"));
        assertEquals(1, detail.getIntValue("renewalFlag"));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // expireTime carries no zone, so it is parsed as GMT+8. A different zone would shift it by
        // hours and break the one-minute tolerance.
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        long expire = format.parse(detail.getString("expireTime")).getTime();
        // nurseWeek 14 counts as 14 days from now: 14 * 24 * 3600 * 1000 = 1,209,600,000 ms, with
        // less than 60,000 ms of slack.
        assertTrue(Math.abs(expire - before - 14L * 24 * 3600 * 1000) < 60_000, detail::toJSONString);
        JSONArray renewals = ok(get("/api/tOrderRenewal/selectOrderRenewalList?orderId={id}", id));
        assertEquals(1, renewals.size());
        assertEquals(14, renewals.getJSONObject(0).getIntValue("nurseWeek"));
        refused(post("/api/tOrderRenewal/addOrderRenewal", json("orderId", "NO" + RUN, "nurseWeek", 7)), "订单不存在");
    }
}

/*
 * Tests the /api/test routes end to end against the running service and its database: the cabinet
 * password flow, reading and deleting Redis lists, and the report callback. Each test first
 * creates its own organ, orders or bound patients through the base class helpers. It then calls a
 * route and checks the result in tables such as t_order and t_analysis_result, and in the records
 * listed under paths like /push/sms, /cabinet/open and /umeng/android/unicast. The cabinet tests
 * poll with await because they do not expect the password or SMS to be present when the route
 * answers.
 */
package com.tormeria.nst.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TestRoutesApiTest extends NstTestBase {

    /**
     * Key of the free box list read through getBoxList; after a cabinet is opened, the box it used
     * must be gone from this list.
     */
    private static final String BOX_KEY = "CABINET_BOX_LIST";

    /**
     * Reads cabinet_pwd straight from t_order. A null column comes back as null, and the tests
     * treat that as "no password yet".
     */
    private String cabinetPwd(String orderId) {
        return jdbc.queryForObject("select cabinet_pwd from t_order where id = ?", String.class, orderId);
    }

    /**
     * The mac_id chooses the cabinet: the tests use CAB-ONLINE-01 for one that opens and
     * CAB-OFFLINE-01 for one that does not.
     */
    private void sendCabinetPwd(String phone, String macId, String orderId) {
        ok(post("/api/test/sendCabinetPwd", json("phone", phone, "mac_id", macId, "orderId", orderId)));
    }

    /**
     * Checks three things: the saved password must equal the pickCode sent by SMS, and the box
     * recorded by /cabinet/open must no longer be free.
     */
    @Test
    void sendCabinetPwdOpensFreeBoxSavesPasswordSendsSmsAndUsesUpTheBox() throws Exception {
        String organId = newOrgan();
        String phone = phone();
        String orderId = newOrder(organId, "王芳", phone, null);
        sendCabinetPwd(phone, "CAB-ONLINE-01", orderId);
        // Waits for the password first and then for the SMS, since neither has to exist when the
        // route returns.
        await(() -> cabinetPwd(orderId) != null);
        await(() -> !records("/push/sms", phone).isEmpty());
        assertEquals(cabinetPwd(orderId), records("/push/sms", phone).get(0).getJSONObject("params").getString("pickCode"));
        String boxNo = records("/cabinet/open", phone).get(0).getString("boxNo");
        // The message supplier is called only if the assertion fails, so the list is printed just
        // for a failing run.
        JSONArray boxes = ok(get("/api/test/getBoxList?key={k}", BOX_KEY));
        assertFalse(boxes.contains(boxNo), boxes::toJSONString);
    }

    @Test
    void offlineCabinetLeavesOrderWithoutPasswordAndSendsNoSms() throws Exception {
        String organId = newOrgan();
        String offlinePhone = phone();
        String offlineOrder = newOrder(organId, "王芳", offlinePhone, null);
        sendCabinetPwd(offlinePhone, "CAB-OFFLINE-01", offlineOrder);
        // 队列按顺序消费：其后的消息处理完时，前一条已处理
        String phone = phone();
        String orderId = newOrder(organId, "李娜", phone, null);
        sendCabinetPwd(phone, "CAB-ONLINE-01", orderId);
        // Once the later online order has its password, the offline order sent before it has been
        // handled. Its missing password, SMS and open record are therefore final results, not work
        // still waiting to run.
        await(() -> cabinetPwd(orderId) != null);
        assertNull(cabinetPwd(offlineOrder));
        assertTrue(records("/push/sms", offlinePhone).isEmpty());
        assertTrue(records("/cabinet/open", offlinePhone).isEmpty());
    }

    /**
     * Uploads one watching sample so the organ's Redis list has an entry, reads it, then deletes
     * it in two different ways.
     */
    @Test
    void redisRoutesReadAndDeleteLists() {
        String organId = newOrgan();
        long gravidaId = boundGravida(organId, "DOC1");
        ok(post("/api/tEquipRecord/saveWatchingData", json("gravidaId", String.valueOf(gravidaId), "beginTime", "2026-12-10 08:00:00",
                "fhr", "8c", "fm", "00", "toco", "00", "organId", organId, "fhrFlag", "0")));
        // Key format the test expects for the organ's watching list: "nst_" + organId +
        // "_TXJH_EQUIP_WATCHING_DATA".
        String key = "nst_" + organId + "_TXJH_EQUIP_WATCHING_DATA";
        JSONArray list = ok(get("/api/test/getRedis?key={k}", key));
        assertEquals(String.valueOf(gravidaId), list.getJSONObject(0).getString("gravidaId"));
        ok(get("/api/test/deleteRedisList?key={k}", key));
        // After deleteRedisList, the same key read through getBoxList is expected to be an empty
        // array.
        assertTrue(((JSONArray) ok(get("/api/test/getBoxList?key={k}", key))).isEmpty());
        ok(post("/api/tEquipRecord/saveWatchingData", json("gravidaId", String.valueOf(gravidaId), "beginTime", "2026-12-10 08:00:00",
                "fhr", "8c", "fm", "00", "toco", "00", "organId", organId, "fhrFlag", "0")));
        // List.of evaluates its arguments left to right, so the first delRedis runs first and must
        // answer true. The second finds the key already gone and must answer false.
        assertEquals(List.of(true, false), List.of(ok(get("/api/test/delRedis?key={k}", key)), ok(get("/api/test/delRedis?key={k}", key))));
    }

    /**
     * Calls the callback with five "name,score,value" parts that all score 2, so ctg is expected
     * to be 2+2+2+2+2 = 10. The test also expects the gestational weeks to be stored as given and
     * exactly one Android unicast for the doctor.
     */
    @Test
    void testReportCallbackParsesAndSavesResultAndPushesDoctor() {
        String doctorId = uniq("DOC");
        long gravidaId = boundGravida(newOrgan(), doctorId);
        ok(get("/api/test/testReportCallback?gravidaId={g}&analyseResult={a}&detailResult={d}&detaiScore={s}&reportId={r}&userLmp={l}",
                gravidaId, "NST反应型", "60,300", "baseline,2,140;amplitude,2,10;frequency,2,7;acceleration,2,2;deceleration,2,0", 0, "30+1"));
        JSONObject result = new JSONObject(jdbc.queryForMap(
                "select ctg, has_introduce, gestational_weeks, analysis_detail_param from t_analysis_result where gravida_id = ?", gravidaId));
        assertEquals("10", result.getString("ctg"));
        assertEquals(1, result.getIntValue("has_introduce"));
        assertEquals("30+1", result.getString("gestational_weeks"));
        // detailResult "60,300" is expected to be stored split into the JSON array ["60","300"].
        assertEquals("[\"60\",\"300\"]", result.getString("analysis_detail_param"));
        assertEquals(1, records("/umeng/android/unicast", "U-" + doctorId).size());
    }
}

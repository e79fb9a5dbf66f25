/*
 * Integration tests for the equipment-return endpoints and for two patient lookups by card and by
 * visit number. The return tests cover filing a return for a paid order and handling the received
 * device with an optional deposit refund. Each of them builds its own hospital and paid order
 * through NstTestBase. It then checks the order status directly in t_order and the refund request
 * bodies recorded by StandInServer.
 */
package com.tormeria.nst.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EquipBackApiTest extends NstTestBase {

    private JSONObject back(String orderId, String reason) {
        return post("/api/tEquipBack/addEquipBackInfo", json("orderId", orderId, "type", 1, "reason", reason, "expressNo", "SF" + RUN));
    }

    /**
     * Marks the device as received and intact with no price refund, so only the deposit amount
     * varies between tests.
     */
    private JSONObject handle(String orderId, int refundDeposit) {
        return post("/api/tEquipBack/handleBack", json("orderId", orderId, "receiveStatus", "1", "equipStatus", "完好",
                "refundPrice", 0, "refundDeposit", refundDeposit, "receivePerson", "护士"));
    }

    private int status(String orderId) {
        return jdbc.queryForObject("select status from t_order where id = ?", Integer.class, orderId);
    }

    @Test
    void addEquipBackInfoWaitsForDeviceAndUpdatesExistingReturn() {
        String orderId = paidOrder(newOrgan(), "13900000003");
        assertEquals(orderId, ok(back(orderId, "监护结束")));
        // Filing a return moves the paid order to status 2, the state handleBack looks for.
        assertEquals(2, status(orderId));
        // A second filing for the same order updates the existing return instead of adding a row,
        // which the count of 1 confirms.
        ok(back(orderId, "提前结束"));
        JSONObject equipBack = get("/api/tOrder/orderDetail?id={id}", orderId).getJSONObject("data").getJSONObject("equipBack");
        assertEquals("提前结束", equipBack.getString("reason"));
        assertEquals(1, jdbc.queryForObject("select count(*) from t_equip_back where order_id = ?", Integer.class, orderId));
        // Forcing status 3, the finished state, makes any further return be refused.
        jdbc.update("update t_order set status = 3 where id = ?", orderId);
        refused(back(orderId, "再次归还"), "此订单已完成");
        refused(back("NO" + RUN, "归还"), "订单不存在");
    }

    @Test
    void handleBackRefundsDepositThroughPaymentPlatform() {
        String orderId = paidOrder(newOrgan(), "13900000004");
        ok(back(orderId, "监护结束"));
        ok(handle(orderId, 500));
        // The deposit of 500 reaches the payment platform unchanged as refundAmount.
        assertEquals(500, records("/pay/refund", orderId).get(0).getIntValue("refundAmount"));
        assertEquals("完好", get("/api/tOrder/orderDetail?id={id}", orderId).getJSONObject("data").getJSONObject("equipBack").getString("equipStatus"));
    }

    @Test
    void handleBackWithZeroRefundFinishesOrderWithoutPlatform() {
        String orderId = paidOrder(newOrgan(), "13900000005");
        ok(back(orderId, "监护结束"));
        ok(handle(orderId, 0));
        assertEquals(3, status(orderId));
        // With nothing to refund, the order goes straight to status 3 and no refund request is
        // sent.
        assertTrue(records("/pay/refund", orderId).isEmpty());
    }

    @Test
    void handleBackRefusesWhatItCannotHandle() {
        refused(handle("NO" + RUN, 0), "订单不存在");
        String paid = paidOrder(newOrgan(), "13900000006");
        refused(handle(paid, 0), "您只能处理回收中的订单");
        jdbc.update("update t_order set status = 2 where id = ?", paid);
        // Forcing status 2 without a return record reaches the next check, which is for missing
        // return information.
        refused(handle(paid, 0), "此订单没有设备归还信息");
        ok(back(paid, "监护结束"));
        // paidOrder creates orders with a deposit of 500, so 501 is the smallest amount that
        // exceeds it.
        refused(handle(paid, 501), "退还押金不能大于订单押金");
    }

    @Test
    void finOprRegListKeepsOneRegistrationPerDepartment() {
        JSONObject data = ok(post("/api/tEquipBack/api/v1/register/patient/getFinOprRegList", json("cardNo", "HIS0001")));
        JSONArray departments = data.getJSONArray("departmentEntities");
        // Only one entry per department code may appear in the result for this card.
        assertEquals(2, departments.size());
        assertEquals(Set.of("0301", "0305"), departments.stream()
                .map(d -> ((JSONObject) d).getString("deptCode")).collect(Collectors.toSet()));
        JSONObject empty = ok(post("/api/tEquipBack/api/v1/register/patient/getFinOprRegList", json("cardNo", "NONE")));
        assertTrue(empty.getJSONArray("departmentEntities").isEmpty());
    }

    @Test
    void actionInChiefReadsTheVisitsComplaints() {
        JSONObject data = ok(post("/api/tEquipBack/api/v1/chief/get", json("visitNo", "MZ20240301001", "visitType", "1")));
        JSONArray chiefs = data.getJSONArray("actionInChiefList");
        assertEquals(2, chiefs.size());
        assertEquals("停经28周，自觉胎动减少1天", chiefs.getJSONObject(0).getString("chiefValue"));
    }
}

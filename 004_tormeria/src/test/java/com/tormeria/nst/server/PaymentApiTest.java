/*
 * Exercises the payment flow: starting a payment, the pay callback that puts an order in rent, and
 * a refund followed by its callback. The tests check the request bodies captured under each
 * outbound path with records. They use await where an effect shows up only after the HTTP
 * response. Amounts sent to the payment side are compared with the stored order_trade row and with
 * the order detail.
 */
package com.tormeria.nst.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PaymentApiTest extends NstTestBase {

    @Test
    void orderPayRecordsTradeAndAsksPlatformForTheOrderPriceWhichAnswersUnpaid() {
        ensureMerchant();
        String orderId = newOrder(newOrgan(), "王芳", "13900000001", null);
        // The client sends payPrice 1, yet the captured request and the stored pay_price both hold
        // 800. The charged amount therefore comes from the server's order price, not from the
        // request.
        String payInfo = ok(post("/api/orderTrade/orderPay", json("orderId", orderId, "payChannel", "WX_XCX", "payType", "JSAPI",
                "payMethod", "WECHAT", "openId", "openid-1", "payPrice", 1)));
        assertEquals("NOTPAY", JSON.parseObject(payInfo).getString("payStatus"));
        JSONObject request = records("/pay/wxXcx", orderId).get(0);
        assertEquals(List.of(800, 800), List.of(request.getIntValue("totalAmount"), request.getIntValue("actuallyAmount")));
        assertEquals(800, jdbc.queryForObject("select pay_price from order_trade where order_id = ?", Integer.class, orderId));
        assertEquals("M10001", request.getString("mchCode"));
        // Only the signature's length of 32 characters is checked, not its value.
        assertEquals(32, request.getString("sign").length());
        assertEquals(orderId, jdbc.queryForObject("select out_trade_no from order_trade where order_id = ?", String.class, orderId));
        // Starting a payment alone leaves the order at status 0.
        assertEquals(0, get("/api/tOrder/orderDetail?id={id}", orderId).getJSONObject("data").getIntValue("status"));
        refused(post("/api/orderTrade/orderPay", json("orderId", "NO" + RUN, "payChannel", "WX_XCX", "payType", "JSAPI",
                "payMethod", "WECHAT", "openId", "openid-1", "payPrice", 800)), "订单不存在");
    }

    @Test
    void payCallbackPutsOrderInRentNotifiesAndSendsCabinetPassword() throws Exception {
        // The phone is "139" plus the last 8 characters of RUN, giving 11 characters, so the SMS
        // lookup by phone finds this run's message.
        String phone = "139" + RUN.substring(RUN.length() - 8);
        String orderId = paidOrder(newOrgan(), phone);
        JSONObject detail = ok(get("/api/tOrder/orderDetail?id={id}", orderId));
        assertEquals(1, detail.getIntValue("status"));
        assertNotNull(detail.getString("expireTime"));
        assertEquals(orderId, detail.getString("outTradeNo"));
        assertEquals("WX" + orderId, detail.getJSONObject("payBillVo").getString("tradeNo"));
        JSONObject notice = records("/push/wechat/subscribe", orderId).get(0);
        assertEquals("TPL_PAY_ORDER", notice.getString("templateCode"));
        assertEquals("openid-USER" + RUN, notice.getString("openId"));
        assertEquals("800.00", notice.getJSONObject("data").getJSONObject("amount3").getString("value"));
        // The cabinet password and its SMS appear only after the callback has returned, so both
        // are polled with await before being read.
        await(() -> get("/api/tOrder/orderDetail?id={id}", orderId).getJSONObject("data").getString("cabinetPwd") != null);
        String pwd = get("/api/tOrder/orderDetail?id={id}", orderId).getJSONObject("data").getString("cabinetPwd");
        await(() -> !records("/push/sms", phone).isEmpty());
        JSONObject sms = records("/push/sms", phone).get(0);
        // The SMS carries the same password that the order detail shows.
        assertEquals(pwd, sms.getJSONObject("params").getString("pickCode"));
        assertEquals("远程胎监", sms.getString("signCode"));
    }

    @Test
    void refundAndRefundCallbackFinishOrderAndNotify() {
        String orderId = paidOrder(newOrgan(), "13900000002");
        ok(post("/api/orderTrade/refund", json("orderId", orderId, "deposit", 500)));
        assertEquals(500, records("/pay/refund", orderId).get(0).getIntValue("refundAmount"));
        refused(post("/api/orderTrade/refund", json("orderId", orderId, "deposit", 900)), "退款金额超过订单金额");
        // The callback names the order by outTradeNo, which the payment test shows equals the
        // order id.
        ok(post("/api/orderTrade/refundCallback", json("outTradeNo", orderId, "resultCode", "SUCCESS",
                "refundNo", "RF" + orderId, "refundMoney", 500)));
        JSONObject detail = ok(get("/api/tOrder/orderDetail?id={id}", orderId));
        assertEquals(3, detail.getIntValue("status"));
        assertEquals(500, detail.getJSONObject("payBillVo").getIntValue("refundAmount"));
        List<JSONObject> notices = records("/push/wechat/subscribe", "TPL_REFUND");
        // Notices are looked up by template code, so refund notices for other orders may be
        // present. anyMatch picks this one by the patient name in name8 and a page link that ends
        // in the order id.
        assertTrue(notices.stream().anyMatch(n -> n.getJSONObject("data").getJSONObject("name8").getString("value").equals("王芳" + RUN)
                && n.getString("page").endsWith(orderId)));
    }
}

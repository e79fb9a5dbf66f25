/*
 * Starts StandInServer once per JVM and boots the whole application on a random port. The helpers
 * build JSON bodies, call endpoints, check the code and msg of replies and read back what
 * StandInServer received. Higher-level helpers chain these calls to create hospitals, orders paid
 * through the callback, and device bindings. ID numbers, phone numbers and names are unique per
 * run, so repeated runs against the same database do not collide.
 */
package com.tormeria.nst.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tormeria.RemoteNstApplication;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import standin.StandInServer;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * 测试基类：完整应用上下文（随机端口，真实 MariaDB/Redis/RabbitMQ），外部 HTTP 服务由同一 JVM 中的替身提供
 */
@SpringBootTest(classes = RemoteNstApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class NstTestBase {

    static {
        // Runs once when the class loads, before any test context starts, so the fixed-port server
        // is listening before the application sends outbound requests.
        StandInServer.start(StandInServer.DEFAULT_PORT);
    }

    /** 本次运行的唯一后缀，库中保留上次运行的数据时也不冲突 */
    protected static final String RUN = Long.toString(System.currentTimeMillis(), 36);

    /**
     * A counter shared by uniq, idCard and phone, so that values made within the same millisecond
     * still differ.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected JdbcTemplate jdbc;

    protected static String uniq(String prefix) {
        return prefix + RUN + "x" + SEQ.incrementAndGet();
    }

    protected static JSONObject json(Object... keyValues) {
        // The true argument keeps insertion order, so bodies serialize their keys in the order
        // given.
        JSONObject object = new JSONObject(true);
        // Arguments alternate key and value; an odd count throws ArrayIndexOutOfBoundsException at
        // the last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            object.put((String) keyValues[i], keyValues[i + 1]);
        }
        return object;
    }

    protected JSONObject get(String url, Object... args) {
        return JSON.parseObject(rest.getForObject(url, String.class, args));
    }

    protected JSONObject post(String url, Object body) {
        return JSON.parseObject(rest.postForObject(url, body, String.class));
    }

    /** 成功应答的 data */
    protected static <T> T ok(JSONObject response) {
        // Code "1" marks success, and the supplier renders the whole reply only when the assertion
        // fails.
        assertEquals("1", response.getString("code"), response::toJSONString);
        // The cast is unchecked, so the caller's target type, such as JSONObject or JSONArray,
        // must match the data or a ClassCastException follows where it is used.
        return (T) response.get("data");
    }

    protected static void refused(JSONObject response, String msg) {
        // Code "0" with the exact message is a business refusal, distinct from the HTTP 500
        // failures that tests check through status codes.
        assertEquals("0", response.getString("code"), response::toJSONString);
        assertEquals(msg, response.getString("msg"));
    }

    /** 替身收到的某路径的请求体 */
    protected JSONArray records(String path) {
        return JSON.parseArray(rest.getForObject("http://127.0.0.1:" + StandInServer.DEFAULT_PORT + "/records?path=" + path, String.class));
    }

    /** 等待异步处理（消息队列）的结果 */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 100 ms up to 100 times, about 10 seconds, and stops early once the condition
        // holds.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean(), "等待超时");
    }

    /** 替身中发往某路径、且内容包含 text 的请求体 */
    protected List<JSONObject> records(String path, String text) {
        // Matching is a substring search on the serialized body, so an order id or a phone number
        // picks out this test's requests.
        return records(path).stream().map(o -> (JSONObject) o)
                .filter(o -> o.toJSONString().contains(text)).collect(Collectors.toList());
    }

    /** 本应用的商户配置（无接口写入，不存在时插入） */
    protected void ensureMerchant() {
        // The insert selects from dual only when no nst row exists, so repeated calls and reruns
        // leave at most one config.
        jdbc.update("insert into service_merchant_config (status, merchant_seq, app_code, biz_sys_seq, apply_id, apply_key, apply_name) "
                + "select 2, 'M10001', 'nst', 'NST-BIZ', 'APPLY-NST', 'KEY-NST', '远程胎监' from dual "
                + "where not exists (select 1 from service_merchant_config where app_code = 'nst')");
    }

    /** 下单、向支付平台下单并回调支付成功，返回订单id */
    protected String paidOrder(String organId, String phone) {
        ensureMerchant();
        String orderId = newOrder(organId, "王芳" + RUN, phone, null);
        // The pay request must come before the callback, which then reports a successful payment
        // of 800 for the same order id.
        ok(post("/api/orderTrade/orderPay", json("orderId", orderId, "payChannel", "WX_XCX", "payType", "JSAPI",
                "payMethod", "WECHAT", "openId", "openid-U" + RUN, "payPrice", 800)));
        ok(post("/api/orderTrade/payCallback", json("outTradeNo", orderId, "resultCode", "SUCCESS", "returnCode", "SUCCESS",
                "tradeNo", "WX" + orderId, "dealTradeNo", "DT" + orderId, "totalAmount", 800, "payChannel", "WX_XCX")));
        return orderId;
    }

    /** 本次运行唯一的身份证号（出生日期 1995-05-05，30 岁上下） */
    protected static String idCard() {
        // Six digits from the current milliseconds, eight birth-date digits and four digits from
        // SEQ make 18 characters, the length IDCardUtil reads a yyyyMMdd birth date from.
        return String.format("%06d19950505%04d", System.currentTimeMillis() % 1_000_000, SEQ.incrementAndGet());
    }

    /** 本次运行唯一的手机号（即绑定账号） */
    protected static String phone() {
        // A leading 1 plus 6 and 4 digits makes an 11-digit number.
        return String.format("1%06d%04d", System.currentTimeMillis() % 1_000_000, SEQ.incrementAndGet());
    }

    /** 经胎监平台为孕妇绑定设备 */
    protected JSONObject bind(String organId, String idCard, String bindNo, String equipNum, String doctorId) {
        return post("/api/tGravidaInfo/bindEquipment", bindVo(organId, idCard, bindNo, equipNum, doctorId));
    }

    protected static JSONObject bindVo(String organId, String idCard, String bindNo, String equipNum, String doctorId) {
        return json("userId", "U" + RUN, "patientId", "P" + idCard,
                "patientName", "孕妇" + bindNo, "patientIdCard", idCard, "patientPhone", bindNo, "lastMenses", "2026-06-01",
                "equipNum", equipNum, "doctorId", doctorId, "doctorName", "李医生", "organId", organId,
                "organName", "测试医院", "bindNo", bindNo, "deptName", "产科", "standardTitle", "主任医师");
    }

    /** 新医院中绑定一位孕妇，返回孕妇信息id */
    protected long boundGravida(String organId, String doctorId) {
        String bindNo = phone();
        ok(bind(organId, idCard(), bindNo, uniq("DEV"), doctorId));
        return jdbc.queryForObject("select id from t_gravida_info where bind_no = ?", Long.class, bindNo);
    }

    /** 新增医院（含胎监平台关联），返回医院id */
    protected String newOrgan() {
        JSONObject organ = ok(post("/api/TOrganInfo/newOrganInfo",
                json("organName", uniq("测试医院"), "hosName", "测试妇幼保健院", "systemNum", "SYS001")));
        return organ.getString("id");
    }

    /** 新增待支付订单（支付金额 800，含押金 500），返回订单id */
    protected String newOrder(String organId, String patientName, String phone, String nurseTime) {
        return ok(post("/api/tOrder/newOrder", json("userId", "USER" + RUN, "patientId", 1, "patientName", patientName,
                "patientSex", "2", "patientPhone", phone, "deposit", 500, "payPrice", 800, "organId", organId,
                "organName", "测试医院", "nurseWeek", "7", "nurseTime", nurseTime, "gname", "胎心监护7天")));
    }
}

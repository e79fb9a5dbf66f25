/*
 * 替身（stand-in），仅供测试与本地运行：各外部服务器的接口逻辑——
 * A 医院胎监平台（ResultVO 格式）、B 云药柜（{code:0,msg,data}）、C 用户中心与推送配置（BaseResponse 格式）、
 * D 微信订阅消息 / 短信 / 友盟推送（只记录并答成功）、E 聚合支付平台（受理后答未支付，从不回调）、
 * F HIS 前置机（按 standin/data.json 作答）。
 * Stand-in for the outside servers listed above, written for tests and local runs. State lives in memory only.
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

final class OutsideServices {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final String YOUMENG_CLIENTS = "[{\"userType\":\"doctor\",\"deviceType\":\"Android\",\"clientCode\":\"um-doctor-android\"},"
            + "{\"userType\":\"doctor\",\"deviceType\":\"IOS\",\"clientCode\":\"um-doctor-ios\"},"
            + "{\"userType\":\"patient\",\"deviceType\":\"Android\",\"clientCode\":\"um-patient-android\"}]";

    private record Token(String hosName, LocalDateTime expires) { }

    private record Cabinet(boolean online, Set<String> free) { }

    private static final class Trade { BigDecimal total, refunded = BigDecimal.ZERO; String dealTradeNo; }

    private final JSONObject data;
    private final SecureRandom random = new SecureRandom();
    private long seq;
    private final Map<String, Token> tokens = new HashMap<>();
    /** 医院名 -> (设备号 -> 手机号) */
    private final Map<String, Map<String, String>> bindings = new HashMap<>();
    private final Map<String, Cabinet> cabinets = new HashMap<>();
    private final Map<String, Trade> trades = new HashMap<>();

    OutsideServices(JSONObject data) {
        this.data = data;
        JSONArray list = data.getJSONArray("cabinets");
        for (int i = 0; list != null && i < list.size(); i++) {
            JSONObject c = list.getJSONObject(i);
            JSONArray boxes = c.getJSONArray("boxes");
            Set<String> free = new LinkedHashSet<>(boxes == null ? List.of() : boxes.toJavaList(String.class));
            cabinets.put(c.getString("mac_id"), new Cabinet(c.getBooleanValue("online"), free));
        }
    }

    static JSONObject loadData() {
        try (InputStream in = OutsideServices.class.getClassLoader().getResourceAsStream("standin/data.json")) {
            if (in == null) {
                System.err.println("[standin] standin/data.json not on the classpath, using empty data");
                return new JSONObject();
            }
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read standin/data.json", e);
        }
    }

    Map<String, Function<JSONObject, JSONObject>> routes() {
        Map<String, Function<JSONObject, JSONObject>> r = new LinkedHashMap<>();
        r.put("/hospital/getToken", this::getToken);
        r.put("/hospital/bindUser", this::bindUser);
        r.put("/hospital/unBindUser", this::unBindUser);
        r.put("/hospital/getStaDeviceNm", this::getStaDeviceNm);
        r.put("/hospital/getMonitorAnalysis", this::getMonitorAnalysis);
        r.put("/cabinet/online", q -> cab(cabinet(str(q, "mac_id")).online()));
        r.put("/cabinet/stock", this::cabinetStock);
        r.put("/cabinet/open", this::cabinetOpen);
        r.put("/usercenter/doctor/userId", this::doctorUserId);
        r.put("/usercenter/user/lastLoginDevice", this::lastLoginDevice);
        r.put("/usercenter/push/configuration", this::configuration);
        r.put("/usercenter/config/detail", this::configuration);
        r.put("/usercenter/wxAuth/getWxAuthByCondition", this::wxAuth);
        r.put("/push/wechat/subscribe", q -> push(q, "openId", "templateCode"));
        r.put("/push/sms", q -> push(q, "phone", "templateCode"));
        r.put("/umeng/android/unicast", q -> push(q, "deviceTokens", "clientCode"));
        r.put("/umeng/ios/unicast", q -> push(q, "deviceTokens", "clientCode"));
        r.put("/pay/wxXcx", this::payWxXcx);
        r.put("/pay/refund", this::refund);
        r.put("/his-front/patientService/api/v1/register/patient/getFinOprRegList",
                q -> his("data", section("his", "registrations").getJSONArray(nz(str(q, "cardNo")))));
        r.put("/his-front/patientService/api/v1/chief/get",
                q -> his("actionInChiefList", section("his", "chiefs").getJSONArray(nz(str(q, "visitNo")))));
        return r;
    }

    // ---------------- A. 医院胎监平台 ----------------

    private JSONObject getToken(JSONObject q) {
        String hos = str(q, "HosName");
        String sys = str(q, "SystemNum");
        if (hos == null || sys == null) { return rvFail("HosName和SystemNum不能为空"); }
        String token = UUID.randomUUID().toString().replace("-", "");
        // 有效期按系统编号配置（分钟，data.json 的 tokenMinutes），未配置为 8 小时
        int minutes = section("tokenMinutes").getIntValue(sys);
        LocalDateTime expires = LocalDateTime.now().plusMinutes(minutes > 0 ? minutes : 8 * 60);
        tokens.put(token, new Token(hos, expires));
        return rv(obj("hosname", hos, "systemnum", sys, "tokenvalue", token, "expiretime", TIME.format(expires)));
    }

    /** 有效 token 所属医院；token 未知、过期或与 HosName 不符时为 null */
    private String tokenHospital(JSONObject q) {
        Token t = tokens.get(nz(str(q, "TokenValue")));
        String hos = str(q, "HosName");
        boolean ok = t != null && LocalDateTime.now().isBefore(t.expires()) && (hos == null || hos.equals(t.hosName()));
        return ok ? t.hosName() : null;
    }

    private JSONObject bindUser(JSONObject q) {
        String hos = tokenHospital(q);
        if (hos == null) { return rvFail("token无效或已过期"); }
        String tel = str(q, "UserTel");
        String dev = str(q, "DevNum");
        if (tel == null || dev == null) { return rvFail("UserTel和DevNum不能为空"); }
        Map<String, String> devices = bindings.computeIfAbsent(hos, k -> new LinkedHashMap<>());
        String current = devices.get(dev);
        if (current != null && !current.equals(tel)) { return rvFail("设备已被其他用户绑定"); }
        devices.put(dev, tel);
        return rv(null);
    }

    private JSONObject unBindUser(JSONObject q) {
        String hos = tokenHospital(q);
        if (hos == null) { return rvFail("token无效或已过期"); }
        Map<String, String> devices = bindings.getOrDefault(hos, new HashMap<>());
        String dev = str(q, "DevNum");
        if (dev == null || !Objects.equals(devices.get(dev), str(q, "UserTel"))) { return rvFail("设备未绑定该用户"); }
        devices.remove(dev);
        return rv(null);
    }

    private JSONObject getStaDeviceNm(JSONObject q) {
        String hos = tokenHospital(q);
        if (hos == null) { return rvFail("token无效或已过期"); }
        Set<String> devices = new LinkedHashSet<>(bindings.getOrDefault(hos, new HashMap<>()).keySet());
        JSONObject configured = section("hospitalDevices");
        for (String key : new String[]{hos, "*"}) {
            JSONArray list = configured.getJSONArray(key);
            if (list != null) { list.forEach(d -> devices.add(String.valueOf(d))); }
        }
        JSONArray out = new JSONArray();
        devices.forEach(d -> out.add(obj("devinum", d)));
        return rv(out);
    }

    private JSONObject getMonitorAnalysis(JSONObject q) {
        if (str(q, "HosName") == null || str(q, "Fhr") == null) { return rvFail("HosName和Fhr不能为空"); }
        return rv(obj("result", CtgAnalysis.analyse(str(q, "Fhr"), str(q, "Toco"))));
    }

    // ---------------- B. 云药柜 ----------------

    private Cabinet cabinet(String macId) {
        return cabinets.getOrDefault(nz(macId), new Cabinet(false, new LinkedHashSet<>()));   // 未知柜子：离线、无柜格
    }

    private JSONObject cabinetStock(JSONObject q) {
        Cabinet c = cabinet(str(q, "mac_id"));
        if (!c.online()) { return cabFail("设备不在线"); }
        JSONArray boxes = new JSONArray();
        c.free().forEach(b -> boxes.add(obj("name", b)));
        return cab(boxes);
    }

    private JSONObject cabinetOpen(JSONObject q) {
        String phone = str(q, "phone");
        String macId = str(q, "mac_id");
        String boxNo = str(q, "boxNo");
        if (!md5Hex(nz(phone) + nz(macId) + nz(boxNo)).equals(str(q, "key"))) { return cabFail("key校验失败"); }
        Cabinet c = cabinet(macId);
        if (!c.online()) { return cabFail("设备不在线"); }
        if (!c.free().remove(nz(boxNo))) { return cabFail("柜号不可用"); }
        String pwd = String.format("%06d", random.nextInt(1_000_000));
        return cab(obj("pwd", pwd, "phone", phone, "boxNo", boxNo));
    }

    // ---------------- C. 用户中心与推送配置 ----------------

    private JSONObject doctorUserId(JSONObject q) {
        String doctorId = str(q, "doctorId");
        return doctorId == null ? fail("doctorId不能为空") : ok(obj("userId", "U-" + doctorId, "doctorId", doctorId));
    }

    private JSONObject lastLoginDevice(JSONObject q) {
        String userId = str(q, "userId");
        if (userId == null) { return fail("userId不能为空"); }
        String type = section("lastLoginDevices").getString(userId);
        return ok(obj("userId", userId, "deviceType", type == null ? "doctor_android" : type,
                "deviceNumber", "device-" + userId));
    }

    private JSONObject configuration(JSONObject q) {
        String appCode = str(q, "appCode");
        String type = nz(str(q, "type"));
        String clientCode = switch (type) {
            case "youmengPush" -> YOUMENG_CLIENTS;
            case "weChatApplets" -> JSON.toJSONString(obj("clientCode", "wx-applet-" + appCode));
            case "sms" -> JSON.toJSONString(obj("clientCode", "sms-" + appCode,
                    "signCode", obj("patientCode", "远程胎监", "doctorCode", "远程胎监医生")));
            default -> null;
        };
        return clientCode == null ? fail("未知的配置类型：" + type)
                : ok(obj("appCode", appCode, "type", type, "clientCode", clientCode));
    }

    private JSONObject wxAuth(JSONObject q) {
        String userId = str(q, "userId");
        return userId == null ? fail("userId不能为空") : ok(obj("userId", userId, "wxOpenid", "openid-" + userId));
    }

    // ---------------- D. 推送：请求已被 StandInServer 记录，这里只检查必填 ----------------

    private JSONObject push(JSONObject q, String... required) {
        String missing = firstMissing(q, required);
        return missing == null ? ok(null) : fail(missing + "不能为空");
    }

    // ---------------- E. 聚合支付平台 ----------------

    private JSONObject payWxXcx(JSONObject q) {
        String missing = firstMissing(q, "payChannel", "payType", "serviceCode", "outTradeNo", "totalAmount",
                "actuallyAmount", "productInfo", "sign", "nonceStr", "applyCode");
        if (missing != null) { return fail(missing + "不能为空"); }
        BigDecimal total = amount(q, "totalAmount");
        if (total == null || amount(q, "actuallyAmount") == null) { return fail("金额格式错误"); }
        String outTradeNo = str(q, "outTradeNo");
        Trade trade = trades.computeIfAbsent(outTradeNo, k -> new Trade());
        trade.total = total;
        trade.dealTradeNo = "DT" + unique();
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        String prepay = "prepay_id=wx" + unique();
        // paySign here is the uppercase MD5 of timeStamp, nonceStr and package joined with no
        // separators, and payInfo carries no appId. WeChat Pay's JSAPI MD5 signature is instead
        // the uppercase MD5 of the sorted pairs appId, nonceStr, package, signType and timeStamp
        // as key=value joined by &, followed by &key= and the merchant key. The prepay_id is also
        // made up locally, not issued by WeChat, so a WeChat client would not accept this payInfo.
        JSONObject payInfo = obj("timeStamp", timeStamp, "nonceStr", str(q, "nonceStr"), "package", prepay,
                "signType", "MD5", "paySign", md5Hex(timeStamp + str(q, "nonceStr") + prepay).toUpperCase());
        return ok(obj("outTradeNo", outTradeNo, "dealTradeNo", trade.dealTradeNo, "payStatus", "NOTPAY",
                "payInfo", payInfo));
    }

    private JSONObject refund(JSONObject q) {
        String missing = firstMissing(q, "payChannel", "totalAmount", "refundAmount", "sign", "nonceStr", "applyCode");
        if (missing != null) { return fail(missing + "不能为空"); }
        String outTradeNo = str(q, "outTradeNo");
        Trade trade = trades.get(nz(outTradeNo));
        if (trade == null) { return fail("交易不存在"); }
        BigDecimal refund = amount(q, "refundAmount");
        if (refund == null || refund.signum() <= 0) { return fail("退款金额必须大于0"); }
        if (trade.refunded.add(refund).compareTo(trade.total) > 0) { return fail("退款金额超过订单金额"); }
        trade.refunded = trade.refunded.add(refund);
        return ok(obj("outTradeNo", outTradeNo, "refundNo", "RF" + unique(), "refundStatus", "PROCESSING"));
    }

    // ---------------- F. HIS 前置机 ----------------

    private static JSONObject his(String listName, JSONArray list) {
        return obj("header", obj("code", "0", "msg", "success"),
                "body", obj(listName, list == null ? new JSONArray() : list));
    }

    // ---------------- 应答格式与小工具 ----------------

    static JSONObject ok(Object data) { return obj("code", "1", "errCode", "0", "msg", "success", "data", data); }

    static JSONObject fail(String msg) { return obj("code", "0", "errCode", "1", "msg", msg, "data", null); }

    static JSONObject rv(Object value) {
        int records = value == null ? 0 : value instanceof List ? ((List<?>) value).size() : 1;
        return obj("errCode", 0, "errMsg", "Success", "records", records, "resultvalue", value);
    }

    static JSONObject rvFail(String msg) { return obj("errCode", 1, "errMsg", msg, "records", 0, "resultvalue", null); }

    static JSONObject cab(Object data) { return obj("code", 0, "msg", "ok", "data", data); }

    static JSONObject cabFail(String msg) { return obj("code", 1, "msg", msg, "data", null); }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return o;
    }

    private JSONObject section(String... keys) {
        JSONObject o = data;
        for (String k : keys) {
            JSONObject next = o.getJSONObject(k);
            o = next == null ? new JSONObject() : next;
        }
        return o;
    }

    /** 去掉首尾空白后的字符串值；缺失或空白为 null */
    static String str(JSONObject q, String key) {
        Object v = q.get(key);
        String s = v == null ? null : String.valueOf(v).trim();
        return s == null || s.isEmpty() ? null : s;
    }

    private static String nz(String s) { return s == null ? "" : s; }

    private static String firstMissing(JSONObject q, String... fields) {
        return Arrays.stream(fields).filter(f -> str(q, f) == null).findFirst().orElse(null);
    }

    private static BigDecimal amount(JSONObject q, String key) {
        try { return new BigDecimal(str(q, key)); } catch (RuntimeException e) { return null; }
    }

    private String unique() { return STAMP.format(LocalDateTime.now()) + String.format("%06d", ++seq); }

    /** 与 commons-codec DigestUtils.md5Hex 相同：UTF-8 字节的 MD5，小写十六进制 */
    static String md5Hex(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

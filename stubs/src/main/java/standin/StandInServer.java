/*
 * 替身（stand-in），仅供测试与本地运行：一个进程代替 NST 服务调用的全部外部 HTTP 服务器——
 * 医院胎监平台（token / 绑定 / 解绑 / 设备列表 / 监护分析）、云药柜、用户中心与推送配置、
 * 微信订阅消息 / 短信 / 友盟推送、聚合支付平台、HIS 前置机。
 * 本类负责 HTTP 收发、请求记录（GET /records）与路由；各接口的业务在 OutsideServices，胎监分析在 CtgAnalysis。
 * Stand-in for the outside HTTP servers listed above, written for tests and local runs (JDK HttpServer + fastjson).
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class StandInServer {

    public static final int DEFAULT_PORT = 18090;

    private static boolean started;
    private static HttpServer server;
    /** 收到的每个请求：{path, time, body}，按到达顺序 */
    private static final List<JSONObject> RECORDS = new ArrayList<>();

    private StandInServer() { }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : DEFAULT_PORT;
        start(port);
        if (server == null) {
            System.exit(1);
        }
        new CountDownLatch(1).await();   // 服务线程都是守护线程，主线程在此常驻
    }

    /**
     * 每个 JVM 只启动一次；端口已被（另一个替身进程）占用时只打日志并返回，不抛异常。
     * 服务器在一个守护线程里创建，HttpServer 的派发线程继承守护属性，不会让测试 JVM 无法退出。
     */
    public static synchronized void start(int port) {
        if (started) {
            return;
        }
        started = true;
        Thread boot = new Thread(() -> bind(port), "standin-boot");
        boot.setDaemon(true);
        boot.start();
        try {
            boot.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void bind(int port) {
        OutsideServices services = new OutsideServices(OutsideServices.loadData());
        Map<String, Function<JSONObject, JSONObject>> routes = services.routes();
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "standin-http");
                t.setDaemon(true);
                return t;
            }));
            s.createContext("/", ex -> handle(ex, routes, services));
            s.start();
            server = s;
            System.out.println("[standin] outside servers stand-in listening on http://127.0.0.1:" + port);
        } catch (BindException e) {
            System.err.println("[standin] port " + port + " already in use, assuming another stand-in serves it: " + e.getMessage());
        } catch (IOException e) {
            System.err.println("[standin] cannot start on port " + port + ": " + e);
        }
    }

    private static void handle(HttpExchange ex, Map<String, Function<JSONObject, JSONObject>> routes,
                               OutsideServices services) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            JSONObject query = parseForm(ex.getRequestURI().getRawQuery());
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if ("/records".equals(path)) {
                records(ex, query);
                return;
            }
            Object body = parseBody(text, ex.getRequestHeaders().getFirst("Content-Type"));
            JSONObject req = body instanceof JSONObject ? (JSONObject) body : new JSONObject(true);
            query.forEach(req::putIfAbsent);                 // 字段也可放在查询参数里
            record(path, body instanceof JSONObject || body == null ? req : body);
            Function<JSONObject, JSONObject> route = routes.get(path);
            if (route == null) {
                send(ex, 404, OutsideServices.obj("code", 404, "msg", "stand-in has no such path: " + path));
                return;
            }
            JSONObject answer;
            synchronized (services) {
                answer = route.apply(req);
            }
            send(ex, 200, answer);
        } catch (RuntimeException e) {
            send(ex, 500, OutsideServices.obj("code", 500, "msg", "stand-in error: " + e));
        }
    }

    /** GET /records[?path=/push/sms] */
    private static void records(HttpExchange ex, JSONObject query) throws IOException {
        JSONArray out = new JSONArray();
        synchronized (RECORDS) {
            String path = query.getString("path");
            for (JSONObject r : RECORDS) {
                if (path == null) {
                    out.add(r);
                } else if (path.equals(r.getString("path"))) {
                    out.add(r.get("body"));
                }
            }
        }
        send(ex, 200, out);
    }

    private static void record(String path, Object body) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
        synchronized (RECORDS) {
            RECORDS.add(OutsideServices.obj("path", path, "time", time, "body", body));
        }
    }

    static Object parseBody(String text, String contentType) {
        String t = text == null ? "" : text.trim();
        if (t.isEmpty()) {
            return null;
        } else if (t.startsWith("{") || t.startsWith("[")) {
            try {
                return JSON.parse(t, Feature.OrderedField);
            } catch (RuntimeException e) {
                return text;
            }
        }
        if ((contentType != null && contentType.contains("x-www-form-urlencoded")) || t.contains("=")) {
            return parseForm(t);
        }
        return text;
    }

    static JSONObject parseForm(String raw) {
        JSONObject m = new JSONObject(true);
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, Object json) throws IOException {
        byte[] bytes = JSON.toJSONString(json, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}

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

/**
 * 测试基类：完整应用上下文（随机端口，真实 MariaDB/Redis/RabbitMQ），外部 HTTP 服务由同一 JVM 中的替身提供
 */
@SpringBootTest(classes = RemoteNstApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class NstTestBase {

    static {
        StandInServer.start(StandInServer.DEFAULT_PORT);
    }

    /** 本次运行的唯一后缀，库中保留上次运行的数据时也不冲突 */
    protected static final String RUN = Long.toString(System.currentTimeMillis(), 36);

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected JdbcTemplate jdbc;

    protected JSONObject get(String url, Object... args) {
        return JSON.parseObject(rest.getForObject(url, String.class, args));
    }

    protected JSONObject post(String url, Object body) {
        return JSON.parseObject(rest.postForObject(url, body, String.class));
    }

    /** 替身收到的某路径的请求体 */
    protected JSONArray records(String path) {
        return JSON.parseArray(rest.getForObject("http://127.0.0.1:" + StandInServer.DEFAULT_PORT + "/records?path=" + path, String.class));
    }
}

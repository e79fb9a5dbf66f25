/*
 * Turns hex-encoded fetal monitoring traces into chart series. Each hex string is split into byte
 * samples, and one time label per second is generated from the start time, as many as the longest
 * of the three series. Shorter series are not padded, so they have no values for the later labels.
 */
package com.tormeria.nst.server.util;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 胎心监护曲线工具类
 * <p>
 * 胎心(FHR)、胎动(FM)、宫缩(TOCO)数据均为 16 进制字符串，每 2 位表示一个采样点（无符号字节 0~255），每秒一个采样点。
 */
public final class ChartUtils {

    /**
     * DateTimeFormatter is immutable and thread-safe, so one shared instance serves every call.
     */
    private static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm:ss");

    private ChartUtils() {
    }

    /**
     * 解析监护数据，生成曲线的 x 轴与 y 轴数据
     *
     * @param fhr       16 进制胎心数据
     * @param fm        16 进制胎动数据
     * @param toco      16 进制宫缩数据
     * @param beginTime 监护开始时间，为空时取当前时间
     * @return "fhrYArr"/"fmYArr"/"tocoYArr" 为 Long[] 采样值，"x" 为 String[] 时间标签(HH:mm:ss，开始时间 + i 秒)
     */
    public static Map<String, Object> getXy(String fhr, String fm, String toco, Date beginTime) {
        Long[] fhrYArr = hexToSamples(fhr);
        Long[] fmYArr = hexToSamples(fm);
        Long[] tocoYArr = hexToSamples(toco);
        // The label count follows the longest series; for example, lengths 1200, 1200 and 600 give
        // 1200 labels.
        int length = Math.max(fhrYArr.length, Math.max(fmYArr.length, tocoYArr.length));

        Date begin = beginTime == null ? new Date() : beginTime;
        // The start time is converted in the JVM default zone, so labels show local wall-clock
        // time.
        LocalDateTime start = LocalDateTime.ofInstant(Instant.ofEpochMilli(begin.getTime()), ZoneId.systemDefault());
        String[] x = new String[length];
        for (int i = 0; i < length; i++) {
            x[i] = start.plusSeconds(i).format(TIME_FORMATTER);
        }

        Map<String, Object> map = new HashMap<>(8);
        map.put("fhrYArr", fhrYArr);
        map.put("fmYArr", fmYArr);
        map.put("tocoYArr", tocoYArr);
        map.put("x", x);
        return map;
    }

    /**
     * 16 进制字符串转采样数组，每 2 位一个采样点；末尾多余的单个字符忽略，非法字符按 0 处理
     */
    private static Long[] hexToSamples(String hex) {
        if (hex == null || hex.isEmpty()) {
            return new Long[0];
        }
        // Integer division drops an odd trailing character; for example, "A0F" yields one sample.
        Long[] samples = new Long[hex.length() / 2];
        for (int i = 0; i < samples.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            // Two hex digits form one unsigned byte, e.g. "A0" gives 10*16+0 = 160; a pair with
            // any non-hex character becomes 0.
            samples[i] = (high < 0 || low < 0) ? 0L : (long) (high * 16 + low);
        }
        return samples;
    }
}

package com.tormeria.nst.server.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 日期工具类
 * <p>
 * 所有方法均为静态方法，不抛出受检异常：解析失败时记录日志并返回 {@code null}。
 * SimpleDateFormat 非线程安全，因此每次调用都新建实例。
 */
public final class DateUtils {

    private static final Logger log = LoggerFactory.getLogger(DateUtils.class);

    /**
     * 日期格式：yyyy-MM-dd
     */
    public static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * 日期时间格式：yyyy-MM-dd HH:mm:ss
     */
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
    }

    /**
     * 获取当前时间的 Unix 时间戳（秒）
     *
     * @return 当前时间戳（秒）
     */
    public static Integer currentTimeStamp() {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    /**
     * 将日期字符串按指定格式解析后转换为 Unix 时间戳（秒）
     *
     * @param date    日期字符串，如末次月经日期 "2026-05-01"
     * @param pattern 日期格式，为空时默认 yyyy-MM-dd
     * @return 时间戳（秒），解析失败返回 null
     */
    public static Integer dateToTimeStamp(String date, String pattern) {
        Date d = parse(date, StringUtils.isEmpty(pattern) ? DATE_PATTERN : pattern);
        if (d == null) {
            return null;
        }
        return (int) (d.getTime() / 1000L);
    }

    /**
     * 将 yyyy-MM-dd HH:mm:ss 格式的字符串解析为日期
     *
     * @param date 日期字符串
     * @return 日期，解析失败返回 null
     */
    public static Date dateToDate(String date) {
        return parse(date, DATE_TIME_PATTERN);
    }

    /**
     * 将日期格式化为 yyyy-MM-dd HH:mm:ss 字符串
     *
     * @param date 日期
     * @return 格式化后的字符串，日期为空返回 null
     */
    public static String dateToString(Date date) {
        return format(date, DATE_TIME_PATTERN);
    }

    /**
     * 将日期格式化为 yyyy-MM-dd 字符串
     *
     * @param date 日期
     * @return 格式化后的字符串，日期为空返回 null
     */
    public static String getDate(Date date) {
        return format(date, DATE_PATTERN);
    }

    /**
     * 按指定格式将日期格式化为字符串
     *
     * @param date    日期
     * @param pattern 日期格式，为空时默认 yyyy-MM-dd HH:mm:ss
     * @return 格式化后的字符串，日期为空返回 null
     */
    public static String javaDateParseStringByPattern(Date date, String pattern) {
        return format(date, StringUtils.isEmpty(pattern) ? DATE_TIME_PATTERN : pattern);
    }

    /**
     * 在指定时间上增加若干天
     *
     * @param days 增加的天数（可为负数）
     * @param date 时间字符串，格式 yyyy-MM-dd HH:mm:ss
     * @return 增加天数后的时间，解析失败返回 null
     */
    public static Date plusDays(int days, String date) {
        // The string must include the time part. A date-only string fails to parse, and the method
        // returns null.
        Date d = parse(date, DATE_TIME_PATTERN);
        return d == null ? null : addDays(d, days);
    }

    /**
     * 按指定格式解析日期字符串，增加若干天后再按同一格式输出
     * <p>
     * 解析只匹配字符串开头部分，例如 "2026-12-10 08:00:00" 按 yyyy-MM-dd 解析得到 2026-12-10。
     *
     * @param days    增加的天数（可为负数）
     * @param date    日期字符串
     * @param pattern 日期格式，为空时默认 yyyy-MM-dd
     * @return 增加天数后的日期字符串，解析失败返回 null
     */
    public static String plusDays(int days, String date, String pattern) {
        String p = StringUtils.isEmpty(pattern) ? DATE_PATTERN : pattern;
        Date d = parse(date, p);
        return d == null ? null : format(addDays(d, days), p);
    }

    /**
     * 日期加天数
     */
    private static Date addDays(Date date, int days) {
        // Uses the default time zone, so adding days keeps the wall-clock time across
        // daylight-saving changes.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * 解析日期，失败时记录日志并返回 null
     */
    private static Date parse(String date, String pattern) {
        // Blank input returns null without logging. Other input is trimmed before parsing.
        if (StringUtils.isBlank(date)) {
            return null;
        }
        try {
            // The format is lenient, so out-of-range fields roll over: month 13 becomes January of
            // the next year. Text after the matched pattern is ignored.
            return new SimpleDateFormat(pattern).parse(date.trim());
        } catch (ParseException e) {
            log.error("日期解析失败，date:{}，pattern:{}", date, pattern);
            return null;
        }
    }

    /**
     * 格式化日期，日期为空返回 null
     */
    private static String format(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat(pattern).format(date);
    }
}

/*
 * Reads the birth date out of an ID number and returns it either as a formatted date string or as
 * an age in whole years. Both public methods go through parseBirth, which picks the digit range by
 * length and parses it strictly. Any malformed input therefore surfaces as a ParseException:
 * getAge passes it on, while getBirthByIdCard logs it and returns null.
 */
package com.tormeria.nst.server.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 身份证工具类
 * <p>
 * 支持 18 位身份证（第 7~14 位为 yyyyMMdd 出生日期）和 15 位身份证（第 7~12 位为 yyMMdd，年份补 19）。
 */
public final class IDCardUtil {

    private static final Logger log = LoggerFactory.getLogger(IDCardUtil.class);

    private IDCardUtil() {
    }

    /**
     * 根据身份证号计算当前周岁年龄
     *
     * @param idCard 身份证号
     * @return 周岁年龄
     * @throws ParseException 身份证号为空、位数不对或出生日期非法时抛出
     */
    public static Integer getAge(String idCard) throws ParseException {
        Date birthday = parseBirth(idCard);
        // The parsed Date is local midnight in the default zone, so converting back through the
        // same zone yields the same calendar day.
        LocalDate birth = birthday.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate today = LocalDate.now();
        if (birth.isAfter(today)) {
            throw new ParseException("身份证出生日期晚于当前日期：" + idCard, 6);
        }
        // Period counts only completed years, so the age goes up on the birthday itself and not
        // before.
        return Period.between(birth, today).getYears();
    }

    /**
     * 根据身份证号获取出生日期
     *
     * @param idCard 身份证号
     * @return 出生日期，格式 yyyy-MM-dd；身份证号非法时返回 null
     */
    public static String getBirthByIdCard(String idCard) {
        try {
            return new SimpleDateFormat(DateUtils.DATE_PATTERN).format(parseBirth(idCard));
        } catch (ParseException e) {
            log.error("根据身份证获取出生日期失败：{}", e.getMessage());
            return null;
        }
    }

    /**
     * 从身份证号中解析出生日期（严格校验）
     */
    private static Date parseBirth(String idCard) throws ParseException {
        // Null becomes empty and so ends in the length error instead of a NullPointerException.
        String id = StringUtils.trimToEmpty(idCard);
        String birth;
        if (id.length() == 18) {
            birth = id.substring(6, 14);
        } else if (id.length() == 15) {
            birth = "19" + id.substring(6, 12);
        } else {
            throw new ParseException("身份证号位数不正确：" + idCard, 0);
        }
        if (!StringUtils.isNumeric(birth)) {
            throw new ParseException("身份证出生日期不正确：" + idCard, 6);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing rejects impossible values such as month 13 or day 32 instead of rolling
        // them into the next month.
        format.setLenient(false);
        return format.parse(birth);
    }
}

/*
 * Default heart-rate warning thresholds and duration, kept as strings, plus three Integer flag
 * values.
 */
package com.tormeria.nst.server.pojo.constant;

public class WarnDataConstant {

    /**
     * 心率上线
     */
    public static final String UP_LINE_VALUE = "160";

    /**
     * 心率下限
     */
    public static final String DOWN_LINE_VALUE = "110";

    /**
     * 心率持续时间
     */
    public static final String LAST_TIME_VALUE = "10";

    /**
     * Each flag below is 1 and typed Integer, unlike the short constants in UserConstant.
     */
    public static final Integer TX_FLAG_VALUE = 1;

    public static final Integer BEGIN_WATCH_FLAG_VALUE = 1;

    public static final Integer REPORT_FLAG_VALUE = 1;

}

/*
 * String keys for cached data; CABINET_BOX_KEY names the Redis list of free box numbers that
 * CabinetPwdListener reads and rewrites.
 */
package com.tormeria.nst.server.pojo.constant;

public class KeyConstant {

    /**
     * 设备监护信息
     */
    public static final String WATCHING_STR = "_TXJH_EQUIP_WATCHING_DATA";

    /**
     * 告警信息
     */
    public static final String WARN_STR = "_TXJH_FHR_WARN_DATA";

    /**
     * 快递柜可用号码存入的KEY
     */
    public static final String CABINET_BOX_KEY = "CABINET_BOX_LIST";

}

/*
 * Binding status codes with display labels. 0 is a query value meaning all, not a stored state.
 */
package com.tormeria.nst.server.pojo.enums;

/**
 * 孕妇设备绑定状态：默认0 绑定1 解绑2
 */
public enum GravidaStatusEnum {

    /**
     * 全部
     */
    ALL(0, "全部"),

    /**
     * 绑定中
     */
    BIND(1, "绑定"),

    /**
     * 已解绑
     */
    UNBIND(2, "解绑");

    private final Integer status;

    private final String display;

    GravidaStatusEnum(Integer status, String display) {
        this.status = status;
        this.display = display;
    }

    /**
     * 根据状态码获取枚举
     */
    public static GravidaStatusEnum getStatus(Integer status) {
        // Scans the three constants in order. An unknown code or null falls back to ALL; e.g. 2
        // gives UNBIND and 5 gives ALL.
        for (GravidaStatusEnum value : values()) {
            if (value.status.equals(status)) {
                return value;
            }
        }
        return ALL;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDisplay() {
        return display;
    }
}

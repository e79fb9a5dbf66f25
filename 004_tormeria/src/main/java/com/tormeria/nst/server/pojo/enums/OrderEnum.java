/*
 * Order status codes 0 to 3 with Chinese display labels, matching the status fields of TOrder and
 * the order DTOs. Unlike GravidaStatusEnum, it offers no lookup by code.
 */
package com.tormeria.nst.server.pojo.enums;

/**
 * 订单状态
 */
public enum OrderEnum {

    /**
     * 待支付
     */
    UN_PAD(0, "待支付"),

    /**
     * 租赁中
     */
    IN_RENT(1, "租赁中"),

    /**
     * 待归还（回收中）
     */
    UN_BACK(2, "待归还"),

    /**
     * 已完成
     */
    FINISHED(3, "已完成");

    private final Integer status;

    private final String display;

    OrderEnum(Integer status, String display) {
        this.status = status;
        this.display = display;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDisplay() {
        return display;
    }
}

/*
 * One row of the order Excel export. The easypoi annotations fix each column's header name, width,
 * position and date format.
 */
package com.tormeria.nst.server.pojo.dto;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 订单导出Excel行
 */
@Getter
@Setter
public class OrderExcelListDtoLy implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Has no orderNum, so it takes easypoi's default position, while the other columns are
     * numbered 1 to 11.
     */
    @Excel(name = "订单编号", width = 25)
    private String id;

    @Excel(name = "患者姓名", orderNum = "1", width = 15)
    private String patientName;

    @Excel(name = "患者手机号", orderNum = "2", width = 20)
    private String patientPhone;

    @Excel(name = "所属医院", orderNum = "3", width = 30)
    private String organName;

    @Excel(name = "商品名称", orderNum = "4", width = 20)
    private String gname;

    @Excel(name = "监护周期", orderNum = "5")
    private String nurseWeek;

    /**
     * Deposit and payment are BigDecimal and are exported with no format pattern.
     */
    @Excel(name = "设备押金", orderNum = "6")
    private BigDecimal deposit;

    @Excel(name = "支付金额", orderNum = "7")
    private BigDecimal payPrice;

    /**
     * Holds text instead of the numeric status, so it needs a label such as an OrderEnum display
     * value.
     */
    @Excel(name = "订单状态", orderNum = "8")
    private String statusString;

    /**
     * Monitoring start and expiry are exported as dates only, while createTime below keeps the
     * time of day.
     */
    @Excel(name = "监护开始时间", orderNum = "9", format = "yyyy-MM-dd", width = 20)
    private Date nurseTime;

    @Excel(name = "到期时间", orderNum = "10", format = "yyyy-MM-dd", width = 20)
    private Date expireTime;

    @Excel(name = "下单时间", orderNum = "11", format = "yyyy-MM-dd HH:mm:ss", width = 25)
    private Date createTime;
}

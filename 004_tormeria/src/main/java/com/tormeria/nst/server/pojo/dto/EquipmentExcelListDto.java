/*
 * Row type for an EasyPOI Excel export of device bindings; only fields annotated with @Excel
 * become columns, ordered by orderNum, and equipNum takes the default order.
 */
package com.tormeria.nst.server.pojo.dto;

import cn.afterturn.easypoi.excel.annotation.Excel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
@EqualsAndHashCode
public class EquipmentExcelListDto implements Serializable {


    private static final long serialVersionUID = 1L;

    @Excel(name = "设备编号", width = 20d)
    private String equipNum;

    @Excel(name = "绑定账号", orderNum = "1", width = 20d)
    private String bindNo;

    /**
     * Not exported; EasyPOI writes the matching Str field, so callers must fill bindTimeStr from
     * this value, likewise for unbindTime and bindStatus.
     */
    private Date bindTime;

    @Excel(name = "绑定时间", orderNum = "2", width = 40d)
    private String bindTimeStr;

    private Date unbindTime;

    @Excel(name = "解绑时间", orderNum = "3", width = 40d)
    private String unbindTimeStr;

    private Integer bindStatus;

    @Excel(name = "状态", orderNum = "4")
    private String bindStatusStr;
}

/*
 * Defines one row of the user list for easypoi's Excel export. Annotated fields become columns
 * ordered by orderNum. The device list expands into sub-rows beneath a patient, and needMerge
 * merges that patient's cells across those sub-rows.
 */
package com.tormeria.nst.server.pojo.dto;

import cn.afterturn.easypoi.excel.annotation.Excel;
import cn.afterturn.easypoi.excel.annotation.ExcelCollection;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

/**
 * 用户列表导出Excel行
 */
@Getter
@Setter
@EqualsAndHashCode
public class UserExcelListDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @Excel(name = "患者名称",needMerge = true,width = 20)
    private String patientName;

    @Excel(name = "患者手机号",orderNum = "1",needMerge = true, width = 20)
    private String patientPhone;

    @Excel(name = "患者身份证号", orderNum = "2",needMerge = true, width = 30)
    private String patientIdCard;

    @Excel(name = "孕周", orderNum = "3",needMerge = true,width = 30)
    private String pregnantWeek;

    private String lastMenses;

    @Excel(name = "所属医院", orderNum = "4",needMerge = true, width = 40)
    private String organName;

    private String organId;

    @Excel(name = "主治医生", orderNum = "5",needMerge = true,width = 30)
    private String doctorName;

    private Integer status;

    /**
     * Exported text form of the binding state, since the numeric status field is not exported.
     */
    @Excel(name = "绑定状态", orderNum = "6",needMerge = true)
    private String statusString;

    @ExcelCollection(name = "设备信息",orderNum = "6")
    private List<EquipmentExcelListDto> equipmentExcelListDtoList;
}

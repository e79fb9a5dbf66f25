/*
 * MyBatis mapper for equipment in/out records, adding a lookup by id and a list query by patient
 * id card and organ.
 */
package com.tormeria.nst.server.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.nst.server.pojo.dto.EquipRecordDto;
import com.tormeria.nst.server.pojo.entity.TEquipRecord;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 设备出入库表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface TEquipRecordMapper extends BaseMapper<TEquipRecord> {

    TEquipRecord getRecordById(Long recordId);

    List<EquipRecordDto> getRecordList(String patientIdCard, String organId);
}

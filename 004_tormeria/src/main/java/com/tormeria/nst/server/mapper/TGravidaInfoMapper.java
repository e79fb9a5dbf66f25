/*
 * MyBatis mapper for pregnant-patient info, adding an export list query, a lookup by id and an
 * equipment list by id card.
 */
package com.tormeria.nst.server.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.nst.server.pojo.dto.EquipmentExcelListDto;
import com.tormeria.nst.server.pojo.dto.UserExcelListDto;
import com.tormeria.nst.server.pojo.entity.TGravidaInfo;
import com.tormeria.nst.server.pojo.vo.DownUserExcelVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 孕妇信息表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface TGravidaInfoMapper extends BaseMapper<TGravidaInfo> {

    /**
     * All filter values arrive in one DownUserExcelVo, so the bound SQL reads them as its
     * properties.
     */
    List<UserExcelListDto> getGravidaInfoList(DownUserExcelVo downUserExcelVo);

    /**
     * The id is a Long here, while TAnalysisResultMapper.getResultById takes a String.
     */
    TGravidaInfo getGravidaById(Long tjhId);

    /**
     * 根据身份证查询设备信息
     *
     * @param idCard
     * @param organId
     * @return
     */
    List<EquipmentExcelListDto> getEquipListByIdCard(@Param("patientIdCard") String idCard, @Param("organId") String organId);
}

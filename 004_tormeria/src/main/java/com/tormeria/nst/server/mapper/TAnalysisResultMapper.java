/*
 * MyBatis mapper for analysis results: BaseMapper supplies generic single-table CRUD, and the
 * methods below add queries returning entities, report DTOs or paged lists.
 */
package com.tormeria.nst.server.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.nst.server.pojo.dto.AppReportDto;
import com.tormeria.nst.server.pojo.dto.PatientResultInfoDto;
import com.tormeria.nst.server.pojo.dto.ReportListDto;
import com.tormeria.nst.server.pojo.dto.UnSignReportListDto;
import com.tormeria.nst.server.pojo.entity.TAnalysisResult;
import com.tormeria.nst.server.pojo.vo.AnalysisResultDetailVo;
import com.tormeria.nst.server.pojo.vo.ManagerReportListVo;
import com.github.pagehelper.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 分析结果表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface TAnalysisResultMapper extends BaseMapper<TAnalysisResult> {

    /**
     * Takes the id as a String, unlike TGravidaInfoMapper.getGravidaById, which takes a Long.
     */
    TAnalysisResult getResultById(String tjhId);

    List<TAnalysisResult> getDoctorUnreadNum(@Param("doctorId") String doctorId, @Param("patientName") String patientName);

    /**
     * Returns PageHelper's Page, which holds paging totals when the call follows a PageHelper
     * start call.
     */
    Page<AppReportDto> getDoctorReportList(AnalysisResultDetailVo analysisResultDetailVo);

    Page<ReportListDto> getManagerReportList(ManagerReportListVo managerReportListVo);

    /**
     * 根据身份证查询报告
     *
     * @param idCard
     * @param organId
     * @return
     */
    List<PatientResultInfoDto> getResultListByIdCard(@Param("patientIdCard") String idCard, @Param("organId") String organId);


    List<UnSignReportListDto> getManagerUnSignReportList(String organId);
}

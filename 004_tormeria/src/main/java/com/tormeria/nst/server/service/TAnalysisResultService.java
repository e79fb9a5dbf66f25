/*
 * Declares the operations on analysis-result records: saving results received for equipment,
 * fetching one report's detail, and paged report lists for the app and the management side, with a
 * totals query. It also covers doctor edits and signing, separate read flags for the doctor side
 * and the patient side, unread counts, unsigned-report lists per organisation, and marking
 * abnormal fetal-heart-sound reports as read. Extending MyBatis-Plus IService adds generic CRUD
 * over TAnalysisResult rows. Every method wraps its payload in BaseResponse, and paged lists come
 * back as PageResult. No call order is declared; each method takes its own identifiers or request
 * object.
 */
package com.tormeria.nst.server.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.framework.page.PageResult;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.pojo.dto.AnalysisiResultDetailDto;
import com.tormeria.nst.server.pojo.dto.AppReportDto;
import com.tormeria.nst.server.pojo.dto.AppUnreadDto;
import com.tormeria.nst.server.pojo.dto.ManagerReportTotalDto;
import com.tormeria.nst.server.pojo.dto.PatientReportListDto;
import com.tormeria.nst.server.pojo.dto.ReportListDto;
import com.tormeria.nst.server.pojo.dto.UnSignReportListDto;
import com.tormeria.nst.server.pojo.entity.TAnalysisResult;
import com.tormeria.nst.server.pojo.vo.AnalysisResultDetailVo;
import com.tormeria.nst.server.pojo.vo.AnalysisResultVo;
import com.tormeria.nst.server.pojo.vo.ManagerReportListVo;
import com.tormeria.nst.server.pojo.vo.ReportSoundVo;
import com.tormeria.nst.server.pojo.vo.UpdateAnalysisResultVo;

import java.util.List;

/**
 * Besides the methods below, implementations get generic save, getOne, list and updateById over
 * TAnalysisResult from IService. Reports are addressed by a String resultId, and organisation
 * scoping is passed as a String organId.
 */
public interface TAnalysisResultService extends IService<TAnalysisResult> {
    /**
     * 保存分析结果
     * @param analysisResultVo
     * @return
     */
    BaseResponse<String> getEquipAnalysisResult(AnalysisResultVo analysisResultVo);


    /**
     * 分析报告详情
     * @param resultId
     * @return
     */
    BaseResponse<AnalysisiResultDetailDto> getAnalysisResultDetail(String resultId);


    /**
     * 报告列表
     * @param analysisResultDetailVo
     * @return
     */
    BaseResponse<PageResult<AppReportDto>> getReportList(AnalysisResultDetailVo analysisResultDetailVo);


    /**
     * 医生编辑
     * @param updateAnalysisResultVo
     * @return
     */
    BaseResponse<String> addIntroduceAndSign(UpdateAnalysisResultVo updateAnalysisResultVo);


    /**
     * 更新医生端阅读状态
     * @param resultId
     * @return
     */
    BaseResponse<String> updateDoctorReadStatus(String resultId);


    /**
     * 更新患者端阅读状态
     * @param resultId
     * @return
     */
    BaseResponse<String> updatePatientReadStatus(String resultId);

    /**
     * 获取批量报告列表
     * @param patientIdCard
     * @param organId
     * @return
     */
    BaseResponse<List<PatientReportListDto>> getPatientReportList(String patientIdCard, String organId);

    /**
     * 获取用户未读数量
     * @param doctorId
     * @param patientName
     * @return
     */
    BaseResponse<AppUnreadDto> getUnreadNum(String doctorId, String patientName);

    /**
     * 管理端报告列表
     * @param managerReportListVo
     * @return
     */
    BaseResponse<PageResult<ReportListDto>> getManagerReportList(ManagerReportListVo managerReportListVo);


    /**
     * 管理员端报告列表统计
     * @param managerReportListVo
     * @return
     */
    BaseResponse<ManagerReportTotalDto> getManagerReportTotal(ManagerReportListVo managerReportListVo);

    /**
     * 获取所有未签名的报告列表
     * @param organId
     * @return
     */
    BaseResponse<List<UnSignReportListDto>> getManagerUnSignReportList(String organId);

    /**
     * 设置胎心音异常报告已读
     * @param reportSoundVo
     * @return
     */
    BaseResponse<String> setReportSoundFlag(ReportSoundVo reportSoundVo);




}

/*
 * Exposes analysis-result endpoints under /api/tAnalysisResult. Per their Swagger labels, they
 * fetch results for equipment and report detail, list reports for the app, patient and management
 * views, mark reports read by doctor or patient, add notes or signatures, count unread reports,
 * set reminder flags and take the platform's report callback. Each handler binds its query
 * parameters or JSON body and passes them unchanged to one injected service, returning that
 * service's response as is. The controller holds no state beyond the two services and enforces no
 * order between calls.
 */
package com.tormeria.nst.server.controller;

import com.tormeria.framework.page.PageResult;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.common.vo.ResultVO;
import com.tormeria.nst.server.pojo.dto.AnalysisiResultDetailDto;
import com.tormeria.nst.server.pojo.dto.AppReportDto;
import com.tormeria.nst.server.pojo.dto.AppUnreadDto;
import com.tormeria.nst.server.pojo.dto.ManagerReportTotalDto;
import com.tormeria.nst.server.pojo.dto.PatientReportListDto;
import com.tormeria.nst.server.pojo.dto.ReportListDto;
import com.tormeria.nst.server.pojo.dto.UnSignReportListDto;
import com.tormeria.nst.server.pojo.vo.AnalysisResultDetailVo;
import com.tormeria.nst.server.pojo.vo.AnalysisResultVo;
import com.tormeria.nst.server.pojo.vo.ManagerReportListVo;
import com.tormeria.nst.server.pojo.vo.ReportCallbackVo;
import com.tormeria.nst.server.pojo.vo.ReportSoundVo;
import com.tormeria.nst.server.pojo.vo.UpdateAnalysisResultVo;
import com.tormeria.nst.server.service.ReportCallbackService;
import com.tormeria.nst.server.service.TAnalysisResultService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 分析结果 control
 *
 */


@RestController
@RequestMapping("/api/tAnalysisResult")
@Api(tags = "分析结果API")
public class TAnalysisResultController {
    @Resource
    private TAnalysisResultService analysisResultService;

    /**
     * Used only by reportCallback, which keeps the callback path apart from the result service.
     */
    @Resource
    private ReportCallbackService reportCallbackService;

    @ApiOperation("获取分析结果")
    @PostMapping("/getEquipAnalysisResult")
    public BaseResponse<String> getEquipAnalysisResult(@RequestBody @Validated AnalysisResultVo analysisResultVo){
        // The body is bean-validated first, so a body that breaks its constraints is rejected by
        // Spring before this call runs.
        return analysisResultService.getEquipAnalysisResult(analysisResultVo);
    }
    
    @ApiOperation("报告详情")
    @GetMapping("/getAnalysisResultDetail")
    public BaseResponse<AnalysisiResultDetailDto> getAnalysisResultDetail(@RequestParam String resultId){
        // resultId is a required query parameter, so a request without it fails during Spring's
        // binding and never reaches the service.
        return analysisResultService.getAnalysisResultDetail(resultId);
    }

    @ApiOperation("app报告列表")
    @PostMapping("/app/getReportList")
    public BaseResponse<PageResult<AppReportDto>> getReportList(@RequestBody @Validated AnalysisResultDetailVo analysisResultDetailVo){
        // Paging comes back as the service's PageResult; this layer adds nothing to it.
        return analysisResultService.getReportList(analysisResultDetailVo);
    }

    @ApiOperation("添加说明及建议/添加签名")
    @PostMapping("/app/addIntroduceAndSign")
    public BaseResponse<String> addIntroduceAndSign(@RequestBody @Validated UpdateAnalysisResultVo updateAnalysisResultVo){
        // Both actions named in the label share this one route and body type.
        return analysisResultService.addIntroduceAndSign(updateAnalysisResultVo);
    }

    @GetMapping("/app/updateDoctorReadStatus")
    @ApiOperation("医生已读")
    public BaseResponse<String> updateDoctorReadStatus(@RequestParam String resultId){
        // Doctor and patient read marks use separate routes, under /app and /user, but each takes
        // only the result id.
        return analysisResultService.updateDoctorReadStatus(resultId);
    }

    @ApiOperation("患者已读")
    @GetMapping("/user/updatePatientReadStatus")
    public BaseResponse<String> updatePatientReadStatus(@RequestParam String resultId){
        return analysisResultService.updatePatientReadStatus(resultId);
    }

    @ApiOperation("患者报告列表")
    @GetMapping("/user/getPatientReportList")
    public BaseResponse<List<PatientReportListDto>> getPatientReportList(@RequestParam String patientIdCard, @RequestParam String organId){
        // Both parameters are required, and the result is a plain list without paging, unlike the
        // app and manager lists.
        return analysisResultService.getPatientReportList(patientIdCard, organId);
    }

    @ApiOperation("医生未读数")
    @GetMapping("/doctor/getUnreadNum")
    public BaseResponse<AppUnreadDto> getUnreadNum(@RequestParam String doctorId, @RequestParam(required = false) String patientName){
        // patientName is optional and arrives as null when omitted, while doctorId must be
        // present.
        return analysisResultService.getUnreadNum(doctorId,patientName);
    }
    
    @ApiOperation("管理端报告列表")
    @PostMapping("/getManagerReportList")
    public BaseResponse<PageResult<ReportListDto>> getManagerReportList(@RequestBody @Validated ManagerReportListVo managerReportListVo){
        // Returns a PageResult built by the service from the validated filter body.
        return analysisResultService.getManagerReportList(managerReportListVo);
    }

    @ApiOperation("管理端总计")
    @PostMapping("/getManagerReportTotal")
    public BaseResponse<ManagerReportTotalDto> getManagerReportTotal(@RequestBody @Validated ManagerReportListVo managerReportListVo){
        // Takes the same ManagerReportListVo as getManagerReportList, so a client can ask for the
        // list and its totals with one filter body.
        return analysisResultService.getManagerReportTotal(managerReportListVo);
    }

    @ApiOperation("管理端未回复列表")
    @GetMapping("/getManagerUnSignReportList")
    public BaseResponse<List<UnSignReportListDto>> getManagerUnSignReportList(@RequestParam String organId){
        // Returns a plain list scoped only by the required organId, with no paging.
        return analysisResultService.getManagerUnSignReportList(organId);
    }

    @ApiOperation("未回复提醒标记")
    @PostMapping("/setReportSoundFlag")
    public BaseResponse<String> setReportSoundFlag(@RequestBody @Validated ReportSoundVo reportSoundVo){
        // The validated flag body is forwarded as is; the reply carries only a string.
        return analysisResultService.setReportSoundFlag(reportSoundVo);
    }

    @ApiOperation("胎监平台分析报告回调")
    @PostMapping("/reportCallback")
    public ResultVO<String> reportCallback(@RequestBody ReportCallbackVo reportCallbackVo){
        // Unlike the other body endpoints this has no @Validated, so the callback body reaches the
        // service without bean validation, and the reply uses ResultVO rather than BaseResponse.
        return reportCallbackService.reportCallback(reportCallbackVo);
    }
    
}

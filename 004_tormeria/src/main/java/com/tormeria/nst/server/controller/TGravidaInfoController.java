/*
 * Exposes pregnant-patient endpoints under /api/tGravidaInfo. They cover the pregnancy week from a
 * last-menses date, binding and unbinding equipment, bind status and detail lookups, editing the
 * last-menses date, a management user list and detail, and a spreadsheet export. Most handlers
 * return the service's BaseResponse directly. getPregnantWeek wraps a bare string, and
 * downloadUserExcel writes into the servlet response instead of returning a body. Patient lookups
 * take patientIdCard and organId together as required query parameters.
 */
package com.tormeria.nst.server.controller;

import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.pojo.dto.GravidaInfoDto;
import com.tormeria.nst.server.pojo.dto.SamllProgramGravidaInfoDto;
import com.tormeria.nst.server.pojo.dto.UserDetailDto;
import com.tormeria.nst.server.pojo.dto.UserExcelListDto;
import com.tormeria.nst.server.pojo.dto.UserListPageDto;
import com.tormeria.nst.server.pojo.vo.DownUserExcelVo;
import com.tormeria.nst.server.pojo.vo.EditLastMenseVo;
import com.tormeria.nst.server.pojo.vo.SaveGravidaInfoVo;
import com.tormeria.nst.server.pojo.vo.UpdateGravidaInfoVo;
import com.tormeria.nst.server.pojo.vo.UserListPageVo;
import com.tormeria.nst.server.service.TGravidaInfoService;
import com.tormeria.nst.server.util.ExcelUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 基础信息表 control
 *
 */
@RestController
@RequestMapping("/api/tGravidaInfo")
@Api(tags = "孕妇基础信息API")
public class TGravidaInfoController {
    /**
     * Used only by the export handler, to record an IOException from the spreadsheet writer.
     */
    private static final Logger log = LoggerFactory.getLogger(TGravidaInfoController.class);
    @Resource
    private TGravidaInfoService gravidaInfoService;

    @GetMapping("/getPregnantWeek")
    @ApiOperation("孕周")
    public BaseResponse<String> getPregnantWeek(@RequestParam String lastMensesTime){
        // The date string is passed on unparsed, so its accepted format is whatever the service
        // parses.
        return BaseResponse.success(gravidaInfoService.getPregnantWeek(lastMensesTime));
    }

    @PostMapping("/bindEquipment")
    @ApiOperation("设备绑定")
    public BaseResponse<String> bindEquipment(@RequestBody @Validated SaveGravidaInfoVo saveGravidaInfoVo) {
        // The body is bean-validated before binding reaches the service.
        return gravidaInfoService.bindEquipment(saveGravidaInfoVo);
    }

    @ApiOperation("重新绑定")
    @GetMapping("/userEquipmentDetail")
    public BaseResponse<GravidaInfoDto> userEquipmentDetail(@RequestParam String patientIdCard, @RequestParam String organId){
        return gravidaInfoService.userEquipmentDetail(patientIdCard,organId);
    }

    @ApiOperation("设备解绑")
    @PostMapping("/unBindEquipment")
    public BaseResponse<String> unBindEquipment(@RequestBody @Validated UpdateGravidaInfoVo updateGravidaInfoVo){
        return gravidaInfoService.unBindEquipment(updateGravidaInfoVo);
    }

    @ApiOperation("管理端用户列表")
    @PostMapping("/getListUser")
    public BaseResponse<UserListPageDto> getListUser(@RequestBody @Validated UserListPageVo userListPageVo){
        return gravidaInfoService.getListUser(userListPageVo);
    }

    /**
     * produces declares the Excel media type, so this route matches only when the request's Accept
     * header, if present, admits that type.
     */
    @PostMapping(value = "/download/excel", produces = "application/vnd.ms-excel")
    @ApiOperation("管理端-导出")
    public BaseResponse<String> downloadUserExcel(@RequestBody DownUserExcelVo downUserExcelVo, HttpServletResponse response) {
        // The body has no @Validated, so the export filter is not bean-validated before the
        // service builds the rows.
        List<UserExcelListDto> userExcelListDtos = gravidaInfoService.getExportExcelUserList(downUserExcelVo);
        try {
            // Rows, title, sheet name and file name are handed to ExcelUtils together with the
            // servlet response it writes into; the spaced title string is passed as is.
            ExcelUtils.exportExcel(userExcelListDtos, "胎    心    用    户    数    据    导    出    表    格", "胎心用户数据导出", UserExcelListDto.class, "胎心用户数据导出表格", response);
        } catch (IOException e) {
            // The IOException is logged at info level and swallowed, so the client gets no error
            // status from this method.
            log.info("下载文件出现报错如下：", e);
        }
        // Returning null gives Spring no body to convert, so the client receives whatever
        // ExcelUtils wrote to the response.
        return null;
    }

    @ApiOperation("小程序端根据身份账号查是否绑定")
    @GetMapping("/getGravidaBindStatus")
    public BaseResponse<SamllProgramGravidaInfoDto> getGravidaBindStatus(@RequestParam String patientIdCard, @RequestParam String organId){
        return gravidaInfoService.getGravidaBindStatus(patientIdCard,organId);
    }

    @ApiOperation("修改末次月经")
    @PostMapping("/editLastMenses")
    public BaseResponse<String> editLastMenses(@RequestBody @Validated EditLastMenseVo editLastMenseVo){
        // The validated edit body is forwarded unchanged.
        return gravidaInfoService.editLastMenses(editLastMenseVo);
    }

    @ApiOperation("管理端用户详情")
    @GetMapping("/getUserDetail")
    public BaseResponse<UserDetailDto> getUserDetail(@RequestParam String patientIdCard, @RequestParam String organId){
        return gravidaInfoService.getUserDetail(patientIdCard,organId);
    }
}

/*
 * Exposes equipment-return endpoints under /api/tEquipBack and two patient lookups, all delegating
 * to TEquipBackService and returning its BaseResponse unchanged. The controller holds no state.
 * The save and handle endpoints validate their bodies before delegating; the two lookups pass
 * theirs on as received.
 */
package com.tormeria.nst.server.controller;

import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.pojo.reqvo.ActionInChiefReq;
import com.tormeria.nst.server.pojo.reqvo.SourceRecordReq;
import com.tormeria.nst.server.pojo.resvo.ActionInChiefAllRes;
import com.tormeria.nst.server.pojo.resvo.DeptAllRes;
import com.tormeria.nst.server.pojo.vo.SaveEquipBackVo;
import com.tormeria.nst.server.pojo.vo.UpdateEquipBackVo;
import com.tormeria.nst.server.service.TEquipBackService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/tEquipBack")
@Api(tags = "设备回收API")
public class TEquipBackController {

    @Resource
    private TEquipBackService equipBackService;


    @ApiOperation("设备归还新增/修改")
    @PostMapping("/addEquipBackInfo")
    public BaseResponse<String> addEquipBackInfo(@RequestBody @Validated SaveEquipBackVo saveEquipBackVo){

        // As its operation label says, this one endpoint serves both adding and changing a return
        // record; the choice between them is left to the service.
        return equipBackService.addEquipBackInfo(saveEquipBackVo);
    }

    @ApiOperation("处理回收")
    @PostMapping("/handleBack")
    public BaseResponse<String> handleBack(@RequestBody @Validated UpdateEquipBackVo updateEquipBackVo){

        // UpdateEquipBackVo must pass its validation constraints before the return is handled.
        return equipBackService.handleBack(updateEquipBackVo);
    }

    /**
     * Method paths append to the class prefix, so this handler is reached at
     * /api/tEquipBack/api/v1/register/patient/getFinOprRegList, not at
     * /api/v1/register/patient/getFinOprRegList.
     */
    @PostMapping("/api/v1/register/patient/getFinOprRegList")
    @ApiOperation(value = "查询门诊患者挂号记录")
    public BaseResponse<DeptAllRes> getFinOprRegList(@RequestBody SourceRecordReq param) {
        return equipBackService.getFinOprRegList(param);
    }

    @PostMapping("/api/v1/chief/get")
    @ApiOperation(value = "查询患者主诉五史信息")
    public BaseResponse<ActionInChiefAllRes> getActionInChief(@RequestBody ActionInChiefReq param) {
        // The same prefixing applies here, so the full path is /api/tEquipBack/api/v1/chief/get.
        // The request body is passed on without validation.
        return equipBackService.getActionInChief(param);
    }

}

/*
 * Exposes monitoring endpoints under /api/tEquipRecord: saving and reading monitoring data,
 * listing monitored and alerting entries, reading and saving FHR alert values, a paged multi-bed
 * view and a sound reminder flag. Every handler delegates to the injected TEquipRecordService.
 * Some return the service's BaseResponse unchanged, while getWarnData, getWarnList and
 * saveFhrWarnData build the success response here around the plain service call.
 */
package com.tormeria.nst.server.controller;

import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.pojo.dto.EquipDataDto;
import com.tormeria.nst.server.pojo.dto.WarnDataDto;
import com.tormeria.nst.server.pojo.vo.EquipDataPageVo;
import com.tormeria.nst.server.pojo.vo.EquipDataVo;
import com.tormeria.nst.server.pojo.vo.WarnDataVo;
import com.tormeria.nst.server.pojo.vo.WatchListVo;
import com.tormeria.nst.server.pojo.vo.WatchSoundVo;
import com.tormeria.nst.server.service.TEquipRecordService;
import com.github.pagehelper.PageInfo;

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
 * 设备使用记录 control
 *
 */


@RestController
@RequestMapping("/api/tEquipRecord")
@Api(tags = "设备使用记录API")
public class TEquipRecordController {
    @Resource
    private TEquipRecordService equipRecordService;

    @ApiOperation("存储监测数据")
    @PostMapping("/saveWatchingData")
    public BaseResponse<String> saveWatchingData(@RequestBody @Validated EquipDataVo equipDataVo){
        return equipRecordService.saveWatchingData(equipDataVo);
    }

    @ApiOperation("查询监测数据")
    @GetMapping("/getWatchingData")
    public BaseResponse<EquipDataDto> getWatchingData(@RequestParam String gravidaId, @RequestParam String organId){
        // gravidaId and organId are both required query parameters; a missing one fails in
        // Spring's binding.
        return equipRecordService.getWatchingData(gravidaId,organId);
    }

    @ApiOperation("监测列表")
    @PostMapping("/getWatchingList")
    public BaseResponse<List<EquipDataDto>> getWatchingList(@RequestBody @Validated WatchListVo watchListVo){
        return equipRecordService.getWatchingList(watchListVo);
    }

    @ApiOperation("获取fhr告警值")
    @GetMapping("/getWarnData")
    public BaseResponse<WarnDataDto> getWarnData(@RequestParam String organId){
        // The service hands back a bare WarnDataDto, which is wrapped in a success response here.
        return BaseResponse.success(equipRecordService.getWarnData(organId));
    }

    @ApiOperation("保存fhr告警值")
    @PostMapping("/saveFhrWarnData")
    public BaseResponse<String> saveFhrWarnData(@RequestBody @Validated WarnDataVo warnDataVo) {
        // Nothing from this call is inspected, so only an exception can stop the success reply
        // below.
        equipRecordService.saveFhrWarnData(warnDataVo);
        // Reached whenever saveFhrWarnData returns without throwing.
        return BaseResponse.success();
    }

    @ApiOperation("告警列表")
    @GetMapping("/getWarnList")
    public BaseResponse<List<EquipDataDto>> getWarnList(@RequestParam String organId){
        // The bare list from the service is wrapped here, like getWarnData.
        return BaseResponse.success(equipRecordService.getWarnList(organId));
    }

    @ApiOperation("多床显示列表")
    @PostMapping("/equipDataPage")
    public BaseResponse<PageInfo<EquipDataDto>> equipDataPage(@RequestBody @Validated EquipDataPageVo equipDataPageVo) {
        // Unlike the other list routes, paging comes back as PageHelper's PageInfo rather than a
        // plain list.
        return equipRecordService.equipDataPage(equipDataPageVo);
    }

    @ApiOperation("监护/告警声音提醒标记")
    @PostMapping("/setWatchSoundFlag")
    public BaseResponse<String> setWatchSoundFlag(@RequestBody @Validated WatchSoundVo watchSoundVo){
        // The validated flag body is forwarded unchanged.
        return equipRecordService.setWatchSoundFlag(watchSoundVo);
    }

}

/*
 * Serves hospital endpoints under /api/TOrganInfo. Create, paged management listing and delete
 * delegate to TOrganInfoService and return its BaseResponse. The plain list endpoint queries
 * directly through the service's lambdaQuery builder and maps each entity to a lighter
 * OrganListDto.
 */
package com.tormeria.nst.server.controller;

import cn.hutool.core.bean.BeanUtil;

import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.pojo.dto.OrganInfoListPageDto;
import com.tormeria.nst.server.pojo.dto.OrganListDto;
import com.tormeria.nst.server.pojo.entity.TOrganInfo;
import com.tormeria.nst.server.pojo.vo.OrganListPageVo;
import com.tormeria.nst.server.pojo.vo.SaveOrganInfoVo;
import com.tormeria.nst.server.service.TOrganInfoService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/TOrganInfo")
@Api(tags = "医院API")
public class TOrganInfoController {

    @Resource
    private TOrganInfoService tOrganInfoService;

    @ApiOperation("新增医院")
    @PostMapping("/newOrganInfo")
    public BaseResponse<TOrganInfo> newOrganInfo(@RequestBody @Validated SaveOrganInfoVo saveOrganInfoVo){

        return tOrganInfoService.newOrganInfo(saveOrganInfoVo);
    }

    @ApiOperation("管理端列表")
    @PostMapping("/organInfoListByManager")
    public BaseResponse<OrganInfoListPageDto> organInfoListByManager(@RequestBody @Validated OrganListPageVo organListPageVo){

        return tOrganInfoService.organInfoListByManager(organListPageVo);
    }

    @ApiOperation("删除医院")
    @GetMapping("/deleteOrganInfo")
    public BaseResponse<String> deleteOrganInfo(@RequestParam Long id){

        // Deletion is triggered by a GET with a required Long id query parameter; what deleting
        // does is decided in the service.
        return tOrganInfoService.deleteOrganInfo(id);
    }

    @ApiOperation("医院列表")
    @GetMapping("/organInfoList")
    public BaseResponse<List<OrganListDto>> organInfoList() {

        // Only rows whose deleted column equals 0 are returned, so rows with any other value are
        // left out. No paging or ordering is applied.
        List<TOrganInfo> list = tOrganInfoService.lambdaQuery()
                .eq(TOrganInfo::getDeleted, 0)
                .list();

        List<OrganListDto> organListDtoList = new ArrayList<>();
        list.forEach(tOrganInfo -> {
            OrganListDto organListDto = new OrganListDto();
            // copyProperties copies properties matched by name from the entity to the DTO; a DTO
            // property with no counterpart keeps its default.
            BeanUtil.copyProperties(tOrganInfo,organListDto);
            organListDtoList.add(organListDto);
        });
        // An empty result gives a success response holding an empty list, not null.
        return BaseResponse.success(organListDtoList);
    }
}

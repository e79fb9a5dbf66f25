/*
 * Hospital service built on the MyBatis-Plus base service. It creates a hospital together with its
 * monitoring-platform relation row, pages non-deleted hospitals for managers, and soft-deletes
 * hospitals. Deletion sets a deleted flag of 0 or 1 rather than removing the row, and the list
 * query keeps only deleted = 0. Outcomes are wrapped in BaseResponse, and a missing hospital comes
 * back as an error response rather than an exception.
 */
package com.tormeria.nst.server.service.impl;

import cn.hutool.core.bean.BeanUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.mapper.TOrganInfoMapper;
import com.tormeria.nst.server.pojo.dto.OrganInfoListPageDto;
import com.tormeria.nst.server.pojo.dto.OrganListDto;
import com.tormeria.nst.server.pojo.entity.TOrganInfo;
import com.tormeria.nst.server.pojo.entity.TOrganRelation;
import com.tormeria.nst.server.pojo.vo.OrganListPageVo;
import com.tormeria.nst.server.pojo.vo.SaveOrganInfoVo;
import com.tormeria.nst.server.service.TOrganInfoService;
import com.tormeria.nst.server.service.TOrganRelationService;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 医院信息表 服务实现类
 */
@Service
public class TOrganInfoServiceImpl extends ServiceImpl<TOrganInfoMapper, TOrganInfo> implements TOrganInfoService {

    /**
     * Used by newOrganInfo to write the relation row.
     */
    @Resource
    private TOrganRelationService organRelationService;

    /**
     * 新增医院，并写入胎监平台的医院关联配置
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<TOrganInfo> newOrganInfo(SaveOrganInfoVo saveOrganInfoVo) {
        TOrganInfo organInfo = new TOrganInfo();
        organInfo.setOrganName(saveOrganInfoVo.getOrganName());
        organInfo.setDeleted(0);
        // save must run first because it fills in the generated id on organInfo, and the next step
        // needs that id.
        save(organInfo);
        TOrganRelation organRelation = new TOrganRelation();
        // The relation stores the hospital id as a string; for example, id 12 becomes "12".
        organRelation.setOrganId(String.valueOf(organInfo.getId()));
        organRelation.setHosName(saveOrganInfoVo.getHosName());
        organRelation.setSystemNum(saveOrganInfoVo.getSystemNum());
        organRelation.setDeleted(0);
        // Both inserts share one transaction, so a failure here also rolls back the hospital row;
        // rollbackFor extends this to checked exceptions.
        organRelationService.save(organRelation);
        return BaseResponse.success(organInfo);
    }

    /**
     * 管理端分页医院列表
     */
    @Override
    public BaseResponse<OrganInfoListPageDto> organInfoListByManager(OrganListPageVo organListPageVo) {
        // Selects non-deleted hospitals, newest first; the name LIKE is added only when search is
        // non-empty, so a null or empty search lists all of them.
        LambdaQueryWrapper<TOrganInfo> queryWrapper = new LambdaQueryWrapper<TOrganInfo>()
                .eq(TOrganInfo::getDeleted, 0)
                .like(StringUtils.isNotEmpty(organListPageVo.getSearch()), TOrganInfo::getOrganName, organListPageVo.getSearch())
                .orderByDesc(TOrganInfo::getCreateTime);
        // page runs a count query and then a limited query; pageIndex is 1-based, so index 2 with
        // size 10 returns rows 11 to 20.
        Page<TOrganInfo> page = page(new Page<>(organListPageVo.getPageIndex(), organListPageVo.getPageSize()), queryWrapper);
        List<OrganListDto> organListDtoList = page.getRecords().stream()
                .map(organInfo -> BeanUtil.copyProperties(organInfo, OrganListDto.class))
                .collect(Collectors.toList());
        OrganInfoListPageDto organInfoListPageDto = new OrganInfoListPageDto();
        organInfoListPageDto.setOrganListDtoList(organListDtoList);
        organInfoListPageDto.setPageIndex(organListPageVo.getPageIndex());
        organInfoListPageDto.setPageSize(organListPageVo.getPageSize());
        // pages is the total page count; for example, 25 rows at size 10 gives 3.
        organInfoListPageDto.setPageNum(page.getPages());
        organInfoListPageDto.setTotal(page.getTotal());
        return BaseResponse.success(organInfoListPageDto);
    }

    /**
     * 删除医院（逻辑删除）
     */
    @Override
    public BaseResponse<String> deleteOrganInfo(Long id) {
        TOrganInfo organInfo = getById(id);
        // A missing hospital and an already-deleted one get the same error, so a repeated delete
        // fails instead of succeeding again.
        if (organInfo == null || Integer.valueOf(1).equals(organInfo.getDeleted())) {
            return BaseResponse.error("医院不存在");
        }
        organInfo.setDeleted(1);
        updateById(organInfo);
        return BaseResponse.success();
    }
}

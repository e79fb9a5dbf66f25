package com.tormeria.nst.server.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.pojo.dto.OrganInfoListPageDto;
import com.tormeria.nst.server.pojo.entity.TOrganInfo;
import com.tormeria.nst.server.pojo.vo.OrganListPageVo;
import com.tormeria.nst.server.pojo.vo.SaveOrganInfoVo;

/**
 * 医院信息(TOrganInfo)表服务接口
 */
public interface TOrganInfoService extends IService<TOrganInfo> {

    /**
     * 新增医院，同时写入医院关联表
     * @param saveOrganInfoVo
     * @return 新增的医院
     */
    BaseResponse<TOrganInfo> newOrganInfo(SaveOrganInfoVo saveOrganInfoVo);

    /**
     * 管理端分页医院列表
     * @param organListPageVo
     * @return
     */
    BaseResponse<OrganInfoListPageDto> organInfoListByManager(OrganListPageVo organListPageVo);

    /**
     * 删除医院
     * @param id 医院id
     * @return
     */
    BaseResponse<String> deleteOrganInfo(Long id);
}

package com.tormeria.nst.server.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.pojo.dto.EquipDataDto;
import com.tormeria.nst.server.pojo.dto.WarnDataDto;
import com.tormeria.nst.server.pojo.entity.TEquipRecord;
import com.tormeria.nst.server.pojo.vo.EquipDataPageVo;
import com.tormeria.nst.server.pojo.vo.EquipDataVo;
import com.tormeria.nst.server.pojo.vo.WarnDataVo;
import com.tormeria.nst.server.pojo.vo.WatchListVo;
import com.tormeria.nst.server.pojo.vo.WatchSoundVo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Fetal heart monitoring records, looked up by gravidaId plus organId. The warning methods
 * saveFhrWarnData, getWarnData and getWarnList return bare values, while the other methods wrap
 * theirs in BaseResponse.
 */
public interface TEquipRecordService extends IService<TEquipRecord> {

    /**
     * 保存胎心信息
     * @param equipDataVo
     * @return
     */
    BaseResponse<String> saveWatchingData(EquipDataVo equipDataVo);


    /**
     * 获取监测最后一条数据
     * @param gravidaId
     * @param organId
     * @return
     */
    BaseResponse<EquipDataDto> getWatchingData(String gravidaId, String organId);


    /**
     * 首页胎心监测
     * @param watchListVo
     * @return
     */
    BaseResponse<List<EquipDataDto>> getWatchingList(WatchListVo watchListVo);


    /**
     * 删除设备胎心数据
     * @param gravidaId
     * @param organId
     * @return
     */
    BaseResponse<String> deleteWatchingData(String gravidaId, String organId);


    /**
     * 保存报警的胎心数据
     * @param warnDataVo
     */
    void saveFhrWarnData(WarnDataVo warnDataVo);



    /**
     * 获取最新的报警信息
     * @param organId 医院id
     * @return
     */
    WarnDataDto getWarnData(String organId);


    /**
     * 获取报警的胎心数据
     * @param organId
     * @return
     */
    List<EquipDataDto> getWarnList(String organId);

    /**
     * Paged record list. The page comes back as PageHelper's PageInfo, not as the framework
     * PageResult used elsewhere.
     */
    BaseResponse<PageInfo<EquipDataDto>> equipDataPage(EquipDataPageVo equipDataPageVo);
    /**
     * 管理端已读胎心音强制报警
     * @param watchSoundVo
     * @return
     */
    BaseResponse<String> setWatchSoundFlag(WatchSoundVo watchSoundVo);

}

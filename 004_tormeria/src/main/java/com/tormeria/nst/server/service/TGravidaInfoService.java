package com.tormeria.nst.server.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.pojo.dto.GravidaInfoDto;
import com.tormeria.nst.server.pojo.dto.SamllProgramGravidaInfoDto;
import com.tormeria.nst.server.pojo.dto.UserDetailDto;
import com.tormeria.nst.server.pojo.dto.UserExcelListDto;
import com.tormeria.nst.server.pojo.dto.UserListPageDto;
import com.tormeria.nst.server.pojo.entity.TGravidaInfo;
import com.tormeria.nst.server.pojo.vo.DownUserExcelVo;
import com.tormeria.nst.server.pojo.vo.EditLastMenseVo;
import com.tormeria.nst.server.pojo.vo.SaveGravidaInfoVo;
import com.tormeria.nst.server.pojo.vo.UpdateGravidaInfoVo;
import com.tormeria.nst.server.pojo.vo.UserListPageVo;

import java.util.List;

/**
 * 孕期的一些信息
 */
public interface TGravidaInfoService extends IService<TGravidaInfo> {

    /**
     * 获取孕周周数
     * @param lastMensesTime
     * @return
     */
    String getPregnantWeek(String lastMensesTime);

    /**
     * 绑定设备
     * @param saveGravidaInfoVo
     * @return
     */
    BaseResponse<String> bindEquipment(SaveGravidaInfoVo saveGravidaInfoVo);

    /**
     * 绑定设备情况
     * @param patientIdCard
     * @param organId
     * @return
     */
    BaseResponse<GravidaInfoDto> userEquipmentDetail(String patientIdCard, String organId);

    /**
     * 解绑设备
     * @param updateGravidaInfoVo
     * @return
     */
    BaseResponse<String> unBindEquipment(UpdateGravidaInfoVo updateGravidaInfoVo);

    /**
     * 机构患者列表
     * @param userListPageVo
     * @return
     */
    BaseResponse<UserListPageDto> getListUser(UserListPageVo userListPageVo);


    /**
     * 导出excel
     * @param downUserExcelVo
     * @return
     */
    List<UserExcelListDto> getExportExcelUserList(DownUserExcelVo downUserExcelVo);


    /**
     * 小程序获取孕妇设备绑定信息
     * @param patientIdCard
     * @param organId
     * @return
     */
    BaseResponse<SamllProgramGravidaInfoDto> getGravidaBindStatus(String patientIdCard, String organId);


    /**
     * 修改孕妇孕期信息
     * @param editLastMenseVo
     * @return
     */
    BaseResponse<String> editLastMenses(EditLastMenseVo editLastMenseVo);


    /**
     * 获取患者孕期信息
     * @param patientIdCard
     * @param organId
     * @return
     */
    BaseResponse<UserDetailDto> getUserDetail(String patientIdCard, String organId);

}

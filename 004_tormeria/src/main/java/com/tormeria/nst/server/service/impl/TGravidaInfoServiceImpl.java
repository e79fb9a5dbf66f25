/*
 * Keeps pregnant patients' equipment bindings per organization and builds the views over them.
 * Bind and unbind first look for an existing row in bound status on organization, ID card, bind
 * number and equipment number. They then call the remote device service through
 * apiFetchHttpTemplate and write the local row only after that call succeeds. Read paths take a
 * patient's newest row by create time through userEquipmentDetail and turn its last-menses date
 * into a pregnancy-week label with getPregnantWeek. The list, export and detail methods call
 * userEquipmentDetail once per patient. The only shared state is the injected mappers and
 * services.
 */
package com.tormeria.nst.server.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.http.ApiFetchHttpTemplate;
import com.tormeria.nst.server.mapper.TAnalysisResultMapper;
import com.tormeria.nst.server.mapper.TEquipRecordMapper;
import com.tormeria.nst.server.mapper.TGravidaInfoMapper;
import com.tormeria.nst.server.pojo.dto.EquipInfoDto;
import com.tormeria.nst.server.pojo.dto.EquipRecordDto;
import com.tormeria.nst.server.pojo.dto.EquipmentExcelListDto;
import com.tormeria.nst.server.pojo.dto.GravidaInfoDto;
import com.tormeria.nst.server.pojo.dto.PatientResultInfoDto;
import com.tormeria.nst.server.pojo.dto.SamllProgramGravidaInfoDto;
import com.tormeria.nst.server.pojo.dto.UserDetailDto;
import com.tormeria.nst.server.pojo.dto.UserExcelListDto;
import com.tormeria.nst.server.pojo.dto.UserListDto;
import com.tormeria.nst.server.pojo.dto.UserListPageDto;
import com.tormeria.nst.server.pojo.entity.TGravidaInfo;
import com.tormeria.nst.server.pojo.entity.TOrganRelation;
import com.tormeria.nst.server.pojo.enums.GravidaStatusEnum;
import com.tormeria.nst.server.pojo.vo.DownUserExcelVo;
import com.tormeria.nst.server.pojo.vo.EditLastMenseVo;
import com.tormeria.nst.server.pojo.vo.SaveGravidaInfoVo;
import com.tormeria.nst.server.pojo.vo.UpdateGravidaInfoVo;
import com.tormeria.nst.server.pojo.vo.UserListPageVo;
import com.tormeria.nst.server.service.TAnalysisResultService;
import com.tormeria.nst.server.service.TGravidaInfoService;
import com.tormeria.nst.server.service.TOrganRelationService;
import com.tormeria.nst.server.util.DateUtils;
import com.tormeria.nst.server.util.IDCardUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

/**
 * <p>
 * 孕妇基础信息表 服务实现类
 * </p>
 *
 */
@Service
public class TGravidaInfoServiceImpl extends ServiceImpl<TGravidaInfoMapper, TGravidaInfo> implements TGravidaInfoService {

    private static final Logger log = LoggerFactory.getLogger(TGravidaInfoServiceImpl.class);

    /**
     * Client for the remote device service; bindEquipment and unBindEquipment call it before they
     * touch the local table.
     */
    @Resource
    private ApiFetchHttpTemplate apiFetchHttpTemplate;

    /**
     * Used for the custom export queries (getGravidaInfoList, getEquipListByIdCard); ordinary CRUD
     * goes through the inherited ServiceImpl methods.
     */
    @Resource
    private TGravidaInfoMapper gravidaInfoMapper;

    /**
     * Looked up in bindEquipment so that the relation row's id can be stored on each new binding.
     */
    @Resource
    private TOrganRelationService organRelationService;

    /**
     * Supplies the equipment record list that getUserDetail returns.
     */
    @Resource
    private TEquipRecordMapper recordMapper;

    @Resource
    private TAnalysisResultService resultService;

    /**
     * Supplies the analysis results from which getGravidaBindStatus counts the unread ones.
     */
    @Resource
    private TAnalysisResultMapper resultMapper;

    /**
     * Turns the last-menses date into a week label from whole days elapsed up to now, treating
     * both timestamps as seconds. For example, 100 days gives 14 weeks and 2 days, so "14周+2天",
     * and 98 days gives "14周".
     */
    @Override
    public String getPregnantWeek(String lastMensesTime) {
        Integer mensStamp = DateUtils.dateToTimeStamp(lastMensesTime, null);
        Integer currentStamp = DateUtils.currentTimeStamp();
        // Integer division drops partial days, and a last-menses date in the future gives a zero
        // or negative count.
        int diffDay = (currentStamp - mensStamp) / 60 / 60 / 24;
        int diffWeek = diffDay / 7;
        int leftDay = diffDay % 7;

        // Anything under 7 elapsed days, including future dates, is reported as week 1.
        if (diffWeek < 1) {
            return "1周";
        }
        // Beyond week 43 the label is capped with no day part.
        if (diffWeek > 43) {
            return "43周+";
        }
        // The < 43 test means exactly week 43 always prints as "43周", even when there are leftover
        // days.
        if (diffWeek < 43 && leftDay > 0) {
            return diffWeek + "周+" + leftDay + "天";
        }
        return diffWeek + "周";
    }

    /**
     * Transactional so that the RuntimeException thrown for an unknown organization rolls back;
     * the remote binding happens before the local insert.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<String> bindEquipment(SaveGravidaInfoVo saveGravidaInfoVo) {
        // 判断当前是否已有设备的绑定
        LambdaQueryWrapper<TGravidaInfo> queryWrapper = new LambdaQueryWrapper<>();
        // The duplicate check needs all four keys plus bound status to match, so the same patient
        // with a different bind number or device is allowed through.
        queryWrapper.eq(TGravidaInfo::getOrganId, saveGravidaInfoVo.getOrganId())
                .eq(TGravidaInfo::getPatientIdCard, saveGravidaInfoVo.getPatientIdCard())
                .eq(TGravidaInfo::getBindNo, saveGravidaInfoVo.getBindNo())
                .eq(TGravidaInfo::getEquipNum, saveGravidaInfoVo.getEquipNum())
                .eq(TGravidaInfo::getStatus, GravidaStatusEnum.BIND.getStatus());
        // MyBatis-Plus getOne raises an error if more than one row matches this wrapper.
        TGravidaInfo one = getOne(queryWrapper);
        if (!ObjectUtils.isEmpty(one)) {
            return BaseResponse.error("该手机号已绑定设备，请勿重复操作");
        }
        TGravidaInfo tGravidaInfo = new TGravidaInfo();
        // Copies every same-named property from the request, so any field the VO shares with the
        // entity is persisted as sent.
        BeanUtils.copyProperties(saveGravidaInfoVo, tGravidaInfo);
        // 根据身份证获取生日
        String userBirthday = IDCardUtil.getBirthByIdCard(saveGravidaInfoVo.getPatientIdCard());
        // 查询并添加机构关联id
        TOrganRelation tOrganRelation = organRelationService.getOne(new LambdaQueryWrapper<TOrganRelation>()
                .eq(TOrganRelation::getOrganId, saveGravidaInfoVo.getOrganId()));
        // Checked before the remote call, so an organization with no relation row never reaches
        // the device service.
        if (ObjectUtils.isEmpty(tOrganRelation)) {
            throw new RuntimeException("医院信息表无此医院的记录");
        }
        // 远程调用设备绑定
        BaseResponse<String> baseResponse = apiFetchHttpTemplate.hosBindUser(saveGravidaInfoVo.getOrganId(), saveGravidaInfoVo.getBindNo(),
                saveGravidaInfoVo.getEquipNum(), saveGravidaInfoVo.getPatientName(),
                userBirthday, saveGravidaInfoVo.getLastMenses());
        // When the remote bind fails, its response is handed back unchanged and nothing is
        // inserted.
        if (!baseResponse.isSuccess()) {
            return baseResponse;
        }
        tGravidaInfo.setBindTime(new Date());
        // The relation id is stored as a string.
        tGravidaInfo.setOrganRelationId(tOrganRelation.getId().toString());
        // The result of the save is only logged; the caller receives success either way.
        boolean save = save(tGravidaInfo);
        log.info("孕妇基础信息表保存结果为{}", save);
        return BaseResponse.success();
    }

    /**
     * Returns the newest row for the patient at the organization whatever its status, with the
     * week label computed from that row. It fails only when the patient has no rows at all.
     */
    @Override
    public BaseResponse<GravidaInfoDto> userEquipmentDetail(String patientIdCard, String organId) {
        // 获取最后一条绑定记录
        LambdaQueryWrapper<TGravidaInfo> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(TGravidaInfo::getPatientIdCard, patientIdCard)
                .eq(TGravidaInfo::getOrganId, organId)
                .orderByDesc(TGravidaInfo::getCreateTime);
        List<TGravidaInfo> gravidaInfoList = list(queryWrapper);
        if (CollectionUtils.isEmpty(gravidaInfoList)) {
            return BaseResponse.error("找不到该用户的绑定记录");
        }
        // The list is sorted newest first, so index 0 is the latest binding.
        TGravidaInfo tGravidaInfo = gravidaInfoList.get(0);
        GravidaInfoDto gravidaInfoDto = new GravidaInfoDto();
        BeanUtils.copyProperties(tGravidaInfo, gravidaInfoDto);
        String pregnantWeek = getPregnantWeek(tGravidaInfo.getLastMenses());
        gravidaInfoDto.setPregnantWeek(pregnantWeek);
        return BaseResponse.success(gravidaInfoDto);
    }

    /**
     * Mirrors bindEquipment: it finds the bound row on the same four keys, asks the device service
     * to unbind using the stored bind and equipment numbers, and only then marks the row unbound.
     */
    @Override
    public BaseResponse<String> unBindEquipment(UpdateGravidaInfoVo updateGravidaInfoVo) {
        // 判断当前是否已有设备的绑定
        LambdaQueryWrapper<TGravidaInfo> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(TGravidaInfo::getOrganId, updateGravidaInfoVo.getOrganId())
                .eq(TGravidaInfo::getPatientIdCard, updateGravidaInfoVo.getPatientIdCard())
                .eq(TGravidaInfo::getBindNo, updateGravidaInfoVo.getBindNo())
                .eq(TGravidaInfo::getEquipNum, updateGravidaInfoVo.getEquipNum())
                .eq(TGravidaInfo::getStatus, GravidaStatusEnum.BIND.getStatus());
        TGravidaInfo tGravidaInfo = getOne(queryWrapper);
        if (ObjectUtils.isEmpty(tGravidaInfo)) {
            return BaseResponse.error("用户与设备还未绑定");
        }
        // 远程调用设备解绑
        BaseResponse<String> response = apiFetchHttpTemplate.hosUnBindUser(updateGravidaInfoVo.getOrganId(),
                tGravidaInfo.getBindNo(), tGravidaInfo.getEquipNum());
        // On remote failure the local row stays in bound status.
        if (!response.isSuccess()) {
            return response;
        }
        // 修改孕妇信息表
        tGravidaInfo.setStatus(GravidaStatusEnum.UNBIND.getStatus());
        tGravidaInfo.setUnbindTime(new Date());
        // The update result is logged and not checked.
        boolean update = updateById(tGravidaInfo);
        log.info("孕妇信息表修改结果{}", update);
        return BaseResponse.success();
    }

    /**
     * Loads all matching patients, applies the status rules and pagination in memory, and computes
     * the totals over the whole filtered set rather than over the current page.
     */
    @Override
    public BaseResponse<UserListPageDto> getListUser(UserListPageVo userListPageVo) {
        // This Page is never executed as a query; it only provides the offset and page-count
        // arithmetic.
        Page<TGravidaInfo> gravidaInfoPage = new Page<>();
        gravidaInfoPage.setSize(userListPageVo.getPageSize());
        gravidaInfoPage.setCurrent(userListPageVo.getPageIndex());
        String organId = userListPageVo.getOrganId();
        Integer status = userListPageVo.getStatus();
        String search = userListPageVo.getSearch();
        LambdaQueryWrapper<TGravidaInfo> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(TGravidaInfo::getOrganId, organId);
        // 当前不为全部状态再加该组件
        if (status != null && !status.equals(GravidaStatusEnum.ALL.getStatus())) {
            queryWrapper.eq(TGravidaInfo::getStatus, userListPageVo.getStatus());
        }
        // 非空判断，分别根据姓名与手机号查询
        if (StringUtils.isNotEmpty(search)) {
            // The OR is wrapped in and() so it cannot bypass the organization and status
            // conditions.
            queryWrapper.and(wrapper -> wrapper.like(TGravidaInfo::getPatientName, search).or()
                    .like(TGravidaInfo::getPatientPhone, search));
        }
        // Grouping by ID card yields one row per patient.
        queryWrapper.groupBy(TGravidaInfo::getPatientIdCard);
        queryWrapper.orderByDesc(TGravidaInfo::getCreateTime);
        // 先查询全部，再在内存中过滤、统计和分页
        List<TGravidaInfo> records = list(queryWrapper);
        // In "all" mode a patient is shown as bound if any of their rows at this organization is
        // still bound, whatever status the grouped row carries.
        if (status != null && status.equals(GravidaStatusEnum.ALL.getStatus())) {
            // 查询全部
            records.forEach(tGravidaInfo -> {
                int bindCount = getBindCount(tGravidaInfo);
                if (bindCount > 0) {
                    tGravidaInfo.setStatus(GravidaStatusEnum.BIND.getStatus());
                }
            });
        }
        // In "unbound" mode, patients who still have any bound row are dropped.
        if (status != null && status.equals(GravidaStatusEnum.UNBIND.getStatus())) {
            // 已解绑用户，去掉仍有绑定中记录的用户
            records.removeIf(tGravidaInfo -> {
                // getBindCount runs one query per patient, so the cost of this call grows with the
                // number of matched patients.
                int bindCount = getBindCount(tGravidaInfo);
                if (bindCount > 0) {
                    return true;
                }
                return false;
            });
        }
        List<UserListDto> userListDtos = new ArrayList<>();
        // Page.offset() is (current−1)×size, so pageIndex 3 with pageSize 10 skips 20 records and
        // takes at most 10.
        records.stream().skip(gravidaInfoPage.offset()).limit(gravidaInfoPage.getSize()).forEach(tGravidaInfo -> {
            UserListDto userListDto = new UserListDto();
            BeanUtils.copyProperties(tGravidaInfo, userListDto);
            BaseResponse<GravidaInfoDto> response = userEquipmentDetail(tGravidaInfo.getPatientIdCard(), tGravidaInfo.getOrganId());
            // A patient whose detail lookup fails is silently left out, so a page can hold fewer
            // than pageSize entries.
            if (!response.isSuccess()) {
                return;
            }
            GravidaInfoDto gravidaInfoDto = response.getData();
            userListDto.setPregnantWeek(gravidaInfoDto.getPregnantWeek());
            userListDtos.add(userListDto);


        });
        // 统计数据
        List<TGravidaInfo> bindList = records.stream().filter(tGravidaInfo -> tGravidaInfo.getStatus().equals(GravidaStatusEnum.BIND.getStatus())).collect(Collectors.toList());
        UserListPageDto userListPageDto = new UserListPageDto();
        userListPageDto.setUserListDtoList(userListDtos);
        // Total, bound and unbound counts come from the full filtered list, and the bound count
        // uses the statuses as adjusted in "all" mode.
        userListPageDto.setTotalNum(records.size());
        userListPageDto.setBindNum(bindList.size());
        userListPageDto.setUnBindNum(records.size() - bindList.size());
        userListPageDto.setPageIndex(userListPageVo.getPageIndex());
        userListPageDto.setPageSize(userListPageVo.getPageSize());
        // The total is set by hand so getPages() can compute the page count; 25 records at size 10
        // give 3 pages.
        gravidaInfoPage.setTotal(records.size());
        userListPageDto.setPageNum(gravidaInfoPage.getPages());
        userListPageDto.setTotal((long) records.size());
        return BaseResponse.success(userListPageDto);
    }

    /**
     * Counts this patient's rows at the same organization whose status is bound, by fetching all
     * of them and filtering in memory.
     */
    private int getBindCount(TGravidaInfo tGravidaInfo) {
        String patientIdCard = tGravidaInfo.getPatientIdCard();
        List<TGravidaInfo> infoList = list(new LambdaQueryWrapper<TGravidaInfo>()
                .eq(TGravidaInfo::getPatientIdCard, patientIdCard)
                .eq(TGravidaInfo::getOrganId, tGravidaInfo.getOrganId()));
        return infoList.stream().filter(info -> info.getStatus().equals(GravidaStatusEnum.BIND.getStatus())).collect(Collectors.toList()).size();
    }

    /**
     * Enriches each mapper row with the patient's newest binding and that patient's equipment
     * history, and then applies the unbound filter in memory.
     */
    @Override
    public List<UserExcelListDto> getExportExcelUserList(DownUserExcelVo downUserExcelVo) {
        List<UserExcelListDto> userExcelListDtoList = gravidaInfoMapper.getGravidaInfoList(downUserExcelVo);
        for (UserExcelListDto userExcelListDto : userExcelListDtoList) {
            BaseResponse<GravidaInfoDto> response = userEquipmentDetail(userExcelListDto.getPatientIdCard(), userExcelListDto.getOrganId());
            if (!response.isSuccess()) {
                // Rows without any binding record keep the mapper's values and get no equipment
                // list.
                continue;
            }
            GravidaInfoDto infoDto = response.getData();
            userExcelListDto.setPregnantWeek(infoDto.getPregnantWeek());
            userExcelListDto.setPatientPhone(infoDto.getPatientPhone());
            userExcelListDto.setDoctorName(infoDto.getDoctorName());
            // The status shown is taken from the newest binding, so the unbound filter below
            // judges each patient by their latest row.
            userExcelListDto.setStatus(infoDto.getStatus());
            userExcelListDto.setStatusString(GravidaStatusEnum.getStatus(infoDto.getStatus()).getDisplay());
            // 设备相关信息
            List<EquipmentExcelListDto> equipmentExcelListDtos = gravidaInfoMapper.getEquipListByIdCard(
                    userExcelListDto.getPatientIdCard(), userExcelListDto.getOrganId());
            equipmentExcelListDtos.forEach(equipmentExcelListDto -> {
                // Both times are formatted with the default pattern; a missing unbind time becomes
                // an empty string rather than being formatted.
                equipmentExcelListDto.setBindTimeStr(DateUtils.javaDateParseStringByPattern(equipmentExcelListDto.getBindTime(), null));
                equipmentExcelListDto.setUnbindTimeStr(ObjectUtils.isEmpty(equipmentExcelListDto.getUnbindTime()) ?
                        "" : DateUtils.javaDateParseStringByPattern(equipmentExcelListDto.getUnbindTime(), null));
                // Converts each equipment row's numeric bind status into its display text through
                // GravidaStatusEnum.
                equipmentExcelListDto.setBindStatusStr(GravidaStatusEnum.getStatus(equipmentExcelListDto.getBindStatus()).getDisplay());
            });
            userExcelListDto.setEquipmentExcelListDtoList(equipmentExcelListDtos);
        }
        // 有状态的处理
        if (downUserExcelVo.getStatus() != null && downUserExcelVo.getStatus().equals(GravidaStatusEnum.UNBIND.getStatus())) {
            userExcelListDtoList.removeIf(userExcelListDto -> userExcelListDto.getStatus().equals(GravidaStatusEnum.BIND.getStatus()));
        }
        return userExcelListDtoList;
    }

    /**
     * Reports status 0 unless the patient's newest row at this organization is bound. Only a bound
     * patient also gets the week label, doctor, row id and the count of unread analysis results.
     */
    @Override
    public BaseResponse<SamllProgramGravidaInfoDto> getGravidaBindStatus(String patientIdCard, String organId) {
        SamllProgramGravidaInfoDto samllProgramGravidaInfoDto = new SamllProgramGravidaInfoDto();
        // 获取最后一条绑定记录
        LambdaQueryWrapper<TGravidaInfo> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(TGravidaInfo::getPatientIdCard, patientIdCard)
                .eq(TGravidaInfo::getOrganId, organId)
                .orderByDesc(TGravidaInfo::getCreateTime);
        List<TGravidaInfo> gravidaInfoList = list(queryWrapper);
        if (CollectionUtils.isEmpty(gravidaInfoList)) {
            // No binding record is reported as status 0 with a success response, not as an error.
            samllProgramGravidaInfoDto.setStatus(0);
            return BaseResponse.success(samllProgramGravidaInfoDto);
        }
        TGravidaInfo tGravidaInfo = gravidaInfoList.get(0);
        // 当用户不在已绑定状态时返回
        if (!tGravidaInfo.getStatus().equals(GravidaStatusEnum.BIND.getStatus())) {
            samllProgramGravidaInfoDto.setStatus(0);
            return BaseResponse.success(samllProgramGravidaInfoDto);
        }
        samllProgramGravidaInfoDto.setStatus(tGravidaInfo.getStatus());
        samllProgramGravidaInfoDto.setPregnantWeek(getPregnantWeek(tGravidaInfo.getLastMenses()));
        samllProgramGravidaInfoDto.setDoctorId(tGravidaInfo.getDoctorId());
        samllProgramGravidaInfoDto.setGravidaId(tGravidaInfo.getId());
        // 统计未读的分析结果数量
        List<PatientResultInfoDto> resultInfoDtos = resultMapper.getResultListByIdCard(patientIdCard, organId);
        // A result counts as unread when its patient read status equals 0.
        List<PatientResultInfoDto> dtos = resultInfoDtos.stream().filter(patientResultInfoDto -> patientResultInfoDto.getPatientReadStatus() == 0)
                .collect(Collectors.toList());
        samllProgramGravidaInfoDto.setAnalysisiResultNum(dtos.size());
        return BaseResponse.success(samllProgramGravidaInfoDto);
    }

    /**
     * Finds the bound row by ID card, bind number and equipment number, with no organization
     * filter, and overwrites its last-menses date. Week labels computed later follow the new date.
     */
    @Override
    public BaseResponse<String> editLastMenses(EditLastMenseVo editLastMenseVo) {
        // 根据身份证、绑定号、设备号查询绑定中的记录
        LambdaQueryWrapper<TGravidaInfo> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(TGravidaInfo::getPatientIdCard, editLastMenseVo.getPatientIdCard())
                .eq(TGravidaInfo::getBindNo, editLastMenseVo.getBindNo())
                .eq(TGravidaInfo::getEquipNum, editLastMenseVo.getEquipNum())
                .eq(TGravidaInfo::getStatus, GravidaStatusEnum.BIND.getStatus());
        // The same getOne rule applies: more than one matching bound row raises an error.
        TGravidaInfo tGravidaInfo = getOne(queryWrapper);
        if (ObjectUtils.isEmpty(tGravidaInfo)) {
            return BaseResponse.error("找不到用户绑定信息");
        }
        tGravidaInfo.setLastMenses(editLastMenseVo.getLastMenses());
        boolean update = updateById(tGravidaInfo);
        log.info("修改末次月经返回结果{}", update);
        return BaseResponse.success();
    }

    /**
     * Puts together the newest binding (with its week label), the equipment records, and every
     * binding row for the patient at the organization, newest first.
     */
    @Override
    public BaseResponse<UserDetailDto> getUserDetail(String patientIdCard, String organId) {
        UserDetailDto userDetailDto = new UserDetailDto();
        BaseResponse<GravidaInfoDto> response = userEquipmentDetail(patientIdCard, organId);
        if (!response.isSuccess()) {
            // Passes on the message from userEquipmentDetail when the patient has no binding.
            return BaseResponse.error(response.getMsg());
        }
        GravidaInfoDto gravidaInfoDto = response.getData();
        userDetailDto.setGravidaInfoDto(gravidaInfoDto);
        List<EquipRecordDto> equipRecordDtoList = recordMapper.getRecordList(patientIdCard, organId);
        userDetailDto.setEquipRecordDtoList(equipRecordDtoList);
        ArrayList<EquipInfoDto> infoDtoArrayList = new ArrayList<>();
        List<TGravidaInfo> gravidaInfoList = list(new LambdaQueryWrapper<TGravidaInfo>().eq(TGravidaInfo::getPatientIdCard, patientIdCard)
                .eq(TGravidaInfo::getOrganId, organId)
                .orderByDesc(TGravidaInfo::getCreateTime));
        // Each binding row is copied into an EquipInfoDto by matching property names.
        gravidaInfoList.forEach(tGravidaInfo -> {
            EquipInfoDto equipInfoDto = new EquipInfoDto();
            BeanUtils.copyProperties(tGravidaInfo, equipInfoDto);
            infoDtoArrayList.add(equipInfoDto);
        });
        userDetailDto.setEquipInfoDtoList(infoDtoArrayList);
        return BaseResponse.success(userDetailDto);
    }
}

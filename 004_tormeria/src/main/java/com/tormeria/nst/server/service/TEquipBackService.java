package com.tormeria.nst.server.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.pojo.entity.TEquipBack;
import com.tormeria.nst.server.pojo.reqvo.ActionInChiefReq;
import com.tormeria.nst.server.pojo.reqvo.SourceRecordReq;
import com.tormeria.nst.server.pojo.resvo.ActionInChiefAllRes;
import com.tormeria.nst.server.pojo.resvo.DeptAllRes;
import com.tormeria.nst.server.pojo.vo.SaveEquipBackVo;
import com.tormeria.nst.server.pojo.vo.UpdateEquipBackVo;

/**
 * 设备归还表(TEquipBack)表服务接口
 */
public interface TEquipBackService extends IService<TEquipBack> {

    /**
     * 保存或更新设备归还信息
     * @param saveEquipBackVo 请求参数
     * @return 订单id
     */
    BaseResponse<String> addEquipBackInfo(SaveEquipBackVo saveEquipBackVo);

    /**
     * 处理回收：退还押金或直接完成订单
     * @param updateEquipBackVo 请求参数
     * @return
     */
    BaseResponse<String> handleBack(UpdateEquipBackVo updateEquipBackVo);

    /**
     * 查询门诊患者挂号记录（按科室去重）
     * @param param 就诊卡号
     * @return
     */
    BaseResponse<DeptAllRes> getFinOprRegList(SourceRecordReq param);

    /**
     * 查询患者主诉五史信息
     * @param param 就诊号
     * @return
     */
    BaseResponse<ActionInChiefAllRes> getActionInChief(ActionInChiefReq param);
}

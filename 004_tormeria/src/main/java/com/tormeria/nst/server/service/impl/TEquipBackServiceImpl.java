/*
 * Manages equipment-return records for orders and forwards two patient lookups to an external HIS
 * front service. addEquipBackInfo creates or overwrites the return record for an order. On first
 * creation it also moves the order to UN_BACK and links the record to it. handleBack accepts only
 * UN_BACK orders, stamps the receive time, and then either finishes the order itself for a zero
 * refund or hands the deposit refund to OrderTradeService. Both write methods roll back on any
 * exception. getFinOprRegList and getActionInChief post form maps to the HIS base URL from
 * ProjProperties and map the JSON replies.
 */
package com.tormeria.nst.server.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.framework.utils.JsonUtil;
import com.tormeria.nst.server.config.ProjProperties;
import com.tormeria.nst.server.pojo.enums.OrderEnum;
import com.tormeria.nst.server.mapper.TEquipBackMapper;
import com.tormeria.nst.server.pojo.entity.TEquipBack;
import com.tormeria.nst.server.pojo.entity.TOrder;
import com.tormeria.nst.server.pojo.reqvo.ActionInChiefReq;
import com.tormeria.nst.server.pojo.reqvo.SourceRecordReq;
import com.tormeria.nst.server.pojo.resvo.ActionInChiefAllRes;
import com.tormeria.nst.server.pojo.resvo.DepartmentEntitie;
import com.tormeria.nst.server.pojo.resvo.DeptAllRes;
import com.tormeria.nst.server.pojo.resvo.HisActionChiefResponse;
import com.tormeria.nst.server.pojo.resvo.HisResponse;
import com.tormeria.nst.server.pojo.resvo.SourceRecordRes;
import com.tormeria.nst.server.pojo.vo.RefundVo;
import com.tormeria.nst.server.pojo.vo.SaveEquipBackVo;
import com.tormeria.nst.server.pojo.vo.UpdateEquipBackVo;
import com.tormeria.nst.server.service.OrderTradeService;
import com.tormeria.nst.server.service.TEquipBackService;
import com.tormeria.nst.server.service.TOrderService;
import com.tormeria.nst.server.util.HttpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 * 设备归还表(TEquipBack)表服务实现类
 */
@Service
public class TEquipBackServiceImpl extends ServiceImpl<TEquipBackMapper, TEquipBack> implements TEquipBackService {
    private static final Logger log = LoggerFactory.getLogger(TEquipBackServiceImpl.class);
    /**
     * Error message returned by both write methods when no order matches the given id.
     */
    private static final String ORDER_NO_EXIST = "订单不存在";

    @Resource
    private TOrderService orderService;

    @Resource
    private OrderTradeService orderTradeService;

    @Resource
    private ProjProperties projProperties;

    /**
     * 保存或更新设备归还信息
     * @param saveEquipBackVo 请求参数
     * @return 订单id
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<String> addEquipBackInfo(SaveEquipBackVo saveEquipBackVo) {
        // The update wrapper serves only as an id condition here. A missing order returns an error
        // response instead of throwing.
        TOrder order = orderService.getOne(new LambdaUpdateWrapper<TOrder>().eq(TOrder::getId,saveEquipBackVo.getOrderId()));
        if (ObjectUtils.isEmpty(order)) {
            return BaseResponse.error(ORDER_NO_EXIST);
        }
        // The order's status must be non-null, since equals is called on it.
        if (order.getStatus().equals(OrderEnum.FINISHED.getStatus())) {
            return BaseResponse.error("此订单已完成");
        }
        TEquipBack back = getOne(new LambdaQueryWrapper<TEquipBack>().eq(TEquipBack::getOrderId,saveEquipBackVo.getOrderId()));
        if (!ObjectUtils.isEmpty(back)) {
            // On resubmission the request is copied over the existing record and the order status
            // is left alone, so the flow is not reset. Spring's copyProperties also copies null
            // request fields onto the record.
            BeanUtils.copyProperties(saveEquipBackVo,back);
            updateById(back);
        } else {
            TEquipBack tEquipBack = new TEquipBack();
            BeanUtils.copyProperties(saveEquipBackVo,tEquipBack);
            // save fills in the generated id, which is read back when the record is linked to the
            // order below.
            save(tEquipBack);
            // Only the first submission marks the order as awaiting return, sets backFlag to 1 and
            // stores the link to the return record.
            order.setStatus(OrderEnum.UN_BACK.getStatus());
            order.setBackFlag(1);
            order.setBackId(tEquipBack.getId());
            orderService.updateById(order);
        }
        return BaseResponse.success(order.getId());
    }

    /**
     * 保存归还结果
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<String> handleBack(UpdateEquipBackVo updateEquipBackVo) {
        TOrder order = orderService.getOne(new LambdaUpdateWrapper<TOrder>()
                .eq(TOrder::getId,updateEquipBackVo.getOrderId()));
        if (ObjectUtils.isEmpty(order)) {
            return BaseResponse.error(ORDER_NO_EXIST);
        }
        // Only orders that went through the creating branch of addEquipBackInfo reach UN_BACK, so
        // other orders are rejected here.
        if (!order.getStatus().equals(OrderEnum.UN_BACK.getStatus())) {
            return BaseResponse.error("您只能处理回收中的订单");
        }
        // The refund may equal the deposit but not exceed it. With a deposit of 200, a refund of
        // 200 passes and 250 is rejected. Neither value may be null.
        if (updateEquipBackVo.getRefundDeposit().compareTo(order.getDeposit()) > 0) {
            return BaseResponse.error("退还押金不能大于订单押金");
        }

        TEquipBack back = getOne(new LambdaQueryWrapper<TEquipBack>()
                .eq(TEquipBack::getOrderId,updateEquipBackVo.getOrderId()));
        if (ObjectUtils.isEmpty(back)) {
            return BaseResponse.error("此订单没有设备归还信息");
        }
        BeanUtils.copyProperties(updateEquipBackVo,back);
        // The receive time is set after the copy, so the server time replaces any value the
        // request carried.
        back.setReceiveTime(new Date());
        updateById(back);
        RefundVo refundVo = new RefundVo();
        refundVo.setOrderId(order.getId());
        refundVo.setDeposit(updateEquipBackVo.getRefundDeposit());
        BigDecimal refundPrice = refundVo.getDeposit();
        // compareTo ignores scale, so 0.00 counts as zero here, whereas BigDecimal.equals would
        // treat it as different from ZERO.
        if (refundPrice.compareTo(BigDecimal.ZERO) == 0) {
            // With nothing to refund, the order is finished here and the refund service is never
            // called.
            order.setStatus(OrderEnum.FINISHED.getStatus());
            orderService.updateById(order);
            return BaseResponse.success();
        } else {
            BaseResponse<String> response = orderTradeService.refund(refundVo);
            log.info("退款请求返回值{}",JSONObject.toJSONString(response));
            // Code "1" means the refund succeeded. Any other code is logged and a RuntimeException
            // is thrown, which rolls back the return-record update above.
            if (response.getCode().equals("1")) {
                return BaseResponse.success();
            }
            else {
                log.error("退款失败{}",response.getMsg());
                throw new RuntimeException("退款失败") ;
            }
        }
    }

    @Override
    public BaseResponse<DeptAllRes> getFinOprRegList(SourceRecordReq param) {
        DeptAllRes deptAllRes=new DeptAllRes();
        Map<String, String> map = new HashMap<String, String>();
        map.put("cardNo", param.getCardNo());
        // Posts the card number to the HIS registration-list endpoint.
        String url = projProperties.getHisFrontUrl() + "/his-front/patientService/api/v1/register/patient/getFinOprRegList";
        String respStr = HttpUtils.post(url, map);
        log.info("查询门诊患者挂号记录{}", respStr);
        HisResponse hisResponse = JsonUtil.convertObject(respStr, HisResponse.class);
        //按科室编码去重
        Map<String , SourceRecordRes> recordByDept=new HashMap<String, SourceRecordRes>();
        // Only the data list is null-checked, so the reply must contain a body.
        if (hisResponse.getBody().getData()!=null){//非空判断
        List<SourceRecordRes> sourceRecordResList = hisResponse.getBody().getData();
        for (SourceRecordRes sourceRecordRes:sourceRecordResList){
                // A later record with the same department code replaces an earlier one. If two
                // records carry dept "A", the second one is kept.
                recordByDept.put(sourceRecordRes.getDeptCode(),sourceRecordRes);
        }}
        //映射数据进去
        List<DepartmentEntitie> departmentEntitieList=new ArrayList<>();
        // HashMap iteration order decides the output order, which need not match the order of the
        // HIS reply.
        recordByDept.forEach((key,value)->{
            DepartmentEntitie departmentEntitie=new DepartmentEntitie();
            departmentEntitie.setDeptName(value.getDeptName());
            departmentEntitie.setDeptCode(value.getDeptCode());
            departmentEntitie.setXId(value.getClinicNo());
            departmentEntitie.setXCreateTime(value.getRegDate());
            departmentEntitie.setDoctorName(value.getDocName());
            departmentEntitieList.add(departmentEntitie);
        });
        deptAllRes.setDepartmentEntities(departmentEntitieList);
        System.out.println(hisResponse);
        return BaseResponse.success(deptAllRes);
    }

    @Override
    public BaseResponse<ActionInChiefAllRes> getActionInChief(ActionInChiefReq param) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("visitNo", param.getVisitNo());
        map.put("visitType", param.getVisitType());
        String url = projProperties.getHisFrontUrl() + "/his-front/patientService/api/v1/chief/get";
        String respStr = HttpUtils.post(url, map);
        log.info("查询门诊患者主诉信息{}", respStr);
        HisActionChiefResponse hisResponse=JsonUtil.convertObject(respStr,HisActionChiefResponse.class);
        // The HIS body is returned unchanged as the response payload.
        return BaseResponse.success(hisResponse.getBody());
    }
}

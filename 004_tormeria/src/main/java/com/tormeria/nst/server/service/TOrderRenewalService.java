/*
 * Declares adding a device rental renewal record and listing one order's renewal records by its
 * id, plus generic MyBatis-Plus CRUD over TOrderRenewal rows. The add call answers with a
 * BaseResponse, while the list comes back bare.
 */
package com.tormeria.nst.server.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.pojo.dto.OrderRenewalDto;
import com.tormeria.nst.server.pojo.entity.TOrderRenewal;
import com.tormeria.nst.server.pojo.vo.SaveOrderRenewalVo;

import java.util.List;

public interface TOrderRenewalService extends IService<TOrderRenewal> {
    /**
     * 新增设备续租记录
     *
     * @param saveOrderRenewalVo
     */
    BaseResponse<String> addOrderRenewal(SaveOrderRenewalVo saveOrderRenewalVo);

    /**
     * 根据订单编号查询设备续租记录
     *
     * @param id
     * @return
     */
    List<OrderRenewalDto> selectOrderRenewalList(String id);
}

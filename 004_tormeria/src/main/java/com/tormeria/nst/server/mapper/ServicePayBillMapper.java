package com.tormeria.nst.server.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.nst.server.pojo.entity.ServicePayBill;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 服务商支付账单表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface ServicePayBillMapper extends BaseMapper<ServicePayBill> {

}

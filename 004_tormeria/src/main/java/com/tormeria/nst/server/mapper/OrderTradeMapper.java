package com.tormeria.nst.server.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.nst.server.pojo.entity.OrderTrade;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 订单交易流水表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface OrderTradeMapper extends BaseMapper<OrderTrade> {

}

package com.tormeria.nst.server.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.nst.server.pojo.dto.OrderExcelListDtoLy;
import com.tormeria.nst.server.pojo.dto.SmallProgamOrderDto;
import com.tormeria.nst.server.pojo.entity.TOrder;
import com.tormeria.nst.server.pojo.vo.OrderListVo;

import org.apache.ibatis.annotations.Mapper;

import java.util.List;

/**
 * <p>
 * 订单表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface TOrderMapper extends BaseMapper<TOrder> {

    /**
     * 小程序订单列表
     */
    List<SmallProgamOrderDto> orderListBySmallProgram(OrderListVo orderListVo);

    /**
     * 导出订单列表
     */
    List<OrderExcelListDtoLy> getLyExportExcelOrderList(OrderListVo orderListVo);

    /**
     * 有订单没有交易流水的未支付订单
     */
    List<TOrder> selectUntradeOrder();

    /**
     * 有交易流水但没有账单的未支付订单
     */
    List<TOrder> selectNoBillOrder();
}

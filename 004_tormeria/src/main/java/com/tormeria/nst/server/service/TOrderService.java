package com.tormeria.nst.server.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.pojo.dto.OrderDetailDto;
import com.tormeria.nst.server.pojo.dto.OrderExcelListDtoLy;
import com.tormeria.nst.server.pojo.dto.OrderListPageDto;
import com.tormeria.nst.server.pojo.dto.SmallProgamOrderDto;
import com.tormeria.nst.server.pojo.entity.TOrder;
import com.tormeria.nst.server.pojo.vo.OrderListPageVo;
import com.tormeria.nst.server.pojo.vo.OrderListVo;
import com.tormeria.nst.server.pojo.vo.SaveOrderVo;

import java.util.List;

/**
 * 订单表(TOrder)表服务接口
 */
public interface TOrderService extends IService<TOrder> {

    /**
     * 新建订单
     * @param saveOrderVo
     * @return 订单id
     */
    BaseResponse<String> newOrder(SaveOrderVo saveOrderVo);

    /**
     * 订单详情
     * @param id 订单id
     * @return
     */
    BaseResponse<OrderDetailDto> orderDetail(String id);

    /**
     * 小程序订单列表
     * @param orderListVo
     * @return
     */
    BaseResponse<List<SmallProgamOrderDto>> orderListBySmallProgram(OrderListVo orderListVo);

    /**
     * 管理端分页订单列表
     * @param orderListPageVo
     * @return
     */
    BaseResponse<OrderListPageDto> orderListByManager(OrderListPageVo orderListPageVo);

    /**
     * 查询导出excel的订单信息
     * @param orderListVo
     * @return
     */
    List<OrderExcelListDtoLy> getLyExportExcelOrderList(OrderListVo orderListVo);
}

/*
 * Handles orders. It creates them, builds a detail view from the order, its return record, its
 * trade and its latest pay bill, and lists orders for the small program and for the paged
 * management page. It also prepares export rows. newOrder is the only method here that writes to
 * the database. It stores the order as UN_PAD and then schedules a delayed RabbitMQ message for
 * the new order id. The list and export queries that live in TOrderMapper receive the request
 * objects directly, and the export method first widens its date bounds to whole days.
 */
package com.tormeria.nst.server.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.pojo.enums.OrderEnum;
import com.tormeria.nst.server.mapper.TOrderMapper;
import com.tormeria.nst.server.pojo.dto.OrderDetailDto;
import com.tormeria.nst.server.pojo.dto.OrderExcelListDtoLy;
import com.tormeria.nst.server.pojo.dto.OrderListDto;
import com.tormeria.nst.server.pojo.dto.OrderListPageDto;
import com.tormeria.nst.server.pojo.dto.SmallProgamOrderDto;
import com.tormeria.nst.server.pojo.entity.OrderTrade;
import com.tormeria.nst.server.pojo.entity.ServicePayBill;
import com.tormeria.nst.server.pojo.entity.TEquipBack;
import com.tormeria.nst.server.pojo.entity.TOrder;
import com.tormeria.nst.server.pojo.vo.OrderListPageVo;
import com.tormeria.nst.server.pojo.vo.OrderListVo;
import com.tormeria.nst.server.pojo.vo.PayBillVo;
import com.tormeria.nst.server.pojo.vo.SaveOrderVo;
import com.tormeria.nst.server.service.OrderTradeService;
import com.tormeria.nst.server.service.ServicePayBillService;
import com.tormeria.nst.server.service.TEquipBackService;
import com.tormeria.nst.server.service.TOrderService;
import com.tormeria.nst.server.util.RabbitUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * 订单表(TOrder)表服务实现类
 */
@Service
public class TOrderServiceImpl extends ServiceImpl<TOrderMapper, TOrder> implements TOrderService {
    private static final Logger log = LoggerFactory.getLogger(TOrderServiceImpl.class);
    private static final String ORDER_NO_EXIST = "订单不存在";

    @Resource
    private RabbitTemplate rabbitTemplate;

    @Resource
    private TEquipBackService equipBackService;

    @Resource
    private TOrderMapper orderMapper;

    @Resource
    private TOrderService orderService;

    @Resource
    private ServicePayBillService servicePayBillService;

    @Resource
    private OrderTradeService orderTradeService;



    /**
     * 新建订单
     */
    @Override
    public BaseResponse<String> newOrder(SaveOrderVo saveOrderVo) {
        log.info("新增订单入参{}", JSONObject.toJSONString(saveOrderVo));
        TOrder tOrder = new TOrder();
        // The request fields are copied first and the status is set afterwards, so every new order
        // starts as UN_PAD whatever the request holds.
        BeanUtils.copyProperties(saveOrderVo,tOrder);
        tOrder.setStatus(OrderEnum.UN_PAD.getStatus());
        // save assigns the id that is used for the delayed message and returned to the caller.
        save(tOrder);
        // 15*60 = 900, passed to RabbitUtils as the delay together with the new order id.
        int delayTime = 15*60;
        RabbitUtils.newOrderToPay(rabbitTemplate, tOrder.getId(), delayTime);
        return BaseResponse.success(tOrder.getId());
    }

    /**
     * 获取订单详情
     */
    @Override
    public BaseResponse<OrderDetailDto> orderDetail(String id) {
        TOrder order = getById(id);
        if (ObjectUtils.isEmpty(order)) {
            return BaseResponse.error(ORDER_NO_EXIST);
        }
        OrderDetailDto orderDetailDto = new OrderDetailDto();
        BeanUtils.copyProperties(order,orderDetailDto);
        // equipBack stays null in the detail when the order has no return record.
        TEquipBack equipBack = equipBackService.getOne(new LambdaUpdateWrapper<TEquipBack>().eq(TEquipBack::getOrderId,id));
        orderDetailDto.setEquipBack(equipBack);

        // Without a trade, outTradeNo and payBillVo are left unset.
        OrderTrade orderTrade = orderTradeService.getOne(new LambdaUpdateWrapper<OrderTrade>().eq(OrderTrade::getOrderId,id));
        if(orderTrade!=null){
            orderDetailDto.setOutTradeNo(orderTrade.getOutTradeNo());
            // Bills are sorted by create time, newest first, so index 0 below is the most recent
            // bill for the trade.
            List<ServicePayBill> servicePayBillList = servicePayBillService.list(new LambdaUpdateWrapper<ServicePayBill>().eq(ServicePayBill::getOutTradeNo,orderTrade.getOutTradeNo()).orderByDesc(ServicePayBill::getCreateTime));
            if(null!=servicePayBillList && servicePayBillList.size()>0){
                ServicePayBill servicePayBill=servicePayBillList.get(0);
                PayBillVo payBillVo=new PayBillVo();
                // The orderId field of PayBillVo carries the out trade number, not the order id.
                payBillVo.setOrderId(servicePayBill.getOutTradeNo());
                payBillVo.setTradeTime(servicePayBill.getTradeTime());
                payBillVo.setTradeNo(servicePayBill.getTradeNo());
                payBillVo.setRefundTime(servicePayBill.getRefundTime());
                payBillVo.setRefundAmount(servicePayBill.getRefundAmount());
                orderDetailDto.setPayBillVo(payBillVo);
            }
        }

        return BaseResponse.success(orderDetailDto);
    }

    /**
     * 小程序获取订单列表
     */
    @Override
    public BaseResponse<List<SmallProgamOrderDto>> orderListBySmallProgram(OrderListVo orderListVo) {
        List<SmallProgamOrderDto> orderDtoList = orderMapper.orderListBySmallProgram(orderListVo);
        return BaseResponse.success(orderDtoList);
    }

    /**
     * 管理平台获取分页后的订单列表
     */
    @Override
    public BaseResponse<OrderListPageDto> orderListByManager(OrderListPageVo orderListPageVo) {

        OrderListPageDto orderListPageDto = new OrderListPageDto();

        //分页构造条件
        Page<TOrder> orderPage=new Page<>();
        // MyBatis-Plus page numbers start at 1, so pageIndex is expected to be 1-based.
        orderPage.setSize(orderListPageVo.getPageSize());
        orderPage.setCurrent(orderListPageVo.getPageIndex());
        String organId = orderListPageVo.getOrganId();
        //添加查询条件
        String id = orderListPageVo.getId();
        String organName = orderListPageVo.getOrganName();
        Integer status = orderListPageVo.getStatus();
        String search = orderListPageVo.getSearch();
        String createTimeBegin = orderListPageVo.getCreateTimeBegin();
        String createTimeEnd = orderListPageVo.getCreateTimeEnd();
        QueryWrapper<TOrder> queryWrapper = new QueryWrapper<>();
        if (StringUtils.isNotEmpty(organId)) {
            queryWrapper.eq("organ_id",organId);
        }
        // 100 means all statuses, and any other value filters by equality. status must be
        // non-null, because the comparison unboxes it.
        if (status != 100) {
            queryWrapper.eq("status",orderListPageVo.getStatus());
        }
        if (StringUtils.isNotEmpty(createTimeBegin) && StringUtils.isNotEmpty(createTimeEnd)) {
            // The filter needs both bounds. Days D1 and D2 become the range "D1 00:00:00" to "D2
            // 23:59:59" on nurse_time. If either bound is missing, no time filter is applied.
            queryWrapper.between("nurse_time",createTimeBegin + " 00:00:00",createTimeEnd + " 23:59:59");
        }
        if (StringUtils.isNotEmpty(search)) {
            // Grouping the two LIKEs inside and(...) keeps the OR between name and phone from
            // bypassing the other conditions.
            queryWrapper.and(wrapper -> wrapper.like("patient_name",search).or().like("patient_phone",search));
        }
        if (StringUtils.isNotEmpty(organName)) {
            queryWrapper.like("organ_name",organName);
        }
        if (StringUtils.isNotEmpty(id)) {
            // id uses LIKE, so a partial id matches every order containing it.
            queryWrapper.like("id",id);
        }
        queryWrapper.orderByDesc("update_time");
        // The page call fills the records, the total and the page count of orderPage.
        Page<TOrder> page=this.page(orderPage,queryWrapper);
        //得到分页的数据
        List<TOrder> orderList = page.getRecords();
        List<OrderListDto> orderListDtoList = new ArrayList<>();
        // 转换成新的数据结构
        orderList.forEach(tOrder -> {
            OrderListDto orderListDto = new OrderListDto();
            BeanUtils.copyProperties(tOrder,orderListDto);
            orderListDtoList.add(orderListDto);
        });
        orderListPageDto.setOrderListDtoList(orderListDtoList);
        orderListPageDto.setPageIndex(orderListPageVo.getPageIndex());
        orderListPageDto.setPageSize(orderListPageVo.getPageSize());
        // The long page count and total are cast to int.
        orderListPageDto.setPageNum((int) page.getPages());
        orderListPageDto.setTotal((int) page.getTotal());

        // The same wrapper is run again without paging, so orderNum is the count of all matches
        // and not just the current page.
        List<TOrder> list = list(queryWrapper);
        orderListPageDto.setOrderNum(list.size());

        return BaseResponse.success(orderListPageDto);
    }

    /**
     * 查询导出excel的订单信息
     */
    @Override
    public List<OrderExcelListDtoLy> getLyExportExcelOrderList(OrderListVo orderListVo) {
        // The request object is modified in place. Date-only bounds are extended to cover whole
        // days before the mapper query.
        if (org.apache.commons.lang.StringUtils.isNotEmpty(orderListVo.getStartTime())) {
            orderListVo.setStartTime(orderListVo.getStartTime() + " 00:00:00");
        }
        if (org.apache.commons.lang.StringUtils.isNotEmpty(orderListVo.getEndTime())) {
            orderListVo.setEndTime(orderListVo.getEndTime() + " 23:59:59");
        }
        return orderMapper.getLyExportExcelOrderList(orderListVo);
    }
}

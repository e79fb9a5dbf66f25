/*
 * Records renewals for existing orders and lists the renewals of one order. Adding a renewal reads
 * the order, inserts a renewal row whose expiry is computed from the current date, then writes
 * that same expiry onto the order and marks the order as renewed and in rent. Both writes run in
 * one transaction, so a failure in the order update also undoes the renewal insert. Listing copies
 * each stored renewal into a DTO.
 */
package com.tormeria.nst.server.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.mapper.TOrderRenewalMapper;
import com.tormeria.nst.server.pojo.dto.OrderRenewalDto;
import com.tormeria.nst.server.pojo.entity.TOrder;
import com.tormeria.nst.server.pojo.entity.TOrderRenewal;
import com.tormeria.nst.server.pojo.enums.OrderEnum;
import com.tormeria.nst.server.pojo.vo.SaveOrderRenewalVo;
import com.tormeria.nst.server.service.TOrderRenewalService;
import com.tormeria.nst.server.service.TOrderService;
import com.tormeria.nst.server.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

@Service
public class TOrderRenewalServiceImpl extends ServiceImpl<TOrderRenewalMapper, TOrderRenewal>
    implements TOrderRenewalService{
    @Resource
    private TOrderService orderService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<String> addOrderRenewal(SaveOrderRenewalVo saveOrderRenewalVo) {
        // Looks the order up by its id; if none is found, the method returns an error before
        // anything is written.
        TOrder order = orderService.getOne(new LambdaQueryWrapper<TOrder>().eq(TOrder::getId, saveOrderRenewalVo.getOrderId()));
        if(ObjectUtils.isEmpty(order)){
            return BaseResponse.error("订单不存在");
        }
        TOrderRenewal tOrderRenewal = new TOrderRenewal();
        BeanUtils.copyProperties(saveOrderRenewalVo,tOrderRenewal);
        // The expiry counts from today's date, not from the order's current expiry, and the same
        // Date object is stored on both the renewal and the order.
        String today = DateUtils.dateToString(new Date());
        Date expireDay= DateUtils.plusDays(saveOrderRenewalVo.getNurseWeek(), today);
        tOrderRenewal.setExpireTime(expireDay);
        this.save(tOrderRenewal);

        // The order update comes after the renewal insert; any exception here rolls back that
        // insert.
        order.setRenewalFlag(1);
        order.setStatus(OrderEnum.IN_RENT.getStatus());
        order.setExpireTime(expireDay);
        orderService.updateById(order);
        return BaseResponse.success();
    }

    @Override
    public List<OrderRenewalDto> selectOrderRenewalList(String orderId) {
        ArrayList<OrderRenewalDto> orderRenewalDtos = new ArrayList<>();
        // An order with no renewals gives back an empty list, not null.
        List<TOrderRenewal> renewalList =list(new LambdaQueryWrapper<TOrderRenewal>().eq(TOrderRenewal::getOrderId, orderId));
        renewalList.forEach(tOrderRenewal -> {
            OrderRenewalDto orderRenewalDto = new OrderRenewalDto();
            BeanUtils.copyProperties(tOrderRenewal,orderRenewalDto);
            orderRenewalDtos.add(orderRenewalDto);
        });
        return orderRenewalDtos;
    }
}

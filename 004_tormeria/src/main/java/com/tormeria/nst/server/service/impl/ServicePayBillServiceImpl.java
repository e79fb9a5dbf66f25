package com.tormeria.nst.server.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.nst.server.mapper.ServicePayBillMapper;
import com.tormeria.nst.server.pojo.entity.ServicePayBill;
import com.tormeria.nst.server.service.ServicePayBillService;

import org.springframework.stereotype.Service;

/**
 * 服务商支付账单表 服务实现类
 */
@Service
public class ServicePayBillServiceImpl extends ServiceImpl<ServicePayBillMapper, ServicePayBill> implements ServicePayBillService {

}

package com.tormeria.nst.server.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.nst.server.pojo.entity.ServicePayBill;

/**
 * 服务商支付账单(ServicePayBill)表服务接口
 */
public interface ServicePayBillService extends IService<ServicePayBill> {

}

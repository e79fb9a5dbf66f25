/*
 * Exposes only the generic MyBatis-Plus CRUD from IService for goods specification rows.
 */
package com.tormeria.nst.server.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.nst.server.pojo.entity.TGoodsSpec;

public interface TGoodsSpecService extends IService<TGoodsSpec> {



}

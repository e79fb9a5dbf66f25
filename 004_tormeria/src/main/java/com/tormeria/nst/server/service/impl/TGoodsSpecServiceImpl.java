/*
 * Spring service for goods spec rows; all its operations come from MyBatis-Plus ServiceImpl.
 * TGoodsServiceImpl uses it to list, batch-save and remove specs by gid.
 */
package com.tormeria.nst.server.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.nst.server.mapper.TGoodsSpecMapper;
import com.tormeria.nst.server.pojo.entity.TGoodsSpec;
import com.tormeria.nst.server.service.TGoodsSpecService;

import org.springframework.stereotype.Service;

@Service
public class TGoodsSpecServiceImpl extends ServiceImpl<TGoodsSpecMapper, TGoodsSpec> implements TGoodsSpecService {


}

package com.tormeria.nst.server.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.nst.server.pojo.entity.TGoodsSpec;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 商品规格属性表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface TGoodsSpecMapper extends BaseMapper<TGoodsSpec> {

}

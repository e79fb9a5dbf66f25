/*
 * MyBatis mapper for courier renewal rows, adding a batch lookup by order ids.
 */
package com.tormeria.nst.server.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.nst.server.pojo.entity.TOrderRenewal;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 快递续租表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface TOrderRenewalMapper extends BaseMapper<TOrderRenewal> {

    /**
     * Takes a whole list of order ids in one call rather than one id per query.
     */
    List<TOrderRenewal> getListByOrderIds(List<String> orderIds);

}

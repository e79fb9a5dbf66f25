package com.tormeria.nst.server.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.nst.server.pojo.entity.TEquipBack;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 设备归还表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface TEquipBackMapper extends BaseMapper<TEquipBack> {

}

package com.tormeria.nst.server.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.nst.server.pojo.entity.TOrganInfo;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 医院信息表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface TOrganInfoMapper extends BaseMapper<TOrganInfo> {

}

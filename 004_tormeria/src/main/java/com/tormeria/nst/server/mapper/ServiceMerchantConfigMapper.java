package com.tormeria.nst.server.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.nst.server.pojo.entity.ServiceMerchantConfig;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 服务商配置表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface ServiceMerchantConfigMapper extends BaseMapper<ServiceMerchantConfig> {

}

/*
 * MyBatis mapper for hospital configuration rows, returning OranConfigVO lists instead of
 * entities.
 */
package com.tormeria.nst.server.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.nst.common.vo.OranConfigVO;
import com.tormeria.nst.server.pojo.entity.TOrganRelation;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 医院配置表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface TOrganRelationMapper extends BaseMapper<TOrganRelation> {


    /**
     * Returns all configurations as OranConfigVO.
     */
    List<OranConfigVO> selectAll();

    /**
     * Same result type as selectAll.
     */
    List<OranConfigVO> selectLastOneHour();
}

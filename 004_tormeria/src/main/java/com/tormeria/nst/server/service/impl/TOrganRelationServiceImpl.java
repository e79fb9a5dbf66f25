/*
 * Spring service for TOrganRelation records with no methods of its own; every operation is
 * inherited from MyBatis-Plus ServiceImpl, backed by TOrganRelationMapper.
 */
package com.tormeria.nst.server.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.nst.server.mapper.TOrganRelationMapper;
import com.tormeria.nst.server.pojo.entity.TOrganRelation;
import com.tormeria.nst.server.service.TOrganRelationService;

import org.springframework.stereotype.Service;

@Service
public class TOrganRelationServiceImpl extends ServiceImpl<TOrganRelationMapper, TOrganRelation>
    implements TOrganRelationService{

}

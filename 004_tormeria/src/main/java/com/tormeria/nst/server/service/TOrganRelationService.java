/*
 * Exposes only the generic MyBatis-Plus CRUD from IService for organisation relation rows.
 */
package com.tormeria.nst.server.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.nst.server.pojo.entity.TOrganRelation;

public interface TOrganRelationService extends IService<TOrganRelation> {



}

package com.tormeria.nst.server.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 医院关联表 control
 *
 */


@RestController
@RequestMapping("/api/tOrganRelation")
public class TOrganRelationController {
}

package com.tormeria.nst.server.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 商品规格表 control
 *
 */


@RestController
@RequestMapping("/tGoodsSpec")
public class TGoodsSpecController {
}

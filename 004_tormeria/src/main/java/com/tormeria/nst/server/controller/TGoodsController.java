/*
 * Exposes product management under /api/tGoods: create, edit, delete, pin, list or delist, detail,
 * and two listings, one for the patient side by organization and a paged one for the management
 * side. All handlers forward to TGoodsService. Only goodsListBySmallProgram wraps a bare list in a
 * success response here; the rest return the service's BaseResponse unchanged.
 */
package com.tormeria.nst.server.controller;

import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.pojo.dto.GoodsDto;
import com.tormeria.nst.server.pojo.dto.GoodsListDto;
import com.tormeria.nst.server.pojo.dto.GoodsListPageDto;
import com.tormeria.nst.server.pojo.vo.GoodsListPageVo;
import com.tormeria.nst.server.pojo.vo.MarketGoodsVo;
import com.tormeria.nst.server.pojo.vo.SaveGoodsVo;
import com.tormeria.nst.server.pojo.vo.TopGoodsVo;
import com.tormeria.nst.server.pojo.vo.UpdateGoodsVo;
import com.tormeria.nst.server.service.TGoodsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 商品管理 control
 *
 */



@RestController
@RequestMapping("/api/tGoods")
@Api(tags = "商品管理API")
public class TGoodsController {
    @Resource
    private TGoodsService tGoodsService;

    @ApiOperation("新增商品")
    @PostMapping("/saveGoods")
    public BaseResponse<String> saveGoods(@RequestBody @Validated SaveGoodsVo saveGoodsVo){
        // The body is validated before the call, so constraint failures never reach the service.
        return tGoodsService.saveGoods(saveGoodsVo);
    }

    @ApiOperation("编辑商品")
    @PostMapping("/updateGoods")
    public BaseResponse<String> updateGoods(@RequestBody @Validated UpdateGoodsVo updateGoodsVo){
        return tGoodsService.updateGoods(updateGoodsVo);
    }

    @ApiOperation("删除商品")
    @GetMapping("/deleteGoods")
    public BaseResponse<String> deleteGoods(@RequestParam Long id){
        // Deletion is a GET with a required Long id; a non-numeric id fails conversion in Spring
        // before the service is called.
        return tGoodsService.deleteGoods(id);
    }

    @ApiOperation("置顶")
    @PostMapping("/topGoods")
    public BaseResponse<String> topGoods(@RequestBody @Validated TopGoodsVo topGoodsVo){
        // Pinning takes a validated body rather than a bare id, unlike delete and detail.
        return tGoodsService.topGoods(topGoodsVo);
    }

    @ApiOperation("上下架商品")
    @PostMapping("/marketGoods")
    public BaseResponse<String> marketGoods(@RequestBody @Validated MarketGoodsVo marketGoodsVo){
        return tGoodsService.marketGoods(marketGoodsVo);
    }

    @ApiOperation("套餐详情")
    @GetMapping("/goodsDetail")
    public BaseResponse<GoodsDto> goodsDetail(@RequestParam Long id){
        // Same Long id binding as deleteGoods.
        return tGoodsService.goodsDetail(id);
    }

    @ApiOperation("患者端商品列表")
    @GetMapping("/goodsListBySmallProgram")
    public BaseResponse<List<GoodsListDto>> goodsListBySmallProgram(@RequestParam String organId){
        // The service returns a bare list, which is wrapped in a success response here; no paging
        // applies.
        return BaseResponse.success(tGoodsService.goodsListBySmallProgram(organId));
    }

    @ApiOperation("管理端商品列表")
    @PostMapping("/goodsListByManager")
    public BaseResponse<GoodsListPageDto> goodsListByManager(@RequestBody @Validated GoodsListPageVo goodsListPageVo){
        // The paged result comes back as the service's own GoodsListPageDto.
        return tGoodsService.goodsListByManager(goodsListPageVo);
    }
}

/*
 * Declares the goods catalogue operations: create, edit and delete an item, pin it to the top, put
 * it on or off the market, and read one item's detail. Items can be listed for the mini-program by
 * organisation or as a paged management list. Goods are keyed by a Long goodsId, and generic CRUD
 * over TGoods comes from IService.
 */
package com.tormeria.nst.server.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.pojo.dto.GoodsDto;
import com.tormeria.nst.server.pojo.dto.GoodsListDto;
import com.tormeria.nst.server.pojo.dto.GoodsListPageDto;
import com.tormeria.nst.server.pojo.entity.TGoods;
import com.tormeria.nst.server.pojo.vo.GoodsListPageVo;
import com.tormeria.nst.server.pojo.vo.MarketGoodsVo;
import com.tormeria.nst.server.pojo.vo.SaveGoodsVo;
import com.tormeria.nst.server.pojo.vo.TopGoodsVo;
import com.tormeria.nst.server.pojo.vo.UpdateGoodsVo;

import java.util.List;

/**
 * goodsListBySmallProgram returns a bare List with no BaseResponse wrapper, unlike every other
 * method here, so callers get no response envelope from it.
 */
public interface TGoodsService  extends IService<TGoods> {

    /**
     * 创建商品
     * @param saveGoodsVo
     * @return
     */
    BaseResponse<String> saveGoods(SaveGoodsVo saveGoodsVo);


    /**
     * 修改商品
     * @param updateGoodsVo
     * @return
     */
    BaseResponse<String> updateGoods(UpdateGoodsVo updateGoodsVo);


    /**
     * 删除商品
     * @param goodsId
     * @return
     */
    BaseResponse<String> deleteGoods(Long goodsId);


    /**
     * 商品置顶
     * @param topGoodsVo
     * @return
     */
    BaseResponse<String> topGoods(TopGoodsVo topGoodsVo);


    /**
     * 上下架
     * @param marketGoodsVo
     * @return
     */
    BaseResponse<String> marketGoods(MarketGoodsVo marketGoodsVo);

    /**
     * 商品详情
     * @param goodsId
     * @return
     */
    BaseResponse<GoodsDto>  goodsDetail(Long goodsId);


    /**
     * 小程序列表
     * @param organId
     * @return
     */
    List<GoodsListDto> goodsListBySmallProgram(String organId);


    /**
     * 获取商品列表
     * @param goodsListPageVo
     * @return
     */
    BaseResponse<GoodsListPageDto> goodsListByManager(GoodsListPageVo goodsListPageVo);
}

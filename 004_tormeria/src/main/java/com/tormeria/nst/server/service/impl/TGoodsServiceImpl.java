/*
 * Manages goods rows and the spec rows attached to them through their gid, on top of MyBatis-Plus,
 * and wraps results in BaseResponse. Saving or updating a goods row writes the row first and then
 * inserts its specs through saveGoodsSpecBatch, which needs the goods id. The write methods that
 * carry @Transactional roll back any partial write on an exception. The list methods derive each
 * goods' lowest spec finalPrice, and the manager list also counts and sums the orders for each
 * goods.
 */
package com.tormeria.nst.server.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.mapper.TGoodsMapper;
import com.tormeria.nst.server.pojo.dto.GoodsDto;
import com.tormeria.nst.server.pojo.dto.GoodsListDto;
import com.tormeria.nst.server.pojo.dto.GoodsListPageDto;
import com.tormeria.nst.server.pojo.entity.TGoods;
import com.tormeria.nst.server.pojo.entity.TGoodsSpec;
import com.tormeria.nst.server.pojo.entity.TOrder;
import com.tormeria.nst.server.pojo.vo.GoodsListPageVo;
import com.tormeria.nst.server.pojo.vo.MarketGoodsVo;
import com.tormeria.nst.server.pojo.vo.SaveGoodsSpecVo;
import com.tormeria.nst.server.pojo.vo.SaveGoodsVo;
import com.tormeria.nst.server.pojo.vo.TopGoodsVo;
import com.tormeria.nst.server.pojo.vo.UpdateGoodsVo;
import com.tormeria.nst.server.service.TGoodsService;
import com.tormeria.nst.server.service.TGoodsSpecService;
import com.tormeria.nst.server.service.TOrderService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

@Service
public class TGoodsServiceImpl extends ServiceImpl<TGoodsMapper, TGoods> implements TGoodsService {

    private static final Logger log = LoggerFactory.getLogger(TGoodsServiceImpl.class);

    /**
     * Error message returned by updateGoods, topGoods and goodsDetail when getById finds no row.
     */
    private final static String GOODS_NOT_EXIST_INFO = "商品不存在";

    @Resource
    private TGoodsSpecService tGoodsSpecService;

    @Resource
    private TOrderService tOrderService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<String> saveGoods(SaveGoodsVo saveGoodsVo) {

        // 查看商品名称时候重复
        TGoods one = this.getOne(new LambdaQueryWrapper<TGoods>().eq(TGoods::getGname, saveGoodsVo.getGname()));
        // The name check has no organId condition, so a goods of the same gname in any organ
        // blocks the save.
        if (!ObjectUtils.isEmpty(one)) {
            return BaseResponse.error("商品名已存在");
        }

        // 保存商品
        TGoods tGoods = new TGoods();
        BeanUtils.copyProperties(saveGoodsVo, tGoods);
        // save must come before the spec batch, because saveGoodsSpecBatch reads tGoods.getId() as
        // each spec's gid.
        this.save(tGoods);

        // 保存 商品规格
        saveGoodsSpecBatch(tGoods, saveGoodsVo.getGoodsSpecVoList());

        return BaseResponse.success();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<String> updateGoods(UpdateGoodsVo updateGoodsVo) {
        // 查看是否存在
        TGoods tGoods = this.getById(updateGoodsVo.getId());
        if (ObjectUtils.isEmpty(tGoods)) {
            return BaseResponse.error(GOODS_NOT_EXIST_INFO);
        }

        // 查看商品名称时候重复
        TGoods one = this.getOne(new LambdaQueryWrapper<TGoods>().eq(TGoods::getGname, updateGoodsVo.getGname()));
        // A match counts as a conflict only when it is another row, so keeping a goods' own
        // current name passes.
        if (!ObjectUtils.isEmpty(one) && !one.getId().equals(tGoods.getId())) {
            return BaseResponse.error("商品名已存在，请更换");
        }

        // 修改商品信息
        BeanUtils.copyProperties(updateGoodsVo, tGoods);
        // Every edit sets marketFlag to 0, the value goodsListBySmallProgram filters on, whatever
        // the flag was before.
        tGoods.setMarketFlag(0);
        this.updateById(tGoods);

        // 修改商品规格信息，先删再增
        tGoodsSpecService.remove(new LambdaQueryWrapper<TGoodsSpec>().eq(TGoodsSpec::getGid, updateGoodsVo.getId()));
        // The old specs were removed just above and the request's list is inserted as new rows, so
        // spec ids are not kept across updates. A failure here also rolls back that removal.
        saveGoodsSpecBatch(tGoods, updateGoodsVo.getGoodsSpecVoList());

        return BaseResponse.success();
    }

    /**
     * 保存商品规格信息
     */
    private void saveGoodsSpecBatch(TGoods tGoods, List<SaveGoodsSpecVo> goodsSpecVoList) {
        List<TGoodsSpec> goodsSpecs = new ArrayList<>();
        // A null list throws here, which rolls back the calling transaction.
        goodsSpecVoList.forEach(saveGoodsSpecVo -> {
            TGoodsSpec tGoodsSpec = new TGoodsSpec();
            BeanUtils.copyProperties(saveGoodsSpecVo, tGoodsSpec);
            // gid is set after the copy, so it always points at the goods just saved, even if the
            // VO carried a gid.
            tGoodsSpec.setGid(tGoods.getId());
            goodsSpecs.add(tGoodsSpec);
        });

        tGoodsSpecService.saveBatch(goodsSpecs);
    }


    /**
     * There is no existence check, so an unknown id still returns success. Specs are removed by
     * gid in the same transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<String> deleteGoods(Long id) {
        // 删除商品
        removeById(id);

        // 删除规格信息
        tGoodsSpecService.remove(new LambdaQueryWrapper<TGoodsSpec>().eq(TGoodsSpec::getGid, id));

        return BaseResponse.success();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResponse<String> topGoods(TopGoodsVo topGoodsVo) {
        // 查看是否存在
        TGoods goods = this.getById(topGoodsVo.getId());
        if (ObjectUtils.isEmpty(goods)) {
            return BaseResponse.error(GOODS_NOT_EXIST_INFO);
        }

        // 把本院之前置顶的 取消置顶
        LambdaUpdateWrapper<TGoods> updateWrapper = new LambdaUpdateWrapper<>();
        // Clears topFlag on every goods of the same organ that is currently 1. After the call, at
        // most the requested goods is topped in that organ.
        updateWrapper.eq(TGoods::getOrganId, goods.getOrganId()).eq(TGoods::getTopFlag, 1).set(TGoods::getTopFlag, 0);
        // A null entity means only the set clause of the wrapper is written.
        this.update(null, updateWrapper);

        // goods was loaded before the bulk reset, so its topFlag is overwritten here from the
        // request. Passing 0 leaves the organ with no topped goods.
        goods.setTopFlag(topGoodsVo.getTopFlag());
        this.updateById(goods);
        return BaseResponse.success();
    }

    @Override
    public BaseResponse<String> marketGoods(MarketGoodsVo marketGoodsVo) {
        // Ids with no row are left out of the list, so they are skipped without error.
        List<TGoods> goodsList = this.listByIds(marketGoodsVo.getIdList());

        goodsList.forEach(tGoods -> tGoods.setMarketFlag(marketGoodsVo.getMarketFlag()));
        this.updateBatchById(goodsList);

        return BaseResponse.success();
    }

    @Override
    public BaseResponse<GoodsDto> goodsDetail(Long id) {
        TGoods goods = this.getById(id);
        if (ObjectUtils.isEmpty(goods)) {
            return BaseResponse.error(GOODS_NOT_EXIST_INFO);
        }

        // The spec entities are returned as stored, with no mapping.
        List<TGoodsSpec> goodsSpecList = tGoodsSpecService.list(new LambdaQueryWrapper<TGoodsSpec>().eq(TGoodsSpec::getGid, id));

        GoodsDto goodsDto = new GoodsDto();
        BeanUtils.copyProperties(goods, goodsDto);
        goodsDto.setGoodsSpecList(goodsSpecList);

        return BaseResponse.success(goodsDto);
    }

    @Override
    public List<GoodsListDto> goodsListBySmallProgram(String organId) {
        List<GoodsListDto> goodsListDtos = new ArrayList<>();
        // 查询上架商品列表
        LambdaQueryWrapper<TGoods> queryWrapper = new LambdaQueryWrapper<TGoods>()
                .eq(TGoods::getOrganId, organId)
                .eq(TGoods::getMarketFlag, 0)
                .orderByDesc(TGoods::getTopFlag, TGoods::getCreateTime);

        // Top-flagged goods come first, then newest by createTime.
        List<TGoods> goods = this.list(queryWrapper);
        goods.forEach(tGoods -> {
            GoodsListDto goodsListDto = new GoodsListDto();
            BeanUtils.copyProperties(tGoods, goodsListDto);

            // 查询最低价格规格
            List<TGoodsSpec> specs = tGoodsSpecService.list(new LambdaQueryWrapper<TGoodsSpec>().eq(TGoodsSpec::getGid, tGoods.getId()));

            // Picks the spec with the lowest finalPrice, so specs at 12.00 and 9.50 give 9.50. A
            // goods with no specs gets an empty spec, which makes finalPrice null. A spec with a
            // null finalPrice throws in the comparator.
            TGoodsSpec tGoodsSpec = specs.stream().min(Comparator.comparing(TGoodsSpec::getFinalPrice)).orElse(new TGoodsSpec());
            assert tGoodsSpec != null;
            goodsListDto.setFinalPrice(tGoodsSpec.getFinalPrice());
            goodsListDtos.add(goodsListDto);
        });
        return goodsListDtos;
    }

    @Override
    public BaseResponse<GoodsListPageDto> goodsListByManager(GoodsListPageVo goodsListPageVo) {

        GoodsListPageDto goodsListPageDto = new GoodsListPageDto();

        Page<TGoods> goodsPage = new Page<>();
        // pageIndex and pageSize go straight into the MyBatis-Plus page.
        goodsPage.setCurrent(goodsListPageVo.getPageIndex());
        goodsPage.setSize(goodsListPageVo.getPageSize());

        String organId = goodsListPageVo.getOrganId();
        Integer status = goodsListPageVo.getStatus();
        String search = goodsListPageVo.getSearch();
        LambdaQueryWrapper<TGoods> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(TGoods::getOrganId, organId)
                .orderByDesc(TGoods::getTopFlag, TGoods::getCreateTime);
        // 查询上下架，默认全部
        if (status != null && status != 2) {
            // A null status or 2 means no marketFlag filter. Any other value is matched against
            // marketFlag as is.
            queryWrapper.eq(TGoods::getMarketFlag, status);
        }
        // 查询搜索，默认全部
        if (StringUtils.isNotEmpty(search)) {
            // like matches gname containing the search text anywhere.
            queryWrapper.like(TGoods::getGname, search);
        }

        Page<TGoods> page = this.page(goodsPage, queryWrapper);
        List<TGoods> goodsList = page.getRecords();
        List<GoodsListDto> goodsListDtoList = getGoodsListDtoList(goodsList);
        goodsListPageDto.setGoodsListDtoList(goodsListDtoList);

        // 查询销售总量 领用总量
        List<TGoods> list = this.list(queryWrapper);
        // The same wrapper is run again without paging, so the totals cover every goods that
        // matches the filters, not just the current page.
        List<GoodsListDto> listDtos = getGoodsListDtoList(list);

        Long saleTotalNum = 0L;
        BigDecimal receiveAmountTotal = new BigDecimal(0);
        for (GoodsListDto listDto : listDtos) {
            // For example, goods with 3 and 2 orders paying 10.00 and 5.005 in total give
            // saleTotalNum 5 and 15.005.
            saleTotalNum += listDto.getSaleNum();
            receiveAmountTotal = receiveAmountTotal.add(listDto.getReceiveAmount());
        }

        goodsListPageDto.setSaleTotalNum(saleTotalNum);
        // Rounded only at the end, so 15.005 becomes 15.01.
        goodsListPageDto.setReceiveAmountTotal(receiveAmountTotal.setScale(2, RoundingMode.HALF_UP));

        // 设置分页信息
        goodsListPageDto.setPageIndex(goodsListPageVo.getPageIndex());
        goodsListPageDto.setPageSize(goodsListPageVo.getPageSize());
        // page.getPages() is the page count that the page query computed from total and size.
        goodsListPageDto.setPageNum(page.getPages());
        goodsListPageDto.setTotal(page.getTotal());

        return BaseResponse.success(goodsListPageDto);
    }

    /**
     * 封装 商品明细列表
     */
    private List<GoodsListDto> getGoodsListDtoList(List<TGoods> goodsList) {
        List<GoodsListDto> goodsListDtoList = new ArrayList<>();

        goodsList.forEach(tGoods -> {
            GoodsListDto goodsListDto = new GoodsListDto();
            BeanUtils.copyProperties(tGoods, goodsListDto);

            // 查询最低价格规格
            List<TGoodsSpec> specs = tGoodsSpecService.list(new LambdaQueryWrapper<TGoodsSpec>().eq(TGoodsSpec::getGid, tGoods.getId()));

            TGoodsSpec tGoodsSpec = specs.stream().min(Comparator.comparing(TGoodsSpec::getFinalPrice)).orElse(new TGoodsSpec());
            assert tGoodsSpec != null;

            goodsListDto.setFinalPrice(tGoodsSpec.getFinalPrice());

            // 查询该商品的订单，统计销售总量 领用总量
            List<TOrder> orders = tOrderService.list(new LambdaQueryWrapper<TOrder>().eq(TOrder::getGid, tGoods.getId()));
            // saleNum is the number of order rows for the goods, one per order, whatever their
            // quantity or state.
            goodsListDto.setSaleNum((long) orders.size());
            // Sums payPrice over those orders starting from zero, so a goods without orders gets
            // 0. A null payPrice would throw in add.
            BigDecimal amount = orders.stream().map(TOrder::getPayPrice).reduce(BigDecimal.ZERO, BigDecimal::add);
            goodsListDto.setReceiveAmount(amount);

            goodsListDtoList.add(goodsListDto);
        });
        return goodsListDtoList;
    }


}

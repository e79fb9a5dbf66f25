/*
 * Integration tests for the goods endpoints used by managers and by the mini-program. They cover
 * saving and updating goods with their price specs, deletion, pinning to the top and shelving.
 * They also check the lists with their lowest prices and sales totals. Every goods name comes from
 * uniq, which lets saveGoods find the new row by name.
 */
package com.tormeria.nst.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class GoodsApiTest extends NstTestBase {

    /**
     * Each final price becomes one spec whose list price is 10 higher; for example, 120 gives
     * price 130 and finalPrice 120. The deposit is fixed at 500.
     */
    private JSONObject goods(String organId, String gname, double... finalPrices) {
        JSONArray specs = new JSONArray();
        for (double price : finalPrices) {
            specs.add(json("nurseWeek", 7, "price", price + 10, "finalPrice", price));
        }
        return json("organId", organId, "organName", "测试医院", "gname", gname, "description", "胎心监护设备租赁",
                "headPic", "http://img/head.png", "deposit", 500, "goodsSpecVoList", specs);
    }

    /** 新增商品，返回商品id */
    private long saveGoods(String organId, String gname, double... finalPrices) {
        ok(post("/api/tGoods/saveGoods", goods(organId, gname, finalPrices)));
        // Reads the id back from t_goods by name, which returns a single row only because uniq
        // made the name unique.
        return jdbc.queryForObject("select id from t_goods where gname = ?", Long.class, gname);
    }

    @Test
    void duplicateGoodsNameIsRefusedOnSaveAndUpdate() {
        String organId = newOrgan();
        String first = uniq("套餐");
        String second = uniq("套餐");
        saveGoods(organId, first, 100);
        long secondId = saveGoods(organId, second, 100);
        refused(post("/api/tGoods/saveGoods", goods(organId, first, 90)), "商品名已存在");
        JSONObject update = goods(organId, first, 90);
        // Renaming the second goods to the first one's name hits the same check, with a
        // differently worded message.
        update.put("id", secondId);
        refused(post("/api/tGoods/updateGoods", update), "商品名已存在，请更换");
    }

    @Test
    void updateGoodsReplacesSpecsAndDetailShowsThem() {
        String organId = newOrgan();
        long id = saveGoods(organId, uniq("套餐"), 100, 200);
        JSONObject update = goods(organId, uniq("新套餐"), 150);
        update.put("id", id);
        ok(post("/api/tGoods/updateGoods", update));
        JSONObject detail = ok(get("/api/tGoods/goodsDetail?id={id}", id));
        assertEquals(update.getString("gname"), detail.getString("gname"));
        // The update replaces the two original specs with the single new one instead of adding to
        // them.
        assertEquals(1, detail.getJSONArray("goodsSpecList").size());
        assertEquals(150, detail.getJSONArray("goodsSpecList").getJSONObject(0).getIntValue("finalPrice"));
        // 新规格存不下时，商品与原规格都保持不变
        JSONObject failing = goods(organId, uniq("新套餐"), 1e9);
        failing.put("id", id);
        // The whole request fails with HTTP 500 rather than a code-0 refusal. The equality check
        // that follows therefore depends on the earlier name and specs being rolled back.
        assertEquals(500, rest.postForEntity("/api/tGoods/updateGoods", failing, String.class).getStatusCodeValue());
        assertEquals(detail, ok(get("/api/tGoods/goodsDetail?id={id}", id)));
    }

    @Test
    void deleteGoodsRemovesGoodsAndSpecs() {
        long id = saveGoods(newOrgan(), uniq("套餐"), 100);
        ok(get("/api/tGoods/deleteGoods?id={id}", id));
        refused(get("/api/tGoods/goodsDetail?id={id}", id), "商品不存在");
        // Specs are counted directly in t_goods_spec because the detail endpoint now refuses and
        // cannot show them.
        assertEquals(0, jdbc.queryForObject("select count(*) from t_goods_spec where gid = ?", Integer.class, id));
    }

    @Test
    void onlyOneGoodsOfTheOrganIsOnTopAfterTopGoods() {
        String organId = newOrgan();
        String other = newOrgan();
        long a = saveGoods(organId, uniq("套餐"), 100);
        long b = saveGoods(organId, uniq("套餐"), 100);
        long c = saveGoods(other, uniq("套餐"), 100);
        // Pinning c in another hospital first shows that pinning a and then b unpins only goods of
        // the same organ.
        ok(post("/api/tGoods/topGoods", json("id", c, "topFlag", 1)));
        ok(post("/api/tGoods/topGoods", json("id", a, "topFlag", 1)));
        ok(post("/api/tGoods/topGoods", json("id", b, "topFlag", 1)));
        String topOf = "select id from t_goods where top_flag = 1 and organ_id = ?";
        assertEquals(List.of(b), jdbc.queryForList(topOf, Long.class, organId));
        assertEquals(List.of(c), jdbc.queryForList(topOf, Long.class, other));
        refused(post("/api/tGoods/topGoods", json("id", -1, "topFlag", 1)), "商品不存在");
    }

    @Test
    void smallProgramListShowsOnShelfGoodsOfTheOrganWithLowestPrice() {
        String organId = newOrgan();
        String onShelf = uniq("在售");
        String offShelf = uniq("下架");
        // Three specs with final prices 300, 120 and 200 must be listed at the lowest, 120.
        saveGoods(organId, onShelf, 300, 120, 200);
        long off = saveGoods(organId, offShelf, 100);
        // Goods of another hospital must not appear in this organ's list.
        saveGoods(newOrgan(), uniq("他院"), 100);
        // Setting marketFlag 1 on the second goods takes it out of the mini-program list, so only
        // onShelf remains.
        ok(post("/api/tGoods/marketGoods", json("idList", List.of(off), "marketFlag", 1)));
        JSONArray list = ok(get("/api/tGoods/goodsListBySmallProgram?organId={o}", organId));
        assertEquals(List.of(onShelf), list.stream().map(g -> ((JSONObject) g).getString("gname")).collect(Collectors.toList()));
        assertEquals(120, list.getJSONObject(0).getIntValue("finalPrice"));
    }

    @Test
    void goodsWithoutSpecsAreListedWithoutPrice() {
        String organId = newOrgan();
        long id = saveGoods(organId, uniq("套餐"), 100);
        // Deleting the specs directly leaves no price to take a minimum of, and both lists then
        // report finalPrice as missing.
        jdbc.update("delete from t_goods_spec where gid = ?", id);
        JSONArray list = ok(get("/api/tGoods/goodsListBySmallProgram?organId={o}", organId));
        assertNull(list.getJSONObject(0).get("finalPrice"));
        JSONObject page = ok(post("/api/tGoods/goodsListByManager", json("pageIndex", 1, "pageSize", 10, "organId", organId, "status", 2)));
        assertNull(page.getJSONArray("goodsListDtoList").getJSONObject(0).get("finalPrice"));
    }

    @Test
    void goodsListByManagerPagesAndTotalsSales() {
        String organId = newOrgan();
        String gname = uniq("套餐");
        long id = saveGoods(organId, gname, 100);
        saveGoods(organId, uniq("套餐"), 100);
        JSONObject order = json("userId", "U1", "patientId", 1, "patientName", "王芳", "patientSex", "2",
                "patientPhone", "13900000000", "deposit", 500, "payPrice", 300, "organId", organId,
                "organName", "测试医院", "gid", id, "gname", gname);
        ok(post("/api/tOrder/newOrder", order));
        // Two orders of 300 each for the same goods should give saleTotalNum 2 and
        // receiveAmountTotal 600.
        ok(post("/api/tOrder/newOrder", order));
        // Page size 1 returns one row, while total still counts both goods of the organ.
        JSONObject page = ok(post("/api/tGoods/goodsListByManager", json("pageIndex", 1, "pageSize", 1, "organId", organId, "status", 2)));
        assertEquals(2, page.getIntValue("total"));
        assertEquals(1, page.getJSONArray("goodsListDtoList").size());
        assertEquals(2, page.getIntValue("saleTotalNum"));
        assertEquals(600, page.getIntValue("receiveAmountTotal"));
        JSONObject searched = ok(post("/api/tGoods/goodsListByManager", json("pageIndex", 1, "pageSize", 10, "organId", organId, "search", gname)));
        // Searching by name finds the sold goods with its own saleNum of 2.
        assertEquals(2, searched.getJSONArray("goodsListDtoList").getJSONObject(0).getIntValue("saleNum"));
    }
}

/*
 * Checks the organ endpoints: creating an organ writes its platform relation row, the manager list
 * finds the organ by name, and deleting it removes it from the plain list and makes a second
 * delete fail.
 */
package com.tormeria.nst.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class OrganInfoApiTest extends NstTestBase {

    /**
     * Scans the whole organ list for the id, so it works however many organs other tests have
     * added.
     */
    private boolean listed(String organId) {
        JSONArray organs = ok(get("/api/TOrganInfo/organInfoList"));
        return organs.stream().anyMatch(o -> organId.equals(((JSONObject) o).getString("id")));
    }

    @Test
    void newOrganInfoWritesPlatformRelation() {
        String organId = newOrgan();
        assertEquals("测试妇幼保健院", jdbc.queryForObject(
                "select hos_name from t_organ_relation where organ_id = ?", String.class, organId));
    }

    @Test
    void organInfoListByManagerPagesAndSearches() {
        String organId = newOrgan();
        // The name is read back from the table so the search uses exactly what was stored. A total
        // of 1 shows that the name matches only this organ.
        String name = jdbc.queryForObject("select organ_name from t_organ_info where id = ?", String.class, organId);
        JSONObject page = ok(post("/api/TOrganInfo/organInfoListByManager", json("pageIndex", 1, "pageSize", 10, "search", name)));
        assertEquals(1, page.getIntValue("total"));
        assertEquals(organId, page.getJSONArray("organListDtoList").getJSONObject(0).getString("id"));
    }

    @Test
    void deletedOrganLeavesOrganInfoList() {
        String organId = newOrgan();
        assertTrue(listed(organId));
        ok(get("/api/TOrganInfo/deleteOrganInfo?id={id}", organId));
        assertFalse(listed(organId));
        refused(get("/api/TOrganInfo/deleteOrganInfo?id={id}", organId), "医院不存在");
    }
}

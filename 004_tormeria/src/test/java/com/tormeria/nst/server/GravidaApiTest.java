/*
 * Integration tests for pregnant patients' device bindings through the monitoring platform. They
 * cover pregnancy-week text, binding and unbinding, token caching in Redis and the paged user list
 * with its counters. They also cover the Excel export and the per-patient status and detail views.
 * Each binding uses fresh ID numbers, phone numbers and device numbers from NstTestBase. Side
 * effects are checked through request bodies recorded by StandInServer, direct t_gravida_info
 * queries and Redis key expiries.
 */
package com.tormeria.nst.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.http.ResponseEntity;

import java.io.ByteArrayInputStream;
import java.time.LocalDate;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GravidaApiTest extends NstTestBase {

    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    /**
     * Sends a last menstrual date daysAgo days before today, so the expected text depends only on
     * the day count.
     */
    private String week(int daysAgo) {
        return ok(get("/api/tGravidaInfo/getPregnantWeek?lastMensesTime={d}", LocalDate.now().minusDays(daysAgo).toString()));
    }

    private JSONObject unbind(String organId, String idCard, String bindNo, String equipNum) {
        return post("/api/tGravidaInfo/unBindEquipment", json("patientIdCard", idCard, "equipNum", equipNum, "organId", organId, "bindNo", bindNo));
    }

    private JSONObject listUser(String organId, int status, int pageIndex, int pageSize) {
        return ok(post("/api/tGravidaInfo/getListUser", json("pageIndex", pageIndex, "pageSize", pageSize, "organId", organId, "status", status)));
    }

    /**
     * Encodes each listed row as idCard:status so that a page can be compared against a set,
     * whatever the row order.
     */
    private Set<String> listedIdCards(String organId, int status) {
        JSONObject page = listUser(organId, status, 1, 20);
        return page.getJSONArray("userListDtoList").stream()
                .map(u -> ((JSONObject) u).getString("patientIdCard") + ":" + ((JSONObject) u).getIntValue("status")).collect(Collectors.toSet());
    }

    /**
     * Reads the response as a binary .xls workbook and examines only its first sheet.
     */
    private Sheet export(String organId, int status) throws Exception {
        ResponseEntity<byte[]> response = rest.postForEntity("/api/tGravidaInfo/download/excel", json("organId", organId, "status", status), byte[].class);
        return new HSSFWorkbook(new ByteArrayInputStream(response.getBody())).getSheetAt(0);
    }

    /**
     * Flattens every cell of every row into one pipe-joined string, so that assertions can search
     * for ID and device numbers.
     */
    private static String text(Sheet sheet) {
        return StreamSupport.stream(sheet.spliterator(), false).flatMap(row -> StreamSupport.stream(row.spliterator(), false))
                .map(Object::toString).collect(Collectors.joining("|"));
    }

    @Test
    void pregnantWeekBelowOneWeekWithExtraDaysAndPast43Weeks() {
        // The cases are 3 days giving 1周 although no full week has passed, 14 days giving exactly
        // 2周 with no day part, 17 days giving 2周+3天, and 44 weeks giving the cap 43周+.
        assertEquals("1周", week(3));
        assertEquals("2周", week(14));
        assertEquals("2周+3天", week(17));
        assertEquals("43周+", week(44 * 7));
    }

    @Test
    void bindEquipmentThroughPlatformAndRefuseSecondIdenticalBinding() {
        String organId = newOrgan();
        String idCard = idCard();
        String bindNo = phone();
        String device = uniq("DEV");
        ok(bind(organId, idCard, bindNo, device, "DOC1"));
        // records filters by bindNo, so only this test's platform request is read, and its DevNum
        // must carry the device number.
        assertEquals(device, records("/hospital/bindUser", bindNo).get(0).getString("DevNum"));
        refused(bind(organId, idCard, bindNo, device, "DOC1"), "该手机号已绑定设备，请勿重复操作");
        // With a new patient and phone, the same device is refused as already held by someone
        // else.
        refused(bind(organId, idCard(), phone(), device, "DOC1"), "设备已被其他用户绑定");
    }

    /** 新增医院，其胎监平台按系统编号发放有效期不同的 token（替身数据 tokenMinutes） */
    private String organOfSystem(String systemNum) {
        JSONObject organ = ok(post("/api/TOrganInfo/newOrganInfo", json("organName", uniq("测试医院"), "hosName", "测试妇幼保健院",
                "systemNum", systemNum)));
        return organ.getString("id");
    }

    @Test
    void platformTokenIsCachedForItsWholeLifetime() {
        String dayLong = organOfSystem("SYS-DAY");
        ok(bind(dayLong, idCard(), phone(), uniq("DEV"), "DOC1"));
        // An expiry above 29 hours on the key TokenVO_ plus organ id shows that the cache keeps
        // the token for nearly its full lifetime.
        assertTrue(redisTemplate.getExpire("TokenVO_" + dayLong) > 29 * 3600);
        String halfHour = organOfSystem("SYS-HALF-HOUR");
        ok(bind(halfHour, idCard(), phone(), uniq("DEV"), "DOC1"));
        // The second bind for the same organ must reuse the cached token, so getToken is requested
        // only once for this system number.
        ok(bind(halfHour, idCard(), phone(), uniq("DEV"), "DOC1"));
        // More than 25 minutes left shows that the shorter token is also cached for its own
        // lifetime.
        assertTrue(redisTemplate.getExpire("TokenVO_" + halfHour) > 25 * 60);
        assertEquals(1, records("/hospital/getToken", "SYS-HALF-HOUR").size());
    }

    @Test
    void bindEquipmentForHospitalWithoutRelationIsRefused() {
        String organId = newOrgan();
        // Deleting the organ's t_organ_relation row makes the bind fail with HTTP 500, and no
        // t_gravida_info row may remain for that phone number.
        jdbc.update("delete from t_organ_relation where organ_id = ?", organId);
        String bindNo = phone();
        assertEquals(500, rest.postForEntity("/api/tGravidaInfo/bindEquipment", bindVo(organId, idCard(), bindNo, uniq("DEV"), "DOC1"),
                String.class).getStatusCodeValue());
        assertEquals(0, jdbc.queryForObject("select count(*) from t_gravida_info where bind_no = ?", Integer.class, bindNo));
    }

    @Test
    void userEquipmentDetailShowsLatestBindingWithWeek() {
        String organId = newOrgan();
        String idCard = idCard();
        ok(bind(organId, idCard, phone(), uniq("DEV"), "DOC1"));
        JSONObject detail = ok(get("/api/tGravidaInfo/userEquipmentDetail?patientIdCard={c}&organId={o}", idCard, organId));
        // Status 1 is the bound state; after an unbind, the same view shows 2.
        assertEquals(1, detail.getIntValue("status"));
        // The week text ends in 天 or 周 depending on whether extra days remain, as in 2周+3天 versus
        // 2周.
        assertTrue(detail.getString("pregnantWeek").endsWith("天") || detail.getString("pregnantWeek").endsWith("周"));
        refused(get("/api/tGravidaInfo/userEquipmentDetail?patientIdCard={c}&organId={o}", idCard(), organId), "找不到该用户的绑定记录");
    }

    @Test
    void unBindEquipmentThroughPlatformAndRefuseWhatIsNotBound() {
        String organId = newOrgan();
        String idCard = idCard();
        String bindNo = phone();
        String device = uniq("DEV");
        // Unbinding before any binding is refused, and so is a second unbind after the first one
        // succeeded.
        refused(unbind(organId, idCard, bindNo, device), "用户与设备还未绑定");
        ok(bind(organId, idCard, bindNo, device, "DOC1"));
        ok(unbind(organId, idCard, bindNo, device));
        JSONObject detail = ok(get("/api/tGravidaInfo/userEquipmentDetail?patientIdCard={c}&organId={o}", idCard, organId));
        assertEquals(2, detail.getIntValue("status"));
        // Exactly one unbind request reaches the platform for this phone number.
        assertTrue(records("/hospital/unBindUser", bindNo).size() == 1);
        refused(unbind(organId, idCard, bindNo, device), "用户与设备还未绑定");
    }

    @Test
    void getListUserCountsBindingsOfThisHospitalAndPagesTheWholeResult() {
        // Organ A gets three patients: one later rebound in organ B, one unbound and one still
        // bound. Because only A's bindings count, the moved patient is listed as unbound (2) in A.
        String organA = newOrgan();
        String organB = newOrgan();
        String movedCard = idCard();
        String movedNo = phone();
        String movedDevice = uniq("DEV");
        ok(bind(organA, movedCard, movedNo, movedDevice, "DOC1"));
        ok(unbind(organA, movedCard, movedNo, movedDevice));
        ok(bind(organB, movedCard, phone(), uniq("DEV"), "DOC1"));
        String goneCard = idCard();
        String goneNo = phone();
        String goneDevice = uniq("DEV");
        ok(bind(organA, goneCard, goneNo, goneDevice, "DOC1"));
        ok(unbind(organA, goneCard, goneNo, goneDevice));
        String boundCard = idCard();
        ok(bind(organA, boundCard, phone(), uniq("DEV"), "DOC1"));
        assertEquals(Set.of(movedCard + ":2", goneCard + ":2", boundCard + ":1"), listedIdCards(organA, 0));
        assertEquals(Set.of(boundCard + ":1"), listedIdCards(organA, 1));
        assertEquals(Set.of(movedCard + ":2", goneCard + ":2"), listedIdCards(organA, 2));
        JSONObject first = listUser(organA, 0, 1, 2);
        // Page size 2 over 3 patients gives total 3, bindNum 1, unBindNum 2, totalNum 3 and
        // pageNum 2, which is 3/2 rounded up.
        assertEquals(List.of(3, 1, 2, 3, 2), List.of(first.getIntValue("total"), first.getIntValue("bindNum"),
                first.getIntValue("unBindNum"), first.getIntValue("totalNum"), first.getIntValue("pageNum")));
        assertEquals(2, first.getJSONArray("userListDtoList").size());
        // The second page holds the one remaining row.
        assertEquals(1, listUser(organA, 0, 2, 2).getJSONArray("userListDtoList").size());
    }

    @Test
    void downloadExcelExportsUsersWithTheirDevicesAndStatusTwoLeavesOutBound() throws Exception {
        String organId = newOrgan();
        String bound = idCard();
        String first = uniq("DEV");
        String second = uniq("DEV");
        String firstNo = phone();
        // This patient gets two bindings, an unbound first device and a current second device, so
        // the export must show both device numbers for one person.
        ok(bind(organId, bound, firstNo, first, "DOC1"));
        ok(unbind(organId, bound, firstNo, first));
        // 先前的绑定早一天，最近一条绑定才确定
        jdbc.update("update t_gravida_info set create_time = create_time - interval 1 day where bind_no = ?", firstNo);
        ok(bind(organId, bound, phone(), second, "DOC1"));
        String gone = idCard();
        String goneNo = phone();
        String goneDevice = uniq("DEV");
        ok(bind(organId, gone, goneNo, goneDevice, "DOC1"));
        ok(unbind(organId, gone, goneNo, goneDevice));
        Sheet all = export(organId, 0);
        String text = text(all);
        assertTrue(text.contains(bound) && text.contains(first) && text.contains(second) && text.contains(gone), text);
        assertFalse(all.getMergedRegions().isEmpty());
        String unbound = text(export(organId, 2));
        // Status 2 keeps only patients whose latest binding is unbound. The bound patient is
        // absent even though one of their earlier bindings was unbound.
        assertTrue(unbound.contains(gone) && !unbound.contains(bound), unbound);
    }

    @Test
    void gravidaBindStatusCountsUnreadReportsAndIsZeroWhenNotBound() {
        String organId = newOrgan();
        String idCard = idCard();
        String bindNo = phone();
        String device = uniq("DEV");
        ok(bind(organId, idCard, bindNo, device, "DOC1"));
        long gravidaId = jdbc.queryForObject("select id from t_gravida_info where bind_no = ?", Long.class, bindNo);
        // Two analysis results are inserted and one is marked read, so analysisiResultNum, the
        // unread count, must be 1.
        jdbc.update("insert into t_analysis_result (gravida_id, ctg) values (?, '8'), (?, '9')", gravidaId, gravidaId);
        jdbc.update("update t_analysis_result set patient_read_status = 1 where gravida_id = ? and ctg = '9'", gravidaId);
        JSONObject status = ok(get("/api/tGravidaInfo/getGravidaBindStatus?patientIdCard={c}&organId={o}", idCard, organId));
        assertEquals(1, status.getIntValue("status"));
        assertEquals(gravidaId, status.getLongValue("gravidaId"));
        assertEquals(1, status.getIntValue("analysisiResultNum"));
        ok(unbind(organId, idCard, bindNo, device));
        JSONObject unbound = ok(get("/api/tGravidaInfo/getGravidaBindStatus?patientIdCard={c}&organId={o}", idCard, organId));
        // Both an unbound patient and an unknown ID number report status 0 rather than a refusal.
        assertEquals(0, unbound.getIntValue("status"));
        JSONObject unknown = ok(get("/api/tGravidaInfo/getGravidaBindStatus?patientIdCard={c}&organId={o}", idCard(), organId));
        assertEquals(0, unknown.getIntValue("status"));
    }

    @Test
    void editLastMensesChangesTheWeekOfTheBinding() {
        String organId = newOrgan();
        String idCard = idCard();
        String bindNo = phone();
        String device = uniq("DEV");
        ok(bind(organId, idCard, bindNo, device, "DOC1"));
        // Twenty weeks and two days before today must show as 20周+2天 in the detail view.
        String lastMenses = LocalDate.now().minusDays(20 * 7 + 2).toString();
        ok(post("/api/tGravidaInfo/editLastMenses", json("patientIdCard", idCard, "bindNo", bindNo, "equipNum", device, "lastMenses", lastMenses)));
        JSONObject detail = ok(get("/api/tGravidaInfo/userEquipmentDetail?patientIdCard={c}&organId={o}", idCard, organId));
        assertEquals("20周+2天", detail.getString("pregnantWeek"));
        // An equipment number that does not match the binding is refused.
        refused(post("/api/tGravidaInfo/editLastMenses", json("patientIdCard", idCard, "bindNo", bindNo, "equipNum", "NONE", "lastMenses", lastMenses)),
                "找不到用户绑定信息");
    }

    @Test
    void getUserDetailShowsBindingsAndMonitoringRecords() {
        String organId = newOrgan();
        String idCard = idCard();
        String bindNo = phone();
        ok(bind(organId, idCard, bindNo, uniq("DEV"), "DOC1"));
        long gravidaId = jdbc.queryForObject("select id from t_gravida_info where bind_no = ?", Long.class, bindNo);
        // A record whose end_time is 20 minutes after its begin_time shows as holdTime 20分钟.
        jdbc.update("insert into t_equip_record (gravida_id, begin_time, end_time, result_flag) values (?, '2026-12-01 08:00:00', '2026-12-01 08:20:00', 1)", gravidaId);
        JSONObject detail = ok(get("/api/tGravidaInfo/getUserDetail?patientIdCard={c}&organId={o}", idCard, organId));
        assertEquals(bindNo, detail.getJSONObject("gravidaInfoDto").getString("bindNo"));
        assertEquals(1, detail.getJSONArray("equipInfoDtoList").size());
        JSONArray records = detail.getJSONArray("equipRecordDtoList");
        assertEquals(1, records.size());
        assertEquals("20分钟", records.getJSONObject(0).getString("holdTime"));
        refused(get("/api/tGravidaInfo/getUserDetail?patientIdCard={c}&organId={o}", idCard(), organId), "找不到该用户的绑定记录");
    }
}

/*
 * Tests the tEquipRecord watching routes: uploading monitor samples, listing, searching and
 * charting live data, alarm thresholds, the warn list, paging and the sound flag. Each test makes
 * a new organ and binds fresh patients to it, then uploads hex fhr strings through upload, always
 * with the same beginTime. Alarm tests first call shortAlarm so that 15 abnormal uploads in a row
 * raise the alarm. abnormalUploads supplies those abnormal samples, and a normal upload between
 * them is expected to reset the count.
 */
package com.tormeria.nst.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;

class WatchingApiTest extends NstTestBase {

    /**
     * Returns the raw response so callers can expect either success or refusal. fm and toco stay
     * fixed. fhr is hex with two characters per sample, e.g. "8c8e" is 140 then 142.
     */
    private JSONObject upload(String organId, long gravidaId, String fhr, String fhrFlag) {
        return post("/api/tEquipRecord/saveWatchingData", json("gravidaId", String.valueOf(gravidaId), "beginTime", "2026-12-10 08:00:00",
                "fhr", fhr, "fm", "0001", "toco", "1e1f", "organId", organId, "fhrFlag", fhrFlag));
    }

    /**
     * Pass a null search to get the whole organ's list; other values filter it, as
     * getWatchingListSearchesByNameOrAccount shows.
     */
    private JSONArray watchingList(String organId, String search) {
        return ok(post("/api/tEquipRecord/getWatchingList", json("organId", organId, "search", search)));
    }

    /**
     * Returns the raw response because two tests expect this call to be refused.
     */
    private JSONObject watching(String organId, long gravidaId) {
        return get("/api/tEquipRecord/getWatchingData?gravidaId={g}&organId={o}", gravidaId, organId);
    }

    /** 医院告警持续时间设为 0.25 分钟，即连续 15 次异常上传 */
    private void shortAlarm(String organId) {
        // upLine 150 and downLine 120 are saved here too; warnDataDefaultsAndSavedThresholds reads
        // all three values back.
        ok(post("/api/tEquipRecord/saveFhrWarnData", json("organId", organId, "upLine", "150", "downLine", "120", "lastTime", "0.25")));
    }

    /**
     * Each upload sends fhr "a0" (160, above the upLine of 150 set by shortAlarm) with fhrFlag 1.
     */
    private void abnormalUploads(String organId, long gravidaId, int times) {
        for (int i = 0; i < times; i++) {
            ok(upload(organId, gravidaId, "a0", "1"));
        }
    }

    /**
     * Two uploads for one patient must leave one list entry holding the latest fhr. gravidaId -1
     * matches no bound patient and is refused as unbound.
     */
    @Test
    void saveWatchingDataKeepsOneEntryPerPatientAndRefusesUnbound() {
        String organId = newOrgan();
        long gravidaId = boundGravida(organId, "DOC1");
        ok(upload(organId, gravidaId, "8c", "0"));
        ok(upload(organId, gravidaId, "8c8e", "0"));
        JSONArray list = watchingList(organId, null);
        assertEquals(1, list.size());
        assertEquals("8c8e", list.getJSONObject(0).getString("fhr"));
        refused(upload(organId, -1, "8c", "0"), "患者未绑定,孕妇信息不存在");
    }

    /**
     * After uploading "8c8e90", the chart must have one fhr point per byte (140, 142, 144) and an
     * x axis one second per sample from 08:00:00. fm "0001" gives two points, 0 and 1.
     */
    @Test
    void getWatchingDataDrawsOnePointPerSampleAndRefusesPatientNotMonitored() {
        String organId = newOrgan();
        long gravidaId = boundGravida(organId, "DOC1");
        // At this point the organ has no watching data at all, which gives the first refusal
        // message.
        refused(watching(organId, gravidaId), "没有监护中数据");
        ok(upload(organId, gravidaId, "8c8e90", "0"));
        JSONObject data = ok(watching(organId, gravidaId));
        assertEquals(List.of(140, 142, 144), data.getJSONArray("fhrYaxis").toJavaList(Integer.class));
        assertEquals(List.of(0, 1), data.getJSONArray("fmYaxis").toJavaList(Integer.class));
        assertEquals(List.of("08:00:00", "08:00:01", "08:00:02"), data.getJSONArray("xaxis").toJavaList(String.class));
        // A second patient, bound now but never uploaded, is refused with the "not monitored"
        // message, because the organ now has data from the first patient.
        refused(watching(organId, boundGravida(organId, "DOC1")), "该孕妇不在监护中");
    }

    /**
     * Searching the second patient's bind_no returns only that patient. "孕妇" + bindNo is also
     * expected to match one entry, and a null search returns both.
     */
    @Test
    void getWatchingListSearchesByNameOrAccount() {
        String organId = newOrgan();
        long first = boundGravida(organId, "DOC1");
        long second = boundGravida(organId, "DOC1");
        ok(upload(organId, first, "8c", "0"));
        ok(upload(organId, second, "8c", "0"));
        // bind_no is read from the table because boundGravida returns only the id.
        String bindNo = jdbc.queryForObject("select bind_no from t_gravida_info where id = ?", String.class, second);
        JSONArray found = watchingList(organId, bindNo);
        assertEquals(List.of(String.valueOf(second)), found.stream().map(e -> ((JSONObject) e).getString("gravidaId")).collect(Collectors.toList()));
        assertEquals(1, watchingList(organId, "孕妇" + bindNo).size());
        assertEquals(2, watchingList(organId, null).size());
    }

    /**
     * A new organ reads back the defaults 160, 110 and 10. After shortAlarm it reads back 150, 120
     * and 0.25, all as strings.
     */
    @Test
    void warnDataDefaultsAndSavedThresholds() {
        String organId = newOrgan();
        JSONObject defaults = ok(get("/api/tEquipRecord/getWarnData?organId={o}", organId));
        assertEquals(List.of("160", "110", "10"), List.of(defaults.getString("upLine"), defaults.getString("downLine"), defaults.getString("lastTime")));
        shortAlarm(organId);
        JSONObject saved = ok(get("/api/tEquipRecord/getWarnData?organId={o}", organId));
        assertEquals(List.of("150", "120", "0.25"), List.of(saved.getString("upLine"), saved.getString("downLine"), saved.getString("lastTime")));
    }

    /**
     * Trace: 10 abnormal uploads, then one normal upload resets the count, then 14 abnormal leave
     * observeWarnTime 14 and warnFlag "0" (14 < 15). The 15th abnormal upload sets warnFlag "1"
     * and puts the patient on the warn list. Without the reset the count would be 24 and the alarm
     * would already be raised.
     */
    @Test
    void alarmIsRaisedExactlyWhenAbnormalCountReachesDurationAndNormalResetsCount() {
        String organId = newOrgan();
        shortAlarm(organId);
        long gravidaId = boundGravida(organId, "DOC1");
        abnormalUploads(organId, gravidaId, 10);
        ok(upload(organId, gravidaId, "8c", "0"));
        abnormalUploads(organId, gravidaId, 14);
        JSONObject entry = watchingList(organId, null).getJSONObject(0);
        assertEquals(14, entry.getIntValue("observeWarnTime"));
        assertEquals("0", entry.getString("warnFlag"));
        abnormalUploads(organId, gravidaId, 1);
        entry = watchingList(organId, null).getJSONObject(0);
        assertEquals("1", entry.getString("warnFlag"));
        assertEquals(List.of(String.valueOf(gravidaId)), ((JSONArray) ok(get("/api/tEquipRecord/getWarnList?organId={o}", organId)))
                .stream().map(e -> ((JSONObject) e).getString("gravidaId")).collect(Collectors.toList()));
    }

    /**
     * later is bound first and uploads first, so ordering by binding or by first upload would put
     * it ahead. The list must instead show earlier first, by when each alarm was raised. quiet
     * never alarms and must be absent.
     */
    @Test
    void warnListHoldsOnlyAlarmedPatientsOldestFirst() throws Exception {
        String organId = newOrgan();
        shortAlarm(organId);
        long later = boundGravida(organId, "DOC1");
        long earlier = boundGravida(organId, "DOC1");
        long quiet = boundGravida(organId, "DOC1");
        ok(upload(organId, later, "8c", "0"));
        ok(upload(organId, quiet, "8c", "0"));
        abnormalUploads(organId, earlier, 15);
        // Keeps the two alarms at least one whole second apart, so their order is decided by time.
        Thread.sleep(1100);
        abnormalUploads(organId, later, 15);
        JSONArray warnList = ok(get("/api/tEquipRecord/getWarnList?organId={o}", organId));
        assertEquals(List.of(String.valueOf(earlier), String.valueOf(later)),
                warnList.stream().map(e -> ((JSONObject) e).getString("gravidaId")).collect(Collectors.toList()));
    }

    /**
     * Three live patients with page size 2 give pages = ceil(3/2) = 2, so page 2 holds the one
     * left over, with its 8c8e chart of 140 and 142.
     */
    @Test
    void equipDataPagePagesTheLiveListWithCharts() {
        String organId = newOrgan();
        for (int i = 0; i < 3; i++) {
            ok(upload(organId, boundGravida(organId, "DOC1"), "8c8e", "0"));
        }
        JSONObject page = ok(post("/api/tEquipRecord/equipDataPage", json("organId", organId, "pageNum", 2, "pageSize", 2)));
        assertEquals(3, page.getIntValue("total"));
        assertEquals(2, page.getIntValue("pages"));
        JSONArray list = page.getJSONArray("list");
        assertEquals(1, list.size());
        assertEquals(List.of(140, 142), list.getJSONObject(0).getJSONArray("fhrYaxis").toJavaList(Integer.class));
    }

    /**
     * Only the named patient's warnSoundFlag must become "1". gravidaId -1 is not being monitored
     * and is refused.
     */
    @Test
    void setWatchSoundFlagChangesOnlyTheNamedPatient() {
        String organId = newOrgan();
        long gravidaId = boundGravida(organId, "DOC1");
        long other = boundGravida(organId, "DOC1");
        ok(upload(organId, gravidaId, "8c", "0"));
        ok(upload(organId, other, "8c", "0"));
        ok(post("/api/tEquipRecord/setWatchSoundFlag", json("organId", organId, "gravidaId", String.valueOf(gravidaId), "warnSoundFlag", "1")));
        JSONArray list = watchingList(organId, null);
        // Reads the list by position, expecting the patient uploaded first to come first.
        assertEquals(List.of("1", "0"), List.of(list.getJSONObject(0).getString("warnSoundFlag"), list.getJSONObject(1).getString("warnSoundFlag")));
        refused(post("/api/tEquipRecord/setWatchSoundFlag", json("organId", organId, "gravidaId", "-1", "beginSoundFlag", "1")), "该孕妇不在监护中");
    }
}

/*
 * Tests the fetal heart monitoring report flow: uploaded traces analysed through
 * getEquipAnalysisResult, reports that arrive through reportCallback, the doctor, patient and
 * manager report queries, the reply, read and sound flags, and the job that fetches missing
 * results. A report comes either from analysing a generated trace or from a callback whose score
 * string sets the outcome. Most assertions read t_analysis_result, report_callback and
 * t_equip_record through jdbc. Pushes to doctors are checked through the captured Umeng unicast
 * requests.
 */
package com.tormeria.nst.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tormeria.nst.server.service.impl.TEquipRecordServiceImpl;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ReportApiTest extends NstTestBase {

    /**
     * Five sections, each with a name, a score and a value. The scores add to 2+2+2+2+2 = 10, and
     * the tests show that a report made with this string counts as already replied.
     */
    private static final String FULL_SCORE = "baseline,2,140;amplitude,2,12;frequency,2,8;acceleration,2,3;deceleration,2,0";

    /**
     * The scores add to 2+1+1+0+2 = 6, the ctg the callback tests expect. Reports made with this
     * string stay open for a doctor's reply.
     */
    private static final String LOW_SCORE = "baseline,2,140;amplitude,1,4;frequency,1,3;acceleration,0,0;deceleration,2,0";

    @Autowired
    private TEquipRecordServiceImpl equipRecordService;

    /** 健康的 20 分钟胎心：基线 140 上下随机波动 ±8，三次持续 20 秒的加速 */
    private static String healthyTrace() {
        // Seed 7 makes the trace the same on every run, so its ctg of 10 is stable.
        Random random = new Random(7);
        StringBuilder hex = new StringBuilder();
        for (int second = 0; second < 1200; second++) {
            // One sample per second for 1200 seconds. Seconds 100-119 of each 400-second block are
            // 165, starting accelerations at 100, 500 and 900, and the rest are 132 to 148. For
            // example, second 505 gives 505 % 400 = 105, so its value is 165.
            int value = second % 400 >= 100 && second % 400 < 120 ? 165 : 132 + random.nextInt(17);
            // Every value lies between 132 and 165, so it fits in two hex digits and the string is
            // 2400 characters long.
            hex.append(String.format("%02x", value));
        }
        return hex.toString();
    }

    private JSONObject analyse(String organId, long gravidaId, String fhr) {
        // Uses a fresh monitorTk on each call and a fixed 20-minute window. The raw response is
        // returned so callers can wrap it in ok or refused.
        return post("/api/tAnalysisResult/getEquipAnalysisResult", json("gravidaId", gravidaId, "organId", organId, "monitorTk", uniq("TK"),
                "beginTime", "2026-12-10 08:00:00", "endTime", "2026-12-10 08:20:00", "fhr", fhr, "fm", "00", "toco", "00"));
    }

    private String bindNo(long gravidaId) {
        return jdbc.queryForObject("select bind_no from t_gravida_info where id = ?", String.class, gravidaId);
    }

    private JSONObject callback(long gravidaId, String monitorId, String start, String score, String conclusion) {
        return callback(bindNo(gravidaId), monitorId, start, score, conclusion);
    }

    private JSONObject callback(String bindNo, String monitorId, String start, String score, String conclusion) {
        // The bind number goes into phoneNum and into userName. A number no patient is bound to
        // yields a report with no patient attached.
        return post("/api/tAnalysisResult/reportCallback", json("hosSystemNum", "SYS001", "monitorId", monitorId, "userName", "孕妇" + bindNo,
                "phoneNum", bindNo, "userLMP", "28+3", "monitorStartTime", start, "monitorTimes", "20分钟", "analyseResult", conclusion,
                "detailResult", "120,360", "detaiScore", score, "reportBannerAddress", "http://report/banner.png"));
    }

    /** 经回调生成一份报告，返回分析结果id */
    private String report(long gravidaId, String start, String score) {
        String monitorId = uniq("M");
        // errCode 0 alone is not proof a report was saved, because an empty conclusion also
        // answers 0, so the row is looked up next.
        assertEquals(0, callback(gravidaId, monitorId, start, score, "NST反应型").getIntValue("errCode"));
        // monitorId is unique per call, so the join finds only this callback's results, and max
        // picks the highest id if several match.
        return jdbc.queryForObject("select max(a.id) from t_analysis_result a join report_callback c on c.id = a.report_id "
                + "where c.monitor_id = ?", String.class, monitorId);
    }

    private int flag(String column, String resultId) {
        return jdbc.queryForObject("select " + column + " from t_analysis_result where id = ?", Integer.class, resultId);
    }

    private static List<String> ids(JSONArray rows, String key) {
        return rows.stream().map(r -> ((JSONObject) r).getString(key)).collect(Collectors.toList());
    }

    @Test
    void equipAnalysisSavesRecordAndResultPushesAndroidDoctorAndEndsLiveWatch() {
        String organId = newOrgan();
        String doctorId = uniq("DOC");
        long gravidaId = boundGravida(organId, doctorId);
        // A one-sample live watch is saved first, so the empty getWatchingList at the end shows
        // that the analysis ended it.
        ok(post("/api/tEquipRecord/saveWatchingData", json("gravidaId", String.valueOf(gravidaId), "beginTime", "2026-12-10 08:00:00",
                "fhr", "8c", "fm", "00", "toco", "00", "organId", organId, "fhrFlag", "0")));
        String resultId = ok(analyse(organId, gravidaId, healthyTrace()));
        // The healthy trace scores ctg 10 and is stored as already replied (has_introduce 1), like
        // FULL_SCORE.
        assertEquals("10", jdbc.queryForObject("select ctg from t_analysis_result where id = ?", String.class, resultId));
        assertEquals(1, flag("has_introduce", resultId));
        assertEquals(1, jdbc.queryForObject("select r.result_flag from t_equip_record r join t_analysis_result a on a.recod_id = r.id "
                + "where a.id = ?", Integer.class, resultId));
        assertEquals("device-U-" + doctorId, records("/umeng/android/unicast", "U-" + doctorId).get(0).getString("deviceTokens"));
        assertTrue(((JSONArray) ok(post("/api/tEquipRecord/getWatchingList", json("organId", organId)))).isEmpty());
    }

    @Test
    void umengPushGoesToIosWhenTheDoctorLastUsedIos() {
        String organId = newOrgan();
        // DOC-IOS is a fixed doctor id, so earlier pushes may already be captured. The count taken
        // first indexes the push that this analysis sends.
        int before = records("/umeng/ios/unicast", "U-DOC-IOS").size();
        ok(analyse(organId, boundGravida(organId, "DOC-IOS"), healthyTrace()));
        JSONObject push = records("/umeng/ios/unicast", "U-DOC-IOS").get(before);
        assertEquals("um-doctor-ios", push.getString("clientCode"));
        assertEquals("胎心监护报告", push.getString("title"));
    }

    @Test
    void equipAnalysisRefusesPatientNotBoundOrUnbound() {
        String organId = newOrgan();
        // -1 matches no patient. A patient set to status 2 is refused with the rebind message
        // instead.
        refused(analyse(organId, -1, healthyTrace()), "用户未绑定设备");
        long gravidaId = boundGravida(organId, "DOC1");
        jdbc.update("update t_gravida_info set status = 2 where id = ?", gravidaId);
        refused(analyse(organId, gravidaId, healthyTrace()), "用户已解绑，请重新绑定");
    }

    @Test
    void resultWithFewerThanSevenSectionsIsStillParsed() {
        String organId = newOrgan();
        // Thirty one-second samples give a result with fewer than seven sections. It is still
        // stored with ctg 0, five score entries and empty baseline_param and toco.
        String resultId = ok(analyse(organId, boundGravida(organId, "DOC1"), "8c".repeat(30)));
        JSONObject row = new JSONObject(jdbc.queryForMap("select ctg, score_param, baseline_param, toco from t_analysis_result where id = ?", resultId));
        assertEquals("0", row.getString("ctg"));
        assertEquals(5, JSON.parseObject(row.getString("score_param")).getJSONArray("score").size());
        assertEquals("", row.getString("baseline_param"));
        assertEquals("", row.getString("toco"));
    }

    @Test
    void reportCallbackSavesOrUpdatesByMonitorIdAndPushesDoctor() {
        String organId = newOrgan();
        String doctorId = uniq("DOC");
        long gravidaId = boundGravida(organId, doctorId);
        String monitorId = uniq("M");
        callback(gravidaId, monitorId, "2026/12/01 08:00:00", LOW_SCORE, "NST可疑型");
        // The same monitorId a second time updates the callback row instead of adding one, so only
        // the second conclusion remains.
        callback(gravidaId, monitorId, "2026/12/01 09:00:00", LOW_SCORE, "NST反应型");
        List<String> conclusions = jdbc.queryForList("select analyse_result from report_callback where monitor_id = ?", String.class, monitorId);
        assertEquals(List.of("NST反应型"), conclusions);
        JSONObject result = new JSONObject(jdbc.queryForMap("select a.ctg, a.gestational_weeks, a.has_introduce from t_analysis_result a "
                + "join report_callback c on c.id = a.report_id where c.monitor_id = ? order by a.id desc limit 1", monitorId));
        // 6 is LOW_SCORE's sum and 28+3 is the userLMP that the callback sends. Both callbacks
        // pushed to the doctor, including the update.
        assertEquals("6", result.getString("ctg"));
        assertEquals("28+3", result.getString("gestational_weeks"));
        assertEquals(2, records("/umeng/android/unicast", "U-" + doctorId).size());
        String silent = uniq("M");
        // An empty conclusion still answers errCode 0 but stores no callback row.
        assertEquals(0, callback(gravidaId, silent, "2026/12/01 08:00:00", LOW_SCORE, "").getIntValue("errCode"));
        assertEquals(0, jdbc.queryForObject("select count(*) from report_callback where monitor_id = ?", Integer.class, silent));
        // 无绑定中孕妇的报告照样保存
        String stranger = uniq("M");
        assertEquals("Success", callback(phone(), stranger, "2026/12/01 08:00:00", LOW_SCORE, "NST反应型").getString("errMsg"));
        assertEquals(1, jdbc.queryForObject("select count(*) from report_callback where monitor_id = ? and gravida_id is null",
                Integer.class, stranger));
    }

    @Test
    void analysisResultDetailOfCallbackAndUploadedReports() {
        String organId = newOrgan();
        long gravidaId = boundGravida(organId, "DOC1");
        JSONObject detail = ok(get("/api/tAnalysisResult/getAnalysisResultDetail?resultId={r}", report(gravidaId, "2026/12/01 08:00:00", LOW_SCORE)));
        assertEquals("31", detail.getString("age"));
        // observeTime shows eight hours after the start that was sent, on both paths. 2026/12/01
        // 08:00:00 becomes 2026-12-01 16:00:00, and the upload at 2026-12-10 08:00:00 becomes
        // 16:00:00.
        assertEquals("2026-12-01 16:00:00", detail.getString("observeTime"));
        assertEquals("20分钟", detail.getString("holdTime"));
        assertEquals("http://report/banner.png", detail.getString("reportBannerAddress"));
        assertEquals(bindNo(gravidaId), detail.getString("bindNo"));
        String uploaded = ok(analyse(organId, gravidaId, healthyTrace()));
        detail = ok(get("/api/tAnalysisResult/getAnalysisResultDetail?resultId={r}", uploaded));
        assertEquals("2026-12-10 16:00:00", detail.getString("observeTime"));
        // The uploaded report also shows 20分钟, matching the 08:00 to 08:20 window that analyse
        // sends.
        assertEquals("20分钟", detail.getString("holdTime"));
        assertEquals(jdbc.queryForObject("select gestational_weeks from t_analysis_result where id = ?", String.class, uploaded),
                detail.getString("gestationalWeeks"));
        refused(get("/api/tAnalysisResult/getAnalysisResultDetail?resultId={r}", -1), "分析报告不存在");
    }

    @Test
    void doctorReportListPagesAndFiltersAnswered() {
        String organId = newOrgan();
        String doctorId = uniq("DOC");
        long gravidaId = boundGravida(organId, doctorId);
        String answered = report(gravidaId, "2026/12/01 08:00:00", FULL_SCORE);
        String open = report(gravidaId, "2026/12/02 08:00:00", LOW_SCORE);
        // pageSize 1 over two reports gives total 2 and totalPages 2. The newest start comes
        // first, so page 1 holds the 12/02 report and page 2 the 12/01 report.
        JSONObject page = ok(post("/api/tAnalysisResult/app/getReportList", json("doctorId", doctorId, "pageNum", 1, "pageSize", 1)));
        assertEquals(2, page.getIntValue("total"));
        assertEquals(2, page.getIntValue("totalPages"));
        assertEquals(List.of(open), ids(page.getJSONArray("content"), "resultId"));
        // hasIntroduce 0 keeps only unreplied reports. The FULL_SCORE report counts as replied, so
        // only the LOW_SCORE report remains.
        JSONObject unanswered = ok(post("/api/tAnalysisResult/app/getReportList", json("doctorId", doctorId, "hasIntroduce", 0, "pageNum", 1, "pageSize", 10)));
        assertEquals(List.of(open), ids(unanswered.getJSONArray("content"), "resultId"));
        assertEquals("31", unanswered.getJSONArray("content").getJSONObject(0).getString("age"));
        JSONObject second = ok(post("/api/tAnalysisResult/app/getReportList", json("doctorId", doctorId, "pageNum", 2, "pageSize", 1)));
        assertEquals(List.of(answered), ids(second.getJSONArray("content"), "resultId"));
    }

    @Test
    void addIntroduceAndSignRefusesSecondReply() {
        long gravidaId = boundGravida(newOrgan(), "DOC1");
        String resultId = report(gravidaId, "2026/12/01 08:00:00", LOW_SCORE);
        JSONObject reply = json("resultId", resultId, "introduce", "建议复查", "signatureUrl", "sign.png");
        ok(post("/api/tAnalysisResult/app/addIntroduceAndSign", reply));
        assertEquals(1, flag("has_introduce", resultId));
        refused(post("/api/tAnalysisResult/app/addIntroduceAndSign", reply), "报告已回复");
        // A FULL_SCORE report is refused at once because it is created already replied.
        String full = report(gravidaId, "2026/12/01 09:00:00", FULL_SCORE);
        refused(post("/api/tAnalysisResult/app/addIntroduceAndSign", json("resultId", full, "introduce", "好", "signatureUrl", "s.png")), "报告已回复");
    }

    @Test
    void readFlagsChangeOnlyTheNamedReport() {
        long gravidaId = boundGravida(newOrgan(), "DOC1");
        String read = report(gravidaId, "2026/12/01 08:00:00", LOW_SCORE);
        String other = report(gravidaId, "2026/12/01 09:00:00", LOW_SCORE);
        ok(get("/api/tAnalysisResult/app/updateDoctorReadStatus?resultId={r}", read));
        ok(get("/api/tAnalysisResult/user/updatePatientReadStatus?resultId={r}", read));
        assertEquals(List.of(1, 1, 0, 0), List.of(flag("doctor_read_status", read), flag("patient_read_status", read),
                flag("doctor_read_status", other), flag("patient_read_status", other)));
        refused(get("/api/tAnalysisResult/user/updatePatientReadStatus?resultId={r}", -1), "分析报告不存在");
    }

    @Test
    void patientReportListShowsHerReports() {
        String organId = newOrgan();
        long gravidaId = boundGravida(organId, "DOC1");
        String resultId = report(gravidaId, "2026/12/01 08:00:00", LOW_SCORE);
        String idCard = jdbc.queryForObject("select patient_id_card from t_gravida_info where id = ?", String.class, gravidaId);
        JSONArray list = ok(get("/api/tAnalysisResult/user/getPatientReportList?patientIdCard={c}&organId={o}", idCard, organId));
        assertEquals(List.of(resultId), ids(list, "id"));
        assertEquals("20分钟", list.getJSONObject(0).getString("holdTime"));
        assertEquals("6", list.getJSONObject(0).getString("ctg"));
    }

    @Test
    void unreadNumSplitsAnsweredAndUnanswered() {
        String doctorId = uniq("DOC");
        long gravidaId = boundGravida(newOrgan(), doctorId);
        // Three reports: FULL_SCORE (replied, unread), LOW_SCORE (open, unread) and a LOW_SCORE
        // report the doctor has read. The unread total is 2, split into 1 open and 1 replied.
        report(gravidaId, "2026/12/01 08:00:00", FULL_SCORE);
        report(gravidaId, "2026/12/01 09:00:00", LOW_SCORE);
        ok(get("/api/tAnalysisResult/app/updateDoctorReadStatus?resultId={r}", report(gravidaId, "2026/12/01 10:00:00", LOW_SCORE)));
        JSONObject unread = ok(get("/api/tAnalysisResult/doctor/getUnreadNum?doctorId={d}", doctorId));
        assertEquals(List.of(2, 1, 1), List.of(unread.getIntValue("unReadTotal"), unread.getIntValue("unIntro"), unread.getIntValue("intro")));
        // A name that matches no one sets both split counts to 0 but leaves unReadTotal at 2, so
        // the name filter applies only to unIntro and intro.
        JSONObject nobody = ok(get("/api/tAnalysisResult/doctor/getUnreadNum?doctorId={d}&patientName={n}", doctorId, "无此人"));
        assertEquals(List.of(2, 0, 0), List.of(nobody.getIntValue("unReadTotal"), nobody.getIntValue("unIntro"), nobody.getIntValue("intro")));
    }

    @Test
    void managerReportListHonoursDateRangeAndTotalsMatch() {
        String organId = newOrgan();
        long gravidaId = boundGravida(organId, "DOC1");
        // This date falls outside 2026-11-10..2026-11-30, so it counts only once observeTimeBegin
        // is removed.
        report(gravidaId, "2026/11/01 08:00:00", LOW_SCORE);
        String inRange = report(gravidaId, "2026/11/15 08:00:00", LOW_SCORE);
        String answered = report(gravidaId, "2026/11/20 08:00:00", FULL_SCORE);
        JSONObject query = json("organId", organId, "observeTimeBegin", "2026-11-10", "observeTimeEnd", "2026-11-30", "pageNum", 1, "pageSize", 10);
        JSONObject page = ok(post("/api/tAnalysisResult/getManagerReportList", query));
        // Newest first, so the 11/20 report comes before the 11/15 report. The totals split into
        // one replied (FULL_SCORE) report and one open report.
        assertEquals(List.of(answered, inRange), ids(page.getJSONArray("content"), "resultId"));
        JSONObject total = ok(post("/api/tAnalysisResult/getManagerReportTotal", query));
        assertEquals(List.of(2, 1, 1), List.of(total.getIntValue("reportTotal"), total.getIntValue("introNum"), total.getIntValue("unIntroNum")));
        query.remove("observeTimeBegin");
        // With only the end date left, the 11/01 report joins and the total becomes 3.
        assertEquals(3, ((JSONObject) ok(post("/api/tAnalysisResult/getManagerReportTotal", query))).getIntValue("reportTotal"));
    }

    @Test
    void unSignReportListAndSoundFlag() {
        String organId = newOrgan();
        long gravidaId = boundGravida(organId, "DOC1");
        report(gravidaId, "2026/12/01 08:00:00", FULL_SCORE);
        String open = report(gravidaId, "2026/12/01 09:00:00", LOW_SCORE);
        // The flag is set on the open report because the unsigned list holds only unreplied
        // reports and leaves out the FULL_SCORE one.
        ok(post("/api/tAnalysisResult/setReportSoundFlag", json("resultId", open, "reportSoundFlag", 1)));
        JSONArray list = ok(get("/api/tAnalysisResult/getManagerUnSignReportList?organId={o}", organId));
        assertEquals(List.of(open), ids(list, "resultId"));
        assertEquals(1, list.getJSONObject(0).getIntValue("soundFlag"));
        refused(post("/api/tAnalysisResult/setReportSoundFlag", json("resultId", "-1", "reportSoundFlag", 1)), "报告不存在");
    }

    @Test
    void hourlyJobFetchesMissingReportsForUploadedRecords() {
        String organId = newOrgan();
        String doctorId = uniq("DOC");
        long gravidaId = boundGravida(organId, doctorId);
        // Inserted with result_flag 0 and no analysis result, which is the state the job picks up.
        jdbc.update("insert into t_equip_record (gravida_id, organ_id, monitor_tk, begin_time, end_time, fhr, fm, toco, result_flag) "
                + "values (?, ?, ?, '2026-12-10 08:00:00', '2026-12-10 08:20:00', ?, '00', '00', 0)", gravidaId, organId, uniq("TK"), healthyTrace());
        long recordId = jdbc.queryForObject("select max(id) from t_equip_record where gravida_id = ?", Long.class, gravidaId);
        // After the job runs, the record is flagged 1, its result holds ctg 10 from the healthy
        // trace, and exactly one push reached the doctor.
        equipRecordService.getRecordResult();
        assertEquals(1, jdbc.queryForObject("select result_flag from t_equip_record where id = ?", Integer.class, recordId));
        assertEquals("10", jdbc.queryForObject("select ctg from t_analysis_result where recod_id = ?", String.class, recordId));
        assertEquals(1, records("/umeng/android/unicast", "U-" + doctorId).size());
    }
}

/*
 * 替身（stand-in），仅供测试与本地运行：医院胎监平台 /hospital/getMonitorAnalysis 的分析计算。
 * Stand-in for the hospital monitoring platform's NST analysis, written for tests and local runs.
 *
 * 输入：十六进制 FHR / TOCO，每 2 位一个无符号字节样本，每秒一个样本（与项目 ChartUtils 同样解码，末尾奇数位忽略）。
 * 输出：以 "|" 分成 7 段的结果串（调用方 TAnalysisResultServiceImpl.parseResultAndSave 解析）：
 *   [0] 分析文字  [1] 加速起始秒（逗号分隔）  [2] 五项评分 "name,score,value"（分号分隔，score 0..2）
 *   [3] 每分钟基线 "start,end,value"  [4] 加速峰值  [5] "max,V;min,V;mean,V"  [6] 宫缩 "start,end,peak"
 * 样本少于 60 个时只返回三段："数据不足，无法完整分析||" + 五项 0 分。
 */
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IntSummaryStatistics;
import java.util.List;
import java.util.Locale;
import java.util.function.IntPredicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

final class CtgAnalysis {

    private static final int MIN_SAMPLES = 60;
    /** 加速 / 减速：偏离基线 >= 15 bpm，持续 >= 15 s；运行段内允许 <= 2 s 的间断 */
    private static final int EVENT_BPM = 15;
    private static final int EVENT_SECONDS = 15;
    private static final int GAP = 2;

    private CtgAnalysis() { }

    static int[] decode(String hex) {
        if (hex == null) {
            return new int[0];
        }
        int[] out = new int[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            out[i] = hi < 0 || lo < 0 ? 0 : hi * 16 + lo;
        }
        return out;
    }

    static String analyse(String fhrHex, String tocoHex) {
        int[] fhr = decode(fhrHex);
        if (fhr.length < MIN_SAMPLES) {
            return "数据不足，无法完整分析||" + scores(0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
        int n = fhr.length;
        boolean[] valid = new boolean[n];
        for (int i = 0; i < n; i++) {
            valid[i] = fhr[i] >= 50 && fhr[i] <= 240;
        }

        // 基线：先取全部有效样本均值找出加速/减速，再去掉这些段重算一次
        double base = mean(fhr, i -> valid[i]);
        List<int[]> acc = List.of();
        List<int[]> dec = List.of();
        boolean[] event = new boolean[n];
        for (int pass = 0; pass < 2; pass++) {
            final double b = base;
            acc = runs(n, i -> valid[i] && fhr[i] - b >= EVENT_BPM, EVENT_SECONDS);
            dec = runs(n, i -> valid[i] && b - fhr[i] >= EVENT_BPM, EVENT_SECONDS);
            event = new boolean[n];
            mark(event, acc);
            mark(event, dec);
            boolean[] ev = event;
            double calm = mean(fhr, i -> valid[i] && !ev[i]);
            if (!Double.isNaN(calm)) {
                base = calm;
            }
        }
        boolean[] ev = event;
        IntPredicate calm = i -> valid[i] && !ev[i];
        int baseline = Double.isNaN(base) ? 0 : (int) Math.round(base);

        // 变异振幅：每 60 s 窗口（至少 30 个平稳样本）内 max-min 的平均
        double ampSum = 0;
        int windows = 0;
        StringBuilder perMinute = new StringBuilder();
        for (int w = 0; w < n; w += 60) {
            int end = Math.min(w + 60, n);
            IntSummaryStatistics win = IntStream.range(w, end).filter(calm).map(i -> fhr[i]).summaryStatistics();
            if (win.getCount() >= 30) {
                ampSum += win.getMax() - win.getMin();
                windows++;
            }
            perMinute.append(w == 0 ? "" : ";").append(w).append(',').append(end).append(',')
                    .append(win.getCount() > 0 ? Math.round(win.getAverage()) : baseline);
        }
        int amplitude = windows == 0 ? 0 : (int) Math.round(ampSum / windows);

        // 变异频率：平稳样本穿越基线（偏离超过 1 bpm 才算一侧）的次数 / 分钟
        int crossings = 0;
        int side = 0;
        int calmCount = 0;
        for (int i = 0; i < n; i++) {
            if (!calm.test(i)) {
                continue;
            }
            calmCount++;
            double d = fhr[i] - base;
            int s = d > 1 ? 1 : d < -1 ? -1 : 0;
            if (s != 0) {
                if (side != 0 && s != side) {
                    crossings++;
                }
                side = s;
            }
        }
        double frequency = calmCount == 0 ? 0 : Math.round(crossings * 600.0 / calmCount) / 10.0;

        int sBase = baseline >= 110 && baseline <= 160 ? 2 : baseline >= 100 && baseline <= 180 ? 1 : 0;
        int sAmp = amplitude >= 6 && amplitude <= 25 ? 2 : amplitude >= 3 && amplitude <= 30 ? 1 : 0;
        int sFreq = frequency >= 6 ? 2 : frequency >= 2 ? 1 : 0;
        int sAcc = Math.min(acc.size(), 2);
        int sDec = dec.isEmpty() ? 2 : dec.size() == 1 ? 1 : 0;
        int ctg = sBase + sAmp + sFreq + sAcc + sDec;

        // 宫缩：toco >= 30 持续 >= 30 s
        int[] toco = decode(tocoHex);
        List<int[]> contractions = runs(toco.length, i -> toco[i] >= 30, 30);

        String variation = sAmp == 2 ? "正常" : amplitude < 6 ? "减弱" : "增大";
        StringBuilder text = new StringBuilder(ctg >= 8 ? "NST反应型" : ctg >= 5 ? "NST可疑型" : "NST无反应型")
                .append("：基线").append(baseline).append("bpm，变异").append(variation)
                .append("，加速").append(acc.size()).append("次");
        if (!dec.isEmpty()) {
            text.append("，减速").append(dec.size()).append("次");
        }
        if (!contractions.isEmpty()) {
            text.append("，宫缩").append(contractions.size()).append("次");
        }

        String accStarts = acc.stream().map(r -> String.valueOf(r[0])).collect(Collectors.joining(","));
        String accPeaks = acc.stream().map(r -> String.valueOf(peak(fhr, r))).collect(Collectors.joining(","));
        IntSummaryStatistics all = IntStream.range(0, n).filter(i -> valid[i]).map(i -> fhr[i]).summaryStatistics();
        String summary = all.getCount() == 0 ? "max,0;min,0;mean,0"
                : "max," + all.getMax() + ";min," + all.getMin() + ";mean," + Math.round(all.getAverage());
        String tocoPart = contractions.stream().map(r -> r[0] + "," + (r[1] + 1) + "," + peak(toco, r))
                .collect(Collectors.joining(";"));
        return text + "|" + accStarts + "|"
                + scores(sBase, sAmp, sFreq, sAcc, sDec, baseline, amplitude, frequency, acc.size(), dec.size())
                + "|" + perMinute + "|" + accPeaks + "|" + summary + "|" + tocoPart;
    }

    private static String scores(int sBase, int sAmp, int sFreq, int sAcc, int sDec, int baseline,
                                 int amplitude, double frequency, int accCount, int decCount) {
        return "baseline," + sBase + "," + baseline
                + ";amplitude," + sAmp + "," + amplitude
                + ";frequency," + sFreq + "," + String.format(Locale.ROOT, "%.1f", frequency)
                + ";acceleration," + sAcc + "," + accCount
                + ";deceleration," + sDec + "," + decCount;
    }

    /** 满足条件的连续段 [start, end]（允许 <= GAP 秒的间断），长度 >= minLen */
    private static List<int[]> runs(int n, IntPredicate in, int minLen) {
        List<int[]> out = new ArrayList<>();
        int start = -1;
        int last = -1;
        for (int i = 0; i <= n; i++) {
            boolean hit = i < n && in.test(i);
            if (hit) {
                if (start < 0) {
                    start = i;
                }
                last = i;
            } else if (start >= 0 && (i - last > GAP || i == n)) {
                if (last - start + 1 >= minLen) {
                    out.add(new int[]{start, last});
                }
                start = -1;
            }
        }
        return out;
    }

    private static void mark(boolean[] flags, List<int[]> runs) {
        for (int[] r : runs) {
            for (int i = r[0]; i <= r[1]; i++) {
                flags[i] = true;
            }
        }
    }

    private static double mean(int[] v, IntPredicate use) {
        return IntStream.range(0, v.length).filter(use).map(i -> v[i]).average().orElse(Double.NaN);
    }

    private static int peak(int[] v, int[] run) {
        return Arrays.stream(v, run[0], run[1] + 1).max().orElse(0);
    }


}

/*
 * Text helpers for display: stripping markup and whitespace, formatting a timestamp, and splitting
 * a remaining time into days, hours and minutes.
 */
package com.pelrilor.reader.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtils {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 去掉标签、&nbsp; 和空白，用于列表里紧凑显示简介
     */
    public static String replace(String str) {
        if (str == null) {
            return "";
        }
        // Runs in order tags, &nbsp;, then whitespace and full-width spaces: "<p>a&nbsp; b</p>"
        // becomes "ab".
        return str.replaceAll("<[^>]*>", "")
                .replaceAll("&nbsp;", "")
                .replaceAll("[\\s\\u3000]+", "");
    }

    public static String dateConvert(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /**
     * 从 now 到 exp 还剩的 [天, 小时, 分钟]，已过期为 0
     */
    public static long[] differentDaysByMillisecond(long now, long exp) {
        // For 90,061,000 ms left this gives [1, 1, 1]; the remaining 1 s is dropped.
        long diff = Math.max(0, exp - now);
        return new long[]{diff / DAY, diff % DAY / HOUR, diff % HOUR / MINUTE};
    }
}

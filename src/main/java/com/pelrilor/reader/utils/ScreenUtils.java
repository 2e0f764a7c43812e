/*
 * Converts dp to pixels and reports the screen size using the display metrics of the application's
 * resources.
 */
package com.pelrilor.reader.utils;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.pelrilor.reader.ReaderApplication;

public class ScreenUtils {

    public static int dpToPx(int dp) {
        // applyDimension multiplies by the density and the cast truncates: at density 2.0, 10 dp
        // gives 20 px, and 1.5 px would become 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics());
    }

    /**
     * [0] 宽，[1] 高，单位 px
     */
    public static int[] getAppSize() {
        DisplayMetrics metrics = getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static DisplayMetrics getDisplayMetrics() {
        return ReaderApplication.getContext().getResources().getDisplayMetrics();
    }
}

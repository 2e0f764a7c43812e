/*
 * Logs a throwable with its stack trace at error level under one tag; a null message prints as
 * "null".
 */
package com.pelrilor.reader.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "Reader";

    public static void e(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}

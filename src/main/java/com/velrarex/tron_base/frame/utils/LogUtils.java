/*
 * Logs at error level; a null message becomes the text "null".
 */
package com.velrarex.tron_base.frame.utils;

import android.util.Log;

public class LogUtils {
    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}

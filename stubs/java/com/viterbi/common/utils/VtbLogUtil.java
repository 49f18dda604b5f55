package com.viterbi.common.utils;

import android.util.Log;

/**
 * Stand-in for the maker's common library: error logging.
 */
public class VtbLogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

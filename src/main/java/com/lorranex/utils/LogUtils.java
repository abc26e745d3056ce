/*
 * Static error-log entry point, called by SPUtils, with a fixed tag.
 */
package com.lorranex.utils;

public class LogUtils {

    private static final String TAG = "yjjLog";

    public static void e(String msg) {
    }
}

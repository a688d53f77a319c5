package com.navercorp.nid.log;

import android.util.Log;

/**
 * The login SDK's log: lines go to logcat under the SDK's prefix and the caller's tag.
 */
public class NidLog {
    private static String prefix = "NID";

    public static void init() {
        prefix = "NID";
    }

    public static void setPrefix(String newPrefix) {
        prefix = newPrefix;
    }

    private static String tag(String tag) {
        return prefix + "_" + tag;
    }

    public static void d(String tag, String message) {
        Log.d(tag(tag), String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag(tag), String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag(tag), String.valueOf(message));
    }

    public static void w(String tag, Throwable e) {
        Log.w(tag(tag), e);
    }

    public static void e(String tag, String message) {
        Log.e(tag(tag), String.valueOf(message));
    }

    public static void e(String tag, Throwable e) {
        Log.e(tag(tag), String.valueOf(e), e);
    }
}

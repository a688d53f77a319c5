/*
 * Gates Android error-level logging behind one static switch that starts off: log returns early
 * while loggingEnabled is false, enableLogging sets the switch for the whole process, and
 * nonCheckLog writes regardless of it.
 */
package com.naver.workson.pure.common;

import android.util.Log;

public class Logger {
    public static final String TAG_BREAKOUT_ROOMS = "Breakout_OkHttp";
    public static final String TAG_WORKS_ON = "TAG_WORKS_ON";
    public static final String TAG = "whaleOn_log";
    public static final String TAG_MEMBER = "member_log";
    public static final String TAG_PLANET_KIT = "planet_kit_log";
    public static final String TAG_STUDY = "study_log";
    public static boolean loggingEnabled = false;

    public static void enableLogging(boolean value) {
        loggingEnabled = value;
    }

    public static boolean isLoggingMode() {
        return loggingEnabled;
    }

    public static void log(String tag, String Message) {
        if (!loggingEnabled) {
            return;
        }

        nonCheckLog(tag, Message);
    }

    /**
     * Skips the switch entirely, and every call goes to Log.e at error priority.
     */
    public static void nonCheckLog(String tag, String Message) {
        Log.e(tag, Message);
    }
}

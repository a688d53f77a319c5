/*
 * Keeps a process-wide offset between server time and device time, learned from a server timestamp
 * or an HTTP Date header. now() returns device time shifted by that offset. Before any sync the
 * offset is 0, so now() equals System.currentTimeMillis() and hasSynced is false.
 */
package com.naver.workson.pure.service;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class WhaleOnServerClock {

    public static volatile long offsetMs = 0L;
    public static volatile boolean synced = false;

    public static long now() {
        return System.currentTimeMillis() + offsetMs;
    }

    public static boolean hasSynced() {
        return synced;
    }

    public static long getOffsetMs() {
        return offsetMs;
    }

    public static void onServerTimestampReceived(long serverTimestampMs) {
        if (serverTimestampMs <= 0) return;
        // Each sample replaces the previous offset. Example: server 1000500 against device 1000000
        // gives 500, so now() runs 500 ms ahead. Non-positive timestamps are ignored.
        offsetMs = serverTimestampMs - System.currentTimeMillis();
        synced = true;
    }

    public static void onHttpDateHeader(String dateHeader) {
        if (TextUtils.isEmpty(dateHeader)) return;
        // A new formatter is built per call because SimpleDateFormat is not thread-safe. Locale.US
        // keeps English day and month names parseable on any device locale. A header that fails to
        // parse leaves the offset unchanged.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            Date parsed = format.parse(dateHeader);
            if (parsed != null) {
                onServerTimestampReceived(parsed.getTime());
            }
        } catch (ParseException e) {
            // ignore malformed header
        }
    }
}

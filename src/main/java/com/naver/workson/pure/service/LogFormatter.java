/*
 * Static helpers that prefix a log message with a bracketed tag or index.
 */
package com.naver.workson.pure.service;

import java.util.Locale;

public abstract class LogFormatter {
    public static String formatTagged(String tag, String message) {
        // A null tag gives empty brackets, e.g. tag null and message hi give [] hi.
        return String.format(Locale.getDefault(), "[%s] %s", tag != null ? tag : "", message);
    }

    public static String formatIndexed(int index, String message) {
        return String.format(Locale.getDefault(), "[%d] %s", index, message);
    }
}

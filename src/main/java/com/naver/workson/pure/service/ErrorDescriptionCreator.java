/*
 * Formats an error code and a description as "[code] description" with the default locale, and
 * turns a null string code into empty brackets.
 */
package com.naver.workson.pure.service;

import java.util.Locale;

class ErrorDescriptionCreator {
    public static String defaultDescription = "";

    public ErrorDescriptionCreator() {
    }

    public static String formatErrorWithIntCode(int statusCode, String description) {
        return String.format(Locale.getDefault(), "[%d] %s", statusCode, description);
    }

    public static String formatErrorWithStringCode(String statusCode, String description) {
        statusCode = statusCode == null ? "" : statusCode;

        return String.format(Locale.getDefault(), "[%s] %s", statusCode, description);
    }
}

/*
 * Holds the crash-report settings as static fields: the report mode starts as SILENT, and the
 * title and message start from the two default strings. The getters and setters on the shared
 * instance read and write those statics, so every caller sees one common set of values.
 */
package com.naver.nelo.sdk.android.config;

import com.naver.nelo.sdk.android.CrashReportMode;

import org.jetbrains.annotations.NotNull;

public final class CrashConfig {
    @NotNull
    public static final String defaultMessage = "An unexpected error occurred forcing the application to stop. Please help us fix this by sending us error data, all you have to do is click OK.";
    @NotNull
    public static final String defaultTitle = "App has crashed.";

    @NotNull
    public static final CrashConfig instance = new CrashConfig();

    @NotNull
    public static CrashReportMode reportMode = CrashReportMode.SILENT;
    @NotNull
    public static String title = defaultTitle;
    @NotNull
    public static String message = defaultMessage;

    @NotNull
    public final String getMessage() {
        return message;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @NotNull
    public final CrashReportMode getReportMode() {
        return reportMode;
    }

    /**
     * Stores the value as given, with no check; passing defaultMessage, or defaultTitle to
     * setTitle, restores the starting text.
     */
    public final void setMessage(@NotNull String value) {
        message = value;
    }

    public final void setTitle(@NotNull String value) {
        title = value;
    }

    public final void setReportMode(@NotNull CrashReportMode value) {
        reportMode = value;
    }
}

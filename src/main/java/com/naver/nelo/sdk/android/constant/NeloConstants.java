/*
 * Gathers the SDK's fixed strings: platform and project names, title and rooted-state labels, the
 * crash-dump type, and the field names used as keys in requests and in system information. The
 * instance field is the only object the class creates, and every member is static.
 */
package com.naver.nelo.sdk.android.constant;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class NeloConstants {

    @NotNull
    public static final NeloConstants instance = new NeloConstants();

    @NotNull
    public static final String crashDumpType = "CrashDump";

    @NotNull
    public static final String dashSeparator = "-";

    @NotNull
    public static final String unknownValue = "Unknown";

    @NotNull
    public static final String androidPlatformName = "nelo2-android";

    @NotNull
    public static final String logProjectName = "nelo2-log";

    /**
     * Ends in a space, so a version string appended to it reads as one phrase.
     */
    @NotNull
    public static final String androidPrefix = "Android ";

    @NotNull
    public static final String rootedLabel = "Rooted";

    /**
     * rootedLabel uses the same text as the "Rooted" entry in systemInfoKeys.
     */
    @NotNull
    public static final String notRootedLabel = "Not Rooted";

    @NotNull
    public static final String crashLogTitle = "Nelo Crash Log";

    @NotNull
    public static final String logTitle = "Nelo Log";

    @NotNull
    public static final String initTag = "NeloInit";

    @NotNull
    public static final String brokenInfoKey = "BROKEN_INFO";

    /**
     * Holds twenty-seven request field names, including the token and project fields, the
     * exception and dump fields, the session fields and the user id.
     */
    @JvmField
    @NotNull
    public static final String[] requestKeys = new String[]{
            "txtToken",
            "projectKey",
            "projectVersion",
            "projectName",
            "body",
            "Exception",
            "ExceptionType",
            "StackTraceHashkey",
            "Cause",
            "logLevel",
            "logType",
            "logSource",
            "logTime",
            "sendTime",
            "NeloSDK",
            "NeloInstallID",
            "NeloEvent",
            "SessionSaved",
            "SessionID",
            "Platform",
            "DmpData",
            "DmpReport",
            "DmpFormat",
            "DmpType",
            "DmpSymbol",
            "SystemMetric",
            "UserId"
    };

    /**
     * Holds eleven system-information field names, covering device, network, storage, memory, root
     * state and three logcat buffers.
     */
    @JvmField
    @NotNull
    public static final String[] systemInfoKeys = new String[]{
            "Locale",
            "DeviceModel",
            "NetworkType",
            "Carrier",
            "FreeDiskSpace",
            "FreeMemory",
            "CountryCode",
            "Rooted",
            "LogcatMain",
            "LogcatRadio",
            "LogcatEvents"
    };

    /**
     * A single zero-length array that callers can reuse wherever an empty String array is needed.
     */
    @JvmField
    @NotNull
    public static final String[] emptyStrings = new String[0];
}

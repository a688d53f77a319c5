/*
 * Holds the string keys under which log attributes are stored, shared by BasicInfoManager's cache
 * and by LogGenerator's attribute maps and exclusion sets. The exact spelling and case of each
 * value becomes the key in a log's attribute map, so changing a value changes the key in logs
 * built afterwards. Some keys are filled automatically by BasicInfoManager; others appear only
 * when a caller or LogGenerator supplies them.
 */
package com.naver.nelo.sdk.android.log;

import org.jetbrains.annotations.NotNull;

// fields of log attribute
public final class LogAttributes {
    /**
     * Filled from the current network IP address and replaced whenever BasicInfoManager.updateHost
     * runs.
     */
    @NotNull
    public static final String hostAttr = "host";
    @NotNull
    public static final String sendTimeAttr = "sendTime";
    /**
     * Set by LogGenerator.createLog after extras and exclusions are applied, so it always carries
     * the log's own time.
     */
    @NotNull
    public static final String logTimeAttr = "logTime";
    @NotNull
    public static final String bodyAttr = "body";
    @NotNull
    public static final String neloEventAttr = "NeloEvent";
    @NotNull
    public static final String sessionSavedAttr = "SessionSaved";
    @NotNull
    public static final String tagAttr = "Tag";
    @NotNull
    public static final String projectKeyAttr = "projectKey";
    @NotNull
    public static final String projectNameAttr = "projectName";
    @NotNull
    public static final String exceptionTypeAttr = "ExceptionType";
    @NotNull
    public static final String stackTraceHashkeyAttr = "StackTraceHashkey";
    @NotNull
    public static final String dmpReportAttr = "DmpReport";
    @NotNull
    public static final String dmpFormatAttr = "DmpFormat";
    @NotNull
    public static final String dmpTypeAttr = "DmpType";
    @NotNull
    public static final String dmpSymbolAttr = "DmpSymbol";
    @NotNull
    public static final String systemMetricAttr = "SystemMetric";
    @NotNull
    public static final String freeDiskSpaceAttr = "FreeDiskSpace";
    @NotNull
    public static final String freeMemoryAttr = "FreeMemory";
    @NotNull
    public static final String processNameAttr = "processName";
    /**
     * logLevelAttr, bodyAttr and sendTimeAttr are stripped from every exclusion set by
     * LogGenerator.excludeKeys, so they cannot be dropped.
     */
    @NotNull
    public static final String logLevelAttr = "logLevel";
    @NotNull
    public static final String errorCodeAttr = "errorCode";
    @NotNull
    public static final String userIdAttr = "UserId";
    @NotNull
    public static final String versionCodeAttr = "VersionCode";
    @NotNull
    public static final String locationAttr = "Location";
    @NotNull
    public static final String platformAttr = "Platform";
    @NotNull
    public static final String carrierAttr = "Carrier";
    @NotNull
    public static final String networkTypeAttr = "NetworkType";
    @NotNull
    public static final String deviceModelAttr = "DeviceModel";
    @NotNull
    public static final String countryCodeAttr = "CountryCode";
    @NotNull
    public static final String neloSdkAttr = "NeloSDK";
    /**
     * LogGenerator writes the literals "Exception", "Cause", "Location" and "DmpData" rather than
     * these constants, so the values must stay equal for both to refer to the same key.
     */
    @NotNull
    public static final String exceptionAttr = "Exception";
    @NotNull
    public static final String causeAttr = "Cause";
    @NotNull
    public static final String sessionIdAttr = "SessionID";
    @NotNull
    public static final String neloInstallIdAttr = "NeloInstallID";
    @NotNull
    public static final String localeAttr = "Locale";
    @NotNull
    public static final String dmpDataAttr = "DmpData";
    @NotNull
    public static final String rootedAttr = "Rooted";
    @NotNull
    public static final String logcatMainAttr = "LogcatMain";
    @NotNull
    public static final String logcatRadioAttr = "LogcatRadio";
    @NotNull
    public static final String logcatEventsAttr = "LogcatEvents";
    @NotNull
    public static final String txtTokenAttr = "txtToken";
    @NotNull
    public static final String projectVersionAttr = "projectVersion";
    /**
     * BasicInfoManager's default value is replaced by "CrashDump" for fatal or crash logs through
     * LogGenerator.prepareExtras.
     */
    @NotNull
    public static final String logSourceAttr = "logSource";
    @NotNull
    public static final String logTypeAttr = "logType";
    /**
     * Every other member is a static constant, so this shared instance holds no state of its own.
     */
    @NotNull
    public static final LogAttributes instance = new LogAttributes();
}

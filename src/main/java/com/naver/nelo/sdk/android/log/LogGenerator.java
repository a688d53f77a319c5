/*
 * Builds Log objects by merging cached device attributes, caller extras and level, message and
 * throwable details into one attribute map. generateLog fixes the timestamp, adds crash data
 * through prepareExtras when the log is fatal or a crash, assembles attributes with
 * buildAttributes, works out which keys to drop with excludeKeys, then hands all of it to
 * createLog. In createLog later layers win: basic info is written first, extras overwrite it,
 * excluded keys are removed, and logTime is set last.
 */
package com.naver.nelo.sdk.android.log;

import android.text.TextUtils;

import com.naver.nelo.sdk.android.AppLogger;
import com.naver.nelo.sdk.android.LogLevel;
import com.naver.nelo.sdk.android.utils.DeviceInfo;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LogGenerator {
    @NotNull
    public static final LogGenerator instance = new LogGenerator();

    @NotNull
    public final Log createEmptyLog() {
        // Carries no basic info and no logTime attribute, unlike logs from createLog.
        return new Log("", LogType.NORMAL, System.currentTimeMillis(), new ConcurrentHashMap());
    }

    public final Log createLog(String id, LogType logType, Map<String, ? extends Object> extraData, Set<String> exclude, long logTime) {
        ConcurrentHashMap<String, Object> logAttributes = new ConcurrentHashMap<>();
        BasicInfoManager.instance.fillInBasicInfo(logAttributes);
        // Extras overwrite cached basic info with the same key; the exclusions below run
        // afterwards, so they can remove keys of either kind.
        logAttributes.putAll(extraData);
        Iterator<String> iterator = exclude.iterator();
        while (iterator.hasNext()) {
            logAttributes.remove(iterator.next());
        }
        // Written after the removals, so logTime can be neither excluded nor overridden by extras.
        logAttributes.put(LogAttributes.logTimeAttr, Long.valueOf(logTime));
        return new Log(id, logType, logTime, logAttributes);
    }

    // Bits of the mask select which of the last two arguments take their defaults
    public static Map prepareExtras$default(LogGenerator logGenerator, LogLevel logLevel, LogType logType, Throwable th, Map map, int i, Object obj) {
        // For example, mask 12 sets both bits, so the call uses a null throwable and an empty map.
        if ((i & 4) != 0) {
            th = null;
        }
        if ((i & 8) != 0) {
            map = MapsKt.emptyMap();
        }
        return logGenerator.prepareExtras(logLevel, logType, th, map);
    }

    @NotNull
    public final Log generateLog(
            @NotNull String id,
            @NotNull LogType logType,
            @NotNull Map<String, ? extends Object> originalExtras,
            @NotNull Set<String> excludeAttributes,
            @Nullable Long logTime,
            @NotNull Map<String, ? extends Object> additionalExtras,
            @NotNull LogLevel logLevel,
            @NotNull String message,
            @Nullable Throwable throwable
    ) {
        long safeLogTime;
        // A null logTime becomes the current time, and that one value is used both for the
        // attributes and for the Log itself.
        if (logTime != null) {
            safeLogTime = logTime.longValue();
        } else {
            safeLogTime = System.currentTimeMillis();
        }

        Map<String, Object> preparedExtras = prepareExtras(
                logLevel,
                logType,
                throwable,
                additionalExtras
        );

        // excludeKeys receives preparedExtras, not originalExtras: with exclude
        // {"Carrier","Locale"} and a normal-level additionalExtras {"Locale":"ko"}, the set
        // becomes {"Carrier"}, so Carrier is dropped and Locale stays "ko".
        return createLog(
                id,
                logType,
                buildAttributes(
                        originalExtras,
                        preparedExtras,
                        logLevel,
                        message,
                        throwable,
                        Long.valueOf(safeLogTime)
                ),
                excludeKeys(
                        excludeAttributes,
                        preparedExtras,
                        throwable
                ),
                safeLogTime
        );
    }

    @Nullable
    public final String getCauseMessage(@NotNull Throwable throwable) {
        // Uses the cause's string form when a cause exists, otherwise the throwable's own message,
        // which may be null; buildAttributes then omits Cause.
        return throwable.getCause() != null ? String.valueOf(throwable.getCause()) : throwable.getMessage();
    }

    @Nullable
    public final String getStackTraceString(@NotNull Throwable throwable) {
        StringWriter buffer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(buffer));
        return buffer.toString();
    }

    public final Map<String, Object> buildAttributes(
            Map<String, ? extends Object> originalExtras,
            Map<String, ? extends Object> assembledExtras,
            LogLevel logLevel,
            String message,
            Throwable throwable,
            Long logTime
    ) {
        // Layering order: originalExtras first, assembledExtras overwrite them, then level and
        // body overwrite both.
        Map attributes = new HashMap(originalExtras);
        attributes.putAll(assembledExtras);
        attributes.put(LogAttributes.logLevelAttr, logLevel.name());
        // TextUtils.isEmpty treats null and "" alike, so both produce the default body.
        attributes.put(LogAttributes.bodyAttr, TextUtils.isEmpty(message) ? "Nelo Log" : message);

        if (throwable != null) {
            String stackTraceString = instance.getStackTraceString(throwable);
            if (stackTraceString != null) {
                attributes.put("Exception", stackTraceString);
            }

            String causeMessage = instance.getCauseMessage(throwable);
            if (causeMessage != null) {
                attributes.put("Cause", causeMessage);
            }

            // Location is the top stack frame and is left out when the stack trace is empty.
            if (throwable.getStackTrace().length != 0) {
                attributes.put("Location", throwable.getStackTrace()[0].toString());
            }
        }

        return attributes;
    }

    public final Set<String> excludeKeys(Set<String> excludeAttributes, Map<String, ? extends Object> extraData, Throwable throwable) {
        Set<String> keys = Collections.synchronizedSet(new HashSet<String>());
        Iterator<String> it = excludeAttributes.iterator();
        while (it.hasNext()) {
            keys.add(it.next());
        }
        Iterator<String> it2 = extraData.keySet().iterator();
        while (it2.hasNext()) {
            keys.remove(it2.next());
        }
        // These keys stay in every log; Exception is protected only when a throwable exists, while
        // Cause and Location can still be excluded.
        keys.remove(LogAttributes.logLevelAttr);
        keys.remove(LogAttributes.bodyAttr);
        keys.remove(LogAttributes.sendTimeAttr);
        if (throwable != null) {
            keys.remove("Exception");
        }
        return keys;
    }

    public final Map<String, Object> prepareExtras(LogLevel logLevel, LogType logType, Throwable throwable, Map<String, ? extends Object> additionalExtras) {
        // Only FATAL level or CRASH type gets dump data; any other log gets the caller's map back
        // as is, not a copy.
        if (logLevel != LogLevel.FATAL && logType != LogType.CRASH) {
            return (Map<String, Object>) additionalExtras;
        }
        Map extrasMap = new HashMap();
        extrasMap.put("DmpData", DeviceInfo.getDeviceInformation(AppLogger.INSTANCE.getContext(), throwable));
        extrasMap.put(LogAttributes.logSourceAttr, "CrashDump");
        // Caller extras go in last, so they may override DmpData and the CrashDump source;
        // CrashDump itself replaces BasicInfoManager's default logSource because extras overwrite
        // basic info in createLog.
        extrasMap.putAll((Map) additionalExtras);
        return extrasMap;
    }
}

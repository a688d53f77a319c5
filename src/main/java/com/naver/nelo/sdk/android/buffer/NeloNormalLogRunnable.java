/*
 * Holds the arguments of one normal log call. When the executor runs it, it builds a NORMAL Log
 * through LogGenerator and enqueues it on NeloMessages, logging any Throwable instead of letting
 * it escape the worker. estimateBytes supplies the size that MaxMemQueue uses for its memory
 * limit.
 */
package com.naver.nelo.sdk.android.buffer;

import com.naver.nelo.sdk.android.LogLevel;
import com.naver.nelo.sdk.android.flush.NeloMessages;
import com.naver.nelo.sdk.android.log.Log;
import com.naver.nelo.sdk.android.log.LogGenerator;
import com.naver.nelo.sdk.android.log.LogType;
import com.naver.nelo.sdk.android.logger.Logger;
import com.naver.nelo.sdk.android.utils.RuntimeUtils;

import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NeloNormalLogRunnable implements Runnable {

    public final String tag;
    public final Map<String, Object> customFields;
    public final Set<String> tags;
    public final Long timestamp;
    public final Map<String, Object> userFields;
    public final LogLevel level;
    public final String message;
    public final Throwable throwable;

    /**
     * Counts chars, not encoded bytes: key length plus String.valueOf(value) length over both
     * maps, plus the message; e.g. customFields {"id": 42}, no userFields and message "hello" give
     * 2 + 2 + 5 = 9. A null value counts as "null", 4 chars; tag, tags and throwable are not
     * counted.
     */
    public final long estimateBytes() {
        long sum = 0;
        for (Map.Entry<String, Object> entry: customFields.entrySet()) {
            String k = entry.getKey();
            Object v = entry.getValue();
            sum += k.length() + String.valueOf(v).length();
        }
        for (Map.Entry<String, Object> entry: userFields.entrySet()) {
            String k = entry.getKey();
            Object v = entry.getValue();
            sum += k.length() + String.valueOf(v).length();
        }
        sum += message.length();
        return sum;
    }

    public NeloNormalLogRunnable(
        @NotNull String tag,
        @NotNull Map<String, ? extends Object> customFields,
        @NotNull Set<String> tags,
        @Nullable Long timestamp,
        @NotNull Map<String, ? extends Object> userFields,
        @NotNull LogLevel level,
        @NotNull String message,
        @Nullable Throwable throwable
    ) {
        super();

        this.tag = tag;
        // Unchecked cast from the wildcard map; the reference is stored as given, so the task sees
        // whatever the map holds when it runs.
        this.customFields = (Map<String, Object>) customFields;
        this.tags = tags;
        this.timestamp = timestamp;
        this.userFields = (Map<String, Object>) userFields;
        this.level = level;
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        // Catching Throwable keeps failures in log generation from reaching the worker's
        // uncaught-exception handler.
        try {
            // record log
            Log log = LogGenerator.instance.generateLog(
                tag, LogType.NORMAL,
                customFields,
                tags,
                timestamp,
                userFields,
                level, message, throwable
            );
            NeloMessages.INSTANCE.enqueueEvent(log);
        } catch (Throwable e) {
            Logger.error$default(
                RuntimeUtils.getLogger(),
                "NeloLogRunnable, handleLog error",
                e,
                null, 4, null
            );
        }
    }
}

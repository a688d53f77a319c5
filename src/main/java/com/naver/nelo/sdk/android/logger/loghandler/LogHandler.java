package com.naver.nelo.sdk.android.logger.loghandler;

import com.naver.nelo.sdk.android.LogLevel;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The `LogHandler` interface defines a contract for handling log events
 * and for keeping the attributes that go along with them.
 */
public interface LogHandler {
    /**
     * Handles a log event with the specified details.
     *
     * @param level The severity level of the log entry.
     * @param message The log message to be recorded.
     * @param throwable Optional throwable associated with the log event.
     * @param attributes Additional key-value pairs for the log entry.
     * @param timestamp Optional time of the event.
     */
    void handleLog(
            @NotNull LogLevel level,
            @NotNull String message,
            @Nullable Throwable throwable,
            @NotNull Map<String, ? extends Object> attributes,
            @Nullable Long timestamp
    );

    /**
     * Adds a custom attribute.
     *
     * @param key The attribute key.
     * @param value The attribute value.
     */
    void addAttribute(@NotNull String key, @Nullable String value);

    /**
     * Retrieves the value of a previously set attribute.
     *
     * @param key The attribute key.
     * @return The value of the attribute, or `null`.
     */
    @Nullable
    String getAttribute(@NotNull String key);

    /**
     * Removes a custom attribute previously added via {@link #addAttribute(String, String)}.
     *
     * @param key The attribute key to remove.
     */
    void removeAttribute(@NotNull String key);

    /**
     * DefaultImpls fills in the default arguments of
     * {@link LogHandler#handleLog(LogLevel, String, Throwable, Map, Long)}.
     */
    final class DefaultImpls {
        /**
         * Replaces the arguments selected by the mask with their defaults and calls
         * {@link LogHandler#handleLog(LogLevel, String, Throwable, Map, Long)}.
         *
         * @param handler The {@link LogHandler} instance.
         * @param level The severity level of the log entry.
         * @param message The log message.
         * @param throwable Optional throwable associated with the log event.
         * @param attributes Additional key-value pairs for the log entry.
         * @param timestamp The time at which the event occurred.
         * @param mask Bits of the arguments to replace with their defaults.
         * @param marker Must be null; super calls with default arguments are not supported.
         */
        public static void handleLog(
                LogHandler handler, LogLevel level, String message, Throwable throwable,
                Map<String, Object> attributes, Long timestamp, int mask, Object marker
        ) {
            // A non-null marker means a super call with default arguments, which this helper
            // rejects before it looks at any argument.
            if (marker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: handleLog"
                );
            } else {
                // Bit 4 is the third parameter, throwable. Bits 1 and 2 would be level and
                // message, which have no default and are never checked. A mask of 0x1C replaces
                // throwable, attributes and timestamp together.
                if ((mask & 4) != 0) {
                    throwable = null;
                }
                if ((mask & 8) != 0) {
                    // A set bit 8 discards whatever map the caller passed and uses MapsKt.emptyMap()
                    // instead.
                    attributes = MapsKt.emptyMap();
                }
                if ((mask & 0x10) != 0) {
                    timestamp = null;
                }
                // Only the masked arguments are changed; the rest pass through as given, including
                // a null the caller supplied.
                handler.handleLog(level, message, throwable, attributes, timestamp);
            }
        }
    }
}

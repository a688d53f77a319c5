/*
 * Specializes Logger so that handleLog forwards entries straight to the wrapped handler, skipping
 * the base class's attribute filtering and its exception catching. By default only ERROR and
 * higher priorities get through, and setLogAllLevels(true) lets every level through.
 */
package com.naver.nelo.sdk.android.logger;

import com.naver.nelo.sdk.android.LogLevel;
import com.naver.nelo.sdk.android.logger.loghandler.LogHandler;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InternalLogger extends Logger {

    /**
     * Defaults to false, so a new instance starts in the ERROR-and-above mode. The field is
     * public, so it can also be changed without the setter.
     */
    public boolean logAllLevels = false;

    public InternalLogger(@NotNull LogHandler handler) {
        super(handler);
    }

    public final boolean getLogAllLevels() {
        return logAllLevels;
    }

    public final void setLogAllLevels(boolean logAllLevels) {
        this.logAllLevels = logAllLevels;
    }

    @Override
    public void handleLog(@NotNull LogLevel level,
                          @NotNull String msg,
                          @Nullable Throwable tr,
                          @NotNull Map<String, ?> attributes,
                          @Nullable Long now) {
        
        // Unless all levels are enabled, only ERROR and above pass; local attributes are dropped
        if (!logAllLevels && level.getPriority() < LogLevel.ERROR.getPriority()) {
            return;
        }
        
        getHandler().handleLog(level, msg, tr, MapsKt.emptyMap(), now);
    }
}

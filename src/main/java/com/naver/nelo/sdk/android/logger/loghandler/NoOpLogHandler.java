/*
 * Implements LogHandler by discarding every call: each of the four methods only writes a fixed
 * debug message through the logger from RuntimeUtils.getLogger(), naming the method and warning
 * that the logger may have been built wrongly. No attribute or log state is kept, so nothing
 * handed to handleLog or addAttribute can be read back later.
 */
package com.naver.nelo.sdk.android.logger.loghandler;

import com.naver.nelo.sdk.android.LogLevel;
import com.naver.nelo.sdk.android.logger.Logger;
import com.naver.nelo.sdk.android.utils.RuntimeUtils;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** A log handler that does nothing but report that it was called. */
public final class NoOpLogHandler implements LogHandler {

    /**
     * The level, message, throwable, attributes and timestamp are all ignored; nothing is recorded
     * or sent anywhere.
     */
    @Override
    public void handleLog(@NotNull LogLevel level, @NotNull String message, @Nullable Throwable throwable, @NotNull Map<String, ? extends Object> attributes, @Nullable Long timestamp) {
        Logger.debug$default(
                RuntimeUtils.getLogger(),
                "NoOpLogHandler handleLog, It's a no op log handler! There may be something wrong when building the logger",
                null,
                null,
                6,
                null
        );
    }

    @Override
    public void addAttribute(@NotNull String key, @Nullable String value) {
        Logger.debug$default(
                RuntimeUtils.getLogger(),
                "NoOpLogHandler addAttribute, It's a no op log handler! There may be something wrong when building the logger",
                null,
                null,
                6,
                null
        );
    }

    @Override
    @Nullable
    public String getAttribute(@NotNull String key) {
        Logger.debug$default(RuntimeUtils.getLogger(),
                "NoOpLogHandler getAttribute, It's a no op log handler! There may be something wrong when building the logger",
                null,
                null,
                6,
                null
        );
        // Always null, since addAttribute never stores anything, so callers cannot tell this apart
        // from an attribute that was never set.
        return null;
    }

    @Override
    public void removeAttribute(@NotNull String key) {
        Logger.debug$default(RuntimeUtils.getLogger(),
                "NoOpLogHandler removeAttribute, It's a no op log handler! There may be something wrong when building the logger",
                null,
                null,
                6,
                null
        );
    }
}

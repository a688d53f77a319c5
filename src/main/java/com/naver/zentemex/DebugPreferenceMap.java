/*
 * Wraps another String-to-String SimpleMap and forwards every call to it. get and putOrRemove also
 * write a debug line tagged "PlayerPreference" when the current configuration's logcat flag is on.
 * That flag is read again on each such call. putAll, toPairs and clear forward without logging.
 */
package com.naver.zentemex;

import com.naver.zentemex.logger.Logger;
import com.naver.zentemex.player.ZenteMex;
import com.naver.zentemex.utils.Extensions;
import com.naver.zentemex.utils.SimpleMap;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class DebugPreferenceMap implements SimpleMap<String, String> {
    @NotNull
    public final SimpleMap<String, String> delegate;

    public DebugPreferenceMap(@NotNull SimpleMap<String, String> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void putAll(@NotNull SimpleMap<String, String> other) {
        this.delegate.putAll(other);
    }

    @Override
    @NotNull
    public List<Pair<String, String>> toPairs() {
        return this.delegate.toPairs();
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    @Nullable
    public String get(@NotNull String key) {
        // The value is read before logging so the log shows exactly what is returned; a null value
        // is logged as "empty".
        String value = this.delegate.get(key);
        if (ZenteMex.Companion.getConfiguration().getLogcat()) {
            if (value == null) {
                Logger.debug("PlayerPreference", "get: `" + key + "` / empty");
            } else {
                Logger.debug("PlayerPreference", "get: `" + key + "` / `" + Extensions.previewValueWithDefaults(value, 0, 1, null) + "`");
            }
        }

        return value;
    }

    @Override
    public void putOrRemove(@NotNull String key, @Nullable String value) {
        // A null value is logged as a remove because the delegate's putOrRemove treats null as
        // removal.
        if (ZenteMex.Companion.getConfiguration().getLogcat()) {
            if (value == null) {
                Logger.debug("PlayerPreference", "remove: `" + key + "`");
            } else {
                Logger.debug("PlayerPreference", "put: `" + key + "` / `" + Extensions.previewValueWithDefaults(value, 0, 1, null) + "`");
            }
        }

        // The write comes after the log line, so a write that fails is still logged.
        this.delegate.putOrRemove(key, value);
    }
}

/*
 * Reads and writes the string preference stored under the key "gpop". setGpop hands a null value
 * to putString unchanged.
 */
package com.naver.zentemex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlayerPreferenceExtensionKt {
    @Nullable
    public static final String getGpop(@NotNull PlayerPreference preference) {
        return preference.getString("gpop");
    }

    public static final void setGpop(@NotNull PlayerPreference preference, @Nullable String value) {
        preference.putString("gpop", value);
    }
}

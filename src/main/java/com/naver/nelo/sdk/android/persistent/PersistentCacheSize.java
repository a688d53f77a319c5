/*
 * Persists a Long under the key "logs_cache_size" through PersistentIdentity, with a serializer
 * that writes the number as a decimal string, reads it back with Long.valueOf and supplies -1 from
 * create().
 */
package com.naver.nelo.sdk.android.persistent;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;

public final class PersistentCacheSize extends PersistentIdentity<Long> {

  public PersistentCacheSize(@NotNull Future<SharedPreferences> future) {
        super(future, "logs_cache_size", new PersistentSerializer() {
 
            @Override
            public String serialize(Object obj) {
                return format(((Number) obj).longValue());
            }

            @NotNull
            public Long getValue() {
                return Long.valueOf(-1);
            }

            @Override
            @NotNull
            public Long load(@NotNull String string) {
                // Text that is not a decimal long makes Long.valueOf throw NumberFormatException;
                // e.g. "2048" loads as 2048.
                return Long.valueOf(string);
            }

            @Override
            public Object create() {
                return getValue();
            }

            @NotNull
            public String format(long j) {
                return String.valueOf(j);
            }

        });

    }
}

/*
 * A minimal key-value contract in which putOrRemove with a null value deletes the key, and putAll
 * copies another map pair by pair.
 */
package com.naver.zentemex.utils;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SimpleMap<K, V> {

    final class DefaultImpls {
        /**
         * Copies every pair of the second map into the first through putOrRemove. A null value in
         * the source removes that key from the target, and later pairs for a key overwrite earlier
         * ones.
         */
        public static <K, V> void copyEntries(@NotNull SimpleMap<K, V> simpleMap, @NotNull SimpleMap<K, V> simpleMap2) {
            for (Pair<K, V> pair : simpleMap2.toPairs()) {
                simpleMap.putOrRemove(pair.getFirst(), pair.getSecond());
            }
        }
    }

    void clear();

    @Nullable
    V get(K k);

    default void putAll(@NotNull SimpleMap<K, V> simpleMap) {
        DefaultImpls.copyEntries(this, simpleMap);
    }

    void putOrRemove(K k, @Nullable V v);

    @NotNull
    List<Pair<K, V>> toPairs();
}

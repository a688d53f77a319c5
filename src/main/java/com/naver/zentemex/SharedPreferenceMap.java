/*
 * Adapts a SharedPreferences store to the SimpleMap string interface, so key-value data can be
 * read, written, listed and replaced through one contract. Each single write opens its own editor
 * and commits it with apply(), which updates memory at once and writes to disk in the background.
 * putAll instead batches a clear and every copied pair into one editor.
 */
package com.naver.zentemex;

import android.content.SharedPreferences;

import com.naver.zentemex.utils.SimpleMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SharedPreferenceMap implements SimpleMap<String, String> {

    @NotNull
    public final SharedPreferences preferences;

    public SharedPreferenceMap(@NotNull SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    @Nullable
    public String get(@NotNull String key) {
        // Returns null for an absent key; a null value is never stored, because putOrRemove turns
        // null into a removal.
        return preferences.getString(key, null);
    }

    @Override
    public void putOrRemove(@NotNull String key, @Nullable String value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }

    @Override
    public void clear() {
        preferences.edit().clear().apply();
    }

    @Override
    @NotNull
    public List<Pair<String, String>> toPairs() {
        List<Pair<String, String>> pairs;
        Map<String, ?> pairsMap = preferences.getAll();
        pairs = new ArrayList<>(pairsMap.size());
        for (Map.Entry<String, ?> mapEntry : pairsMap.entrySet()) {
            // Values of other types stored in the same preferences are turned into text with
            // String.valueOf, so an int 5 comes back as "5".
            pairs.add(TuplesKt.to(mapEntry.getKey(), String.valueOf(mapEntry.getValue())));
        }
        return pairs;
    }

    @Override
    public void putAll(@NotNull SimpleMap<String, String> pair) {
        // The editor starts with clear(), so the result replaces the whole store rather than
        // merging: keys missing from the source map are gone after apply().
        SharedPreferences.Editor editor = preferences.edit().clear();
        for (Pair<String, String> entry : pair.toPairs()) {
            editor.putString(entry.getFirst(), entry.getSecond());
        }
        editor.apply();
    }
}

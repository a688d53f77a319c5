/*
 * Holds named values alongside optional cleanup callbacks registered under the same keys.
 * releaseAll passes each stored value to its key's callback in insertion order and then empties
 * the values. remove and pop discard both the value and its callback without calling the callback.
 */
package com.naver.zentemex.utils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Recyclables {

    @NotNull
    public final Map<String, Object> values = new LinkedHashMap();

    @NotNull
    public final Map<String, Function1<Object, Unit>> cleanups = new LinkedHashMap();

    /**
     * Callbacks stay registered after release, so a value later put under the same key is cleaned
     * up by the same callback on the next releaseAll. A callback whose key has no value is
     * skipped.
     */
    public final void releaseAll() {
        for (Map.Entry<String, Object> entry : this.values.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            Function1<Object, Unit> function1 = this.cleanups.get(key);
            if (function1 != null) {
                function1.invoke(value);
            }
        }
        this.values.clear();
    }

    public final boolean contains(@NotNull String str) {
        return this.values.containsKey(str);
    }

    /**
     * Replacing a value does not run the cleanup on the old one.
     */
    public final void put(@NotNull String str, @NotNull Object obj) {
        this.values.put(str, obj);
    }

    public final void putCleanup(@NotNull String str, @NotNull Function1<Object, Unit> function1) {
        this.cleanups.put(str, function1);
    }

    @Nullable
    public final Object pop(@NotNull String str) {
        return remove(str);
    }

    public final void putWithCleanup(@NotNull String str, @NotNull Object obj, @NotNull Function1<Object, Unit> function1) {
        put(str, obj);
        putCleanup(str, function1);
    }

    @Nullable
    public final Object get(@NotNull String str) {
        return this.values.get(str);
    }

    @Nullable
    public final Object remove(@NotNull String str) {
        this.cleanups.remove(str);
        return this.values.remove(str);
    }
}

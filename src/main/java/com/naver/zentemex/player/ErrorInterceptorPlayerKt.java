/*
 * Builds a copy of a MediaStreamSource whose feature set drops each feature listed in a given
 * collection; a null collection returns the source itself.
 */
package com.naver.zentemex.player;

import com.naver.zentemex.Feature;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorInterceptorPlayerKt {
    @NotNull
    public static final MediaStreamSource withoutFeatures(@NotNull MediaStreamSource options,
            @Nullable Collection<? extends Feature> disable) {
        // A null collection means nothing to remove, so the same object comes back, not a copy.
        if (disable == null) {
            return options;
        }
        Iterable<Feature> features = (Iterable) options.getFeatures();
        Collection collection = new ArrayList<>();
        // An empty disable collection keeps every feature but still yields a new copy.
        for (Object o : features) {
            if (!disable.contains((Feature) o)) {
                collection.add(o);
            }
        }
        return MediaStreamSource.DefaultImpls.copyWith(options, null, null, null, null, null, null, null, null, null, null,
                false, CollectionsKt.toSet(collection), null, null, 14335, null);
    }
}

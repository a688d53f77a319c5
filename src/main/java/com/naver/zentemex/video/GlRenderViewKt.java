/*
 * Helpers for lists of GlRenderView.GlObject and for int bit flags: replaceGlObjects refills a
 * list with item.copy() of each new object, and hasFlag and containsFlag test whether two masks
 * share a set bit.
 */
package com.naver.zentemex.video;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class GlRenderViewKt {
    /**
     * Clears objects before reading newObjects, so passing the same list as both arguments leaves
     * it empty; otherwise the result holds one copy per element, in newObjects order.
     */
    public static final void replaceGlObjects(@NotNull List<GlRenderView.GlObject> objects, @NotNull List<? extends GlRenderView.GlObject> newObjects) {
        objects.clear();
        Iterable<? extends GlRenderView.GlObject> source = newObjects;
        // collectionSizeOrDefault presizes to the source size when it is a Collection, and to 10
        // otherwise.
        Collection<GlRenderView.GlObject> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
        Iterator<? extends GlRenderView.GlObject> iterator = source.iterator();

        while(iterator.hasNext()) {
            GlRenderView.GlObject item = iterator.next();
            destination.add(item.copy());
        }

        objects.addAll(destination);
    }

    public static final boolean hasFlag(int value, int flag) {
        // The test is > 0 rather than != 0, so a flag of 0 gives false, and so does a shared sign
        // bit, e.g. value -1 with flag Integer.MIN_VALUE.
        return (value & flag) > 0;
    }

    public static final boolean containsFlag(int value, int flag) {
        return hasFlag(value, flag);
    }
}

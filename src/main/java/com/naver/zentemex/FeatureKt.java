/*
 * Feature checks that require both the feature's own enabled flag and its presence in a given set
 * or collection. A null set or collection always gives false.
 */
package com.naver.zentemex;

import java.util.Collection;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeatureKt {
    public static final boolean isFeatureEnabled(@NotNull Feature feature, @Nullable Set<? extends Feature> allows) {
        // A disabled feature is false even when it is in the set.
        return feature.isEnabled() && allows != null && allows.contains(feature);
    }

    // True when every given feature is enabled and contained in the collection.
    public static final boolean containsAllFeatures(@Nullable Collection<? extends Feature> collection, @NotNull Feature... allows) {
        if (collection == null) {
            return false;
        }
        int length = allows.length;
        int i = 0;
        Feature missing;
        while (true) {
            if (i >= length) {
                missing = null;
                break;
            }
            // The loop stops at the first disabled or absent feature, which is left in missing.
            // missing is null only when every entry passed, so an empty allows gives true for any
            // non-null collection.
            missing = allows[i];
            if (!missing.isEnabled() || !collection.contains(missing)) {
                break;
            }
            i++;
        }
        return missing == null;
    }
}

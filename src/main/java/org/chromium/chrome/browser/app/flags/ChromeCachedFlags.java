/*
 * Builds six read-only lists of flag groups once, when the class loads, from Flags, Features,
 * ExperimentFeatures and SecondaryFlags, and answers single-flag lookups by name. Each non-empty
 * list is filled from a fixed array with a null check per entry. A missing group therefore stops
 * class initialisation with a NullPointerException, wrapped in an ExceptionInInitializerError,
 * instead of leaving a null in a list. Every list is wrapped by Collections.unmodifiableList or is
 * the shared empty list, so callers cannot add or remove groups.
 */
package org.chromium.chrome.browser.app.flags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.SecondaryFlags;
import unnamed.FeatureState;
import unnamed.ExperimentFeatures;
import unnamed.Features;
import unnamed.Flags;

public final class ChromeCachedFlags {
    public static final ChromeCachedFlags INSTANCE = new ChromeCachedFlags();
    public static final List featureList;
    public static final List secondaryFeatureList;
    public static final List combinedFeatureList;
    public static final List startupFeatureList;
    public static final List emptyFeatureList;
    public static final List loopFeatureList;
    public boolean flagsLoaded;

    static {
        Object[] featuresToCache = {Flags.cachedFlags, Features.cachedFlags, ExperimentFeatures.cachedFlags,
                SecondaryFlags.cachedFlags};
        ArrayList featureItems = new ArrayList<>(4);
        // The loop bound 4 matches the array length above, so every group is checked before it is
        // added.
        for (int i = 0; i < 4; i++) {
            Object feature = featuresToCache[i];
            Objects.requireNonNull(feature);
            featureItems.add(feature);
        }
        featureList = Collections.unmodifiableList(featureItems);

        // The secondary list is added as one element, not flattened.
        List secondFeatures = (List) Flags.secondaryFlags;
        ArrayList secondItems = new ArrayList<>(1);
        Objects.requireNonNull(secondFeatures);
        secondItems.add(secondFeatures);
        secondaryFeatureList = Collections.unmodifiableList(secondItems);

        // Holds five entries: the four groups of featureList with the secondaryFlags list inserted
        // fourth, again as one element rather than its contents.
        Object[] allFeatures = {Flags.cachedFlags, Features.cachedFlags, ExperimentFeatures.cachedFlags,
                secondFeatures, SecondaryFlags.cachedFlags};
        ArrayList allItems = new ArrayList<>(5);
        for (int i = 0; i < 5; i++) {
            Object feature = allFeatures[i];
            Objects.requireNonNull(feature);
            allItems.add(feature);
        }
        combinedFeatureList = Collections.unmodifiableList(allItems);

        Object[] startupFeatures = {Flags.startupFlags, Features.startupFlags};
        ArrayList startupItems = new ArrayList<>(2);
        for (int i = 0; i < 2; i++) {
            Object feature = startupFeatures[i];
            Objects.requireNonNull(feature);
            startupItems.add(feature);
        }
        startupFeatureList = Collections.unmodifiableList(startupItems);

        // Collections.EMPTY_LIST is a shared immutable list, so no new list is built for this
        // field.
        emptyFeatureList = Collections.EMPTY_LIST;

        // Built from the same two startup groups, in the same order, as startupFeatureList, but as
        // a separate list object.
        Object[] loopFeatures = {Flags.startupFlags, Features.startupFlags};
        ArrayList loopItems = new ArrayList<>(2);
        for (int i = 0; i < 2; i++) {
            Object feature = loopFeatures[i];
            Objects.requireNonNull(feature);
            loopItems.add(feature);
        }
        loopFeatureList = Collections.unmodifiableList(loopItems);
    }

    /**
     * Looks the name up in Flags.flagsByName, casts the hit to FeatureState and returns that
     * state's own answer.
     */
    public static boolean isEnabled(String flagName) {
        return ((FeatureState) Flags.flagsByName.get(flagName)).isEnabled();
    }
}

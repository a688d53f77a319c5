/*
 * Holds fixed menu id lists: getFeatures returns the full arrangement and loadFeatures the default
 * subset shown in the menu, while pinned ids are kept apart and answered by isPinnedFeature.
 */
package com.naver.whale.custom.feature.loader.menu;

import com.naver.whale.custom.feature.loader.FeatureLoader;

import java.util.Arrays;
import java.util.List;

public class DefaultMenuFeatureLoader implements FeatureLoader {
    // All menu feature ids, in arrangement order
    public static final List<Integer> allFeatures = Arrays.asList(9,
            34, 3, 12,
            4, 7, 16,
            32, 8, 5,
            11, 43,
            6, 26, 13,
            10, 22, 23,
            21, 15, 18,
            17, 42, 46,
            47, 45);
    // Feature ids shown in the menu by default
    public static final List<Integer> defaultFeatures = Arrays.asList(42,
            16, 3,
            9, 7,
            46, 4, 5,
            8, 47,
            12, 32);

    /**
     * The pinned ids 2, 29 and 27 appear in neither allFeatures nor defaultFeatures.
     */
    public static final List<Integer> pinnedFeatures = Arrays.asList(2,
            29, 27);

    @Override
    public List<Integer> getFeatures() {
        return allFeatures;
    }

    @Override
    public List<Integer> loadFeatures() {
        return defaultFeatures;
    }

    public static boolean isPinnedFeature(int featureId) {
        for (Integer id : pinnedFeatures) {
            // The Integer is unboxed, so values are compared rather than references; for example
            // isPinnedFeature(29) returns true at the second element.
            if (id == featureId) {
                return true;
            }
        }
        return false;
    }

    public static List<Integer> getPinnedFeatures() {
        return pinnedFeatures;
    }
}

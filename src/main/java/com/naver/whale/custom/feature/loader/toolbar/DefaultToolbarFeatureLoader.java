/*
 * Picks toolbar id lists from two public, mutable flags that are read on every call. getFeatures
 * returns the full phone or tablet arrangement, and loadFeatures returns the subset placed by
 * default for the location bar position. The tablet arrangement is the phone one with 37 placed
 * first, 29 entries against 28.
 */
package com.naver.whale.custom.feature.loader.toolbar;

import com.naver.whale.custom.feature.loader.FeatureLoader;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 *
 * Supplies the default toolbar feature arrangement.
 *
 */
@Deprecated
public class DefaultToolbarFeatureLoader implements FeatureLoader {

    // All toolbar feature ids on phones, in arrangement order
    public static final List<Integer> defaultToolbarFeatures = Arrays.asList(
            17, 18, 15,
            22, 2, 29,
            42, 21, 34,
            9, 7, 5,
            4, 6, 10,
            8, 43, 3,
            12, 16, 32,
            13, 11, 23,
            26, 46, 47, 45);
    // All toolbar feature ids on tablets, in arrangement order
    public static final List<Integer> tabletToolbarFeatures = Arrays.asList(
            37, 17, 18,
            15, 22,
            2, 29, 42,
            21, 34,
            9, 7,
            5, 4,
            6, 10,
            8, 43,
            3, 12,
            16, 32,
            13, 11,
            23, 26,
            46, 47,
            45);

    /**
     * Its contents match bottomLocationFeatures, so on phones the location bar position decides
     * only which list object is returned, not which ids.
     */
    public static final List<Integer> topLocationFeatures = Arrays.asList(
            17, 18,
            15, 21,
            20);

    public static final List<Integer> bottomLocationFeatures = Arrays.asList(
            17, 18,
            15, 21,
            20);

    /**
     * This list holds the phone ids with 31 and 37 inserted before 21, so it has seven entries
     * instead of five.
     */
    public static final List<Integer> tabletBottomFeatures = Arrays.asList(
            17, 18,
            15, 31,
            37, 21,
            20);
    public boolean locationBarAtBottom;
    public boolean isTablet;

    public DefaultToolbarFeatureLoader(boolean locationBarAtBottom, boolean isTablet) {
        this.locationBarAtBottom = locationBarAtBottom;
        this.isTablet = isTablet;
    }

    @Override
    public List<Integer> getFeatures() {
        // Only isTablet matters here; locationBarAtBottom affects loadFeatures alone.
        return isTablet ? tabletToolbarFeatures : defaultToolbarFeatures;
    }

    @Override
    public List<Integer> loadFeatures() {
        // A tablet with the location bar at the top gets Collections.emptyList(), which is
        // immutable, so callers cannot add ids to that result.
        if (isTablet) {
            return locationBarAtBottom
                    ? tabletBottomFeatures
                    : Collections.emptyList();
        }

        return locationBarAtBottom
                ? bottomLocationFeatures
                : topLocationFeatures;
    }

}

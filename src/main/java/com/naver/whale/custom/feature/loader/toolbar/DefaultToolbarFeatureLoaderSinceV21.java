/*
 * Supplies toolbar ids from final flags fixed at construction: getFeatures gives the full phone or
 * tablet arrangement, and loadFeatures gives the default subset. On tablets a single subset is
 * used whatever the embedded flag is, while on phones the subset depends on whether the location
 * bar is embedded. The full arrangements are the same as in DefaultToolbarFeatureLoader.
 */
package com.naver.whale.custom.feature.loader.toolbar;

import com.naver.whale.custom.feature.loader.FeatureLoader;

import java.util.Arrays;
import java.util.List;

/**
 *
 * Supplies the default toolbar feature arrangement.
 *
 */
public class DefaultToolbarFeatureLoaderSinceV21 implements FeatureLoader {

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

    public static final List<Integer> defaultFeatures = Arrays.asList(
            17, 18, 15,
            21, 20);

    /**
     * Compared with defaultFeatures, 15 is replaced by 31 in the third slot, so there are still
     * five entries.
     */
    public static final List<Integer> embeddedLocationFeatures = Arrays.asList(
            17, 18, 31,
            21, 20);

    /**
     * This is defaultFeatures with 31 and 37 inserted before 21, seven entries in all.
     */
    public static final List<Integer> tabletFeatures = Arrays.asList(
            17, 18, 15,
            31, 37, 21, 20);

    public final boolean isTablet;
    public final boolean isLocationBarEmbedded;

    public DefaultToolbarFeatureLoaderSinceV21(boolean isTablet, boolean isLocationBarEmbedded) {
        this.isTablet = isTablet;
        this.isLocationBarEmbedded = isLocationBarEmbedded;
    }

    @Override
    public List<Integer> getFeatures() {
        return isTablet ? tabletToolbarFeatures : defaultToolbarFeatures;
    }

    @Override
    public List<Integer> loadFeatures() {
        // isLocationBarEmbedded is ignored on tablets, so both flag values give tabletFeatures.
        if (isTablet) {
            return tabletFeatures;
        }
        return isLocationBarEmbedded ? embeddedLocationFeatures
                : defaultFeatures;

    }

}

/*
 * Returns a fixed ten-entry menu id list, built anew on each call; getFeatures gives the same list
 * through the interface default.
 */
package com.naver.whale.custom.feature.loader.menu;

import com.naver.whale.custom.feature.loader.FeatureLoader;

import java.util.Arrays;
import java.util.List;

public class ThreeDotMenuFeatureLoader implements FeatureLoader {
    @Override
    public List<Integer> loadFeatures() {
        return Arrays.asList(1, 35,
                13, 11,
                49, 43,
                3, 45,
                39, 44);
    }
}

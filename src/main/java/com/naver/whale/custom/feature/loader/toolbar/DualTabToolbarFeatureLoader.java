/*
 * Builds a new mutable ArrayList of six toolbar ids on each call, so callers may edit it without
 * affecting later calls; getFeatures returns the same through the interface default.
 */
package com.naver.whale.custom.feature.loader.toolbar;

import com.naver.whale.custom.feature.loader.FeatureLoader;

import java.util.ArrayList;
import java.util.List;

public class DualTabToolbarFeatureLoader implements FeatureLoader {
    @Override
    public List<Integer> loadFeatures() {
        List<Integer> features = new ArrayList<>();
        features.add(17);
        features.add(18);
        features.add(29);
        features.add(2);
        features.add(32);
        features.add(20);
        return features;
    }
}

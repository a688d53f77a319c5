package com.naver.whale.custom.feature.loader;

import java.util.List;

/*
    Supplies ordered lists of feature ids.
 */
public interface FeatureLoader {
    /*
        Defaults to the same list as loadFeatures().
     */
    default List<Integer> getFeatures() {
        return loadFeatures();
    }

    /**
     * Required. getFeatures() returns this unless an implementation overrides it.
     */
    List<Integer> loadFeatures();
}

/*
 * Supplies the table that maps numeric feature ids to FeatureResource values.
 */
package com.naver.whale.custom.feature;

import java.util.HashMap;

public interface AvailableFeature {
    HashMap<Integer, FeatureResource> getFeatureResources();
}

package unnamed;

import com.naver.whale.custom.feature.Feature;

/** A toolbar button that shows one feature (FeatureTintedButton): the feature it holds. */
public interface FeatureHolder {
    int getFeatureId();

    Feature getFeatureData();
}

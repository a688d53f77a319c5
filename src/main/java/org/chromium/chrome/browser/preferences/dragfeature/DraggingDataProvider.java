/*
 * Exposes the feature being dragged; DEFAULT_FEATURE is held when none has been resolved, and
 * clear resets to it.
 */
package org.chromium.chrome.browser.preferences.dragfeature;

import androidx.annotation.NonNull;

import com.naver.whale.custom.feature.Feature;
import com.naver.whale.custom.feature.FeatureResource;

public interface DraggingDataProvider {
    Feature DEFAULT_FEATURE = new Feature(0, FeatureResource.NONE);

    @NonNull
    Feature getFeature();

    void clear();
}

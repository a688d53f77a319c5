/*
 * Handles shutdown of the in-conference service by unregistering itself and tearing down the
 * feature controllers; the conference service binding and the virtual background controller are
 * left as they are.
 */
package com.naver.workson.features.service;

import com.naver.workson.pure.sdk.InConferenceServiceListener;

public final class ConferenceDestroyListener implements InConferenceServiceListener {
    public final WorksOnFeatures features;

    public ConferenceDestroyListener(WorksOnFeatures features) {
        this.features = features;
    }

    @Override
    public final void onDestroy() {
        if (features.inConferenceService != null) {
            features.inConferenceService.removeObserver(this);
        }
        features.destroyControllers();
    }
}

/*
 * Declares one request that sends PredictionFeatures and receives isSmooth and isPowerEfficient
 * through a GetPerfInfo_Response callback. MANAGER refers to
 * VideoDecodePerfHistory_Internal.MANAGER.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface VideoDecodePerfHistory extends Interface {
    Manager<VideoDecodePerfHistory, VideoDecodePerfHistory.Proxy> MANAGER = VideoDecodePerfHistory_Internal.MANAGER;

    interface GetPerfInfo_Response {
        void call(boolean isSmooth, boolean isPowerEfficient);
    }

    void getPerfInfo(PredictionFeatures features, GetPerfInfo_Response callback);

    interface Proxy extends VideoDecodePerfHistory, Interface.Proxy {
    }
}

/*
 * Declares two methods without replies: startNewRecord takes PredictionFeatures and updateRecord
 * takes PredictionTargets. MANAGER refers to VideoDecodeStatsRecorder_Internal.MANAGER.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface VideoDecodeStatsRecorder extends Interface {
    Manager<VideoDecodeStatsRecorder, VideoDecodeStatsRecorder.Proxy> MANAGER = VideoDecodeStatsRecorder_Internal.MANAGER;

    void startNewRecord(PredictionFeatures features);

    void updateRecord(PredictionTargets targets);

    interface Proxy extends VideoDecodeStatsRecorder, Interface.Proxy {
    }
}

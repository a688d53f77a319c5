package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface VideoDecodeStatsRecorder extends Interface {
    Manager<VideoDecodeStatsRecorder, VideoDecodeStatsRecorder.Proxy> MANAGER = VideoDecodeStatsRecorder_Internal.MANAGER;

    /**
     * One-way call: no response callback, and no reply is expected.
     */
    void h9(PredictionFeatures features);

    void Cm(PredictionTargets targets);

    interface Proxy extends VideoDecodeStatsRecorder, Interface.Proxy {
    }
}

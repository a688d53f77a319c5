/*
 * Declares the Mojo interface for recording watch time, with calls for background state, pipeline
 * status, secondary properties, events, counts, watch and display times, and total time. MANAGER
 * comes from WatchTimeRecorder_Internal and ties this interface to its Proxy type. Proxy combines
 * these calls with the Mojo proxy interface.
 */
package org.chromium.media.mojom;

public interface WatchTimeRecorder extends org.chromium.mojo.bindings.Interface {
    org.chromium.mojo.bindings.Interface.Manager<WatchTimeRecorder, WatchTimeRecorder.Proxy>
            MANAGER = WatchTimeRecorder_Internal.MANAGER;

    void setBackground(boolean v);

    void reportPipelineStatus(PipelineStatus v);

    void updateSecondaryProperties(SecondaryPlaybackProperties v);

    void recordEvent(int v);

    void updateCounts(int v1, int v2);

    void recordWatchTime(int v1, org.chromium.mojo_base.mojom.TimeDelta v2);

    void recordDisplayTime(int v1, org.chromium.mojo_base.mojom.TimeDelta v2);

    void reportEvents(int[] v);

    void setTotalTime(org.chromium.mojo_base.mojom.TimeDelta v);

    interface Proxy
            extends WatchTimeRecorder, org.chromium.mojo.bindings.Interface.Proxy {}
}

/*
 * Declares the nine playback event callbacks a recorder receives. Every method returns void, so
 * callers get no reply. A remote implementation is reached through the Proxy type, and MANAGER,
 * taken from the internal class, builds proxies and stubs.
 */
package org.chromium.media.mojom;

import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.Interface;

public interface PlaybackEventsRecorder
        extends
            Interface {



    public interface Proxy extends PlaybackEventsRecorder, Interface.Proxy {
    }

    Manager<PlaybackEventsRecorder, PlaybackEventsRecorder.Proxy> MANAGER = PlaybackEventsRecorder_Internal.MANAGER;


    void onPlaying();


    void onPaused();


    void onSeeking();


    void onEnded();


    void onError(PipelineStatus status);


    void onBuffering();


    void onBufferingComplete();


    void onNaturalSizeChanged(Size size);


    void onPipelineStatistics(PipelineStatistics pipelineStatistics);

}

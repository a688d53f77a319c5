package org.chromium.viz.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Both methods are one-way: they return nothing and take no callback, so callers get no
 * confirmation.
 */
public interface VideoDetectorObserver extends Interface {


    Manager<VideoDetectorObserver, VideoDetectorObserver.Proxy> MANAGER =
            VideoDetectorObserver_Internal.MANAGER;

    /**
     * IPC to notify video activity started.
     */
    void onVideoActivityStarted();

    /**
     * IPC to notify video activity ended.
     */
    void onVideoActivityEnded();

    interface Proxy extends VideoDetectorObserver, Interface.Proxy {
    }
}

/*
 * Declares a one-way interface that reports when audible playback starts and stops for a numeric
 * context id. MANAGER and Proxy come from AudioContextManager_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface AudioContextManager
        extends Interface {

    public static final Interface.Manager<
                    org.chromium.blink.mojom.AudioContextManager,
                    org.chromium.blink.mojom.AudioContextManager.Proxy>
            MANAGER = AudioContextManager_Internal.MANAGER;

    void audiblePlaybackStarted(int contextId);

    void audiblePlaybackStopped(int contextId);

    
    interface Proxy extends org.chromium.blink.mojom.AudioContextManager, Interface.Proxy {
    }
}

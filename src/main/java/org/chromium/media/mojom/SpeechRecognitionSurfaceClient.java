/*
 * Declares two argument-free notifications, session end and fullscreen toggle, for a surface
 * client; MANAGER comes from SpeechRecognitionSurfaceClient_Internal.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SpeechRecognitionSurfaceClient extends Interface {
    public interface Proxy extends SpeechRecognitionSurfaceClient, Interface.Proxy {}
    public final Manager<SpeechRecognitionSurfaceClient, SpeechRecognitionSurfaceClient.Proxy> MANAGER = SpeechRecognitionSurfaceClient_Internal.MANAGER;
    void onSessionEnded();
    void onFullscreenToggled();
}

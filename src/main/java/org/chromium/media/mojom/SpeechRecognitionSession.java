package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * The shared MANAGER comes from SpeechRecognitionSession_Internal, which builds proxies and stubs
 * for this interface.
 */
public interface SpeechRecognitionSession extends Interface {

    interface Proxy extends SpeechRecognitionSession, Interface.Proxy {}
    Interface.Manager<SpeechRecognitionSession, SpeechRecognitionSession.Proxy> MANAGER =
            SpeechRecognitionSession_Internal.MANAGER;

    /** Aborts the speech recognition session. */
    void abort();

    /** Updates the recognition context of the session. */
    void updateRecognitionContext(SpeechRecognitionRecognitionContext recognitionContext);

    /** Stops audio capture. */
    void stopCapture();
}

package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Notifications sent to the session's client. No method takes a reply callback, so each is
 * one-way. The MANAGER in SpeechRecognitionSessionClient_Internal builds the proxy and stub.
 */
public interface SpeechRecognitionSessionClient extends Interface {

    interface Proxy extends SpeechRecognitionSessionClient, Interface.Proxy {}
    Interface.Manager<SpeechRecognitionSessionClient, SpeechRecognitionSessionClient.Proxy> MANAGER =
            SpeechRecognitionSessionClient_Internal.MANAGER;

    /** Called when the speech recognition has started. */
    void onStarted();

    /** Called when the session is done. */
    void onEnded();

    /** Called when an error occurs. */
    void onError(
            SpeechRecognitionError error);

    /** Delivers the recognition results. */
    void onResults(WebSpeechRecognitionResult[] webSpeechResults);

    /** Called when audio capture has started. */
    void onCaptureStarted();

    /** Called when speech has ended. */
    void onSpeechEnd();

    /** Called when sound has ended. */
    void onSoundEnd();

    /** Called when the end of audio has been reached. */
    void onAudioEnd();
}

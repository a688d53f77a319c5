/*
 * Declares the recognition context: bindWebSpeechRecognizer passes two interface requests, a
 * session client, channel count, sample rate, options and a continuous flag, while bindRecognizer
 * binds a recognizer and replies through BindRecognizer_Response.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface SpeechRecognitionContext extends Interface {
    public static final Interface.Manager<SpeechRecognitionContext, SpeechRecognitionContext.Proxy> MANAGER = SpeechRecognitionContext_Internal.MANAGER;

    void bindWebSpeechRecognizer(InterfaceRequest<SpeechRecognitionSession> session, SpeechRecognitionSessionClient sessionClient, InterfaceRequest<SpeechRecognitionAudioForwarder> audioForwarder, int channelCount, int sampleRate, SpeechRecognitionOptions options, boolean continuous);
    void bindRecognizer(InterfaceRequest<SpeechRecognitionRecognizer> receiver, SpeechRecognitionRecognizerClient client, SpeechRecognitionOptions speechOptions, BindRecognizer_Response callback);

    /**
     * Receives the reply to bindRecognizer as one boolean.
     */
    interface BindRecognizer_Response {
        void onResponse(boolean isMulticodecSupported);
    }

    interface Proxy extends SpeechRecognitionContext, Interface.Proxy {}
}

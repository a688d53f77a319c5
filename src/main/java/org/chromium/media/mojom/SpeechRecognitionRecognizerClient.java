/*
 * Declares the calls a recognizer makes back to its client. Only
 * onSpeechRecognitionRecognitionEvent carries a reply: the implementation answers through
 * callback.respond, and its continueRecognition boolean travels back to the caller. The other
 * three calls are one-way, and MANAGER comes from SpeechRecognitionRecognizerClient_Internal.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SpeechRecognitionRecognizerClient extends Interface {

    public interface Proxy extends SpeechRecognitionRecognizerClient, Interface.Proxy {
    }

    Manager<SpeechRecognitionRecognizerClient, SpeechRecognitionRecognizerClient.Proxy> MANAGER = SpeechRecognitionRecognizerClient_Internal.MANAGER;

    interface OnSpeechRecognitionRecognitionEvent_Response {

        void respond(boolean continueRecognition);
    }

    void onSpeechRecognitionStopped();

    void onLanguageIdentificationEvent(org.chromium.media.mojom.LanguageIdentificationEvent event);

    void onSpeechRecognitionError();

    void onSpeechRecognitionRecognitionEvent(org.chromium.media.mojom.SpeechRecognitionResult result, OnSpeechRecognitionRecognitionEvent_Response callback);

}

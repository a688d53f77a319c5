/*
 * Declares the calls a client makes on a speech recognizer: changing offensive-word masking and
 * language, sending audio, marking the input done and updating the recognition context. None of
 * these calls takes a response callback, and MANAGER supplies the proxies and stubs.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SpeechRecognitionRecognizer extends Interface {

    public interface Proxy extends SpeechRecognitionRecognizer, Interface.Proxy {
    }

    Manager<SpeechRecognitionRecognizer, SpeechRecognitionRecognizer.Proxy> MANAGER = SpeechRecognitionRecognizer_Internal.MANAGER;


    void onMaskOffensiveWordsChanged(boolean maskOffensiveWords);

    void onLanguageChanged(String language);

    void sendAudio(org.chromium.media.mojom.AudioDataS16 audio);

    void markDone();

    void updateRecognitionContext(org.chromium.media.mojom.SpeechRecognitionRecognitionContext context);

}

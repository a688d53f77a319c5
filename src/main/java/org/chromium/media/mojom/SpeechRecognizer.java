/*
 * Declares a mojo interface with one one-way method, start, whose Proxy and Stub come from
 * SpeechRecognizer_Internal.manager.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SpeechRecognizer extends Interface {
    public static final Interface.Manager<SpeechRecognizer, Proxy> MANAGER = SpeechRecognizer_Internal.manager;

    public interface Proxy extends SpeechRecognizer, Interface.Proxy {
    }

    void start(StartSpeechRecognitionRequestParams startSpeechRecognitionRequestParams);
}

/*
 * Mojo interface with a single call that passes an AudioDataS16 buffer and returns nothing.
 * MANAGER is taken from the _Internal class, which builds the Proxy and Stub.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SpeechRecognitionAudioForwarder extends Interface {

    static final Interface.Manager<SpeechRecognitionAudioForwarder, Proxy> MANAGER =
            SpeechRecognitionAudioForwarder_Internal.MANAGER;

    void addAudioFromRenderer(AudioDataS16 buffer);

    interface Proxy extends SpeechRecognitionAudioForwarder, Interface.Proxy {}
}

package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * The mojom interface SpeechSynthesis: the methods its SpeechSynthesis_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface SpeechSynthesis extends Interface {

    Manager<SpeechSynthesis, SpeechSynthesis.Proxy> MANAGER = SpeechSynthesis_Internal.MANAGER;

    void addVoiceListObserver(SpeechSynthesisVoiceListObserver observer);

    void speak(SpeechSynthesisUtterance utterance, SpeechSynthesisClient client);

    void pause();

    void resume();

    void cancel();

    interface Proxy extends SpeechSynthesis, Interface.Proxy {}
}

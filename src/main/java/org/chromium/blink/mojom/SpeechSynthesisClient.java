package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * The mojom interface SpeechSynthesisClient: the methods its SpeechSynthesisClient_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface SpeechSynthesisClient extends Interface {

    Manager<SpeechSynthesisClient, SpeechSynthesisClient.Proxy> MANAGER = SpeechSynthesisClient_Internal.MANAGER;

    void onStartedSpeaking();

    void onFinishedSpeaking(int errorCode);

    void onPausedSpeaking();

    void onEncounteredSpeakingError();

    void onResumedSpeaking();

    void onEncounteredWordBoundary(int charIndex, int charLength);

    void onEncounteredSentenceBoundary(int charIndex, int charLength);

    interface Proxy extends SpeechSynthesisClient, Interface.Proxy {}
}

/*
 * Declares a single callback that receives an array of SpeechSynthesisVoice values. MANAGER is
 * taken from SpeechSynthesisVoiceListObserver_Internal, and Proxy only combines this interface
 * with Interface.Proxy.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Notified when the list of available speech synthesis voices changes.
 */

public interface SpeechSynthesisVoiceListObserver extends Interface {

    public static final  Interface.Manager<org.chromium.blink.mojom.SpeechSynthesisVoiceListObserver, org.chromium.blink.mojom.SpeechSynthesisVoiceListObserver.Proxy> MANAGER = SpeechSynthesisVoiceListObserver_Internal.MANAGER;

    void onVoicesChanged(SpeechSynthesisVoice[] voices);

    interface Proxy extends org.chromium.blink.mojom.SpeechSynthesisVoiceListObserver, Interface.Proxy {
    }

}

/*
 * Mojo observer interface with three calls that return nothing, one for a language change and two
 * for boolean state changes. MANAGER is taken from the _Internal class.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SpeechRecognitionBrowserObserver extends Interface {

    static final Interface.Manager<SpeechRecognitionBrowserObserver, Proxy> MANAGER =
            SpeechRecognitionBrowserObserver_Internal.MANAGER;

    void onLanguageChanged(String language);
    void onAudioStateChanged(boolean isEnabled);

    void onRecognitionStateChanged(boolean isRecognizing);

    interface Proxy extends SpeechRecognitionBrowserObserver, Interface.Proxy {}
}

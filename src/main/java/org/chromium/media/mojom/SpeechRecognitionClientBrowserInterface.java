/*
 * Declares the browser interface with two one-way calls, removed1 and bindBrowserObserver, whose
 * MANAGER and wire encoding come from SpeechRecognitionClientBrowserInterface_Internal.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SpeechRecognitionClientBrowserInterface extends Interface {
    public static final Interface.Manager<SpeechRecognitionClientBrowserInterface, SpeechRecognitionClientBrowserInterface.Proxy> MANAGER = SpeechRecognitionClientBrowserInterface_Internal.MANAGER;

    void removed1();
    void bindBrowserObserver(SpeechRecognitionBrowserObserver observer);

    interface Proxy extends SpeechRecognitionClientBrowserInterface, Interface.Proxy {}
}

/*
 * Declares a speech recognition surface that can be dismissed and reports its bounds
 * asynchronously, passing a Rect to a GetBounds_Response callback; MANAGER supplies its bindings
 * factory.
 */
package org.chromium.media.mojom;

import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.bindings.Interface;

public interface SpeechRecognitionSurface extends Interface {
    public interface Proxy extends SpeechRecognitionSurface, Interface.Proxy {}
    public final Manager<SpeechRecognitionSurface, SpeechRecognitionSurface.Proxy> MANAGER = SpeechRecognitionSurface_Internal.manager;
    public interface GetBounds_Response {

        void onBounds(Rect bounds);
    }
    void getBounds(GetBounds_Response callback);
    void dismiss();
}

/*
 * Declares the two notifications a picture-in-picture session observer receives, a new window size
 * and the end of the session; MANAGER binds it to its message code.
 */
package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.Interface;

public interface PictureInPictureSessionObserver extends Interface {



    public interface Proxy extends PictureInPictureSessionObserver, Interface.Proxy {
    }

    Manager<PictureInPictureSessionObserver, PictureInPictureSessionObserver.Proxy> MANAGER = PictureInPictureSessionObserver_Internal.MANAGER;


    void onWindowSizeChanged(Size size);

    void onStopped();

}

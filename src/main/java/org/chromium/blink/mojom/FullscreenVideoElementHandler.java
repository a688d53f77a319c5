/*
 * Mojo interface with one call that takes no arguments and expects no reply; MANAGER, from the
 * internal bindings class, builds its proxies and stubs.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface FullscreenVideoElementHandler extends Interface {
    Manager<FullscreenVideoElementHandler, FullscreenVideoElementHandler.Proxy> MANAGER = FullscreenVideoElementHandler_Internal.MANAGER;


    void requestFullscreenVideoElement();


    public interface Proxy extends FullscreenVideoElementHandler, Interface.Proxy {
    }
}

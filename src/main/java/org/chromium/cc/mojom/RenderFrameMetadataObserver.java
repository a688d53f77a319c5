/*
 * Declares two one-way notifications, a scroll-state flag and a frame token, with MANAGER taken
 * from RenderFrameMetadataObserver_Internal for building proxies and stubs.
 */
package org.chromium.cc.mojom;

import org.chromium.mojo.bindings.Interface;

public interface RenderFrameMetadataObserver extends Interface {

    Manager<RenderFrameMetadataObserver, RenderFrameMetadataObserver.Proxy> MANAGER = RenderFrameMetadataObserver_Internal.MANAGER;

    interface Proxy extends RenderFrameMetadataObserver, Interface.Proxy {

    }

    void onScrollStateChanged(
            boolean isScrolling);

    void onFrameTokenReceived(
            int frameToken);

}

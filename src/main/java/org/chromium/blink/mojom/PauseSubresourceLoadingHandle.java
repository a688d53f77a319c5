/*
 * Declares a Mojo interface with no methods of its own, and exposes the shared Manager that builds
 * its proxies and stubs.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface PauseSubresourceLoadingHandle extends Interface {


    Interface.Manager<PauseSubresourceLoadingHandle, PauseSubresourceLoadingHandle.Proxy> MANAGER =
            PauseSubresourceLoadingHandle_Internal.MANAGER;

    interface Proxy extends PauseSubresourceLoadingHandle, Interface.Proxy {}
}

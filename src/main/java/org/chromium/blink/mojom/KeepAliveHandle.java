/*
 * Declares a Mojo interface with no methods and exposes its Manager from KeepAliveHandle_Internal
 * for binding.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface KeepAliveHandle extends Interface {
    public interface Proxy extends KeepAliveHandle, Interface.Proxy {}

    static final Manager<KeepAliveHandle, KeepAliveHandle.Proxy> MANAGER =
            KeepAliveHandle_Internal.MANAGER;
}

/*
 * Declares a Mojo interface with no methods, only a Proxy type and the MANAGER supplied by
 * NavigationStateKeepAliveHandle_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface NavigationStateKeepAliveHandle
        extends Interface {

    public interface Proxy extends NavigationStateKeepAliveHandle, Interface.Proxy {}
    Manager<NavigationStateKeepAliveHandle, NavigationStateKeepAliveHandle.Proxy> MANAGER =
            NavigationStateKeepAliveHandle_Internal.MANAGER;
}

/*
 * Declares a mojo interface with no methods of its own and exposes its MANAGER and a Proxy type
 * that joins it with Interface.Proxy.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface PreloadedSharedDictionaryInfoHandle
        extends Interface {

    public static final Interface.Manager<PreloadedSharedDictionaryInfoHandle,
            Proxy> MANAGER =
            PreloadedSharedDictionaryInfoHandle_Internal.MANAGER;

    interface Proxy extends PreloadedSharedDictionaryInfoHandle, Interface.Proxy {
    }

}

/*
 * Declares one one-way call, cancel(int error), plus its binding MANAGER and proxy type.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface ResolveHostHandle extends Interface {

    Interface.Manager<ResolveHostHandle, ResolveHostHandle.Proxy> MANAGER =
            ResolveHostHandle_Internal.MANAGER;

    void cancel(int error);

    interface Proxy extends ResolveHostHandle, Interface.Proxy {}
}

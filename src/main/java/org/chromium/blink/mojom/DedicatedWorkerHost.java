/*
 * Declares a Mojo interface with no methods; its MANAGER, taken from DedicatedWorkerHost_Internal,
 * builds the proxies and stubs for it.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface DedicatedWorkerHost extends Interface {
    public static final Manager<DedicatedWorkerHost, Proxy> MANAGER = DedicatedWorkerHost_Internal.MANAGER;

    public interface Proxy extends DedicatedWorkerHost, Interface.Proxy {
    }
}

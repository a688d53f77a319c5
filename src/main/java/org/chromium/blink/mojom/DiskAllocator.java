/*
 * Declares a one-way call that passes a file to the other end; MANAGER supplies the proxy and stub
 * factory behind it.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface DiskAllocator extends Interface {
    Manager<DiskAllocator, DiskAllocator.Proxy> MANAGER = DiskAllocator_Internal.MANAGER;

    void provideTemporaryFile(org.chromium.mojo_base.mojom.File file);

    interface Proxy extends DiskAllocator, Interface.Proxy {}
}

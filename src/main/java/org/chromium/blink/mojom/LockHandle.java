/*
 * Declares an interface with no methods of its own, exposing LockHandle_Internal's manager and a
 * Proxy subtype.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface LockHandle extends Interface {
    public static final Interface.Manager<LockHandle, LockHandle.Proxy> MANAGER =
            LockHandle_Internal.MANAGER;
    public interface Proxy extends LockHandle, Interface.Proxy {}
}

/*
 * Declares an interface whose two methods take no response callback, with its manager taken from
 * LockRequest_Internal and a Proxy subtype joining it with Interface.Proxy.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.Interface;

public interface LockRequest extends Interface {
    public static final Interface.Manager<LockRequest, LockRequest.Proxy> REQUEST_MANAGER =
            LockRequest_Internal.manager;
    interface Proxy extends LockRequest, Interface.Proxy {}
    void bindHandle(AssociatedInterfaceNotSupported request);

    void abort();

}

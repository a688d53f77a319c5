/*
 * Declares a Mojo interface with one call and no reply, which hands the receiver a request to bind
 * a new KeepAliveHandle; MANAGER comes from the internal class.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface KeepAliveHandleFactory extends Interface {
    public interface Proxy extends KeepAliveHandleFactory, Interface.Proxy {}

    static final Manager<KeepAliveHandleFactory, KeepAliveHandleFactory.Proxy> MANAGER =
            KeepAliveHandleFactory_Internal.MANAGER;

    void issueKeepAliveHandle(InterfaceRequest<KeepAliveHandle> keepAliveHandle);
}

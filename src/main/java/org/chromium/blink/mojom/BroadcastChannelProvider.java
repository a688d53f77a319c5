/*
 * Declares the BroadcastChannelProvider interface with one method, connectToChannel, which takes a
 * channel name plus client and receiver parameters typed AssociatedInterfaceNotSupported and
 * AssociatedInterfaceRequestNotSupported.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported;
import org.chromium.mojo.bindings.Interface;

public interface BroadcastChannelProvider
        extends Interface {

    public interface Proxy extends BroadcastChannelProvider, Interface.Proxy {}

    Manager<BroadcastChannelProvider, BroadcastChannelProvider.Proxy> manager = BroadcastChannelProvider_Internal.MANAGER;

    void connectToChannel(String name, AssociatedInterfaceNotSupported client, AssociatedInterfaceRequestNotSupported receiver);
}

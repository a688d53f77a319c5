/*
 * Declares a broker with a single one-way call, getInterface, which takes a
 * GenericPendingReceiver; MANAGER is the object held by BrowserInterfaceBroker_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.GenericPendingReceiver;

public interface BrowserInterfaceBroker extends Interface {
    public static final Interface.Manager<BrowserInterfaceBroker, BrowserInterfaceBroker.Proxy>
            MANAGER = BrowserInterfaceBroker_Internal.MANAGER;

    void getInterface(GenericPendingReceiver receiver);

    public interface Proxy extends BrowserInterfaceBroker, Interface.Proxy {}
}

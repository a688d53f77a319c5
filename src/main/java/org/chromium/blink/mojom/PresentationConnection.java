package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface PresentationConnection extends Interface {

    /**
     * MANAGER is the shared Interface.Manager for this interface and its Proxy type.
     */
    Interface.Manager<PresentationConnection, PresentationConnection.Proxy> MANAGER =
            PresentationConnection_Internal.MANAGER;

    void Y4(int state);

    void iE(PresentationConnectionMessage message);

    void q8(int reason);

    public interface Proxy extends PresentationConnection, Interface.Proxy {}
}

package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface PresentationConnection extends Interface {

    /**
     * MANAGER is the shared Interface.Manager for this interface and its Proxy type.
     */
    Interface.Manager<PresentationConnection, PresentationConnection.Proxy> MANAGER =
            PresentationConnection_Internal.MANAGER;

    void didChangeState(int state);

    void onMessage(PresentationConnectionMessage message);

    void didClose(int reason);

    public interface Proxy extends PresentationConnection, Interface.Proxy {}
}

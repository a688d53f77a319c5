package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * This interface declares no methods, so its bindings only handle control messages.
 */
public interface TlsClientSocket extends Interface {

    static final Manager<TlsClientSocket, TlsClientSocket.Proxy> MANAGER =
            TlsClientSocket_Internal.MANAGER;

    /** Intermediary Java interface of TlsClientSocket that is extended by the Proxy. */
    public interface Proxy extends TlsClientSocket, Interface.Proxy {
    }

}

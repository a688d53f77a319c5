/*
 * Declares two one-way notifications, each carrying an int network error. SocketObserver_Internal
 * supplies the manager, proxy and stub.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SocketObserver extends Interface{

    public interface Proxy extends SocketObserver, Interface.Proxy {}

    /**
     * MANAGER is the manager defined as SocketObserver_Internal.MANAGER.
     */
    public static final Manager<SocketObserver, SocketObserver.Proxy> MANAGER = 
        SocketObserver_Internal.MANAGER; 
    
    public void onWriteError(int netError);

    void onReadError(int netError);
}

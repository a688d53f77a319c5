package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SocketObserver extends Interface{

    public interface Proxy extends SocketObserver, Interface.Proxy {}

    /**
     * Ef is the manager defined as SocketObserver_Internal.a.
     */
    public static final Manager<SocketObserver, SocketObserver.Proxy> Ef = 
        SocketObserver_Internal.a; 
    
    public void onWriteError(int netError);

    void onReadError(int netError);
    Manager<SocketObserver, SocketObserver.Proxy> MANAGER = Ef;
}

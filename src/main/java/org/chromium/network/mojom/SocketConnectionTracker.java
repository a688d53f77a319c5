package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SocketConnectionTracker extends Interface {

    public interface Proxy
        extends SocketConnectionTracker, Interface.Proxy {}

    /**
     * Df is the same manager instance as SocketConnectionTracker_Internal.a, not a copy.
     */
    public static final Interface.Manager<SocketConnectionTracker, 
        SocketConnectionTracker.Proxy> Df = SocketConnectionTracker_Internal.a;   
    
}

package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface SocketConnectionTracker extends Interface {

    public interface Proxy
        extends SocketConnectionTracker, Interface.Proxy {}

    /**
     * MANAGER is the same manager instance as SocketConnectionTracker_Internal.MANAGER, not a copy.
     */
    public static final Interface.Manager<SocketConnectionTracker, 
        SocketConnectionTracker.Proxy> MANAGER = SocketConnectionTracker_Internal.MANAGER;   
    
}

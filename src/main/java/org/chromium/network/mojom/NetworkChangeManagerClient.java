/*
 * Declares the mojo client interface that receives an int connection type through two one-way
 * methods, with its Proxy subinterface and a MANAGER taken from
 * NetworkChangeManagerClient_Internal.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface NetworkChangeManagerClient extends Interface {
    public static final Manager<NetworkChangeManagerClient, NetworkChangeManagerClient.Proxy> MANAGER = NetworkChangeManagerClient_Internal.MANAGER;

    public interface Proxy extends NetworkChangeManagerClient, org.chromium.mojo.bindings.Interface.Proxy {
    }

    /**
     * Sent with ordinal 0; onNetworkChanged uses ordinal 1.
     */
    void onInitialConnectionType(int connectionType);

    void onNetworkChanged(int connectionType);
}

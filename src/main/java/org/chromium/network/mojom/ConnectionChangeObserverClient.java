/*
 * Declares three one-way notifications: a closed session, a network event carried as an int, and a
 * failed connection. MANAGER comes from ConnectionChangeObserverClient_Internal, which builds the
 * proxies and stubs that carry these calls.
 */
package org.chromium.network.mojom;

public interface ConnectionChangeObserverClient extends org.chromium.mojo.bindings.Interface {

    public static final
            org.chromium.mojo.bindings.Interface.Manager<ConnectionChangeObserverClient, Proxy> MANAGER =
            ConnectionChangeObserverClient_Internal.MANAGER;

    void onSessionClosed();

    void onNetworkEvent(int event);

    void onConnectionFailed();

    public interface Proxy extends ConnectionChangeObserverClient, org.chromium.mojo.bindings.Interface.Proxy {
    }
}

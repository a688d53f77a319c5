/*
 * Relays system network changes to the observers registered on a ViewNetworkStateManager. When a
 * network appears or is lost, it recomputes the current connection type from the manager's
 * ConnectivityManager. It then pushes that same value to every observer, so observers learn the
 * resulting type rather than which network changed.
 */
package com.naver.workson.manager;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final ViewNetworkStateManager manager;

    public NetworkStateCallback(ViewNetworkStateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAvailable(Network network) {
        // Nothing is reported while the manager has no ConnectivityManager.
        if (manager.connectivityManager == null) {
            return;
        }

        final int connectionType = ViewNetworkStateManager.getNetworkType(manager.connectivityManager);

        for (ViewNetworkStateManager.ConnectionTypeObserver observer : manager.connectionTypeObservers) {
            observer.onConnectionTypeChanged(connectionType);
        }
    }

    @Override
    public final void onLost(Network network) {
        if (manager.connectivityManager == null) {
            return;
        }

        final int connectionType = ViewNetworkStateManager.getNetworkType(manager.connectivityManager);

        for (ViewNetworkStateManager.ConnectionTypeObserver observer : manager.connectionTypeObservers) {
            observer.onConnectionTypeChanged(connectionType);
        }
    }
}

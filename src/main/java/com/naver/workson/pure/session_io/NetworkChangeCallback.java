/*
 * Reacts to default-network changes for a ConnectivityMonitor. In both onAvailable and onLost it
 * reads the current connection type and passes it to every registered listener. Nothing is
 * reported while the monitor has no ConnectivityManager.
 */
package com.naver.workson.pure.session_io;

import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.NonNull;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
	public final ConnectivityMonitor manager;

	public NetworkChangeCallback(ConnectivityMonitor manager) {
		this.manager = manager;
	}

	@Override
	public final void onAvailable(@NonNull Network network) {
		int type;


		ConnectivityManager cm = manager.connectivityManager;
		if (cm != null) {
			type = ConnectivityMonitor.getConnectionType(cm);

			for (ConnectionTypeListener listener : manager.callbacks) {
				listener.onConnectionTypeChanged(type);
			}
		}
	}

	@Override
	public final void onLost(@NonNull Network network) {

		int type;


		ConnectivityManager cm = manager.connectivityManager;
		if (cm != null) {
			// After a loss this reports whatever network is active afterwards, or -1 when none is.
			type = ConnectivityMonitor.getConnectionType(cm);
			for (ConnectionTypeListener listener : manager.callbacks) {
				listener.onConnectionTypeChanged(type);
			}
		}
	}
}

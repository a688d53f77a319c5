/*
 * Shared watcher of the device's default network that tells ConnectionTypeListener callbacks when
 * it changes. getInstance creates one instance, which registers a NetworkChangeCallback with the
 * ConnectivityManager. That callback reads the current type through getConnectionType and calls
 * every listener in callbacks. If the manifest does not request ACCESS_NETWORK_STATE, nothing is
 * registered.
 */
package com.naver.workson.pure.session_io;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ConnectivityMonitor {
	/**
	 * Volatile so the double-checked locking in getInstance sees a fully built object;
	 * SessionIoManager.destroy sets it back to null.
	 */
	public static volatile ConnectivityMonitor instance;

	public final CopyOnWriteArrayList<ConnectionTypeListener> callbacks = new CopyOnWriteArrayList<>();

	public Context context;
	public ConnectivityManager connectivityManager;
	public NetworkChangeCallback networkCallback;

	public ConnectivityMonitor(Context context) {
		this.context = context;

		// Without the permission, connectivityManager and networkCallback stay null, so no change
		// is ever reported.
		if (!hasNetworkPermission(context)) return;

		connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (networkCallback == null) {
			networkCallback = new NetworkChangeCallback(this);
		}

		connectivityManager.registerDefaultNetworkCallback(networkCallback);
	}

	/**
	 * The first context wins; later calls return the existing instance whatever context they pass.
	 */
	public static ConnectivityMonitor getInstance(Context context) {
		if (instance == null) {
			synchronized (ConnectivityMonitor.class) {
				if (instance == null) {
					instance = new ConnectivityMonitor(context);
					return instance;
				}
			}
		}

		return instance;
	}

	/**
	 * Returns -1 when there is no active network or when its type is not one of the values listed
	 * below.
	 */
	public static int getConnectionType(@NonNull ConnectivityManager manager) {
		NetworkInfo networkInfo = manager.getActiveNetworkInfo();
		if (networkInfo == null) {
			return -1;
		}

		int type = networkInfo.getType();
		// only these network types are passed on, anything else counts as unknown
		switch (type) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 17:
				return type;
			default:
				return -1;
		}
	}

	/**
	 * Checks the permissions the manifest requests, not whether they were granted at runtime; an
	 * unknown package or an empty list gives false.
	 */
	public static boolean hasNetworkPermission(Context context) {
		PackageInfo info;

		try {
			info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
			String[] permissions = info.requestedPermissions;
			if (permissions == null || permissions.length == 0) return false;

			for (String p : permissions) {
				if (p.equals(Manifest.permission.ACCESS_NETWORK_STATE)) return true;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return false;
	}
}

/*
 * Tracks the device's default network and pushes a connection-type code to registered observers
 * whenever that network becomes available or is lost. getInstance builds one process-wide instance
 * lazily. Its constructor registers a single cached NetworkCallback, but only if the app's
 * manifest requests ACCESS_NETWORK_STATE; otherwise connectivityManager stays null and no
 * callbacks arrive. Each callback reads the active network's legacy type, maps it to a NetworkType
 * code through getConnectionType and hands it to every observer through notifyObservers. release
 * unregisters the callback, drops observers and clears the singleton so the next getInstance
 * starts fresh.
 */
package com.naver.workson.pure.session_io;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

class NetworkStateManager {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile NetworkStateManager instance;
    public static final String NETWORK_STATE_PERMISSION = "android.permission.ACCESS_NETWORK_STATE";

    public Context context;

    /**
     * A copy-on-write list lets notifyObservers iterate while observers are added or removed from
     * other threads, without locking.
     */
    public final List<ConnectionTypeObserver> observers = new CopyOnWriteArrayList<>();

    /**
     * Only the constructor sets this; the callbacks and release both check it for null before use.
     */
    @Nullable
    public ConnectivityManager connectivityManager;

    public ConnectivityManager.NetworkCallback networkCallback;

    public NetworkStateManager(@NonNull Context context) {
        this.context = context;

        // Without the permission the constructor stops here, so connectivityManager stays null and
        // nothing is registered.
        if (!hasPermission(context, NETWORK_STATE_PERMISSION)) {
            return;
        }

        connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Registering through getNetworkCallback caches the callback, so release can later pass
        // the very same object to unregisterNetworkCallback.
        connectivityManager.registerDefaultNetworkCallback(getNetworkCallback());
    }

    /**
     * The unsynchronized check skips locking once an instance exists, and the second check inside
     * the lock stops two threads from both constructing. Only the first caller's context is kept;
     * later callers' contexts are ignored.
     */
    public static NetworkStateManager getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (NetworkStateManager.class) {
                if (instance == null) {
                    instance = new NetworkStateManager(context);
                }
            }
        }
        return instance;
    }

    public void addObserver(@NonNull ConnectionTypeObserver observer) {
        // Membership is tested with equals, so adding an observer that is already present does
        // nothing and it is never notified twice.
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
    }

    /**
     * Clearing instance means a later getInstance builds a new manager and registers a new
     * callback, rather than reusing this one.
     */
    public void release() {
        if (connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(getNetworkCallback());
        }
        observers.clear();
        context = null;
        instance = null;
    }

    public final ConnectivityManager.NetworkCallback getNetworkCallback() {
        // The callback is created once and then cached, so registration and unregistration always
        // use the same object.
        if (networkCallback != null) {
            return networkCallback;
        }

        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                if (connectivityManager != null) {
                    // Both callbacks re-read the active network instead of using the network
                    // argument; after onLost there may be no active network, which yields -1.
                    notifyObservers(getConnectionType(connectivityManager));
                }
            }

            @Override
            public void onLost(Network network) {
                if (connectivityManager != null) {
                    notifyObservers(getConnectionType(connectivityManager));
                }
            }
        };
        return networkCallback;
    }

    /**
     * Checks whether the app's manifest requests the permission by scanning
     * PackageInfo.requestedPermissions for an exact string match; a package that cannot be found,
     * or an absent or empty list, gives false.
     */
    public final boolean hasPermission(@NonNull final Context context, @NonNull final String queryPermission) {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        int flags = PackageManager.GET_PERMISSIONS;
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        String[] permissions = packageInfo.requestedPermissions;

        if (permissions == null || permissions.length == 0) {
            return false;
        }

        for (String permission : permissions) {
            if (permission.equals(queryPermission)) {
                return true;
            }
        }

        return false;
    }

    public boolean isConnected() {
        if (!hasPermission(context, NETWORK_STATE_PERMISSION)) {
            return false;
        }

        // This line is reached only when the permission check passes, which is the same condition
        // under which the constructor assigned connectivityManager.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info == null) {
            return false;
        }
        return info.isConnected();
    }

    /**
     * Maps the active network's legacy ConnectivityManager type to a NetworkType code; for example
     * TYPE_WIFI gives 1 and TYPE_VPN gives 17. No active network, or any type not listed, gives
     * -1. It is static, so it needs only a ConnectivityManager.
     */
    public static int getConnectionType(@NonNull ConnectivityManager connectivityManager) {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return -1;
        }
        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.NETWORK_TYPE_0;
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_TYPE_1;
            case ConnectivityManager.TYPE_MOBILE_MMS:
                return NetworkType.NETWORK_TYPE_2;
            case ConnectivityManager.TYPE_MOBILE_SUPL:
                return NetworkType.NETWORK_TYPE_3;
            case ConnectivityManager.TYPE_MOBILE_DUN:
                return NetworkType.NETWORK_TYPE_4;
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
                return NetworkType.NETWORK_TYPE_5;
            case ConnectivityManager.TYPE_WIMAX:
                return NetworkType.NETWORK_TYPE_6;
            case ConnectivityManager.TYPE_BLUETOOTH:
                return NetworkType.NETWORK_TYPE_7;
            case ConnectivityManager.TYPE_DUMMY:
                return NetworkType.NETWORK_TYPE_8;
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.NETWORK_TYPE_9;
            case ConnectivityManager.TYPE_VPN:
                return NetworkType.NETWORK_TYPE_17;

            default:
                return -1;
        }
    }

    /**
     * The list is iterated over a snapshot, so observers added or removed from inside
     * onConnectionTypeChanged, or from another thread, take effect from the next notification.
     */
    public final void notifyObservers(int connectionType) {
        for (ConnectionTypeObserver observer : observers) {
            observer.onConnectionTypeChanged(connectionType);
        }
    }

    public void removeObserver(@NonNull ConnectionTypeObserver observer) {
        observers.remove(observer);
    }

    /**
     * Source-retained int constants for the codes getConnectionType returns; -1 means there is no
     * active network or the type is not mapped.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NetworkType {
        int NETWORK_TYPE_MINUS_1 = -1;
        int NETWORK_TYPE_0 = 0;
        int NETWORK_TYPE_1 = 1;
        int NETWORK_TYPE_2 = 2;
        int NETWORK_TYPE_3 = 3;
        int NETWORK_TYPE_4 = 4;
        int NETWORK_TYPE_5 = 5;
        int NETWORK_TYPE_6 = 6;
        int NETWORK_TYPE_7 = 7;
        int NETWORK_TYPE_8 = 8;
        int NETWORK_TYPE_9 = 9;
        int NETWORK_TYPE_17 = 17;
    }

    /**
     * Notified with the active connection type whenever the default network becomes available or is lost.
     */
    public interface ConnectionTypeObserver {
        void onConnectionTypeChanged(int connectionType);
    }
}

/*
 * Tracks the device's default network and tells registered observers the current connection type
 * each time a default network becomes available or is lost. One shared instance is built lazily by
 * getInstance. Its constructor registers a default-network callback only if the app's manifest
 * requests ACCESS_NETWORK_STATE; otherwise connectivityManager stays null and no callbacks ever
 * arrive. Each callback re-reads the active network, maps its legacy ConnectivityManager type to a
 * NetworkType code, and passes that code to every observer in the copy-on-write list. release
 * unregisters the callback, empties the observer list and clears the shared instance, so the next
 * getInstance builds a fresh manager.
 */
package com.naver.whale.session_io;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

class NetworkStateManager {

    /**
     * Checked by hasPermission against the manifest before the manager touches
     * ConnectivityManager.
     */
    public final static String NETWORK_STATE_PERMISSION = Manifest.permission.ACCESS_NETWORK_STATE;

    /**
     * Source-retained int codes produced only by queryConnectionType; UNKNOWN (-1) covers both "no
     * active network" and any legacy type the switch does not list.
     */
    @IntDef({NetworkType.UNKNOWN, NetworkType.NETWORK_TYPE_0, NetworkType.NETWORK_TYPE_1, NetworkType.NETWORK_TYPE_2,
            NetworkType.NETWORK_TYPE_3, NetworkType.NETWORK_TYPE_4,
            NetworkType.NETWORK_TYPE_5, NetworkType.NETWORK_TYPE_6, NetworkType.NETWORK_TYPE_7,
            NetworkType.NETWORK_TYPE_8, NetworkType.NETWORK_TYPE_9, NetworkType.NETWORK_TYPE_17
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface NetworkType {
        int UNKNOWN = -1;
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
     * Called from notifyObservers, on whatever thread the ConnectivityManager callback runs on,
     * not necessarily the main thread.
     */
    public interface ConnectionTypeObserver {
        void onConnectionTypeChanged(@NetworkType int connectionType);
    }

    /**
     * Copy-on-write. notifyObservers iterates a snapshot on the callback thread, so observers may
     * be added or removed from any thread while it runs.
     */
    public final List<ConnectionTypeObserver> observers = new CopyOnWriteArrayList<>();

    /**
     * Volatile so the unsynchronized first check in getInstance sees a fully constructed object,
     * and so release's reset to null is seen by other threads.
     */
    public volatile static NetworkStateManager instance;
    /**
     * Stays null when the permission is not requested, in which case the network callbacks never
     * run.
     */
    @Nullable public ConnectivityManager connectivityManager;
    /**
     * Created once and cached by getNetworkCallback, so release can unregister the same object
     * that the constructor registered.
     */
    public ConnectivityManager.NetworkCallback networkCallback;
    public Context context;

    /**
     * The context is stored even when the permission is missing, because isConnected and
     * hasPermission still need it later.
     */
    public NetworkStateManager(@NonNull Context context) {
        this.context = context;
        if (!hasPermission(context, NETWORK_STATE_PERMISSION)) {
            return;
        }

        this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.registerDefaultNetworkCallback(getNetworkCallback());
    }

    /**
     * Double-checked locking: only the first call's context is used to build the instance, and
     * later calls ignore their argument until release clears the instance.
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

    /**
     * The contains check keeps the list free of duplicates, so each observer is called once per
     * network change.
     */
    public void addObserver(@NonNull ConnectionTypeObserver connectionTypeObserver) {
        if (observers.contains(connectionTypeObserver)) {
            return;
        }

        observers.add(connectionTypeObserver);
    }

    /**
     * Anyone still holding the old reference after release keeps an object with a null context;
     * only getInstance yields a working manager again.
     */
    public void release() {
        if (connectivityManager != null) {
            // getNetworkCallback returns the cached callback here, which is the one the
            // constructor registered.
            connectivityManager.unregisterNetworkCallback(getNetworkCallback());
        }
        observers.clear();
        this.context = null;
        instance = null;
    }

    public final ConnectivityManager.NetworkCallback getNetworkCallback() {
        if (networkCallback != null) {
            return networkCallback;
        }

        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Both callbacks ignore the Network argument and query whatever is active now;
                // after a loss with no replacement this reports UNKNOWN.
                if (connectivityManager != null) {
                    notifyObservers(queryConnectionType(connectivityManager));
                }
            }

            @Override
            public void onLost(Network network) {
                if (connectivityManager != null) {
                    notifyObservers(queryConnectionType(connectivityManager));
                }
            }
        };

        return networkCallback;
    }

    /**
     * Reads the permissions the package requests in its manifest, not its runtime grant state; a
     * null or empty list, a missing entry, or a lookup failure for the app's own package all give
     * false.
     */
    public final boolean hasPermission(@NonNull Context context, @NonNull String queryingPermission) {
        try {
            String[] requestedPermissions = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;

            if (requestedPermissions == null || requestedPermissions.length == 0) {
                return false;
            }

            for (String permission : requestedPermissions) {
                if (permission.equals(queryingPermission)) {
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    public boolean isConnected() {
        // Without the permission this returns false rather than querying ConnectivityManager.
        if (!hasPermission(context, NETWORK_STATE_PERMISSION)) { return false; }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) { return false; }
        return networkInfo.isConnected();
    }

    /**
     * Static, so it works on any ConnectivityManager without an instance. For example, an active
     * Wi-Fi network gives TYPE_WIFI and so NETWORK_TYPE_1; no active network gives UNKNOWN before
     * the switch is reached.
     */
    public static @NetworkType int queryConnectionType(@NonNull ConnectivityManager connectivityManager) {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        if (activeNetwork == null) {
            return NetworkType.UNKNOWN;
        }

        switch (activeNetwork.getType()) {
            case ConnectivityManager.TYPE_BLUETOOTH:
                return NetworkType.NETWORK_TYPE_7;
            case ConnectivityManager.TYPE_DUMMY:
                return NetworkType.NETWORK_TYPE_8;
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.NETWORK_TYPE_9;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.NETWORK_TYPE_0;
            case ConnectivityManager.TYPE_MOBILE_DUN:
                return NetworkType.NETWORK_TYPE_4;
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
                return NetworkType.NETWORK_TYPE_5;
            case ConnectivityManager.TYPE_MOBILE_MMS:
                return NetworkType.NETWORK_TYPE_2;
            case ConnectivityManager.TYPE_MOBILE_SUPL:
                return NetworkType.NETWORK_TYPE_3;
            case ConnectivityManager.TYPE_VPN:
                return NetworkType.NETWORK_TYPE_17;
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_TYPE_1;
            case ConnectivityManager.TYPE_WIMAX:
                return NetworkType.NETWORK_TYPE_6;
            default:
                return NetworkType.UNKNOWN;
        }
    }

    /**
     * Calls run on the caller's thread in list order; an observer that throws stops the remaining
     * ones from being called for this change.
     */
    public final void notifyObservers(@NetworkType int connectionType) {
        for (ConnectionTypeObserver observer : observers) {
            observer.onConnectionTypeChanged(connectionType);
        }
    }

    /**
     * Removing an observer that was never added leaves the list unchanged.
     */
    public void removeObserver(@NonNull ConnectionTypeObserver connectionTypeObserver) {
        observers.remove(connectionTypeObserver);
    }
}

/*
 * Tracks whether the app can see a network and what kind of link the active network uses, through
 * the system ConnectivityManager. getInstance lazily builds one shared manager. Its constructor
 * registers a NetworkStateCallback as the default-network callback only when the manifest requests
 * ACCESS_NETWORK_STATE. destroy unregisters that callback, empties the observer list and drops the
 * shared instance, so the next getInstance call builds a fresh manager. The query methods repeat
 * the permission check on each call, so without the permission they return false and never touch
 * connectivityManager, which then stays null.
 */
package com.naver.workson.manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ViewNetworkStateManager {

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed manager.
     */
    public static volatile ViewNetworkStateManager instance;

    public Context context;
    /**
     * Stays null when the constructor's permission check fails; isNetworkConnected and isUsingWifi
     * read it only after repeating that check.
     */
    public ConnectivityManager connectivityManager;
    public NetworkStateCallback networkCallback;

    /**
     * Copy-on-write, so code iterating the observers is not disturbed by concurrent addObserver or
     * removeObserver calls; addObserver keeps each observer at most once.
     */
    public final CopyOnWriteArrayList<ConnectionTypeObserver> connectionTypeObservers = new CopyOnWriteArrayList<>();

    @Retention(RetentionPolicy.SOURCE)
    public @interface NetworkType {
        int TYPE_MOBILE = ConnectivityManager.TYPE_MOBILE;
        int TYPE_WIFI = ConnectivityManager.TYPE_WIFI;
        int TYPE_MOBILE_MMS = ConnectivityManager.TYPE_MOBILE_MMS;
        int TYPE_MOBILE_SUPL = ConnectivityManager.TYPE_MOBILE_SUPL;
        int TYPE_MOBILE_DUN = ConnectivityManager.TYPE_MOBILE_DUN;
        int TYPE_MOBILE_HIPRI = ConnectivityManager.TYPE_MOBILE_HIPRI;
        int TYPE_WIMAX = ConnectivityManager.TYPE_WIMAX;
        int TYPE_BLUETOOTH = ConnectivityManager.TYPE_BLUETOOTH;
        int TYPE_DUMMY = ConnectivityManager.TYPE_DUMMY;
        int TYPE_ETHERNET = ConnectivityManager.TYPE_ETHERNET;
        int TYPE_VPN = ConnectivityManager.TYPE_VPN;
        int TYPE_UNKNOWN = -1;
    }

    /**
     * The context is stored before the permission check, so destroy and the query methods have it
     * even when no callback was registered.
     */
    public ViewNetworkStateManager(Context context) {
        this.context = context;

        if (!hasNetworkStatePermission(context)) {
            return;
        }

        connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (networkCallback == null) {
            networkCallback = new NetworkStateCallback(this);
        }
        // Asks the system to report changes of its default network to the callback; destroy is the
        // matching unregister step.
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    /**
     * Double-checked locking: the unlocked test skips the lock once an instance exists, and the
     * locked test stops two threads that both passed the first test from each constructing one.
     * Only the first call's context is used, and later calls ignore theirs until destroy resets
     * the instance.
     */
    public static ViewNetworkStateManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ViewNetworkStateManager.class) {
                if (instance == null) {
                    instance = new ViewNetworkStateManager(context);
                }
            }
        }
        return instance;
    }

    public void destroy() {
        if (connectivityManager != null) {
            if (networkCallback == null) {
                networkCallback = new NetworkStateCallback(this);
            }
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
        connectionTypeObservers.clear();
        context = null;
        // Clearing the shared field lets the next getInstance call construct a new manager with a
        // new context.
        instance = null;
    }

    public void addObserver(ConnectionTypeObserver observer) {
        if (connectionTypeObservers.contains(observer)) {
            return;
        }
        connectionTypeObservers.add(observer);
    }

    public void removeObserver(ConnectionTypeObserver observer) {
        connectionTypeObservers.remove(observer);
    }

    /**
     * Whether the device is connected through network.
     *
     * @return true is device is connected.
     */
    public boolean isNetworkConnected() {
        // Returns false without the permission or when getActiveNetworkInfo returns null (no
        // active network); otherwise it reports NetworkInfo.isConnected.
        if (hasNetworkStatePermission(context)) {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null) {
                return info.isConnected();
            }
        }
        return false;
    }

    /**
     * Whether the device is connected through Wi-Fi or Ethernet.
     *
     * @return true if device is connected by Wi-Fi or Ethernet.
     */
    public boolean isUsingWifi() {
        if (hasNetworkStatePermission(context)) {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null) {
                int currentnetworktype = info.getType();
                // Ethernet counts the same as Wi-Fi here: an active TYPE_ETHERNET network returns
                // true, an active TYPE_MOBILE network returns false.
                return currentnetworktype == NetworkType.TYPE_WIFI || currentnetworktype == NetworkType.TYPE_ETHERNET;
            }
        }
        return false;
    }

    /**
     * Whether the app has NetworkStatePermission or not.
     *
     * @param context context
     * @return true if the app has NetworkStatePermission.
     */
    public static boolean hasNetworkStatePermission(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            String[] stringPermissions = packageInfo.requestedPermissions;
            if (stringPermissions == null || stringPermissions.length == 0) {
                return false;
            }
            for (String stringPermission : stringPermissions) {
                if (stringPermission.equals(Manifest.permission.ACCESS_NETWORK_STATE)) {
                    return true;
                }
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Maps each listed legacy type to the NetworkType constant with the same value, so an active
     * Wi-Fi network returns TYPE_WIFI. Any unlisted type, or no active network, gives TYPE_UNKNOWN
     * (-1). The caller must pass a non-null connectivityManager.
     */
    public static int getNetworkType(ConnectivityManager connectivityManager) {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            int type = networkInfo.getType();
            switch (type) {
                case ConnectivityManager.TYPE_MOBILE: {
                    return ViewNetworkStateManager.NetworkType.TYPE_MOBILE;
                }
                case ConnectivityManager.TYPE_WIFI: {
                    return ViewNetworkStateManager.NetworkType.TYPE_WIFI;
                }
                case ConnectivityManager.TYPE_MOBILE_MMS: {
                    return ViewNetworkStateManager.NetworkType.TYPE_MOBILE_MMS;
                }
                case ConnectivityManager.TYPE_MOBILE_SUPL: {
                    return ViewNetworkStateManager.NetworkType.TYPE_MOBILE_SUPL;
                }
                case ConnectivityManager.TYPE_MOBILE_DUN: {
                    return ViewNetworkStateManager.NetworkType.TYPE_MOBILE_DUN;
                }
                case ConnectivityManager.TYPE_MOBILE_HIPRI: {
                    return ViewNetworkStateManager.NetworkType.TYPE_MOBILE_HIPRI;
                }
                case ConnectivityManager.TYPE_WIMAX: {
                    return ViewNetworkStateManager.NetworkType.TYPE_WIMAX;
                }
                case ConnectivityManager.TYPE_BLUETOOTH: {
                    return ViewNetworkStateManager.NetworkType.TYPE_BLUETOOTH;
                }
                case ConnectivityManager.TYPE_DUMMY: {
                    // 실제 기기에서 발생할 수 없는 type
                    return ViewNetworkStateManager.NetworkType.TYPE_DUMMY;
                }
                case ConnectivityManager.TYPE_ETHERNET: {
                    return ViewNetworkStateManager.NetworkType.TYPE_ETHERNET;
                }
                case ConnectivityManager.TYPE_VPN: {
                    return ViewNetworkStateManager.NetworkType.TYPE_VPN;
                }
                // Unlisted types fall out of the switch to the TYPE_UNKNOWN return below.
                default:
            }
        }
        return ViewNetworkStateManager.NetworkType.TYPE_UNKNOWN;
    }

    /**
     * Observers receive the new connection type as one of the NetworkType constants.
     */
    public interface ConnectionTypeObserver {
        void onConnectionTypeChanged(@NetworkType int newConnectionType);
    }
}

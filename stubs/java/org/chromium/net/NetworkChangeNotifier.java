// Stand-in for Chromium's org.chromium.net.NetworkChangeNotifier: whether the device is online
// (from the platform's ConnectivityManager) and the observers of connection-type changes. The
// engine's native notifiers are not there, so its list of them stays empty.
package org.chromium.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.chromium.base.ContextUtils;

import java.util.ArrayList;
import java.util.List;

public class NetworkChangeNotifier {
    /** Told when the connection type changes. */
    public interface ConnectionTypeObserver {
        void onConnectionTypeChanged(int connectionType);
    }

    public static NetworkChangeNotifier sInstance = new NetworkChangeNotifier();
    /** The engine's native notifiers (none here). */
    public final ArrayList<Long> a = new ArrayList<>();
    private static final List<ConnectionTypeObserver> sObservers = new ArrayList<>();

    public static boolean isInitialized() {
        return sInstance != null;
    }

    public static boolean isOnline() {
        Context context = ContextUtils.getApplicationContext();
        ConnectivityManager cm = context == null
                ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void addConnectionTypeObserver(ConnectionTypeObserver observer) {
        sObservers.add(observer);
    }

    public static void removeConnectionTypeObserver(ConnectionTypeObserver observer) {
        sObservers.remove(observer);
    }

    /** Tells the observers of a new connection type. */
    public void notifyObserversOfConnectionTypeChange(int connectionType) {
        for (ConnectionTypeObserver observer : new ArrayList<>(sObservers)) {
            observer.onConnectionTypeChanged(connectionType);
        }
    }

    /** The connection's cost changed (obfuscated name); only the engine listens. */
    public void e(int cost) {}

    /** The connection's subtype changed (obfuscated name); only the engine listens. */
    public void d(int subtype) {}

    public long getCurrentDefaultNetId() {
        return 0;
    }
}

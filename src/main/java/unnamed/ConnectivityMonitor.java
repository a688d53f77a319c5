/*
 * Keeps the latest link properties for each network and a history list ordered by each network's
 * most recent update. After each update it schedules work on the callbacks executor for every
 * registered listener. A single lock guards the properties map and the history list together, so
 * the two always change in one step. Listeners are notified only after that lock has been
 * released.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ConnectivityMonitor {
    public static final Logger2 logger = new Logger2("ConnectivityMonitor", null);
    public final ConnectivityCallbacks callbacks;
    public final Context context;
    public final ConnectivityManager connectivityManager;
    public final NetworkCallback networkCallback;
    public final Map networkProperties;
    public final List networkHistory;
    public boolean registered;
    /**
     * Held across the paired update in updateNetwork so that no reader sees a network in the map
     * without its matching history entry.
     */
    public final Object lock = new Object();
    public final Set listeners = Collections.synchronizedSet(new HashSet());

    public ConnectivityMonitor(Context context, ConnectivityCallbacks connectivityCallbacks) {
        this.callbacks = connectivityCallbacks;
        this.context = context;
        this.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        // Wrapped as synchronized collections so that single calls made from other threads stay
        // consistent even when they do not take the lock.
        this.networkProperties = Collections.synchronizedMap(new HashMap());
        this.networkHistory = Collections.synchronizedList(new ArrayList());
        this.networkCallback = new NetworkCallback(this);
    }

    /**
     * Stores the new properties and moves the network to the end of the history; for example,
     * history [A, B] and an update for A gives [B, A]. If either collection is null, it returns
     * without notifying.
     */
    public final void updateNetwork(Network network, LinkProperties linkProperties) {
        synchronized (this.lock) {
            Map map = this.networkProperties;
            if (map == null) {
                return;
            }
            List list = this.networkHistory;
            if (list == null) {
                return;
            }
            logger.getClass();
            Logger2.log();
            // Removing the network first stops it from appearing twice in the history when it is
            // updated again.
            if (map.containsKey(network)) {
                list.remove(network);
            }
            map.put(network, linkProperties);
            list.add(network);
        }
        // Runs outside the lock, so scheduling listener work never holds up other updates.
        notifyListeners();
    }

    /**
     * Does nothing when no callbacks object was given. Otherwise it submits one MonitorTask per
     * listener, skipping submission once the executor service is shut down.
     */
    public final void notifyListeners() {
        if (this.callbacks == null) {
            return;
        }
        // Iterating a synchronized set needs its monitor held; without it, a concurrent add or
        // remove could break the loop.
        synchronized (this.listeners) {
            for (Object obj : this.listeners) {
                if (obj != null) {
                    throw new ClassCastException();
                }
                ExecutorImpl executorImpl = (ExecutorImpl) this.callbacks;
                if (!executorImpl.executorService.isShutdown()) {
                    executorImpl.execute(new MonitorTask(this));
                }
            }
        }
    }
}

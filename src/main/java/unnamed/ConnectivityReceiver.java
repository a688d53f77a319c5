/*
 * Broadcast receiver that refreshes its monitor's connected flag on every broadcast and acts only
 * when that flag changes. On a change to connected, it takes the watcher's lock and restarts
 * unfinished load requests from a snapshot of the tracker's list. A change to disconnected does
 * nothing beyond a getClass call.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class ConnectivityReceiver extends BroadcastReceiver {
     public final NetworkStateMonitor owner;

     public ConnectivityReceiver(NetworkStateMonitor owner) {
         super();
         this.owner = owner;
     }

     @Override
     public final void onReceive(Context context, Intent intent) {
         NetworkStateMonitor owner = this.owner;
         boolean wasConnected = owner.isConnected;
         owner.isConnected = NetworkStateMonitor.checkConnected(context);
         boolean isConnected = this.owner.isConnected;
         // Repeated broadcasts that report the same state are ignored by comparing the old flag
         // with the new one.
         if (wasConnected != isConnected) {
             ConnectionWatcher watcher = this.owner.listener;
             if (isConnected) {
                 synchronized (watcher.lock) {
                     LoadTracker tracker = watcher.tracker;
                     // Restart every request that is neither complete nor cleared, or queue it while paused.
                     for (LoadRequest request : (ArrayList<LoadRequest>) SnapshotUtils.snapshot(tracker.requests)) {
                         if (!request.isComplete() && !request.isCleared()) {
                             // Each unfinished request is cleared first, whether it is then begun
                             // again or queued.
                             request.clear();
                             if (!tracker.paused) {
                                 request.begin();
                             } else {
                                 tracker.pendingRequests.add(request);
                             }
                         }
                     }
                 }
                 return;
             }
             watcher.getClass();
         }
     }
}

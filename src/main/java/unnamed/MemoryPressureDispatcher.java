/*
 * Walks the registered memory pressure callbacks. For each one whose client connection is in state
 * 1 or 3 and has a binder, it sends a pressure notification across that binder. When
 * MemoryPressureListener's static list is null, it does nothing.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Iterator;

import org.chromium.base.MemoryPressureListener;

public final class MemoryPressureDispatcher implements Runnable {
    @Override
    public final void run() {
        CallbackList callbacks = MemoryPressureListener.b;
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();
            while (true) {
                CallbackIterator callbackIterator = (CallbackIterator) iterator;
                // The loop ends only here, by returning once the iterator is exhausted.
                if (!callbackIterator.hasNext()) {
                    return;
                }
                ClientConnection client = ((MemoryPressureClient) callbackIterator.next()).client;
                // Check to make sure client is ready to listen to memory pressure.
                synchronized (client.lock) {
                    // The state is read under the client's lock, while the binder call below runs
                    // after the lock is released.
                    if (client.state != 1 && client.state != 3) continue;
                }

                PressureService binder = client.binder;
                if (binder == null) {
                    continue; // Skip clients without a binder.
                }

                // A RemoteException from one client is swallowed, so the remaining clients are
                // still notified.
                try {
                    binder.notifyPressure();
                } catch (RemoteException e) {
                    // Binder died, ignore.
                }
            }
        }
    }
}

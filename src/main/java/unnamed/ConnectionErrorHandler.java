/*
 * Keeps a pending connection failure for a lifecycle host and routes it to an ApiManager. The
 * constructor registers the handler with the host. restoreState rebuilds the pending failure from
 * a saved Bundle, and flushPending registers with the manager when clients are queued. clearState
 * detaches the handler from the manager under the manager's lock, and onCancel reports a
 * cancellation result carrying the pending client id.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.atomic.AtomicReference;

public final class ConnectionErrorHandler implements DialogInterface.OnCancelListener {

    public volatile boolean active;

    /**
     * Holds a ConnectionResultHolder or null; the AtomicReference lets restoreState and onCancel
     * replace it without a lock.
     */
    public final AtomicReference pendingResult = new AtomicReference(null);

    public final MainThreadHandler handler = new MainThreadHandler(Looper.getMainLooper());

    public final Availability availability = Availability.INSTANCE;

    public final SmallArraySet pendingClients = new SmallArraySet(0);
    public final ApiManager manager;
    public final Object lifecycleOwner;

    public ConnectionErrorHandler(LifecycleHost lifecycleHost, ApiManager manager) {
        this.lifecycleOwner = lifecycleHost;
        this.manager = manager;
        lifecycleHost.addCallback(this);
    }

    public final void restoreState(Bundle bundle) {
        // A null bundle leaves the current pending result unchanged.
        if (bundle != null) {
            ConnectionResultHolder connectionResultHolder;
            // A saved failure is rebuilt only when resolving_error is true; otherwise any earlier
            // pending result is replaced with null. A missing failed_client_id defaults to -1.
            if (bundle.getBoolean("resolving_error", false)) {
                connectionResultHolder = new ConnectionResultHolder(new ConnectionResult(bundle.getInt("failed_status"), (PendingIntent) bundle.getParcelable("failed_resolution")), bundle.getInt("failed_client_id", -1));
            } else {
                connectionResultHolder = null;
            }
            this.pendingResult.set(connectionResultHolder);
        }
    }

    public final void clearState() {
        this.active = false;
        ApiManager manager = this.manager;
        manager.getClass();
        synchronized (ApiManager.LOCK) {
            // Resets the manager's handler and clears its clients only when this instance is the
            // active handler, so another handler's registration is left alone.
            if (manager.activeHandler == this) {
                manager.activeHandler = null;
                manager.handlerClients.clear();
            }
        }
    }

    public final void flushPending() {
        if (!this.pendingClients.isEmpty()) {
            this.manager.register(this);
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancellation is always reported with status code 13 and no resolution intent.
        ConnectionResult connectionResult = new ConnectionResult(13, null);
        AtomicReference pendingResult = this.pendingResult;
        ConnectionResultHolder connectionResultHolder = (ConnectionResultHolder) pendingResult.get();
        // Uses -1 as the client id when no failure is pending.
        int clientId = connectionResultHolder == null ? -1 : connectionResultHolder.errorCode;
        // Clears the pending result before reporting.
        pendingResult.set(null);
        this.manager.reportError(connectionResult, clientId);
    }
}

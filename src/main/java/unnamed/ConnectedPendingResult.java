/*
 * Runs a session operation as a BasePendingResult tied to a CastSessionState. dispatch first
 * checks the session's collections unless the result is detached. It then calls the subclass's
 * execute while holding the session lock, and turns a zzap thrown there into a failed result.
 * getResultProxy lazily creates one ResultCallbacksProxy per instance, and createFailedResult
 * supplies the FailedResult type that dispatch also uses.
 */
package unnamed;

import com.google.android.gms.cast.internal.zzap;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Iterator;

public abstract class ConnectedPendingResult extends BasePendingResult {
    public final CastSessionState client;

    public ResultCallbacksProxy resultProxy;
    public final boolean detached;

    public ConnectedPendingResult(CastSessionState castSessionState, boolean detached) {
        // No ApiClientHandle is passed to the base class.
        super((ApiClientHandle) null);
        this.client = castSessionState;
        this.detached = detached;
    }

    public abstract void execute() throws zzap;

    public final void dispatch() {
        if (!this.detached) {
            CastSessionState castSessionState = this.client;
            Iterator it = castSessionState.callbacks.iterator();
            // A non-empty callbacks collection makes dispatch throw before execute runs.
            if (it.hasNext()) {
                throw ExceptionFactory.unexpectedElement(it);
            }
            // Calling getClass on each listener has no effect other than throwing
            // NullPointerException for a null entry.
            Iterator it2 = castSessionState.listeners.iterator();
            while (it2.hasNext()) {
                ((CastListener) it2.next()).getClass();
            }

        }
        try {
            // Holding the session lock means dispatches that share one CastSessionState never run
            // execute at the same time.
            synchronized (this.client.lock) {
                execute();
            }
        } catch (zzap e) {
            // The zzap does not propagate; the result becomes a FailedResult carrying status code
            // 2100.
            setResult(new FailedResult(new Status(2100, null, null, null)));
        }
    }

    public final ResultHandle getResultProxy() {
        // Created on the first call and reused by every later call.
        if (this.resultProxy == null) {
            this.resultProxy = new ResultCallbacksProxy(this);
        }
        return this.resultProxy;
    }

    @Override
    public final CallResult createFailedResult(Status status) {
        return new FailedResult(status);
    }
}

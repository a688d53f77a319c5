/*
 * Defers one of three static NidLoginManager calls, selected by actionType, passing each the
 * stored logout callback so the call can be posted and run later.
 */
package unnamed;

import com.navercorp.nid.login.NidLoginManager;
import com.navercorp.nid.login.callback.LogoutEventCallback;

public final class LogoutCallbackRunnable implements Runnable {
    public final int actionType;
    public final LogoutEventCallback callback;

    public LogoutCallbackRunnable(LogoutEventCallback callback, int actionType) {
        this.actionType = actionType;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                NidLoginManager.b(this.callback);
                break;
            case 1:
                NidLoginManager.a(this.callback);
                break;
            // Any actionType other than 0 or 1 falls through to this call.
            default:
                NidLoginManager.g(this.callback);
                break;
        }
    }
}

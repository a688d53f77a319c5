/*
 * Success handler that ignores its Void result and completes the sink with a success Status, code
 * 0, carrying no message, intent or result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusOnSuccessCallback implements SuccessHandler {
    public final StatusResultSink completionSource;

    public StatusOnSuccessCallback(StatusResultSink completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void onSuccess(Object obj) {
        Void unused = (Void) obj;
        CallbackLog log = StatusConstants.callbackLog;
        Status status = new Status(0, null, null, null);
        this.completionSource.setStatus(status);
    }
}

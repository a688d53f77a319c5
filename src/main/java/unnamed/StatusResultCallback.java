/*
 * Status callback stub that passes each received Status straight to its PendingStatusResult
 * through setStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends StatusCallbackStub {
     public final PendingStatusResult callback;
     public StatusResultCallback(PendingStatusResult callback) {
          super();
          this.callback = callback;
     }

     @Override
     public final void onStatus(Status status) {
         callback.setStatus(status);
     }
}

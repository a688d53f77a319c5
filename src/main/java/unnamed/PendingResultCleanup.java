/*
 * Status callback that removes its pending result from the owner's pendingResults collection once
 * a result arrives.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultCleanup implements StatusCallback {
   public final BasePendingResult pendingResult;
   public final ListenerOwner owner;

   public PendingResultCleanup(ListenerOwner listenerOwner, BasePendingResult basePendingResult) {
      this.pendingResult = basePendingResult;
      this.owner = listenerOwner;
   }

   @Override
   public final void onResult(Status status) {
      // The status is ignored, so success and failure both drop the entry.
      this.owner.pendingResults.remove(this.pendingResult);
   }
}

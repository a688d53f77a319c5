/*
 * Result callback that, after the base class has handled a delivered Bundle, completes its
 * completion with null.
 */
package unnamed;

import android.os.Bundle;

public final class CallbackAdapter extends ResultCallbackBase {
     @Override
     public final void onBundle(Bundle bundle) {
          super.onBundle(bundle);
          completion.complete(null);
     }

     public CallbackAdapter(ApiClient apiClient, ListenerToken listenerToken) {
          super(apiClient, listenerToken);
     }
}

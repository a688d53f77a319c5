/*
 * Callback that ignores its own result and instead passes the owner's view field, read at call
 * time, to the delegate callback.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;

public final class ViewCallbackAdapter implements Callback {
    public final ViewSource owner;
    public final Callback delegate;

    public ViewCallbackAdapter(ViewSource owner, Callback delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onResult(Object result) {
        View ownerView = owner.view;
        delegate.onResult(ownerView);
    }
}

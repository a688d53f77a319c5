/*
 * Connects the new tab page's renewal view to the back-press system. Calling updateBackPressState
 * publishes through an observable supplier whether the view wants back presses, and
 * handleBackPress then passes the press to the view. The supplier holds no value until the first
 * update, so callers must call it whenever the tab or view state changes.
 */
package org.chromium.chrome.browser.ntp;

import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.browser_ui.widget.gesture.BackPressHandler;

public class NewTabPageBackPressHandler implements BackPressHandler {
    public final NewTabPageRenewalViewWhale renewalView;
    public final ActivityTabProvider activityTabProvider;

    public final ObservableSupplierImpl<Boolean> backPressState = new ObservableSupplierImpl<>();

    public NewTabPageBackPressHandler(
            ActivityTabProvider activityTabProvider, NewTabPageRenewalViewWhale renewalView) {
        this.activityTabProvider = activityTabProvider;
        this.renewalView = renewalView;
    }

    public void updateBackPressState() {
        Tab tab = activityTabProvider.get();
        // Other pages never claim the press; a null tab falls through and asks the view.
        if (tab != null && !(tab.getNativePage() instanceof NewTabPageWhale)) {
            backPressState.set(false);
            return;
        }
        backPressState.set(renewalView.shouldHandleBackPress());
    }

    @Override
    public int handleBackPress() {
        // Returns 0 when the view reports it handled the press and 1 when it did not.
        return !renewalView.onBackPressed() ? 1 : 0;
    }

    @Override
    public ObservableSupplier<Boolean> getHandleBackPressChangedSupplier() {
        return backPressState;
    }
}

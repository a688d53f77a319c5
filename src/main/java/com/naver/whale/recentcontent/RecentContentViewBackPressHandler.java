/*
 * Links the recent content panel to back handling: the supplier reports whether the attached
 * controller is showing the panel, and k() asks it to close.
 */
package com.naver.whale.recentcontent;

import androidx.annotation.UiThread;

import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.components.browser_ui.widget.gesture.BackPressHandler;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Handler that consumes Back press events when the recent content panel is shown. */
public final class RecentContentViewBackPressHandler implements BackPressHandler {
    @NotNull
    public final ObservableSupplierImpl<Boolean> supplier =
            new ObservableSupplierImpl<Boolean>() {
                @Override
                public Boolean get() {
                    // get() reads the controller live, so the values passed to set only serve to
                    // notify observers.
                    return controller == null ? false : controller.isShowing();
                }
            };
    @Nullable public RecentContentViewController controller;

    @UiThread
    public final void setController(@Nullable RecentContentViewController controller) {
        this.controller = controller;
        if (controller != null) {
            // Attaching emits false and then true, so observers receive a false-to-true transition
            // on each attach.
            supplier.set(false);
            supplier.set(true);
        } else {
            supplier.set(false);
        }
    }

    @Override
    public int k() {
        // Returns 0 when the controller started an animated dismiss, and 1 when there was nothing
        // to close.
        if (controller != null && controller.dismissIfShown()) {
            return 0;
        }
        return 1;
    }

    @Override
    @NotNull
    public ObservableSupplier<Boolean> n1() {
        return this.supplier;
    }
}

package org.chromium.chrome.browser.ui.edge_to_edge;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.chromium.base.Callback;
import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.components.browser_ui.edge_to_edge.EdgeToEdgePadAdjuster;
import org.chromium.ui.base.WindowAndroid;

/**
 * Pads a panel's view at the bottom by the system bars' inset while the page draws edge to edge
 * (the instant panel's and the bottom layouts' containers), following the edge-to-edge controller
 * that its supplier holds. {@link #stopFollowingController()} lets the controller go.
 */
public class EdgeToEdgePadAdjustForWhale implements EdgeToEdgePadAdjuster {
    private final View view;
    private final int basePaddingBottom;
    private final ObservableSupplier<EdgeToEdgeController> controllerSupplier;
    @Nullable private final WindowAndroid windowAndroid;
    @Nullable private EdgeToEdgeController controller;
    private final Callback<EdgeToEdgeController> controllerObserver = this::setController;

    public EdgeToEdgePadAdjustForWhale(@NonNull View view,
            @NonNull ObservableSupplier<EdgeToEdgeController> controllerSupplier,
            @Nullable WindowAndroid windowAndroid) {
        this.view = view;
        this.basePaddingBottom = view.getPaddingBottom();
        this.controllerSupplier = controllerSupplier;
        this.windowAndroid = windowAndroid;
        setController(controllerSupplier.addObserver(controllerObserver));
    }

    private void setController(@Nullable EdgeToEdgeController newController) {
        if (newController == controller) return;
        if (controller != null) controller.unregisterAdjuster(this);
        controller = newController;
        if (controller != null) {
            controller.registerAdjuster(this);
        } else {
            overrideBottomInset(0);
        }
    }

    @Override
    public void overrideBottomInset(int inset) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                basePaddingBottom + inset);
    }

    /** Stops following the controller (the panel or layout is destroyed). */
    public void stopFollowingController() {
        controllerSupplier.removeObserver(controllerObserver);
        setController(null);
    }

    @Override
    public void destroy() {
        stopFollowingController();
    }
}

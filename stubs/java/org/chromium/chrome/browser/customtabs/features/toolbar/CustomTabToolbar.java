// Stand-in for Chromium's org.chromium.chrome.browser.customtabs.features.toolbar.CustomTabToolbar (a
// custom tab's top toolbar: its title and URL, its action buttons): only the members its subclass
// (the dual tab's toolbar) calls or overrides. The host activity inflates its own toolbar.
package org.chromium.chrome.browser.customtabs.features.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import org.chromium.base.supplier.Supplier;
import org.chromium.chrome.browser.fullscreen.FullscreenManager;
import org.chromium.chrome.browser.tab.Tab;

public class CustomTabToolbar extends FrameLayout {
    /** The toolbar's title-and-URL block and its action buttons' container. */
    public static class ToolbarViews {
        public View contentView;
        public View containerView;

        /** Lays the two out again. */
        public void refresh() {
            if (contentView != null) contentView.requestLayout();
            if (containerView != null) containerView.requestLayout();
        }
    }

    public final ToolbarViews toolbarViews = new ToolbarViews();
    /** Whether the icons are drawn light (over a dark toolbar). */
    public boolean tintState;
    /** The tab the toolbar shows. */
    public Supplier<Tab> tabSupplier = () -> null;

    public CustomTabToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The toolbar's native-side start. */
    public void initialize() {}

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setShowModal(boolean showModal) {}

    public void updateToolbarLayoutParams() {}

    /** Whether the icons should be light: over a dark background. */
    public boolean computeTintState() {
        return false;
    }

    /** Tints the buttons for the current theme. */
    public void update(boolean animate) {}

    public void destroy() {}

    public void updateButtonStates() {}

    public void setFullscreenDelegate(FullscreenManager fullscreenManager) {}
}

package unnamed;

import android.view.View;

import com.navercorp.nid.utils.NidSystemInfo;

/**
 * Forwards clicks to the delegate only while accessibility services are enabled.
 */
public final class AccessibilityClickListener implements View.OnClickListener {
    public final View.OnClickListener delegate;

    public AccessibilityClickListener(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    /**
     * Accessibility state is read on every click rather than cached, so toggling it takes effect
     * immediately.
     */
    @Override
    public final void onClick(final View view) {
        if (NidSystemInfo.isAccessibilityEnabled()) {
            this.delegate.onClick(view);
        }
    }
}

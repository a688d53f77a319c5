// Stand-in for Chromium's org.chromium.chrome.browser.compositor.CompositorViewHolder (the view the page's compositor draws in): only the members the project calls.
package org.chromium.chrome.browser.compositor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CompositorViewHolder extends FrameLayout {
    /** Hears the compositor's surface. */
    public interface OnSurfaceListener {
    }

    /** Hears the compositor (obfuscated name k). */
    public interface k {
    }

    public CompositorViewHolder(Context context) {
        super(context);
    }

    public CompositorViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

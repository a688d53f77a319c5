// Stand-in for Chromium's org.chromium.chrome.browser.compositor.CompositorViewHolder (the view the page's compositor draws in): only the members the project calls.
package org.chromium.chrome.browser.compositor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CompositorViewHolder extends FrameLayout {
    /** Hears the compositor's surface. */
    public interface OnSurfaceListener {
        void onSurfaceChanged();
    }

    private final java.util.List<OnSurfaceListener> mSurfaceListeners = new java.util.ArrayList<>();

    public void addOnSurfaceListener(OnSurfaceListener listener) {
        mSurfaceListeners.add(listener);
    }

    public void removeOnSurfaceListener(OnSurfaceListener listener) {
        mSurfaceListeners.remove(listener);
    }

    /** The compositor's surface takes the view's size, so a new size is a changed surface. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (OnSurfaceListener listener : new java.util.ArrayList<>(mSurfaceListeners)) {
            listener.onSurfaceChanged();
        }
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

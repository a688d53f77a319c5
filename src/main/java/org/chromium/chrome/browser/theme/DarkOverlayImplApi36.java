/*
 * Draws a half-transparent black ColorDrawable over a container through the view's overlay, adding
 * it, removing it, and keeping its bounds equal to the container's size. The system UI and window
 * attribute callbacks both resize it through updateBounds, which waits for a layout pass while the
 * container still has zero width or height.
 */
package org.chromium.chrome.browser.theme;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DarkOverlayImplApi36 implements DarkOverlay {

    @NotNull
    public ViewGroup container;

    @NotNull
    public final ColorDrawable overlayDrawable;

    public DarkOverlayImplApi36(@NotNull ViewGroup container) {
        this.container = container;
        // Alpha 0.5 on black gives a color int with alpha near 0x80, so the content stays visible
        // but is dimmed.
        int overlayColor = Color.argb(0.5F, 0.0F, 0.0F, 0.0F);
        this.overlayDrawable = new ColorDrawable(overlayColor);
    }

    @Override
    public void removeOverlay() {
        container.getOverlay().remove(overlayDrawable);
    }

    /**
     * Adds the semi-transparent dark overlay to the container.
     */
    @Override
    public void addOverlay() {
        container.getOverlay().add(overlayDrawable);
    }

    @Override
    public void destroy() {
        // Destroying only detaches the drawable from the overlay; the container reference is kept.
        removeOverlay();
    }

    public final void updateBounds() {
        int width = container.getWidth();
        int height = container.getHeight();
        // Before the first layout the size is zero, so a one-shot listener removes itself and
        // calls this method again once layout has run.
        if (width == 0 || height == 0) {
            ViewTreeObserver vto = container.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewTreeObserver vto = container.getViewTreeObserver();
                    vto.removeOnGlobalLayoutListener(this);
                    updateBounds();
                }
            });
        }
        // The drawable's bounds change and the container is invalidated only when the size
        // differs, so repeated calls with the same size cause no redraw.
        if (overlayDrawable.getBounds().right != width || overlayDrawable.getBounds().bottom != height) {
            overlayDrawable.setBounds(0, 0, width, height);
            container.invalidate();
        }
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        updateBounds();
    }

    @Override
    public void onWindowAttributesChanged(@Nullable WindowManager.LayoutParams params) {
        updateBounds();
    }
}

package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import org.chromium.chrome.browser.contextmenu.ContextMenuContainer;

/** Gestures on the context menu's link preview: a scroll is counted for the preview's log. */
public class PreviewGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final ContextMenuContainer container;

    public PreviewGestureListener(ContextMenuContainer container) {
        this.container = container;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        container.scrolled = true;
        return false;
    }
}

package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.naver.whale.scrolltop.ScrollTopLayout;

/**
 * The scroll-to-top button's gestures (written from its layout's calls): a touch on the button
 * holds it shown, a tap scrolls the page to its top, a drag moves the button sideways.
 */
public class ScrollTopGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final ScrollTopLayout layout;

    public ScrollTopGestureListener(ScrollTopLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Only a touch on the button itself; the rest of the strip lets the page have it.
        if (layout.scrollTopImage == null || !ScrollTopLayout.getViewBoundsOnScreen(
                layout, layout.scrollTopImage).contains(e.getRawX(), e.getRawY())) {
            return false;
        }
        layout.touchPoint.set(e.getRawX(), e.getRawY());
        if (layout.controller != null) layout.controller.onPressStart();
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (layout.controller == null) return false;
        layout.controller.onPressEnd();
        layout.controller.onScrollTopClick();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        layout.isDragging = true;
        float max = Math.max(0, layout.getMeasuredWidth() - layout.getFloatingWidth());
        float x = layout.scrollTopImage.getTranslationX() - distanceX;
        layout.scrollTopImage.setTranslationX(Math.max(0, Math.min(max, x)));
        return true;
    }
}

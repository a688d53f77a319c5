package unnamed;

import android.view.MotionEvent;

/**
 * Takes the touches of a toolbar's location bar while the toolbar swipe moves between tabs
 * (written from LocationBarInBottom's calls); true when it took the event.
 */
public interface GestureHandler {
    boolean handleTouchEvent(MotionEvent event);
}

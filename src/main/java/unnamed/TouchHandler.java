package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The toolbar swipe's touch handler (written from BottomToolbarPhoneWhale's calls; the bottom
 * location bar hands it its touches while the swipe moves between tabs): a sideways drag is taken,
 * and a fling to the left moves to the next tab, to the right to the previous one.
 */
public class TouchHandler implements GestureHandler {
    public SessionDelegate sessionDelegate;
    public final GestureDetector detector;

    public TouchHandler(Context context, SessionDelegate sessionDelegate) {
        this.sessionDelegate = sessionDelegate;
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                return Math.abs(dx) > Math.abs(dy);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) <= Math.abs(vy) || TouchHandler.this.sessionDelegate == null) return false;
                TouchHandler.this.sessionDelegate.onSwipeToTab(vx < 0);
                return true;
            }
        });
    }

    /** The down is only recorded, so that the bar's own views still get their taps. */
    public boolean onTouch(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        return event.getActionMasked() != MotionEvent.ACTION_DOWN && handled;
    }

    @Override
    public boolean handleTouchEvent(MotionEvent event) {
        return onTouch(event);
    }
}

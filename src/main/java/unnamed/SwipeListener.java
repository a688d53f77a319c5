package unnamed;

import android.view.MotionEvent;

/** Receives the swipe gestures that com.naver.whale.widget.SwipeDetectingLayout detects. */
public interface SwipeListener {
    boolean canStartSwipe(MotionEvent event);

    boolean isHorizontal();

    boolean onDown(MotionEvent event);

    boolean onSwipe(MotionEvent event);

    void onSwipeEnd(MotionEvent event, float yVelocity);
}

package unnamed;

import android.view.MotionEvent;

/** Takes a view's touches instead of the view (the bottom toolbar's, while the instant panel can be pulled up from it). */
public interface TouchInterceptor {
    boolean intercept(MotionEvent event);
}

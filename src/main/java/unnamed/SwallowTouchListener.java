package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Consumes every touch on its view, so that nothing under it receives them. */
public class SwallowTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}

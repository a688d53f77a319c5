package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import com.naver.whale.omnibox.UrlBarWhale;

/**
 * The unfocused address bar's touches: a tap focuses the bar and brings up the keyboard, a long
 * press is the bar's long click.
 */
public final class UrlBarGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final UrlBarWhale mUrlBar;

    public UrlBarGestureListener(UrlBarWhale urlBar) {
        mUrlBar = urlBar;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mUrlBar.requestFocus();
        InputMethodManager imm = (InputMethodManager) mUrlBar.getContext().getSystemService(
                android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(mUrlBar, 0);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mUrlBar.performLongClick(e.getX(), e.getY());
    }
}

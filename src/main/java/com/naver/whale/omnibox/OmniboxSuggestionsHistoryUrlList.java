/*
 * A list of history URL suggestions that feeds every touch to a gesture detector before normal
 * list handling, so a vertical fling hides the soft keyboard of the assigned URL bar while the
 * list still scrolls.
 */
package com.naver.whale.omnibox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListView;

import org.chromium.ui.KeyboardVisibilityDelegate;

public class OmniboxSuggestionsHistoryUrlList extends ListView {

     public final GestureDetector gestureDetector;

     /**
      * Set by the owner after construction; while it is null, flings are ignored.
      */
     public UrlBarWhale urlBar;

     public OmniboxSuggestionsHistoryUrlList(Context context, AttributeSet attrs) {
          super(context, attrs);

          setFocusable(true);
          setFocusableInTouchMode(true);

          gestureDetector =
                  new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                       @Override
                       public boolean onFling(MotionEvent e1, MotionEvent e2,
                                              float velocityX, float velocityY) {
                            if (e1 == null || e2 == null || urlBar == null) return false;

                            // Hide the keyboard on a vertical fling.
                            if (Math.abs(e1.getY() - e2.getY()) > FIN_MIN_Y) {
                                 if (KeyboardVisibilityDelegate.getInstance().isKeyboardShowing(context, urlBar)) {
                                      KeyboardVisibilityDelegate.getInstance().hideKeyboard(urlBar);
                                 }
                            }
                            // The detector's result is discarded in dispatchTouchEvent, so this
                            // never blocks scrolling.
                            return true;
                       }
                  });

          gestureDetector.setOnDoubleTapListener(null);
     }

     /**
      * Vertical travel in pixels needed to hide the keyboard: a 12-pixel fling hides it, a
      * 10-pixel fling does not.
      */
     private static final float FIN_MIN_Y = 10.0f;

     @Override
     public boolean dispatchTouchEvent(MotionEvent ev) {
          gestureDetector.onTouchEvent(ev);
          return super.dispatchTouchEvent(ev);
     }

     @Override
     public void layoutChildren() {
          super.layoutChildren();
          // Outside touch mode, re-marks the selected row after each layout so its highlight
          // persists.
          if (!isInTouchMode() && getSelectedView() != null) {
               getSelectedView().setSelected(true);
          }
     }
}

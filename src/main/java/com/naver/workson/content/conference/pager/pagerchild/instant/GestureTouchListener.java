/*
 * Passes every touch on the view to a GestureDetector and returns its result, so the view's own
 * touch handling runs only when the detector does not consume the event.
 */
package com.naver.workson.content.conference.pager.pagerchild.instant;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {

  public final GestureDetector gestureDetector;

  public GestureTouchListener(GestureDetector gestureDetector) {
    this.gestureDetector = gestureDetector;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return gestureDetector.onTouchEvent(event);
  }
}

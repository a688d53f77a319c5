/*
 * Turns a single tap into a menu toggle by posting ActionRunnable type 2 on the fragment's main
 * handler.
 */
package com.naver.workson.content.conference.pager.pagerchild.instant;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

  public final WhaleOnConferenceWhiteBoardFragment fragment;

  public TapGestureListener(WhaleOnConferenceWhiteBoardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    long delayMillis;
    // With tools active, the runnable is posted with no delay and then skips the toggle if the
    // flag is still set; otherwise it waits 100 ms.
    if (fragment.toolsActive) {
      delayMillis = 0L;
    } else {
      delayMillis = 100L;
    }
    fragment.mainHandler.postDelayed(new ActionRunnable(this, 2), delayMillis);
    // Returning false leaves the tap unconsumed.
    return false;
  }
}

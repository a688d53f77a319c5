/*
 * A LinkMovementMethod that drops any text selection before handling each touch, so links still
 * respond but no selection is left behind.
 */
package com.naver.workson.utils;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public final class NoSelectLinkMovementMethod extends LinkMovementMethod {
  @Override
  public final boolean onTouchEvent(TextView widget, Spannable spannable, MotionEvent event) {
    Selection.removeSelection(spannable);
    return super.onTouchEvent(widget, spannable, event);
  }

}

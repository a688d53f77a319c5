/*
 * A view pager that wraps measure, layout and draw in trace events, and can refuse a0 calls while
 * swiping is off.
 */
package com.naver.whale.whaleon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.naver.whale.widget.SwipeDisableViewPager;

import org.chromium.base.TraceEvent;

public class WhaleOnParticipantsViewPager extends SwipeDisableViewPager {

  /**
   * Read by a0. While it is false, those calls never reach the superclass.
   */
  public boolean swipeEnabled = true;

  public WhaleOnParticipantsViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Returns before the superclass sees the item whenever swipeEnabled is false.
   */
  @Override
  public void a0(int item) {
    if (!swipeEnabled) {
      return;
    }
    super.a0(item);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    TraceEvent.begin("WhaleOnParticipantsViewPager.onMeasure");
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    TraceEvent.end("WhaleOnParticipantsViewPager.onMeasure");
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    TraceEvent.begin("WhaleOnParticipantsViewPager.onLayout");
    super.onLayout(changed, left, top, right, bottom);
    TraceEvent.end("WhaleOnParticipantsViewPager.onLayout");
  }

  @Override
  public void draw(Canvas canvas) {
    TraceEvent.begin("WhaleOnParticipantsViewPager.draw");
    super.draw(canvas);
    TraceEvent.end("WhaleOnParticipantsViewPager.draw");
  }
}

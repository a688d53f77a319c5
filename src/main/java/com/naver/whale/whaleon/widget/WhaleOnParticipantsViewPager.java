package com.naver.whale.whaleon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.naver.whale.widget.SwipeDisableViewPager;

import org.chromium.base.TraceEvent;

/**
 * ViewPager whose a0 override ignores calls while swipeEnabled is false. The other overrides only
 * wrap measure, layout and draw in trace sections.
 */
public class WhaleOnParticipantsViewPager extends SwipeDisableViewPager {

  public boolean swipeEnabled = true;

  public WhaleOnParticipantsViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void a0(int item) {
    // The call is dropped, not deferred.
    if (!swipeEnabled) {
      return;
    }
    super.a0(item);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    TraceEvent.e("WhaleOnParticipantsViewPager.onMeasure");
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    TraceEvent.l("WhaleOnParticipantsViewPager.onMeasure");
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    TraceEvent.e("WhaleOnParticipantsViewPager.onLayout");
    super.onLayout(changed, left, top, right, bottom);
    TraceEvent.l("WhaleOnParticipantsViewPager.onLayout");
  }

  @Override
  public void draw(Canvas canvas) {
    TraceEvent.e("WhaleOnParticipantsViewPager.draw");
    super.draw(canvas);
    TraceEvent.l("WhaleOnParticipantsViewPager.draw");
  }
}

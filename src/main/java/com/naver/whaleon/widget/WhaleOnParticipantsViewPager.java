/*
 * A ViewPager whose a0 calls and touch handling can be switched off, and whose touch events can be
 * screened one by one by a TouchFilter.
 */
package com.naver.whaleon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class WhaleOnParticipantsViewPager extends ViewPager {


    public interface TouchFilter {
        boolean accept(MotionEvent event);
    }

    public boolean scrollEnabled = true;
    public boolean touchEnabled = true;

    public TouchFilter touchFilter;

    public WhaleOnParticipantsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void a0(int position) {
        // While scrollEnabled is false, calls to a0 are dropped.
        if (!scrollEnabled) return;

        super.a0(position);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false both here and in onTouchEvent means the pager neither intercepts nor
        // consumes the event, so other views handle it instead.
        if (!touchEnabled) return false;

        // A filter that returns false makes the pager ignore that one event.
        if (touchFilter != null && !touchFilter.accept(event)) return false;

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return false;

        if (touchFilter != null && !touchFilter.accept(event)) return false;

        return super.onTouchEvent(event);
    }

    public void setTouchFilter(TouchFilter touchFilter) {
        this.touchFilter = touchFilter;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

}

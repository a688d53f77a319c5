/*
 * A ViewPager whose paging can be switched off entirely or filtered event by event. Both
 * interception and touch handling check swipeEnabled first, then ask swipeDelegate, and pass the
 * event to ViewPager only when neither refuses it. Returning false leaves the gesture to the
 * children or the parent.
 */
package com.naver.whale.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 *   TouchEvent 을 제어 할 수 있는 ViewPager
 */
public class SwipeDisableViewPager extends ViewPager {

    /**
     * Decides for each MotionEvent whether paging may see it; returning false makes both handlers
     * report the event as not handled.
     */
    public interface Delegate {
        boolean allowTouch(MotionEvent event);
    }

    public Delegate swipeDelegate;

    public boolean swipeEnabled = true;

    public SwipeDisableViewPager(Context context) {
        super(context);
    }

    public SwipeDisableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        if (!this.swipeEnabled) {
            return false;
        }

        if (this.swipeDelegate != null) {
            if (!this.swipeDelegate.allowTouch(event)) {
                return false;
            }
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Refusing here as well as in interception keeps a gesture that started on the pager
        // itself from paging.
        if (!this.swipeEnabled) {
            return false;
        }

        if (this.swipeDelegate != null) {
            if (!this.swipeDelegate.allowTouch(event)) {
                return false;
            }
        }

        return super.onTouchEvent(event);
    }

    public void setSwipeDelegate(Delegate delegate) {
        this.swipeDelegate = delegate;
    }

    public void setSwipeEnabled(boolean enable) {
        this.swipeEnabled = enable;
    }

}

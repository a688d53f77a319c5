package com.naver.whale.taboverview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.naver.whale.interaction.SpringAnimator;

import gen.base_module.R;

/**
 * Container that turns vertical drags over the tab grid into its own translationY, clamped between
 * its delegate's min and max, and passes every change on to its listener.
 */
public class OverviewSwipeContainer extends FrameLayout {
  /** What the container's owner decides: the translation range, and whether a drag may start. */
  public interface SwipeDelegate {
    int getMaxTranslation();

    int getMinTranslation();

    /** yDirection is -1 for a finger moving down, 1 for one moving up. */
    boolean canSwipe(MotionEvent event, int yDirection);
  }

  /** Told of each translation change, and when a drag starts (not idle) and ends (idle). */
  public interface OnTranslationChangeListener {
    void onIdleStateChanged(boolean isIdle);

    void onTranslationYChanged(float prevY, float currY);
  }

  public final SpringAnimator springAnimator;
  public SwipeDelegate swipeDelegate;
  public OnTranslationChangeListener translationListener;

  public float downRawY = 0.0f;
  public float lastRawY = 0.0f;

  public boolean isSwiping = false;
  public boolean isSettling = false;
  public boolean isLocked = false;
  public boolean touchDisabled = false;
  public boolean hasPendingFling = false;

  public float lastTranslationY;
  public final int touchSlop;

  public OverviewSwipeContainer(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    springAnimator = SpringAnimator.Factory.createTranslationY(
        this, R.array.overview_to_full_spring_properties);
  }

  public void setSwipeDelegate(SwipeDelegate swipeDelegate) {
    this.swipeDelegate = swipeDelegate;
  }

  public void setOnTranslationChangeListener(OnTranslationChangeListener listener) {
    this.translationListener = listener;
  }

  /**
   * 주어진 위치로 스프링 애니메이션을 시작함.
   */
  public final void animateTranslationTo(float target) {
    // Without a delegate there is nothing to bound the motion, so no animation starts.
    if (swipeDelegate == null) return;
    if (springAnimator.isRunning()) {
      springAnimator.cancel();
    }
    // While isSettling is set, onInterceptTouchEvent never claims a drag and onTouchEvent never
    // moves the sheet.
    isSwiping = false;
    isSettling = true;
    springAnimator.setRange(this.getTranslationY(), target);
    if (target == 0) {
      springAnimator.loadProperties(R.array.overview_to_full_spring_properties);
    } else {
      springAnimator.loadProperties(R.array.overview_to_simple_spring_properties);
    }
    springAnimator.startAnimation(() -> isSettling = false);
    springAnimator.start();
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    int action = event.getActionMasked();

    // touchDisabled 는 ACTION_DOWN이 왔을 때만 리셋 됨.
    if (action == MotionEvent.ACTION_DOWN) {
      touchDisabled = false;
    } else if (touchDisabled) {
      return false;
    }

    if (action == MotionEvent.ACTION_DOWN) {
      lastRawY = downRawY = event.getRawY();
      isSwiping = false;
    } else if (action == MotionEvent.ACTION_MOVE) {
      float rawY = event.getRawY();

      if (!isSwiping && swipeDelegate != null) {
        // A finger moving down (rawY grew) gives -1, which asks whether the page can still scroll
        // up. A finger moving up asks whether it can scroll down.
        int direction = (rawY - downRawY) > 0 ? -1 : 1;

        boolean canSwipe = swipeDelegate.canSwipe(event, direction);
        // Returning true sends the rest of the gesture to onTouchEvent. lastRawY restarts here,
        // so the first delta does not include the touch slop already travelled.
        if (canSwipe && Math.abs(rawY - downRawY) > touchSlop && !isSettling && !isLocked) {
          isSwiping = true;
          lastRawY = rawY;
          if (translationListener != null) translationListener.onIdleStateChanged(false);
          return true;
        }
      }
    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      downRawY = 0.0f;
    }

    return super.onInterceptTouchEvent(event);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    int action = event.getActionMasked();

    // touchDisabled 는 ACTION_DOWN이 왔을 때만 리셋 됨.
    if (action == MotionEvent.ACTION_DOWN) {
      touchDisabled = false;
    } else if (touchDisabled) {
      return false;
    }

    if (action == MotionEvent.ACTION_DOWN) {
      isSwiping = false;
    } else if (action == MotionEvent.ACTION_MOVE) {
      if (isSwiping && !isSettling && !isLocked) {
        if (swipeDelegate == null) return true;
        float rawY = event.getRawY();
        // The delta is cut to whole pixels, and lastRawY advances only by that amount, so
        // fractions carry over. From lastRawY 100, rawY 102.7 gives delta 2 and lastRawY 102, and
        // the remaining 0.7 counts toward the next move.
        float delta = (int) (rawY - lastRawY);
        lastRawY += delta;
        float ty = getTranslationY() + delta;
        int minTranslationY = swipeDelegate.getMinTranslation();
        int maxTranslationY = swipeDelegate.getMaxTranslation();
        // Keeps the sheet within [min, max] even on a fast drag.
        if (ty < minTranslationY) {
          ty = minTranslationY;
        } else if (ty > maxTranslationY) {
          ty = maxTranslationY;
        }
        setTranslationY(ty);
        return true;
      }

      // Keeps lastRawY current while not swiping, so a later swipe starts from the latest
      // position.
      lastRawY = event.getRawY();
    } else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
      // The drag ends: the owner settles the container from the last direction.
      if (isSwiping) {
        isSwiping = false;
        if (translationListener != null) translationListener.onIdleStateChanged(true);
      }

      downRawY = 0.0f;
    }

    return super.onTouchEvent(event);
  }

  @Override
  public final void setTranslationY(float translationY) {
    // The old translation is read before super changes it, so the movement direction can be
    // derived below.
    lastTranslationY = this.getTranslationY();
    super.setTranslationY(translationY);
    if (translationListener != null) {
      translationListener.onTranslationYChanged(lastTranslationY, translationY);
    }
  }
}

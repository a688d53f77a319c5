package com.naver.whale.taboverview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import unnamed.PageHolder;
import unnamed.SwipeAction;
import unnamed.SpringAnimator;
import unnamed.SpringConfig;
import unnamed.SpringListener;
import unnamed.SpringRes;
import unnamed.SwipeController;
import unnamed.TabGridFragment;
import unnamed.ScrollableGridView;
import unnamed.ContextMenuMetrics;

/**
 * Container that turns vertical drags over the tab grid into its own translationY, clamped between
 * 0 and the grid's max height, and passes every change on to the tab list's swipe controller.
 */
public class OverviewSwipeContainer extends FrameLayout {
  public final SpringAnimator springAnimator;
  public PageHolder gridController;
  public PageHolder tabListController;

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
    SpringConfig springConfig =
        new SpringConfig(this, SpringRes.overview_to_full_spring_properties);
    springConfig.type = 3;
    springAnimator = new SpringAnimator(springConfig);
    springAnimator.addListener(new SpringListener(this));
  }

  /**
   * 주어진 위치로 스프링 애니메이션을 시작함.
   */
  public final void animateTo(float target) {
    // Without a grid controller there is nothing to bound the motion, so no animation starts.
    if (gridController == null) return;
    if (springAnimator.running) {
      springAnimator.cancel();
    }
    // While isSettling is set, onInterceptTouchEvent never claims a drag and onTouchEvent never
    // moves the sheet.
    isSwiping = false;
    isSettling = true;
    springAnimator.setTarget(this.getTranslationY(), target);
    if (target == 0) {
      springAnimator.setConfig(SpringRes.overview_to_full_spring_properties);
    } else {
      springAnimator.setConfig(SpringRes.overview_to_simple_spring_properties);
    }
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

      if (!isSwiping && gridController != null) {
        // A finger moving down (rawY grew) gives -1, which asks whether the grid can still scroll
        // up. A finger moving up asks whether it can scroll down.
        int direction = (rawY - downRawY) > 0 ? -1 : 1;

        boolean canSwipe;
        TabGridFragment frg = (TabGridFragment) gridController.fragment;
        if (frg.headerMode) {
          int headerHeight = frg.headerView.getBottom();
          // In header mode, only a move whose current y is above the header's bottom edge can
          // start a swipe.
          canSwipe = event.getY() < headerHeight;
        } else {
          OverviewGridView gridView =
              frg.pagerAdapter.pages[frg.pageState.currentPage];
          if (gridView instanceof ScrollableGridView) {
            // A grid that can still scroll in the drag direction keeps the gesture for itself.
            canSwipe = !((ScrollableGridView) gridView).canScrollVertically(direction);
          } else {
            canSwipe = true;
          }
        }

        if (canSwipe && Math.abs(rawY - downRawY) > touchSlop) {
          TabGridFragment gridFragment = (TabGridFragment) gridController.fragment;
          SwipeController swipeController = gridFragment.swipeController;

          swipeController.reset();

          boolean swipeStarted = false;
          if (!swipeController.locked) {
            int direction1 = swipeController.getDirection();
            swipeController.clear();
            swipeController.moveCount = 0;
            swipeController.moveDistance = 0;
            swipeController.setDirection(direction1);

            // Direction 2 never starts a swipe, and neither does a locked controller.
            if (direction1 != 2 && !swipeController.locked) {
              swipeController.swiping = true;
              swipeStarted = true;
            }
          }

          if (swipeStarted) {
            gridFragment.reset();
          }

          // Returning true sends the rest of the gesture to onTouchEvent. lastRawY restarts here,
          // so the first delta does not include the touch slop already travelled.
          if (swipeStarted && !isSettling && !isLocked) {
            isSwiping = true;
            lastRawY = rawY;
            return true;
          }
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
        if (gridController == null) return true;
        float rawY = event.getRawY();
        // The delta is cut to whole pixels, and lastRawY advances only by that amount, so
        // fractions carry over. From lastRawY 100, rawY 102.7 gives delta 2 and lastRawY 102, and
        // the remaining 0.7 counts toward the next move.
        float delta = (int) (rawY - lastRawY);
        lastRawY += delta;
        float ty = getTranslationY() + delta;
        if (gridController != null) {
          TabGridFragment fragment = (TabGridFragment) gridController.fragment;
          fragment.prepareLayout();
          int minTranslationY = 0;
          fragment = (TabGridFragment) gridController.fragment;
          fragment.prepareLayout();
          int maxTranslationY = fragment.userLayoutConfig.getMaxHeight();
          // Keeps the sheet within [0, maxHeight] even on a fast drag.
          if (ty < minTranslationY) {
            ty = minTranslationY;
          } else if (ty > maxTranslationY) {
            ty = maxTranslationY;
          }
        }
        setTranslationY(ty);
        return true;
      }

      // Keeps lastRawY current while not swiping, so a later swipe starts from the latest
      // position.
      lastRawY = event.getRawY();
    } else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
      if (tabListController != null) {
        TabGridFragment tabListFragment = (TabGridFragment) tabListController.fragment;
        SwipeController swipeController = tabListFragment.swipeController;
        TabGridFragment gridFragment = (TabGridFragment) swipeController.holder.fragment;

        if (swipeController.swiping) {
          Boolean swipeUp = swipeController.swipeUp;
          swipeController.reset();

          if (!swipeController.locked && gridFragment.canOpen) {
            boolean wasTop = swipeController.wasTop;
            float translationY = swipeController.tabView.getTranslationY();
            int headerHeight = swipeController.metrics.getMaxOffset();

            int swipeAction;
            // A null swipeUp means no movement direction was recorded during this swipe.
            if (swipeUp == null) {
              swipeAction = 1;
            } else if (swipeUp) {
              swipeAction = 2;
            } else if (wasTop && translationY < headerHeight) {
              swipeAction = 3;
            } else {
              swipeAction = 4;
            }

            switch (SwipeAction.resolve(swipeAction)) {
              case 0:
                break;
              case 1:
                swipeController.settle(1);
                ContextMenuMetrics.sendEvent(gridFragment.analytics.getTracker(),
                    "tabList_view",
                    "swipe");
                break;
              case 2:
                swipeController.settle(2);
                ContextMenuMetrics.sendEvent(gridFragment.analytics.getTracker(),
                    "tabList_view",
                    "swipe");
                break;
              case 3:
                // footerShown keeps the tab list from being shown twice in one pass.
                if (!swipeController.footerShown) {
                  swipeController.footerShown = true;
                  TabGridFragment gridHolder =
                      (TabGridFragment) swipeController.holder.fragment;
                  gridHolder.tabList.show();
                }
                break;
              default:
                ContextMenuMetrics.sendEvent(gridFragment.analytics.getTracker(),
                    "tabList_view",
                    "swipe");
                break;
            }
          }
        }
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
    if (tabListController != null) {
      float previousTranslationY = lastTranslationY;
      SwipeController swipeController =
          ((TabGridFragment) tabListController.fragment).swipeController;
      PageHolder holder = swipeController.holder;
      if (!swipeController.locked && !swipeController.paused) {
        TabGridFragment fragment = (TabGridFragment) holder.fragment;
        fragment.onSheetTranslationChanged(translationY);
        if (fragment.progressTracking) {
          float start = fragment.progressStart;
          // Progress is the clamped position between progressStart and progressEnd. With start
          // 100, end 300 and translationY 200 it is 0.5.
          float progress = Math.max(0.0f,
              Math.min(1.0f, (translationY - start) / (fragment.progressEnd - start)));
          // 진행도는 줄어들지 않음
          float maxProgress = fragment.maxProgress = Math.max(fragment.maxProgress, progress);
          int startValue = fragment.startValue;
          // With startValue 0, endValue 255 and maxProgress 0.5, this applies round(127.5) = 128.
          fragment.applyProgressValue(
              Math.round(startValue + (fragment.endValue - startValue) * maxProgress));
        }
        fragment.updateLayout(translationY, false);
        if (swipeController.swiping) {
          int delta = (int) (translationY - previousTranslationY);
          // A zero delta keeps the previous swipeUp, so a pause in the drag does not lose the
          // direction.
          if (delta != 0) {
            swipeController.swipeUp = delta < 0;
          }
        }
        // At or past the threshold, a downward swipe shows the tab list once. Dropping below the
        // threshold clears footerShown, so crossing it again shows the list again.
        if (translationY >= swipeController.metrics.threshold) {
          if (fragment.canOpen && Boolean.FALSE.equals(swipeController.swipeUp)
              && !swipeController.footerShown) {
            swipeController.footerShown = true;
            ((TabGridFragment) swipeController.holder.fragment).tabList.show();
            return;
          }
        } else {
          swipeController.footerShown = false;
          fragment.onBelowThreshold(translationY);
        }
      }
    }
  }
}

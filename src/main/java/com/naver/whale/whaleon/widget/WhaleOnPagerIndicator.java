/*
 * Draws page-indicator dots straight onto the canvas. When there are at most MAX_DOTS pages, each
 * page gets a small dot. With more pages, a window of MAX_DOTS - 1 small dots is shown, with large
 * edge dots at either end that signal further pages. setPageCount, setCurrentPage and orientation
 * changes update the window fields that draw reads. A step past the window's edge slides the dots
 * with an offset animation. When orientation is locked, the dots are laid out vertically in any
 * orientation other than portrait.
 */
package com.naver.whale.whaleon.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import org.chromium.base.TraceEvent;

import unnamed.AppResources;
import unnamed.Br0;
import unnamed.L83;
import unnamed.lb3;

public class WhaleOnPagerIndicator extends View {
  /**
   * Radius for the edge dots; the window dots use smallRadius.
   */
  public int largeRadius;
  public int smallRadius;
  public int dotSpacing;
  public int selectedColor;
  public int unselectedColor;
  public int edgeColor;

  public static final int ANIMATION_DURATION = 200;
  public static final int MIN_PAGE_COUNT = 2;
  public static final int MAX_DOTS = 5;

  /**
   * Set at the end of initDimensions; draw paints nothing until the colors and sizes are loaded.
   */
  public boolean initialized = false;

  // State
  public int visibleDots = 0;
  /**
   * Zero or one page draws nothing, because draw requires at least MIN_PAGE_COUNT.
   */
  public int pageCount = 0;
  public int currentPage = 0;
  public boolean hasLeadingEdge = true;
  public boolean hasTrailingEdge = false;
  /**
   * These two flags make an edge dot transparent while its reveal animation runs.
   */
  public boolean leadingHidden = false;
  public boolean trailingHidden = false;

  // Animation state
  public int selectedWindowIndex = 0;
  /**
   * Pixels added along the main axis to the first dot's position; nonzero only during a reveal
   * animation.
   */
  public int offset = 0;
  private ValueAnimator offsetAnimator;

  // Cached drawing state
  public final Paint paint = new Paint();

  // Orientation state
  public boolean orientationLocked = false;
  public int orientation = Configuration.ORIENTATION_UNDEFINED;

  public WhaleOnPagerIndicator(@L83 Context context) {
    super(context);
    initDimensions(context);
  }

  public WhaleOnPagerIndicator(@L83 Context context, @lb3 AttributeSet attrs) {
    super(context, attrs);
    initDimensions(context);
  }

  public WhaleOnPagerIndicator(
          @L83 Context context, @lb3 AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initDimensions(context);
  }

  public final void initDimensions(Context context) {
    selectedColor = Br0.f(context, AppResources.ColorIds.indicatorSelected);
    unselectedColor = Br0.f(context, AppResources.ColorIds.indicatorUnselected);
    edgeColor = Br0.f(context, AppResources.ColorIds.indicatorEdge);
    largeRadius = context.getResources().getDimensionPixelSize(AppResources.DimenIds.indicatorLargeRadius);
    smallRadius = context.getResources().getDimensionPixelSize(AppResources.DimenIds.indicatorSmallRadius);
    dotSpacing = context.getResources().getDimensionPixelSize(AppResources.DimenIds.indicatorDotSpacing);
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);
    // Cached so onConfigurationChanged can tell a real orientation change from other configuration
    // changes.
    orientation = getResources().getConfiguration().orientation;
    initialized = true;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    TraceEvent.begin("WhaleOnPagerIndicator.onMeasure");
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    TraceEvent.end("WhaleOnPagerIndicator.onMeasure");
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    TraceEvent.begin("WhaleOnPagerIndicator.onLayout");
    super.onLayout(changed, left, top, right, bottom);
    TraceEvent.end("WhaleOnPagerIndicator.onLayout");
  }

  @Override
  public void draw(Canvas canvas) {
    TraceEvent.begin("WhaleOnPagerIndicator.draw");
    super.draw(canvas);
    if (!initialized) {
      TraceEvent.end("WhaleOnPagerIndicator.draw");
      return;
    }
    if (pageCount < MIN_PAGE_COUNT) {
      TraceEvent.end("WhaleOnPagerIndicator.draw");
      return;
    }
    // The dot count grows by one for each edge present. The spacing math uses only smallRadius,
    // even for the larger edge dots.
    int totalDots = visibleDots;
    float startX, startY;
    if (isHorizontal()) {
      if (totalDots == 1) {
        startX = getWidth() / 2.0f;
      } else {
        if (hasLeadingEdge) {
          totalDots++;
        }
        if (hasTrailingEdge) {
          totalDots++;
        }
        // Example: 4 window dots plus both edges make 6 dots. With smallRadius 3 and dotSpacing 6,
        // the content is 6*6 + 5*6 = 66, so the first center is at width/2 - 33 + 3.
        float contentWidth = totalDots * smallRadius * 2 + (totalDots - 1) * dotSpacing;
        startX = (getWidth() / 2.0f) - (contentWidth / 2.0f) + smallRadius;
      }
      startY = getHeight() / 2.0f;
      startX += offset;
    } else {
      if (totalDots == 1) {
        startY = getHeight() / 2.0f;
      } else {
        if (hasLeadingEdge) {
          totalDots++;
        }
        if (hasTrailingEdge) {
          totalDots++;
        }
        float contentHeight = totalDots * smallRadius * 2 + (totalDots - 1) * dotSpacing;
        startY = (getHeight() / 2.0f) - (contentHeight / 2.0f) + smallRadius;
      }
      startX = getWidth() / 2.0f;
      startY += offset;
    }

    float currentCenter = isHorizontal() ? startX : startY;
    for (int i = 0; i < totalDots; i++) {
      boolean useLarge = false;
      // Index 0 is the leading edge and the last index is the trailing edge when those are
      // present. The inner indices shift down by one past a leading edge to line up with
      // selectedWindowIndex.
      if (hasLeadingEdge && i == 0) {
        paint.setColor(leadingHidden ? Color.TRANSPARENT : edgeColor);
        useLarge = true;
      } else if (hasTrailingEdge && i == totalDots - 1) {
        paint.setColor(trailingHidden ? Color.TRANSPARENT : edgeColor);
        useLarge = true;
      } else {
        int windowIdx = i - (hasLeadingEdge ? 1 : 0);
        if (windowIdx == selectedWindowIndex) {
          paint.setColor(selectedColor);
        } else {
          paint.setColor(unselectedColor);
        }
      }
      float x = isHorizontal() ? currentCenter : startX;
      float y = isHorizontal() ? startY : currentCenter;
      canvas.drawCircle(x, y, getRadius(useLarge), paint);
      if (isHorizontal()) {
        currentCenter += smallRadius * 2 + dotSpacing;
      } else {
        currentCenter += smallRadius * 2 + dotSpacing;
      }
    }
    TraceEvent.end("WhaleOnPagerIndicator.draw");
  }

  public final int getRadius(boolean useLarge) {
    return useLarge ? largeRadius : smallRadius;
  }

  public void setOrientationLocked(boolean locked) {
    this.orientationLocked = locked;
  }

  /**
   * Setting the same count again does nothing; currentPage is kept and the window is rebuilt
   * around it.
   */
  public void setPageCount(int count) {
    if (count == pageCount) {
      return;
    }
    pageCount = count;
    updateWindow();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (orientation != newConfig.orientation) {
      orientation = newConfig.orientation;
      updateWindow();
    }
  }

  /**
   * With more than 5 pages, 4 dots are shown. Pages 0 to 3 select their own slot with only a
   * trailing edge. For the last 4 pages, say 8 pages on page 6, the slot is 6 - (8 - 4) = 2 with
   * only a leading edge. Any page in between keeps the old slot, capped at 3, with both edges.
   */
  public final void updateWindow() {
    if (pageCount > MAX_DOTS) {
      visibleDots = MAX_DOTS - 1;
      if (currentPage >= 0 && currentPage < MAX_DOTS - 1) {
        selectedWindowIndex = currentPage;
        hasLeadingEdge = false;
        hasTrailingEdge = true;
      } else if (currentPage >= pageCount - (MAX_DOTS - 1)) {
        selectedWindowIndex = currentPage - (pageCount - (MAX_DOTS - 1));
        hasLeadingEdge = true;
        hasTrailingEdge = false;
      } else {
        selectedWindowIndex = Math.min(selectedWindowIndex, visibleDots - 1);
        hasLeadingEdge = true;
        hasTrailingEdge = true;
      }
    } else {
      visibleDots = pageCount;
      hasLeadingEdge = false;
      hasTrailingEdge = false;
      selectedWindowIndex = currentPage;
    }
    invalidate();
  }

  public void setCurrentPage(int page) {
    if (page == currentPage) {
      return;
    }
    // A move of more than one page, such as 1 to 5, rebuilds the window from scratch instead of
    // stepping the selection.
    boolean isJump = Math.abs(currentPage - page) > 1;
    boolean isForward = currentPage < page;
    currentPage = page;
    if (isJump) {
      updateWindow();
      return;
    }
    if (pageCount > MAX_DOTS) {
      if (isForward) {
        // Stepping forward from the last slot keeps the selection there and slides the dots to
        // reveal a new trailing dot. Stepping backward from slot 0 does the same on the leading
        // side.
        if (selectedWindowIndex + 1 >= visibleDots) {
          selectedWindowIndex = visibleDots - 1;
          animateTrailingReveal();
        } else {
          selectedWindowIndex++;
          invalidate();
        }
      } else {
        if (selectedWindowIndex - 1 < 0) {
          selectedWindowIndex = 0;
          animateLeadingReveal();
        } else {
          selectedWindowIndex--;
          invalidate();
        }
      }
    } else {
      selectedWindowIndex = page;
      hasLeadingEdge = false;
      hasTrailingEdge = false;
      invalidate();
    }
  }

  /**
   * Cancelling first lets the old animator's end listener reset the offset and flags before the
   * new state is set. The leading edge remains only if earlier pages exist. Example: largeRadius
   * 6, smallRadius 3, dotSpacing 6 start the dots 15 px back, and they slide to 0 over 200 ms.
   */
  public final void animateLeadingReveal() {
    if (offsetAnimator != null) {
      offsetAnimator.cancel();
    }
    hasLeadingEdge = currentPage > 0;
    hasTrailingEdge = true;
    leadingHidden = true;
    offset = -(largeRadius + smallRadius + dotSpacing);
    invalidate();
    ValueAnimator animator = createOffsetAnimator(offset, 0);
    animator.addListener(
            new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                offset = 0;
                leadingHidden = false;
                invalidate();
              }
            });
    animator.start();
  }

  public final void animateTrailingReveal() {
    if (offsetAnimator != null) {
      offsetAnimator.cancel();
    }
    hasLeadingEdge = true;
    // The trailing edge is dropped once the last page is reached.
    hasTrailingEdge = currentPage < pageCount - 1;
    trailingHidden = true;
    offset = largeRadius + smallRadius + dotSpacing;
    invalidate();
    ValueAnimator animator = createOffsetAnimator(offset, 0);
    animator.addListener(
            new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                trailingHidden = false;
                offset = 0;
                invalidate();
              }
            });
    animator.start();
  }

  /**
   * Kept in offsetAnimator so a later reveal can cancel it. Each frame writes the offset and
   * redraws.
   */
  public final ValueAnimator createOffsetAnimator(int start, int end) {
    ValueAnimator animator = ValueAnimator.ofInt(start, end);
    animator.addUpdateListener(
            anim -> {
              offset = (Integer) anim.getAnimatedValue();
              invalidate();
            });
    animator.setDuration(ANIMATION_DURATION);
    offsetAnimator = animator;
    return animator;
  }

  /**
   * Unlocked, the dots are always horizontal. Locked, they are horizontal only while the cached
   * orientation is portrait.
   */
  public final boolean isHorizontal() {
    if (orientationLocked) {
      getResources().getConfiguration();
      return orientation == Configuration.ORIENTATION_PORTRAIT;
    }
    return true;
  }
}

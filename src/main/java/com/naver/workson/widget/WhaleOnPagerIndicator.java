/*
 * Draws a row of page-indicator dots and keeps them in step with the selected page. With more than
 * five pages, only four full dots are shown. A small dot at either end stands for pages beyond
 * that window. updateViewPagerSize and updateDots choose the window from pageCount and
 * currentPage. onViewPageSelected either moves the selection one dot or slides the window with a
 * short animation. The public fields are the state these methods share with draw, which reads them
 * on every frame and paints nothing until initResources has run and pageCount is at least two.
 */
package com.naver.workson.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ColorResourceIds;
import unnamed.DimenResourceIds;

public class WhaleOnPagerIndicator extends View {

    /** 기본적으로 최대 4개까지만 보여줌. 그보다 많은 경우 왼쪽 또는 오른쪽에 작은 점으로 표현 함. */
    private static final int SHOW_COUNT = 4;

    /**
     * Zero, used both as the resting scroll offset an animation ends at and as the first full-dot
     * index.
     */
    public final static int DEFAULT_STATE = 0;
    /**
     * Set at the end of initResources; draw returns early while it is false.
     */
    public boolean initialized = false;
    /**
     * Number of full-size dots, at most SHOW_COUNT; the small overflow dots are not counted here.
     */
    public int displayCount = 0;
    public int pageCount = 0;
    public int currentPage = 0;
    /**
     * Whether a small dot is drawn before or after the full dots; each one adds a slot to the row
     * that draw lays out.
     */
    public boolean leftOverflow = true;
    public boolean rightOverflow = false;
    /**
     * When set, the matching small dot is painted with colour 0, which has zero alpha, so its slot
     * stays blank while the row slides.
     */
    public boolean leftHidden = false;
    public boolean rightHidden = false;
    /**
     * Counts full dots only; draw shifts its loop index by one when leftOverflow is set.
     */
    public int selectedIndex = 0; // 0 ~ 3. (축소 표시가 되는 경우 최대 4개)

    // Animation
    public int scrollOffset = 0;
    /**
     * Kept so a new slide can cancel the one still running; the value it drives, scrollOffset, is
     * added to the first dot's position in draw.
     */
    public ValueAnimator scrollAnimator;

    // Resources
    public final Paint paint = new Paint();

    public int selectedDotColor;
    public int unselectedDotColor;
    public int smallDotColor;

    /**
     * Pixel sizes from dimension resources; the step between dot centres is always dotRadius * 2 +
     * dotMargin, for small dots too.
     */
    public int smallDotRadius;
    public int dotRadius;
    public int dotMargin;
    /**
     * When false the row is always horizontal; when true it is horizontal in portrait and vertical
     * otherwise.
     */
    public boolean drawAsOrientation = false;
    /**
     * Last orientation seen, read from the resources at init and then updated by
     * onConfigurationChanged.
     */
    public int orientation = 0;

    public WhaleOnPagerIndicator(Context context) {
        super(context);
        initResources(context);
    }

    public WhaleOnPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources(context);
    }

    public WhaleOnPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources(context);
    }

    /**
     * Every constructor calls this, so colours, sizes and paint style are ready before the first
     * draw.
     */
    public final void initResources(Context context) {
        selectedDotColor = context.getColor(ColorResourceIds.works_on_pager_indicator_dot_select);
        unselectedDotColor = context.getColor(ColorResourceIds.works_on_pager_indicator_dot_unselect);
        smallDotColor = context.getColor(ColorResourceIds.works_on_pager_indicator_dot_small);

        smallDotRadius = context.getResources().getDimensionPixelSize(DimenResourceIds.works_on_pager_indicator_small_dot_radius);
        dotRadius = context.getResources().getDimensionPixelSize(DimenResourceIds.works_on_pager_indicator_dot_radius);
        dotMargin = context.getResources().getDimensionPixelSize(DimenResourceIds.works_on_pager_indicator_dot_margin);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        orientation = getResources().getConfiguration().orientation;
        initialized = true;
    }

    /**
     * True when the stored orientation is portrait; draw uses it to pick a horizontal or vertical
     * layout.
     */
    private boolean checkOrientation(){
        return (orientation == getResources().getConfiguration().ORIENTATION_PORTRAIT);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        // A single page gets no indicator.
        if (!initialized || pageCount < 2) {
            return;
        }

        float startX = 0;
        float startY = 0;

        int count = displayCount;

        if (drawAsOrientation) {
            if (checkOrientation()) {
                // One dot sits in the middle; overflow dots are not added to count in this case.
                if (count == 1) {
                    startX = getWidth() / 2.0f;
                } else {

                    if (leftOverflow) {
                        count++;
                    }

                    if (rightOverflow) {
                        count++;
                    }

                    // Centres the whole row, small dots included, then steps to the first dot's
                    // centre. With six slots, dotRadius 4 and dotMargin 6, the row is 6*8 + 5*6 =
                    // 78 wide, so startX = width/2 - 39 + 4.
                    startX = getWidth() / 2.0f - (count * dotRadius * 2 + (count - 1) * dotMargin) / 2.0f + dotRadius;
                }

                startY = getHeight() / 2.0f;
                // During a slide the whole row is shifted by the animated offset, which shrinks to
                // zero.
                startX += scrollOffset;
            } else {
                // Vertical layout: the same centring is done along the height, and dots are
                // stacked downward from startY.
                if (count == 1) {
                    startY = getHeight() / 2.0f;
                } else {

                    if (leftOverflow) {
                        count++;
                    }

                    if (rightOverflow) {
                        count++;
                    }

                    startY = getHeight() / 2.0f - (count * dotRadius * 2 + (count - 1) * dotMargin) / 2.0f + dotRadius;
                }
                startX = getWidth() / 2.0f;
                startY += scrollOffset;
            }
        } else {
            if (count == 1) {
                startX = getWidth() / 2.0f;
            } else {

                if (leftOverflow) {
                    count++;
                }

                if (rightOverflow) {
                    count++;
                }

                startX = getWidth() / 2.0f - (count * dotRadius * 2 + (count - 1) * dotMargin) / 2.0f + dotRadius;
            }

            startY = getHeight() / 2.0f;
            startX += scrollOffset;
        }

        // count now includes the small dots, so slots 0 and count - 1 may be overflow slots.
        for (int i = 0; i < count; i++) {

            int radius;
            if (leftOverflow && i == 0) {
                //작은 점 - 왼쪽
                radius = smallDotRadius;
                paint.setColor(leftHidden ? 0 : smallDotColor);

            } else if (rightOverflow && i == count - 1) {
                //작은 점 - 오른쪽
                radius = smallDotRadius;
                paint.setColor(rightHidden ? 0 : smallDotColor);

            } else {
                // Maps the slot back to a full-dot index by skipping the left small dot; with
                // leftOverflow set, slot 3 is full dot 2.
                int compareCount = i;
                if (leftOverflow) {
                    compareCount = i - 1;
                }

                if (compareCount == selectedIndex) {
                    paint.setColor(selectedDotColor);

                } else {
                    paint.setColor(unselectedDotColor);
                }

                radius = dotRadius;
            }

            canvas.drawCircle(startX, startY, radius, paint);
            
            // Advances along the same axis that was chosen for the start position.
            if (drawAsOrientation) {
                if (!checkOrientation()) {
                    startY += dotRadius * 2 + dotMargin;
                } else {
                    startX += dotRadius * 2 + dotMargin;
                }
            } else {
                startX += dotRadius * 2 + dotMargin;
            }
        }
    }

    // 화면회전시 재계산
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a real orientation change recomputes the window; other configuration changes are
        // ignored.
        if (orientation != newConfig.orientation) {
            orientation = newConfig.orientation;
           updateDots();
        }
    }

    /**
     * Takes the new page position. A jump of more than one page rebuilds the window through
     * updateDots. A one-page step moves selectedIndex inside the window, or keeps it at the edge
     * and slides the row by one slot when it is already there.
     */
    public final void onViewPageSelected(int positionAt) {
        if (positionAt != currentPage) {
            int pageGap = Math.abs(currentPage - positionAt);

            boolean pull = currentPage < positionAt;

            currentPage = positionAt;

            if (pageGap > 1) {
                updateDots();
            } else {
                // Sliding only applies when the window is in use, that is with six or more pages.
                if (pageCount > SHOW_COUNT + 1) {
                    if (pull) {
                        // At the last full dot a forward step slides instead; for example, with 10
                        // pages and selectedIndex 3, moving from page 6 to page 7.
                        if (selectedIndex + 1 >= displayCount) {
                            // 끝에 다다름.

                            // A slide still running is ended first, so its end listener
                            // can't reset the new slide's offset and hidden dot.
                            if (scrollAnimator != null) scrollAnimator.cancel();
                            selectedIndex = displayCount - 1;
                            leftOverflow = true;
                            // The right small dot stays only while pages remain after the new one,
                            // so on the last page it goes.
                            rightOverflow = positionAt < pageCount - 1;
                            rightHidden = true;

                            // The row starts one slot to the right, dotRadius + smallDotRadius +
                            // dotMargin, and the animator brings it back to 0 over 200 ms while
                            // rightHidden keeps the right small dot blank.
                            scrollOffset = dotRadius + smallDotRadius + dotMargin;
                            invalidate();

                            ValueAnimator animator = ValueAnimator.ofInt(scrollOffset, DEFAULT_STATE);
                            animator.addUpdateListener(new PagerIndicatorAnimationListener(this));
                            animator.setDuration(200);
                            animator.addListener(new PagerIndicatorAnimatorEndListener(this, 1));
                            scrollAnimator = animator;
                            animator.start();
                        } else {
                            selectedIndex += 1;
                            invalidate();
                        }

                    } else {
                        if (selectedIndex - 1 < 0) {
                            // 시작에 다다름.
                            if (scrollAnimator != null) scrollAnimator.cancel();
                            selectedIndex = DEFAULT_STATE;
                            // Mirror of the forward case: the left small dot stays only if pages
                            // remain before the new one, and the row starts shifted left by the
                            // same amount.
                            leftOverflow = positionAt > DEFAULT_STATE;
                            rightOverflow = true;
                            leftHidden = true;

                            scrollOffset = -(dotRadius + smallDotRadius + dotMargin);
                            invalidate();

                            ValueAnimator animator = ValueAnimator.ofInt(scrollOffset, DEFAULT_STATE);
                            animator.addUpdateListener(new PagerIndicatorAnimationListener(this));
                            animator.setDuration(200);
                            animator.addListener(new PagerIndicatorAnimatorEndListener(this, 0));
                            scrollAnimator = animator;
                            animator.start();
                        } else {
                            selectedIndex -= 1;
                            invalidate();
                        }
                    }
                } else {
                    // Five or fewer pages are all shown, so the dot index is the page index.
                    selectedIndex = currentPage;
                    rightOverflow = false;
                    leftOverflow = false;
                    invalidate();
                }
            }
        }
    }

    // 현재 방향에 따라 리버럴(가로 표시) 하게 그릴지 여부에 따라 업텗으로 그림
    public final void setDrawAsOrientation(boolean drawAsOrientation) {
        this.drawAsOrientation = drawAsOrientation;
    }

    /**
     * An unchanged size is ignored; otherwise the window is rebuilt for the new count.
     */
    public final void updateViewPagerSize(int size) {
        if (size == pageCount) return;
        pageCount = size;
        updateDots();
    }

    /**
     * Recomputes the window from pageCount and currentPage alone, with no animation.
     */
    public final void updateDots() {

        if (pageCount > SHOW_COUNT + 1) {
            displayCount = SHOW_COUNT;

            // Pages 0 to 3 fall in the first window, so the page index is the dot index.
            if (currentPage >= 0 && currentPage < (SHOW_COUNT)) {
                // 앞에 4개 나올 떄
                selectedIndex = currentPage;
                rightOverflow = true;
                leftOverflow = false;;
            } else if (currentPage >= (pageCount - SHOW_COUNT)) {
                // 뒤에 4개 나올 때
                selectedIndex = currentPage - (pageCount - SHOW_COUNT);
                // With 10 pages and currentPage 8, the window shows pages 6 to 9 and the selected
                // dot is 8 - 6 = 2.
                rightOverflow = false;
                leftOverflow = true;
            } else {
                // A middle page shows small dots on both sides, and selectedIndex keeps its
                // previous value, within the dots shown.
                selectedIndex = Math.min(selectedIndex, displayCount - 1);
                rightOverflow = true;
                leftOverflow = true;
            }

        } else {
            // Up to five pages fit without small dots, so every page gets its own full dot.
            displayCount = pageCount;
            selectedIndex = currentPage;
            rightOverflow = false;
            leftOverflow = false;;
        }

        invalidate();
    }
}

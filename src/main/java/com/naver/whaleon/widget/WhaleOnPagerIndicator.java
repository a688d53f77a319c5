/*
 * Draws a row or column of page dots for a pager. Above five pages it shows a sliding window of
 * four page dots, with edge dots on the side or sides where pages are hidden. setPageCount and
 * setCurrentPage keep currentPage, selectedIndex and the two edge flags up to date. They either
 * rebuild these with recalculateDots or, for one-page steps, move the highlight or slide the
 * window with a 200 ms offset animation. draw reads those fields, centres the dots, adds
 * animOffset along the axis and paints each dot in its colour.
 */
package com.naver.whaleon.widget;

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

import unnamed.ColorResolver;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ResourceIds;

public class WhaleOnPagerIndicator extends View {

    /**
     * draw skips all painting while this is false.
     */
    public boolean ready = false;

    public int selectedColor;
    public int unselectedColor;

    /**
     * Number of page dots shown, not counting edge dots.
     */
    public int dotCount = 0;
    public int pageCount = 0;
    public int currentPage = 0;

    public boolean hasLeadingEdge = true;
    public boolean hasTrailingEdge = false;
    public boolean leadingFading = false;
    public boolean trailingFading = false;
    /**
     * Position of the highlighted dot among the page dots only; draw subtracts one from the loop
     * index when a leading edge dot comes first.
     */
    public int selectedIndex = 0;

    public static final int MIN_DOTS = 2;
    public static final int MAX_DOTS = 5;

    public int edgeColor;
    public int edgeRadius;
    public int dotRadius;
    public int dotSpacing;
    /**
     * Pixel shift added to the first dot's position along the layout axis; it is non-zero only
     * during an edge animation.
     */
    public int animOffset = 0;
    public static final int ANIMATION_DURATION = 200;

    public final Paint paint = new Paint();
    public boolean followOrientation = false;
    /**
     * Last orientation seen, set in init and onConfigurationChanged; isHorizontal compares against
     * this stored value.
     */
    public int orientation = 0;

    public WhaleOnPagerIndicator(@NonNull2 Context context) {
        super(context);
        init(context);
    }

    public WhaleOnPagerIndicator(@NonNull2 Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WhaleOnPagerIndicator(@NonNull2 Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public static void setTrailingFading(WhaleOnPagerIndicator view, boolean value) {
        view.trailingFading = value;
    }

    public static void setLeadingFading(WhaleOnPagerIndicator view, boolean value) {
        view.leadingFading = value;
    }

    public static void setAnimOffset(WhaleOnPagerIndicator view, int value) {
        view.animOffset = value;
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        animOffset = (int) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (!ready) return;
        // With fewer than two pages no dots are drawn.
        if (pageCount < 2) return;

        float cx, cy;
        int count = dotCount;

        if (isHorizontal()) {
            if (count == 1) {
                cx = getWidth() / 2.0f;
            } else {
                if (hasLeadingEdge) count++;
                if (hasTrailingEdge) count++;
                // The first centre is chosen so the whole run is centred. For example, 4 page dots
                // plus 2 edges give count 6, and with dotRadius 4 and dotSpacing 8 the run is
                // 4*2*6 + 8*5 = 88 px, so the first centre is width/2 - 44 + 4. The step always
                // uses dotRadius, even for edge dots drawn with edgeRadius.
                cx = ((float) getWidth() / 2) - (dotRadius * 2 * count + dotSpacing * (count - 1)) / 2.0f + dotRadius;
            }
            cy = (float) getHeight() / 2;

            cx += animOffset;

        } else {
            if (count == 1) {
                cy = getHeight() / 2.0f;
            } else {
                if (hasLeadingEdge) count++;
                if (hasTrailingEdge) count++;
                // Same centring as the horizontal case, applied along the height.
                cy = ((float) getHeight() / 2) - (dotRadius * 2 * count + dotSpacing * (count - 1)) / 2.0f + dotRadius;
            }
            cx = (float) getWidth() / 2;

            cy += animOffset;
        }

        boolean isEdge = false;
        // Dots are drawn in order: the leading edge at index 0 if present, then the page dots,
        // then the trailing edge at the last index. A fading edge is painted transparent so it
        // vanishes during a slide.
        for (int i = 0; i < count; i++) {
            if (hasLeadingEdge && i == 0) {
                isEdge = true;
                paint.setColor(leadingFading ? Color.TRANSPARENT: edgeColor);
            } else if (hasTrailingEdge && i == count - 1) {
                isEdge = true;
                paint.setColor(trailingFading ? Color.TRANSPARENT: edgeColor);
            } else {
                isEdge = false;
                int deltaIndex = hasLeadingEdge ? i - 1 : i;
                if (deltaIndex == selectedIndex) {
                    paint.setColor(selectedColor);
                } else {
                    paint.setColor(unselectedColor);
                }
            }

            canvas.drawCircle(cx, cy, getDotRadius(isEdge), paint);

            if (isHorizontal()) {
                cx += dotRadius * 2 + dotSpacing;
            } else {
                cy += dotRadius * 2 + dotSpacing;
            }
        }
    }

    public final ValueAnimator createOffsetAnimator(int start, int end) {
        ValueAnimator va = ValueAnimator.ofInt(start, end);
        // Each animated frame writes animOffset and redraws.
        va.addUpdateListener(WhaleOnPagerIndicator.this::onAnimationUpdate);
        va.setDuration(ANIMATION_DURATION);
        return va;
    }

    public final void recalculateDots() {
        // Above five pages a window of four page dots is shown.
        if (pageCount > MAX_DOTS) {
            dotCount = MAX_DOTS - 1;
            if (currentPage >= 0 && currentPage <= MAX_DOTS - 2) {

                // For the first four pages the window sits at the start with no leading edge; page
                // 2, for example, gives selectedIndex 2.
                selectedIndex = currentPage;
                hasTrailingEdge = true;
                hasLeadingEdge = false;
            } else if (currentPage >= pageCount - (MAX_DOTS - 1)) {

                // For the last four pages the window sits at the end. With 10 pages and
                // currentPage 8, 8 >= 6 holds and selectedIndex = 8 - (10 - 5 + 1) = 2, so pages 6
                // to 9 are shown.
                selectedIndex = currentPage - (pageCount - MAX_DOTS + 1);
                hasTrailingEdge = false;
                hasLeadingEdge = true;
            } else {

                // Middle pages get edges on both sides and keep the previous selectedIndex,
                // clamped to the last dot.
                selectedIndex = Math.min(selectedIndex, dotCount - 1);
                hasTrailingEdge = true;
                hasLeadingEdge = true;
            }
        } else {

            // With five or fewer pages there is one dot per page and no edges.
            dotCount = pageCount;
            selectedIndex = currentPage;
            hasTrailingEdge = false;
            hasLeadingEdge = false;
        }
        invalidate();
    }


    public final int getDotRadius(boolean isEdge) {
        return isEdge ? edgeRadius: dotRadius;
    }

    public final boolean isHorizontal() {

        // Horizontal by default; it turns vertical only when followOrientation is set and the
        // stored orientation is anything other than portrait.
        boolean isHorizontal = true;
        if (followOrientation) {
            getResources().getConfiguration();
            if (orientation != Configuration.ORIENTATION_PORTRAIT) {
                isHorizontal = false;
            }
        }
        return isHorizontal;
    }

    public final void init(Context context) {
        int selectedColor = ColorResolver.getColor(context, ResourceIds.ColorIds.pager_indicator_selected);
        int unselectedColor = ColorResolver.getColor(context, ResourceIds.ColorIds.pager_indicator_unselected);

        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.edgeColor = ColorResolver.getColor(context, ResourceIds.ColorIds.pager_indicator_edge);
        this.edgeRadius = context.getResources().getDimensionPixelSize(ResourceIds.DimenIds.pager_indicator_edge_radius);
        this.dotRadius = context.getResources().getDimensionPixelSize(ResourceIds.DimenIds.pager_indicator_dot_radius);
        this.dotSpacing = context.getResources().getDimensionPixelSize(ResourceIds.DimenIds.pager_indicator_dot_spacing);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.orientation = getResources().getConfiguration().orientation;

        // Set last, so draw only starts painting after every value above is loaded.
        ready = true;
    }

    public void setCurrentPage(int currentPage) {
        if (currentPage == this.currentPage) return;

        // Jumps of more than one page rebuild the window from scratch instead of animating.
        boolean needsRecalculation = Math.abs(this.currentPage - currentPage) > 1;
        boolean isForward = this.currentPage < currentPage;

        this.currentPage = currentPage;

        if (needsRecalculation) {
            recalculateDots();
            return;
        }

        if (pageCount > MAX_DOTS) {
            // A forward step moves the highlight right; if it is already on the last dot, the
            // highlight stays there and the window slides. With 10 pages, moving from page 3
            // (selectedIndex 3) to page 4 triggers animateTrailingEdge.
            if (isForward) {
                if (selectedIndex + 1 < dotCount) {
                    selectedIndex++;
                    invalidate();
                } else {
                    selectedIndex = dotCount -1;
                    animateTrailingEdge();
                }
            } else {
                // A backward step mirrors this: at the first dot the window slides through
                // animateLeadingEdge.
                if (selectedIndex - 1 < 0) {
                    selectedIndex = 0;
                    animateLeadingEdge();
                } else {
                    selectedIndex--;
                    invalidate();
                }
            }
        } else {
            selectedIndex = currentPage;
            hasLeadingEdge = false;
            hasTrailingEdge = false;
            invalidate();
        }
    }

    public void setFollowOrientation(boolean follow) {
        this.followOrientation = follow;
    }

    /**
     * When the window moves forward, a leading edge appears and the trailing edge stays only if
     * pages remain after the current one. The dots start shifted by one step, for example 3 + 4 +
     * 8 = 15 px for edgeRadius 3, dotRadius 4 and spacing 8, and animate back to 0. trailingFading
     * hides the trailing edge during the slide, and the end listener restores it.
     */
    public final void animateTrailingEdge() {
        hasLeadingEdge = true;
        hasTrailingEdge = currentPage < pageCount - 1;
        trailingFading = true;
        animOffset = edgeRadius + dotRadius + dotSpacing;
        invalidate();

        ValueAnimator anim = createOffsetAnimator(animOffset, 0);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setTrailingFading(WhaleOnPagerIndicator.this, false);
                setAnimOffset(WhaleOnPagerIndicator.this, 0);
                invalidate();
            }
        });
        anim.start();
    }

    /**
     * Mirror of animateTrailingEdge: the offset is negative, the leading edge is kept only when
     * currentPage is above 0, and the leading edge fades during the slide.
     */
    public final void animateLeadingEdge() {
        hasLeadingEdge = currentPage > 0;
        hasTrailingEdge = true;
        leadingFading = true;
        animOffset = -(edgeRadius + dotRadius + dotSpacing);
        invalidate();

        ValueAnimator anim = createOffsetAnimator(animOffset, 0);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setAnimOffset(WhaleOnPagerIndicator.this, 0);
                setLeadingFading(WhaleOnPagerIndicator.this, false);
                invalidate();
            }
        });
        anim.start();
    }

    public void setPageCount(int pageCount) {
        // An unchanged count is ignored; any change rebuilds the window from the current page.
        if (pageCount == this.pageCount) return;

        this.pageCount = pageCount;
        recalculateDots();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only a real orientation change recalculates and redraws, which matters when
        // followOrientation is set.
        if (orientation != newConfig.orientation) {
            orientation = newConfig.orientation;
            recalculateDots();
        }
    }
}

/*
 * Caps a vertical sheet so that scrollableBody is only as tall as its content or the space the
 * other children leave, whichever is smaller. setScrollViews must first supply a direct child and
 * its inner content. onMeasure then measures normally, sums the padding, the margins and the other
 * visible children's heights, and writes the result into the body's layout params before measuring
 * again.
 */
package com.naver.whale.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class WhaleSheetLayout extends LinearLayout {

    public View scrollableBody;
    public View scrollContent;

    public WhaleSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Children are clipped to the view's outline, which by default follows the background's
        // shape.
        setClipToOutline(true);
    }

    public final void setScrollViews(View scrollableBody, View scrollContent) {
        if (scrollableBody == null || scrollContent == null) {
            throw new IllegalArgumentException("scrollableBody and scrollContent are required");
        }

        if (scrollableBody.getParent() != this) {
            throw new IllegalArgumentException("scrollableBody must be a direct child");
        }

        this.scrollableBody = scrollableBody;
        this.scrollContent = scrollContent;
        requestLayout();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (scrollableBody == null || scrollContent == null) {
            return;
        }

        ViewGroup.LayoutParams lp = scrollableBody.getLayoutParams();
        // A weighted body already shares leftover space through LinearLayout, so the cap is not
        // applied.
        if (lp instanceof LayoutParams
            && ((LayoutParams) lp).weight > 0) {
            return;
        }

        // Skip until the scroll content has been measured
        if (scrollContent.getMeasuredHeight() <= 0) {
            return;
        }

        int heightSum = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            ViewGroup.LayoutParams childLp = child.getLayoutParams();
            // Margins of every visible child count, the body's included, since they take space
            // whatever the body's height.
            if (childLp instanceof MarginLayoutParams) {
                MarginLayoutParams marginLp = (MarginLayoutParams) childLp;
                heightSum += marginLp.topMargin + marginLp.bottomMargin;
            }

            // skip counting scrollableBody height
            if (child != scrollableBody) {
                heightSum += child.getMeasuredHeight();
            }
        }
        // An UNSPECIFIED spec gives no limit, so the height just measured serves as the bound.
        int maxHeight = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED ? MeasureSpec.getSize(heightMeasureSpec) : getMeasuredHeight();
        int heightSpace = maxHeight - heightSum;
        if (heightSpace <= 0) {
            return;
        }

        int scrollContentHeight = scrollContent.getMeasuredHeight();
        // Example: a 900 px limit with 300 px used leaves 600; content of 1000 px gives a 600 px
        // body, content of 400 px gives 400.
        int newBodyHeight = Math.min(scrollContentHeight, heightSpace);
        ViewGroup.LayoutParams scrollBodyLp = scrollableBody.getLayoutParams();
        if (scrollBodyLp.height != newBodyHeight) {
            scrollBodyLp.height = newBodyHeight;
            // Measuring again applies the new height; when it already matches, the second pass is
            // skipped, so repeated measures settle.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

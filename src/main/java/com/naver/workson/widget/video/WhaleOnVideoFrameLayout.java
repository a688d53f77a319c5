/*
 * FrameLayout that sizes its children to a fixed aspect ratio, 9:16 portrait by default, and
 * centers them. onMeasure scales the ratio to fit inside the available space, or in cover mode to
 * fill it, and measures each visible child exactly at that size. onLayout centers each child,
 * which can overflow the bounds in cover mode. setCover and setVideoPortrait request a new layout
 * only when their value actually changes.
 */
package com.naver.workson.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WhaleOnVideoFrameLayout extends FrameLayout {
    public int ratioWidth;
    public int ratioHeight;
    public boolean cover;

    public WhaleOnVideoFrameLayout(@NonNull Context context) {
        super(context);
        ratioWidth = 9;
        ratioHeight = 16;
        cover = false;
    }

    public WhaleOnVideoFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ratioWidth = 9;
        ratioHeight = 16;
        cover = false;
    }

    public WhaleOnVideoFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ratioWidth = 9;
        ratioHeight = 16;
        cover = false;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int parentWidth = r - l;
        int parentHeight = b - t;

        final int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // Centering uses integer division; a child wider than the parent gets a negative left,
            // e.g. a parent of 1000 and a child of 1200 give left -100.
            int left = (parentWidth - width) / 2;
            int top = (parentHeight - height) / 2;
            int right = left + width;
            int bottom = top + height;

            child.layout(left, top, right, bottom);
        }
    }
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Without a positive, bounded size on both axes no ratio can be fitted, so the plain
        // FrameLayout measuring is used.
        if (widthMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.UNSPECIFIED
                || widthSize <= 0 || heightSize <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int measuredWidth;
        int measuredHeight;
        // Scale is pixels per ratio unit on each axis; e.g. 900x900 with 9:16 gives scaleX 100 and
        // scaleY 56.25.
        final float scaleX = widthSize / (float)ratioWidth;
        final float scaleY = heightSize / (float)ratioHeight;
        if (cover) {
            // Cover takes the larger scale so the child fills both axes: in the example, 9*100=900
            // by 16*100=1600.
            final float scale = Math.max(scaleX, scaleY);
            measuredWidth = Math.round(ratioWidth * scale);
            measuredHeight = Math.round(ratioHeight * scale);
        } else {
            // Fit takes the smaller scale so the child stays inside: in the example,
            // round(9*56.25)=506 by 900.
            final float scale = Math.min(scaleX, scaleY);
            measuredWidth = Math.round(ratioWidth * scale);
            measuredHeight = Math.round(ratioHeight * scale);
        }

        // An AT_MOST size shrinks to the child's size but never grows past the limit; an EXACTLY
        // size is kept as given.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = Math.min(widthSize, measuredWidth);
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = Math.min(heightSize, measuredHeight);
        }
        // Children always get exactly the ratio size, even when in cover mode it exceeds this
        // view's own size.
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY);
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);

        final int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }

        setMeasuredDimension(widthSize, heightSize);
    }

    public final void setCover(boolean cover) {
        if (this.cover == cover) {
            return;
        }
        this.cover = cover;

        requestLayout();
    }

    /**
     * The ratio comes from WhaleOnVideoFrameRatio: 9:16 for portrait, 16:9 otherwise.
     */
    public final void setVideoPortrait(boolean portrait) {
        final int width = WhaleOnVideoFrameRatio.width(portrait);
        final int height = WhaleOnVideoFrameRatio.height(portrait);
        if (ratioWidth == width && ratioHeight == height) {
            return;
        }

        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }
}

/*
 * Sizes a target view on tablets once the observed container has been measured. The first global
 * layout pass after registration runs it. It compares the container's measured width and height
 * against a maximum content size plus padding on both sides. Each axis that has room uses the
 * maximum size; any other axis uses the works_on_match_parent dimension.
 */
package com.naver.workson.content;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import unnamed.DimenResourceIds;

public final class TabletLayoutListener
        implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View observedView;
    public final int padding;
    public final View targetView;
    public final WhaleOnContentFragment fragment;

    public TabletLayoutListener(
            @NonNull WhaleOnContentFragment fragment, @NonNull View observedView,
            int padding, @NonNull View targetView) {
        this.observedView = observedView;
        this.padding = padding;
        this.targetView = targetView;
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Unregisters before resizing, so the listener runs only once. The setLayoutParams call
        // below triggers another layout pass, which must not run this again.
        observedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        final int wrapContentLength = fragment.getResources()
                .getDimensionPixelSize(DimenResourceIds.works_on_conference_container_max_size);

        // Example: with a maximum of 600 and padding of 24, the threshold is 648. A 700-wide view
        // gets a width of 600, and a 640-high view falls back to works_on_match_parent.
        final int wrapParentPaddingLength = wrapContentLength + padding * 2;

        final int matchParentLength = fragment.getResources()
                .getDimensionPixelSize(DimenResourceIds.works_on_match_parent);

        final int viewWidth = observedView.getMeasuredWidth();
        final int viewHeight = observedView.getMeasuredHeight();

        // Each axis uses the max size only when it fits together with the padding.
        final int width = wrapParentPaddingLength <= viewWidth ? wrapContentLength : matchParentLength;
        final int height = wrapParentPaddingLength > viewHeight ? matchParentLength : wrapContentLength;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);

        targetView.setLayoutParams(layoutParams);
    }
}

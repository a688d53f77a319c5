// Stand-in for Chromium's org.chromium.components.browser_ui.widget.RoundedCornerOutlineProvider
// (browser engine/UI code that can't be had here): an outline with rounded corners, the radius in
// pixels; corners left out of roundCorners stay square.
package org.chromium.components.browser_ui.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class RoundedCornerOutlineProvider extends ViewOutlineProvider {
    private int mRadius;
    private boolean mLeft = true;
    private boolean mTop = true;
    private boolean mRight = true;
    private boolean mBottom = true;

    public RoundedCornerOutlineProvider() {}

    public RoundedCornerOutlineProvider(int radius) {
        mRadius = radius;
    }

    public void setRadius(int radius) {
        mRadius = radius;
    }

    /** Which sides keep their rounded corners. */
    public void roundCorners(boolean left, boolean top, boolean right, boolean bottom) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // A square side is pushed out by the radius, so only the rounded sides show their corners.
        int left = mLeft ? 0 : -mRadius;
        int top = mTop ? 0 : -mRadius;
        int right = view.getWidth() + (mRight ? 0 : mRadius);
        int bottom = view.getHeight() + (mBottom ? 0 : mRadius);
        outline.setRoundRect(left, top, right, bottom, mRadius);
    }
}

// Stand-in for Chromium's org.chromium.components.browser_ui.widget.RoundedCornerImageView (an image view with rounded corners): only the members the project calls.
package org.chromium.components.browser_ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedCornerImageView extends ImageView {
    private int mTopStart;
    private int mTopEnd;
    private int mBottomStart;
    private int mBottomEnd;
    private int mFillColor;

    public RoundedCornerImageView(Context context) {
        super(context);
    }

    public RoundedCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRoundedCorners(int topStart, int topEnd, int bottomStart, int bottomEnd) {
        mTopStart = topStart;
        mTopEnd = topEnd;
        mBottomStart = bottomStart;
        mBottomEnd = bottomEnd;
        invalidate();
    }

    /** Fills the view's rounded shape with a colour behind its image. */
    public void setRoundedFillColor(int fillColor) {
        mFillColor = fillColor;
        GradientDrawable fill = new GradientDrawable();
        fill.setColor(fillColor);
        fill.setCornerRadii(new float[] {mTopStart, mTopStart, mTopEnd, mTopEnd, mBottomEnd, mBottomEnd,
                mBottomStart, mBottomStart});
        setBackground(fill);
    }
}

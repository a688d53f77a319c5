// Stand-in for Chromium's org.chromium.components.browser_ui.widget.RoundedCornerImageView (an image view with rounded corners): only the members the project calls.
package org.chromium.components.browser_ui.widget;

import android.content.Context;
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

    /** A colour filling the rounded shape behind the image. */
    public void setRoundedFillColor(int color) {
        mFillColor = color;
        setBackgroundColor(color);
    }

    /** Obfuscated name its callers use for setRoundedFillColor(). */
    public void l(int color) {
        setRoundedFillColor(color);
    }
}

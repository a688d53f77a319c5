/*
 * A LinearLayout that limits the width it measures with to a max_width attribute while keeping the
 * measure mode its parent gave. The layout and draw overrides only add trace spans.
 */
package com.nhn.android.login.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import org.chromium.base.TraceEvent;

import unnamed.AppResources;

public class NLoginTabletMaxWidthLinearLayout extends LinearLayout {

    public final int maxWidth;

    public NLoginTabletMaxWidthLinearLayout(Context context) {
        super(context);
        // A value of 0 turns the cap off, because onMeasure clamps only when maxWidth is above 0.
        maxWidth = 0;
    }

    public NLoginTabletMaxWidthLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AppResources.styleable.NLoginTabletMaxWidthFrameLayout);
        // Defaults to Integer.MAX_VALUE when the attribute is unset, which is never below the
        // offered width, so no cap applies.
        maxWidth = typedArray.getDimensionPixelSize(AppResources.styleable.NLoginTabletMaxWidthFrameLayout_max_width, Integer.MAX_VALUE);
        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        TraceEvent.begin("NLoginTabletMaxWidthLinearLayout.draw");
        super.draw(canvas);
        TraceEvent.end("NLoginTabletMaxWidthLinearLayout.draw");
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        TraceEvent.begin("NLoginTabletMaxWidthLinearLayout.onLayout");
        super.onLayout(changed, l, t, r, b);
        TraceEvent.end("NLoginTabletMaxWidthLinearLayout.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("NLoginTabletMaxWidthLinearLayout.onMeasure");
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Clamps only when the offered size exceeds the cap. For example, maxWidth 600 px with an
        // EXACTLY 1080 px spec becomes EXACTLY 600 px, while an UNSPECIFIED spec of size 0 is left
        // alone.
        if (maxWidth > 0 && maxWidth < width) {
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("NLoginTabletMaxWidthLinearLayout.onMeasure");
    }
}

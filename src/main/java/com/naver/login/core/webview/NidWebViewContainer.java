/*
 * A LinearLayout that stretches each child added through addView(View) to fill it, and wraps its
 * draw, layout and measure passes in trace events. Only that single-argument addView is
 * overridden, so children added through the other overloads keep their own layout parameters.
 */
package com.naver.login.core.webview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import org.chromium.base.TraceEvent;

import unnamed.ApiLevel;
import unnamed.Nullable;

public class NidWebViewContainer extends LinearLayout {
    public NidWebViewContainer(Context context) {
        super(context);
    }

    public NidWebViewContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NidWebViewContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument LinearLayout constructor exists only from API level 21, hence the level
     * marker.
     */
    @ApiLevel(21)
    public NidWebViewContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Every child fills the container (MATCH_PARENT in both directions).
    @Override
    public void addView(View view) {
        // -1 is MATCH_PARENT for width and height; setting the params before super.addView
        // replaces any the caller had set.
        view.setLayoutParams(new LayoutParams(-1, -1));
        super.addView(view);
    }

    @Override
    public void draw(Canvas canvas) {
        // Each begin is paired with an end of the same name, so the trace slice spans exactly the
        // superclass pass; onLayout and onMeasure follow the same pattern.
        TraceEvent.begin("NidWebViewContainer.draw");
        super.draw(canvas);
        TraceEvent.end("NidWebViewContainer.draw");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TraceEvent.begin("NidWebViewContainer.onLayout");
        super.onLayout(changed, left, top, right, bottom);
        TraceEvent.end("NidWebViewContainer.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("NidWebViewContainer.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("NidWebViewContainer.onMeasure");
    }
}

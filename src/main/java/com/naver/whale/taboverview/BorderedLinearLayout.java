/*
 * A LinearLayout that can paint a drawable over its whole area on top of its children, turned on
 * by setting drawBorder.
 */
package com.naver.whale.taboverview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ThemeColors2;

public class BorderedLinearLayout extends LinearLayout {
    public Drawable borderDrawable;
    public boolean drawBorder;

    public BorderedLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Read once here, when the view is constructed.
        borderDrawable = ThemeColors2.a().a.i;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Painting after super.dispatchDraw puts the border above the children, and the bounds are
        // set on every draw so the border follows size changes.
        if (drawBorder) {
            borderDrawable.setBounds(0, 0, getWidth(), getHeight());
            borderDrawable.draw(canvas);
        }
    }
}

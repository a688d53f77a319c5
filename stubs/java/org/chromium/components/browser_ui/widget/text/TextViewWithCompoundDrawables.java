// Stand-in for Chromium's org.chromium.components.browser_ui.widget.text.TextViewWithCompoundDrawables
// (browser UI code that can't be had here): a text view whose compound drawables take one tint and
// one size. Only the members the project calls.
package org.chromium.components.browser_ui.widget.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewWithCompoundDrawables extends AppCompatTextView {
    private ColorStateList mDrawableTint;
    private int mDrawableWidth;
    private int mDrawableHeight;

    public TextViewWithCompoundDrawables(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The tint of the drawables set from now on (obfuscated name). */
    public void N(ColorStateList tint) {
        mDrawableTint = tint;
    }

    /** The size of the drawables set from now on: this width and height (obfuscated name). */
    public void O(int size) {
        mDrawableWidth = size;
        mDrawableHeight = size;
    }

    @Override
    public void setCompoundDrawablesRelative(
            Drawable start, Drawable top, Drawable end, Drawable bottom) {
        for (Drawable d : new Drawable[] {start, top, end, bottom}) {
            if (d == null) continue;
            if (mDrawableTint != null) d.mutate().setTintList(mDrawableTint);
            int w = mDrawableWidth > 0 ? mDrawableWidth : d.getIntrinsicWidth();
            int h = mDrawableHeight > 0 ? mDrawableHeight : d.getIntrinsicHeight();
            d.setBounds(0, 0, Math.max(w, 0), Math.max(h, 0));
        }
        super.setCompoundDrawablesRelative(start, top, end, bottom);
    }
}

package org.chromium.chrome.browser.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose drawable takes the colour of a tint list for its current state.
 */
public class TintedImageView extends AppCompatImageView {
    private ColorStateList tint;

    public TintedImageView(Context context) {
        super(context);
    }

    public TintedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TintedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        updateTintColor();
    }

    /** Sets the tint list; null clears the tint. */
    public void setTint(@Nullable ColorStateList tint) {
        if (this.tint == tint) return;
        this.tint = tint;
        updateTintColor();
    }

    private void updateTintColor() {
        if (tint == null) {
            clearColorFilter();
            return;
        }
        setColorFilter(tint.getColorForState(getDrawableState(), 0), PorterDuff.Mode.SRC_IN);
    }
}

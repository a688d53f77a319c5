package org.chromium.chrome.browser.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import org.chromium.ui.widget.ChromeImageButton;

/**
 * An image button whose drawable takes the colour of a tint list for its current state. The
 * tint can be turned off, so that a drawable with its own colours (a badge dot) shows as it is.
 */
public class TintedImageButton extends ChromeImageButton {
    private ColorStateList tint;
    private boolean tintEnabled = true;

    public TintedImageButton(Context context) {
        super(context);
    }

    public TintedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TintedImageButton(Context context, AttributeSet attrs, int defStyle) {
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

    public void setTintEnabled(boolean enabled) {
        tintEnabled = enabled;
        updateTintColor();
    }

    private void updateTintColor() {
        if (tint == null || !tintEnabled) {
            clearColorFilter();
            return;
        }
        setColorFilter(tint.getColorForState(getDrawableState(), 0), PorterDuff.Mode.SRC_IN);
    }
}

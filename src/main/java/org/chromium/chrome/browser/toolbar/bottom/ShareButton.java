/*
 * A share button that applies each toolbar tint to its icon and ignores the animate flag.
 */
package org.chromium.chrome.browser.toolbar.bottom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import org.chromium.ui.widget.ChromeImageButton;

import androidx.core.widget.ImageViewCompat;
import unnamed.ToolbarComponents;

public class ShareButton extends ChromeImageButton implements ToolbarComponents.TintListener {

    public ShareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void applyTint(ColorStateList tint, boolean animate) {
        ImageViewCompat.setImageTintList(this, tint);
    }
}

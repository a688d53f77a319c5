/*
 * An image button for opening a new tab on the bottom toolbar. Its accessibility description
 * switches between normal and incognito wording when setIncognito reports a mode change, and tints
 * are applied directly to its image.
 */
package org.chromium.chrome.browser.toolbar.bottom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import org.chromium.ui.widget.ChromeImageButton;

import androidx.core.widget.ImageViewCompat;
import unnamed.StringRes;
import unnamed.TabSwitcherController;
import unnamed.Tintable;

public class BottomToolbarNewTabButton extends ChromeImageButton implements TabSwitcherController.TabSwitcherListener, Tintable.TintListener, Tintable.TintTarget {

    public Drawable background;
    public final Resources resources;

    public BottomToolbarNewTabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the construction context's resources in a public field.
        this.resources = context.getResources();
    }

    
    @Override
    public void setIncognito(boolean incognito) {
        setContentDescription(getResources().getText(incognito ? StringRes.accessibility_toolbar_btn_new_incognito_tab : StringRes.accessibility_toolbar_btn_new_tab));
    }
    
    @Override
    public void setTint(ColorStateList tint, boolean multiply) {
        // The multiply flag is ignored, and the given colour list replaces any earlier image tint.
        ImageViewCompat.setImageTintList(this, tint);
    }
    
    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
        // Stored only after the parent has applied the drawable, so the public field reads back
        // the last background set.
        this.background = background;
    }
    
    @Override
    public void setHighlight(int highlightState, boolean show) {}
}

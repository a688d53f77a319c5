/*
 * An image button with the search-box drawable as its background. Toolbar tint changes recolour
 * only its icon, and scroll and tab-switcher callbacks are ignored.
 */
package org.chromium.chrome.browser.toolbar.bottom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import org.chromium.ui.widget.ChromeImageButton;

import unnamed.DrawableIds;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;
import unnamed.TabSwitcherController;
import unnamed.ToolbarComponents;

public class SearchAccelerator extends ChromeImageButton implements ToolbarComponents.ScrollListener, ToolbarComponents.TintListener, TabSwitcherController.TabSwitcherListener {
    public final Resources resources;
    public final Drawable backgroundDrawable;

    @Override
    public void onStateChanged(boolean tabSwitcher) {}

    @Override
    public void onOffsetChanged(int offset, boolean animating) {}

    @Override
    public void applyTint(ColorStateList tint, boolean animate) {
        // The tint goes to the image only, so the background drawable keeps its colours. The
        // animate flag is ignored.
        ImageViewCompat.setImageTintList(this, tint);
    }

    public SearchAccelerator(Context context, AttributeSet attrs) {
        super(context, attrs);
        resources = context.getResources();
        backgroundDrawable = ResourcesCompat.getDrawable(resources, DrawableIds.ntp_search_box, null);
        // mutate() stops changes to this background from affecting other drawables loaded from the
        // same resource.
        backgroundDrawable.mutate();
        setBackground(backgroundDrawable);
    }
}

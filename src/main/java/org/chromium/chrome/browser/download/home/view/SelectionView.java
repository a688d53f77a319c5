/*
 * Inflates the selection-handle layout into this frame and prepares its check and circle images,
 * while reporting the view as not selected.
 */
package org.chromium.chrome.browser.download.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;

/**
 * A view that shows the selection state of a list item.
 */
public class SelectionView extends FrameLayout {
    public SelectionView(Context context, AttributeSet atts) {
        super(context, atts);

        // Passing true adds the layout's views directly as children of this frame.
        LayoutInflater.from(context).inflate(LayoutRes.list_selection_handle_view, this, true);

        ImageView check = (ImageView) findViewById(IdRes.check);
        ImageView circle = (ImageView) findViewById(IdRes.circle);

        AnimatedVectorDrawableCompat.create(context, DrawableRes.ic_check_googblue_24dp_animated);
    }

    /** @return Whether or not this item is selected. */
    @Override
    public boolean isSelected() {
        // Returns false in every case instead of View's own selected flag.
        return false;
    }
}

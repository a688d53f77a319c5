/*
 * Holds a LocationBarTablet so its background can be tinted, and releases it in destroy().
 */
package org.chromium.chrome.browser.omnibox;

import androidx.annotation.ColorInt;

import org.chromium.build.annotations.NullMarked;

/** Location bar coordinator for tablets. */
@NullMarked
public class LocationBarCoordinatorTablet implements LocationBarCoordinator.SubCoordinator {
    public LocationBarTablet mLayout;

    public LocationBarCoordinatorTablet(LocationBarTablet layout) {
        mLayout = layout;
    }

    public void setBackgroundTint(@ColorInt int color) {
        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // users of the same background.
        mLayout.getBackground().mutate().setTint(color);
    }

    @Override
    public void destroy() {
        mLayout = null;
    }
}

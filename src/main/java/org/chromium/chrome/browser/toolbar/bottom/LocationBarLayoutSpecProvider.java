/*
 * Maps a location-bar layout type to pixel sizes for the bottom toolbar's location bar container:
 * its height and its horizontal and vertical padding. Each getter picks a dimension resource by
 * type and resolves it through the Context's resources. TWO_LINE and TWO_LINE_LARGE share the same
 * resources.
 */
package org.chromium.chrome.browser.toolbar.bottom;

import android.content.Context;

import androidx.annotation.NonNull;

import gen.base_module.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

class LocationBarLayoutSpecProvider {
    @NonNull
    public final Context context;

    public LocationBarLayoutSpecProvider(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Source-retention int constants: nothing checks the value at runtime, so any int can reach
     * the getters.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int ONE_LINE = 1;
        int TWO_LINE = 2;
        int TWO_LINE_LARGE = 3;
    }

    public int getLocationBarHeight(@Type int type) {
        int dimenRes = 0;
        // Example: TWO_LINE_LARGE falls through to the TWO_LINE case and gets the same height;
        // ONE_LINE uses the _oneline variant.
        switch (type) {
            case Type.TWO_LINE:
            case Type.TWO_LINE_LARGE:
                dimenRes = R
                        .dimen
                        .whale_toolbar_bottom_location_bar_container_height_with_shadow;
                break;
            case Type.ONE_LINE:
                dimenRes = R
                        .dimen
                        .whale_toolbar_bottom_location_bar_container_height_with_shadow_oneline;
                break;
            default:
                // Values outside Type, such as 0 or 4, return 0 without any resource lookup.
                return 0;
        }

        // getDimensionPixelSize rounds to the nearest pixel and keeps any non-zero dimension at
        // least 1px, unlike the truncating getDimensionPixelOffset used by the container height
        // provider.
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public int getLocationBarHorizontalPadding(@Type int type) {
        int dimenRes = 0;
        switch (type) {
            case Type.TWO_LINE:
            case Type.TWO_LINE_LARGE:
                dimenRes = R
                        .dimen
                        .whale_toolbar_bottom_location_bar_horizontal_padding;
                break;
            case Type.ONE_LINE:
                dimenRes = R
                        .dimen
                        .whale_toolbar_bottom_location_bar_horizontal_padding_oneline;
                break;
            default:
                return 0;
        }

        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public int getLocationBarVerticalPadding(@Type int type) {
        int dimenRes = 0;
        switch (type) {
            case Type.TWO_LINE:
            case Type.TWO_LINE_LARGE:
                dimenRes = R
                        .dimen
                        .whale_toolbar_bottom_location_bar_vertical_padding;
                break;
            case Type.ONE_LINE:
                dimenRes = R
                        .dimen
                        .whale_toolbar_bottom_location_bar_vertical_padding_oneline;
                break;
            default:
                return 0;
        }

        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}

package org.chromium.chrome.browser.appmenu;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.custom.feature.Feature;

import java.util.List;

/**
 * getFeatures must never return null. getFeature may return null for a position without a feature.
 */
public interface AppMenuDataProviderNewEra {

    /**
     * Get list of menu features
     * @return The list of {@link Feature} for the menu.
     */
    @NonNull
    List<Feature> getFeatures();
    /**
     * Get list of menu features
     * @return  {@link Feature} for the menu.
     */
    @Nullable
    Feature getFeature(int position);

    /**
     * Returns the resource ID of the icon for the item.
     * @param feature The menu item info to retrieve the icon ID for.
     * @return        The ID of the item icon.
     */
    @DrawableRes
    int getIconRes(Feature feature);

    /**
     * Whether the menu item is enabled.
     * @return true if enabled else false .
     */
    boolean isEnabled();

    int getHeaderCount();

    int getItemCount();

}

/*
 * Callback through which the menu reports selections and asks for incognito state. By default,
 * onMenuItemClicked drops setBlueDotShownFlag and forwards the remaining arguments to
 * onMenuItemSelected.
 */
package org.chromium.chrome.browser.appmenu;

import androidx.annotation.IdRes;

import com.naver.whale.custom.feature.Feature;

import java.util.List;

public interface WhaleMenuDelegate {
    void updateFeatures(List<Feature> features);
    boolean hasPendingUpdate();
    default void onMenuItemClicked(@IdRes int menuId, int featureId, boolean selected, boolean isToggleMenu, boolean setBlueDotShownFlag, int from) {
        onMenuItemSelected(menuId, featureId, selected, isToggleMenu, from);
    }
    void onMenuItemSelected(@IdRes int itemId, int featureId, boolean isEnabled, boolean isActivated, int fromWhere);
    boolean isIncognito();
}

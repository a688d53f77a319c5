/*
 * Narrows the app-menu feature list to suit the tab that is currently active. trimFeatures reads
 * that tab from the ActivityTabProvider. On the dual-tab page URL or an empty URL it removes five
 * feature ids. Otherwise it removes ids 3 and 36 while the DualScreenMediator confirm dialog is
 * showing. With no active tab the list is left unchanged. All other menu behavior comes from
 * WhaleMenuDelegateImpl, which receives the remaining constructor arguments.
 */
package com.naver.whale.dualscreen;

import androidx.annotation.NonNull;

import com.naver.whale.custom.feature.Feature;

import java.util.Iterator;
import java.util.List;

import org.chromium.base.supplier.Supplier;
import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.appmenu.WhaleMenuDelegateImpl;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.toolbar.ToolbarMode;
import org.chromium.chrome.browser.ui.appmenu.AppMenuBlocker;
import org.chromium.components.browser_ui.widget.MenuOrKeyboardActionController;

public class DualTabAppTopMenuPropertiesDelegate extends WhaleMenuDelegateImpl {

    /**
     * Read on every trimFeatures call, so trimming follows whichever tab is active at that moment.
     */
    @NonNull
    ActivityTabProvider activityTabProvider;

    public DualTabAppTopMenuPropertiesDelegate(@NonNull AppMenuBlocker appMenuBlocker,
                                               @NonNull MenuOrKeyboardActionController menuOrKeyboardActionController,
                                               @NonNull Supplier<ToolbarMode> toolbarModeSupplier,
                                               @NonNull ActivityTabProvider activityTabProvider,
                                               @NonNull Supplier<Boolean> hasTabsSupplier,
                                               @NonNull Supplier<Boolean> activeTabReadySupplier) {
        super(appMenuBlocker, menuOrKeyboardActionController, toolbarModeSupplier, hasTabsSupplier, activeTabReadySupplier);
        this.activityTabProvider = activityTabProvider;
    }

    @Override
    public void trimFeatures(List<Feature> featureList) {
        Tab currentTab = activityTabProvider.get();
        if (currentTab != null) {
            boolean isDualTab = "chrome-native://dualtab/".equals(currentTab.getUrl().getSpec());
            // An empty URL is handled the same way as the dual-tab page.
            boolean isSpecialUrl = currentTab.getUrl().isEmpty();
            if (isDualTab || isSpecialUrl) {
                // Each removeFeature call removes only the first matching id, so duplicates of an
                // id remain.
                removeFeature(featureList, 28);
                removeFeature(featureList, 3);
                removeFeature(featureList, 36);
                removeFeature(featureList, 1);
                removeFeature(featureList, 35);
            } else {
                // Dialog state is read each time, so the same tab can yield different menus on
                // different calls.
                if (DualScreenMediator.getInstance().isConfirmDialogShowing()) {
                    removeFeature(featureList, 3);
                }
                if (DualScreenMediator.getInstance().isConfirmDialogShowing()) {
                    removeFeature(featureList, 36);
                }
            }
        }
    }

    /**
     * Removes only the first feature whose id equals key. An absent key leaves the list
     * unchanged. Removal goes through the iterator, so the loop does not hit a
     * ConcurrentModificationException.
     */
    private void removeFeature(@NonNull List<Feature> features, int key) {
        for (Iterator<Feature> iterator = features.iterator(); iterator.hasNext(); ) {
            Feature feature = iterator.next();
            if (feature.getId() == key) {
                iterator.remove();
                break;
            }
        }
    }
}

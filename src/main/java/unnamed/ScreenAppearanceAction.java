package unnamed;

import com.naver.whale.custom.feature.CustomFeatureManager;

import org.chromium.chrome.browser.preferences.ScreenAppearancePreferences;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

/**
 * The screen-appearance page's deferred actions: 0 re-checks which rows fit the window (after a
 * configuration change); 1 applies the one-line toolbar the page was opened for (confirmed): the
 * address bar goes into the bottom toolbar, whose items return to that layout's defaults.
 */
public class ScreenAppearanceAction implements Runnable {
    public final ScreenAppearancePreferences page;
    public final int type;

    public ScreenAppearanceAction(ScreenAppearancePreferences page, int type) {
        this.page = page;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 0) {
            page.refreshPreferenceVisibility();
            return;
        }
        WhalePreferenceManager features = WhalePreferenceManager.getInstance();
        boolean wasSingleLine = features.isToolbarSingleLineEnabled();
        CustomFeatureManager manager = new CustomFeatureManager(page.isTablet);
        manager.saveFeatures(manager.getTabletToolbarFeatures(),
                manager.getDefaultFeatureList(page.isTablet, true));
        features.setLocationBarEmbeddedInToolbar(true);
        features.setToolbarSingleLineEnabled(true);
        ToolbarLayoutTracker.instance.record(wasSingleLine, true);
        page.updateDynamicPreferences();
    }
}

package unnamed;

import com.naver.whale.custom.feature.CustomFeatureManager;
import com.naver.whale.log.WLog;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;

/**
 * Confirmed reset before the toolbar is combined with the address bar while it holds too many
 * items: the toolbar's items return to the one-line layout's defaults and the toolbar is combined.
 */
public class CombineToolbarDialogListener implements Runnable {
    public final ChromeSwitchPreference switchPreference;
    public final CustomFeatureManager featureManager;
    public final boolean wasCombined;

    public CombineToolbarDialogListener(ChromeSwitchPreference switchPreference,
            CustomFeatureManager featureManager, boolean wasCombined) {
        this.switchPreference = switchPreference;
        this.featureManager = featureManager;
        this.wasCombined = wasCombined;
    }

    @Override
    public void run() {
        featureManager.saveFeatures(featureManager.getTabletToolbarFeatures(),
                featureManager.getDefaultFeatureList(featureManager.isTablet, true));
        WhalePreferenceManager.getInstance().setLocationBarEmbeddedInToolbar(true);
        if (switchPreference != null) switchPreference.setChecked(true);
        WLog.logEvent("settings", "layout_combineToolbarWithAddressBar", "on");
        ToolbarLayoutTracker.instance.record(wasCombined, true);
    }
}

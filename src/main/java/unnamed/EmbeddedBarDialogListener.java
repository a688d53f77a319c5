package unnamed;

import androidx.preference.Preference;

import com.naver.whale.custom.feature.CustomFeatureManager;
import com.naver.whale.log.WLog;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

/**
 * Confirmed reset before the address bar goes into a toolbar that holds too many items: the
 * toolbar's items return to that layout's defaults and the address bar is embedded.
 */
public class EmbeddedBarDialogListener implements Runnable {
    public final Preference switchPreference;
    public final CustomFeatureManager featureManager;

    public EmbeddedBarDialogListener(Preference switchPreference, CustomFeatureManager featureManager) {
        this.switchPreference = switchPreference;
        this.featureManager = featureManager;
    }

    @Override
    public void run() {
        WhalePreferenceManager features = WhalePreferenceManager.getInstance();
        boolean wasEmbedded = features.isLocationBarEmbeddedInToolbar();
        featureManager.saveFeatures(featureManager.getTabletToolbarFeatures(),
                featureManager.getDefaultFeatureList(featureManager.isTablet, true));
        if (switchPreference != null) switchPreference.setEnabled(true);
        WLog.logEvent("settings", "layout_combineToolbarWithAddressBar", "on");
        features.setToolbarSingleLineEnabled(true);
        ToolbarLayoutTracker.instance.record(wasEmbedded, true);
    }
}

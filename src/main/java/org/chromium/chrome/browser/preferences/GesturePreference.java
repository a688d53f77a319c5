package org.chromium.chrome.browser.preferences;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.naver.whale.preferences.search.SettingsHighlighter;

import java.util.function.Consumer;

import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;

import gen.base_module.R;
import unnamed.PreferenceEnvironment;
import unnamed.TitledFragment;
import unnamed.WhaleSettingsTheme;

/**
 * The gesture settings page: the settings list's "gesture" row opens it, the settings search names
 * it and its rows (the first commit does not hold it; written from those rows and the
 * WhalePreferenceManager settings the gestures read): a double tap's quick search
 * (ContentGestureDetector), the edge swipe's page navigation (ChromeActivity), the pinch that opens
 * the page view (PinchOutLauncher), the toolbar swipes to the quick search (InstantPanelManager) and
 * to the tab list.
 */
public class GesturePreference extends PreferenceFragmentCompat implements TitledFragment {
    /** The double tap's action when its quick search is on (0: none). */
    public static final int DOUBLE_TAP_QUICK_SEARCH = 1;

    @Override
    public final PreferenceEnvironment getPageTitle() {
        return new PreferenceEnvironment(getString(R.string.prefs_gesture));
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        getActivity().setTitle(R.string.prefs_gesture);
        addPreferencesFromResource(R.xml.gesture_preferences);
        WhaleSettingsTheme.apply(this);
        SettingsHighlighter.maybeHighlight(this);
        WhalePreferenceManager prefs = WhalePreferenceManager.getInstance();

        bind("double_tap_quick_search", prefs.getDoubleTapActionType() == DOUBLE_TAP_QUICK_SEARCH,
                on -> prefs.setDoubleTapActionType(on ? DOUBLE_TAP_QUICK_SEARCH : 0));
        bind("page_navigation", prefs.isEdgeSwipeEnabled(), prefs::setEdgeSwipeEnabled);
        bind("pinch_view_open", prefs.isPinchViewOpenGestureEnabled(),
                prefs::setPinchViewOpenGestureEnabled);
        bind("quick_search_open", prefs.isQuickSearchGestureEnabled(),
                prefs::setQuickSearchGestureEnabled);
        bind("tab_overview_open", prefs.isTabOverviewOpenGestureEnabled(),
                prefs::setTabOverviewOpenGestureEnabled);
    }

    /** A switch showing a stored setting, storing each change. */
    public final void bind(String key, boolean value, Consumer<Boolean> store) {
        ChromeSwitchPreference row = findPreference(key);
        row.setChecked(value);
        row.setOnPreferenceChangeListener((preference, on) -> {
            store.accept((Boolean) on);
            return true;
        });
    }

    /** Whether the page shows its toolbar swipe rows (quick search, tab list): it always does. */
    public static boolean isSwipeGestureShown() {
        return true;
    }
}

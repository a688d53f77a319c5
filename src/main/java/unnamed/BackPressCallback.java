package unnamed;

import androidx.activity.OnBackPressedCallback;

import org.chromium.chrome.browser.preferences.CustomFeaturePreferenceFragmentNewEra;
import org.chromium.chrome.browser.preferences.CustomMenuFeaturePreferenceNewEra;

/** Back on the toolbar or the menu editor: asks to save unsaved changes before the page closes. */
public class BackPressCallback extends OnBackPressedCallback {
    public final CustomFeaturePreferenceFragmentNewEra fragment;
    public final CustomMenuFeaturePreferenceNewEra menuEditor;

    public BackPressCallback(CustomFeaturePreferenceFragmentNewEra fragment) {
        super(true);
        this.fragment = fragment;
        this.menuEditor = null;
    }

    public BackPressCallback(CustomMenuFeaturePreferenceNewEra menuEditor) {
        super(true);
        this.fragment = null;
        this.menuEditor = menuEditor;
    }

    @Override
    public void handleOnBackPressed() {
        if (menuEditor != null) {
            menuEditor.handleBackPress();
        } else {
            fragment.confirmDiscardOrExit();
        }
    }
}

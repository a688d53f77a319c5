package unnamed;

import androidx.activity.OnBackPressedCallback;

import org.chromium.chrome.browser.preferences.CustomFeaturePreferenceFragmentNewEra;

/** Back on the toolbar editor: asks to save unsaved changes before the page closes. */
public class BackPressCallback extends OnBackPressedCallback {
    public final CustomFeaturePreferenceFragmentNewEra fragment;

    public BackPressCallback(CustomFeaturePreferenceFragmentNewEra fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.confirmDiscardOrExit();
    }
}

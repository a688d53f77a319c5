package unnamed;

import com.naver.whale.custom.feature.CustomFeatureManager;

import org.chromium.chrome.browser.preferences.CustomFeaturePreferenceFragmentNewEra;

/**
 * The toolbar editor's one-line recommendation, confirmed: the screen-appearance page opens to
 * apply the one-line toolbar, and the editor closes.
 */
public class OneLineChoiceListener implements OneLineConfirmListener {
    public final CustomFeaturePreferenceFragmentNewEra fragment;

    public OneLineChoiceListener(CustomFeaturePreferenceFragmentNewEra fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.startActivity(CustomFeatureManager.createOneLineToolbarIntent(fragment.getContext()));
        fragment.getActivity().finish();
    }
}

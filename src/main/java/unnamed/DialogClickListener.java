package unnamed;

import android.content.DialogInterface;

import org.chromium.chrome.browser.preferences.CustomFeaturePreferenceFragmentNewEra;
import org.chromium.chrome.browser.toolbar.ToolbarModeStatusManager;

/**
 * The toolbar editor's save question on leaving: 1 (yes) saves the edited toolbar and tells the
 * toolbar, 0 (no) drops the edits; either way the page closes.
 */
public class DialogClickListener implements DialogInterface.OnClickListener {
    public final CustomFeaturePreferenceFragmentNewEra fragment;
    public final int type;

    public DialogClickListener(CustomFeaturePreferenceFragmentNewEra fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (type == 1) {
            fragment.featureModel.applyChanges();
            ToolbarModeStatusManager.getInstance().notifyLocationBarPositionChanged(
                    fragment.featureModel.locationBarAtBottom, false);
        }
        dialog.dismiss();
        fragment.getActivity().finish();
    }
}

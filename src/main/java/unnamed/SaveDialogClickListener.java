package unnamed;

import android.content.DialogInterface;

import org.chromium.chrome.browser.preferences.CustomMenuFeaturePreferenceNewEra;

/** The menu editor's leave dialog: 1 saves the edited menu and closes, 0 closes without it. */
public class SaveDialogClickListener implements DialogInterface.OnClickListener {
    public final CustomMenuFeaturePreferenceNewEra editor;
    public final int which;

    public SaveDialogClickListener(CustomMenuFeaturePreferenceNewEra editor, int which) {
        this.editor = editor;
        this.which = which;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        if (which == 1) {
            editor.featureEditor.featureManager.saveMenuFeatures(
                    editor.featureAdapter.getFeatures());
        }
        editor.getActivity().finish();
    }
}

package unnamed;

import android.view.View;

import androidx.preference.Preference;

import com.naver.whale.preferences.MainPreferencesWhale;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

/** The sync passphrase guide's close button: the guide stays closed from then on. */
public class CloseGuideListener implements View.OnClickListener {
    private final MainPreferencesWhale page;
    private final Preference guide;

    public CloseGuideListener(MainPreferencesWhale page, Preference guide) {
        this.page = page;
        this.guide = guide;
    }

    @Override
    public void onClick(View view) {
        WhalePreferenceManager.getInstance().preferences.edit()
                .putBoolean(WhalePreferenceManager.syncPassphraseGuideClosed, true).apply();
        guide.setVisible(false);
        page.updateSyncPassphraseGuide();
    }
}

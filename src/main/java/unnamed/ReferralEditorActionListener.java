package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import org.chromium.chrome.browser.preferences.CampusCrewReferralCodePreference;

/** The keyboard's action on the referral-code field registers the entered code. */
public class ReferralEditorActionListener implements TextView.OnEditorActionListener {
    public final CampusCrewReferralCodePreference page;

    public ReferralEditorActionListener(CampusCrewReferralCodePreference page) {
        this.page = page;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        ReferralCodeResultHandler.register(page);
        return true;
    }
}

package unnamed;

import android.view.View;

import org.chromium.chrome.browser.preferences.CampusCrewReferralCodePreference;

/** The referral-code page's buttons: 0 registers the entered code, 1 clears the field. */
public class ReferralClickListener implements View.OnClickListener {
    public final CampusCrewReferralCodePreference page;
    public final int which;

    public ReferralClickListener(CampusCrewReferralCodePreference page, int which) {
        this.page = page;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        if (which == 0) {
            ReferralCodeResultHandler.register(page);
        } else if (page.getCodeInput() != null) {
            page.getCodeInput().setText("");
        }
    }
}

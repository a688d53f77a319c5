package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import org.chromium.chrome.browser.preferences.CampusCrewReferralCodePreference;

/** The referral-code field: the register button works and the clear button shows while it holds text. */
public class ReferralTextWatcher implements TextWatcher {
    public final CampusCrewReferralCodePreference page;

    public ReferralTextWatcher(CampusCrewReferralCodePreference page) {
        this.page = page;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        boolean editable = page.getCodeInput() != null && page.getCodeInput().isEnabled();
        if (page.getRegisterButton() != null) page.getRegisterButton().setEnabled(editable && s.length() > 0);
        if (page.getClearButton() != null) {
            page.getClearButton().setVisibility(editable && s.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}

package unnamed;

import android.widget.EditText;

import org.chromium.chrome.browser.preferences.CampusCrewReferralCodePreference;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

import gen.base_module.R;

/**
 * The referral-code page's server answers. Opened with no stored code, the page asks for the
 * registered one: a code is kept and shown (no new one may be entered); none lets the user enter
 * one. A code entered is checked by the server: taken, it is kept and shown; refused, the page
 * says so and the code may be corrected. An empty code is refused without asking.
 */
public class ReferralCodeResultHandler {
    public final CampusCrewReferralCodePreference page;
    /** The code sent for registration, or null for the look-up of the registered one. */
    public final String sentCode;

    public ReferralCodeResultHandler(CampusCrewReferralCodePreference page) {
        this(page, null);
    }

    public ReferralCodeResultHandler(CampusCrewReferralCodePreference page, String sentCode) {
        this.page = page;
        this.sentCode = sentCode;
    }

    /** The register button or the keyboard's action: the entered code, checked by the server. */
    public static void register(CampusCrewReferralCodePreference page) {
        EditText input = page.getCodeInput();
        String code = input == null ? "" : input.getText().toString().trim();
        if (code.isEmpty()) {
            page.showMessage(R.string.prefs_campus_crew_referral_code_empty);
            return;
        }
        if (page.getRegisterButton() != null) page.getRegisterButton().setEnabled(false);
        new ReferralCodeService().client.register(code)
                .subscribe(new ReferralCodeResultObserver(new ReferralCodeResultHandler(page, code)));
    }

    public void onResult(String code) {
        if (page.getContext() == null) return;
        if (code.isEmpty()) {
            setEditable(true);
            return;
        }
        WhalePreferenceManager.getInstance().setCampusCrewReferrerCode(code);
        page.setRegisteredCode(code);
        page.getCodeInput().setText(code);
        setEditable(false);
        page.showResetMessage();
        if (sentCode != null) page.showMessage(R.string.prefs_campus_crew_referral_code_registered);
    }

    public void onError() {
        if (page.getContext() == null) return;
        setEditable(true);
        page.showMessage(sentCode == null ? R.string.prefs_campus_crew_referral_code_unavailable
                : R.string.prefs_campus_crew_referral_code_invalid);
    }

    private void setEditable(boolean editable) {
        page.getCodeInput().setEnabled(editable);
        page.getRegisterButton().setEnabled(editable && page.getCodeInput().length() > 0);
    }
}

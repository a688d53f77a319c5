// Stand-in for Chromium's org.chromium.chrome.browser.autofill.PersonalDataManager (the engine's autofill data): only the members the project calls.
package org.chromium.chrome.browser.autofill;

public class PersonalDataManager {
    private boolean mAutofillProfileEnabled = true;

    /** Whether addresses are filled in (obfuscated name of isAutofillProfileEnabled). */
    public boolean L() {
        return mAutofillProfileEnabled;
    }

    public void setAutofillProfileEnabled(boolean enabled) {
        mAutofillProfileEnabled = enabled;
    }
}

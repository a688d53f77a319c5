// Stand-in for Chromium's org.chromium.components.signin.base.CoreAccountInfo: an account's id and
// e-mail.
package org.chromium.components.signin.base;

public class CoreAccountInfo {
    private final GaiaId mGaiaId;
    private final String mEmail;

    public CoreAccountInfo(GaiaId gaiaId, String email) {
        mGaiaId = gaiaId;
        mEmail = email;
    }

    public GaiaId getGaiaId() {
        return mGaiaId;
    }

    public String getEmail() {
        return mEmail;
    }
}

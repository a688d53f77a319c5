// Stand-in for Chromium's org.chromium.components.signin.base.AccountInfo (outside code, not
// rebuilt here): an account of the device as the engine lists it.
package org.chromium.components.signin.base;

public class AccountInfo extends CoreAccountInfo {
    public AccountInfo(GaiaId gaiaId, String email) {
        super(gaiaId, email);
    }
}

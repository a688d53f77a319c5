// Stand-in for Chromium's org.chromium.components.signin.identitymanager.IdentityManager (the
// engine's account identity, a sign-in service that isn't rebuilt): nobody signs in to the browser
// engine here, so a profile has no primary account.
package org.chromium.components.signin.identitymanager;

import androidx.annotation.Nullable;

import org.chromium.components.signin.base.CoreAccountInfo;

public class IdentityManager {
    /** The profile's primary account at the consent level ({@link ConsentLevel}), or null. */
    @Nullable
    public CoreAccountInfo getPrimaryAccountInfo(@ConsentLevel int consentLevel) {
        return null;
    }
}

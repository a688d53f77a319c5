// Stand-in for Chromium's org.chromium.chrome.browser.sync.settings.ManageSyncSettings (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.chrome.browser.sync.settings;

import android.os.Bundle;

public class ManageSyncSettings {
    /** The page's arguments: whether it opens from the sign-in screen. */
    public static Bundle createArguments(boolean isFromSigninScreen) {
        Bundle args = new Bundle();
        args.putBoolean("ManageSyncSettings.isFromSigninScreen", isFromSigninScreen);
        return args;
    }
}

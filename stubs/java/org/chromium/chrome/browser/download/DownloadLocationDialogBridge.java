// Stand-in for Chromium's org.chromium.chrome.browser.download.DownloadLocationDialogBridge as the app
// changed it: the engine's side of the download location popup (the engine does not run here). The
// popup gets it in its intent and answers it once: the confirmed file path, whose folder the
// engine keeps as the default download folder, or a cancel.
package org.chromium.chrome.browser.download;

import java.io.File;
import java.io.Serializable;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.user_prefs.UserPrefs;

public class DownloadLocationDialogBridge implements Serializable {
    /** The engine's pref of the folder that downloads go to. */
    public static final String DEFAULT_DIRECTORY = "download.default_directory";

    /** The engine still waits for the answer. */
    public boolean pending = true;

    /** The user confirmed the download's path. */
    public void onComplete(String returnedPath) {
        if (!pending) return;
        pending = false;
        UserPrefs.get(ProfileManager.getLastUsedRegularProfile())
                .setString(DEFAULT_DIRECTORY, new File(returnedPath).getParent());
    }

    /** The user cancelled: the download doesn't start. */
    public void onCancel() {
        pending = false;
    }

    /** Obfuscated name its callers use: whether the engine still waits for the answer. */
    public boolean b() {
        return pending;
    }

}

// Stand-in for Chromium's org.chromium.chrome.browser.sync.settings.SyncSettingsUtils (browser code
// that can't be had here): the sync error of a profile, under the name the project calls (i).
package org.chromium.chrome.browser.sync.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.sync.SyncServiceFactory;
import org.chromium.components.sync.SyncService;
import org.chromium.google_apis.gaia.GoogleServiceAuthError;

public class SyncSettingsUtils {
    /** No sync error. */
    public static final int NO_SYNC_ERROR = -1;
    /** Sync's account has an authentication error. */
    public static final int AUTH_ERROR = 0;

    /** The profile's sync error: an auth error of its sync service, else none. */
    public static int getSyncError(Profile profile) {
        SyncService syncService = SyncServiceFactory.getForProfile(profile);
        if (syncService != null && syncService.Xb().getState() != GoogleServiceAuthError.NONE) return AUTH_ERROR;
        return NO_SYNC_ERROR;
    }

    /** The sync status line of the account settings: no sync service runs here, so none. */
    public static String getSyncStatusSummary(Context context, Profile profile) {
        return "";
    }

    /** The sync status icon (an error's): no sync service runs here, so none. */
    @Nullable
    public static Drawable getSyncStatusIcon(Context context, Profile profile) {
        return null;
    }

}

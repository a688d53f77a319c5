// Stand-in for Chromium's org.chromium.chrome.browser.download.DownloadUtils (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.chrome.browser.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import gen.base_module.R;

import org.chromium.chrome.browser.app.download.home.DownloadActivity;

import java.io.File;

import org.chromium.base.ApplicationStatus;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.user_prefs.UserPrefs;
import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;

public class DownloadUtils {
    /** A downloaded item's URI: a content URI as it is, a file path as a file URI. */
    public static Uri getUriForItem(String filePath) {
        if (filePath.startsWith("content://")) return Uri.parse(filePath);
        return Uri.fromFile(new File(filePath));
    }

    /** Tells the user that a download (an image's, or another file's) has started. */
    public static void showDownloadStartToast(Context context, boolean isImage) {
        Toast.makeText(context, isImage ? R.string.download_image_started : R.string.download_started,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Tells the user in the focused activity's snackbar that a download is complete; its "Open"
     * action goes to the controller.
     */
    public static void showDownloadCompleteSnackbar(SnackbarManager.SnackbarController controller) {
        Activity activity = ApplicationStatus.getLastTrackedFocusedActivity();
        if (!(activity instanceof SnackbarManager.SnackbarManageable)) return;
        Snackbar snackbar = Snackbar.make(activity.getString(R.string.download_succeeded_message), controller)
                .setAction(activity.getString(R.string.open_downloaded_label), null);
        ((SnackbarManager.SnackbarManageable) activity).getSnackbarManager().showSnackbar(snackbar);
    }

    /**
     * Whether the engine asks where a download goes (DownloadPromptStatus: 0 at first, 1 by the
     * setting, 2 no longer), kept in the profile's prefs.
     */
    public static int getPromptForDownloadAndroid() {
        return UserPrefs.get(ProfileManager.getLastUsedRegularProfile()).getInteger(PROMPT_FOR_DOWNLOAD);
    }

    public static void setPromptForDownloadAndroid(int status) {
        UserPrefs.get(ProfileManager.getLastUsedRegularProfile()).setInteger(PROMPT_FOR_DOWNLOAD, status);
    }

    private static final String PROMPT_FOR_DOWNLOAD = "download.prompt_for_download_android";

    /** Opens the downloads page (the menu's "downloads" feature). */
    public static void showDownloadManager(Activity activity) {
        activity.startActivity(new Intent(activity, DownloadActivity.class));
    }
}

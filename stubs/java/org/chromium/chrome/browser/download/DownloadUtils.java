// Stand-in for Chromium's org.chromium.chrome.browser.download.DownloadUtils (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.chrome.browser.download;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.chromium.chrome.browser.app.download.home.DownloadActivity;

import java.io.File;

public class DownloadUtils {
    /** A downloaded item's URI: a content URI as it is, a file path as a file URI. */
    public static Uri getUriForItem(String filePath) {
        if (filePath.startsWith("content://")) return Uri.parse(filePath);
        return Uri.fromFile(new File(filePath));
    }

    /** Opens the downloads page (the menu's "downloads" feature). */
    public static void showDownloadManager(Activity activity) {
        activity.startActivity(new Intent(activity, DownloadActivity.class));
    }
}

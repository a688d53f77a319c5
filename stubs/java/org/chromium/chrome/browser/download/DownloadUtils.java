// Stand-in for Chromium's org.chromium.chrome.browser.download.DownloadUtils (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.chrome.browser.download;

import android.net.Uri;

import java.io.File;

public class DownloadUtils {
    /** A downloaded item's URI: a content URI as it is, a file path as a file URI. */
    public static Uri getUriForItem(String filePath) {
        if (filePath.startsWith("content://")) return Uri.parse(filePath);
        return Uri.fromFile(new File(filePath));
    }
}

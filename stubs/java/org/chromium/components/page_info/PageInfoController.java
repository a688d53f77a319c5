// Stand-in for Chromium's org.chromium.components.page_info.PageInfoController (the engine's page
// info dialog, with its certificate and permission views, is not here): a plain dialog with the
// page's title, its host and whether its connection is secure (https).
package org.chromium.components.page_info;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import gen.base_module.R;

import org.chromium.url.GURL;

public class PageInfoController {
    public static AlertDialog show(Activity activity, GURL url, String title) {
        boolean secure = url.getScheme().equals("https");
        return new AlertDialog.Builder(activity)
                .setTitle(title.isEmpty() ? url.getSpec() : title)
                .setMessage(url.getHost() + "\n" + activity.getString(secure
                        ? R.string.page_info_connection_secure
                        : R.string.page_info_connection_not_secure))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

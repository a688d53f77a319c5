// Stand-in for Chromium's org.chromium.components.webapps.AddToHomescreenCoordinator (the engine's
// web-app installer, whose dialog and icon fetching are not here): the app menu's "add to home
// screen" asks the launcher to pin a shortcut that opens the page in the browser, with a letter icon.
package org.chromium.components.webapps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import org.chromium.chrome.browser.ui.favicon.FaviconUtils;
import org.chromium.url.GURL;

public class AddToHomescreenCoordinator {
    /** Asks for a pinned shortcut of the page; false when the launcher takes none. */
    public static boolean showForAppMenu(Context context, GURL url, String title) {
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(url.getSpec()))
                .setPackage(context.getPackageName());
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, url.getSpec())
                .setShortLabel(title.isEmpty() ? url.getHost() : title)
                .setIcon(IconCompat.createWithBitmap(
                        FaviconUtils.createCircularIconGenerator(context).b(url.getSpec())))
                .setIntent(open)
                .build();
        return ShortcutManagerCompat.requestPinShortcut(context, shortcut, null);
    }
}

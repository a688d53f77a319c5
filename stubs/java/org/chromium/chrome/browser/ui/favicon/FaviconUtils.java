// Stand-in for Chromium's org.chromium.chrome.browser.ui.favicon.FaviconUtils (the browser UI's
// favicon drawables): only the members the project calls; a site without an icon gets a letter icon.
package org.chromium.chrome.browser.ui.favicon;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.chromium.components.browser_ui.widget.RoundedIconGenerator;
import org.chromium.url.GURL;

public class FaviconUtils {
    private static final int ICON_SIZE_DP = 24;

    /** A generator of round letter icons for sites that have no favicon. */
    public static RoundedIconGenerator createCircularIconGenerator(Context context) {
        int size = Math.round(ICON_SIZE_DP * context.getResources().getDisplayMetrics().density);
        return new RoundedIconGenerator(size, size, size / 2f, size / 2f,
                android.graphics.Color.WHITE);
    }

    /** The site's icon scaled to iconSize, or, without one, a letter icon in the fallback colour. */
    public static Drawable getIconDrawableWithoutFilter(Bitmap icon, GURL url, int fallbackColor,
            RoundedIconGenerator iconGenerator, Resources resources, int iconSize) {
        if (icon == null) {
            iconGenerator.setBackgroundColor(fallbackColor);
            icon = iconGenerator.b(url.getSpec());
        }
        return new BitmapDrawable(resources, Bitmap.createScaledBitmap(icon, iconSize, iconSize, true));
    }
}

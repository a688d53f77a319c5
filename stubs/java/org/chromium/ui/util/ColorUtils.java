// Stand-in for Chromium's org.chromium.ui.util.ColorUtils (colour helpers): only the members the project calls.
package org.chromium.ui.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;

public class ColorUtils {
    private static final float CONTRAST_LIGHT_ITEM_THRESHOLD = 3f;

    /** Whether text on this background is better light (the background is dark). */
    public static boolean shouldUseLightForegroundOnBackground(int backgroundColor) {
        return contrastWithWhite(backgroundColor) >= CONTRAST_LIGHT_ITEM_THRESHOLD;
    }

    public static boolean isDarkColor(int color) {
        return shouldUseLightForegroundOnBackground(color);
    }

    /** A colour with another drawn over it at an alpha (0..1). */
    public static int getColorWithOverlay(int baseColor, int overlayColor, float overlayAlpha) {
        return Color.rgb(
                (int) (Color.red(baseColor) + (Color.red(overlayColor) - Color.red(baseColor)) * overlayAlpha),
                (int) (Color.green(baseColor) + (Color.green(overlayColor) - Color.green(baseColor)) * overlayAlpha),
                (int) (Color.blue(baseColor) + (Color.blue(overlayColor) - Color.blue(baseColor)) * overlayAlpha));
    }

    /** A colour with a translucent scrim drawn over it (the scrim's own alpha). */
    public static int overlayColor(int baseColor, int scrimColor) {
        return getColorWithOverlay(baseColor, scrimColor, Color.alpha(scrimColor) / 255f);
    }

    /** Whether a context is in night mode. */
    public static boolean inNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    private static float contrastWithWhite(int color) {
        double l = 0.2126 * linear(Color.red(color)) + 0.7152 * linear(Color.green(color))
                + 0.0722 * linear(Color.blue(color));
        return (float) (1.05 / (l + 0.05));
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }
}

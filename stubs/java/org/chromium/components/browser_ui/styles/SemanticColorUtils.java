// Stand-in for Chromium's org.chromium.components.browser_ui.styles.SemanticColorUtils (the theme's semantic colours): only the members the project calls; fixed colours here.
package org.chromium.components.browser_ui.styles;

import android.content.Context;
import android.graphics.Color;

public class SemanticColorUtils {
    /** The text colour on an accent background (obfuscated name). */
    public static int J(Context context) {
        return Color.WHITE;
    }

    /** The accent text colour (obfuscated name). */
    public static int Q(Context context) {
        return 0xFF1A73E8;
    }
}

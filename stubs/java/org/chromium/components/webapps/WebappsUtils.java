// Stand-in for Chromium's org.chromium.components.webapps.WebappsUtils (the engine's web-app
// helpers): only the member the project calls.
package org.chromium.components.webapps;

import androidx.core.content.pm.ShortcutManagerCompat;

import org.chromium.base.ContextUtils;

public class WebappsUtils {
    /** Whether the launcher takes pinned shortcuts (obfuscated name of isAddToHomeIntentSupported). */
    public static boolean e() {
        return ShortcutManagerCompat.isRequestPinShortcutSupported(ContextUtils.getApplicationContext());
    }
}

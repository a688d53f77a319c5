// Stand-in for Chromium's InvalidationAwareThumbnailProvider: a page that draws its own tab
// thumbnail. Its two members keep the obfuscated names the pages implement.
package org.chromium.chrome.browser.tab_ui;

import android.graphics.Canvas;

public interface InvalidationAwareThumbnailProvider {
    /** Whether the thumbnail should be captured again (obfuscated name). */
    boolean a();

    /** Draws the thumbnail (obfuscated name). */
    void d(Canvas canvas);
}

// Stand-in for Chromium's FontPreloader (loads the downloadable fonts early): the app's fonts are
// resources here, so there is nothing to preload.
package org.chromium.chrome.browser.fonts;

import android.content.Context;

public class FontPreloader {
    private static final FontPreloader sInstance = new FontPreloader();

    public static FontPreloader getInstance() {
        return sInstance;
    }

    public void load(Context context) {}
}

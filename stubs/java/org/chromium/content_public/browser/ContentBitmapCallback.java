// Stand-in for Chromium's org.chromium.content_public.browser.ContentBitmapCallback (browser code that can't be had here): only the members the project calls.
package org.chromium.content_public.browser;

import android.graphics.Bitmap;

public interface ContentBitmapCallback {
    /** The page's bitmap and the engine's response code (obfuscated name). */
    void a(Bitmap bitmap, int response);
}

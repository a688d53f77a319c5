// Stand-in for Chromium's org.chromium.chrome.browser.tab_ui.TabContentManager (browser engine/UI code that can't be had here):
// only the members the project calls. It hands out the app's tab thumbnail cache.
package org.chromium.chrome.browser.tab_ui;

import com.naver.whale.tab.thumbnail.ThumbnailCache;

public class TabContentManager {
    private final ThumbnailCache mThumbnailCache;

    public TabContentManager(ThumbnailCache thumbnailCache) {
        mThumbnailCache = thumbnailCache;
    }

    /** The app's tab thumbnail cache (R8 name z()). */
    public ThumbnailCache z() {
        return mThumbnailCache;
    }
}

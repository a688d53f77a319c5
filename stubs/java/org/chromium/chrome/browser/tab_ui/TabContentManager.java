// Stand-in for Chromium's org.chromium.chrome.browser.tab_ui.TabContentManager (browser engine/UI code that can't be had here):
// only the members the project calls. It hands out the app's tab thumbnail cache.
package org.chromium.chrome.browser.tab_ui;

import android.graphics.Bitmap;

import com.naver.whale.tab.thumbnail.ThumbnailCache;

import org.chromium.chrome.browser.tab.Tab;

import java.util.HashMap;
import java.util.Map;

public class TabContentManager {
    private final ThumbnailCache mThumbnailCache;
    private final Map<Integer, Bitmap> mTabThumbnails = new HashMap<>();

    public TabContentManager(ThumbnailCache thumbnailCache) {
        mThumbnailCache = thumbnailCache;
    }

    /** The app's tab thumbnail cache (R8 name z()). */
    public ThumbnailCache z() {
        return mThumbnailCache;
    }

    /** Keeps a tab's thumbnail (R8 name l, cacheTabThumbnail). */
    public void l(Tab tab, Bitmap bitmap) {
        mTabThumbnails.put(tab.getId(), bitmap);
    }

    /** Drops a tab's thumbnail (R8 name L, removeTabThumbnail). */
    public void L(int tabId) {
        mTabThumbnails.remove(tabId);
    }
}

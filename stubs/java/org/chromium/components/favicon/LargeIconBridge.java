// Stand-in for Chromium's org.chromium.components.favicon.LargeIconBridge (the engine's favicon service): only the members the project calls; icons are kept in memory.
package org.chromium.components.favicon;

import android.graphics.Bitmap;
import android.graphics.Color;
import java.util.HashMap;
import java.util.Map;
import org.chromium.url.GURL;

public class LargeIconBridge {
    /** Hears a site's large icon (null with a fallback colour when there is none). */
    public interface LargeIconCallback {
        void onLargeIconAvailable(Bitmap icon, int fallbackColor, boolean isFallbackColorDefault,
                int iconType);
    }

    private final Object mProfile;
    private final Map<String, Bitmap> mCache = new HashMap<>();
    private boolean mHasCache;

    public LargeIconBridge(Object profile) {
        mProfile = profile;
    }

    /** The profile the icons are looked up for (obfuscated name). */
    public Object g() {
        return mProfile;
    }

    public void createCache(int cacheSizeBytes) {
        mHasCache = cacheSizeBytes > 0;
    }

    /** The cached icon of a page, if any (obfuscated name). */
    public Bitmap f(String url, int size) {
        return mCache.get(url);
    }

    /** Keeps an icon for a page (the engine's favicon database, here in memory). */
    public void putIcon(String url, Bitmap icon) {
        if (mHasCache) mCache.put(url, icon);
    }

    /** Answers with the cached icon, or none and the default fallback colour. */
    public boolean getLargeIconForUrl(GURL url, int minSize, int desiredSize,
            LargeIconCallback callback) {
        Bitmap icon = mCache.get(url.getSpec());
        callback.onLargeIconAvailable(icon, Color.GRAY, icon == null, 0);
        return true;
    }

    public boolean getLargeIconForUrl(GURL url, int desiredSize, LargeIconCallback callback) {
        return getLargeIconForUrl(url, desiredSize, desiredSize, callback);
    }

    public void destroy() {
        mCache.clear();
    }
}

package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.HashMap;

import org.chromium.chrome.browser.download.ui.DownloadItemView;

/**
 * The download rows' thumbnails (written from DownloadItemView's calls): the rows waiting for a
 * load, the loads running (by size and download id), the ids whose file gave no picture, and the
 * pictures already made.
 */
public class ThumbnailLoader {
    public final int iconSize;
    public final HashMap<String, ViewSet> pendingRequests = new HashMap<>();
    public final HashMap<String, DownloadItemView> pendingViews = new HashMap<>();
    public final HashMap<String, Boolean> failedRequests = new HashMap<>();
    public final LruCache<String, Bitmap> bitmapCache = new LruCache<>(32);

    public ThumbnailLoader(int iconSize) {
        this.iconSize = iconSize;
    }

    public static String cacheKey(int size, String guid) {
        return size + "/" + guid;
    }
}

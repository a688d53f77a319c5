package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.Map;

import org.chromium.chrome.browser.download.ui.DownloadItemView;

/** Loads the thumbnails the rows wait for: each row's image file, scaled down near the icon's size. */
public class ThumbnailLoadTask implements Runnable {
    private final ThumbnailLoader loader;

    public ThumbnailLoadTask(ThumbnailLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        for (Map.Entry<String, DownloadItemView> entry : new ArrayList<>(loader.pendingViews.entrySet())) {
            String guid = entry.getKey();
            DownloadItemView view = entry.getValue();
            loader.pendingViews.remove(guid);
            if (view.item == null || !guid.equals(view.getGuid())) continue;
            String key = ThumbnailLoader.cacheKey(loader.iconSize, guid);
            ViewSet waiting = new ViewSet();
            waiting.add(view);
            loader.pendingRequests.put(key, waiting);
            Bitmap bitmap = decode(view.item.getFilePath());
            loader.pendingRequests.remove(key);
            if (bitmap == null) {
                loader.failedRequests.put(guid, Boolean.TRUE);
            } else {
                loader.bitmapCache.put(key, bitmap);
            }
            for (DownloadItemView row : waiting) row.onThumbnailLoaded(guid, bitmap);
        }
    }

    private Bitmap decode(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int smaller = Math.min(bounds.outWidth, bounds.outHeight);
        while (smaller / (options.inSampleSize * 2) >= loader.iconSize) options.inSampleSize *= 2;
        return BitmapFactory.decodeFile(path, options);
    }
}

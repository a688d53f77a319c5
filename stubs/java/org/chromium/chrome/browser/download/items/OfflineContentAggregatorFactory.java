// Stand-in for Chromium's org.chromium.chrome.browser.download.items.OfflineContentAggregatorFactory (all of the browser's offline content): only the members the project calls.
package org.chromium.chrome.browser.download.items;

import java.util.ArrayList;
import org.chromium.base.Callback;
import org.chromium.components.offline_items_collection.ContentId;
import org.chromium.components.offline_items_collection.OfflineContentProvider;
import org.chromium.components.offline_items_collection.OfflineItem;

public class OfflineContentAggregatorFactory {
    private static final ArrayList<OfflineItem> sItems = new ArrayList<>();
    private static final OfflineContentProvider sProvider = new OfflineContentProvider() {
        @Override
        public void e(Callback<ArrayList<OfflineItem>> callback) {
            callback.onResult(new ArrayList<>(sItems));
        }

        @Override
        public void d(ContentId id) {
            sItems.removeIf(item -> item.b.equals(id));
        }
    };

    /** The browser's downloads and offline pages, kept in memory (obfuscated name of get). */
    public static OfflineContentProvider b() {
        return sProvider;
    }

    /** Adds an item, as a finished download would. */
    public static void addItem(OfflineItem item) {
        sItems.add(item);
    }
}

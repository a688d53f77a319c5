// Stand-in for Chromium's org.chromium.components.offline_items_collection.OfflineContentProvider (the downloads and offline pages): only the members the project calls.
package org.chromium.components.offline_items_collection;

import java.util.ArrayList;
import org.chromium.base.Callback;

public interface OfflineContentProvider {
    /** All items (obfuscated name of getAllItems). */
    void e(Callback<ArrayList<OfflineItem>> callback);

    /** Removes an item (obfuscated name of removeItem). */
    void d(ContentId id);
}

// Stand-in for Chromium's org.chromium.components.offline_items_collection.OfflineItem (a download or offline page): only the members the project calls.
package org.chromium.components.offline_items_collection;

public class OfflineItem {
    /** Its id. */
    public ContentId b;
    public String title;
    public String filePath;

    public OfflineItem(ContentId id, String title, String filePath) {
        this.b = id;
        this.title = title;
        this.filePath = filePath;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.chromium.chrome.browser.download.DownloadManagerService;
import org.chromium.chrome.browser.profiles.ProfileKey;
import org.chromium.components.offline_items_collection.ContentId;

/**
 * One source of the downloads page's rows: the downloads the engine's history reports through
 * DownloadManagerService, kept as rows; the adapter hears each change.
 */
public class DownloadDataSource implements DownloadManagerService.DownloadObserver {
    public final ArrayList<DownloadItem> items = new ArrayList<>();
    private final Runnable onChanged;
    public boolean loaded;

    public DownloadDataSource(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    /** Adds the rows of one tab's filter that hold the query in their title (any, without a query). */
    public void collectItems(int filter, String query, List out) {
        DownloadItemAdapter.addMatchingItems(filter, query, items, out);
    }

    private int indexOf(String guid) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getGuid().equals(guid)) return i;
        }
        return -1;
    }

    @Override
    public void onAllDownloadsRetrieved(List<org.chromium.chrome.browser.download.DownloadItem> all, ProfileKey profileKey) {
        items.clear();
        for (org.chromium.chrome.browser.download.DownloadItem item : all) items.add(new DownloadItem(item));
        loaded = true;
        onChanged.run();
    }

    @Override
    public void onDownloadItemCreated(org.chromium.chrome.browser.download.DownloadItem item) {
        if (indexOf(item.getDownloadInfo().getDownloadGuid()) < 0) items.add(new DownloadItem(item));
        onChanged.run();
    }

    @Override
    public void onDownloadItemUpdated(org.chromium.chrome.browser.download.DownloadItem item) {
        int index = indexOf(item.getDownloadInfo().getDownloadGuid());
        if (index >= 0) items.set(index, new DownloadItem(item));
        onChanged.run();
    }

    @Override
    public void onDownloadItemRemoved(ContentId id) {
        int index = indexOf(id.id);
        if (index >= 0) items.remove(index);
        onChanged.run();
    }

    @Override
    public void onAddOrReplaceDownloadSharedPreferenceEntry(String id) {}

    static boolean matchesQuery(String query, DownloadItem item) {
        if (query == null || query.isEmpty()) return true;
        String title = item.getTitle();
        return title != null && title.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }
}

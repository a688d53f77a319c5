package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.chromium.chrome.browser.download.ui.DownloadItemView;

/**
 * The downloads page's list (written from DownloadListLayout's and the toolbar's calls): the rows of
 * its two sources (the download history; the offline pages, which have no source in the first
 * commit) and its extra items, of the selected tab's file type and holding the search query, newest
 * first and grouped by day.
 */
public class DownloadItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final DownloadDataSource primarySource = new DownloadDataSource(this::refresh);
    public final DownloadDataSource secondarySource = new DownloadDataSource(this::refresh);
    public final ArrayList<DownloadItem> extraItems = new ArrayList<>();
    public final ArrayList<DownloadItem> items = new ArrayList<>();
    public final SelectionDelegate selectionDelegate;
    public final ThumbnailContext thumbnailContext;
    public String query;
    public int filter = DownloadCategoryFilters.ALL;
    private final ArrayList<DownloadItemView> rows = new ArrayList<>();

    public DownloadItemAdapter(SelectionDelegate selectionDelegate, ThumbnailContext thumbnailContext) {
        this.selectionDelegate = selectionDelegate;
        this.thumbnailContext = thumbnailContext;
    }

    /** Adds the items of a filter that hold the query in their title. */
    public static void addMatchingItems(int filter, String query, List<DownloadItem> from, List out) {
        for (DownloadItem item : from) {
            if (DownloadCategoryFilters.matches(filter, item) && DownloadDataSource.matchesQuery(query, item)) {
                out.add(item);
            }
        }
    }

    /** Lists the rows again from the sources. */
    public void refresh() {
        ArrayList<DownloadItem> list = new ArrayList<>();
        primarySource.collectItems(filter, query, list);
        secondarySource.collectItems(filter, query, list);
        addMatchingItems(filter, query, extraItems, list);
        Collections.sort(list, (a, b) -> Long.compare(b.getStartTime(), a.getStartTime()));
        for (int i = 0; i < list.size(); i++) {
            DownloadItem item = list.get(i);
            item.isFirstInGroup = i == 0 || !sameDay(list.get(i - 1), item);
            item.isLastInGroup = i == list.size() - 1 || !sameDay(item, list.get(i + 1));
        }
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    private static boolean sameDay(DownloadItem a, DownloadItem b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a.getStartTime());
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b.getStartTime());
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    /** Lists the rows of a tab's filter. */
    public void setFilter(int filter) {
        this.filter = filter;
        refresh();
    }

    /** Lists the rows whose title holds the query (null: all); the rows highlight it. */
    public void search(String query) {
        this.query = query;
        selectionDelegate.searchQuery = query;
        for (DownloadItemView row : rows) row.onFilterChanged(new ArrayList());
        refresh();
    }

    /** Deletes the selected downloads from the history and leaves the edit mode. */
    public void deleteSelected() {
        for (Object item : new ArrayList<>(selectionDelegate.selectedItems)) ((DownloadItem) item).remove();
        selectionDelegate.clearSelection();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DownloadItemView row = (DownloadItemView) LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.download_item_view, parent, false);
        row.setSelectionDelegate(selectionDelegate);
        rows.add(row);
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DownloadItemView) holder.itemView).bind(thumbnailContext, items.get(position));
    }
}

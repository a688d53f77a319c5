package org.chromium.chrome.browser.ntp.scrapbook;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.api.model.BelliListResponse;
import com.naver.whale.belli.ScrapbookItemParser;
import com.naver.whale.belli.ScrapbookRepository;
import com.naver.whale.belli.contents.ScrapbookItemClickListener;
import com.naver.whale.belli.contents.model.ScrapbookItem;

import java.util.List;

import org.chromium.chrome.browser.ntp.NewTabPageColorProvider;

import retrofit2.Call;

/**
 * The new tab page's scrapbook list: the account's items, newest first, a page at a time from the
 * scrapbook server (the next page, below the last item's id, when the list is scrolled near its
 * end), shown through NewTabScrapbookAdapter. The listener hears whether the list is empty after
 * each page, and when a page fails to load; rows added or taken out by the page's owner (the
 * coordinator) leave the empty state to it.
 */
public class NewTabScrapbookViewModel {
    /** Rows left below the last visible one when the next page is asked for. */
    public static final int PRELOAD_ROWS = 3;

    public interface Listener {
        void onContentChanged(boolean isEmpty);

        void onError();
    }

    public final ScrapbookRepository repository;
    public final NewTabPageColorProvider colorProvider;
    public final ScrapbookItemClickListener clickListener;
    public final Listener listener;
    public final float density;
    public final NewTabScrapbookAdapterModel adapterModel = new NewTabScrapbookAdapterModel();
    public NewTabScrapbookAdapter adapter;
    /** The page being loaded, for resetLoadState to drop. */
    @Nullable
    public Call<List<BelliListResponse>> loadingCall;
    public boolean loading;
    /** Set once the server answers a page with no items. */
    public boolean reachedEnd;

    public NewTabScrapbookViewModel(ScrapbookRepository repository, NewTabPageColorProvider colorProvider,
            ScrapbookItemClickListener clickListener, Listener listener, float density) {
        this.repository = repository;
        this.colorProvider = colorProvider;
        this.clickListener = clickListener;
        this.listener = listener;
        this.density = density;
    }

    public void initialize() {
        adapter = new NewTabScrapbookAdapter(adapterModel, colorProvider, clickListener);
    }

    public NewTabScrapbookAdapter getAdapter() {
        return adapter;
    }

    public int getItemCount() {
        return adapterModel.getItemCount();
    }

    public Boolean isEmpty() {
        return adapterModel.isEmpty();
    }

    /** The item's row, matched by id; -1 when it is not listed. */
    public int indexOf(ScrapbookItem item) {
        Integer index = adapterModel.indexOf(item);
        return index == null ? -1 : index;
    }

    public void insertItem(int index, ScrapbookItem item) {
        if (adapterModel.insertItem(index, item)) {
            adapter.notifyItemInserted(index);
        }
    }

    public int removeItem(ScrapbookItem item) {
        Integer index = adapterModel.indexOf(item);
        if (index == null) return -1;
        adapterModel.removeItem(index);
        adapter.notifyItemRemoved(index);
        return index;
    }

    public void updateItem(ScrapbookItem item) {
        Integer index = adapterModel.indexOf(item);
        if (index != null && adapterModel.setItem(index, item)) {
            adapter.notifyItemChanged(index);
        }
    }

    public void clearItems() {
        adapterModel.clear();
        adapter.notifyDataSetChanged();
    }

    /** Drops a page still loading; the next loadItems starts again from the newest item. */
    public void resetLoadState() {
        if (loadingCall != null) {
            loadingCall.cancel();
            loadingCall = null;
        }
        loading = false;
        reachedEnd = false;
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void notifyThemeChanged() {
        adapter.notifyItemRangeChanged(
                0, adapterModel.getItemCount(), NewTabScrapbookAdapterModel.PAYLOAD_THEME_CHANGED);
    }

    /** Asks for the next page, unless one is loading or the last page came back empty. */
    public void loadItems() {
        if (loading || reachedEnd) return;
        loading = true;
        ScrapbookRepository.ListResult result = new ScrapbookRepository.ListResult() {
            @Override
            public void onSuccess(Call<List<BelliListResponse>> call, List<BelliListResponse> res,
                    boolean showContinuousTab, String keyword) {
                // A page dropped by resetLoadState is not listed.
                if (call.isCanceled()) return;
                loading = false;
                if (res.isEmpty()) reachedEnd = true;
                int start = adapterModel.getItemCount();
                for (BelliListResponse response : res) {
                    ScrapbookItem item = ScrapbookItemParser.parseResponse(response);
                    if (item != null) adapterModel.add(item);
                }
                adapter.notifyItemRangeInserted(start, adapterModel.getItemCount() - start);
                listener.onContentChanged(adapterModel.isEmpty());
            }

            @Override
            public void onError(Call<List<BelliListResponse>> call, Throwable t) {
                if (call.isCanceled()) return;
                loading = false;
                listener.onError();
            }
        };
        ScrapbookItem last = adapterModel.getLastItem();
        loadingCall = last == null
                ? repository.getItemsByCategory(null, null, null, null, null, result)
                : repository.getItemsByCategoryId(null, null, null, last.getId(), null, null, result);
    }

    public RecyclerView.OnScrollListener createScrollListener(LinearLayoutManager layoutManager) {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (layoutManager.findLastVisibleItemPosition() >= getItemCount() - PRELOAD_ROWS) {
                    loadItems();
                }
            }
        };
    }
}

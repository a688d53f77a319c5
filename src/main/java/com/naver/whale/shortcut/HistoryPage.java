/*
 * Shows the browsing history as a list of SiteItems for picking a shortcut, loaded page by page
 * from a HistoryProvider, with a SearchResultPage layered over it. loadHistory creates the
 * provider and installs an observer that appends each returned page to the shared items list and
 * requests the first page. The list's scroll listener then calls loadNextPage for continuations,
 * and the loading and hasMore flags keep it from asking twice or past the end. setupAdapters binds
 * items to the list adapter and wires the search provider, and both tap paths forward to the
 * caller's listener and log an event. destroy sets destroyed so late results are dropped, then
 * releases the provider and the search page.
 */
package com.naver.whale.shortcut;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.iconloader.IconLoader;
import com.naver.whale.log.WLog;
import com.naver.whale.shortcut.search.HistorySearchProvider;
import com.naver.whale.shortcut.search.SearchProvider;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.supplier.Supplier;
import org.chromium.chrome.browser.history.BrowsingHistoryBridge;
import org.chromium.chrome.browser.history.HistoryItem;
import org.chromium.chrome.browser.history.HistoryProvider;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stacks a full-size history list and a search result page in one FrameLayout. The search page
 * starts GONE, and the list and search page are switched between by showHistoryList and
 * search.
 */
public final class HistoryPage extends FrameLayout {

    /**
     * The full history list, built by createRecyclerView; its adapter is bound to items only once
     * setupHistoryAdapter runs.
     */
    @NotNull
    public final RecyclerView recyclerView;
    /**
     * Null until loadHistory and again after destroy, so every use is null-checked.
     */
    @Nullable
    public HistoryProvider historyProvider;
    /**
     * Shared by reference with the list adapter; query results are appended to it and it is never
     * cleared here.
     */
    @NotNull
    public final List<SiteItem> items = new ArrayList();
    /**
     * True from a query request until onQueryHistoryComplete; canLoadMore returns false while it
     * is set.
     */
    public boolean loading;
    /**
     * Starts false, so no continuation can be requested before the first page reports whether more
     * exist.
     */
    public boolean hasMore;
    /**
     * Set by destroy so that a query result arriving afterwards is ignored rather than added to
     * items.
     */
    public boolean destroyed;

    @NotNull
    public final SearchResultPage searchResultPage;

    /**
     * The search page is added after the list, so it draws on top; both use -1 (MATCH_PARENT) for
     * width and height.
     */
    public HistoryPage(@NotNull Context context) {
        super(context);
        recyclerView = createRecyclerView(context);
        addView(recyclerView, new LayoutParams(-1, -1));
        searchResultPage = createSearchResultPage(context);
        addView(searchResultPage, new LayoutParams(-1, -1));
    }

    /**
     * The caller's listener may be null; the tap event is logged either way, after the listener
     * has run.
     */
    public static final void onHistoryListTap(View.OnClickListener onClickListener, View v) {
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
        WLog.sendEvent("newTab", "favorites_add_historyList", "tap");
    }

    public static final void onHistorySearchTap(View.OnClickListener onClickListener, View v) {
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
        WLog.sendEvent("newTab", "favorites_add_historySearch", "tap");
    }

    /**
     * Example: with loading false and hasMore true this returns true; during a pending query, or
     * after the last page, it returns false.
     */
    public final boolean canLoadMore() {
        return !this.loading && this.hasMore;
    }

    public final RecyclerView createRecyclerView(Context context) {
        // The same divider settings are used by SearchResultPage, so both lists look alike.
        ShortcutAddActivity.DividerDecoration divider = new ShortcutAddActivity.DividerDecoration(getResources().getDimensionPixelSize(R.dimen.whale_shortcut_add_page_row_divider_horizontal_margin), getResources().getDimensionPixelSize(R.dimen.whale_shortcut_add_page_row_divider_height), ContextCompat.getColor(context, R.color.add_shortcut_item_divider));
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(divider);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView2, int dx, int dy) {
                // Request the next page once the list is scrolled close to its end.
                if (!HistoryPage.this.canLoadMore() || ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() <= HistoryPage.this.items.size() - 25) {
                    return;
                }
                // Example: with 100 items loaded the threshold is 75, so a last visible position
                // of 76 reaches this call, while 75 returns early.
                HistoryPage.this.loadNextPage();
            }
        });
        return recyclerView;
    }

    public final SearchResultPage createSearchResultPage(Context context) {
        SearchResultPage page = new SearchResultPage(context);
        // These texts are shown by the search page when a search finds nothing.
        page.setEmptyContent(R.drawable.empty_contents, R.string.whale_history_empty, R.string.whale_history_empty_desc);
        page.setVisibility(View.GONE);
        return page;
    }

    /**
     * The observer is detached and the reference is dropped, so a later loadNextPage finds null
     * and requests nothing. The destroyed flag covers any result still delivered to the observer.
     */
    public final void destroy() {
        this.destroyed = true;
        HistoryProvider historyProvider = this.historyProvider;
        if (historyProvider != null) {
            historyProvider.setObserver(null);
        }
        HistoryProvider historyProvider2 = this.historyProvider;
        if (historyProvider2 != null) {
            historyProvider2.destroy();
        }
        this.historyProvider = null;
        this.searchResultPage.destroy();
    }

    /**
     * Unlike search with an empty keyword, this also empties the search results before switching
     * back to the list.
     */
    public final void showHistoryList() {
        this.searchResultPage.clearResults();
        this.searchResultPage.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
    }

    @NotNull
    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    @NotNull
    public final SearchResultPage getSearchResultPage() {
        return this.searchResultPage;
    }

    /**
     * Must run before taps or searches do anything. Without a search provider,
     * SearchResultPage.search never calls back, so the views never switch.
     */
    public final void setupAdapters(@NotNull Supplier<IconLoader> iconLoaderSupplier, @NotNull Profile profile, @Nullable final View.OnClickListener onClickListener) {
        setupHistoryAdapter(iconLoaderSupplier, onClickListener);
        setupSearch(iconLoaderSupplier, profile, onClickListener);
    }

    public final void setupHistoryAdapter(Supplier<IconLoader> iconLoaderSupplier, final View.OnClickListener onClickListener) {
        // The adapter reads this.items directly, so the appends in onQueryHistoryComplete show up
        // after its notify call.
        recyclerView.setAdapter(new ShortcutAddActivity.SiteItemAdapter(this.items, iconLoaderSupplier, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HistoryPage.onHistoryListTap(onClickListener, view);
            }
        }));
    }

    public final void setupSearch(Supplier<IconLoader> iconLoaderSupplier, Profile profile, final View.OnClickListener onClickListener) {
        searchResultPage.initAdapter(iconLoaderSupplier, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HistoryPage.onHistorySearchTap(onClickListener, view);
            }
        });
        // Search uses the profile passed in here, while loadHistory reads from the last used
        // regular profile.
        searchResultPage.setSearchProvider(new HistorySearchProvider(profile));
    }

    /**
     * The observer passed in is called only after this page has added the results and updated its
     * flags.
     */
    public final void loadHistory(@NotNull final HistoryProvider.BrowsingHistoryObserver observer) {
        this.historyProvider = new BrowsingHistoryBridge(ProfileManager.getLastUsedRegularProfile());
        HistoryProvider historyProvider = this.historyProvider;
        if (historyProvider != null) {
            historyProvider.setObserver(new HistoryProvider.BrowsingHistoryObserver() {
                // Only history query results are handled; the other observer callbacks do nothing.
                @Override
                public void hasOtherFormsOfBrowsingData(boolean hasBrowsingData) {
                }

                @Override
                public void onHistoryDeleted() {
                }

                @Override
                public void onQueryAppsComplete(List<String> list) {
                }

                @Override
                public void onQueryHistoryComplete(List<HistoryItem> list, final boolean hasMore) {
                    // Drops results once destroy has run, so the items list and adapter are not
                    // touched after teardown.
                    if (HistoryPage.this.destroyed) {
                        return;
                    }
                    for (HistoryItem item : list) {
                        // Each HistoryItem becomes a SiteItem from item.g() and the URL's spec
                        // string.
                        HistoryPage.this.items.add(new SiteItem(item.g(), item.u().getSpec()));
                    }
                    RecyclerView.Adapter adapter = HistoryPage.this.getRecyclerView().getAdapter();
                    if (adapter != null) {
                        // A full refresh is used even though only new rows were appended.
                        adapter.notifyDataSetChanged();
                    }
                    // loading is cleared only after the items are added, so a scroll during the
                    // append cannot start another request.
                    HistoryPage.this.loading = false;
                    HistoryPage.this.hasMore = hasMore;
                    observer.onQueryHistoryComplete(list, hasMore);
                }
            });
        }
        // Set before the query starts, so the scroll listener cannot fire a continuation while the
        // first page is pending.
        this.loading = true;
        HistoryProvider historyProvider2 = this.historyProvider;
        if (historyProvider2 != null) {
            // Only the first page uses queryHistory; later pages come from
            // queryHistoryContinuation in loadNextPage.
            historyProvider2.queryHistory("", null);
        }
    }

    /**
     * True only while the search page is visible and its empty view is shown; a hidden search page
     * with an empty state returns false.
     */
    public final boolean isSearchEmptyShown() {
        return isSearchShowing() && this.searchResultPage.isEmptyViewShown();
    }

    public final boolean isSearchShowing() {
        return this.searchResultPage.getVisibility() == View.VISIBLE;
    }

    /**
     * Marks loading so that no further request is made until onQueryHistoryComplete clears the
     * flag.
     */
    public final void loadNextPage() {
        this.loading = true;
        HistoryProvider historyProvider = this.historyProvider;
        if (historyProvider != null) {
            historyProvider.queryHistoryContinuation();
        }
    }

    /**
     * An empty or null keyword brings the list back but keeps the old search results, unlike
     * showHistoryList. For a non-empty keyword the views switch only when a result arrives, so the
     * list stays visible while a search is pending.
     */
    public final void search(@NotNull String keyword, @Nullable final SearchProvider.OnSearchResultListener callback) {
        if (TextUtils.isEmpty(keyword)) {
            this.searchResultPage.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
        } else {
            this.searchResultPage.search(keyword, new SearchProvider.OnSearchResultListener() {
                @Override
                public void onSearchResult(List<SiteItem> items, boolean hasMore) {
                    // Runs on every result, so paged results that arrive later keep the search
                    // page shown.
                    HistoryPage.this.getSearchResultPage().setVisibility(View.VISIBLE);
                    HistoryPage.this.getRecyclerView().setVisibility(View.GONE);
                    SearchProvider.OnSearchResultListener onSearchResultListener = callback;
                    if (onSearchResultListener != null) {
                        onSearchResultListener.onSearchResult(items, hasMore);
                    }
                }
            });
        }
    }
}

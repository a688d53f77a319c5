/*
 * Shows the results of a keyword search as a list of SiteItems, or an empty-state view when there
 * are none. search passes the keyword to the SearchProvider from setSearchProvider. Each response
 * goes through updateResults, which appends to the shared items list, switches between the list
 * and the EmptyView, and gives the keyword to the adapter built by initAdapter. The searching flag
 * marks the first response of a new search, so the old results are cleared at that point and not
 * before. clearResults and destroy empty the list, and destroy also releases the provider.
 */
package com.naver.whale.shortcut;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.iconloader.IconLoader;
import com.naver.whale.shortcut.search.SearchProvider;
import com.naver.whale.widget.EmptyView;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.supplier.Supplier;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchResultPage extends FrameLayout {
    @NotNull
    public final RecyclerView recyclerView;
    @NotNull
    public final EmptyView emptyView;
    /**
     * Null until setSearchProvider; search then does nothing and its callback is never called.
     */
    @Nullable
    public SearchProvider searchProvider;
    /**
     * Shared by reference with the adapter built in initAdapter, which reads it for its rows.
     */
    @NotNull
    public final List<SiteItem> items;

    /**
     * Null until initAdapter, so every notify and setKeyword call is guarded.
     */
    @Nullable
    public ShortcutAddActivity.SiteItemAdapter adapter;
    /**
     * Set by search and cleared by the first response, so later responses for the same keyword
     * append instead of replacing.
     */
    public boolean searching;


    public SearchResultPage(@NotNull Context context) {
        this(context, null);
    }

    public SearchResultPage(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.items = new ArrayList();
        // The layout is attached to this view, and both the result list and the empty view are
        // looked up from it.
        inflate(context, R.layout.shortcut_add_search_result_layout, this);
        this.recyclerView = findViewById(R.id.resultList);
        this.emptyView = findViewById(R.id.empty_view);
        // Clears any touch listener on the empty view.
        this.emptyView.setOnTouchListener(null);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.recyclerView.addItemDecoration(new ShortcutAddActivity.DividerDecoration(getResources().getDimensionPixelSize(R.dimen.whale_shortcut_add_page_row_divider_horizontal_margin), getResources().getDimensionPixelSize(R.dimen.whale_shortcut_add_page_row_divider_height), ContextCompat.getColor(context, R.color.add_shortcut_item_divider)));
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                SearchProvider searchProvider = SearchResultPage.this.searchProvider;
                // A null provider does not return here; processing continues, but the branch below
                // then calls nothing.
                if (searchProvider != null && !searchProvider.canLoadMore()) {
                    return;
                }
                // Ask the provider for more results once the list nears its end.
                if (linearLayoutManager.findLastVisibleItemPosition() > SearchResultPage.this.items.size() - 25) {
                    // Example: with 40 items the threshold is 15, so a last visible position of 16
                    // or more reaches this branch. With fewer than 25 items the threshold is
                    // negative, so every scroll does.
                    SearchProvider searchProvider2 = SearchResultPage.this.searchProvider;
                    if (searchProvider2 != null) {
                        searchProvider2.cancel();
                    }
                }
            }
        });
    }

    /**
     * Only the data is emptied; the visibility of the list and the empty view is left as it was.
     */
    public final void clearResults() {
        this.items.clear();
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the list before destroying the provider; the provider reference itself is kept.
     */
    public final void destroy() {
        clearResults();
        SearchProvider searchProvider = this.searchProvider;
        if (searchProvider != null) {
            searchProvider.destroy();
        }
    }

    public final void initAdapter(@NotNull Supplier<IconLoader> iconLoaderSupplier, @Nullable View.OnClickListener onClickListener) {
        // The adapter gets this.items itself, so later clear and addAll calls change what it
        // shows.
        this.adapter = new ShortcutAddActivity.SiteItemAdapter(this.items, iconLoaderSupplier, onClickListener);
        this.recyclerView.setAdapter(this.adapter);
    }

    public final boolean isEmptyViewShown() {
        return this.emptyView.getVisibility() == View.VISIBLE;
    }

    /**
     * Sets the icon, title and description shown when a search finds nothing.
     */
    public final void setEmptyContent(@DrawableRes int image, @StringRes int title, @StringRes int desc) {
        this.emptyView.setIconResource(image);
        EmptyView emptyView = this.emptyView;
        emptyView.titleView.setText(title);
        emptyView.descriptionView.setText(desc);
    }

    public final void setSearchProvider(@NotNull SearchProvider provider) {
        this.searchProvider = provider;
    }

    /**
     * Results are appended, and emptiness is judged on the combined list. For example, an empty
     * later page after 10 results keeps the list shown and the keyword set. Only when the total is
     * zero does the empty view appear and the keyword get cleared.
     */
    public final void updateResults(String keyword, List<SiteItem> items) {
        this.items.addAll(items);
        if (this.items.isEmpty()) {
            this.recyclerView.setVisibility(View.GONE);
            ShortcutAddActivity.SiteItemAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.setKeyword(null);
            }
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
            ShortcutAddActivity.SiteItemAdapter adapter2 = this.adapter;
            if (adapter2 != null) {
                adapter2.setKeyword(keyword);
            }
        }
        RecyclerView.Adapter adapter3 = this.adapter;
        if (adapter3 != null) {
            adapter3.notifyDataSetChanged();
        }
    }

    /**
     * With no provider set, searching stays true and the callback is never invoked.
     */
    public final void search(@NotNull final String keyword, @NotNull final SearchProvider.OnSearchResultListener callback) {
        this.searching = true;
        SearchProvider searchProvider = this.searchProvider;
        if (searchProvider != null) {
            searchProvider.search(keyword, new SearchProvider.OnSearchResultListener() {
                @Override
                public void onSearchResult(List<SiteItem> items, boolean hasMore) {
                    // The first response of a new search replaces the previous results.
                    if (SearchResultPage.this.searching) {
                        // Scrolls back to the top and clears the old rows before the new results
                        // are added by updateResults below.
                        SearchResultPage.this.recyclerView.scrollToPosition(0);
                        SearchResultPage.this.items.clear();
                        RecyclerView.Adapter adapter = SearchResultPage.this.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        SearchResultPage.this.searching = false;
                    }
                    SearchResultPage.this.updateResults(keyword, items);
                    // The callback always gets false for hasMore, whatever the provider reported.
                    callback.onSearchResult(items, false);
                }
            });
        }
    }

}

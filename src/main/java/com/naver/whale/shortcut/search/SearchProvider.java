/*
 * Defines the contract for paged site searches: a caller starts a search with a result listener,
 * checks canLoadMore before asking for more, and can cancel or destroy the provider.
 */
package com.naver.whale.shortcut.search;

import com.naver.whale.shortcut.SiteItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchProvider {

    public boolean canLoadMore();

    public void search(@Nullable String text, @NotNull OnSearchResultListener listener);

    public void cancel();

    public void destroy();

    public interface OnSearchResultListener {

        public void onSearchResult(@NotNull List<SiteItem> siteList, boolean hasMore);

        /**
         * Fills in a default for the hasMore argument. When bit 2 of the mask is set, the flag
         * becomes false, so mask 2 with flag true still reports false, while mask 0 passes the
         * flag through. A non-null last argument is rejected with UnsupportedOperationException.
         */
        static void onSearchResult$default(
                OnSearchResultListener listener,
                List list,
                boolean flag,
                int i,
                Object obj) {

            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: onSearchResult");
            }

            if ((i & 2) != 0) flag = false;
            listener.onSearchResult(list, flag);
        }

        final class DefaultImpls {
            public static void onSearchResult$default(
                    OnSearchResultListener listener,
                    List list,
                    boolean flag,
                    int i,
                    Object obj) {
                OnSearchResultListener.onSearchResult$default(listener, list, flag, i, obj);
            }
        }
    }
}

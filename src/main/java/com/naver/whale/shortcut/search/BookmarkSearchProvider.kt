/*
 * Turns a query into SiteItem results from the profile's bookmarks and passes them to the listener
 * in one synchronous callback, always with false as the second argument. No paging or pending work
 * is kept, so the remaining overrides do nothing.
 */
package com.naver.whale.shortcut.search

import com.naver.whale.shortcut.SiteItem
import org.chromium.chrome.browser.bookmarks.BookmarkModel
import org.chromium.chrome.browser.profiles.Profile

class BookmarkSearchProvider(val profile: Profile) : SearchProvider {
    private val bookmarkModel = BookmarkModel.getForProfile(profile)

    override fun search(query: String?, listener: SearchProvider.OnSearchResultListener) {
        when {
            // A null or empty query reports an empty list without searching.
            query.isNullOrEmpty() -> listener.onSearchResult(emptyList(), false)
            else -> listener.onSearchResult(bookmarkModel.searchBookmarks(query, MAX_RESULTS).mapNotNull {
                // mapNotNull drops any returned ID whose bookmark lookup gives null.
                bookmarkModel.getBookmarkById(it)?.let { bookmarkItem ->
                    SiteItem(bookmarkItem.getTitle(), bookmarkItem.getUrl().getSpec())
                }
            }, false)
        }
    }

    override fun canLoadMore(): Boolean {
        return false
    }

    override fun destroy() {
        // do nothing
    }

    override fun cancel() {
        // do nothing
    }

    companion object {
        /**
         * Upper bound on the matches requested from each bookmark search.
         */
        private const val MAX_RESULTS = 500
    }
}

/*
 * Shows up to five top-level bookmarks in an omnibox suggestion box, switching between loading,
 * feature, empty and list panels. initView sets the adapter over items, gets the BookmarkModel
 * from the profile (now, or when the profile listener fires) and wires the show-all button. start
 * marks the box active and reads the feature flags. It then asks updateVisibility whether a list
 * can be shown, and only then calls loadBookmarks, which passes loadItems to the model's l.
 * loadItems drops its results if stop ran meanwhile, and every color follows the delegate's
 * incognito state.
 */
package com.naver.whale.omnibox.suggestions

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.chromium.chrome.browser.bookmarks.BookmarkModel
import org.chromium.chrome.browser.preferences.WhalePreferenceManager
import org.chromium.chrome.browser.profiles.Profile
import org.chromium.components.bookmarks.BookmarkItem
import unnamed.BookmarkAdapter
import unnamed.ContextResources
import unnamed.FeatureFlags
import unnamed.ObservableProvider
import unnamed.OmniboxDelegate
import unnamed.R
import unnamed.Tab
import unnamed.whaleAnalytics

class OmniboxBookmarkCoordinator(
    var tabProvider: ObservableProvider<Tab>,
    val profileProvider: ObservableProvider<Profile>,
    private val container: View,
    private val titleView: TextView,
    private val showAllButton: TextView,
    private val roundedBackground: View,
    private val recyclerView: RecyclerView,
    private val emptyView: TextView,
    private val featureView: View,
    private val secondaryTitle: TextView,
    private val loadingText: TextView
) {
    /**
     * Nullable; every isIncognito or isQuickSearch check compares with true, so a null delegate
     * counts as not incognito and not quick search.
     */
    private var delegate: OmniboxDelegate? = null
    /**
     * Stays null until a profile is known; loadBookmarks does nothing while it is null.
     */
    private var bookmarkModel: BookmarkModel? = null
    private var adapter: BookmarkAdapter? = null
    /**
     * Set by start and stop; loadItems adds nothing when it is false.
     */
    var active: Boolean = false
    /**
     * True from loadBookmarks until loadItems runs; it stops start from issuing a second load, and
     * it makes updateVisibility show loadingText.
     */
    private var loading: Boolean = false
    private var featureEnabled: Boolean = false
    var items: MutableList<BookmarkItem> = mutableListOf()

    fun initView(delegate: OmniboxDelegate?) {
        this.delegate = delegate

        // Scrolling is off in both directions; loadItems sets the height to fit every row instead.
        recyclerView.layoutManager = object : LinearLayoutManager(recyclerView.context, VERTICAL, false) {
            override fun canScrollVertically() = false
            override fun canScrollHorizontally() = false
        }

        adapter = BookmarkAdapter(tabProvider, items, this.delegate).also { recyclerView.adapter = it }
        // Uses the profile now if one exists, otherwise waits for the provider's listener to
        // deliver it.
        profileProvider.get()?.also {
            bookmarkModel = BookmarkModel.getForProfile(it)
        } ?: run {
            profileProvider.addListener {
                bookmarkModel = BookmarkModel.getForProfile(it)
            }
        }

        showAllButton.setOnClickListener {
            this.delegate?.showAllBookmarks(null)
            // The analytics source label is quickSearch or omnibox_content, depending on the
            // delegate.
            whaleAnalytics("whale", if (this.delegate?.isQuickSearch() == true) "quickSearch" else "omnibox_content", "suggestion_bookmarks_showAll", "tap")
        }
    }

    private fun loadBookmarks() {
        val bookmarkModel = bookmarkModel ?: return
        loading = true
        items.clear()
        // loading is already true here, so the loading panel is shown whatever the empty argument
        // is.
        updateVisibility(items.isEmpty())
        bookmarkModel.l {
            loadItems(bookmarkModel)
        }
    }

    private fun loadItems(bookmarkModel: BookmarkModel) {
        // Cleared before the active check, so a later start can load again even when these results
        // are dropped.
        loading = false

        if (!active) return
        val rootId = bookmarkModel.getRootFolderId()
        // A missing root returns with items still empty.
        val root = bookmarkModel.getBookmarkById(rootId) ?: return

        val bookmarkIds = bookmarkModel.getChildIds(root.d())
        for (bookmarkId in bookmarkIds) {
            // Caps the list at five; with eight child ids, only the first five that resolve are
            // kept.
            if (items.size >= 5) {
                break
            }

            // Ids that no longer exist, or that resolve to null, are skipped and do not count
            // toward the cap.
            if (!bookmarkModel.doesBookmarkExist(bookmarkId)) {
                continue
            }
            val bookmarkItem = bookmarkModel.getBookmarkById(bookmarkId) ?: continue
            items.add(bookmarkItem)
        }
        updateVisibility(items.isEmpty())
        // Height is item height times count: if the dimension resolves to 56 px, three items give
        // 168 px, and zero items give 0.
        recyclerView.layoutParams.height = recyclerView.resources.getDimensionPixelSize(R.dimen.omnibox_history_bookmark_item_height) * items.size
        recyclerView.requestLayout()
        adapter?.notifyDataSetChanged()
    }

    fun stop() {
        active = false
    }

    fun refresh() {
        updateColors()
        adapter?.notifyDataSetChanged()
    }

    fun start() {
        active = true
        // Must be computed before updateVisibility, because the feature panel outranks the list.
        featureEnabled = FeatureFlags.isFeatureEnabled() && FeatureFlags.isBookmarkFeatureEnabled()

        // Passing false means the list branch is taken unless the preference is off or the feature
        // is on. The result is true only when loading or when the list is visible, so an enabled
        // feature marks the box inactive and skips loading.
        if (updateVisibility(false)) {
            if (!loading) {
                loadBookmarks()
            }
        } else {
            active = false
        }
        updateColors()
    }

    /**
     * Branch priority is: preference off, then loading, then feature enabled, then empty, then the
     * list. The result tells start whether fetching is worthwhile.
     */
    private fun updateVisibility(empty: Boolean): Boolean {
        val showBox = WhalePreferenceManager.getInstance().isBookmarkSuggestionEnabled()
        container.visibility = if (showBox) View.VISIBLE else View.GONE

        if (!showBox) {
            emptyView.visibility = View.GONE
            recyclerView.visibility = View.GONE
            featureView.visibility = View.GONE
            loadingText.visibility = View.GONE
            showAllButton.visibility = View.GONE
        } else if (loading) {
            emptyView.visibility = View.GONE
            recyclerView.visibility = View.GONE
            featureView.visibility = View.GONE
            loadingText.visibility = View.VISIBLE
            showAllButton.visibility = View.GONE
        } else if (featureEnabled) {
            emptyView.visibility = View.GONE
            recyclerView.visibility = View.GONE
            featureView.visibility = View.VISIBLE
            loadingText.visibility = View.GONE
            showAllButton.visibility = View.VISIBLE
        } else if (empty) {
            emptyView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            featureView.visibility = View.GONE
            loadingText.visibility = View.GONE
            showAllButton.visibility = View.GONE
        } else {
            emptyView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            featureView.visibility = View.GONE
            loadingText.visibility = View.GONE
            showAllButton.visibility = View.VISIBLE
        }

        return loading || recyclerView.visibility == View.VISIBLE
    }

    /**
     * Each view gets the _secret color or drawable when the delegate reports incognito; called by
     * start and refresh.
     */
    private fun updateColors() {
        val context = titleView.context
        titleView.setTextColor(ContextResources.getColor(context, if (delegate?.isIncognito() == true) R.color.omnibox_suggestion_text_color_secret else R.color.omnibox_suggestion_text_color))
        showAllButton.setTextColor(ContextResources.getColor(context, if (delegate?.isIncognito() == true) R.color.omnibox_suggestion_desc_color_secret else R.color.omnibox_suggestion_desc_color))

        roundedBackground.background = ContextResources.getDrawable(context, if (delegate?.isIncognito() == true) R.drawable.omnibox_suggestion_round_corner_bg_secret else R.drawable.omnibox_suggestion_round_corner_bg)
        emptyView.setTextColor(ContextResources.getColor(context, if (delegate?.isIncognito() == true) R.color.omnibox_suggestion_desc_color_secret else R.color.omnibox_suggestion_desc_color))
        secondaryTitle.setTextColor(ContextResources.getColor(context, if (delegate?.isIncognito() == true) R.color.omnibox_suggestion_text_color_secret else R.color.omnibox_suggestion_text_color))
        loadingText.setTextColor(ContextResources.getColor(context, if (delegate?.isIncognito() == true) R.color.omnibox_suggestion_desc_color_secret else R.color.omnibox_suggestion_desc_color))
    }
}

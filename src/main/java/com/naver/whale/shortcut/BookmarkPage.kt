/*
 * Shows a bookmark picker made of three stacked children: a horizontal row of folder chips, a
 * vertical list of bookmarked sites and a search result page that covers the site list while it
 * shows results. initialize() sets up the site adapter, search and folder chips. Tapping a chip
 * rebuilds siteItems from that folder's bookmarks, walking subfolders depth first. initSiteData()
 * fills the same list from the default folder and reports the raw bookmarks to a caller callback.
 * Both paths wait for the bookmark model to load before reading it. search() and
 * hideSearchResults() switch visibility between the site list and the search page.
 */
package com.naver.whale.shortcut

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.naver.whale.bookmarks.WhaleBookmarkManager
import com.naver.whale.iconloader.IconLoader
import com.naver.whale.log.WLog
import com.naver.whale.shortcut.search.BookmarkSearchProvider
import com.naver.whale.shortcut.search.SearchProvider
import com.naver.whale.util.WhaleAccessibilityViewExtKt
import gen.base_module.R
import org.chromium.base.supplier.Supplier
import org.chromium.chrome.browser.bookmarks.BookmarkModel
import org.chromium.chrome.browser.bookmarks.BookmarkModelObserver
import org.chromium.chrome.browser.profiles.Profile
import org.chromium.chrome.browser.profiles.ProfileManager
import org.chromium.components.bookmarks.BookmarkId
import org.chromium.components.bookmarks.BookmarkItem
import org.chromium.ui.KeyboardVisibilityDelegate

class BookmarkPage(context: Context) : FrameLayout(context){
    /**
     * Backing list for the chips; the same list object is handed to FolderItemAdapter, so it must
     * be filled before the adapter is set.
     */
    private val folderItems = mutableListOf<FolderItem>()
    /**
     * Backing list of the site adapter; it is mutated in place and then followed by adapter
     * notifications.
     */
    private val siteItems = mutableListOf<SiteItem>()
    private val folderList: RecyclerView = createFolderList(context)
    private val siteList: RecyclerView = createSiteList(context)
    private val searchResultPage: SearchResultPage = createSearchResultPage(context)

    /**
     * Last tapped chip position, kept so its old chip can be re-bound as unselected; it starts at
     * 0 to match the adapter's initial selectedIndex.
     */
    private var selectedFolderIndex = 0
    /**
     * Set by initSiteData(); each later updateSiteItems() call also passes its collected bookmarks
     * here, including on chip taps.
     */
    private var itemResult: WhaleBookmarkManager.BookmarkItemResult? = null

    init {
        addView(folderList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(siteList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(searchResultPage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Place the site list below the folder list once the folder list has been measured
        folderList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener makes this run once, so the margin follows the first
                // measured height only.
                folderList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // If the chips measure 120px tall, the site list gets a 120px top margin and
                // starts right below them; the search page keeps no margin and covers the whole
                // frame.
                val topMargin = folderList.measuredHeight
                (getSiteList().layoutParams as LayoutParams).topMargin = topMargin
                getSiteList().requestLayout()
            }
        })

    }

    /**
     * Rebuilds siteItems from the collected bookmarks, keeping only non-folder items whose parent
     * is not the shortcut folder.
     */
    private fun updateSiteItems(items: MutableList<BookmarkItem>) {
            siteItems.clear()
            items.forEach {
                if (!isShortcutFolderItem(it) && !it.isFolder()) {
                    siteItems.add(SiteItem(it.getTitle(), it.getUrl().getSpec()))
                }
            }

            // The callback receives the unfiltered list, so shortcut-folder items still reach it.
            itemResult?.onResult(items)
    }

    /**
     * Appends every non-folder bookmark under id to items, depth first, in the model's child
     * order.
     */
    private fun collectBookmarks(id: BookmarkId, model: BookmarkModel, items: MutableList<BookmarkItem>) {
        model.getBookmarksForFolder(id).forEach {
            if (it.isFolder()) {
                // A child folder is only descended into when the model still reports it as
                // existing.
                if (model.doesBookmarkExist(it.getId())) {
                    collectBookmarks(it.getId(), model, items)
                }
            } else {
                items.add(it)
            }
        }
        // With account folders active, a local root also pulls in its account counterpart,
        // appended after the local items. For example, local mobile gives its own bookmarks
        // followed by account mobile's. The when matches only local root ids, so the recursive
        // calls for account folders and subfolders never chain further.
        if (model.areAccountBookmarkFoldersActive()) {
            val mobileItems = mutableListOf<BookmarkItem>()
            when (id) {
                model.localOtherFolderId -> collectBookmarks(model.accountOtherFolderId, model, mobileItems)
                model.localMobileFolderId -> collectBookmarks(model.accountMobileFolderId, model, mobileItems)
                model.localDesktopFolderId -> collectBookmarks(model.accountDesktopFolderId, model, mobileItems)
            }
            if (mobileItems.isNotEmpty()) {
                items.addAll(mobileItems)
            }
        }
    }

    /**
     * An empty query restores the site list at once. Otherwise the views swap only when the search
     * page reports results through the callback.
     */
    fun search(query: String, listener: SearchProvider.OnSearchResultListener?) {
        if (TextUtils.isEmpty(query)) {
            searchResultPage.visibility = View.GONE
            siteList.visibility = View.VISIBLE
            return
        }

        searchResultPage.search(query, object : SearchProvider.OnSearchResultListener {
            override fun onSearchResult(sites: MutableList<SiteItem>, onTop: Boolean) {
                searchResultPage.visibility = View.VISIBLE
                siteList.visibility = View.GONE
                listener?.onSearchResult(sites, onTop)
            }
        })
    }

    private fun createFolderList(context: Context): RecyclerView {
        return RecyclerView(context).apply {
            // Horizontal chip row; padding only on the left and right sides, keeping the existing
            // top and bottom.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val padding = resources.getDimensionPixelSize(R.dimen.whale_shortcut_add_page_bookmark_folder_horizontal_padding)
            setPadding(padding, top, padding, bottom)
            // Lets chips scroll into the side padding instead of being clipped at it.
            clipToPadding = false
            addItemDecoration(MarginDecorationBetweenItems(resources.getDimensionPixelSize(R.dimen.whale_shortcut_add_page_bookmark_folder_item_margin)))
        }
    }

    /**
     * Vertical site list with row dividers and no overscroll glow.
     */
    private fun createSiteList(context: Context): RecyclerView {
        val horizontalMargin = resources.getDimensionPixelSize(R.dimen.whale_shortcut_add_page_row_divider_horizontal_margin)
        val dividerHeight = resources.getDimensionPixelSize(R.dimen.whale_shortcut_add_page_row_divider_height)
        val dividerColor = ContextCompat.getColor(context, R.color.add_shortcut_item_divider)
        val decoration = ShortcutAddActivity.DividerDecoration(horizontalMargin, dividerHeight, dividerColor)
        return RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(decoration)
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    private fun createSearchResultPage(context: Context): SearchResultPage {
        val keywordPage = SearchResultPage(context)
        keywordPage.setEmptyContent(R.drawable.empty_bookmark, R.string.whale_bookmark_empty, R.string.shortcut_add_bookmark_empty_desc)
        // Starts hidden; search() shows it once results arrive.
        keywordPage.visibility = View.GONE
        return keywordPage
    }

    /**
     * Empties both backing lists and tears down the search page.
     */
    fun clearResults() {
        siteItems.clear()
        folderItems.clear()
        searchResultPage.destroy()
    }

    /**
     * Clears the search page's results and brings the site list back into view.
     */
    fun hideSearchResults() {
        searchResultPage.clearResults()
        searchResultPage.visibility = View.GONE
        siteList.visibility = View.VISIBLE
    }

    fun getSiteList(): RecyclerView = siteList

    /**
     * The site adapter is set before the folder chips, so the notify calls made by chip taps reach
     * an attached adapter.
     */
    fun initialize(iconLoaderSupplier: Supplier<IconLoader>, profile: Profile, listener: View.OnClickListener?) {
        setupSiteAdapter(iconLoaderSupplier, listener)
        setupSearch(iconLoaderSupplier, profile, listener)
        initBookmarkFolderListAdapter(profile)
    }

    /**
     * If the model is not loaded yet, it registers a one-shot observer that removes itself and
     * calls this method again once loading finishes.
     */
    private fun initBookmarkFolderListAdapter(profile: Profile) {
        val bookmarkModel = BookmarkModel.getForProfile(profile)
        if (!bookmarkModel.isBookmarkModelLoaded()) {
            bookmarkModel.addObserver(object : BookmarkModelObserver() {
                override fun bookmarkModelChanged() {

                }

                override fun bookmarkModelLoaded() {
                    bookmarkModel.removeObserver(this)
                    initBookmarkFolderListAdapter(profile)
                }
            })
            return
        }

        // With account folders active this yields six chips (three account, then three local);
        // otherwise three.
        val folders = mutableListOf<BookmarkId>()
        // Chip order: the account folders (while they are active), then the local mobile, desktop
        // and other folders.
        if (bookmarkModel.areAccountBookmarkFoldersActive()) {
            folders.addAll(listOf(bookmarkModel.accountMobileFolderId, bookmarkModel.accountDesktopFolderId,
                    bookmarkModel.accountOtherFolderId))
        }
        folders.add(bookmarkModel.localMobileFolderId)
        folders.add(bookmarkModel.localDesktopFolderId)
        folders.add(bookmarkModel.localOtherFolderId)
        folders.toList().forEach {
            // A folder missing from the model gets an empty title rather than being skipped.
            folderItems.add(FolderItem(it, bookmarkModel.getBookmarkById(it)?.title ?: ""))
        }
        folderList.adapter = FolderItemAdapter(
                folders = folderItems,
                selectedIndex = 0,
                listener = object : OnFolderItemClickListener {
                    override fun onFolderItemClick(pos: Int, item: FolderItem) {
                        // Re-binds the previously selected chip and the tapped one; the adapter
                        // already moved selectedIndex to pos before this callback.
                        folderList.adapter?.notifyItemChanged(selectedFolderIndex)
                        folderList.adapter?.notifyItemChanged(pos)
                        this@BookmarkPage.selectedFolderIndex = pos

                        siteList.scrollToPosition(0)
                        // The size is read before clearing so the removal notice covers every old
                        // row.
                        val removedCount = siteItems.size
                        siteItems.clear()
                        siteList.adapter?.notifyItemRangeRemoved(0, removedCount)

                        val items = mutableListOf<BookmarkItem>()
                        collectBookmarks(item.id, bookmarkModel, items)
                        updateSiteItems(items)
                        // Full refresh after the rebuild, since the new rows replace the removed
                        // range with an unknown count.
                        siteList.adapter?.notifyDataSetChanged()

                        KeyboardVisibilityDelegate.getInstance().hideKeyboard(this@BookmarkPage)

                        // Picks the analytics label by folder kind; a folder matching none of the
                        // three sends no event.
                        val where = when {
                            bookmarkModel.isMobileFolder(item.id) -> "favorites_add_bookmark_mobileTab"
                            bookmarkModel.isDesktopFolder(item.id) -> "favorites_add_bookmark_pcTab"
                            bookmarkModel.isOtherFolder(item.id) -> "favorites_add_bookmark_otherTab"
                            else -> ""
                        }

                        if (where.isNotEmpty()) {
                            WLog.sendEvent("newTab", where, "tap")
                        }
                    }
                }
        )
    }

    private fun setupSiteAdapter(iconLoaderSupplier: Supplier<IconLoader>,
                                 onClickListener: OnClickListener?) {
        // Each site tap is forwarded to the caller's listener and then logged as a bookmark-list
        // tap.
        siteList.adapter = ShortcutAddActivity.SiteItemAdapter(siteItems, iconLoaderSupplier, false) {
            onClickListener?.onClick(it)
            WLog.sendEvent("newTab", "favorites_add_bookmarkList", "tap")
        }
    }

    private fun setupSearch(iconLoaderSupplier: Supplier<IconLoader>, profile: Profile, onClickListener: OnClickListener?) {
        // Search result taps go to the same caller listener but are logged under a separate search
        // label.
        searchResultPage.initAdapter(iconLoaderSupplier) {
            onClickListener?.onClick(it)
            WLog.sendEvent("newTab", "favorites_add_bookmarkSearch", "tap")
        }
        searchResultPage.setSearchProvider(BookmarkSearchProvider(profile))
    }

    /**
     * Loads sites from the default folder of the last used regular profile, which may differ from
     * the profile given to initialize(). Like the chip setup, it retries once the model finishes
     * loading.
     */
    fun initSiteData(result: WhaleBookmarkManager.BookmarkItemResult) {
        val bookmarkModel = BookmarkModel.getForProfile(ProfileManager.getLastUsedRegularProfile())
        if (!bookmarkModel.isBookmarkModelLoaded()) {
            bookmarkModel.addObserver(object : BookmarkModelObserver() {
                override fun bookmarkModelChanged() {

                }

                override fun bookmarkModelLoaded() {
                    bookmarkModel.removeObserver(this)
                    initSiteData(result)
                }
            })
            return
        }

        // Stored before collecting, so updateSiteItems() below reports to this callback.
        itemResult = result
        val items = mutableListOf<BookmarkItem>()
        collectBookmarks(bookmarkModel.getDefaultFolderId(), bookmarkModel, items)
        updateSiteItems(items)

        siteList.adapter?.notifyDataSetChanged()
    }

    /**
     * True only while the search page is visible and shows its empty view.
     */
    fun isSearching(): Boolean = isSearchVisible() && searchResultPage.isEmptyViewShown

    fun isSearchVisible(): Boolean = searchResultPage.visibility == View.VISIBLE

    /**
     * Returns false for null items. Otherwise it compares the numeric id of the item's parent with
     * the shortcut manager's folder id, so a null folder or parent id also gives false.
     */
    private fun isShortcutFolderItem(item: BookmarkItem?): Boolean {
        if (item == null) {
            return false
        }
        val folderId = WhaleShortcutManager.getInstance().folderId
        val id = item.getParentId()
        return folderId != null && id != null && folderId.id == id.id
    }

    /**
     * The click listener sits on the name view; bind() stores the position and the item as tags so
     * the shared listener can tell which chip was tapped.
     */
    private class FolderViewHolder(view: View, listener: View.OnClickListener?)
        : RecyclerView.ViewHolder(view) {
        private val folderNameView: TextView = itemView.findViewById(R.id.folder_name)

        init {
            WhaleAccessibilityViewExtKt.setTabRole(folderNameView, true)
            folderNameView.setOnClickListener(listener)
        }

        fun bind(index: Int, item: FolderItem, isSelected: Boolean) {
            folderNameView.setTag(R.id.shortcut_add_bookmark_folder_index_tag_id, index)
            folderNameView.setTag(R.id.shortcut_add_bookmark_folder_item_tag_id, item)
            folderNameView.text = item.title
            folderNameView.isSelected = isSelected

            // Describes the selected state for accessibility
            ViewCompat.setStateDescription(folderNameView, if (isSelected) folderNameView.context.getString(R.string.accessibility_selected) else null)
        }
    }

    /**
     * Tracks the selected chip itself; binding marks a chip selected when its position equals
     * selectedIndex.
     */
    private class FolderItemAdapter(
            val folders: List<BookmarkPage.FolderItem>,
            var selectedIndex: Int = 0,
            val listener: OnFolderItemClickListener? = null) : RecyclerView.Adapter<FolderViewHolder>() {

        override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
            holder.bind(position, folders[position], selectedIndex == position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, pos: Int): FolderViewHolder {
            return FolderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                            R.layout.shortcut_add_bookmark_folder_layout, parent, false)
            ) { view ->
                val index = (view.getTag(R.id.shortcut_add_bookmark_folder_index_tag_id) as Int)
                // Updated before notifying the listener, so the notifyItemChanged calls there
                // re-bind both chips with the new selection.
                selectedIndex = index
                listener?.onFolderItemClick(index,
                        (view.getTag(R.id.shortcut_add_bookmark_folder_item_tag_id) as FolderItem))
            }
        }

        override fun getItemCount(): Int = folders.size
    }

    /**
     * Adds a fixed right margin after every attached chip, including the last one.
     */
    private class MarginDecorationBetweenItems(private val margin: Int)
        : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val itemCount = parent.adapter?.itemCount ?: 0
            if (itemCount <= 0) {
                return
            }
            // Views without an adapter position, such as ones being removed, get no margin.
            if (parent.getChildAdapterPosition(view) != -1) {
                rect.right += margin
            }
        }
    }

    /**
     * Receives the tapped chip's position and its folder item.
     */
    interface OnFolderItemClickListener {
        fun onFolderItemClick(pos: Int, item: BookmarkPage.FolderItem)
    }

    /**
     * One chip: the bookmark folder id to collect from and its display title.
     */
    data class FolderItem(val id: BookmarkId, val title: String)
}

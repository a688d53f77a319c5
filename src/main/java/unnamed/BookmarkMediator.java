package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.bookmarks.BookmarkDelegate;
import org.chromium.chrome.browser.bookmarks.BookmarkListLayout;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.bookmarks.BookmarkModelObserver;
import org.chromium.chrome.browser.bookmarks.BookmarkToolbar;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;

/**
 * Drives the bookmark list: the folder it shows (one tab per top-level folder), its rows, the
 * toolbar's title and menu, the search, selection mode and its bottom bar. A row's tap opens a
 * folder or the bookmark, a long press edits it; the model's changes redraw the list.
 */
public final class BookmarkMediator implements BookmarkDelegate {
    public static final int STATE_FOLDER = 2;
    public static final int STATE_SEARCHING = 3;
    private static final int MAX_SEARCH_RESULTS = 500;
    private static final String FOLDER_URL_PREFIX = "chrome-native://bookmarks/folder/";

    /** The back binding of the activity, when the page has one. */
    public ActivityFeatureBinding featureBinding;
    /** The container's pages the list opens (edit, add folder) and closes. */
    public ContainerHelper navigator;
    public final NavigationHandler navigationHandler = this::goBack;

    private final Context mContext;
    private final BookmarkModel mModel;
    private final BookmarkLayoutController mController;
    private final BookmarkListLayout mListLayout;
    private final BookmarkToolbar mToolbar;
    private final BookmarkOpenerDelegate mOpener;
    private final BookmarkUiPrefs mPrefs;
    private final SelectionModeState mSelection;
    private final ItemAdapter mAdapter = new ItemAdapter();
    private final List<BookmarkId> mTabFolders = new ArrayList<>();
    private BookmarkId mCurrentFolder;
    private BookmarkId mActiveTabBookmark;
    private boolean mSelectingTab;
    /** The search's text while the search box shows; null otherwise. */
    private String mSearchQuery;

    final BookmarkModelObserver mModelObserver = new BookmarkModelObserver() {
        @Override
        public void bookmarkModelChanged() {
            if (mCurrentFolder != null && !mModel.doesBookmarkExist(mCurrentFolder)) {
                mCurrentFolder = mModel.getDefaultFolderId();
            }
            refresh();
        }
    };

    BookmarkMediator(Context context, BookmarkModel model, BookmarkLayoutController controller,
            BookmarkListLayout listLayout, BookmarkToolbar toolbar, BookmarkOpenerDelegate opener,
            BookmarkUiPrefs prefs, SelectionModeState selection) {
        mContext = context;
        mModel = model;
        mController = controller;
        mListLayout = listLayout;
        mToolbar = toolbar;
        mOpener = opener;
        mPrefs = prefs;
        mSelection = selection;
        listLayout.setDelegate(this);
        listLayout.list.setAdapter(mAdapter);
        selection.addListener(this::refresh);
        model.addObserver(mModelObserver);

        for (BookmarkId folder : model.getTopLevelFolderIds()) {
            mTabFolders.add(folder);
            TabLayout.Tab tab = listLayout.O.newTab();
            LinearLayout titleContainer = new LinearLayout(context);
            titleContainer.setId(ViewIds.bookmark_title_container);
            TextView title = new TextView(context);
            title.setId(ViewIds.bookmark_title);
            title.setText(model.getBookmarkById(folder).getTitle());
            titleContainer.addView(title);
            tab.setCustomView(titleContainer);
            listLayout.O.addTab(tab, false);
        }
        listLayout.O.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!mSelectingTab) openFolder(mTabFolders.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (!mSelectingTab) openFolder(mTabFolders.get(tab.getPosition()));
            }
        });

        Menu menu = toolbar.getMenu();
        menu.add(Menu.NONE, ViewIds.create_new_folder_menu_id, 0, ContextMenuStrings.whale_bookmark_add_folder)
                .setIcon(DrawableIds.bm_ic_newfolder)
                .setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(Menu.NONE, ViewIds.edit_menu_id, 1, ContextMenuStrings.whale_bookmark_edit)
                .setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(Menu.NONE, ViewIds.search_menu_id, 2, ContextMenuStrings.whale_bookmark_search_hint)
                .setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == ViewIds.create_new_folder_menu_id) {
                if (navigator != null) navigator.openAddFolderPage(mCurrentFolder);
                return true;
            }
            if (item.getItemId() == ViewIds.search_menu_id) {
                setSearching(true);
                return true;
            }
            if (item.getItemId() == ViewIds.edit_menu_id) {
                setSelectionMode(!mSelection.enabled);
                return true;
            }
            return false;
        });
        toolbar.setNavigationOnClickListener(v -> goBack());
        toolbar.w0.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(android.text.Editable s) {
                if (mSearchQuery == null) return;
                mSearchQuery = s.toString();
                refresh();
            }
        });

        listLayout.x0.setOnClickListener(v -> {
            mSelection.selected.addAll(mModel.getChildIds(mCurrentFolder));
            mSelection.notifyStateChanged();
        });
        listLayout.T.setOnClickListener(v -> setSelectionMode(false));
        listLayout.U.setOnClickListener(v -> {
            if (mSelection.selected.size() != 1 || navigator == null) return;
            BookmarkId id = mSelection.selected.iterator().next();
            setSelectionMode(false);
            navigator.openEditPage(id);
        });
        listLayout.V.setOnClickListener(v -> {
            List<BookmarkId> ids = new ArrayList<>(mSelection.selected);
            if (ids.isEmpty()) return;
            setSelectionMode(false);
            mController.deleteBookmarks(ids);
        });
    }

    public BookmarkId getCurrentFolder() {
        return mCurrentFolder;
    }

    @Override
    public int getCurrentUiMode() {
        return mSearchQuery != null ? STATE_SEARCHING : STATE_FOLDER;
    }

    /**
     * The search box replaces the title; the list shows the bookmarks whose title or address hold
     * its text (none while it is empty).
     */
    public void setSearching(boolean searching) {
        mSearchQuery = null;
        mToolbar.showSearchView(searching);
        if (searching) mSearchQuery = "";
        refresh();
    }

    /** Shows a folder; the list opens there next time. */
    public void openFolder(BookmarkId folderId) {
        BookmarkItem folder = mModel.getBookmarkById(folderId);
        if (folder == null || !folder.isFolder() || mModel.getRootFolderId().equals(folderId)) {
            folderId = mModel.getDefaultFolderId();
        }
        mCurrentFolder = folderId;
        mPrefs.setLastUsedUrl(FOLDER_URL_PREFIX + folderId.getId());
        refresh();
    }

    /** The folder an address of the list names ("chrome-native://bookmarks/folder/ID"). */
    public void openUrl(String url) {
        BookmarkId folder = null;
        if (url != null && url.startsWith(FOLDER_URL_PREFIX)) {
            try {
                folder = new BookmarkId(Long.parseLong(url.substring(FOLDER_URL_PREFIX.length())),
                        BookmarkModel.TYPE_NORMAL);
            } catch (NumberFormatException e) {
                folder = null;
            }
        }
        openFolder(folder);
    }

    /** The current tab's page is marked in the list when it is a bookmark. */
    public void updateActiveTab(Tab tab) {
        mActiveTabBookmark = tab == null ? null : mModel.getBookmarkIdForTab(tab);
        mAdapter.notifyDataSetChanged();
    }

    public void setSelectionMode(boolean enabled) {
        mSelection.enabled = enabled;
        mSelection.notifyStateChanged();
    }

    /** Back leaves selection mode first, then the search, then goes up to the parent folder. */
    private boolean goBack() {
        if (mSelection.enabled) {
            setSelectionMode(false);
            return true;
        }
        if (mSearchQuery != null) {
            setSearching(false);
            return true;
        }
        if (mCurrentFolder == null || mModel.isTopLevelFolder(mCurrentFolder)) return false;
        openFolder(mModel.getBookmarkById(mCurrentFolder).getParentId());
        return true;
    }

    public boolean canGoBack() {
        return mSelection.enabled || mSearchQuery != null || (mCurrentFolder != null && !mModel.isTopLevelFolder(mCurrentFolder));
    }

    /** The toolbar's title is the folder's; out of a sub-folder it has a back button. */
    public void refreshHeader() {
        if (mCurrentFolder == null) return;
        mToolbar.Q0.setText(mModel.getBookmarkById(mCurrentFolder).getTitle());
        mToolbar.U(mModel.isTopLevelFolder(mCurrentFolder) ? BookmarkToolbar.NAVIGATION_BUTTON_NONE
                                                           : BookmarkToolbar.NAVIGATION_BUTTON_BACK);
        if (mSearchQuery == null) mToolbar.h0(!mSelection.enabled);
        mToolbar.B0.setNumber(mSelection.selected.size());
    }

    void refresh() {
        if (mCurrentFolder == null) return;
        if (mSearchQuery != null) {
            mAdapter.items = new ArrayList<>();
            if (!mSearchQuery.isEmpty()) {
                for (BookmarkId id : mModel.searchBookmarks(mSearchQuery, MAX_SEARCH_RESULTS)) {
                    mAdapter.items.add(mModel.getBookmarkById(id));
                }
            }
        } else {
            mAdapter.items = mModel.getBookmarksForFolder(mCurrentFolder);
        }
        mAdapter.notifyDataSetChanged();
        mListLayout.showEmptyView(mAdapter.items.isEmpty());
        if (mAdapter.items.isEmpty() && mSearchQuery != null) {
            mListLayout.D();
        } else if (mAdapter.items.isEmpty()) {
            mListLayout.v.setText(ContextMenuStrings.whale_bookmark_empty);
            mListLayout.w.setText(ContextMenuStrings.whale_bookmark_empty_desc);
        }
        mListLayout.selectedCount = mSelection.selected.size();
        mListLayout.S.setVisibility(mSelection.enabled ? View.VISIBLE : View.GONE);
        mListLayout.L();
        mListLayout.F();
        BookmarkId top = mCurrentFolder;
        while (top != null && !mModel.isTopLevelFolder(top)) top = mModel.getBookmarkById(top).getParentId();
        int tabIndex = mTabFolders.indexOf(top);
        if (tabIndex >= 0 && mListLayout.O.getSelectedTabPosition() != tabIndex) {
            mSelectingTab = true;
            mListLayout.O.selectTab(mListLayout.O.getTabAt(tabIndex));
            mSelectingTab = false;
        }
        refreshHeader();
        if (featureBinding != null) featureBinding.update();
    }

    void onItemClicked(BookmarkItem item) {
        if (mSelection.enabled) {
            mSelection.toggle(item.getId());
        } else if (item.isFolder()) {
            if (mSearchQuery != null) setSearching(false);
            openFolder(item.getId());
        } else if (mOpener.openBookmarkInCurrentTab(item.getId()) && navigator != null) {
            navigator.close();
        }
    }

    void destroy() {
        mModel.removeObserver(mModelObserver);
        if (featureBinding != null) featureBinding.remove();
    }

    /** A row: the folder or bookmark icon, the title and the address. */
    private final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<BookmarkItem> items = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(mContext);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = mContext.getResources().getDimensionPixelSize(
                    DimenResourceIds.whale_bookmark_list_margin_horizontal);
            row.setPadding(padding, padding, padding, padding);
            row.addView(new ImageView(mContext));
            LinearLayout texts = new LinearLayout(mContext);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(padding, 0, 0, 0);
            texts.addView(new TextView(mContext));
            texts.addView(new TextView(mContext));
            row.addView(texts);
            return new RecyclerView.ViewHolder(row) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BookmarkItem item = items.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            ((ImageView) row.getChildAt(0)).setImageResource(
                    item.isFolder() ? DrawableIds.bookmark_folder_closed : DrawableIds.bookmark);
            LinearLayout texts = (LinearLayout) row.getChildAt(1);
            ((TextView) texts.getChildAt(0)).setText(item.getTitle());
            TextView url = (TextView) texts.getChildAt(1);
            url.setText(item.isFolder() ? "" : item.getUrl().getSpec());
            url.setVisibility(item.isFolder() ? View.GONE : View.VISIBLE);
            row.setActivated(mSelection.selected.contains(item.getId()));
            row.setSelected(item.getId().equals(mActiveTabBookmark));
            row.setOnClickListener(v -> onItemClicked(item));
            row.setOnLongClickListener(v -> {
                if (navigator == null || mSelection.enabled) return false;
                navigator.openEditPage(item.getId());
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

package org.chromium.chrome.browser.ntp;

import J.N;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.chromium.base.ThreadUtils;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.bookmarks.BookmarkBridge;
import org.chromium.components.bookmarks.BookmarkId;

import unnamed.ActivityStateMonitor;
import unnamed.AddClickListener;
import unnamed.BookmarkModel;
import unnamed.ColorProvider;
import unnamed.ColorRes;
import unnamed.DrawableRes;
import unnamed.FaviconLoader;
import unnamed.FaviconLoaderFactory;
import unnamed.IdRes;
import unnamed.ItemTouchCallback;
import unnamed.ItemTouchHelperCompat;
import unnamed.LayoutListener;
import unnamed.LayoutRes;
import unnamed.PendingSite;
import unnamed.ShortcutChangeListener;
import unnamed.ShortcutManager;
import unnamed.ShortcutScrollListener;
import unnamed.ThemeAttrs;
import unnamed.ThemeColors;

/**
 * Grid of site shortcuts followed by an add entry, with an edit mode for reordering and deleting.
 * Edits only reach the store when saveShortcuts runs.
 */
public class NewTabShortcutPage extends FrameLayout {
    /**
     * Used to track an item on the screen.
     */
    public static class ShortcutItem {
        public String title;
        public String url;
        public int type;
        public BookmarkId bookmarkId = null;

        public ShortcutItem(BookmarkId bookmarkId, String title, String url, int type) {
            this.title = title;
            this.url = url;
            this.type = type;
        }

        /**
         * Recommended sites become read-only entries; all others become user bookmarks.
         */
        public ShortcutItem(PendingSite site) {
            this.bookmarkId = site.bookmarkId;
            this.title = site.title;
            this.url = site.url;
            this.type = site.isRecommended ? WHALE_RECOMMEND : USER_BOOKMARK;
        }
    }

    /**
     * Used to store the shortcuts in edit mode to compare later on.
     */
    public class ShortcutSnapshot {
        public ArrayList<ShortcutItem> items = new ArrayList<>();
    }

    public class ShortcutAdapter extends RecyclerView.e {
        @Override
        public int c() {
            return shortcuts.size();
        }

        @Override
        public int b(int position) {
            // Distinguish between the various types.
            return shortcuts.get(position).type;
        }

        /**
         * The item type doubles as the view type. Any type other than a site type gets the
         * add-entry holder.
         */
        @Override
        public RecyclerView.z a(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            View view = LayoutInflater.from(context).inflate(LayoutRes.new_tab_shortcut_item,
                    parent, false);
            return viewType == WHALE_RECOMMEND || viewType == USER_BOOKMARK ? new ItemViewHolder(
                    view) : new AddViewHolder(view);
        }

        @Override
        public void a(RecyclerView.z holder, int position) {
            ShortcutItem item = shortcuts.get(position);
            ((ShortcutViewHolder) holder).bind(item, Collections.emptyList());
        }

        @Override
        public void a(RecyclerView.z holder, int position, List<Object> payloads) {
            ShortcutItem item = shortcuts.get(position);
            ((ShortcutViewHolder) holder).bind(item, payloads);
        }

        public abstract class ShortcutViewHolder extends RecyclerView.z {
            public ImageView icon;
            public View deleteContainer;
            public TextView titleView;

            public abstract void bind(ShortcutItem item, List<Object> payloads);

            public ShortcutViewHolder(View view) {
                super(view);

                icon = (ImageView) view.findViewById(IdRes.shortcutImage);
                deleteContainer = view.findViewById(IdRes.shortcutDeleteContainer);
                ImageView delete = (ImageView) deleteContainer.findViewById(IdRes.shortcutDelete);
                titleView = (TextView) view.findViewById(IdRes.shortcutText);
            }
        }

        public class AddViewHolder extends ShortcutViewHolder {
            public AddViewHolder(View view) {
                super(view);

                // Set once here, since bind only resets the icon for this holder.
                view.setTag(null);
                titleView.setText("");
                deleteContainer.setVisibility(View.INVISIBLE);
                icon.setScaleType(ImageView.ScaleType.FIT_XY);
                view.setOnClickListener(new AddClickListener(this, ShortcutAdapter.this));
            }

            @Override
            public void bind(ShortcutItem item, List<Object> payloads) {
                icon.setImageResource(DrawableRes.new_tab_short_cut_add_drawable);
            }
        }

        public class ItemViewHolder extends ShortcutViewHolder {
            public ItemViewHolder(View view) {
                super(view);

                view.setOnClickListener(itemClickListener);
                deleteContainer.setOnClickListener(deleteClickListener);
            }

            /**
             * The payload is MODE_EDIT when only the edit state changed. Then url, title and
             * favicon stay as last bound, and only visibility, colour and background are
             * refreshed.
             */
            @Override
            public void bind(ShortcutItem item, List<Object> payloads) {
                if (!payloads.contains(MODE_EDIT)) {
                    G.setTag(IdRes.new_tab_shortcut_item_tag_url, item.url);
                    titleView.setText(item.title);
                    faviconFetcher.load(item.url, icon);

                    // Keep track of the url because it is used to delete the bookmark on request.
                    deleteContainer.setTag(IdRes.new_tab_shortcut_item_tag_url, item.url);
                }

                // The drag callback reads this tag from the item view, so every site entry must
                // set it on each bind.
                boolean is_readonly = item.type == WHALE_RECOMMEND;
                G.setTag(IdRes.new_tab_shortcut_item_tag_is_readonly, is_readonly);

                boolean isDeletable = (mode == MODE_EDIT && !is_readonly);
                deleteContainer.setVisibility(isDeletable ? View.VISIBLE : View.INVISIBLE);

                boolean whaleLogo = ActivityStateMonitor.getInstance().hasWhaleLogo();
                boolean brightTheme = ThemeColors.instance.isBrightTheme();
                // The logo colour takes precedence over the bright or dark theme colour.
                titleView.setTextColor(
                        whaleLogo
                                ? themeColors.getColor(
                                ColorRes.new_tab_whale_logo_short_cut_item_title)
                                : (brightTheme
                                ? themeColors.getColor(
                                ColorRes.new_tab_bright_theme_short_cut_item_title)
                                : themeColors.getColor(
                                        ColorRes.new_tab_dark_theme_short_cut_item_title)));
                ActivityStateMonitor.applyTextStyle(titleView);

                // Edit mode drops the selectable background, so entries show no press feedback
                // there.
                if (mode == MODE_EDIT) {
                    G.setBackgroundResource(0);
                } else {
                    TypedArray a = getContext().obtainStyledAttributes(
                            new int[]{ThemeAttrs.selectableItemBackground});
                    G.setBackgroundResource(a.getResourceId(0, 0));
                    a.recycle();
                }
            }
        }
    }

    /**
     * Long-press dragging is disabled here, so drags must be started elsewhere.
     */
    public class ShortcutDragCallback extends ItemTouchCallback {
        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.z viewHolder) {
            // Test the holder type first. The add entry never sets the read-only tag, and unboxing
            // its null tag would throw.
            if (viewHolder instanceof ShortcutAdapter.AddViewHolder
                    || (Boolean) viewHolder.G.getTag(IdRes.new_tab_shortcut_item_tag_is_readonly)) {
                return 0;
            }

            // Asking for movement flags on a movable entry switches the page into edit mode as a
            // side effect.
            if (mode == MODE_NORMAL) {
                setEditMode(true);
            }
            return mode == MODE_EDIT ? movementFlags : 0;
        }

        @Override
        public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.z viewHolder) {
            return 0;
        }

        /**
         * Dragging only gets flags in edit mode, where the add entry has been removed, so both
         * holders carry the read-only tag.
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.z source, RecyclerView.z target) {
            int fromPosition = source.p();
            int toPosition = target.p();
            // Read-only items can't be moved.
            if ((Boolean) source.G.getTag(IdRes.new_tab_shortcut_item_tag_is_readonly)
                    || (Boolean) target.G.getTag(IdRes.new_tab_shortcut_item_tag_is_readonly)) {
                return false;
            }

            // Adjacent swaps move the item and shift the items in between by one. For example,
            // moving 1 to 3 turns [A,B,C,D] into [A,C,D,B].
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(shortcuts, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(shortcuts, i, i - 1);
                }
            }

            adapter.G.a(fromPosition, toPosition);

            if (listener != null) {
                listener.onShortcutMoved(target.G);
            }

            return true;
        }

        @Override
        public void onSwiped(RecyclerView.z viewHolder, int direction) {
            // Swiping is not supported. Do nothing.
        }

        public ShortcutDragCallback() {
            super(15, 0);
        }
    }

    /**
     * A listener to notify the shortcuts listeners on events.
     */
    public interface ShortcutListener {
        void onShortcutClicked(String url);

        void onShortcutMoved(View itemView);

        void onModeChanged(int mode);
    }

    /**
     * Passed to listeners and used as the bind payload, so MODE_EDIT must differ from MODE_NORMAL.
     */
    public static final int MODE_NORMAL = 1;
    public static final int MODE_EDIT = 2;

    /**
     * These values are also the adapter's view types.
     */
    private static final int WHALE_RECOMMEND = 3;
    private static final int USER_BOOKMARK = 1;
    private static final int ADD_BUTTON = 2;

    // Recyclerview
    public RecyclerView shortcutsView;

    public ShortcutAdapter adapter;
    public OnClickListener deleteClickListener;
    public OnClickListener itemClickListener;

    public ShortcutListener listener;
    public ArrayList<ShortcutItem> shortcuts = new ArrayList<>();
    // The shortcuts as they were when edit mode was entered.
    public ShortcutSnapshot snapshot = new ShortcutSnapshot();

    public int mode = MODE_NORMAL;
    public FaviconLoader faviconFetcher;
    public ColorProvider themeColors;

    public boolean isTablet;
    public ShortcutManager.Observer bookmarkListener;
    public boolean finishedInflate;
    public boolean spareFlag;

    public NewTabShortcutPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Switching to the current mode does nothing, so the snapshot is not retaken.
     */
    public final void setEditMode(boolean editMode) {
        int newMode = editMode ? MODE_EDIT : MODE_NORMAL;
        if (newMode == mode) {
            return;
        }
        mode = newMode;

        if (mode == MODE_EDIT) {
            // Captured before removal, since this is the add entry's position.
            int lastIndex = shortcuts.size() - 1;
            if (addRemoveAddButton()) {
                adapter.e(lastIndex);
            }
        } else {
            if (addAddButton()) {
                adapter.d(shortcuts.size() - 1);
            }
        }

        adapter.G.a(0, shortcuts.size(), mode);

        // Save the current items.
        snapshot.items.clear();
        // The snapshot is taken after the add entry is removed, so it holds only sites. It shares
        // the item objects, so comparisons catch changes in order and membership, not in-place
        // edits.
        if (editMode) {
            snapshot.items.addAll(shortcuts);
        }

        if (listener != null) {
            listener.onModeChanged(mode);
        }
    }

    /**
     * Checks whether the shortcuts is modified and store them in database.
     */
    public void saveShortcuts() {
        boolean modified = false;
        if (mode == MODE_EDIT) {
            // A size change means an entry was deleted.
            if (snapshot.items.size() != shortcuts.size()) {
                modified = true;
            } else {
                for (int i = 0; i < shortcuts.size(); i++) {
                    ShortcutItem item = shortcuts.get(i);
                    // Recommended entries are compared by position but never written back.
                    if (item.type != USER_BOOKMARK) {
                        continue;
                    }
                    BookmarkId id = item.bookmarkId;
                    // Bookmarks with the id -1 are not compared.
                    if ((id == null || id.getId() != -1L)
                            && (!item.url.equalsIgnoreCase(snapshot.items.get(i).url)
                            || !item.title.equalsIgnoreCase(snapshot.items.get(i).title))) {
                        modified = true;
                        break;
                    }
                }
            }
        }

        if (modified) {
            ShortcutManager manager = ShortcutManager.instance;
            ArrayList<Pair<String, String>> sites = new ArrayList<>(shortcuts.size());
            for (ShortcutItem item : shortcuts) {
                if (item.type == USER_BOOKMARK) {
                    BookmarkId id = item.bookmarkId;
                    if (id != null && id.getId() == -1L) {
                        continue;
                    }
                    sites.add(Pair.create(item.title, item.url));
                }
            }

            // Replace the stored bookmarks in one batch.
            BookmarkModel.getInstance().startGroupingChanges();
            // Set for the duration of the rewrite, then cleared before notifying.
            manager.updating = true;
            for (PendingSite site : manager.shortcuts) {
                BookmarkId id = site.bookmarkId;
                if (!site.isRecommended && id != null) {
                    BookmarkModel.getInstance().deleteBookmark(id);
                }
            }
            manager.shortcuts.clear();
            manager.storeShortcuts(manager.shortcuts);
            for (Pair<String, String> site : sites) {
                PendingSite added = manager.addShortcut(site.first, site.second);
                if (added == null) {
                    continue;
                }
                manager.shortcuts.add(added);
            }
            manager.updating = false;
            BookmarkModel.getInstance().endGroupingChanges();
            manager.notifyShortcutsChanged();
        }

        setEditMode(false);
    }

    /**
     * Updates the number of columns based on the orientation and updates the layout
     * accordingly.
     */
    public void updateLayoutColumns(Configuration config) {
        // Six columns only on a phone in landscape; otherwise five. Each call installs a new
        // layout manager.
        int colCount = isTablet || config.orientation != Configuration.ORIENTATION_LANDSCAPE
                ? 5 : 6;
        GridLayoutManager manager = new GridLayoutManager(getContext(), colCount);
        shortcutsView.a(manager);
    }


    /**
     * Replaces the list with the stored sites plus a trailing add entry. The observer is
     * registered only on the first load.
     */
    public final void loadShortcuts() {
        ShortcutManager.instance.loadShortcuts(new ShortcutManager.LoadCallback() {
            @Override
            public void onLoaded(List<PendingSite> shortcuts) {
                NewTabShortcutPage.this.shortcuts.clear();
                NewTabShortcutPage.this.shortcuts.ensureCapacity(shortcuts.size() + 2);

                for (PendingSite addedPendingSite : shortcuts) {
                    NewTabShortcutPage.this.shortcuts.add(new ShortcutItem(addedPendingSite));
                }
                // Sites come first, so the add entry is last, as addAddButton and
                // addRemoveAddButton assume.
                addAddButton();

                adapter.G.b();

                if (bookmarkListener == null) {
                    bookmarkListener = new ShortcutChangeListener(this);
                    ShortcutManager.instance.observers.addObserver(bookmarkListener);
                }
            }
        });

    }

    /**
     * Returns true only if a trailing add entry was removed, so the caller knows whether to notify
     * the adapter.
     */
    private boolean addRemoveAddButton() {
        if (!shortcuts.isEmpty()
                && shortcuts.get(shortcuts.size() - 1).type == ADD_BUTTON) {
            shortcuts.remove(shortcuts.size() - 1);
            return true;
        }

        return false;
    }

    /**
     * Adds the entry only if it is not already last, so repeated calls never duplicate it. The
     * result tells the caller whether an insertion happened.
     */
    public final boolean addAddButton() {
        if (!shortcuts.isEmpty()
                && shortcuts.get(shortcuts.size() - 1).type == ADD_BUTTON) {
            return false;
        }

        shortcuts.add(new ShortcutItem(null, "", "", ADD_BUTTON));
        return true;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        themeColors = new ColorProvider(getContext());

        if (getContext() instanceof ChromeActivity) {
            isTablet = ((ChromeActivity) getContext()).isTablet();
        }

        // In a layout editor preview, stop after theme and tablet setup: no listeners, no loading,
        // no favicon fetcher.
        if (isInEditMode()) return;

        itemClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode a tap opens nothing; entries are only moved or deleted.
                if (mode == MODE_EDIT) {
                    return;
                }

                String url = (String) v.getTag(IdRes.new_tab_shortcut_item_tag_url);
                if (listener != null) {
                    listener.onShortcutClicked(url);
                }
            }
        };

        deleteClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = (String) v.getTag(IdRes.new_tab_shortcut_item_tag_url);
                // Entries with no stored url cannot be deleted. The local list is not changed
                // here.
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                ShortcutManager.instance.removeShortcut(url);
            }
        };

        shortcutsView = (RecyclerView) findViewById(IdRes.newTabShortcuts);
        updateLayoutColumns(getResources().getConfiguration());
        adapter = new ShortcutAdapter();
        shortcutsView.a(adapter);
        shortcutsView.S.a(true);
        shortcutsView.setFocusable(false);
        shortcutsView.a(new ShortcutScrollListener(this));

        ItemTouchHelperCompat touchHelper = new ItemTouchHelperCompat(new ShortcutDragCallback());
        touchHelper.attachToRecyclerView(shortcutsView);

        loadShortcuts();

        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));

        faviconFetcher = FaviconLoaderFactory.create(1);

        // Set last, so it is true only once setup has completed.
        finishedInflate = true;
    }
}

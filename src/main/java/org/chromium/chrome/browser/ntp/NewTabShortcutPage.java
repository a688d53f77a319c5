/*
 * Shows the new-tab page's shortcuts as a grid in a RecyclerView and lets the user reorder or
 * delete them in an edit mode. onFinishInflate wires the grid, adapter, drag helper and click
 * listeners, then asks the shortcut manager for the stored shortcuts and fills the shared
 * shortcuts list, which the adapter renders. A change observer, registered once, rebuilds that
 * list whenever the store reports a change. In normal mode the list ends with an add-button entry;
 * entering edit mode removes it, snapshots the list and rebinds every item with the mode as
 * payload so delete buttons appear. saveShortcuts compares the edited list with that snapshot,
 * writes user bookmarks back in one batch only when something differs, and returns to normal mode.
 */
package org.chromium.chrome.browser.ntp;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.iconloader.IconLoader;
import com.naver.whale.iconloader.IconLoaderFactory;
import com.naver.whale.shortcut.ShortcutItemView;
import com.naver.whale.shortcut.ShortcutUtils;
import com.naver.whale.shortcut.WhaleShortcutManager;
import com.naver.whale.shortcut.model.Shortcut;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;

import unnamed.ColorRes;
import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;

/**
 * The inner classes read and change the same fields: shortcuts backs the adapter, mode decides how
 * items bind and whether drags are allowed, and listener receives clicks, moves and mode changes.
 * Code that changes shortcuts must send the matching adapter notification.
 */
public class NewTabShortcutPage extends FrameLayout {
    /**
     * Used to track an item on the screen.
     */
    public static class ShortcutItem {
        public String title;
        public String url;
        public int type;
        /**
         * Only the Shortcut-based constructor assigns this; the four-argument constructor, used
         * here for the add button, leaves it null.
         */
        public BookmarkId bookmarkId = null;

        public ShortcutItem(BookmarkId bookmarkId, String title, String url, int type) {
            this.title = title;
            this.url = url;
            this.type = type;
        }

        /**
         * Read-only shortcuts become WHALE_RECOMMEND items, which can't be dragged or deleted;
         * every other shortcut becomes a USER_BOOKMARK item.
         */
        public ShortcutItem(Shortcut site) {
            this.bookmarkId = site.getBookmarkId();
            this.title = site.getText();
            this.url = site.getUrl();
            this.type = site.isReadonly() ? WHALE_RECOMMEND : USER_BOOKMARK;
            // Field initializers run before constructor bodies, so this overwrites the default of
            // true declared below.
            this.localShortcut = site.isLocalShortcut();
        }

        /** Whether the stored shortcut is in the local (not the account's) bookmarks. */
        public boolean localShortcut = true;
    }

    /**
     * Used to store the shortcuts in edit mode to compare later on.
     */
    public class ShortcutSnapshot {
        /**
         * Holds references to the same ShortcutItem objects as shortcuts, in the order they had
         * when edit mode began; saveShortcuts compares the two lists index by index.
         */
        public ArrayList<ShortcutItem> items = new ArrayList<>();
    }

    public class ShortcutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            // Counts the add-button entry too, when the list holds one.
            return shortcuts.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Distinguish between the various types.
            return shortcuts.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // The item layout (a merge) is inflated into the new-tab page's item view.
            View view = new ShortcutItemView(context, 1);
            // Both bookmark types share ItemViewHolder; the only other type here, ADD_BUTTON, gets
            // AddViewHolder.
            return viewType == WHALE_RECOMMEND || viewType == USER_BOOKMARK ? new ItemViewHolder(
                    view) : new AddViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // An empty payload list makes ItemViewHolder do a full bind.
            ShortcutItem item = shortcuts.get(position);
            ((ShortcutViewHolder) holder).bind(item, Collections.emptyList());
        }

        @Override
        public void onBindViewHolder(
                RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
            // Payloads carry the mode sent by setEditMode; ItemViewHolder skips reloading text and
            // icon when they contain MODE_EDIT.
            ShortcutItem item = shortcuts.get(position);
            ((ShortcutViewHolder) holder).bind(item, payloads);
        }

        /**
         * The constructor looks inside the delete container, so every item view must contain one.
         */
        public abstract class ShortcutViewHolder extends RecyclerView.ViewHolder {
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

        /**
         * Holder for the trailing add entry: a click opens the add-shortcut flow, the delete
         * button stays hidden, and no url or read-only tag is ever set.
         */
        public class AddViewHolder extends ShortcutViewHolder {
            public AddViewHolder(View view) {
                super(view);

                view.setTag(null);
                titleView.setText("");
                deleteContainer.setVisibility(View.INVISIBLE);
                icon.setScaleType(ImageView.ScaleType.FIT_XY);
                view.setOnClickListener(v -> ShortcutUtils.startAddShortcut(v.getContext()));
            }

            @Override
            public void bind(ShortcutItem item, List<Object> payloads) {
                // Ignores the item and payloads; the icon is always the add drawable.
                icon.setImageResource(DrawableRes.new_tab_short_cut_add_drawable);
            }
        }

        /**
         * Both listeners are created in onFinishInflate before the adapter exists, so holders
         * never receive null listeners.
         */
        public class ItemViewHolder extends ShortcutViewHolder {
            public ItemViewHolder(View view) {
                super(view);

                view.setOnClickListener(itemClickListener);
                deleteContainer.setOnClickListener(deleteClickListener);
            }

            @Override
            public void bind(ShortcutItem item, List<Object> payloads) {
                // Entering edit mode sends MODE_EDIT (2), so url, title and icon stay and only the
                // parts below update. Leaving sends MODE_NORMAL (1), so everything rebinds, as
                // with an empty payload list.
                if (!payloads.contains(MODE_EDIT)) {
                    itemView.setTag(IdRes.new_tab_shortcut_item_tag_url, item.url);
                    titleView.setText(item.title);
                    faviconFetcher.loadIcon(item.url, icon);

                    // Keep track of the url because it is used to delete the bookmark on request.
                    deleteContainer.setTag(IdRes.new_tab_shortcut_item_tag_url, item.url);
                }

                // Set on every bind; ShortcutDragCallback reads this tag to refuse dragging
                // recommended items or dropping onto them.
                boolean is_readonly = item.type == WHALE_RECOMMEND;
                itemView.setTag(IdRes.new_tab_shortcut_item_tag_is_readonly, is_readonly);

                // Example: a USER_BOOKMARK in edit mode shows its delete button, a WHALE_RECOMMEND
                // never does, and no item shows one in normal mode.
                boolean isDeletable = (mode == MODE_EDIT && !is_readonly);
                deleteContainer.setVisibility(isDeletable ? View.VISIBLE : View.INVISIBLE);

                // The default theme has its own title color; otherwise the page's night mode picks
                // the dark color and day mode the bright one.
                boolean whaleLogo = WhaleThemeManager.getInstance().isDefaultThemeSelected();
                boolean brightTheme = !WhaleThemeManager.getInstance().isNightModeForNtp();
                titleView.setTextColor(
                        whaleLogo
                                ? themeColors.getColor(
                                ColorRes.new_tab_whale_logo_short_cut_item_title)
                                : (brightTheme
                                ? themeColors.getColor(
                                ColorRes.new_tab_bright_theme_short_cut_item_title)
                                : themeColors.getColor(
                                        ColorRes.new_tab_dark_theme_short_cut_item_title)));
                WhaleThemeManager.applyTextShadow(titleView);

                // Edit mode drops the pressed-state background, matching itemClickListener
                // ignoring taps then; normal mode restores the theme's selectableItemBackground.
                if (mode == MODE_EDIT) {
                    itemView.setBackgroundResource(0);
                } else {
                    TypedArray a = getContext().obtainStyledAttributes(
                            new int[]{android.R.attr.selectableItemBackground});
                    itemView.setBackgroundResource(a.getResourceId(0, 0));
                    // The TypedArray must be recycled once the resource id has been read.
                    a.recycle();
                }
            }
        }
    }

    /**
     * Long-press dragging is enabled here, so a long press starts a drag.
     */
    public class ShortcutDragCallback extends ItemTouchHelper.SimpleCallback {
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // AddViewHolder never gets the read-only tag, so the instanceof test must come first;
            // otherwise the Boolean cast would unbox null.
            if (viewHolder instanceof ShortcutAdapter.AddViewHolder
                    || (Boolean) viewHolder.itemView.getTag(IdRes.new_tab_shortcut_item_tag_is_readonly)) {
                return 0;
            }

            // Pressing a user shortcut long enough to start a drag switches the page to edit mode
            // here; setEditMode updates mode, so the line below then returns the drag flags.
            if (mode == MODE_NORMAL) {
                setEditMode(true);
            }
            return mode == MODE_EDIT ? super.getMovementFlags(recyclerView, viewHolder) : 0;
        }

        @Override
        public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // No swipe directions, matching the zero swipe flags passed to the constructor.
            return 0;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
                RecyclerView.ViewHolder target) {
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // Read-only items can't be moved.
            if ((Boolean) source.itemView.getTag(IdRes.new_tab_shortcut_item_tag_is_readonly)
                    || (Boolean) target.itemView.getTag(IdRes.new_tab_shortcut_item_tag_is_readonly)) {
                return false;
            }

            // Adjacent swaps keep the list in step with notifyItemMoved: moving from 1 to 4 swaps
            // (1,2), (2,3), (3,4), leaving the moved item at 4 and the old items 2 to 4 at 1 to 3.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(shortcuts, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(shortcuts, i, i - 1);
                }
            }

            // The items themselves don't change, so bound views keep their url and read-only tags.
            adapter.notifyItemMoved(fromPosition, toPosition);

            if (listener != null) {
                listener.onShortcutMoved(target.itemView);
            }

            // Returning true tells ItemTouchHelper the move was applied.
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // Swiping is not supported. Do nothing.
        }

        public ShortcutDragCallback() {
            // 15 combines UP, DOWN, LEFT and RIGHT as drag directions; 0 disables swiping.
            super(15, 0);
        }
    }

    /** While the user drags the grid, the page that holds it does not take the touches over. */
    public static class ShortcutScrollListener extends RecyclerView.OnScrollListener {
        private final NewTabShortcutPage mPage;

        public ShortcutScrollListener(NewTabShortcutPage page) {
            mPage = page;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Claims touches for the grid only while the state is dragging, and releases them for
            // idle or settling.
            ViewParent parent = mPage.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(
                        newState == RecyclerView.SCROLL_STATE_DRAGGING);
            }
        }
    }

    /** Once the page is set up, a layout after the screen turned sets the grid's columns. */
    public static class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private final NewTabShortcutPage mPage;
        private int mOrientation;

        public LayoutListener(NewTabShortcutPage page) {
            mPage = page;
            // Recording the starting orientation keeps the first layouts from rebuilding the grid.
            mOrientation = page.getResources().getConfiguration().orientation;
        }

        @Override
        public void onGlobalLayout() {
            // finishedInflate is set last in onFinishInflate, after shortcutsView has its layout
            // manager.
            if (!mPage.finishedInflate) return;
            Configuration config = mPage.getResources().getConfiguration();
            // This runs on every layout pass, so only an actual orientation change goes on to
            // rebuild the grid.
            if (config.orientation == mOrientation) return;
            mOrientation = config.orientation;
            mPage.updateLayoutColumns(config);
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
     * Mode values are also sent as adapter payloads; they share numbers with the item types below,
     * so keep the two sets apart.
     */
    public static final int MODE_NORMAL = 1;
    public static final int MODE_EDIT = 2;

    /**
     * Item types, also returned as RecyclerView view types.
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
    /**
     * Adapter's backing list; outside edit mode it normally ends with the add-button entry, in
     * edit mode it has none.
     */
    public ArrayList<ShortcutItem> shortcuts = new ArrayList<>();
    // The shortcuts as they were when edit mode was entered.
    public ShortcutSnapshot snapshot = new ShortcutSnapshot();

    public int mode = MODE_NORMAL;
    public IconLoader faviconFetcher;
    /**
     * Context used to resolve title colors; onFinishInflate sets it to the view's own context.
     */
    public Context themeColors;

    public boolean isTablet;
    public WhaleShortcutManager.ShortcutChangeObserver bookmarkListener;
    public boolean finishedInflate;
    public boolean spareFlag;

    public NewTabShortcutPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns early when the mode is unchanged, so repeated calls, such as from getMovementFlags,
     * send no extra notifications or listener calls.
     */
    public final void setEditMode(boolean editMode) {
        int newMode = editMode ? MODE_EDIT : MODE_NORMAL;
        if (newMode == mode) {
            return;
        }
        mode = newMode;

        if (mode == MODE_EDIT) {
            // Read before removal so it is the add button's index: four shortcuts plus the button
            // give 4, and notifyItemRemoved(4) leaves four items.
            int lastIndex = shortcuts.size() - 1;
            if (addRemoveAddButton()) {
                adapter.notifyItemRemoved(lastIndex);
            }
        } else {
            // The button is appended, so its index is the new size minus one.
            if (addAddButton()) {
                adapter.notifyItemInserted(shortcuts.size() - 1);
            }
        }

        // The mode payload lets ItemViewHolder update only delete visibility, colors and
        // background when entering edit mode.
        adapter.notifyItemRangeChanged(0, shortcuts.size(), mode);

        // Save the current items.
        snapshot.items.clear();
        // Only entering edit mode keeps a snapshot; leaving leaves it empty.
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
        // Outside edit mode nothing is compared or written, and setEditMode(false) below does
        // nothing.
        boolean modified = false;
        if (mode == MODE_EDIT) {
            // A different count counts as a change, for example when a reload from the store
            // during edit mode changed the list.
            if (snapshot.items.size() != shortcuts.size()) {
                modified = true;
            } else {
                // Position-by-position comparison turns a reorder into a url or title mismatch:
                // snapshot [A, B] against [B, A] differs at index 0.
                for (int i = 0; i < shortcuts.size(); i++) {
                    ShortcutItem item = shortcuts.get(i);
                    if (item.type != USER_BOOKMARK) {
                        continue;
                    }
                    // Url and title are compared ignoring case, so a change only in letter case is
                    // not detected.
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
            // Splits user bookmarks into local and account lists by localShortcut, keeping the
            // current order; read-only items, the add button and bookmarks with id -1 are left
            // out.
            ArrayList<Pair<String, String>> sites = new ArrayList<>(shortcuts.size());
            ArrayList<Pair<String, String>> accountSites = new ArrayList<>();
            for (ShortcutItem item : shortcuts) {
                if (item.type == USER_BOOKMARK) {
                    BookmarkId id = item.bookmarkId;
                    if (id != null && id.getId() == -1L) {
                        continue;
                    }
                    (item.localShortcut ? sites : accountSites)
                            .add(Pair.create(item.title, item.url));
                }
            }

            // Replace the stored bookmarks in one batch; the manager tells its observers.
            WhaleShortcutManager.getInstance().replaceAllShortcuts(sites, accountSites);
        }

        // Leaves edit mode whether or not anything was written.
        setEditMode(false);
    }

    /**
     * Updates the number of columns based on the orientation and updates the layout
     * accordingly.
     */
    public void updateLayoutColumns(Configuration config) {
        // Six columns only on a phone in landscape, unless the theme settings fix them at five;
        // otherwise five. Each call installs a new layout manager.
        int colCount = isTablet || config.orientation != Configuration.ORIENTATION_LANDSCAPE
                || WhalePreferenceManager.getInstance().preferences.getBoolean(
                        "whale_using_ntp_favorites_fixed_5_columns", false)
                ? 5 : 6;
        // Installing a new manager makes the grid lay its items out again with the new column
        // count.
        GridLayoutManager manager = new GridLayoutManager(getContext(), colCount);
        shortcutsView.setLayoutManager(manager);
    }


    public final void loadShortcuts() {
        WhaleShortcutManager.getInstance().requestShortcuts(
                new WhaleShortcutManager.ShortcutResultObserver() {
            @Override
            public void onShortcutsLoaded(List<Shortcut> shortcuts) {
                // Rebuilds from scratch, dropping the add button and any unsaved edit-mode order.
                NewTabShortcutPage.this.shortcuts.clear();
                // The spare slots leave room for the add button.
                NewTabShortcutPage.this.shortcuts.ensureCapacity(shortcuts.size() + 2);

                for (Shortcut addedPendingSite : shortcuts) {
                    NewTabShortcutPage.this.shortcuts.add(new ShortcutItem(addedPendingSite));
                }
                // In edit mode no add button is appended, keeping the edit-mode list free of it.
                if (mode != MODE_EDIT) {
                    addAddButton();
                }

                adapter.notifyDataSetChanged();

                // The null check registers the observer once, so later reloads, including those it
                // triggers, add no further observers.
                if (bookmarkListener == null) {
                    // A change in the stored shortcuts shows the new list.
                    bookmarkListener = new WhaleShortcutManager.ShortcutChangeObserver() {
                        @Override
                        public void onShortcutsChanged(List<Shortcut> allShortcuts) {
                            // Each change hands the store's full list to onShortcutsLoaded, which
                            // rebuilds shortcuts and refreshes the grid.
                            onShortcutsLoaded(allShortcuts);
                        }

                        // A site removed or edited one at a time (the store tells these apart
                        // from a reload) shows too.
                        @Override
                        public void onShortcutRemoved(String url) {
                            onShortcutsLoaded(WhaleShortcutManager.getInstance().getShortcuts());
                        }

                        @Override
                        public void onShortcutUpdated(BookmarkItem shortcut) {
                            onShortcutsLoaded(WhaleShortcutManager.getInstance().getShortcuts());
                        }
                    };
                    WhaleShortcutManager.getInstance().addChangeObserver(bookmarkListener);
                }
            }
        });

    }

    /**
     * Reports whether it removed the trailing add button, so the caller sends notifyItemRemoved
     * only after a real removal.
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
     * Appends the button unless it is already last, so an empty list gets one; returns true only
     * when it appended, for the caller's notifyItemInserted.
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

        themeColors = getContext();

        if (getContext() instanceof ChromeActivity) {
            // Outside a ChromeActivity isTablet stays false, which allows six columns in
            // landscape.
            isTablet = ((ChromeActivity) getContext()).isTablet();
        }

        // In a layout-editor preview nothing further is wired or loaded.
        if (isInEditMode()) return;

        itemClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored in edit mode, so dragging or deleting can't open a shortcut.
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
                // The url comes from the delete container's tag set during bind; a null or empty
                // url does nothing.
                String url = (String) v.getTag(IdRes.new_tab_shortcut_item_tag_url);
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                // Only the store changes here; the grid follows when the change observer
                // registered in loadShortcuts rebuilds the list.
                WhaleShortcutManager.getInstance().removeShortcutByUrl(url);
            }
        };

        shortcutsView = (RecyclerView) findViewById(IdRes.newTabShortcuts);
        // Must come after shortcutsView is found and before the line below, which reads the layout
        // manager this installs.
        updateLayoutColumns(getResources().getConfiguration());
        // The adapter is attached before loadShortcuts, whose callback notifies it.
        adapter = new ShortcutAdapter();
        shortcutsView.setAdapter(adapter);
        shortcutsView.getLayoutManager().setItemPrefetchEnabled(true);
        shortcutsView.setFocusable(false);
        shortcutsView.addOnScrollListener(new ShortcutScrollListener(this));

        // The attached helper enables long-press dragging, which also enters edit mode.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ShortcutDragCallback());
        touchHelper.attachToRecyclerView(shortcutsView);

        loadShortcuts();

        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));

        // ItemViewHolder.bind loads every favicon through this loader.
        faviconFetcher = IconLoaderFactory.createLoader(IconLoaderFactory.LOADER_TYPE.NTP_SHORTCUT_PAGE);

        // Set last, so LayoutListener acts only once setup is complete.
        finishedInflate = true;
    }
}

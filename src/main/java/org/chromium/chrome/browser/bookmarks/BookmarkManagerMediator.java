/*
 * Manages a bookmark list that is driven by a stack of UI states. It turns the state on top of the
 * stack into rows of a shared ModelList, and it reacts to bookmark model, selection, preference,
 * subscription and drag events by rebuilding or patching those rows. pushState and applyUiState
 * are the hub: each push applies the stack rules, rebuilds rows through the query handler or the
 * folder observer, and then notifies every BookmarkUiObserver. Most model events do not rebuild at
 * once; they post pendingRefreshRunnable, which later calls applyTopState. Setup happens in two
 * steps: the constructor pushes a loading state and waits for the model, then onAttached registers
 * observers, replays any pending URL and runs initializeView. Drag reorders and move up/down write
 * the displayed order back into the model, splitting rows between account and local parents when
 * account folders are active.
 */
package org.chromium.chrome.browser.bookmarks;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.annotations.Whale;
import com.naver.whale.bookmarks.BookmarkMorePopup;
import com.naver.whale.bookmarks.delegate.MainUiDelegate;
import com.naver.whale.instantpanel.SwipeClosable;
import com.naver.whale.log.WLog;
import com.naver.whale.widget.DarkablePopupMenu;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.Stack;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.chromium.base.Callback;
import org.chromium.base.CallbackController;
import org.chromium.base.ObserverList;
import org.chromium.base.metrics.RecordUserAction;
import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.bookmarks.bar.BookmarkBarUtils;
import org.chromium.chrome.browser.flags.ChromeFeatureList;
import org.chromium.chrome.browser.partnerbookmarks.PartnerBookmarksReader;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.price_tracking.PriceDropNotificationManager;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.sync.ui.bookmark_batch_upload_card.BookmarkBatchUploadCardCoordinator;
import org.chromium.chrome.browser.tab.CurrentTabObserver;
import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.chrome.browser.ui.native_page.BasicNativePage;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;
import org.chromium.components.browser_ui.widget.BrowserUiListMenuUtils;
import org.chromium.components.browser_ui.widget.dragreorder.DragReorderableRecyclerViewAdapter;
import org.chromium.components.browser_ui.widget.dragreorder.DragStateDelegate;
import org.chromium.components.browser_ui.widget.selectable_list.SelectableListLayout;
import org.chromium.components.browser_ui.widget.selectable_list.SelectableListToolbar;
import org.chromium.components.browser_ui.widget.selectable_list.SelectionDelegate;
import org.chromium.components.commerce.core.CommerceFeatureUtils;
import org.chromium.components.commerce.core.CommerceSubscription;
import org.chromium.components.commerce.core.ShoppingService;
import org.chromium.components.commerce.core.SubscriptionsObserver;
import org.chromium.components.power_bookmarks.PowerBookmarkMeta;
import org.chromium.components.power_bookmarks.PowerBookmarkType;
import org.chromium.ui.accessibility.AccessibilityState;
import org.chromium.ui.listmenu.ListMenu;
import org.chromium.ui.listmenu.ListMenuDelegate;
import org.chromium.ui.listmenu.ListMenuItemProperties;
import org.chromium.ui.modaldialog.ModalDialogManager;
import org.chromium.ui.modelutil.MVCListAdapter;
import org.chromium.ui.modelutil.PropertyModel;

class BookmarkManagerMediator implements BookmarkDelegate, PartnerBookmarksReader.FaviconUpdateObserver {
    public static final int VIEW_TYPE_ITEM = 1;
    public static final int VIEW_TYPE_HEADER = 0;
    /**
     * When true, the constructor skips scheduleInitialization, so the list stays in its first
     * state until reinitialize is called. It is set through setPreventLoading.
     */
    public static boolean sPreventLoading;
    /**
     * Holds a URL that onUrlNavigated received before the model finished loading. onAttached
     * pushes a state built from it when it is non-empty.
     */
    public String pendingUrl;
    public final RecyclerView recyclerView;
    public final BookmarkModel bookmarkModel;
    public final MVCListAdapter.ModelList modelList;
    public final Context context;
    /**
     * Set by initializeView so that a toolbar coordinator handed in later through
     * setToolbarCoordinator still receives onBookmarkModelLoaded. The two calls may therefore
     * arrive in either order.
     */
    @Whale
    public boolean toolbarInitialized;

    public final SelectableListLayout<BookmarkId> selectableListLayout;
    public final DragReorderableRecyclerViewAdapter dragReorderableRecyclerViewAdapter;
    /**
     * True only while dragListener runs onDragReorder. onChanged reads it, so the model changes
     * written by the reorder itself do not post a refresh of the rows being dragged.
     */
    public boolean isDragActive;
    public final ImprovedBookmarkRowCoordinator rowCoordinator;

    public final ObservableSupplierImpl<Boolean> backPressStateSupplier;
    public final SnackbarManager snackbarManager;
    /**
     * Records whether any price-tracked bookmark exists, as reported by refreshPriceTrackingState.
     * updateShoppingFilterState combines it with the folder kind to decide whether the shopping
     * chip is shown.
     */
    public boolean shoppingFilterAvailable;
    /**
     * Local copy of the selection delegate's mode. selectionObserver keeps it in sync, and
     * createBookmarkItem copies it into SELECTION_ACTIVE on every new row.
     */
    public boolean selectionEnabled;

    public final BooleanSupplier canShowSigninPromo;

    /**
     * The constructor creates exactly one of promoHeader and batchUploadCardCoordinator, chosen by
     * a feature flag. This field is null whenever the batch upload card path is taken.
     */
    @Nullable
    public final BookmarkPromoHeader promoHeader;

    public final boolean isDialogUi;
    public final Runnable hideKeyboardRunnable;
    /**
     * Id of the row that highlightBookmark marked IS_HIGHLIGHTED. createListItem reapplies the
     * flag to rebuilt rows, and clearHighlight resets it at the start of almost every list change.
     */
    public BookmarkId highlightedBookmarkId;

    /**
     * Model listener. Most events post pendingRefreshRunnable instead of rebuilding right away;
     * onChildChanged patches a single row in place when it can.
     */
    public final BookmarkModelObserver bookmarkObserver = new BookmarkModelObserver() {
        @Override
        public void onModelLoaded() {
            // Drops any highlight and, unless selection mode is on, schedules a rebuild of the top
            // state.
            clearHighlight();

            if (!selectionEnabled) {
                pendingRefreshRunnable.post();
            }
        }

        @Override
        public void onItemRemoved(BookmarkItem item) {
            clearHighlight();

            BookmarkId id = item.getId();

            // If a removed bookmark no longer has a row but is still selected, it is deselected
            // here. This keeps the selection from holding an id with no row.
            if (findItemPosition(id) == -1 && selectionDelegate.isItemSelected(id)) {
                selectionDelegate.toggleSelectionForItem(id);
            }

            if (getState() == 2 && Objects.equals(id, getCurrentFolder())) {
                pendingRefreshRunnable.post();
            } else {
                pendingRefreshRunnable.post();
            }
        }

        @Override
        @Whale
        public void onChildAdded(BookmarkItem parent, int index) {
            // Refreshes the toolbar's view of the selection. In mode 2 it also rebuilds the folder
            // immediately instead of going through the pending refresh.
            toolbarCoordinator.updateSelection(selectionDelegate.getSelectedItemsAsList());
            if (getState() == 2) {
                applyTopState();
            }
        }

        @Override
        public void onChanged(BookmarkItem node) {
            // Skipped during a drag. onDragReorder writes the new order into the model, and a
            // rebuild posted from that write would replace the rows that are being dragged.
            if (!isDragActive) {
                pendingRefreshRunnable.post();
            }
        }

        @Override
        @Whale
        public void onMoved(BookmarkItem oldParent, int oldIndex, BookmarkItem newParent, int newIndex) {
            // A move can change any shown folder's contents, so the highlight is dropped and a
            // full rebuild is scheduled.
            clearHighlight();

            pendingRefreshRunnable.post();
        }

        @Override
        public void onChildChanged(
                BookmarkItem parent, int oldIndex, BookmarkItem node, boolean isDoingExtensiveChanges) {
            clearHighlight();

            BookmarkId id = node.getId();

            // In mode 2, if the changed node is the folder on screen, the view leaves it: a
            // top-level folder falls back to the default folder, and any other folder goes to its
            // parent. Otherwise the node's row is removed in place. For example, a node at
            // position 4 is removed, range markers are recomputed over the shorter list, and its
            // selection is dropped.
            if (getState() == 2) {
                if (Objects.equals(id, getCurrentFolder())) {

                    if (bookmarkModel.getTopLevelFolderIds().contains(id)) {
                        navigateToFolder(bookmarkModel.getDefaultFolderId());
                    } else {
                        navigateToFolder(parent.getId());
                    }
                } else {
                    int position = findItemPosition(id);
                    // When the node has no row, a full rebuild is scheduled instead of a targeted
                    // removal.
                    if (position == -1) {
                        pendingRefreshRunnable.post();
                    } else {
                        modelList.removeAt(position);
                        updateRangeMarkers();
                        if (selectionDelegate.isItemSelected(id)) {
                            selectionDelegate.toggleSelectionForItem(id);
                        }

                        if (batchUploadCardCoordinator != null) {
                            batchUploadCardCoordinator.updateVisibility();
                        }
                    }
                }
            } else if (getState() == 3) {
                // In mode 3 any change may alter the result set, so the search is run again
                // through the pending refresh.
                pendingRefreshRunnable.post();
            }

            // Runs in every mode, so the toolbar reflects any deselection made above.
            toolbarCoordinator.updateSelection(selectionDelegate.getSelectedItemsAsList());
        }
    };

    /**
     * Overrides push and pop so that every change through them recomputes back-press handling via
     * updateBackPressState. clear() is not overridden, so clearStateStack does not update the
     * supplier.
     */
    public final Stack<BookmarkUiState> stateStack =
            new Stack<BookmarkUiState>() {
                @Override
                public synchronized BookmarkUiState pop() {
                    BookmarkUiState state = super.pop();
                    updateBackPressState();
                    return state;
                }

                @Override
                public BookmarkUiState push(BookmarkUiState state) {
                    BookmarkUiState returnedState = super.push(state);
                    updateBackPressState();
                    return returnedState;
                }
            };

    /**
     * Its posted work ends in applyTopState. The callback is wrapped by
     * callbackController.makeCancelable, so refreshes posted after destroy() do nothing.
     */
    public final PendingRunnable pendingRefreshRunnable;

    /**
     * Closed by onBookmarkSelected after a bookmark is opened, and used by the edit context action
     * to open a folder. It stays null until setMainUiDelegate is called.
     */
    @Whale
    public MainUiDelegate mainUiDelegate;
    public final Profile profile;

    /**
     * The mediator's own UI observer, registered in onAttached. Its onFolderChanged is what turns
     * a folder state into rows.
     */
    public final BookmarkUiObserver uiObserver =
            new BookmarkUiObserver() {
                @Override
                public void onFolderChanged(BookmarkId folder) {
                    clearHighlight();

                    // Collects the entries for the folder on screen. When account folders are
                    // active, the matching account and local folders are listed together with the
                    // account entries first. For a local folder, the account counterpart is added
                    // before it; for an account folder, the local counterpart is added after it.
                    // For example, the local mobile folder shows the account mobile entries
                    // followed by the local mobile entries.
                    List<BookmarkListEntry> bookmarks = new ArrayList<>();
                    if (getCurrentFolder() != null) {
                        if (getModel().areAccountBookmarkFoldersActive()) {
                            // Here partnerBookmarks holds the local favorites folder id and
                            // partner holds the account favorites folder id. Both are null-checked
                            // before the favorites branches use them.
                            BookmarkId partnerBookmarks = getModel().getLocalFavoritesFolderId();
                            BookmarkId partner = getModel().getAccountFavoritesFolderId();
                            if (getCurrentFolder().equals(getModel().getLocalMobileFolderId())) {

                                bookmarks.addAll(bookmarkQueryHandler.buildBookmarkListForParent(
                                        getModel().getAccountMobileFolderId(), activeFilters));
                            } else if (getCurrentFolder().equals(getModel().getLocalDesktopFolderId())) {

                                bookmarks.addAll(bookmarkQueryHandler.buildBookmarkListForParent(
                                        getModel().getAccountDesktopFolderId(), activeFilters));
                            } else if (getCurrentFolder().equals(getModel().getLocalOtherFolderId())) {

                                bookmarks.addAll(bookmarkQueryHandler.buildBookmarkListForParent(
                                        getModel().getAccountOtherFolderId(), activeFilters));
                            } else if (partnerBookmarks != null && getCurrentFolder().equals(partnerBookmarks)
                                    && partner != null) {

                                bookmarks.addAll(bookmarkQueryHandler.buildBookmarkListForParent(partner, activeFilters));
                            }

                            bookmarks.addAll(bookmarkQueryHandler.buildBookmarkListForParent(
                                    getCurrentFolder(), activeFilters));

                            if (getCurrentFolder().equals(getModel().getAccountMobileFolderId())) {

                                bookmarks.addAll(bookmarkQueryHandler.buildBookmarkListForParent(
                                        getModel().getLocalMobileFolderId(), activeFilters));
                            } else if (getCurrentFolder().equals(getModel().getAccountDesktopFolderId())) {

                                bookmarks.addAll(bookmarkQueryHandler.buildBookmarkListForParent(
                                        getModel().getLocalDesktopFolderId(), activeFilters));
                            } else if (getCurrentFolder().equals(getModel().getAccountOtherFolderId())) {

                                bookmarks.addAll(bookmarkQueryHandler.buildBookmarkListForParent(
                                        getModel().getLocalOtherFolderId(), activeFilters));
                            } else if (partner != null && getCurrentFolder().equals(partner)
                                    && partnerBookmarks != null) {

                                bookmarks.addAll(bookmarkQueryHandler.buildBookmarkListForParent(
                                        partnerBookmarks, activeFilters));
                            }
                        } else {
                            // Without account folders, only the current folder's own entries are
                            // listed.
                            bookmarks.addAll(bookmarkQueryHandler.buildBookmarkListForParent(
                                    getCurrentFolder(), activeFilters));
                        }
                    }
                    // replaceEntries patches the shared ModelList row by row rather than swapping
                    // in a new list.
                    replaceEntries(bookmarks);

                    if (toolbarCoordinator != null) {
                        // The edit button is enabled only for a non-empty folder that is not a
                        // favorites folder. setToolbarCoordinator applies the same rule when the
                        // toolbar arrives later.
                        boolean isRootFolder = getModel().isFavoritesFolder(getCurrentFolder());
                        toolbarCoordinator.setEditButtonEnabled(!bookmarks.isEmpty() && !isRootFolder);
                    }

                    updateEmptyState();

                    onSearchTextChanged("");

                    resetSearchFocus();
                }

                @Whale
                public final void updateEmptyState() {
                    getSelectableListLayout().setEmptyStateImageRes(R.drawable.empty_bookmark);

                    BookmarkId partnerBookmarks = getCurrentFolder();
                    if (partnerBookmarks != null && getModel().isFavoritesFolder(partnerBookmarks)) {
                        getSelectableListLayout().setEmptyStateViewText(R.string.whale_bookmark_favorites_title,
                                context.getText(R.string.whale_bookmark_favorites_desc));
                        return;
                    }
                    getSelectableListLayout().setEmptyStateViewText(R.string.whale_bookmark_empty,
                            context.getString(R.string.whale_bookmark_empty_desc));
                }

                @Override
                public void onDestroy() {
                    // Unregisters the mediator's own observers and destroys the promo header when
                    // one exists. destroy() calls this for every registered UI observer.
                    removeUiObserver(uiObserver);
                    getSelectionDelegate().removeObserver(selectionObserver);
                    if (promoHeader != null) {
                        promoHeader.destroy();
                    }
                }
            };

    public final SelectionDelegate.SelectionObserver<BookmarkId> selectionObserver =
            new SelectionDelegate.SelectionObserver<BookmarkId>() {
                @Override
                public void onSelectionChanged(List<BookmarkId> selectedBookmarks) {
                    clearHighlight();

                    // Rows are rewritten only when the mode flips. Single-item changes inside
                    // selection mode update their own row through updateItemSelection.
                    if (selectionEnabled != selectionDelegate.isSelectionEnabled()) {
                        setSelectionMode(selectionDelegate.isSelectionEnabled());
                    }
                }
            };

    public final BookmarkOpener bookmarkOpener;
    public final SelectionDelegate<BookmarkId> selectionDelegate;
    /**
     * Marks the drag as active around onDragReorder. The finally block clears the flag even if
     * persisting the order throws, so onChanged does not stay muted.
     */
    public final DragReorderableRecyclerViewAdapter.DragListener dragListener =
            () -> {

                this.isDragActive = true;
                try {
                    onDragReorder();
                } finally {
                    this.isDragActive = false;
                }
            };
    public final DragReorderableRecyclerViewAdapter.DraggabilityProvider draggabilityProvider =
            new DragReorderableRecyclerViewAdapter.DraggabilityProvider() {
                @Override
                public boolean isDraggable(PropertyModel item) {
                    return isDraggableEntry(item);
                }

                // A row is draggable only when its bookmark item reports isReorderable. Neither
                // the entry nor the item is null-checked here, so the row must carry a bookmark
                // entry.
                @Override
                public boolean isDraggableEntry(PropertyModel item) {
                    BookmarkListEntry entry = item.get(BookmarkManagerProperties.BOOKMARK_LIST_ENTRY);
                    BookmarkItem bookmarkItem = entry.getBookmarkItem();
                    return bookmarkItem.isReorderable();
                }
            };

    public final BookmarkManagerOpener bookmarkManagerOpener;

    public final BookmarkUiPrefs bookmarkUiPrefs;

    public final BookmarkUiPrefs.Observer uiPrefsObserver =
            new BookmarkUiPrefs.Observer() {
                // A display or sort change rebuilds the top state so the rows follow the new
                // preference. When accessibility is on, the new value is then announced.
                @Override
                public void onDisplayPrefChanged(int newDisplayStyle) {
                    applyTopState();

                    if (AccessibilityState.isAccessibilityEnabled()) {
                        recyclerView.announceForAccessibility(
                                bookmarkUiPrefs.getDisplayPrefAccessibilityString(context, newDisplayStyle));
                    }
                }

                @Override
                public void onSortOrderChanged(int newSortOrder) {
                    applyTopState();

                    if (AccessibilityState.isAccessibilityEnabled()) {
                        recyclerView.announceForAccessibility(
                                bookmarkUiPrefs.getSortOrderAccessibilityString(context, newSortOrder));
                    }
                }
            };

    public final BookmarkImageFetcher bookmarkImageFetcher;

    public final BookmarkQueryHandler bookmarkQueryHandler;

    public final ShoppingService shoppingService;

    /**
     * Refreshes only when the list currently shows at least one item with shopping specifics.
     * Subscription changes therefore do not rebuild a list that has no such row.
     */
    public final SubscriptionsObserver subscriptionObserver =
            new SubscriptionsObserver() {
                @Override
                public void onSubscribed(CommerceSubscription subscription, boolean succeeded) {
                    if (hasPriceTrackingItem(modelList)) {

                        pendingRefreshRunnable.post();
                    }
                }

                @Override
                public void onUnsubscribed(CommerceSubscription subscription, boolean succeeded) {
                    if (hasPriceTrackingItem(modelList)) {

                        pendingRefreshRunnable.post();
                    }
                }

                private boolean hasPriceTrackingItem(MVCListAdapter.ModelList list) {
                    for (MVCListAdapter.ListItem item : list) {
                        if (isPriceTrackingItem(item)) return true;
                    }
                    return false;
                }

                private boolean isPriceTrackingItem(MVCListAdapter.ListItem item) {
                    // A row counts only if it has a non-null list entry whose power bookmark meta
                    // has shopping specifics. Rows without the key, or with a null meta, return
                    // false.
                    if (item.model.containsKey(BookmarkManagerProperties.BOOKMARK_LIST_ENTRY)
                            && item.model.get(BookmarkManagerProperties.BOOKMARK_LIST_ENTRY) != null) {
                        PowerBookmarkMeta meta =
                                item.model.get(BookmarkManagerProperties.BOOKMARK_LIST_ENTRY).getPowerBookmarkMeta();
                        if (meta == null) return false;
                        return meta.hasShoppingSpecifics();
                    }
                    return false;
                }
            };

    /**
     * Every applyUiState notifies all of these observers. addUiObserver also notifies a newly
     * added observer once with the current state.
     */
    public final ObserverList<BookmarkUiObserver> uiObservers = new ObserverList<>();

    @Whale
    public BookmarkToolbarCoordinator toolbarCoordinator;

    /**
     * Set first thing in destroy. After that, handleBackPress returns false and
     * updateBackPressState publishes false.
     */
    public boolean isDestroyed;

    public BasicNativePage nativePage;

    /**
     * Set by markPendingRefresh and consumed by onPendingRefresh, which rebuilds the top state
     * once and then clears the flag.
     */
    public boolean pendingRefresh;

    public final BookmarkDragStateDelegate dragStateDelegate = new BookmarkDragStateDelegate();

    /**
     * Answers drag questions for the list adapter. setBookmarkDelegate must run before either
     * getter, because both read the fields it sets; onAttached calls it first for that reason.
     */
    public class BookmarkDragStateDelegate implements DragStateDelegate {
        public BookmarkDelegate delegate;
        public SelectionDelegate<BookmarkId> selectionDelegate;

        public BookmarkDragStateDelegate() {
        }

        public void setBookmarkDelegate(BookmarkDelegate delegate) {
            this.delegate = delegate;
            this.selectionDelegate = delegate.getSelectionDelegate();
        }

        @Override
        public boolean getDragActive() {
            // A drag is active only when dragging is enabled and selection mode is on.
            return getDragEnabled() && selectionDelegate.isSelectionEnabled();
        }

        @Override
        public boolean getDragEnabled() {
            // Dragging is enabled only when touch exploration is off, the state is mode 2, the
            // sort order is 5, and no filter is active. Every call re-reads these values, so
            // preference and filter changes take effect on the next check.
            return !AccessibilityState.isTouchExplorationEnabled()
                    && delegate.getState() == 2
                    && bookmarkUiPrefs.getSortOrder() == 5
                    && activeFilters.isEmpty();
        }
    }

    /**
     * Filters passed to the query handler for both folder and search lists. A non-empty set also
     * disables dragging and the move up/down menu entries.
     */
    public final Set<PowerBookmarkType> activeFilters = new HashSet<>();
    /**
     * destroy() destroys this controller, which cancels every callback made through it, including
     * the pending refresh.
     */
    public final CallbackController callbackController = new CallbackController();
    public final PriceDropNotificationManager priceDropNotificationManager;

    @Nullable
    public BookmarkBatchUploadCardCoordinator batchUploadCardCoordinator;

    public final BookmarkUndoController bookmarkUndoController;
    /**
     * Allows closing by swipe only when selection mode is off and the list is scrolled to its top.
     * Like several methods here, it casts selectableListLayout to BookmarkListLayout, so the
     * layout passed in must be of that type.
     */
    @Whale
    public SwipeClosable swipeClosable =
            new SwipeClosable() {
                @Override
                public boolean canCloseOnSwipe() {
                    if (!selectionDelegate.isSelectionEnabled()) {
                        return ((BookmarkListLayout) selectableListLayout).isScrolledToTop();
                    }
                    return false;
                }
            };
    /**
     * The popup opened by showBookmarkMenu. Its dismiss callback resets it to null, and destroy
     * and dismissPopup dismiss it when present.
     */
    @Whale
    public ListPopupWindow popupWindow;
    /**
     * Created by observeTabs and destroyed in destroy.
     */
    @Whale
    public CurrentTabObserver currentTabObserver;

    public BookmarkManagerMediator(
            Activity activity,
            LifecycleOwner lifecycleOwner,
            ModalDialogManager modalDialogManager,
            BookmarkModel bookmarkModel,
            BookmarkOpener bookmarkOpener,
            SelectableListLayout<BookmarkId> selectableListLayout,
            SelectionDelegate<BookmarkId> selectionDelegate,
            RecyclerView recyclerView,
            DragReorderableRecyclerViewAdapter dragReorderableRecyclerViewAdapter,
            boolean isDialogUi,
            ObservableSupplierImpl<Boolean> backPressStateSupplier,
            Profile profile,
            BookmarkUndoController bookmarkUndoController,
            MVCListAdapter.ModelList itemsList,
            BookmarkUiPrefs uiPrefs,
            Runnable hideKeyboardRunnable,
            BookmarkImageFetcher bookmarkImageFetcher,
            ShoppingService shoppingService,
            SnackbarManager snackbarManager,
            BooleanSupplier canShowSigninPromo,
            Consumer<RecyclerView.OnScrollListener> addOnScrollListenerConsumer,
            BookmarkManagerOpener bookmarkManagerOpener,
            PriceDropNotificationManager priceDropNotificationManager) {
        // Built before bookmarkObserver is registered below, because that observer posts to it.
        pendingRefreshRunnable =
                new PendingRunnable(
                        7,
                        callbackController.makeCancelable(() -> applyTopState()));
        context = activity;
        this.bookmarkModel = bookmarkModel;
        bookmarkModel.addObserver(bookmarkObserver);

        this.bookmarkOpener = bookmarkOpener;

        this.selectableListLayout = selectableListLayout;

        // Whether back is handled also depends on whether the list layout wants the press, so
        // changes on the layout side recompute the supplier.
        selectableListLayout.getHandleBackPressChangedSupplier().addObserver(this::onBackPressStateChanged);

        this.selectionDelegate = selectionDelegate;
        this.recyclerView = recyclerView;
        this.dragReorderableRecyclerViewAdapter = dragReorderableRecyclerViewAdapter;
        dragReorderableRecyclerViewAdapter.addDragListener(dragListener);
        // On long press the adapter asks isDragInProgress, which returns dragStateDelegate's
        // active state.
        dragReorderableRecyclerViewAdapter.setLongPressDragDelegate(this::isDragInProgress);
        this.isDialogUi = isDialogUi;
        this.backPressStateSupplier = backPressStateSupplier;
        this.profile = profile;
        modelList = itemsList;
        bookmarkUiPrefs = uiPrefs;
        uiPrefs.addObserver(uiPrefsObserver);
        this.hideKeyboardRunnable = hideKeyboardRunnable;
        this.bookmarkImageFetcher = bookmarkImageFetcher;
        this.shoppingService = shoppingService;
        this.snackbarManager = snackbarManager;
        this.canShowSigninPromo = canShowSigninPromo;

        // A feature flag chooses between the batch upload card and the promo header. The card
        // coordinator receives updateBatchUploadCard as its callback for re-evaluating the card
        // row.
        if (ChromeFeatureList.isEnabled("UnoPhase2FollowUp")) {
            batchUploadCardCoordinator =
                    new BookmarkBatchUploadCardCoordinator(
                            activity,
                            lifecycleOwner,
                            modalDialogManager,
                            profile.getOriginalProfile(),
                            snackbarManager,
                            this::updateBatchUploadCard);
            promoHeader = null;
        } else {
            promoHeader = new BookmarkPromoHeader(activity, profile.getOriginalProfile(), this::onPromoHeaderClicked);
        }
        this.bookmarkUndoController = bookmarkUndoController;
        this.bookmarkManagerOpener = bookmarkManagerOpener;
        this.priceDropNotificationManager = priceDropNotificationManager;

        // Subscriptions are observed only when the shopping list is eligible. destroy checks the
        // same condition before removing the observer.
        if (CommerceFeatureUtils.isShoppingListEligible(shoppingService)) {
            shoppingService.addSubscriptionsObserver(subscriptionObserver);
        }

        // The last argument depends on whether the bookmark bar is enabled for this activity.
        bookmarkQueryHandler = new ImprovedBookmarkQueryHandler(bookmarkModel, uiPrefs, shoppingService,
                BookmarkBarUtils.isBookmarkBarEnabled(activity) ? 17 : 0);
        // On every scroll, the first visible position is saved into the top state. replaceEntries
        // later posts a scroll back to that saved position, and destroy stores it as the last used
        // state. Scrolling down also resets search focus.
        addOnScrollListenerConsumer.accept(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0) {
                            resetSearchFocus();
                        }
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager
                                && getTopUiState() != null) {
                            getTopUiState()
                                    .setScrollPosition(
                                            ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition());
                        }
                    }
                });

        PartnerBookmarksReader.addFaviconUpdateObserver(this);

        rowCoordinator = new ImprovedBookmarkRowCoordinator(activity, bookmarkImageFetcher, bookmarkModel, uiPrefs,
                shoppingService);

        // The loading state goes through pushState like any other state. pushState removes a
        // mode-1 top state before pushing the next one.
        pushRootState();

        if (!sPreventLoading) {
            scheduleInitialization();
        }

        // Turns the undo controller off; nothing in this class turns it back on.
        bookmarkUndoController.setEnabled(false);
    }

    public static void setPreventLoading(boolean preventLoading) {
        sPreventLoading = preventLoading;
    }

    /**
     * Returns false when the row has no list entry or the entry has no bookmark item, and
     * otherwise lets BookmarkUtils decide. This lets non-bookmark rows pass safely through
     * updateRangeMarkers.
     */
    public static boolean isEntryMovable(BookmarkModel bookmarkModel, PropertyModel propertyModel) {
        BookmarkListEntry entry = propertyModel.get(BookmarkManagerProperties.BOOKMARK_LIST_ENTRY);
        if (entry == null) {
            return false;
        }
        BookmarkItem item = entry.getBookmarkItem();
        if (item == null) {
            return false;
        }
        return BookmarkUtils.isMovable(bookmarkModel, item);
    }

    public final void scheduleInitialization() {
        // onAttached runs once the model has loaded. reinitialize schedules the same call again.
        bookmarkModel.runAfterBookmarkModelLoaded(this::onAttached);
    }

    @Whale
    public final void initializeView() {
        // The flag is set before any toolbar is notified, so a toolbar attached later still gets
        // the load notice.
        toolbarInitialized = true;
        if (toolbarCoordinator != null) toolbarCoordinator.onBookmarkModelLoaded();
        ((BookmarkListLayout) selectableListLayout).setDelegate(this);
        ((BookmarkListLayout) selectableListLayout).setSnackbarManager(snackbarManager);
        ((BookmarkListLayout) selectableListLayout).onInitialized();
        if (context instanceof ChromeActivity) {
            updateActiveTab(((ChromeActivity) context).getActivityTab());
        }

        // One-time move of folders nested under the top-level folders into the default folder.
        if (!WhalePreferenceManager.getInstance().isBookmarkFolderMigrated()) {
            // Each folder inside a non-special child of the default folder is moved to index 0 of
            // the default folder, so moved folders end up in reverse scan order. For example, if
            // folder X holds P then Q, P moves to 0, then Q moves to 0, leaving Q, P at the front.
            // The pass is skipped when the default folder is null or has id -1, and the flag below
            // is set in either case.
            BookmarkId rootNode = getModel().getDefaultFolderId();
            if (rootNode != null && rootNode.getId() != -1L) {
                List<BookmarkId> folderIds = getModel().getChildIds(rootNode);
                for (BookmarkId folder : folderIds) {
                    if (getModel().isSpecialFolder(folder)) {
                        continue;
                    }
                    List<BookmarkId> children = getModel().getChildIds(folder);
                    for (BookmarkId child : children) {
                        BookmarkItem bookmarkItem = getModel().getBookmarkById(child);
                        if (bookmarkItem != null && bookmarkItem.isFolder()) {
                            getModel().moveBookmark(child, rootNode, 0);
                        }
                    }
                }
            }
            WhalePreferenceManager.getInstance().setBookmarkFolderMigrated(true);
        }
    }

    @Override
    public BookmarkModel getModel() {
        return bookmarkModel;
    }

    @Override
    public SelectableListLayout<BookmarkId> getSelectableListLayout() {
        return selectableListLayout;
    }

    @Override
    public void highlightBookmark(BookmarkId id) {
        // Scrolls to the row and flags it. The id must have a row in the list. The flag is removed
        // by clearHighlight on the next list change.
        int position = findItemPosition(id);
        recyclerView.scrollToPosition(position);

        highlightedBookmarkId = id;
        modelList.get(position).model.set(BookmarkManagerProperties.IS_HIGHLIGHTED, true);
    }

    @Override
    public void onBookmarkSelected(BookmarkId bookmark) {
        // The tap metric is recorded only when the opener reports success, but the main UI is
        // closed either way.
        if (bookmarkOpener.openBookmarkInCurrentTab(bookmark, profile.isOffTheRecord())) {
            recordTapMetric(false);
        }
        if (mainUiDelegate != null) mainUiDelegate.close();
    }

    @Override
    public void openBookmarks(List<BookmarkId> bookmarkIdList, boolean openInNewTask) {
        // The activity is finished only when the tabs were actually opened.
        if (bookmarkOpener.openBookmarksInNewTabs(bookmarkIdList, openInNewTask)) {
            bookmarkManagerOpener.finishActivityOnPhone(context);
        }
    }

    @Override
    public SelectionDelegate<BookmarkId> getSelectionDelegate() {
        return selectionDelegate;
    }

    public void setNativePage(BasicNativePage bookmarkNativePage) {
        nativePage = bookmarkNativePage;
    }

    public void onUrlNavigated(String url) {

        if (bookmarkModel == null) {
            return;
        }

        // Before the model loads, the URL is only remembered; onAttached replays it later.
        if (!bookmarkModel.isBookmarkModelLoaded()) {
            pendingUrl = url;
            return;
        }
        BookmarkUiState nullableUiState = null;
        // A search state on top is taken off and kept so it can be put back above the URL's state.
        // For example, [A, search "x"] plus a URL for folder B becomes [A, B, search "x"].
        if (getState() == 3) {
            nullableUiState = stateStack.pop();
        }

        pushState(BookmarkUiState.createStateFromUrl(url, bookmarkModel));

        final String searchQuery = BookmarkUtils.getSearchQueryFromUrl(url);

        // A query in the URL replaces the kept search state with a new one that carries the URL's
        // scroll position. It also fills the toolbar and layout search text, so toolbarCoordinator
        // must be set on this path.
        if (searchQuery != null) {
            nullableUiState = BookmarkUiState.createSearchState(searchQuery);
            nullableUiState.setScrollPosition(BookmarkUtils.getScrollPositionFromUrl(url));

            toolbarCoordinator.setSearchText(searchQuery);
            ((BookmarkListLayout) selectableListLayout).setSearchText(searchQuery);
            selectableListLayout.setEmptyViewText(
                    context.getString(R.string.whale_bookmark_empty), R.string.whale_bookmark_empty_desc);
            if (rowCoordinator != null) {
                rowCoordinator.setInSearchMode(true);
                rowCoordinator.setSearchQuery(searchQuery);
            }
        }

        if (nullableUiState != null) {
            pushState(nullableUiState);
        }
    }

    @Override
    public void runHideKeyboard() {
        hideKeyboardRunnable.run();
    }

    @Override
    @Whale
    @Nullable
    public BookmarkId getCurrentTabFolderId() {
        return ((BookmarkListLayout) selectableListLayout).getCurrentTabFolderId();
    }

    @Override
    public String getSearchQuery() {
        return getSearchText();
    }

    @Override
    @Whale
    public void refreshRowModels() {
        // The row coordinator rebuilds each row's properties in place, without changing the list's
        // size or order.
        final int itemCount = modelList.size();
        for (int i = 0; i < itemCount; i++) {
            PropertyModel model = modelList.get(i).model;
            rowCoordinator.refreshModel(model);
        }
    }

    public void destroy() {
        // Sets the destroyed flag first so back-press handling stops at once. Then it detaches
        // from the model, favicon reader, preferences, shopping service and tab observer, and
        // releases the fetcher, undo controller, query handler and pending callbacks.
        isDestroyed = true;
        bookmarkModel.removeObserver(bookmarkObserver);
        bookmarkImageFetcher.destroy();
        PartnerBookmarksReader.removeFaviconUpdateObserver(this);
        bookmarkUndoController.destroy();
        bookmarkQueryHandler.destroy();
        callbackController.destroy();

        bookmarkUiPrefs.removeObserver(uiPrefsObserver);

        if (shoppingService != null && CommerceFeatureUtils.isShoppingListEligible(shoppingService)) {
            shoppingService.removeSubscriptionsObserver(subscriptionObserver);
        }

        // Each UI observer's onDestroy runs here. The mediator's own observer uses it to remove
        // itself and the selection observer.
        for (BookmarkUiObserver observer : uiObservers) {
            observer.onDestroy();
        }

        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        if (rowCoordinator != null) {
            rowCoordinator.destroy();
        }

        if (currentTabObserver != null) {
            currentTabObserver.destroy();
        }

        // Saves the top state's scroll position under the opener's state key. The search text is
        // saved only when the top state is in mode 3, and null is saved otherwise.
        if (getTopUiState() != null) {
            String searchText =
                    (getTopUiState().uiMode == 3)
                            ? getTopUiState().searchText
                            : null;
            BookmarkUtils.setLastUsedState(
                    getTopUiState().getScrollPosition(), searchText, new BookmarkManagerOpenerImpl().getStateKey());
        }
    }

    @Override
    public DragStateDelegate getDragStateDelegate() {
        return dragStateDelegate;
    }

    @Override
    public boolean isInSearchMode() {
        return false;
    }

    public void navigateBack() {
        // Drops the top state, then pops the state below it and pushes that state again so it is
        // re-applied and the list is rebuilt. For example, [A, B] becomes [A] with A re-applied.
        // At least two states are required, because Stack.pop throws EmptyStackException on an
        // empty stack.
        selectableListLayout.onEndSearch();

        stateStack.pop();

        pushState(stateStack.pop());
    }

    @Override
    @Whale
    public void onBackPressed() {
        // Delegates to handleBackPress and ignores whether the press was handled.
        handleBackPress();
    }

    public void onReset() {
    }

    @Whale
    public SelectableListToolbar.EditDelegate createEditDelegate() {
        // Finishing edit clears the selection, leaves selection mode and notifies the delegate's
        // observers.
        return new SelectableListToolbar.EditDelegate() {
            @Override
            public void onEditFinished() {
                selectionDelegate.clearSelection();
                selectionDelegate.setSelectionModeEnabled(false);
                selectionDelegate.notifySelectionStateChanged();
            }
        };
    }

    public DragReorderableRecyclerViewAdapter.DraggabilityProvider getDraggabilityProvider() {
        return draggabilityProvider;
    }

    @VisibleForTesting
    public BookmarkBatchUploadCardCoordinator getBatchUploadCard() {
        return batchUploadCardCoordinator;
    }

    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @VisibleForTesting
    public void refreshPriceTrackingState() {
        // Without shopping list eligibility the filter is just marked unavailable. Otherwise
        // availability is set later, depending on whether any price-tracked bookmark exists.
        if (!CommerceFeatureUtils.isShoppingListEligible(shoppingService)) {
            setShoppingFilterAvailable(false);
            return;
        }
        shoppingService.getAllPriceTrackedBookmarks(bookmarks -> onShoppingBookmarksLoaded(bookmarks));
    }

    public void notifyUiObserver() {
        // Re-runs the folder listing only on the mediator's own observer, not on every registered
        // one.
        uiObserver.onFolderChanged(getCurrentFolder());
    }

    public final MVCListAdapter.ListItem createPromoItem(int type) {
        // The row carries promoHeader, which is null when the batch upload card path was chosen.
        BookmarkListEntry entry = BookmarkListEntry.createSyncPromoHeader(type);
        PropertyModel.Builder builder =
                new PropertyModel.Builder(BookmarkManagerProperties.ALL_KEYS)
                        .with(BookmarkManagerProperties.BOOKMARK_LIST_ENTRY, entry)
                        .with(BookmarkManagerProperties.BOOKMARK_PROMO_HEADER, promoHeader);
        return new MVCListAdapter.ListItem(entry.getViewType(), builder.build());
    }

    public final MVCListAdapter.ListItem createEmptyStateItem() {
        BookmarkId folder = getCurrentFolder();
        int titleRes = R.string.bookmark_manager_empty_state;
        int descriptionRes = R.string.bookmark_manager_back_to_page_by_adding_bookmark;
        int imageRes = R.drawable.bookmark_empty_state_illustration;
        // Folder type 2 switches to the reading list texts and illustration; any other folder, or
        // none, uses the bookmark ones. The row is built with view type 6.
        if (folder != null && folder.getType() == 2) {
            titleRes = R.string.reading_list_manager_empty_state;
            descriptionRes = R.string.reading_list_manager_save_page_to_read_later;
            imageRes = R.drawable.reading_list_empty_state_illustration;
        }
        PropertyModel model =
                new PropertyModel.Builder(BookmarkManagerEmptyStateProperties.ALL_KEYS)
                        .with(BookmarkManagerEmptyStateProperties.EMPTY_STATE_TITLE, titleRes)
                        .with(BookmarkManagerEmptyStateProperties.EMPTY_STATE_DESCRIPTION, descriptionRes)
                        .with(BookmarkManagerEmptyStateProperties.EMPTY_STATE_IMAGE_RES, imageRes)
                        .build();
        return new MVCListAdapter.ListItem(6, model);
    }

    public final MVCListAdapter.ListItem createSearchBoxItem() {
        // The search box row calls back into this mediator: a query submits a search, clearing
        // submits an empty search, focus changes go to onSearchBoxFocusChange, and the chip
        // toggles the shopping filter.
        PropertyModel model =
                new PropertyModel.Builder(BookmarkSearchBoxRowProperties.ALL_KEYS)
                        .with(BookmarkSearchBoxRowProperties.QUERY_CALLBACK,
                                (Callback<String>) query -> submitSearch(query))
                        .with(BookmarkSearchBoxRowProperties.CLEAR_SEARCH_TEXT_RUNNABLE,
                                (Runnable) () -> clearSearch())
                        .with(BookmarkSearchBoxRowProperties.FOCUS_CHANGE_CALLBACK,
                                (Callback<Boolean>) hasFocus -> onSearchBoxFocusChange(hasFocus))
                        .with(BookmarkSearchBoxRowProperties.SHOPPING_CHIP_START_ICON_RES,
                                R.drawable.notifications_active)
                        .with(BookmarkSearchBoxRowProperties.SHOPPING_CHIP_TEXT_RES,
                                R.string.price_tracking_bookmarks_filter_title)
                        .with(BookmarkSearchBoxRowProperties.SHOPPING_CHIP_TOGGLE_CALLBACK,
                                (Callback<Boolean>) isFiltering -> setShoppingFilter(isFiltering))
                        .build();
        // Chip visibility is decided before the row is handed out, and an active shopping filter
        // may be dropped there.
        updateShoppingFilterState(model);
        return new MVCListAdapter.ListItem(5, model);
    }

    public final void updateBatchUploadCard() {
        // Acts only in mode 2 at the root folder; any other state leaves the list untouched.
        if (getState() == 2 && isAtRootFolder()) {
            // Scans every row for an existing card of view type 7. When the card should show and
            // is missing, it is inserted just after the last row of view type 2; if there is no
            // such row, nothing is inserted. When the card should not show, an existing card row
            // is removed.
            int existingCardIndex =
                    findIndexOfType(
                            getItemCount() - 1, viewType -> viewType == 7);
            if (hasBatchUploadCard()) {
                if (existingCardIndex < 0) {
                    MVCListAdapter.ListItem emptyItem =
                            createEmptyEntryItem();
                    int lastSearchBoxIndex =
                            findLastIndexOfType(0, viewType -> viewType == 2);
                    if (lastSearchBoxIndex >= 0) {
                        modelList.add(lastSearchBoxIndex + 1, emptyItem);
                    }
                }
            } else {

                if (existingCardIndex >= 0) {
                    modelList.removeAt(existingCardIndex);
                }
            }
        }
    }

    public final PropertyModel refreshSearchBox() {
        return null;
    }

    public final void pushRootState() {
        pushState(BookmarkUiState.createLoadingState());
    }

    public final void pushState(BookmarkUiState newUiState) {

        // An invalid state falls back to a folder state for the default folder.
        if (!newUiState.isValid(bookmarkModel)) {
            newUiState = BookmarkUiState.createFolderState(bookmarkModel.getDefaultFolderId(), bookmarkModel);
        }

        int uiMode = getState();

        // Pushing a state equal to the top does nothing, so repeated navigation to the same place
        // neither grows the stack nor rebuilds the list.
        if (Objects.equals(getTopUiState(), newUiState)) {
            return;
        }

        // Stack rules: a mode-1 top is replaced; a search replaces a search; a folder replaces a
        // search; entering search from another mode clears the selection. For example, [A, search
        // "x"] then search "y" gives [A, search "y"], and [A, search "x"] then folder B gives [A,
        // B].
        if (!stateStack.isEmpty() && uiMode == 1) {
            stateStack.pop();
        }

        if (uiMode == 3 && newUiState.uiMode == 3) {
            stateStack.pop();
        } else if (uiMode != 3 && newUiState.uiMode == 3) {
            selectionDelegate.clearSelection();
        }

        if (uiMode == 3 && newUiState.uiMode == 2) {
            stateStack.pop();
        }

        stateStack.push(newUiState);
        // Applied after the push, so getState and getCurrentFolder already see the new state when
        // observers run.
        applyUiState(newUiState, false);
    }

    public final void applyUiState(
            BookmarkUiState state, boolean preserveFolderBookmarksOnEmptySearch) {
        final int mode = state.uiMode;
        // Mode 2 saves the last used URL and tells the native page whether its URL is the
        // bookmarks page, in either of its two scheme forms.
        if (mode == 2) {
            BookmarkUtils.setLastUsedUrl(state.url);
            if (nativePage != null) {
                boolean isBookmarksPage =
                        TextUtils.equals(nativePage.getUrl(), "chrome://bookmarks/")
                                || TextUtils.equals(nativePage.getUrl(), "chrome-native://bookmarks/");
                nativePage.onStateChange(state.url, isBookmarksPage);
            }
        } else if (mode == 3) {
            String query = getSearchText();
            // Mode 3 rebuilds the results unless preserveFolderBookmarksOnEmptySearch is set and
            // the query is empty. Every caller in this class passes false. Mode 2 rows are not
            // built here; they come from observers' onFolderChanged through notifyObserver.
            if (!preserveFolderBookmarksOnEmptySearch || !TextUtils.isEmpty(query)) {
                List<BookmarkListEntry> bookmarks =
                        bookmarkQueryHandler.buildBookmarkListForSearch(query.trim(), activeFilters);

                replaceEntries(bookmarks);
            }
        }

        for (BookmarkUiObserver observer : uiObservers) {
            notifyObserver(observer);
        }
    }

    public final void replaceEntries(List<BookmarkListEntry> newEntries) {
        clearHighlight();

        clearPendingIndex();
        // Rows are reused by position: position i gets the i-th new entry, through update when it
        // exists and add when it does not. Then any tail is cut. For example, 5 old rows and 3
        // entries update positions 0 to 2, then removeRange(3, 2) drops the last two.
        int itemIndex = 0;
        for (BookmarkListEntry entry : newEntries) {
            MVCListAdapter.ListItem newListItem = createListItem(entry);
            insertOrReplaceItem(itemIndex, newListItem);
            ++itemIndex;
        }

        // When both old and new lists are empty, no range change fires, so the adapter is told
        // directly.
        if (modelList.size() == 0 && itemIndex == 0) {
            dragReorderableRecyclerViewAdapter.notifyDataSetChanged();
        }

        if (modelList.size() > itemIndex) {
            modelList.removeRange(itemIndex, modelList.size() - itemIndex);
        }
        // The order matters: the card row is placed first, range markers are then computed over
        // the final rows, and selections without a row are dropped last.
        updateBatchUploadCard();
        updateRangeMarkers();
        removeStaleSelections();

        if (newEntries.isEmpty()) {
            dragReorderableRecyclerViewAdapter.notifyDataSetChanged();
        }

        // The scroll is posted so it runs after the RecyclerView has processed the row changes,
        // restoring the position the scroll listener saved.
        int scrollToPosition = getTopUiState() != null ? getTopUiState().getScrollPosition() : 0;
        recyclerView.post(() -> scrollToPosition(scrollToPosition));
    }

    public final int findIndexOfType(int endIndex, Predicate<Integer> predicate) {
        // Scans from index 0 up to endIndex inclusive, capped at the last row, and returns -1 when
        // nothing matches. For example, findPromoHeaderIndex passes 1 and so looks only at
        // positions 0 and 1.
        int searchEnd = Math.min(endIndex, modelList.size() - 1);
        for (int i = 0; i <= searchEnd; i++) {
            if (predicate.test(modelList.get(i).type)) return i;
        }
        return -1;
    }

    public final int findLastIndexOfType(int endIndex, Predicate<Integer> predicate) {
        // Scans from the last row down to index min(endIndex, 0). With endIndex 0, every row is
        // checked.
        int searchEnd = Math.min(endIndex, 0);
        for (int i = modelList.size() - 1; i >= searchEnd; i--) {
            if (predicate.test(modelList.get(i).type)) return i;
        }
        return -1;
    }

    public final int findPromoHeaderIndex() {
        return findIndexOfType(1, viewType -> viewType == 0);
    }

    public final int findSearchBoxIndex() {
        return findIndexOfType(0, viewType -> viewType == 5);
    }

    public final boolean isMovableListItem(MVCListAdapter.ListItem item) {
        return isSelectableViewType(item.type) && isEntryMovable(bookmarkModel, item.model);
    }

    public final boolean isSelectableViewType(int type) {
        // View types 3 and 4 are the rows built by createBookmarkItem. They are the only rows that
        // selection mode and range markers consider.
        return type == 4 || type == 3;
    }

    public final void updateRangeMarkers() {
        Predicate<MVCListAdapter.ListItem> predicate = item -> isMovableListItem(item);

        // Range markers go only on movable rows, between the first and the last one. For example,
        // movable rows at 2, 3 and 4 get LOCATION 0, 1 and 2; a single movable row gets 3. Every
        // row strictly between the ends is set to 1, even if it is not movable itself.
        final int topMostIndex = findIndex(0, modelList.size(), 1, predicate);
        final int lastMovableIndex = findIndex(modelList.size() - 1, -1, -1, predicate);

        if (topMostIndex < 0 || lastMovableIndex < 0) return;

        // Location values: 0 first, 1 middle, 2 last, 3 alone.
        if (topMostIndex == lastMovableIndex) {
            modelList.get(topMostIndex).model.set(BookmarkManagerProperties.LOCATION, 3);
        } else {
            modelList.get(topMostIndex)
                    .model.set(BookmarkManagerProperties.LOCATION, 0);
            modelList.get(lastMovableIndex)
                    .model.set(BookmarkManagerProperties.LOCATION, 2);
        }
        for (int i = topMostIndex + 1; i < lastMovableIndex; i++) {
            modelList.get(i)
                    .model.set(BookmarkManagerProperties.LOCATION, 1);
        }
    }

    public final int findIndex(
            int from,
            int to,
            int step,
            Predicate<MVCListAdapter.ListItem> predicate) {
        // Walks from an inclusive start to an exclusive end by step, so backward callers pass -1
        // as both end and step. An empty list returns -1 in either direction.
        for (int i = from; i != to; i += step) {
            if (predicate.test(modelList.get(i))) return i;
        }
        return -1;
    }

    @VisibleForTesting
    public MVCListAdapter.ListItem createBookmarkItem(BookmarkListEntry bookmarkListEntry) {
        // Starts from the row coordinator's base model and adds the entry, listeners and selection
        // flags. Rows created during selection mode therefore show it straight away.
        // START_IMAGE_VISIBILITY is 2 for editable items and 3 otherwise. The list menu is built
        // lazily from the row's current model.
        BookmarkItem bookmarkItem = bookmarkListEntry.getBookmarkItem();
        BookmarkId bookmarkId = bookmarkItem.getId();

        PropertyModel model = rowCoordinator.createBasePropertyModel(bookmarkId);
        model.set(BookmarkManagerProperties.BOOKMARK_LIST_ENTRY, bookmarkListEntry);
        model.set(
                ImprovedBookmarkRowProperties.START_IMAGE_VISIBILITY,
                bookmarkItem.isEditable() ? 2 : 3);
        model.set(ImprovedBookmarkRowProperties.POPUP_LISTENER, (Runnable) this::runHideKeyboard);
        model.set(
                ImprovedBookmarkRowProperties.LIST_MENU_DELEGATE,
                (ListMenuDelegate) () -> createContextMenu(model));
        model.set(ImprovedBookmarkRowProperties.SELECTION_ACTIVE, selectionEnabled);
        model.set(ImprovedBookmarkRowProperties.SELECTED, selectionDelegate.isItemSelected(bookmarkId));
        model.set(ImprovedBookmarkRowProperties.ROW_CLICK_LISTENER, (Runnable) () -> onItemSelected(bookmarkId));
        model.set(ImprovedBookmarkRowProperties.MORE_CLICK_LISTENER, createClickListener(bookmarkId));
        model.set(
                ImprovedBookmarkRowProperties.ROW_LONG_CLICK_LISTENER,
                view -> handleItemLongClick(view, bookmarkId));

        return new MVCListAdapter.ListItem(bookmarkListEntry.getViewType(), model);
    }

    @VisibleForTesting
    public ListMenu createContextMenu(PropertyModel model) {
        // The menu depends on the row's LOCATION, so updateRangeMarkers must have run for the move
        // entries to match the row's place.
        BookmarkListEntry entry = model.get(BookmarkManagerProperties.BOOKMARK_LIST_ENTRY);
        BookmarkItem bookmarkItem = entry.getBookmarkItem();
        BookmarkId bookmarkId = bookmarkItem.getId();
        MVCListAdapter.ModelList listItems = buildMenuItems(entry,
                model.get(BookmarkManagerProperties.LOCATION));

        ListMenu.Delegate delegate = menuItem -> {
            handleMenuAction(bookmarkId, model, menuItem);
        };
        return BrowserUiListMenuUtils.getBasicListMenu(context, listItems, delegate);
    }

    @VisibleForTesting
    public MVCListAdapter.ModelList buildMenuItems(BookmarkListEntry entry, int position) {
        // position is the row's LOCATION value. Move up is left out at 0, move down at 2, and both
        // at 3. They appear only in mode 2 for menu-eligible rows and are enabled only with sort
        // order 5. In mode 3, show-in-folder is offered instead. For example, a row at LOCATION 0
        // in a folder gets only move down.
        BookmarkItem bookmarkItem = entry.getBookmarkItem();
        BookmarkId bookmarkId = bookmarkItem.getId();
        MVCListAdapter.ModelList itemList = new MVCListAdapter.ModelList();

        boolean canMove = BookmarkUtils.isMovable(bookmarkModel, bookmarkItem);

        if (bookmarkId.getType() == 2) {
            itemList.add(
                    BrowserUiListMenuUtils.buildMenuListItem(
                            bookmarkItem.isRead()
                                    ? R.string.reading_list_mark_as_unread
                                    : R.string.reading_list_mark_as_read,
                            0, 0));
        }

        itemList.add(
                BrowserUiListMenuUtils.buildMenuListItem(R.string.bookmark_item_select, 0, 0));
        itemList.add(
                BrowserUiListMenuUtils.buildMenuListItem(R.string.bookmark_item_edit, 0, 0));
        itemList.add(
                BrowserUiListMenuUtils.buildMenuListItem(R.string.bookmark_item_move, 0, 0,
                        canMove));
        itemList.add(
                BrowserUiListMenuUtils.buildMenuListItem(R.string.bookmark_item_delete,
                        0, 0));

        boolean isFavorite = isMenuEligible(entry);

        if (getState() == 3) {
            itemList.add(
                    BrowserUiListMenuUtils.buildMenuListItem(
                            R.string.bookmark_show_in_folder, 0, 0));
        } else if (getState() == 2
                && position != 3 && isFavorite) {
            boolean respectPreference =
                    bookmarkUiPrefs.getSortOrder() == 5;

            if (position != 0) {
                itemList.add(
                        BrowserUiListMenuUtils.buildMenuListItem(
                                R.string.menu_item_move_up, 0, 0,
                                respectPreference));
            }

            if (position != 2) {
                itemList.add(
                        BrowserUiListMenuUtils.buildMenuListItem(R.string.menu_item_move_down,
                                0, 0, respectPreference));
            }
        }

        PowerBookmarkMeta meta = entry.getPowerBookmarkMeta();
        // The price tracking entry is labeled from the cached subscription state, so it offers the
        // opposite of what is cached.
        if (PowerBookmarkUtils.isPriceTrackingEligible(shoppingService, meta)) {
            CommerceSubscription subscription = PowerBookmarkUtils.createCommerceSubscription(meta);
            boolean isSubscribed = shoppingService.isSubscribedFromCache(subscription);
            itemList.add(
                    BrowserUiListMenuUtils.buildMenuListItem(
                            isSubscribed
                                    ? R.string.disable_price_tracking_menu_item
                                    : R.string.enable_price_tracking_menu_item,
                            0, 0));
        }

        return itemList;
    }

    public final void handleMenuAction(BookmarkId bookmarkId, PropertyModel model, PropertyModel menuItem) {
        // Dispatches on the chosen item's TITLE_ID; titles that match no branch do nothing.
        int titleId = menuItem.get(ListMenuItemProperties.TITLE_ID);

        if (titleId == R.string.bookmark_item_select) {
            selectionDelegate.toggleSelectionForItem(bookmarkId);
            RecordUserAction.record("Android.BookmarkPage.SelectFromMenu");
            if (bookmarkId.getType() == 2) {
                RecordUserAction.record("Android.BookmarkPage.ReadingList.SelectFromMenu");
            }
        } else if (titleId == R.string.bookmark_item_edit) {
            BookmarkItem bookmarkItem = bookmarkModel.getBookmarkById(bookmarkId);

            bookmarkManagerOpener.startEditActivity(
                    context,
                    profile,
                    bookmarkItem.getId());
        } else if (titleId == R.string.reading_list_mark_as_read) {
            BookmarkItem bookmarkItem = bookmarkModel.getBookmarkById(bookmarkId);
            bookmarkModel.setReadStatus(bookmarkItem.getId(), true);
            RecordUserAction.record("Android.BookmarkPage.ReadingList.MarkAsRead");
        } else if (titleId == R.string.reading_list_mark_as_unread) {
            BookmarkItem bookmarkItem = bookmarkModel.getBookmarkById(bookmarkId);
            bookmarkModel.setReadStatus(bookmarkItem.getId(), false);
            RecordUserAction.record("Android.BookmarkPage.ReadingList.MarkAsUnread");
        } else if (titleId == R.string.bookmark_item_move) {
            bookmarkManagerOpener.startFolderPicker(context, profile, bookmarkId);
            RecordUserAction.record("MobileBookmarkManagerMoveToFolder");
        } else if (titleId
                == R.string.bookmark_item_delete) {
            if (bookmarkModel == null) return;
            bookmarkModel.deleteBookmark(bookmarkId);
            RecordUserAction.record("Android.BookmarkPage.RemoveItem");
            if (bookmarkId.getType() == 2) {
                RecordUserAction.record("Android.BookmarkPage.ReadingList.RemoveItem");
            }
        } else if (titleId
                == R.string.bookmark_show_in_folder) {
            // Navigates synchronously, which rebuilds the rows. The highlight is posted to the
            // RecyclerView's queue so it runs after that rebuild.
            navigateToFolder(
                    bookmarkModel.getBookmarkById(bookmarkId).getParentId());
            recyclerView.post(() -> highlightBookmark(bookmarkId));
            RecordUserAction.record("MobileBookmarkManagerShowInFolder");
        } else if (titleId
                == R.string.menu_item_move_up) {
            moveUp(bookmarkId);
            RecordUserAction.record("MobileBookmarkManagerMoveUp");
        } else if (titleId
                == R.string.menu_item_move_down) {
            moveDown(bookmarkId);
            RecordUserAction.record("MobileBookmarkManagerMoveDown");
        } else if (titleId
                == R.string.disable_price_tracking_menu_item) {
            setPriceTracking(model,
                    false);
        } else if (titleId
                == R.string
                .enable_price_tracking_menu_item) {
            setPriceTracking(model,
                    true);
        }
    }

    public boolean isMenuEligible(BookmarkListEntry entry) {

        // Any active filter disables the move up/down entries. Otherwise the entry must have a
        // reorderable bookmark item.
        if (!activeFilters.isEmpty()) return false;

        return entry != null && entry.getBookmarkItem() != null && entry.getBookmarkItem().isReorderable();
    }

    @Nullable
    public final BookmarkUiState getTopUiState() {
        if (stateStack.isEmpty()) return null;

        return stateStack.peek();
    }

    public final void applyTopState() {
        // Re-applies the top state without pushing; an empty stack does nothing.
        if (!stateStack.isEmpty()) applyUiState(stateStack.peek(), false);
    }

    @Override
    public void notifyObserver(BookmarkUiObserver observer) {
        // The row coordinator's search mode follows every notification, and its query is cleared
        // outside mode 3. Mode 2 has the observer list the current folder. Mode 3 turns off
        // dragging and removes header rows of view types 2 and 0.
        int mode = getState();
        if (rowCoordinator != null) {
            rowCoordinator.setInSearchMode(mode == 3);
            if (mode != 3) {
                rowCoordinator.setSearchQuery("");
            }
        }

        observer.onUiModeChanged(mode);
        if (mode == 2) {
            observer.onFolderChanged(getCurrentFolder());
        } else if (mode == 3) {

            clearHighlight();

            dragReorderableRecyclerViewAdapter.disableDrag();
            removeHeaderItems();
        }
    }

    @Override
    public int getState() {
        // An empty stack reports mode 1.
        if (stateStack.isEmpty()) {
            return 1;
        }
        return stateStack.peek().uiMode;
    }

    public final void removeHeaderItems() {
        // Iterates backward so that removing a row does not shift rows that are still to be
        // visited.
        for (int i = modelList.size() - 1; i >= 0; i--) {
            final int type = modelList.get(i).type;
            if (type == 2 || type == 0) {
                modelList.removeAt(i);
            }
        }
    }

    public boolean onItemLongPressed(BookmarkId id) {
        // Toggles selection only when selection mode is off, and always reports the press as
        // handled.
        if (!selectionDelegate.isSelectionEnabled()) {
            updateItemSelection(id);
        }
        return true;
    }

    @Whale
    public final boolean handleItemLongClick(View view, final BookmarkId id) {
        // In selection mode a long click is consumed with no action. Otherwise the popup menu
        // opens for editable items only. The return value is always true.
        if (selectionDelegate.isSelectionEnabled()) {
            return true;
        }
        final BookmarkItem item = getModel().getBookmarkById(id);
        if (item != null && item.isEditable()) {
            showBookmarkMenu(view, id);
        }
        return true;
    }

    @Whale
    public final View.OnClickListener createClickListener(final BookmarkId id) {
        return view -> showBookmarkMenu(view, id);
    }

    @VisibleForTesting
    public void setSelectionMode(boolean enabled) {
        // Updates every row between the first and last selectable rows, skipping view type 2.
        // Nothing is updated when no selectable row exists.
        selectionEnabled = enabled;
        int startPos = findFirstSelectableIndex();
        int endPos = findLastSelectableIndex();
        if (startPos < 0 || endPos < 0) return;
        for (int i = startPos; i <= endPos; i++) {
            if (modelList.get(i).type != 2) {
                PropertyModel item = modelList.get(i).model;
                BookmarkId id = item.get(BookmarkManagerProperties.BOOKMARK_ID);
                item.set(ImprovedBookmarkRowProperties.SELECTED, selectionDelegate.isItemSelected(id));
                item.set(ImprovedBookmarkRowProperties.SELECTION_ACTIVE,
                        selectionEnabled);
            }
        }
    }

    public final void setSearchFocus(boolean searchFocus) {
    }

    public final void resetSearchFocus() {
        setSearchFocus(false);
    }

    public final void onSearchBoxFocusChange(Boolean hasFocus) {
    }

    @Override
    public void markPendingRefresh(String tag) {
        // The tag is ignored; only the flag matters.
        pendingRefresh = true;
    }

    @Override
    public void onPendingRefresh() {
        if (pendingRefresh) {
            applyTopState();

            pendingRefresh = false;
        }
    }

    public int findLastSelectableIndex() {
        // Backward search from the last row for view type 3 or 4; returns -1 when there is none.
        return findIndex(
                modelList.size() - 1,
                -1, -1,
                item -> isSelectableViewType(item.type));
    }

    public int findFirstSelectableIndex() {
        return findIndex(
                0, modelList.size(), 1,
                item -> isSelectableViewType(item.type));
    }

    @Nullable
    public final BookmarkId getCurrentFolder() {
        // Null on an empty stack, otherwise the top state's folder.
        if (stateStack.isEmpty()) return null;
        return stateStack.peek().folder;
    }

    public final int clearPendingIndex() {
        getState();
        return -1;
    }

    public final void updateShoppingFilterState(PropertyModel searchBox) {
        // The chip is hidden in a reading list folder. If it is hidden while the shopping filter
        // is active, the filter is turned off; the filter-shown metric is reported each time the
        // chip is visible.
        boolean shouldShowFilter =
                shoppingFilterAvailable && !bookmarkModel.isReadingListFolder(getCurrentFolder());

        searchBox.set(BookmarkSearchBoxRowProperties.SHOPPING_CHIP_VISIBILITY,
                shouldShowFilter);

        boolean isFilterActive = activeFilters.contains(PowerBookmarkType.SHOPPING);
        if (!shouldShowFilter && isFilterActive) {
            setShoppingFilter(false);
        } else if (shouldShowFilter) {
            BookmarkMetrics.reportFilterShown(0);
        }
    }

    public final void setShoppingFilterAvailable(boolean shoppingFilterAvailable) {
        // Only stores availability. The chip's visibility is applied by updateShoppingFilterState
        // when a search box row is built.
        this.shoppingFilterAvailable = shoppingFilterAvailable;

        refreshSearchBox();
    }

    public final void setShoppingFilter(boolean enabled) {
        // activeFilters also feeds drag enablement and menu eligibility, so toggling it changes
        // those too.
        if (enabled) {
            activeFilters.add(PowerBookmarkType.SHOPPING);
        } else {
            activeFilters.remove(PowerBookmarkType.SHOPPING);
        }

        BookmarkMetrics.reportFilterUsed(0);
        refreshSearchBox().set(BookmarkSearchBoxRowProperties.SHOPPING_CHIP_SELECTED, enabled);
    }

    @Override
    public void addUiObserver(BookmarkUiObserver observer) {
        // The new observer is notified right away with the current state, so it never waits for
        // the next push.
        uiObservers.addObserver(observer);
        notifyObserver(observer);
    }

    @Override
    public void removeUiObserver(BookmarkUiObserver observer) {
        uiObservers.removeObserver(observer);
    }

    public void clearStateStack() {
        stateStack.clear();
    }

    @Override
    @Whale
    public MainUiDelegate getMainUiDelegate() {
        return mainUiDelegate;
    }

    @Whale
    public void setMainUiDelegate(MainUiDelegate delegate) {
        mainUiDelegate = delegate;
    }

    public final void clearSearch() {
        submitSearch("");
    }

    public final void submitSearch(String query) {
        // A null query is treated as empty.
        if (query == null) query = "";
        onSearchTextChanged(query);
        updateSearchQuery(query);
    }

    public final void onSearchTextChanged(String query) {
    }

    public final void updateSearchQuery(@Nullable String query) {
        if (query == null) query = "";
        if (rowCoordinator != null) {
            rowCoordinator.setSearchQuery(query);
        }
        // pushState replaces a search state on top with this one, so successive queries do not
        // stack up.
        pushState(BookmarkUiState.createSearchState(query));
    }

    @Nullable
    public final String getSearchText() {
        // Returns an empty string on an empty stack, and otherwise the top state's searchText.
        if (stateStack.isEmpty()) return "";
        return stateStack.peek().searchText;
    }

    @VisibleForTesting
    public int findItemPosition(BookmarkId bookmarkId) {
        // Linear scan over all rows. Rows without a bookmark item give a null id and never match.
        // Returns -1 when the id has no row.
        for (int i = 0; i < getItemCount(); i++) {
            if (bookmarkId.equals(getBookmarkIdAt(i))) {
                return i;
            }
        }
        return -1;
    }

    public BookmarkId getBookmarkIdAt(int position) {
        BookmarkListEntry entry = getEntryAt(position);
        if (entry != null && entry.getBookmarkItem() != null) {
            return entry.getBookmarkItem().getId();
        } else {
            return null;
        }
    }

    public BookmarkId getBookmarkIdAtRelative(int relativePosition) {
        // Offsets from the first selectable row. For example, with the first selectable row at 2,
        // relative position 3 maps to position 5.
        final int position = findFirstSelectableIndex() + relativePosition;
        return getBookmarkIdAt(position);
    }

    public final BookmarkListEntry getEntryAt(int position) {
        return modelList.get(position).model.get(BookmarkManagerProperties.BOOKMARK_LIST_ENTRY);
    }

    public void applySearchQuery(@Nullable String query) {
        submitSearch(query);
        ((BookmarkListLayout) selectableListLayout).setSearchText(query);
    }

    public void openItem(BookmarkId bookmarkId) {
        BookmarkItem bookmarkItem = bookmarkModel.getBookmarkById(bookmarkId);
        // A missing item is ignored. A folder is opened in place with the folder tap metric, and a
        // bookmark is opened through onBookmarkSelected.
        if (bookmarkItem == null) return;
        if (bookmarkItem.isFolder()) {
            navigateToFolder(bookmarkId);
            recordTapMetric(true);
        } else {
            onBookmarkSelected(bookmarkId);
        }
    }

    public void onItemSelected(BookmarkId id) {
        // In selection mode a tap toggles the item and logs an event whose category depends on
        // whether the current folder is a favorites folder. Otherwise it opens the item.
        if (selectionDelegate.isSelectionEnabled()) {
            updateItemSelection(id);
            BookmarkId folder = getCurrentFolder();
            WLog.logEvent(folder != null && bookmarkModel.isFavoritesFolder(folder) ? "favorites" : "bookmarks",
                    "edit_select", "tap");
            return;
        }
        openItem(id);
    }

    public void updateItemSelection(BookmarkId id) {
        // The delegate is toggled even when the id has no row; only the row update is skipped.
        selectionDelegate.toggleSelectionForItem(id);
        int position = findItemPosition(id);
        if (position < 0) {
            return;
        }
        modelList.get(position).model.set(ImprovedBookmarkRowProperties.SELECTED,
                selectionDelegate.isItemSelected(id));
    }

    public final void removeStaleSelections() {
        // Drops selected ids that no longer have a row. For example, with {a, b} selected and only
        // a shown, the selection becomes {a}. setSelectedItems is called only when something is
        // stale.
        List<BookmarkId> selectedItems = selectionDelegate.getSelectedItemsAsList();
        Set<BookmarkId> staleItems = new HashSet<>();
        for (BookmarkId id : selectedItems) {
            if (selectionDelegate.isItemSelected(id) && findItemPosition(id) == -1) {
                staleItems.add(id);
            }
        }
        if (!staleItems.isEmpty()) {
            Set<BookmarkId> remainingItems = new HashSet<>(selectedItems);
            remainingItems.removeAll(staleItems);
            selectionDelegate.setSelectedItems(remainingItems);
        }
    }

    @Override
    public void navigateToFolder(BookmarkId folder) {
        RecordUserAction.record("MobileBookmarkManagerOpenFolder");

        // Pushes the folder, which rebuilds the rows synchronously, and then jumps to the top.
        pushState(BookmarkUiState.createFolderState(folder, bookmarkModel));

        recyclerView.scrollToPosition(0);
    }

    @Whale
    public final void recordTapMetric(boolean isFolder) {
        // The category comes from the current tab folder, not the folder on screen. In a favorites
        // folder only web pages are logged, and in any other folder nothing is logged.
        BookmarkId id = getCurrentTabFolderId();
        BookmarkModel model = getModel();
        String category = "bookmarks";
        String action;
        if (model.isMobileFolder(id)) {
            action = isFolder ? "mobileTab_folder" : "mobileTab_webPage";
        } else if (model.isDesktopFolder(id)) {
            action = isFolder ? "pcTab_folder" : "pcTab_webPage";
        } else if (model.isOtherFolder(id)) {
            action = isFolder ? "otherTab_folder" : "otherTab_webpage";
        } else {
            if (!model.isFavoritesFolder(id) || isFolder) {
                return;
            }
            category = "favorites";
            action = "favoriteTab_webPage";
        }
        WLog.logEvent(category, action, "tap");
    }

    @Override
    public void moveUp(BookmarkId bookmarkId) {
        // Swaps the row with the one above and persists the displayed order. For example, a row at
        // 5 moves to 4 and the model is reordered to match. The menu offers this only when the
        // row's LOCATION is not 0.
        int currentPosition = findItemPosition(bookmarkId);
        modelList.move(currentPosition, currentPosition - 1);
        onDragReorder();
    }

    @Override
    public void moveDown(BookmarkId bookmarkId) {
        // Mirror of moveUp. The menu offers it only when the row's LOCATION is not 2.
        int currentPosition = findItemPosition(bookmarkId);
        modelList.move(currentPosition, currentPosition + 1);
        onDragReorder();
    }

    @Whale
    public void updateActiveTab(Tab tab) {
        if (tab == null) {
            return;
        }

        // A tab without a bookmark is reported with id -1.
        BookmarkId bookmarkId = bookmarkModel.getBookmarkIdForTab(tab);
        ((BookmarkListLayout) selectableListLayout)
                .setCurrentTabBookmark(bookmarkId == null ? -1L : bookmarkId.getId(), tab);
    }

    /**
     * Appends the ids of special children in model order. A null parent adds nothing.
     */
    @Whale
    public final void collectBookmarkIds(@Nullable BookmarkId parentId, List<Long> outBookmarkIds) {
        if (parentId == null) return;
        for (BookmarkId bookmarkId : bookmarkModel.getChildIds(parentId)) {
            if (bookmarkModel.isSpecialFolder(bookmarkId)) {
                outBookmarkIds.add(bookmarkId.getId());
            }
        }
    }

    @Whale
    public final void partitionBookmarkIds(List<Long> accountBookmarkIds,
                                           List<Long> localBookmarkIds) {
        // Walks the selectable rows in display order. Account bookmarks go to the first list and
        // all others to the second. Passing the same list twice, as updateFolderOrder does for
        // ordinary folders, keeps the plain display order.
        int firstIndex = findFirstSelectableIndex();
        int lastIndex = findLastSelectableIndex();

        for (int i = firstIndex; i <= lastIndex; i++) {
            final BookmarkItem item = getEntryAt(i).getBookmarkItem();
            if (item == null) continue;
            final boolean isAccountBookmark = item.isAccountBookmark();
            if (isAccountBookmark)
                accountBookmarkIds.add(item.getId().getId());
            else
                localBookmarkIds.add(item.getId().getId());
        }
    }

    @Whale
    public final Pair<BookmarkId, BookmarkId> getParentPair(
            BookmarkId folder) {
        // Returns the local counterpart first and the account counterpart second. The account id
        // is null when account folders are inactive, and both are null when the folder is none of
        // the four kinds.
        final boolean partnerVisible = bookmarkModel.areAccountBookmarkFoldersActive();

        final boolean currentIsWhale = bookmarkModel.isMobileFolder(folder);
        final boolean currentIsTontine = bookmarkModel.isDesktopFolder(folder);
        final boolean currentIsOthers = bookmarkModel.isOtherFolder(folder);
        final boolean currentIsFavorites = bookmarkModel.isFavoritesFolder(folder);

        BookmarkId mobileId = null;
        BookmarkId otherId = null;
        if (currentIsWhale) {
            if (partnerVisible) {
                otherId = bookmarkModel.getAccountMobileFolderId();
            }
            mobileId = bookmarkModel.getLocalMobileFolderId();
        } else if (currentIsTontine) {
            if (partnerVisible) {
                otherId = bookmarkModel.getAccountDesktopFolderId();
            }
            mobileId = bookmarkModel.getLocalDesktopFolderId();
        } else if (currentIsOthers) {
            if (partnerVisible) {
                otherId = bookmarkModel.getAccountOtherFolderId();
            }
            mobileId = bookmarkModel.getLocalOtherFolderId();
        } else if (currentIsFavorites) {
            if (partnerVisible) {
                otherId = bookmarkModel.getAccountFavoritesFolderId();
            }
            mobileId = bookmarkModel.getLocalFavoritesFolderId();
        }
        return Pair.create(mobileId, otherId);
    }

    @Whale
    public final void persistOrder(
            @Nullable BookmarkId parent, List<Long> reorderedIds) {
        // A null parent is skipped. Otherwise the ids are copied into a long array in list order
        // and handed to the model.
        if (parent == null) return;
        final int count = reorderedIds.size();
        long[] ids = new long[count];
        for (int i = 0; i < count; i++) {
            ids[i] = reorderedIds.get(i);
        }
        bookmarkModel.reorderBookmarks(parent, ids);
    }

    public void onDragReorder() {
        // The order is persisted before the markers are recomputed. The drag metric is recorded
        // only when the drag is active, so menu moves are not counted as drags.
        updateFolderOrder();
        if (dragStateDelegate.getDragActive()) {
            RecordUserAction.record("MobileBookmarkManagerDragReorder");
        }
        updateRangeMarkers();
    }

    @Whale
    public final void updateFolderOrder() {
        final BookmarkId folderId = getCurrentFolder();
        if (folderId == null) return;
        final boolean rootVisible = bookmarkModel.isTopLevelFolder(folderId);
        final boolean targetFavorites = bookmarkModel.isFavoritesFolder(folderId);
        if (rootVisible || targetFavorites) {
            // For a top-level or favorites folder the rows may mix account and local items, so
            // each side is persisted to its own parent. mobileBookmarkIds is built from otherId,
            // the account parent, and receives the account rows; otherBookmarkIds is built from
            // mobileId, the local parent, and receives the local rows. When account folders are
            // inactive, the account list is dropped because persistOrder ignores a null parent.
            final Pair<BookmarkId, BookmarkId> parentPair = getParentPair(folderId);
            final BookmarkId mobileId = parentPair.first;
            final BookmarkId otherId = parentPair.second;
            final List<Long> mobileBookmarkIds = new ArrayList<>();
            final List<Long> otherBookmarkIds = new ArrayList<>();
            // Each list starts with the parent's current special children, and the displayed
            // rows of the matching side are appended after them in display order.
            collectBookmarkIds(otherId, mobileBookmarkIds);
            collectBookmarkIds(mobileId, otherBookmarkIds);
            partitionBookmarkIds(mobileBookmarkIds, otherBookmarkIds);
            persistOrder(otherId, mobileBookmarkIds);
            persistOrder(mobileId, otherBookmarkIds);
        } else {
            // An ordinary folder keeps one list: its special children first, then every displayed
            // row.
            final List<Long> reorderedIds = new ArrayList<>();
            collectBookmarkIds(folderId, reorderedIds);
            partitionBookmarkIds(reorderedIds, reorderedIds);
            persistOrder(folderId, reorderedIds);
        }
    }

    public void reinitialize() {
        scheduleInitialization();
    }

    public DragStateDelegate getDragState() {
        return dragStateDelegate;
    }

    public boolean handleBackPress() {
        // Once destroyed, back is never handled. A back press the list layout consumes, such as
        // closing search, takes priority over any state change.
        if (isDestroyed) return false;

        if (selectableListLayout.onBackPressed()) {

            return true;
        }

        if (getModel().isBookmarkModelLoaded()) {
            // Without a bookmark item for the current folder, back is not handled.
            final BookmarkItem currentItem = getModel().getBookmarkById(getCurrentFolder());

            if (currentItem == null) {

                return false;
            } else {

                if (!stateStack.empty()) {
                    // Pops states until one matches. Every state below is accepted when the state
                    // being left is not mode 2; otherwise the state must show the current folder's
                    // parent. With account folders active, a parent that is a mobile, desktop or
                    // other folder jumps straight to that top folder. For example, [M, F] with F
                    // inside M pops F and then M, and pushState(M) leaves [M].
                    final BookmarkUiState fromState = stateStack.pop();

                    while (!stateStack.isEmpty()) {
                        BookmarkUiState top = stateStack.pop();

                        if (currentItem.getParentId().equals(top.getFolder()) || fromState.uiMode != 2) {

                            pushState(top);
                            return true;
                        }

                        if (getModel().areAccountBookmarkFoldersActive()) {
                            if (getModel().isMobileFolder(currentItem.getParentId())) {
                                pushState(
                                        BookmarkUiState.createFolderState(
                                                getModel().getMobileFolderId(), getModel()));
                                return true;
                            }
                            if (getModel().isDesktopFolder(currentItem.getParentId())) {
                                pushState(
                                        BookmarkUiState.createFolderState(
                                                getModel().getDesktopFolderId(), getModel()));
                                return true;
                            }
                            if (getModel().isOtherFolder(currentItem.getParentId())) {
                                pushState(
                                        BookmarkUiState.createFolderState(
                                                getModel().getOtherFolderId(), getModel()));
                                return true;
                            }
                        }
                    }

                    // If the stack runs out, the parent folder is pushed unless it is null or the
                    // root.
                    final BookmarkId parentFolder = currentItem.getParentId();
                    if (parentFolder != null && !parentFolder.equals(getModel().getRootFolderId())) {
                        pushState(BookmarkUiState.createFolderState(parentFolder, getModel()));
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void setPriceTracking(PropertyModel model, boolean subscribe) {
        BookmarkListEntry entry = model.get(BookmarkManagerProperties.BOOKMARK_LIST_ENTRY);
        // The result callback updates the row's shopping accessory only on success.
        Callback<Boolean> setSubscriptionCallback = success -> {
            onPriceTrackingResult(model, subscribe, success);
        };

        PowerBookmarkUtils.setPriceTrackingEnabledWithSnackbars(
                bookmarkModel,
                entry.getBookmarkItem().getId(),
                subscribe,
                snackbarManager,
                context.getResources(),
                profile,
                setSubscriptionCallback,
                priceDropNotificationManager);
    }

    public final void onPriceTrackingResult(PropertyModel model, boolean enableTracking, Boolean result) {
        // Anything other than true, including null, leaves the row unchanged. On success the row's
        // accessory is updated and filter availability is rechecked, since the number of tracked
        // bookmarks may have changed.
        if (result != true) return;

        ShoppingAccessoryCoordinator priceTrackingAccessory =
                model.get(ImprovedBookmarkRowProperties.SHOPPING_ACCESSORY_COORDINATOR);
        priceTrackingAccessory.setPriceTrackingEnabled(enableTracking);

        refreshPriceTrackingState();
    }

    public final void onShoppingBookmarksLoaded(List<?> bookmarks) {

        // The filter is available when at least one price-tracked bookmark exists.
        setShoppingFilterAvailable(!bookmarks.isEmpty());
    }

    public final int getItemCount() {
        return modelList.size();
    }

    public final boolean isAtRootFolder() {
        // True when the folder on screen equals the model's root folder id; an empty stack
        // compares null with it.
        return Objects.equals(getCurrentFolder(), bookmarkModel.getRootFolderId());
    }

    public final boolean hasBatchUploadCard() {
        // False when the feature flag chose the promo header, because the coordinator is then
        // null.
        return batchUploadCardCoordinator != null && batchUploadCardCoordinator.shouldShow();
    }

    public final MVCListAdapter.ListItem createEmptyEntryItem() {
        // Builds the batch upload card row; its view type comes from the entry.
        BookmarkListEntry entry = BookmarkListEntry.createBatchUploadCard();
        PropertyModel.Builder builder =
                new PropertyModel.Builder(BookmarkManagerProperties.ALL_KEYS)
                        .with(BookmarkManagerProperties.BOOKMARK_LIST_ENTRY, entry)
                        .with(BookmarkManagerProperties.BATCH_UPLOAD_CARD_COORDINATOR, batchUploadCardCoordinator);
        return new MVCListAdapter.ListItem(entry.getViewType(), builder.build());
    }

    public final void scrollToPosition(int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Offset 0 puts the item at the very top of the viewport. Nothing happens with an empty
        // stack or with another layout manager.
        if (layoutManager instanceof LinearLayoutManager && getTopUiState() != null) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        }
    }

    public final boolean isDragInProgress() {
        return dragStateDelegate.getDragActive();
    }

    public final void onBackPressStateChanged(Boolean state) {
        updateBackPressState();
    }

    public final void updateBackPressState() {
        // Back is handled when the list layout wants the press or when more than one state is
        // stacked. After destroy, false is always published.
        if (isDestroyed) {
            backPressStateSupplier.set(Boolean.FALSE);
        } else {
            backPressStateSupplier.set(
                    Boolean.TRUE.equals(selectableListLayout.getHandleBackPressChangedSupplier().get())
                    || stateStack.size() > 1);
        }
    }

    public final MVCListAdapter.ListItem createListItem(BookmarkListEntry entry) {
        // Bookmark rows of view types 3 and 4 get the full interactive model. Other rows, such as
        // headers and cards, get a minimal model with their entry, id and highlight flag.
        if (entry.getViewType() == 4
                || entry.getViewType() == 3) {
            return createBookmarkItem(entry);
        }

        BookmarkItem bookmarkItem = entry.getBookmarkItem();
        final BookmarkId id = (bookmarkItem == null) ? null : bookmarkItem.getId();

        PropertyModel model = new PropertyModel(BookmarkManagerProperties.ALL_KEYS);

        model.set(BookmarkManagerProperties.BOOKMARK_LIST_ENTRY, entry);
        model.set(BookmarkManagerProperties.BOOKMARK_ID, id);
        boolean isHighlighted = Objects.equals(id, highlightedBookmarkId);
        model.set(BookmarkManagerProperties.IS_HIGHLIGHTED, isHighlighted);
        return new MVCListAdapter.ListItem(entry.getViewType(), model);
    }

    public final void insertOrReplaceItem(int position, MVCListAdapter.ListItem item) {
        // Updates the row when the position exists, and otherwise adds at that position, which
        // replaceEntries always calls with position equal to the size.
        if (modelList.size() > position) {
            modelList.update(position, item);
        } else {
            modelList.add(position, item);
        }
    }

    public final void clearHighlight() {
        // Does nothing when no row is highlighted.
        if (highlightedBookmarkId == null) {
            return;
        }
        int position = findItemPosition(highlightedBookmarkId);
        modelList.get(position).model.set(BookmarkManagerProperties.IS_HIGHLIGHTED, false);
        highlightedBookmarkId = null;
    }

    public final void onPromoHeaderClicked() {
        // The promo header is looked for only at positions 0 and 1, and removed when found.
        clearPendingIndex();
        int promoHeaderIndex = findPromoHeaderIndex();
        if (promoHeaderIndex >= 0) {
            modelList.removeAt(promoHeaderIndex);
        }
    }

    public void onPromoStateChange() {
        onPromoHeaderClicked();
    }

    @Nullable
    public BookmarkPromoHeader getPromoHeader() {
        return promoHeader;
    }

    public BookmarkUndoController getUndoController() {
        return bookmarkUndoController;
    }

    @Whale
    public final boolean onContextItemSelected(final BookmarkId id, MenuItem item) {
        // Handles the popup's actions. Each branch logs by the kind of the current tab folder, and
        // open actions log only when the opener reports success. Returns true for every recognized
        // item and false otherwise.
        BookmarkId tabFolderId = getCurrentTabFolderId();
        final BookmarkModel model = getModel();

        if (item.getItemId() == R.id.open_in_new_tab) {
            if (bookmarkOpener.openInNewTab(id, false)) {
                if (model.isMobileFolder(tabFolderId)) {
                    WLog.logEvent("bookmarks", "mobileTab_newTab", "tap");
                } else if (model.isDesktopFolder(tabFolderId)) {
                    WLog.logEvent("bookmarks", "pcTab_newTab", "tap");
                } else if (model.isOtherFolder(tabFolderId)) {
                    WLog.logEvent("bookmarks", "otherTab_newTab", "tap");
                } else if (model.isFavoritesFolder(tabFolderId)) {
                    WLog.logEvent("favorites", "favoriteTab_newTab", "tap");
                }
            }
            return true;
        } else if (item.getItemId() == R.id.open_in_incognito_tab) {
            if (bookmarkOpener.openInNewTab(id, true)) {
                if (model.isMobileFolder(tabFolderId)) {
                    WLog.logEvent("bookmarks", "mobileTab_incognitoTab", "tap");
                } else if (model.isDesktopFolder(tabFolderId)) {
                    WLog.logEvent("bookmarks", "pcTab_incognitoTab", "tap");
                } else if (model.isOtherFolder(tabFolderId)) {
                    WLog.logEvent("bookmarks", "otherTab_incognitoTab", "tap");

                } else if (model.isFavoritesFolder(tabFolderId)) {
                    WLog.logEvent("favorites", "favoriteTab_incognitoTab", "tap");
                }
            }
            return true;
        } else if (item.getItemId() == R.id.open_in_quick_search) {
            if (bookmarkOpener.openInQuickSearch(id)) {
                if (model.isMobileFolder(tabFolderId)) {
                    WLog.logEvent("bookmarks", "mobileTab_quickSearch", "tap");
                } else if (model.isDesktopFolder(tabFolderId)) {
                    WLog.logEvent("bookmarks", "pcTab_quickSearch", "tap");
                } else if (model.isOtherFolder(tabFolderId)) {
                    WLog.logEvent("bookmarks", "otherTab_quickSearch", "tap");
                } else if (model.isFavoritesFolder(tabFolderId)) {
                    WLog.logEvent("favorites", "favoriteTab_quickSearch", "tap");
                }
            }
            return true;
        } else if (item.getItemId() == R.id.open_in_background_tab) {
            if (bookmarkOpener.openInBackgroundTab(id)) {
                if (model.isMobileFolder(tabFolderId)) {
                    WLog.logEvent("bookmarks", "mobileTab_bgTab", "tap");
                } else if (model.isDesktopFolder(tabFolderId)) {
                    WLog.logEvent("bookmarks", "pcTab_bgTab", "tap");
                } else if (model.isOtherFolder(tabFolderId)) {
                    WLog.logEvent("bookmarks", "otherTab_bgTab", "tap");

                } else if (model.isFavoritesFolder(tabFolderId)) {
                    WLog.logEvent("favorites", "favoriteTab_bgTab", "tap");
                }
            }
            return true;
        } else if (item.getItemId() == R.id.edit_item) {
            // Edit hides search and opens the item through the main UI delegate, so both
            // toolbarCoordinator and mainUiDelegate must be set on this path.
            toolbarCoordinator.hideSearchView();
            getMainUiDelegate().openFolder(id);
            if (model.isMobileFolder(tabFolderId)) {
                WLog.logEvent("bookmarks", "mobileTab_edit", "tap");
            } else if (model.isDesktopFolder(tabFolderId)) {
                WLog.logEvent("bookmarks", "pcTab_edit", "tap");
            } else if (model.isOtherFolder(tabFolderId)) {
                WLog.logEvent("bookmarks", "otherTab_edit", "tap");

            } else if (model.isFavoritesFolder(tabFolderId)) {
                WLog.logEvent("favorites", "favoriteTab_edit", "tap");
            }
            return true;

        } else if (item.getItemId() == R.id.delete_item) {
            // Deletion is logged whether or not the model removed anything.
            getModel().deleteBookmark(id);

            if (model.isMobileFolder(tabFolderId)) {
                WLog.logEvent("bookmarks", "mobileTab_delete", "tap");
            } else if (model.isDesktopFolder(tabFolderId)) {
                WLog.logEvent("bookmarks", "pcTab_delete", "tap");
            } else if (model.isOtherFolder(tabFolderId)) {
                WLog.logEvent("bookmarks", "otherTab_delete", "tap");

            } else if (model.isFavoritesFolder(tabFolderId)) {
                WLog.logEvent("favorites", "favoriteTab_delete", "tap");
            }
            return true;
        }

        return false;
    }

    @Override
    public void showEmptyState() {
        // An empty search is submitted first, which pushes an empty search state, and then the
        // layout's empty text is set.
        submitSearch("");
        selectableListLayout.setEmptyViewText(context.getString(R.string.whale_bookmark_empty),
                R.string.whale_bookmark_empty_desc);
    }

    @Override
    @Whale
    public void updateSelectionState() {
        // Sets each row's selected flag from the delegate's set. Rows without a bookmark id are
        // matched against null.
        Set<BookmarkId> selectedBookmarks = selectionDelegate.getSelectedItems();
        final int itemCount = modelList.size();
        for (int i = 0; i < itemCount; i++) {
            PropertyModel model = modelList.get(i).model;
            boolean isSelected = selectedBookmarks.contains(
                    model.get(BookmarkManagerProperties.BOOKMARK_ID));
            rowCoordinator.setSelected(model, isSelected);
        }
    }

    public void onAttached() {
        // The drag delegate is wired first because the adapter may query it as soon as rows
        // appear. addUiObserver then lists the current state at once, a pending URL is replayed,
        // and the view is initialized last.
        dragStateDelegate.setBookmarkDelegate(this);

        addUiObserver(uiObserver);
        selectionDelegate.addObserver(selectionObserver);

        if (!TextUtils.isEmpty(pendingUrl)) {
            pushState(BookmarkUiState.createStateFromUrl(pendingUrl, bookmarkModel));
        }

        initializeView();
    }

    @Whale
    public final void showBookmarkMenu(final View anchorView, BookmarkId bookmarkId) {
        final Context context = anchorView.getContext();
        PopupMenu popupMenu = DarkablePopupMenu.create(context, anchorView);
        final Menu menu = popupMenu.getMenu();
        new MenuInflater(context).inflate(R.menu.bookmark_item_edit_page_menu, menu);

        BookmarkItem bookmarkItem = bookmarkModel.getBookmarkById(bookmarkId);
        // Folders and missing items show only edit and delete; bookmarks show every inflated
        // entry. Only visible items are passed to the popup.
        if (bookmarkItem == null || bookmarkItem.isFolder()) {
            menu.findItem(R.id.edit_item).setVisible(true);
            menu.findItem(R.id.delete_item).setVisible(true);
            menu.findItem(R.id.open_in_new_tab).setVisible(false);
            menu.findItem(R.id.open_in_incognito_tab).setVisible(false);
            menu.findItem(R.id.open_in_quick_search).setVisible(false);
            menu.findItem(R.id.open_in_background_tab).setVisible(false);
        } else {
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(true);
            }
        }
        List<MenuItem> menuItems = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) menuItems.add(item);
        }
        // The popup is kept so destroy and dismissPopup can close it, and it is cleared when
        // dismissed.
        popupWindow = BookmarkMorePopup.show(context, anchorView, menuItems,
                createMenuItemListener(bookmarkId), () -> clearPopupWindow());
    }

    public final void clearPopupWindow() {
        popupWindow = null;
    }

    @Whale
    public final PopupMenu.OnMenuItemClickListener createMenuItemListener(BookmarkId bookmarkId) {
        return item -> onContextItemSelected(bookmarkId, item);
    }

    @Whale
    public void setToolbarCoordinator(BookmarkToolbarCoordinator toolbarCoordinator) {
        // Calls onBookmarkModelLoaded only if initializeView has already run; otherwise
        // initializeView will call it. The edit button rule matches the one in onFolderChanged.
        this.toolbarCoordinator = toolbarCoordinator;
        if (toolbarInitialized) toolbarCoordinator.onBookmarkModelLoaded();
        BookmarkId bookmarkId = getCurrentFolder();
        if (bookmarkId != null) {
            List<BookmarkListEntry> bookmarks =
                    bookmarkQueryHandler.buildBookmarkListForParent(getCurrentFolder(), activeFilters);
            if (this.toolbarCoordinator != null) {
                boolean isRootFolder = getModel().isFavoritesFolder(bookmarkId);
                this.toolbarCoordinator.setEditButtonEnabled(!bookmarks.isEmpty() && !isRootFolder);
            }
        }
    }

    @Whale
    public void observeTabs(ObservableSupplier<Tab> tabSupplier) {
        // Each change of the supplied tab goes to updateActiveTab. The observer is destroyed in
        // destroy.
        currentTabObserver = new CurrentTabObserver(tabSupplier, new EmptyTabObserver(),
                this::updateActiveTab);
    }

    @Whale
    public SwipeClosable getSwipeClosable() {
        return swipeClosable;
    }
}

/*
 * Shows a tab list either as a horizontal strip or as a vertical grid, using two RecyclerView
 * adapters over one shared tab item list, and switches between them and an empty-state panel.
 * setup stores the injected streams and listeners and builds both adapters. It then combines
 * readiness, the current position, the simple-mode flag and, in incognito, a lock flag into one
 * integer view state, subscribes, creates the controller, lays out for the current orientation and
 * only then emits ready. Tab list callbacks go to the active adapter, followed by a posted
 * reselection of the current tab. Host translation changes become translation and alpha values
 * pushed through subjects that the empty-view controller consumes, and every subscription sits in
 * one CompositeDisposable disposed by onUnbind.
 */
package com.naver.whale.taboverview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.browserlock.BrowserLock;
import com.naver.whale.dualscreen.DualScreenMediator;
import com.naver.whale.iconloader.IconLoader;
import com.naver.whale.iconloader.IconLoaderFactory;
import com.naver.whale.util.WhaleAccessibilityUtils;

import gen.base_module.R;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.ntp.NewTabPageWhale;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.components.browser_ui.widget.RoundedCornerImageView;
import org.chromium.components.embedder_support.util.UrlUtilities;
import org.chromium.ui.base.DeviceFormFactor;

/**
 * The overview page view that shows the list of tabs as a grid or a linear list.
 */
public class OverviewGridView extends OverviewPageView
        implements OverviewModels.TabItemChangeNotifier,
                   OverviewModels.OnOverviewTranslationChanged,
                   OverviewModels.Scrollable {
    /**
     * Gates the debug log calls in the scroll-after-insert and scroll-after-remove helpers.
     */
    public static final boolean DEBUG = false;
    public static final String TAG = "OverviewGridView";
    /**
     * Emits true once, at the end of setup after the controller exists; combineLatest emits
     * nothing until every source has emitted, so no view state reaches updateVisibilityForState
     * before that point.
     */
    private final PublishSubject<Boolean> readySubject = PublishSubject.create();
    /**
     * Shared by this view, both adapters, the controller and every item holder, and disposed once
     * in onUnbind; RxJava disposes anything added to a disposed CompositeDisposable right away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Created only in incognito mode, with a default of false; true forces state 3
     * (STATE_SECRET_LOCKED) no matter what the other inputs are.
     */
    private @Nullable
    BehaviorSubject<Boolean> browserLockSubject = null;
    /**
     * Built only in incognito mode; normalStateStream is built otherwise, so only one of the two
     * is non-null after setup.
     */
    private @Nullable
    Observable<Integer> incognitoStateStream = null;
    private @Nullable
    Observable<Integer> normalStateStream = null;
    /**
     * Fed by updateTranslation and consumed by EmptyViewController through bindStreams, which
     * moves the empty container.
     */
    private final PublishSubject<Integer> translationYSubject = PublishSubject.create();
    /**
     * Fed by updateTranslation and applied by EmptyViewController as the alpha of the empty image
     * container.
     */
    private final PublishSubject<Float> alphaSubject = PublishSubject.create();
    private OverviewModels.TabItemList tabItemList;
    private RecyclerViewController controller;
    private RecyclerViewAdapter gridAdapter;
    private RecyclerViewAdapter linearAdapter;
    private OverviewLogger logger;
    /**
     * Its latest value is read in notifyThumbnailBounds and, when the lock settings are on, it is
     * subscribed so that page index 0 locks the incognito view.
     */
    private BehaviorSubject<Integer> currentPageSubject;
    private Observable<Pair<Boolean, Integer>> darkModePageChanges;
    private BehaviorSubject<Boolean> simpleOverviewChanged;
    private OverviewModels.SelectedItemListener selectedItemListener;
    private OverviewModels.TouchOverviewListener touchOverviewListener;
    private OverviewModels.ScrollTopListener scrollTopListener;
    /**
     * Selects the tablet span counts and turns off the landscape-only translation branch in
     * updateTranslation.
     */
    private boolean isTablet;
    /**
     * Passed back unchanged to the selected-item listener together with currentPageSubject's
     * latest value.
     */
    private int currentPage;

    /**
     * Reloaded by updateDimensions; the controller's loadDimensions also writes this field and
     * recyclerPaddingTop.
     */
    private int itemMargin;
    private int simpleItemWidth;
    private int topToolbarHeight;
    private int bottomToolbarHeight;
    private int recyclerPaddingTop;
    private int simpleHeight;
    /**
     * A value of 1 makes the grid layout manager use reverse layout.
     */
    private int direction;
    /**
     * Selects which adapter getActiveAdapter returns; it starts from the preference and is then
     * overwritten by the simpleOverviewChanged subscription.
     */
    private boolean linearMode;

    public OverviewGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OverviewGridView(Context context) {
        super(context);
    }

    /**
     * Returns null when there is no controller, when the selected row has no laid-out holder in
     * the active list, or when getCardViewInfo finds the card not visible.
     */
    public OverviewModels.ViewInfo getViewInfo() {
        if (controller != null && controller.getSelectedItemHolder() != null) {
            return controller.getSelectedItemHolder().getCardViewInfo();
        }
        return null;
    }

    /**
     * Order matters: both state streams are built and subscribed before the controller exists, and
     * readySubject fires last, so the first state is delivered with the controller ready.
     * updateLayoutForOrientation dereferences controller, so setup must run before configuration
     * changes or list callbacks reach this view.
     */
    public void setup(int page,
            OverviewModels.TabItemList tabItemList,
            int direction,
            BehaviorSubject<Integer> pageChanges,
            Observable<Pair<Boolean, Integer>> darkModePageChanges,
            BehaviorSubject<Boolean> simpleOverviewChanged,
            OverviewModels.SelectedItemListener selectedItemListener,
            OverviewModels.TouchOverviewListener touchOverviewListener,
            OverviewModels.ScrollTopListener scrollTopListener,
            OverviewLogger logger) {
        this.currentPage = page;
        this.tabItemList = tabItemList;
        this.direction = direction;
        this.currentPageSubject = pageChanges;
        this.darkModePageChanges = darkModePageChanges;
        this.simpleOverviewChanged = simpleOverviewChanged;
        this.selectedItemListener = selectedItemListener;
        this.touchOverviewListener = touchOverviewListener;
        this.scrollTopListener = scrollTopListener;
        this.logger = logger;
        // Loads the toolbar and simple-area heights before any translation math can read them.
        updateDimensions();
        this.isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(ContextUtils.getApplicationContext());
        // Only an initial value; a BehaviorSubject that already holds a value replays it on
        // subscribe, so subscribeAll may replace it at once.
        this.linearMode = WhalePreferenceManager.getInstance().isCustomOverviewSimple();

        // Both adapters read the same list; the third argument marks the linear one, and its
        // holders use fixed simple sizes instead of the computed grid width.
        linearAdapter = new RecyclerViewAdapter(tabItemList, disposables, true);
        gridAdapter = new RecyclerViewAdapter(tabItemList, disposables, false);

        if (isIncognitoMode()) {
            // Starts unlocked so combineLatest has a lock value from the beginning and only the
            // other sources hold back the first emission.
            browserLockSubject = BehaviorSubject.createDefault(false);
            incognitoStateStream =
                    Observable
                            .combineLatest(
                                    // IncognitoBrowserLock is activated
                                    browserLockSubject,
                                    readySubject,
                                    // current position
                                    tabItemList.observeCurrentPosition(),
                                    // simple view or custom view
                                    simpleOverviewChanged, (locked, ready, currentPosition,
                                            overviewChanged) -> {
                                        // The lock wins over every other input, including an empty
                                        // list.
                                        if (locked) {
                                            return 3; // STATE_SECRET_LOCKED
                                        }

                                        // A current position of 0 with ready set maps to the empty
                                        // state whatever the simple flag is, e.g. (false, true, 0,
                                        // true) gives 2; otherwise the simple flag picks 0
                                        // (linear) or 1 (grid).
                                        if (ready && currentPosition == 0) {
                                            return 2; // STATE_SECRET_EMPTY
                                        } else if (overviewChanged) {
                                            return 0; // STATE_SECRET_LINEAR
                                        } else {
                                            return 1; // STATE_SECRET_GRID
                                        }
                                    })
                            .distinctUntilChanged();
        } else {
            // The ready value is not read in this lambda, but readySubject still holds back the
            // first emission because combineLatest waits for every source.
            normalStateStream =
                    Observable
                            .combineLatest(
                                    readySubject,
                                    // current position
                                    tabItemList.observeCurrentPosition(),
                                    // simple view or custom view
                                    simpleOverviewChanged,
                                    (ready, currentPosition, overviewChanged) -> {
                                        // Position 0 gives 103 before the simple flag is
                                        // considered, e.g. (true, 0, true) gives 103 rather than
                                        // 101.
                                        if (currentPosition == 0) {
                                            return 103; // STATE_NORMAL_EMPTY
                                        } else if (overviewChanged) {
                                            return 101; // STATE_NORMAL_LINEAR
                                        } else {
                                            return 102; // STATE_NORMAL_GRID
                                        }
                                    })
                            .distinctUntilChanged();
        }
        // Runs after the streams above exist, because subscribeAll only subscribes to whichever of
        // the two is non-null.
        subscribeAll();

        // The controller looks up the recycler views and empty views from this view, attaches both
        // adapters and subscribes the empty view to the translation and alpha subjects.
        this.controller = new RecyclerViewController(this, tabItemList, linearAdapter, gridAdapter,
                disposables, direction, simpleOverviewChanged, translationYSubject, alphaSubject);
        // onCreateViewHolder builds holders through controller.new, so each adapter needs its
        // controller before the RecyclerView first asks it for a view.
        linearAdapter.setController(controller);
        gridAdapter.setController(controller);

        // Sets the first span count and item width and scrolls to the current tab.
        updateLayoutForOrientation(getResources().getConfiguration().orientation);

        // Releases the combined state stream, which produces the first visibility state now that
        // the controller is set.
        readySubject.onNext(true);

        // The touch listener is one-shot: dismissTouchOverlay calls the listener, drops it and
        // removes itself from the grid.
        if (touchOverviewListener != null) {
            controller.gridRecyclerView.setOnTouchListener(
                    (view, motionEvent) -> dismissTouchOverlay(view, motionEvent));
        }
    }

    /**
     * Reads the resource dimensions used by the translation math; it is called again on every
     * orientation layout.
     */
    private void updateDimensions() {
        topToolbarHeight = getDimensionPixel(R.dimen.grid_tab_overview_top_toolbar_height);
        bottomToolbarHeight = getDimensionPixel(R.dimen.grid_tab_overview_bottom_toolbar_height);
        simpleHeight = getDimensionPixel(R.dimen.grid_tab_overview_simple_height);
        itemMargin = getDimensionPixel(R.dimen.grid_tab_overview_item_margin);
        recyclerPaddingTop = getDimensionPixel(R.dimen.grid_tab_overview_recycler_view_padding_top);
    }

    private boolean isIncognitoMode() {
        return tabItemList.isIncognito();
    }

    /**
     * Returns false so the grid still receives the same touch and can scroll or click; only the
     * first touch after setup reaches touchOverviewListener.
     */
    private boolean dismissTouchOverlay(
            @SuppressWarnings("unused") View view, @SuppressWarnings("unused") MotionEvent event) {
        if (touchOverviewListener != null) {
            touchOverviewListener.onTouchOverview();
            touchOverviewListener = null;
        }
        controller.gridRecyclerView.setOnTouchListener(null);
        return false;
    }

    /**
     * Only the active adapter is notified; the layout pass then recomputes the span count, so
     * going from one tab to two leaves the forced single column.
     */
    @Override
    public void onItemInserted(int index, int itemCount) {
        if (getActiveAdapter() == null) {
            return;
        }
        getActiveAdapter().notifyItemInserted(index);
        updateLayoutForOrientation(getResources().getConfiguration().orientation);
        // Posted to the main-thread handler so the reselection runs after the RecyclerView has
        // processed the insert.
        getActiveAdapter().postOnHandler(this::scrollToCurrentTabAfterInsert);
    }

    /**
     * Reselects the list's current position with notify, so the old and new selected rows rebind;
     * setSelectedPosition ignores a position outside the item count.
     */
    private void scrollToCurrentTabAfterInsert() {
        int current = tabItemList.getCurrentPosition();
        if (DEBUG) {
            OverviewModels.logDebug("(inserted)current: " + current);
        }
        getActiveAdapter().setSelectedPosition(tabItemList.getCurrentPosition(), true);
    }

    /**
     * A removal that leaves zero or one items forces one column, e.g. closing one of two tabs lets
     * the remaining card span the full row.
     */
    @Override
    public void onItemRemoved(int oldPosition, int newItemCount) {
        if (getActiveAdapter() == null) {
            return;
        }
        getActiveAdapter().notifyItemRemoved(oldPosition);

        // When user has moved to single tab mode from 2 tabs mode
        // we need to reset span count to 1
        if (newItemCount <= 1) {
            controller.gridLayoutManager.setSpanCount(1);
        }

        // Deferred the same way as after an insert, so the selection is read after the removal is
        // applied.
        getActiveAdapter().postOnHandler(this::scrollToCurrentTabAfterRemove);
    }

    /**
     * Same reselection as after an insert; with an empty list every position is out of range, so
     * the call returns false and nothing rebinds.
     */
    private void scrollToCurrentTabAfterRemove() {
        int current = tabItemList.getCurrentPosition();
        if (DEBUG) {
            OverviewModels.logDebug("(removed)current: " + current);
        }
        getActiveAdapter().setSelectedPosition(tabItemList.getCurrentPosition(), true);
    }

    /**
     * The selection follows the moved item as if from and to were swapped: with 2 selected, a move
     * 2→4 selects 4 and a move 4→2 selects 4. Both adapters are updated without notify so they
     * agree when the mode switches, and notifyItemMoved redraws the active list.
     */
    @Override
    public void onItemMoved(int from, int to) {
        if (getActiveAdapter() == null) {
            return;
        }
        if (linearAdapter != null) {
            if (linearAdapter.isSelected(from)) {
                linearAdapter.setSelectedPosition(to, false);
            } else if (linearAdapter.isSelected(to)) {
                linearAdapter.setSelectedPosition(from, false);
            }
        }
        if (gridAdapter != null) {
            if (gridAdapter.isSelected(from)) {
                gridAdapter.setSelectedPosition(to, false);
            } else if (gridAdapter.isSelected(to)) {
                gridAdapter.setSelectedPosition(from, false);
            }
        }

        getActiveAdapter().notifyItemMoved(from, to);
    }

    /**
     * When the text container's Y truncates to 0, the work is posted to run after the current
     * message instead of using that value at once; otherwise the translation is computed
     * immediately.
     */
    @Override
    public void onTranslationChanged(int translationY) {
        if (controller != null) {
            if ((int) controller.getEmptyTranslationY() == 0) {
                this.post(() -> applyTranslation(translationY));
            } else {
                updateTranslation(translationY);
            }
        }
    }

    /**
     * Delegates to the active list; before setup, or with no active list, it reports that
     * scrolling is possible in either direction.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        if (controller != null && controller.getActiveRecyclerView() != null) {
            return controller.getActiveRecyclerView().canScrollVertically(direction);
        } else {
            return true;
        }
    }

    /**
     * Gives the deferred path in onTranslationChanged a named target; it only forwards to
     * updateTranslation.
     */
    private void applyTranslation(int translationY) {
        updateTranslation(translationY);
    }

    /**
     * After this, no stream updates the views any more, including the item thumbnail loads and the
     * empty-view bindings.
     */
    @Override
    public void onUnbind() {
        disposables.dispose();
    }

    /**
     * On a phone in landscape, the empty text container is centered in the view's height and the
     * image alpha is set to 0. Otherwise the translation is clamped to at least the portrait
     * minimum, and alpha is derived from the ratio of translation to that minimum.
     */
    private void updateTranslation(int translationY) {
        if (controller == null) return;

        int emptyY = (int) controller.getEmptyTranslationY();
        int emptyHeight = controller.getEmptyHeight();

        if (!isTablet && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            translationYSubject.onNext(getLandscapeTranslationY(emptyHeight, emptyY));
            alphaSubject.onNext(0f);
            return;
        }

        int minTranslationY = getPortraitTranslationY(emptyHeight, emptyY);
        int maxTranslationY = computeTranslationY(translationY, minTranslationY);
        float alpha = computeAlpha(maxTranslationY, minTranslationY);

        translationYSubject.onNext(maxTranslationY);
        alphaSubject.onNext(alpha);
    }

    /**
     * Half of the height left over after the container, minus its current Y, e.g. height 1000,
     * container 200 and Y 300 give 400 - 300 = 100.
     */
    private int getLandscapeTranslationY(int emptyHeight, int emptyY) {
        return (getHeight() - emptyHeight) / 2 - emptyY;
    }

    private int getPortraitTranslationY(int emptyHeight, int emptyY) {
        // Centers the container in the simple-mode area between the toolbars, e.g. simple 900,
        // toolbars 100 and 80, container 200 and Y 160 give 260 - 160 = 100.
        int y = (simpleHeight - topToolbarHeight - bottomToolbarHeight - emptyHeight) / 2 - emptyY;
        if (y == 0) {
            // computeAlpha divides by this value, so 0 would give a non-finite alpha; 1 is used
            // instead.
            return 1; // never return 0
        } else {
            return y;
        }
    }

    /**
     * Gives 0 when the translation equals the minimum, e.g. 200 and 200 give 0.
     */
    private float computeAlpha(int translationY, int minTranslationY) {
        return 1f - ((float) translationY) / minTranslationY;
    }

    /**
     * Offset from the minimum by half the height between the toolbars, less the incoming
     * translation, then clamped, e.g. height 1800, toolbars 120 and 80, minimum 200 and input 600
     * give 200 + 800 - 600 = 400; an input of 1200 gives -200, clamped to 200.
     */
    private int computeTranslationY(int translationY, int minTranslationY) {
        int maxTranslationY =
                minTranslationY + (getHeight() - topToolbarHeight - bottomToolbarHeight) / 2
                - translationY;
        return Math.max(maxTranslationY, minTranslationY);
    }

    private int getDimensionPixel(int res) {
        return getResources().getDimensionPixelSize(res);
    }

    /**
     * Follows this view's linearMode; the controller keeps its own copy, fed from the same flag
     * stream.
     */
    private RecyclerViewAdapter getActiveAdapter() {
        if (linearMode) {
            return linearAdapter;
        }
        return gridAdapter;
    }

    /**
     * Only dark-mode pairs whose second value is 0 are handled, and the first value is cast to
     * Boolean in onDarkModeChanged.
     */
    private void subscribeAll() {
        disposables.add(darkModePageChanges.filter(c -> c.second == 0)
                                .subscribe(c -> onDarkModeChanged(c)));
        // Repeated equal flags are dropped, so setLinearMode only runs on real switches.
        disposables.add(simpleOverviewChanged.distinctUntilChanged().subscribe(
                button -> setLinearMode(button)));

        // Exactly one of the two state streams gets subscribed, matching the mode checked when the
        // streams were built.
        if (isIncognitoMode() && incognitoStateStream != null) {
            disposables.add(incognitoStateStream.subscribe(state -> updateEmptyState(state)));
        } else {
            if (normalStateStream != null) {
                disposables.add(normalStateStream.subscribe(state -> onNormalStateChanged(state)));
            }
        }

        // Page-based locking is wired only in incognito mode, where browserLockSubject exists, and
        // only when both lock settings are on at setup time.
        if (browserLockSubject != null && BrowserLock.isBrowserLockEnable()
                && BrowserLock.isSecretLaunchLockMode()) {
            disposables.add(currentPageSubject.subscribe(activeIndex -> onBrowserLockStateChanged(activeIndex)));
        }
    }

    /**
     * Forwards a normal-mode state number to the controller's visibility switch; nothing happens
     * before the controller exists.
     */
    private void onNormalStateChanged(Integer state) throws Exception {
        if (controller != null) {
            controller.updateVisibilityForState(state);
        }
    }

    /**
     * Same forwarding for the incognito state numbers 0 to 3.
     */
    private void updateEmptyState(Integer state) throws Exception {
        if (controller != null) {
            controller.updateVisibilityForState(state);
        }
    }

    /**
     * Only index 0 locks; any other page index leaves the lock as it is, and clearing it happens
     * only in onBrowserUnlocked.
     */
    private void onBrowserLockStateChanged(Integer activeIndex) throws Exception {
        if (activeIndex == 0 && controller != null) {
            browserLockSubject.onNext(true);
        }
    }

    /**
     * Clears the lock so the incognito state is recomputed from the other inputs; in normal mode
     * browserLockSubject is null and nothing happens.
     */
    @Override
    public void onBrowserUnlocked() {
        if (isIncognitoMode() && browserLockSubject != null) {
            browserLockSubject.onNext(false);
        }
    }

    /**
     * Rebinds every row of the active adapter so bind re-reads the theme colors, then recolors the
     * empty view.
     */
    private void onDarkModeChanged(Pair c) throws Exception {
        getActiveAdapter().notifyDataSetChanged();
        if (controller != null) {
            controller.updateEmptyTheme((Boolean) c.first);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes span count and item width for the new orientation and scrolls back to the
        // current tab.
        updateLayoutForOrientation(newConfig.orientation);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Requires the controller from setup; dimensions are reloaded first because the controller's
     * width math reads itemMargin.
     */
    private void updateLayoutForOrientation(int orientation) {
        updateDimensions();
        controller.onOrientationChanged(orientation);
        controller.scrollToCurrentTab();
    }

    /**
     * Changes only which adapter receives list callbacks; the controller's own subscription
     * switches the visible list and scrolls.
     */
    private void setLinearMode(Boolean b) throws Exception {
        linearMode = b;
    }

    /** The adapter for tab items */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewController.ItemViewHolder> {
        /**
         * The same CompositeDisposable as the outer view; holders add their thumbnail loads to it.
         */
        private CompositeDisposable disposables;
        /**
         * Kept separately by each adapter and initialised from the list's current position; only
         * setSelectedPosition checks it against the item count.
         */
        private int selectedPosition;
        /**
         * True for the linear adapter; passed to each holder as isLinear.
         */
        private boolean linearOrGrid;
        private RecyclerViewController controller;
        private OverviewModels.TabItemList tabItemList;
        /**
         * One loader per adapter, shared by all of its holders for favicons.
         */
        private IconLoader iconLoader;
        /**
         * Bound to the main looper so posted work runs after the current RecyclerView update or
         * click handling finishes.
         */
        private Handler handler = new Handler(Looper.getMainLooper());

        RecyclerViewAdapter(@NonNull OverviewModels.TabItemList tabItemList,
                CompositeDisposable disposables, boolean linearOrGrid) {
            this.tabItemList = tabItemList;
            this.disposables = disposables;
            this.linearOrGrid = linearOrGrid;
            this.selectedPosition = tabItemList.getCurrentPosition();
            iconLoader = IconLoaderFactory.createLoader(0);
        }

        boolean isSelected(int pos) {
            return pos == selectedPosition;
        }

        /**
         * Lets the outer view and holders defer work, such as reselecting after an insert or
         * deselecting after a tap, to the next main-loop turn.
         */
        public void postOnHandler(Runnable runnable) {
            handler.post(runnable);
        }

        /**
         * Changes the current tab position and notifies to view holders.
         * This method may be called when a tab is selected or removed from the recycler view.
         *
         * @param position the index of tab item
         * @param notify If the view is not updated immediately by some reason, you need to set
         *     this flag true.
         * @return true when it is successfully applied
         */
        public boolean setSelectedPosition(int position, boolean notify) {
            // A position equal to the item count, or negative, is refused without touching the
            // selection, e.g. position 5 with 5 items returns false.
            if (position < 0 || position >= getItemCount()) {
                return false;
            }

            // The old row is notified before the change and the new row after it, so both rebind
            // with the right border; when prev equals position, that one row is notified twice.
            int prev = selectedPosition;
            if (notify) {
                notifyItemChanged(prev);
            }
            selectedPosition = position;
            if (notify) {
                notifyItemChanged(selectedPosition);
            }

            return true;
        }

        @Override
        public int getItemCount() {
            // Read live from the shared list, so both adapters always report the list's current
            // size.
            return tabItemList.getItemCount();
        }

        @NonNull
        @Override
        public RecyclerViewController.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.grid_tab_overview_item, parent, false);
            // An inner-class holder of the controller, so setController must have been called
            // before the first layout.
            return controller.new ItemViewHolder(view, disposables, this, linearOrGrid);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerViewController.ItemViewHolder holder, int position) {
            OverviewModels.TabItem tabItem = tabItemList.getItem(position);
            // The item count is passed so bind can switch to the single-item sizing and border.
            holder.bind(tabItem, position, iconLoader, tabItemList.getItemCount());
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerViewController.ItemViewHolder holder) {
            super.onViewRecycled(holder);
            holder.releaseThumbnail();
        }

        void setController(@NonNull RecyclerViewController controller) {
            this.controller = controller;
        }
    }

    /**
     * Owns both recycler views, their layout managers, the touch helpers and the empty-view
     * controller, and keeps its own linearMode copy, which chooses the visible list and the scroll
     * target.
     */
    public class RecyclerViewController {
        /**
         * Columns for a phone in portrait, and the grid layout manager's initial span count.
         */
        static final int GRID_SPAN_COUNT = 2;

        /**
         * Landscape column count on phones; SPAN_COUNT_LARGE is the tablet value for landscape and
         * SPAN_COUNT_MEDIUM for portrait.
         */
        private static final int SPAN_COUNT_WIDE = 4;
        private static final int SPAN_COUNT_MEDIUM = 3;
        private static final int SPAN_COUNT_LARGE = 4;
        /**
         * Duration in milliseconds of the single-item thumbnail width animation.
         */
        private static final int ANIMATION_DURATION = 200;

        private final Context context;
        private final OverviewModels.TabItemList tabItemList;
        private final CompositeDisposable disposables;
        private final EmptyViewController emptyViewController;

        // For linear
        private final RecyclerView linearRecyclerView;
        /**
         * Horizontal and not reversed; used for the simple strip.
         */
        private final LinearLayoutManager linearLayoutManager;

        // For grid
        private final RecyclerView gridRecyclerView;
        /**
         * Its span count changes on every orientation layout and is forced to 1 when one tab is
         * left.
         */
        private final GridLayoutManager gridLayoutManager;
        private boolean linearMode;
        private int itemMinWidth;
        private float thumbnailRatio;
        /**
         * Computed by onOrientationChanged; while it is 0, bind skips sizing the grid thumbnail
         * because the derived height is not positive.
         */
        private int itemWidth = 0;
        /**
         * Shared by every grid holder, so a new single-item animation, or a bind with more than
         * one item, cancels the running one.
         */
        private ValueAnimator widthAnimator = null;
        /**
         * Null until the first report, so the first check always calls the scroll-top listener.
         */
        private Boolean atTopState = null;

        /**
         * Both layout managers are set before the adapters are attached, and the empty view
         * subscribes to the translation and alpha streams before the first translation can be
         * pushed.
         */
        RecyclerViewController(View view, OverviewModels.TabItemList tabItemList,
                RecyclerViewAdapter linearAdapter, RecyclerViewAdapter gridAdapter,
                CompositeDisposable disposables, int direction,
                Observable<Boolean> simpleOverviewChanged,
                Observable<Integer> emptyContainerTranslationY,
                Observable<Float> emptyImageAlphaChanged) {
            this.tabItemList = tabItemList;
            this.disposables = disposables;
            // Only the starting value; the subscription at the end of this constructor replaces it
            // when the flag stream already holds a value.
            this.linearMode = WhalePreferenceManager.getInstance().isCustomOverviewSimple();

            this.context = view.getContext();
            // Hides the empty-state image that belongs to the other mode at construction.
            this.emptyViewController =
                    new EmptyViewController(view, OverviewGridView.this.isIncognitoMode());

            // For linear
            this.linearRecyclerView = view.findViewById(R.id.recycler_view_linear);
            // For grid
            this.gridRecyclerView = view.findViewById(R.id.recycler_view_grid);

            this.linearLayoutManager =
                    new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            // The grid starts with GRID_SPAN_COUNT columns; reverseLayout is true only when
            // direction is 1.
            this.gridLayoutManager = new GridLayoutManager(context, GRID_SPAN_COUNT,
                    GridLayoutManager.VERTICAL, direction == 1);

            this.linearRecyclerView.setLayoutManager(linearLayoutManager);
            this.gridRecyclerView.setLayoutManager(gridLayoutManager);

            emptyViewController.bindStreams(
                    disposables, emptyContainerTranslationY, emptyImageAlphaChanged);

            // Sets the outer view's itemMargin and recyclerPaddingTop as well as this controller's
            // width and ratio fields.
            loadDimensions();

            setAdapters(linearAdapter, gridAdapter);

            // Normal scrolling reports only changes of the at-top state, since needToUpdate is
            // false here.
            gridRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    updateScrollTopState(false);
                }
            });

            // Subscribed last, so the active list is defined before a replayed flag triggers
            // rebinding and scrolling.
            disposables.add(simpleOverviewChanged.distinctUntilChanged().subscribe(
                    button -> onLinearModeChanged(button)));
        }

        /**
         * Rebinds the newly active list so its holders size themselves for the mode, then scrolls
         * it to the current tab.
         */
        private void onLinearModeChanged(Boolean b) throws Exception {
            linearMode = b;
            if (getActiveRecyclerView().getAdapter() != null) {
                getActiveRecyclerView().getAdapter().notifyDataSetChanged();
            }
            scrollToCurrentTab();
        }

        /**
         * Phones use 2 columns in portrait and 4 in landscape, tablets 3 and 4;
         * onOrientationChanged may raise this number when the screen fits more minimum-width
         * items.
         */
        int getSpanCount(int orient) {
            int columnCount;

            if (orient == Configuration.ORIENTATION_PORTRAIT) {
                columnCount = isTablet ? SPAN_COUNT_MEDIUM : GRID_SPAN_COUNT;
            } else {
                columnCount = isTablet ? SPAN_COUNT_LARGE : SPAN_COUNT_WIDE;
            }
            return columnCount;
        }

        /**
         * Reads the text container's Y, which onTranslationChanged uses to tell whether the
         * deferred path is needed.
         */
        float getEmptyTranslationY() {
            return emptyViewController.getContainerY();
        }

        int getEmptyHeight() {
            return emptyViewController.getContainerHeight();
        }

        /**
         * Pairs the outer view's active adapter with this controller's active list; returns null
         * when that row has no holder laid out.
         */
        public ItemViewHolder getSelectedItemHolder() {
            return (ItemViewHolder) getActiveRecyclerView().findViewHolderForAdapterPosition(
                    getActiveAdapter().selectedPosition);
        }

        /**
         * The grid gets drag in four directions and horizontal swipe; the strip gets an
         * upward-only swipe helper, and only when the swipe-to-close preference is on when this
         * runs.
         */
        public void setAdapters(
                RecyclerViewAdapter linearAdapter, RecyclerViewAdapter gridAdapter) {
            linearRecyclerView.setAdapter(linearAdapter);
            gridRecyclerView.setAdapter(gridAdapter);

            ItemTouchHelper.Callback callback = new ItemTouchHelperCallback();
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(gridRecyclerView);

            if (WhalePreferenceManager.getInstance().isSimpleOverviewSwipeToClose()) {
                ItemTouchHelper simpleItemTouchHelper =
                        new ItemTouchHelper(new SwipeRemoveCallback(0, ItemTouchHelper.UP));
                simpleItemTouchHelper.attachToRecyclerView(linearRecyclerView);
            }
        }

        /**
         * thumbnailRatio is the thumbnail height over the minimum item width, e.g. 240 / 320 gives
         * 0.75, and it scales grid thumbnails to the computed item width.
         */
        void loadDimensions() {
            itemMargin = getDimensionPixel(R.dimen.grid_tab_overview_item_margin);
            recyclerPaddingTop = getDimensionPixel(
                    R.dimen.grid_tab_overview_recycler_view_padding_top);
            itemMinWidth = getDimensionPixel(R.dimen.grid_tab_overview_item_min_width);
            thumbnailRatio =
                    (float) getDimensionPixel(R.dimen.grid_tab_overview_item_thumbnail_height)
                    / itemMinWidth;

            // Simple
            simpleItemWidth =
                    getDimensionPixel(R.dimen.grid_tab_overview_simple_item_width);
        }

        private int getDimensionPixel(int res) {
            return context.getResources().getDimensionPixelSize(res);
        }

        /**
         * Chooses by this controller's linearMode, not the outer view's field.
         */
        public RecyclerView getActiveRecyclerView() {
            if (linearMode) {
                return linearRecyclerView;
            }
            return gridRecyclerView;
        }

        /**
         * A negative current position returns without scrolling. The linear offset centres a
         * middle item, e.g. display 1080, item 400, margin 8 and padding 20 give 340 - 16 - 20 =
         * 304, while the first and last items get 0; the grid uses twice the top padding.
         */
        public void scrollToCurrentTab() {
            int currentTabPos = tabItemList.getCurrentPosition();
            if (currentTabPos < 0) {
                return;
            }

            RecyclerView recyclerView;
            LinearLayoutManager manager;
            int offset;
            if (linearMode) {
                manager = linearLayoutManager;
                recyclerView = linearRecyclerView;
                // Center the current item; the first and last items get no offset.
                offset = currentTabPos == 0 || currentTabPos == tabItemList.getItemCount() - 1
                        ? 0
                        : (ResUtils.getDisplaySize(context).first
                                           - simpleItemWidth)
                                        / 2
                                - 2 * itemMargin
                                - OverviewGridView.this.getResources().getDimensionPixelSize(
                                        R.dimen.grid_tab_overview_padding_start_end);
            } else {
                manager = gridLayoutManager;
                recyclerView = gridRecyclerView;

                // calculate offset to fit the current item to the screen visible area.
                offset = 2 * recyclerPaddingTop;
            }

            // Scrolls now and again after 100 ms; each call reports the holder's bounds 100 ms
            // later, and only the second pass passes true, so the selected-item listener is
            // cleared after its report.
            scrollToOffset(currentTabPos, offset, manager, recyclerView, false);
            recyclerView.postDelayed(
                    () -> scrollToPositionDelayed(currentTabPos, offset, manager, recyclerView),
                    100);

            // Grid scrolls always report the top state, even when it has not changed.
            if (!linearMode) {
                updateScrollTopState(true);
            }
        }
        /**
         * The holder check is delayed so the layout manager has time to lay out the target row
         * after the scroll.
         */
        private void scrollToOffset(
                int pos, int offset, LinearLayoutManager manager, RecyclerView rv, boolean delayed) {
            manager.scrollToPositionWithOffset(pos, offset);
            rv.postDelayed(() -> applyHolderState(pos, delayed), 100);
        }

        private void scrollToPositionDelayed(
                int position, int offset, LinearLayoutManager manager, RecyclerView rv) {
            scrollToOffset(position, offset, manager, rv, true);
        }

        /**
         * Looks the holder up in the list active at run time; with no holder laid out at that
         * position, nothing is reported.
         */
        private void applyHolderState(int position, boolean needToClearListener) {
            ItemViewHolder holder = (ItemViewHolder) this.getActiveRecyclerView().findViewHolderForAdapterPosition(position);
            if (holder != null) {
                holder.notifyThumbnailBounds(true, needToClearListener);
            }
        }

        /**
         * Recolors the empty view from the incognito mode and the current night-mode setting.
         */
        void updateEmptyTheme(boolean b) {
            emptyViewController.applyTheme(OverviewGridView.this.isIncognitoMode());
        }

        /**
         * Column count is the larger of the preset and the number of minimum-width items the
         * display holds. For example, with width 1080, minimum 300 and margin 8 on a phone in
         * portrait, 3 beats 2, and itemWidth is (1080 - 16) / 3 - 16 = 338.
         */
        public void onOrientationChanged(int orientation) {
            Pair<Integer, Integer> sizePair = ResUtils.getDisplaySize(context);
            int deviceWidth = sizePair.first;

            int columnCount = getSpanCount(orientation);

            itemMinWidth = getDimensionPixel(R.dimen.grid_tab_overview_item_min_width);
            int minColumnCount = deviceWidth / itemMinWidth;
            if (minColumnCount > columnCount) {
                columnCount = minColumnCount;
            }

            thumbnailRatio =
                    (float) getDimensionPixel(R.dimen.grid_tab_overview_item_thumbnail_height)
                    / itemMinWidth;

            itemWidth = (deviceWidth - 2 * itemMargin) / columnCount - 2 * itemMargin;

            // Rebinding makes holders pick up the new itemWidth and thumbnailRatio.
            if (getActiveRecyclerView().getAdapter() != null) {
                getActiveRecyclerView().getAdapter().notifyDataSetChanged();
            }
            // A single item forces one column after itemWidth was computed, so the width that bind
            // uses still reflects the multi-column value.
            if (getActiveRecyclerView().getAdapter().getItemCount() == 1) {
                columnCount = 1;
            }

            gridLayoutManager.setSpanCount(columnCount);
        }

        /**
         * Runs only while the grid is visible; at top means the grid cannot scroll upward any
         * more.
         */
        private void updateScrollTopState(boolean needToUpdate) {
            if (gridRecyclerView.getVisibility() == View.VISIBLE) {
                boolean atTop =
                        !gridRecyclerView.canScrollVertically(-1);
                if (needToUpdate || atTopState == null || atTopState != atTop) {
                    atTopState = atTop;
                    scrollTopListener.onScrollTopChanged(atTopState);
                }
            }
        }

        /**
         * INVISIBLE keeps both lists in layout while hidden; a state number not listed leaves them
         * unchanged, but it is still passed to the empty view.
         */
        void updateVisibilityForState(int state) {
            switch (state) {
                case 103:
                case 2:
                case 3:
                    // STATE_NORMAL_EMPTY
                    // STATE_SECRET_EMPTY
                    // STATE_SECRET_LOCKED
                    linearRecyclerView.setVisibility(View.INVISIBLE);
                    gridRecyclerView.setVisibility(View.INVISIBLE);
                    break;
                case 101:
                case 0:
                    // STATE_NORMAL_LINEAR
                    // STATE_SECRET_LINEAR
                    linearRecyclerView.setVisibility(View.VISIBLE);
                    gridRecyclerView.setVisibility(View.INVISIBLE);
                    break;
                case 102:
                case 1:
                    // STATE_NORMAL_GRID
                    // STATE_SECRET_GRID
                    linearRecyclerView.setVisibility(View.INVISIBLE);
                    gridRecyclerView.setVisibility(View.VISIBLE);
                    break;
            }

            emptyViewController.updateForState(state);
        }

        /** The view holder of tab item */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            /**
             * Compared with the outer view's linearMode, so only holders of the active mode report
             * thumbnail bounds.
             */
            final boolean isLinear;
            final Context context;
            final CompositeDisposable disposables;
            final RecyclerViewAdapter adapter;
            final CardView cardView;
            final FrameLayout borderView;
            final View contentView;
            final RoundedCornerImageView iconView;
            final TextView titleView;
            final View closeContainer;
            final ImageView closeIcon;
            final View closeBackground;
            /**
             * Null until the first bind; set again on every bind and reported to the selected-item
             * listener.
             */
            @Nullable
            OverviewModels.TabItem tabItem;
            /**
             * Also held in the shared CompositeDisposable; released on rebind and when the view is
             * recycled.
             */
            @Nullable
            Disposable thumbnailDisposable;
            /**
             * Not final because bind looks it up again before each load.
             */
            ImageView thumbnailView;

            ItemViewHolder(View itemView, CompositeDisposable disposables,
                    RecyclerViewAdapter adapter, boolean isLinear) {
                super(itemView);

                context = itemView.getContext();
                this.disposables = disposables;
                this.adapter = adapter;
                this.isLinear = isLinear;

                // Layout
                cardView = itemView.findViewById(R.id.tab_item_cardview);
                borderView = itemView.findViewById(R.id.tab_item_border);
                contentView = itemView.findViewById(R.id.tab_item_content);
                iconView = itemView.findViewById(R.id.iv_tab_item_icon);
                titleView = itemView.findViewById(R.id.tv_tab_item_title);
                thumbnailView = itemView.findViewById(R.id.iv_tab_item_thumbnail);
                closeContainer = itemView.findViewById(R.id.tab_item_close_container);
                closeIcon = itemView.findViewById(R.id.iv_tab_item_close);
                closeBackground = itemView.findViewById(R.id.tab_item_close_bg);
            }

            /**
             * Everything is set again on every bind, including listeners, colors, accessibility
             * text and sizes, because a holder may be reused for a different tab or mode.
             */
            public void bind(OverviewModels.TabItem tabItem, int position, IconLoader iconLoader,
                    int itemCount) {
                this.tabItem = tabItem;

                boolean isPrivateTab = tabItem.isIncognito();

                OverviewTheme overviewTheme = OverviewTheme.getInstance();
                int tabItemBgColor = overviewTheme.getItemBgColor(isPrivateTab);
                int tabItemCloseButtonColor = overviewTheme.getItemCloseButtonColor(isPrivateTab);

                cardView.setCardBackgroundColor(tabItemBgColor);

                // The position is read when the click happens, not at bind time, so moves after
                // binding select the right row.
                this.itemView.setOnClickListener(
                        view -> onItemClick(getAdapterPosition(), tabItem, view));

                // Load favicon
                String url = tabItem.getUrl();
                // Empty, new-tab and internal-scheme URLs show no favicon; the drawable is also
                // cleared so a reused holder does not keep a previous tab's icon.
                if (TextUtils.isEmpty(url) || NewTabPageWhale.isNewTabUrl(url)
                        || UrlUtilities.isInternalScheme(url)) {
                    iconView.setImageDrawable(null);
                    iconView.setVisibility(View.GONE);
                } else {
                    iconLoader.loadIcon(url, this.iconView);
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setRoundedFillColor(tabItemBgColor);
                }

                // Title
                titleView.setText(tabItem.getTitle());
                int titleTextColor =
                        OverviewTheme.getInstance().getItemTitleTextColor(tabItem.isIncognito());
                titleView.setTextColor(titleTextColor);
                // Title for accessibility
                final String title = tabItem.getTitle();
                this.itemView.setContentDescription(title);
                WhaleAccessibilityUtils.setAsButton(this.itemView, true);

                // The selected row announces the selected state; null clears it on rows that are
                // not selected.
                ViewCompat.setStateDescription(itemView,
                        adapter.isSelected(position) ? itemView.getContext().getString(
                                R.string.accessibility_selected)
                                                     : null);

                // Close button
                closeContainer.setContentDescription(title + ", "
                        + itemView.getContext().getString(R.string.accessibility_label_close_tab));
                WhaleAccessibilityUtils.setAsButton(this.closeContainer);
                closeContainer.setOnClickListener(view -> onCloseClick(tabItem, view));

                // Close button theme
                closeIcon.setImageTintList(ColorStateList.valueOf(tabItemCloseButtonColor));
                closeBackground.getBackground().setTintList(
                        ColorStateList.valueOf(tabItemBgColor));

                // Thumbnail
                thumbnailView = this.itemView.findViewById(R.id.iv_tab_item_thumbnail);
                // Tags the image with the URL and swaps any pending load for a new one owned by
                // this holder.
                loadThumbnail(thumbnailView, tabItem);

                // When the width animation starts, its update callback reports the bounds, so the
                // immediate report below is skipped.
                boolean startWidthAnimation = false;
                if (!isLinear) {
                    itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

                    // Derived from the shared width and ratio, e.g. 338 * 0.75 = 253.5 truncates
                    // to 253; it stays unset while itemWidth is 0.
                    int thumbnailHeight = (int) (itemWidth * thumbnailRatio);
                    if (thumbnailHeight > 0) {
                        ViewGroup.LayoutParams params = thumbnailView.getLayoutParams();
                        params.width = itemWidth;
                        params.height = thumbnailHeight;
                        thumbnailView.setLayoutParams(params);
                    }

                    // A single grid item animates its thumbnail to the full single-item width;
                    // with more items, any animation still running from the single-item case is
                    // cancelled.
                    if (itemCount == 1) {
                        startWidthAnimation();
                        startWidthAnimation = true;
                    } else if (widthAnimator != null && widthAnimator.isRunning()) {
                        widthAnimator.cancel();
                    }
                } else {
                    // In the strip, a lone item stretches across the parent, while several items
                    // keep their content width.
                    if (itemCount == 1) {
                        // Widen the item to fill the parent
                        itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                        itemView.requestLayout();
                    } else {
                        itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        itemView.requestLayout();
                    }

                    // Strip items use fixed resource sizes, not the computed grid width, and the
                    // content width is matched to the thumbnail.
                    int thumbnailHeight = itemView.getResources().getDimensionPixelSize(
                            R.dimen.grid_tab_overview_simple_item_thumbnail_height);
                    int thumbnailWidth = itemView.getResources().getDimensionPixelSize(
                            R.dimen.grid_tab_overview_simple_item_width);

                    thumbnailView.getLayoutParams().height = thumbnailHeight;
                    thumbnailView.getLayoutParams().width = thumbnailWidth;
                    thumbnailView.requestLayout();

                    contentView.getLayoutParams().width = thumbnailWidth;
                    contentView.requestLayout();

                    borderView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    borderView.requestLayout();
                }

                // Cleared first so the branch below always decides the border for this bind.
                borderView.setBackground(null);

                // The selected holder reports its bounds unless the width animation does it; the
                // large border is used only for a single grid item.
                if (adapter.isSelected(position)) {
                    if (!startWidthAnimation) {
                        notifyThumbnailBounds(false, false);
                    }
                    if (itemCount == 1 && !isLinear) {
                        borderView.setBackground(overviewTheme.getItemBorderLarge());
                    } else {
                        borderView.setBackground(overviewTheme.getItemBorder());
                    }
                } else {
                    borderView.setBackground(overviewTheme.getUnselectedItemBorder());
                }
            }

            /**
             * select is called only when the row was not already selected; deselect is posted to
             * run after this click has been handled.
             */
            private void selectTab(int position, OverviewModels.TabItem tabItem) {
                if (!adapter.isSelected(position)) {
                    tabItem.select();
                }
                adapter.setSelectedPosition(position, true);
                adapter.postOnHandler(() -> tabItem.deselect());
            }

            /**
             * Counts as visible only with a measured, non-zero card size and an item whose left
             * and top lie before the active list's right and bottom; the returned bounds are
             * screen coordinates.
             */
            @Nullable
            public OverviewModels.ViewInfo getCardViewInfo() {
                boolean isVisible = this.cardView.getMeasuredWidth() > 0
                        && this.cardView.getHeight() > 0
                        && this.itemView.getLeft() < getActiveRecyclerView().getRight()
                        && this.itemView.getTop() < getActiveRecyclerView().getBottom();
                if (isVisible) {
                    int[] locationOnScreen = new int[2];
                    this.cardView.getLocationOnScreen(locationOnScreen);

                    return new OverviewModels.ViewInfo(locationOnScreen[0], locationOnScreen[1],
                            this.cardView.getMeasuredWidth(), this.cardView.getMeasuredHeight());
                }
                return null;
            }

            /**
             * Cancels any running animation first, then animates a fraction from 0 to 1 over
             * ANIMATION_DURATION, with the full width read once when the animation starts.
             */
            private void startWidthAnimation() {
                if (widthAnimator != null && widthAnimator.isRunning()) {
                    widthAnimator.cancel();
                }

                widthAnimator = ValueAnimator.ofFloat(0, 1);
                final int thumbnailWidthFull = getResources().getDimensionPixelSize(
                        R.dimen.grid_tab_overview_item_thumbnail_single_full_width);
                widthAnimator.addUpdateListener(
                        animator -> onWidthAnimationUpdate(thumbnailWidthFull, animator));
                widthAnimator.setDuration(ANIMATION_DURATION);
                widthAnimator.start();
            }

            /**
             * Interpolates from itemWidth to the full width, e.g. 338 to 700 at t 0.5 gives 519
             * wide and 389 high at ratio 0.75; every frame forces a fresh bounds check.
             */
            private void onWidthAnimationUpdate(int thumbnailWidthFull, ValueAnimator animator) {
                float t = (float) animator.getAnimatedValue();
                float w = itemWidth + (thumbnailWidthFull - itemWidth) * t;
                float h = w * thumbnailRatio;
                ViewGroup.LayoutParams params = thumbnailView.getLayoutParams();
                params.width = (int) w;
                params.height = (int) h;
                thumbnailView.requestLayout();
                notifyThumbnailBounds(true, false);
            }

            /**
             * Does nothing once the listener is cleared or when this holder belongs to the
             * inactive mode.
             */
            void notifyThumbnailBounds(boolean forceBoundCheck, boolean isImmediateEnter) {
                if (selectedItemListener == null || isLinear != OverviewGridView.this.linearMode) {
                    return;
                }

                OverviewModels.ViewInfo viewInfo = getCardViewInfo();
                // With a forced check or an invisible card, the report waits for the next
                // pre-draw. The listener removes itself before re-running unforced, so it fires
                // once per registration, and it registers again while the card is still not
                // visible.
                if (forceBoundCheck || viewInfo == null) {
                    // Check the bounds again right before the next draw
                    cardView.getViewTreeObserver().addOnPreDrawListener(
                            new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    cardView.getViewTreeObserver().removeOnPreDrawListener(this);
                                    notifyThumbnailBounds(false, isImmediateEnter);
                                    return true;
                                }
                            });
                } else {
                    if (selectedItemListener != null) {
                        // May be null when the page subject has no value yet; it is passed as it
                        // is.
                        Integer value = currentPageSubject.getValue();

                        selectedItemListener.onItemSelected(currentPage, value, tabItem,
                                viewInfo, iconView.getDrawable());
                        // Clears the outer listener field, so after an immediate-enter report no
                        // holder reports again.
                        if (isImmediateEnter) {
                            selectedItemListener = null;
                        }
                    }
                }
            }

            /**
             * Disposes the load, removes it from the shared composite and clears the field; a
             * second call finds null and does nothing.
             */
            void releaseThumbnail() {
                if (this.thumbnailDisposable != null) {
                    OverviewModels.logDebug("dispose(%d)",
                            System.identityHashCode(this.thumbnailDisposable));
                    this.thumbnailDisposable.dispose();
                    disposables.remove(this.thumbnailDisposable);
                    this.thumbnailDisposable = null;
                }
            }

            /**
             * The previous load is released before the new one starts, so one holder never has two
             * loads running; a null result is not tracked.
             */
            void loadThumbnail(ImageView view, OverviewModels.TabItem tabItem) {
                OverviewModels.logDebug("bindThumbnail(id: %d)", tabItem.getPosition());
                view.setTag(tabItem.getUrl());
                releaseThumbnail();
                this.thumbnailDisposable = tabItem.loadFaviconRx(view);
                if (this.thumbnailDisposable != null) {
                    disposables.add(this.thumbnailDisposable);
                }
            }

            /**
             * When confirmIncognitoSwitch returns true, the action has been handed to it and is
             * not run here; otherwise the tab is selected at once.
             */
            private void onItemClick(int position, OverviewModels.TabItem tabItem, View view) {
                Runnable action = () -> selectTab(position, tabItem);

                if (DualScreenMediator.getInstance().confirmIncognitoSwitch(
                            getContext(), isIncognitoMode(), action)) {
                    return;
                }
                action.run();
            }

            /**
             * Closing goes through the tab item, and the tap is then logged.
             */
            private void onCloseClick(OverviewModels.TabItem tabItem, View view) {
                tabItem.close();
                logger.logCloseTabTap();
            }
        }

        /**
         * Attached to the grid only; it allows drag in all four directions and swipe toward the
         * start or end edge.
         */
        public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return ItemTouchHelper.Callback.makeMovementFlags(
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT
                                | ItemTouchHelper.RIGHT,
                        ItemTouchHelper.START | ItemTouchHelper.END);
            }

            /**
             * Moving down asks the list with end + 1, e.g. 1→3 checks canMoveItem(1, 4) and 3→1
             * checks canMoveItem(3, 1); equal positions are refused, and the result tells
             * ItemTouchHelper whether the move was taken.
             */
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder startViewHolder,
                    RecyclerView.ViewHolder endViewHolder) {
                int start = startViewHolder.getAdapterPosition();
                int end = endViewHolder.getAdapterPosition();

                if (start < end) {
                    return tabItemList.canMoveItem(start, end + 1);
                } else if (start > end) {
                    return tabItemList.canMoveItem(start, end);
                }
                return false;
            }

            @Override
            public void onChildDraw(
                    Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                    float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Every state, swipe included, ends in the default drawing below.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    ItemViewHolder holder = (ItemViewHolder) viewHolder;
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            /**
             * Only the start of a drag is logged; super is always called so ItemTouchHelper keeps
             * its own selection handling.
             */
            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                switch (actionState) {
                    case ItemTouchHelper.ACTION_STATE_DRAG:
                        logger.logTabDrag();
                        break;
                    case ItemTouchHelper.ACTION_STATE_SWIPE:
                        break;
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            /**
             * Reads the swiped row's adapter position, passes it to the list's isItemSelected and
             * logs the swipe.
             */
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                int pos = viewHolder.getAdapterPosition();
                tabItemList.isItemSelected(pos);
                logger.logTabSwipe();
            }
        }

        /**
         * Used on the strip with no drag directions and an upward swipe, so items can only be
         * flicked up.
         */
        public class SwipeRemoveCallback extends ItemTouchHelper.SimpleCallback {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView,
                    @NonNull RecyclerView.ViewHolder viewHolder,
                    @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onChildDraw(
                    @NonNull Canvas c, @NonNull RecyclerView recyclerView,
                    @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY,
                    int actionState, boolean isCurrentlyActive) {
                // During a swipe only the vertical offset is applied, so the item moves straight
                // up; other states use the default drawing.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    View view = viewHolder.itemView;
                    view.setTranslationY(dY);
                } else {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState,
                            isCurrentlyActive);
                }
            }

            public SwipeRemoveCallback(int dragDirs, int swipeDirs) {
                super(dragDirs, swipeDirs);
            }

            public void onSwiped(
                    @NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // Uses the binding adapter position of the swiped row before passing it to the
                // list and logging.
                int pos = viewHolder.getBindingAdapterPosition();
                tabItemList.isItemSelected(pos);
                logger.logTabSwipe();
            }
        }
    }

    /**
     * Shows the empty or locked message and keeps the last translation and alpha pushed to it, so
     * the panel is restored to them when shown again.
     */
    private class EmptyViewController {
        final private View emptyContainer;
        final private TextView titleView;
        final private TextView descView;
        final private View imageContainer;
        final private ImageView normalImage;
        final private ImageView incognitoImage;
        final private LinearLayout textContainer;
        /**
         * Last translation from the translation stream; reapplied whenever an empty state is
         * shown.
         */
        private int translationY = 0;
        /**
         * Last alpha from the alpha stream, starting fully opaque; reapplied with the translation.
         */
        private float alpha = 1.f;

        EmptyViewController(View view, boolean isIncognito) {
            this.emptyContainer = view.findViewById(R.id.empty_container);
            this.titleView = view.findViewById(R.id.tv_empty_title);
            this.descView = view.findViewById(R.id.tv_empty_desc);
            this.imageContainer = view.findViewById(R.id.empty_image);
            this.normalImage = view.findViewById(R.id.empty_image_normal_mode);
            this.incognitoImage = view.findViewById(R.id.empty_image_incognito_mode);
            this.textContainer = view.findViewById(R.id.tv_container);

            // Hides the image of the other mode up front; updateForState sets both images again
            // for each empty state.
            if (isIncognito) {
                normalImage.setVisibility(View.GONE);
            } else {
                incognitoImage.setVisibility(View.GONE);
            }
        }

        /**
         * Incognito uses fixed secret-mode colors and image; normal mode chooses dark or light
         * colors and the image tint from the night-mode setting read at call time.
         */
        void applyTheme(boolean isIncognito) {
            boolean isNightMode = WhaleThemeManager.getInstance().isNightModeEnabled();
            if (isIncognito) {
                titleView.setTextColor(
                        ContextCompat.getColor(getContext(), R.color.new_era_secret_text_1));
                descView.setTextColor(
                        ContextCompat.getColor(getContext(), R.color.new_era_secret_text_2));
                incognitoImage.setImageDrawable(
                        ContextCompat.getDrawable(getContext(), R.drawable.img_empty_secret_mode));
            } else {
                titleView.setTextColor(ContextCompat.getColor(getContext(),
                        isNightMode ? R.color.tab_overview_empty_title_dark
                                    : R.color.tab_overview_empty_title));
                descView.setTextColor(ContextCompat.getColor(getContext(),
                        isNightMode ? R.color.tab_overview_empty_desc_dark
                                    : R.color.tab_overview_empty_desc));
                normalImage.setImageTintList(ColorStateList.valueOf(
                        getContext().getColor(isNightMode ? R.color.tab_overview_empty_icon_tint_dark
                                                          : R.color.tab_overview_empty_icon_tint)));
            }
        }

        /**
         * Both subscriptions go into the shared composite, so onUnbind stops them, and the theme
         * is applied once at binding.
         */
        void bindStreams(CompositeDisposable disposables,
                Observable<Integer> emptyContainerTranslationY,
                Observable<Float> emptyImageAlphaChanged) {
            disposables.add(emptyContainerTranslationY.subscribe(
                    translationY -> onTranslationYChanged(translationY)));
            disposables.add(emptyImageAlphaChanged.subscribe(
                    alpha -> onAlphaChanged(alpha)));
            applyTheme(OverviewGridView.this.isIncognitoMode());
        }

        /**
         * Stores the value before applying it so updateForState can restore it later.
         */
        private void onTranslationYChanged(Integer translationY) throws Exception {
            this.translationY = translationY;
            emptyContainer.setTranslationY(translationY);
        }

        private void onAlphaChanged(Float alpha) throws Exception {
            this.alpha = alpha;
            imageContainer.setAlpha(alpha);
        }

        /**
         * Measures the text container, not the whole empty container; the translation math reads
         * this.
         */
        float getContainerY() {
            return textContainer.getY();
        }

        int getContainerHeight() {
            return textContainer.getHeight();
        }

        float getTitleY() {
            return titleView.getY();
        }

        /**
         * The three empty states show the panel with the stored translation and alpha and set the
         * matching image and texts; the four list states hide it, and any other number leaves it
         * unchanged.
         */
        void updateForState(int state) {
            switch (state) {
                case 103: // EmptyViewState.STATE_NORMAL_EMPTY:
                case 2: // EmptyViewState.STATE_SECRET_EMPTY:
                case 3: // EmptyViewState.STATE_SECRET_LOCKED:
                    emptyContainer.setVisibility(View.VISIBLE);
                    emptyContainer.setTranslationY(translationY);
                    imageContainer.setAlpha(alpha);
                    if (state == 103) {
                        normalImage.setVisibility(View.VISIBLE);
                        incognitoImage.setVisibility(View.GONE);
                        titleView.setText(R.string.overview_empty_desc_title);
                        descView.setText(R.string.overview_empty_desc_detail);

                    } else if (state == 2) {
                        normalImage.setVisibility(View.GONE);
                        incognitoImage.setVisibility(View.VISIBLE);
                        titleView.setText(R.string.overview_secret_desc_title);
                        descView.setText(R.string.overview_secret_desc_detail);

                    } else if (state == 3) {
                        normalImage.setVisibility(View.GONE);
                        incognitoImage.setVisibility(View.VISIBLE);

                        titleView.setText(R.string.overview_secret_browser_locked_title);
                        descView.setText(R.string.overview_secret_browser_locked_desc);
                    }
                    break;
                case 101: // EmptyViewState.STATE_NORMAL_LINEAR:
                case 0: // EmptyViewState.STATE_SECRET_LINEAR:
                case 102: // EmptyViewState.STATE_NORMAL_GRID:
                case 1: // EmptyViewState.STATE_SECRET_GRID:
                    emptyContainer.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    /**
     * Names for the normal-mode state numbers used as literals in this file; SOURCE retention
     * keeps the annotation out of the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NormalViewState {
        int STATE_NORMAL_LINEAR = 101;
        int STATE_NORMAL_GRID = 102;
        int STATE_NORMAL_EMPTY = 103;
    }

    /**
     * Names for the incognito state numbers; they do not overlap the normal-mode values, which is
     * why one switch can handle both sets.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface IncognitoViewState {
        int STATE_SECRET_LINEAR = 0;
        int STATE_SECRET_GRID = 1;
        int STATE_SECRET_EMPTY = 2;
        int STATE_SECRET_LOCKED = 3;
    }
}

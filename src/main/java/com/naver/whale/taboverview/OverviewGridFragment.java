/*
 * Shows the browser's tabs as a grid of cards in a RecyclerView, backed by a TabOverviewModel
 * reached through the delegate interface. The fragment builds a GridAdapter in onCreate, then in
 * onCreateView builds a GridController around the RecyclerView and, in grid mode, a
 * GhostController for the empty-state animation. It recomputes span and card size on every
 * configuration change. It feeds visibility changes from the visible hint, onPause and onResume
 * into visibilitySubject, and relays model insert, move and remove callbacks to the adapter. One
 * DisposableBag is shared by the fragment, both controllers and the adapter, and it is emptied
 * when the view and the fragment are destroyed. The model must be set before onCreate, and
 * gridCountObservable before onCreateView.
 */
package com.naver.whale.taboverview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import org.chromium.ui.base.DeviceFormFactor;

import unnamed.AppContextHolder;
import unnamed.BaseFragment2;
import unnamed.CloseClickListener;
import unnamed.DensityUtils;
import unnamed.DimenRes;
import unnamed.DisposableBag;
import unnamed.FragmentOp;
import unnamed.GhostAnimationUpdater;
import unnamed.GhostVisibilityCombiner;
import unnamed.GhostVisibilitySubscriber;
import unnamed.GridCardsSubscriber;
import unnamed.GridLayoutListener;
import unnamed.GridSpanCalculator;
import unnamed.HostFragmentManager;
import unnamed.IdRes;
import unnamed.ItemInsertedRunnable;
import unnamed.ItemRemovedRunnable;
import unnamed.ItemTouchHelperCompat;
import unnamed.LayoutRes;
import unnamed.ObservableValue;
import unnamed.RxCallbacks;
import unnamed.SubscriptionHandle;
import unnamed.TabClickListener;
import unnamed.TabItem;
import unnamed.TabItemData;
import unnamed.TabOverviewContract;
import unnamed.TabOverviewModel;
import unnamed.TabViewHolder;
import unnamed.ThemeColors2;
import unnamed.ThemeProvider;
import unnamed.ThumbnailLoader;
import unnamed.ThumbnailSubscriber;
import unnamed.ThumbnailUpdateFilter;
import unnamed.TransactionRecord;
import unnamed.ValueSubject;

public class OverviewGridFragment extends BaseFragment2 implements TabOverviewContract.TabOverviewListener {

    public static final String TAG = OverviewGridFragment.class.getSimpleName();

    /**
     * Must be assigned before onCreateView, which subscribes to it without a null check.
     */
    public ObservableValue<Pair<Boolean, Integer>> gridCountObservable;
    /**
     * Carries the fragment's effective visibility, true only while the visible hint is set and the
     * fragment is resumed; GhostController combines it with the model's emptiness.
     */
    public final ValueSubject<Boolean> visibilitySubject = new ValueSubject<>();

    public TabOverviewContract.TabOverviewDelegate model;
    public GridController gridController;
    public GhostController ghostController;
    public final DisposableBag disposables = new DisposableBag();

    /**
     * Handed to GridController, which compares it with 1 (portrait) when configuring its layout
     * manager.
     */
    public int initialOrientation;
    public int initialSpanCount;

    public boolean isTablet;
    public int ghostTopMargin;
    public int ghostBottomMargin;
    public int itemMargin;
    public int recyclerPaddingTop;
    /**
     * Stays null when onCreate removes the fragment for lack of a model; the item callbacks check
     * for this and return early.
     */
    public GridAdapter gridAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Dimensions are read once here in pixels and reused on each orientation change.
        ghostTopMargin = getPixelSize(DimenRes.grid_tab_overview_ghost_top_margin);
        ghostBottomMargin = getPixelSize(DimenRes.grid_tab_overview_ghost_bottom_margin);
        itemMargin = getPixelSize(DimenRes.grid_tab_overview_item_margin);
        recyclerPaddingTop = getPixelSize(DimenRes.grid_tab_overview_recycler_view_padding_top);

        isTablet = DeviceFormFactor.c(AppContextHolder.applicationContext);

        if (model == null) { // no model: remove this fragment
            HostFragmentManager fm = (HostFragmentManager) getFragmentManager();
            if (fm == null) {
                // With no fragment manager, throwing null raises a NullPointerException, so
                // onCreate fails instead of returning.
                throw null;
            }
            TransactionRecord ft = new TransactionRecord(fm);
            ft.addOp(new FragmentOp(3, this));
            ft.commit();
            return;
        }

        // Created only when a model exists, so the adapter always holds a non-null delegate.
        gridAdapter = new GridAdapter(model, disposables);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.grid_tab_overview, parent, false);

        // The ghost controller exists only in grid mode, and updateLayoutForOrientation touches it
        // only under the same check.
        if (isGridEnabled()) {
            ghostController = new GhostController(view, model, visibilitySubject, disposables);
        }
        gridController = new GridController(view, model, gridAdapter, disposables, initialOrientation);
        // Links the adapter to the controller before any view holder is created;
        // onCreateViewHolder requires this link to be non-null.
        gridAdapter.gridController = gridController;

        // Sizes the grid once for the current orientation, because onConfigurationChanged only
        // covers later changes.
        updateLayoutForOrientation(getResources().getConfiguration().orientation);

        // Only pairs whose second value equals 1 reach GridCardsSubscriber. The subscription lives
        // in the shared bag, so it ends when the view is destroyed.
        disposables.add(
                gridCountObservable.filter(item -> item.second == 1).subscribe(
                        new GridCardsSubscriber(this), RxCallbacks.defaultErrorHandler,
                        RxCallbacks.emptyAction, RxCallbacks.emptyConsumer)
        );
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.disposeAll();
    }

    @Override
    public void onDestroyView() {
        // marks the super call as done
        mCalled = true;

        // Disposing here ends view-bound subscriptions, such as the ghost visibility stream and
        // per-card thumbnail updates, before the views they touch are dropped.
        TabOverviewContract.trace("disposeAll");
        disposables.disposeAll();

        if (ghostController != null) {
            // Cancelling stops the animator from calling GhostAnimationUpdater on a controller
            // that is about to be released.
            ghostController.animator.cancel();
        }
        ghostController = null;
        gridController = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every hint change is forwarded, both true and false, so the ghost stream sees tab-page
        // switches.
        visibilitySubject.emit(isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Emits false only if the fragment was visible; a hidden fragment has already emitted
        // false through the hint.
        if (getUserVisibleHint()) {
            visibilitySubject.emit(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores true on resume only for the visible page, mirroring onPause.
        if (getUserVisibleHint()) {
            visibilitySubject.emit(true);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLayoutForOrientation(newConfig.orientation);
    }

    @Override
    public void onItemInserted(int index) {
        if (gridAdapter == null) {
            return;
        }

        gridAdapter.e(index);
        // Posting to the main-thread handler runs ItemInsertedRunnable after the current message,
        // that is, after the adapter call above has been made.
        gridAdapter.handler.post(new ItemInsertedRunnable(this));
    }

    @Override
    public void onItemMoved(int from, int to) {
        if (gridAdapter == null) {
            return;
        }

        gridAdapter.G.a(from, to);
    }

    @Override
    public void onItemRemoved(int index) {
        if (gridAdapter == null) {
            return;
        }

        gridAdapter.G.b(index, 1);
        // Removal is handled the same way as insertion: the adapter is updated immediately and
        // follow-up work is posted to the main looper.
        gridAdapter.handler.post(new ItemRemovedRunnable(this));
    }

    public static boolean isGridEnabledFor(OverviewGridFragment f) {
        return f.isGridEnabled();
    }

    public final boolean isGridEnabled() {
        return ((TabOverviewModel) model).isGridMode();
    }

    public final int getPixelSize(int id) {
        return this.getResources().getDimensionPixelSize(id);
    }

    public final void updateLayoutForOrientation(int orientation) {
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; anything else, including undefined,
        // is treated as landscape.
        boolean portrait = (orientation == 1);

        if (isGridEnabled()) {
            // ghost-space를 적절한 위치에 배치하기 위해 ghost-top에 매 configuration change마다 동적으로 margin을 설정해주는 것
            LinearLayout.LayoutParams topParams =
                    (LinearLayout.LayoutParams) ghostController.ghostTop.getLayoutParams();
            // The ghost's top space gets no bottom margin in portrait and the configured margin in
            // landscape.
            topParams.bottomMargin = (portrait ? 0 : ghostTopMargin);
            ghostController.ghostTop.setLayoutParams(topParams);

            LinearLayout.LayoutParams secretDescParams =
                    (LinearLayout.LayoutParams) ghostController.ghostSpace.getLayoutParams();
            secretDescParams.bottomMargin = ghostBottomMargin;
            ghostController.ghostSpace.setLayoutParams(secretDescParams);
        }

        // Requires gridController to exist, so this method may only run after onCreateView has
        // built it.
        int sideWidth = (Integer) GridSpanCalculator.getDisplaySize(gridController.context).first;

        // The base span is 2 for portrait phones, 4 for portrait tablets and 4 for landscape. It
        // is raised when more min-width items fit: with sideWidth 1080 and minItemWidth 300,
        // fittingSpan is 3, so a portrait phone gets span 3.
        int span = portrait ? (isTablet ? 4 : 2) : 4;
        // Re-read on each call, so a configuration change that alters this dimension takes effect;
        // a zero value would make the division below throw ArithmeticException.
        gridController.minItemWidth = gridController.getPixelSize(DimenRes.grid_tab_overview_item_min_width);
        int fittingSpan = sideWidth / gridController.minItemWidth;
        if (fittingSpan > span) {
            span = fittingSpan;
        }

        gridController.itemHeightRatio = ((float) gridController.getPixelSize(DimenRes.grid_tab_overview_item_height)) / gridController.minItemWidth;

        // Margins count on both sides: with itemMargin 8, horizontalMargins is 16, and for 1080
        // wide at span 3, cardWidth = 1064/3 - 16 = 354 - 16 = 338 (integer division).
        int horizontalMargins = itemMargin * 2;
        gridController.cardWidth = (sideWidth - horizontalMargins) / span - horizontalMargins;

        gridController.recyclerView.R.G.b();
        gridController.layoutManager.l(span);

        int selectedIdx = ((TabOverviewModel) gridController.delegate).getSelectedIndex();
        // A negative index means no selected tab, so the grid is not scrolled.
        if (selectedIdx >= 0) {
            // recyclerview의 top padding 보정용 offset
            int offset = recyclerPaddingTop * 2;
            gridController.layoutManager.d(selectedIdx, offset);
        }
    }

    public class GhostController {

        public final Context context;
        public final DisposableBag disposables;

        public final LinearLayout ghostContainer;
        public final View ghostTop;
        public final View ghostSpace;
        public final ValueAnimator animator;

        public final LottieAnimationView ghostView;

        public final TabOverviewContract.TabOverviewDelegate delegate;
        public final ObservableValue<Boolean> visibility;

        public GhostController(View parentView,
                               TabOverviewContract.TabOverviewDelegate delegate,
                               ObservableValue<Boolean> visibility,
                               DisposableBag disposables) {
            this.delegate = delegate;
            this.visibility = visibility;
            this.disposables = disposables;
            this.context = parentView.getContext();

            FrameLayout secretBgContainer = (FrameLayout) parentView.findViewById(IdRes.bg_container);
            ghostContainer = (LinearLayout) LayoutInflater.from(context).inflate(
                    LayoutRes.grid_tab_overview_bg_secret, secretBgContainer, false);
            secretBgContainer.addView(ghostContainer);

            ghostTop = ghostContainer.findViewById(IdRes.space_ghost_top);
            ghostView = (LottieAnimationView) ghostContainer.findViewById(IdRes.ghost);
            ghostSpace = ghostContainer.findViewById(IdRes.space_between_ghost_text);
            TextView descText = (TextView) ghostContainer.findViewById(IdRes.tv_secret_desc);

            // Runs a 0-to-1 fraction over 2.1 seconds, and GhostAnimationUpdater receives each
            // frame; onDestroyView cancels it.
            animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(2100);
            animator.addUpdateListener(new GhostAnimationUpdater(this));

            // Combines visibility with the model's isEmpty stream. distinctUntilChanged lets
            // GhostVisibilitySubscriber see only real changes, not repeated equal results from
            // either input.
            this.disposables.add(
                    ObservableValue.combineLatest(
                            this.visibility, ((TabOverviewModel) this.delegate).isEmpty, new GhostVisibilityCombiner())
                            .distinctUntilChanged()
                            .subscribe(new GhostVisibilitySubscriber(this), RxCallbacks.defaultErrorHandler,
                                    RxCallbacks.emptyAction, RxCallbacks.emptyConsumer
                            )
            );
        }
    }

    public class GridController {

        public final Context context;
        public final TabOverviewContract.TabOverviewDelegate delegate;

        public final RecyclerView recyclerView;
        public final GridLayoutManager layoutManager;

        public int minItemWidth;
        public int cardWidth = 0;
        public float itemHeightRatio; // height / width

        public GridController(View parentView, TabOverviewContract.TabOverviewDelegate delegate,
                              GridAdapter adapter, DisposableBag disposables,
                              int initialOrientation) {
            this.delegate = delegate;
            this.context = parentView.getContext();

            recyclerView = (RecyclerView) parentView.findViewById(IdRes.recycler_view);
            layoutManager = new GridLayoutManager(context, 2);
            recyclerView.setLayoutManager(layoutManager);
            // The flag passed is true only when the orientation given at construction is portrait.
            layoutManager.b(initialOrientation == 1);

            // These assign the enclosing fragment's fields, not fields of this controller,
            // overwriting the values read in onCreate with the same dimensions.
            itemMargin = getPixelSize(DimenRes.grid_tab_overview_item_margin);
            recyclerPaddingTop = getPixelSize(DimenRes.grid_tab_overview_recycler_view_padding_top);

            minItemWidth = getPixelSize(DimenRes.grid_tab_overview_item_min_width);
            // The ratio is recomputed in updateLayoutForOrientation; onBindViewHolder multiplies
            // it by cardWidth to get the thumbnail height.
            itemHeightRatio = ((float) getPixelSize(DimenRes.grid_tab_overview_item_height)) /
                    minItemWidth;

            recyclerView.setAdapter(adapter);

            // drag & drop 으로 item 순서 변경을 구현 함
            GridLayoutListener recyclerViewTouchListener = new GridLayoutListener(this);
            ItemTouchHelperCompat dragHelper = new ItemTouchHelperCompat(recyclerViewTouchListener);
            dragHelper.attachToRecyclerView(recyclerView);
        }

        public int getPixelSize(int id) {
            return context.getResources().getDimensionPixelSize(id);
        }
    }

    public class GridAdapter extends RecyclerView.Adapter {

        public TabOverviewContract.TabOverviewDelegate delegate;
        public DisposableBag disposables;
        public int selectedIndex;
        public Handler handler;
        public GridController gridController;

        public GridAdapter(TabOverviewContract.TabOverviewDelegate delegate, DisposableBag disposables) {
            // A main-looper handler, so the runnables posted by the fragment's item callbacks run
            // on the UI thread.
            handler = new Handler(Looper.getMainLooper());
            this.delegate = delegate;
            this.disposables = disposables;
            // A snapshot of the model's selection at creation; afterwards only setSelectedIndex
            // changes it.
            selectedIndex = ((TabOverviewModel) delegate).getSelectedIndex();
        }

        @Override
        public int getItemCount() {
            return ((TabOverviewModel) delegate).tabs.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder z, int i) {
            TabViewHolder holder = (TabViewHolder) z;
            TabItem item = ((TabOverviewModel) delegate).tabs.get(i);
            TabItemData data = (TabItemData) item;

            boolean incognito = data.tab.isIncognito();
            ThemeColors2 theme = ThemeColors2.getInstance();
            int headerColor = incognito ? theme.colors.incognitoHeaderColor : theme.colors.headerColor;
            int iconVisibility = incognito ? View.VISIBLE : View.GONE;
            // Incognito cards drop the left title padding because their icon is shown; normal
            // cards hide the icon and pad the title by 10dp.
            int titlePaddingLeft = incognito ? 0 : DensityUtils.dpToPx(holder.context, 10.0f);
            ThemeColors2 closeTheme = ThemeProvider.current;
            int closeTint = incognito ? closeTheme.colors.incognitoCloseTint : closeTheme.colors.closeTint;

            holder.headerView.setBackgroundColor(headerColor);
            holder.iconView.setVisibility(iconVisibility);
            // Marks the card selected when its bind position equals the adapter's selectedIndex.
            holder.selectionView.selected = i == holder.adapter.selectedIndex;
            // The click listener captures the bind-time position i together with the item.
            holder.cardView.setOnClickListener(new TabClickListener(holder, i, item));
            holder.titleView.setText(data.tab.getTitle());
            holder.titleView.setPadding(titlePaddingLeft, 0, 0, 0);
            TextView titleView = holder.titleView;
            ThemeColors2 titleTheme = ThemeProvider.current;
            titleView.setTextColor(data.tab.isIncognito() ? titleTheme.colors.incognitoTitleColor : titleTheme.colors.titleColor);
            holder.closeButton.setOnClickListener(new CloseClickListener(item));
            holder.closeButton.setImageTintList(ColorStateList.valueOf(closeTint));

            ImageView thumbnailView = holder.thumbnailView;
            TabOverviewContract.trace("bindThumbnail(id: %d)", data.getTabId());
            TabOverviewContract.ThumbnailProvider provider = data.owner.thumbnailProvider;
            int id = data.tab.getId();
            String url = data.tab.getUrl();
            ((ThumbnailLoader) provider).loadThumbnail(id, url, thumbnailView, false);
            // Disposes the holder's previous thumbnail subscription before a new one is made. This
            // must come before the subscribe below, or it would dispose the fresh subscription.
            a(holder);
            // The filter takes this card's data, and the subscriber writes into this holder's
            // ImageView, so each holder keeps at most one live thumbnail stream.
            SubscriptionHandle subscription = ((ThumbnailLoader) data.owner.thumbnailProvider).thumbnailUpdates
                    .filter(new ThumbnailUpdateFilter(data))
                    .subscribe(new ThumbnailSubscriber(data, thumbnailView), RxCallbacks.defaultErrorHandler,
                            RxCallbacks.emptyAction, RxCallbacks.emptyConsumer);
            TabOverviewContract.trace("subscribe(%d)", System.identityHashCode(subscription));
            holder.thumbnailSubscription = subscription;
            // Also tracked in the holder's bag; a() later removes it from that bag when disposing.
            holder.disposables.add(subscription);

            GridController controller = holder.gridController;
            // cardWidth stays 0 until updateLayoutForOrientation has run, so the height is left
            // alone. For example, cardWidth 338 with ratio 1.2 gives 405 after truncation.
            int thumbnailHeight = (int) (controller.cardWidth * controller.itemHeightRatio);
            if (thumbnailHeight > 0) {
                ViewGroup.LayoutParams layoutParams = holder.thumbnailView.getLayoutParams();
                layoutParams.height = thumbnailHeight;
                holder.thumbnailView.setLayoutParams(layoutParams);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            View view = inflater.inflate(LayoutRes.grid_tab_overview_item, viewGroup, false);
            // Fails with NullPointerException if the RecyclerView asks for holders before
            // onCreateView has linked gridController.
            return new TabViewHolder(Objects.requireNonNull(gridController), view, disposables, this);
        }

        @Override
        public void a(RecyclerView.ViewHolder holder) {
            TabViewHolder viewHolder = (TabViewHolder) holder;
            SubscriptionHandle subscription = viewHolder.thumbnailSubscription;
            if (subscription != null) {
                TabOverviewContract.trace("dispose(%d)", System.identityHashCode(subscription));
                viewHolder.thumbnailSubscription.dispose();
                viewHolder.disposables.remove(viewHolder.thumbnailSubscription);
                viewHolder.thumbnailSubscription = null;
            }
        }

        public boolean setSelectedIndex(int index) {
            // Valid indexes run from 0 to getItemCount() - 1. For example, -1 or an index equal to
            // the count returns false and leaves the selection unchanged.
            if (index >= 0 && index < getItemCount()) {
                // The old index is passed to c() before the field changes and the new index after
                // it, so each call sees the selectedIndex value at that moment.
                c(selectedIndex);
                selectedIndex = index;
                c(selectedIndex);
                return true;
            } else {
                return false;
            }
        }
    }
}

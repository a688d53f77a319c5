/*
 * Shows a three-page tab overview (incognito grid, normal grid and other-devices list) in a pager
 * with an icon tab strip and toolbars that change with orientation and device size. onCreate
 * builds parallel per-page lists from caller-supplied delegates. onCreateView wires those lists
 * into a pager adapter, the tab strip and Rx subscriptions that feed page and selection changes to
 * consumers. A shared subject carries the current pager index: the page listener pushes into it,
 * and several streams combine it with activity state or per-page position changes. Subscriptions
 * live in one CompositeDisposable that is cleared when the view or the fragment is destroyed.
 */
package com.naver.whale.taboverview;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.naver.whale.widget.SwipeDisableViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.chromium.ui.base.DeviceFormFactor;

import unnamed.ActivityStateMonitor;
import unnamed.AppContextHolder;
import unnamed.BaseFragment2;
import unnamed.BehaviorSubject;
import unnamed.CloseAllConfirmListener;
import unnamed.CompletedBottomClickListener;
import unnamed.CompletedClickListener;
import unnamed.CompositeDisposable;
import unnamed.DeferredTask;
import unnamed.DevicesFragmentListener;
import unnamed.DevicesModelImpl;
import unnamed.DimenRes;
import unnamed.EmptyObservable;
import unnamed.FlatMapObservable;
import unnamed.FlowableBase;
import unnamed.FragmentManager;
import unnamed.FragmentManagerImpl;
import unnamed.FragmentTransaction;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.Mapper;
import unnamed.NewTabClickConsumer;
import unnamed.ObservableSource;
import unnamed.ObservableValue;
import unnamed.OverviewPagerAdapter;
import unnamed.OverviewStats;
import unnamed.PageChangeConsumer;
import unnamed.PairConsumer;
import unnamed.PositionConsumer;
import unnamed.Preconditions;
import unnamed.RxCallbacks;
import unnamed.ScalarCallable;
import unnamed.ScalarMapObservable;
import unnamed.Schedulers;
import unnamed.SelectionStateConsumer;
import unnamed.StringRes;
import unnamed.TabListModel;
import unnamed.TabOverviewContract;
import unnamed.ThemeColors2;
import unnamed.ThemeProvider;
import unnamed.ViewClickObservable;
import unnamed.ViewUtils;

/**
 * Callers fill the public fields tabInfos, callbacks, devicesModel, initialTabType,
 * overviewTabWidthState and pagerMode before onCreate. onCreate reads them to build the child
 * pages, and onPause and onResume cast devicesModel, so a missing value fails there.
 */
public class OverviewFragment extends BaseFragment2 {

    public static final String TAG = OverviewFragment.class.getSimpleName();



    /**
     * Cast to DevicesModelImpl in onPause and onResume, so any other implementation throws
     * ClassCastException there.
     */
    public TabOverviewContract.DevicesModel devicesModel;

    /**
     * A tab index (0 normal, 1 incognito, 2 devices), turned into a pager index by toPagerIndex in
     * onCreateView. Any value outside 0..2 throws IllegalArgumentException.
     */
    public int initialTabType;
    /**
     * Together with tabIconWidth, gives the per-tab margin in onCreateView: (tabLayoutWidth - 3 *
     * tabIconWidth) / 6.
     */
    public int tabLayoutWidth;
    public int tabIconWidth;

    public OverviewCallbacksContract callbacks;
    public boolean hasCoverBitmap;
    public boolean isTablet;

    public View rootView;
    public View contentContainer;

    /**
     * Parallel lists indexed by pager position: entry i of each list describes page i (0
     * incognito, 1 normal, 2 devices). The tab-strip loop in onCreateView looks up
     * tabIconProviders by the same index, so all six lists must stay in one order.
     */
    public ArrayList<BaseFragment2> fragments;
    public ArrayList<String> tabTitles;

    /**
     * Indexed by tab index, not pager index. Entry 0 feeds the normal grid (pager 1) and entry 1
     * the incognito grid (pager 0), via toTabIndex.
     */
    public List<TabOverviewContract.TabOverviewDelegate> tabInfos;

    public ArrayList<TabOverviewContract.ProxyTo> tabTypes;
    public ArrayList<Integer> tabLabelIds;
    public ArrayList<Drawable> tabIcons;
    public ArrayList<TabIconProvider> tabIconProviders;

    public CoverHolder coverHolder;

    /**
     * Carries the current pager index. The page listener and the initial selection in onCreateView
     * push into it. createSelectionObservable, selectionObservable and PageChangeConsumer read
     * from it.
     */
    public final BehaviorSubject<Integer> pageSelectSubject = new BehaviorSubject<>();
    public final BehaviorSubject<Integer> tabChangeSubject = new BehaviorSubject<>();
    /**
     * Holds every subscription made in onCreateView. The throttled click streams from
     * throttleClick are not added here.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public View topToolbar;
    public TabLayout tabLayout;
    public SwipeDisableViewPager viewPager;
    public FloatingActionButton newTabFab;
    public View closeAllButton;
    public View completedButton;
    public View bottomToolbar;
    public View closeAllButtonBottom;
    public View newTabButtonBottom;
    public View completedButtonBottom;
    public View newTabButtonTop;

    public int previousPage = 0;
    public int previousTab = 0;
    public int overviewTabWidthState = 0;
    /**
     * When 1, the pager's pagingEnabled flag is set in onCreateView. The value is also handed to
     * each grid page.
     */
    public int pagerMode = 0;

    /**
     * Pairs the activity's active state with the selected pager index. The same instance is given
     * to each child page and to SelectionStateConsumer, so all of them see one combined state.
     */
    public final ObservableValue<Pair<Boolean, Integer>> selectionObservable =
            ObservableValue.combineLatest(ActivityStateMonitor.getInstance().activeState.observe(),
                    pageSelectSubject, Pair::new);

    public int toolbarMarginTop;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Only portrait orientation keeps the configured top margin; landscape sets it to 0. Only the
     * top margin changes, and the other three margins are copied back unchanged.
     */
    public final void updateToolbarMargin(int orientation) {
        LinearLayout.LayoutParams lp =
                (LinearLayout.LayoutParams) topToolbar.getLayoutParams();
        int marginTop = orientation == Configuration.ORIENTATION_PORTRAIT ? toolbarMarginTop : 0;
        lp.setMargins(lp.leftMargin, marginTop, lp.rightMargin, lp.bottomMargin);
    }

    public final void setCloseAndCompletedVisible(boolean visible) {
        closeAllButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        completedButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Taps on view reach NewTabClickConsumer at most once per second: throttleFirst passes the
     * first click and drops the rest inside that window. Results are observed on the main thread.
     */
    @SuppressLint("CheckResult")
    public final void throttleClick(View view) {
        if (view == null) {
            throw new NullPointerException("view == null");
        }
        new ViewClickObservable(view).throttleFirst(1L, TimeUnit.SECONDS).observeOn(Schedulers.mainThread())
                .subscribe(new NewTabClickConsumer(this), RxCallbacks.ON_ERROR_MISSING,
                        RxCallbacks.EMPTY_ACTION, RxCallbacks.EMPTY_CONSUMER);
    }

    /**
     * Returns silently when the fragment has no context or is not added, so a late call after
     * detach shows nothing. Confirming hands off to CloseAllConfirmListener; cancelling only
     * dismisses.
     */
    public final void showCloseAllTabsDialog() {
        Context ctx = getContext();
        if (ctx == null || !isAdded()) {
            return;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ctx);
        dialogBuilder.setMessage(StringRes.overview_close_all_tabs_alert)
                .setCancelable(true)
                .setPositiveButton(StringRes.confirm, new CloseAllConfirmListener(this))
                .setNegativeButton(StringRes.cancel, (d, i) -> dismissDialog(d));

        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Needs the fragment's view to exist. getView() is null before onCreateView and after
     * onDestroyView.
     */
    public final View getContentContainer() {
        return getView().findViewById(IdRes.overview_content_container);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the toolbar and button layout for the new orientation without rebuilding the
        // view.
        updateLayoutForOrientation(newConfig.orientation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pixel sizes are read once here. They feed the tab-strip spacing and the portrait toolbar
        // margin in onCreateView.
        tabLayoutWidth = getDimenPixelSize(DimenRes.grid_tab_overview_tab_layout_width);
        tabIconWidth = getDimenPixelSize(DimenRes.grid_tab_overview_icon_width);

        getDimenPixelSize(DimenRes.grid_tab_overview_icon_height);
        getDimenPixelSize(DimenRes.grid_tab_overview_icon_padding);
        getDimenPixelSize(DimenRes.grid_tab_overview_normal_icon_padding);
        toolbarMarginTop = getDimenPixelSize(DimenRes.grid_tab_overview_top_toolbar_margin_top);

        isTablet = DeviceFormFactor.c(AppContextHolder.context);

        // Returning early leaves fragments, tabTitles and the other page lists null, so
        // onCreateView must not build the pager for this instance.
        if (tabInfos == null) {
            // without tab data this fragment removes itself
            FragmentManagerImpl fm = (FragmentManagerImpl) getFragmentManager();
            if (fm == null) {
                throw new NullPointerException();
            }
            FragmentTransaction ft = new FragmentTransaction(fm);
            ft.addOp(new DeferredTask(3, this));
            ft.commit();
            return;
        }

        // Initial capacity 3 matches the three pages added below in pager order: incognito,
        // normal, devices.
        ArrayList<String> tabTitles = new ArrayList<>(3);
        ArrayList<BaseFragment2> fragments = new ArrayList<>(3);
        ArrayList<TabOverviewContract.ProxyTo> tabTypes = new ArrayList<>(3);
        ArrayList<Integer> tabLabelIds = new ArrayList<>(3);
        ArrayList<Drawable> tabIcons = new ArrayList<>(3);
        ArrayList<TabIconProvider> tabIconProviders = new ArrayList<>(3);

        // toTabIndex(0) is 1, so the first page (incognito) is driven by tabInfos entry 1.
        TabOverviewContract.TabOverviewDelegate delegate = tabInfos.get(toTabIndex(0));
        int spanCount = overviewTabWidthState;
        int orientation = pagerMode;

        OverviewGridFragment tabGridFragment = new OverviewGridFragment();
        tabGridFragment.tabDelegate = delegate;
        tabGridFragment.tabWidthState = spanCount;
        tabGridFragment.pagerMode = orientation;
        tabGridFragment.selectionObservable = selectionObservable;
        tabTitles.add("incognito");
        fragments.add(tabGridFragment);
        // Each grid fragment is itself stored as its page's ProxyTo entry, while the devices page
        // uses the ProxyTo.DEVICES constant.
        tabTypes.add(tabGridFragment);
        tabLabelIds.add(ThemeColors2.getInstance().getLabelId(0));
        tabIcons.add(ThemeProvider.INSTANCE.getIcon(0));
        // callbacks must be non-null here; each page's icon provider comes from
        // callbacks.getTabIcon with the pager index.
        tabIconProviders.add(callbacks.getTabIcon(0));

        // toTabIndex(1) is 0, so the normal page uses tabInfos entry 0.
        delegate = tabInfos.get(toTabIndex(1));
        spanCount = overviewTabWidthState;
        orientation = pagerMode;

        tabGridFragment = new OverviewGridFragment();
        tabGridFragment.tabDelegate = delegate;
        tabGridFragment.tabWidthState = spanCount;
        tabGridFragment.pagerMode = orientation;
        tabGridFragment.selectionObservable = selectionObservable;
        tabTitles.add("normal");
        fragments.add(tabGridFragment);
        tabTypes.add(tabGridFragment);
        tabLabelIds.add(ThemeProvider.INSTANCE.getLabelId(1));
        tabIcons.add(ThemeProvider.INSTANCE.getIcon(1));
        tabIconProviders.add(callbacks.getTabIcon(1));

        TabOverviewContract.DevicesModel devicesModel = this.devicesModel;
        OverviewDevicesFragment tabDevicesFragment = new OverviewDevicesFragment();
        tabDevicesFragment.devicesModel = devicesModel;
        // The devices page reports back through a DevicesFragmentListener bound to this fragment,
        // and shares the same selectionObservable as the grid pages.
        tabDevicesFragment.listener = new DevicesFragmentListener(this);
        tabDevicesFragment.selectionObservable = selectionObservable;
        tabTitles.add("other devices");
        fragments.add(tabDevicesFragment);
        tabTypes.add(TabOverviewContract.ProxyTo.DEVICES);
        tabLabelIds.add(ThemeProvider.INSTANCE.getLabelId(2));
        tabIcons.add(ThemeProvider.INSTANCE.getIcon(2));
        tabIconProviders.add(callbacks.getTabIcon(2));

        // The lists are built locally and assigned together at the end, so the fields are either
        // all set or all left as they were.
        this.tabTitles = tabTitles;
        this.fragments = fragments;
        this.tabTypes = tabTypes;
        this.tabLabelIds = tabLabelIds;
        this.tabIcons = tabIcons;
        this.tabIconProviders = tabIconProviders;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(LayoutRes.tab_overview, container, false);
        contentContainer = root.findViewById(IdRes.overview_content_container);
        rootView = root;

        topToolbar = root.findViewById(IdRes.tab_overview_top_toolbar);

        tabLayout = (TabLayout) root.findViewById(IdRes.tab_layout);
        viewPager = (SwipeDisableViewPager) root.findViewById(IdRes.view_pager);
        newTabFab = (FloatingActionButton) root.findViewById(IdRes.fab_new_tab);
        closeAllButton = root.findViewById(IdRes.btn_close_all);
        completedButton = root.findViewById(IdRes.btn_completed);

        bottomToolbar = root.findViewById(IdRes.tab_overview_bottom_toolbar);
        newTabButtonTop = root.findViewById(IdRes.btn_new_tab_top);
        closeAllButtonBottom = bottomToolbar.findViewById(IdRes.btn_close_all_bottom);
        newTabButtonBottom = bottomToolbar.findViewById(IdRes.btn_new_tab_bottom);
        completedButtonBottom = bottomToolbar.findViewById(IdRes.btn_completed_bottom);

        // Swiping between pages is enabled only when pagerMode is 1.
        viewPager.pagingEnabled = pagerMode == 1;

        closeAllButton.setOnClickListener(v -> showCloseAllTabsDialog());
        completedButton.setOnClickListener(new CompletedClickListener(this));

        closeAllButtonBottom.setOnClickListener(v -> showCloseAllTabsDialog());
        completedButtonBottom.setOnClickListener(new CompletedBottomClickListener(this));

        throttleClick(newTabButtonBottom);
        throttleClick(newTabButtonTop);
        throttleClick(newTabFab);

        // Runs after all the buttons and toolbars are looked up above, because it changes their
        // visibility.
        updateLayoutForOrientation(getResources().getConfiguration().orientation);

        // These subscriptions are made before the initial onNext near the end of this method, so
        // both consumers receive the starting page index pushed there.
        disposables.add(pageSelectSubject
                .subscribe(new PageChangeConsumer(this), RxCallbacks.ON_ERROR_MISSING,
                        RxCallbacks.EMPTY_ACTION, RxCallbacks.EMPTY_CONSUMER));

        disposables.add(selectionObservable
                .subscribe(new SelectionStateConsumer(this), RxCallbacks.ON_ERROR_MISSING,
                        RxCallbacks.EMPTY_ACTION, RxCallbacks.EMPTY_CONSUMER));

        // merges both grid pages' selection streams (flat map with max concurrency 2)
        ObservableValue<Integer> source1 = createSelectionObservable(viewPager, 1);
        // Pager 1 (normal) and pager 0 (incognito) each produce a position stream that emits only
        // while its own page is selected.
        ObservableValue<Integer> source2 = createSelectionObservable(viewPager, 0);
        Preconditions.requireNonNull(source1, "source1 is null");
        Preconditions.requireNonNull(source2, "source2 is null");
        ObservableValue sources = ObservableValue.fromArray(new ObservableSource[]{source1, source2});
        Mapper mapper = RxCallbacks.IDENTITY;
        int bufferSize = FlowableBase.BUFFER_SIZE;
        Preconditions.requireNonNull(mapper, "mapper is null");
        Preconditions.verifyPositive(2, "maxConcurrency");
        Preconditions.verifyPositive(bufferSize, "bufferSize");
        ObservableValue selectionStateChanges;
        // A scalar source is unwrapped straight away: a null value gives an empty stream,
        // otherwise a single mapped value. Any other source is flat-mapped with at most two inner
        // streams subscribed at once.
        if (sources instanceof ScalarCallable) {
            Object value = ((ScalarCallable) sources).call();
            selectionStateChanges = value == null
                    ? EmptyObservable.INSTANCE
                    : new ScalarMapObservable<>(value, mapper);
        } else {
            selectionStateChanges = new FlatMapObservable<>(sources, mapper, false, 2, bufferSize);
        }

        // Positions from whichever grid page is current go to PositionConsumer.
        disposables.add(selectionStateChanges
                .subscribe(new PositionConsumer(this), RxCallbacks.ON_ERROR_MISSING,
                        RxCallbacks.EMPTY_ACTION, RxCallbacks.EMPTY_CONSUMER));

        viewPager.a(new ViewPager.j() {
            @Override
            public void a(int i, float v, int i1) {
            }

            // Records the shown and selected stats for the new page and pushes its index into
            // pageSelectSubject. Selecting the incognito page (0) asks callbacks for a fresh cover
            // if isCoverReady reports false.
            @Override
            public void b(int index) {
                switch (index) {
                    case 0:
                        OverviewStats.INSTANCE.recordIncognitoPageSelected();
                        OverviewStats.INSTANCE.recordIncognitoPageShown();
                        break;
                    case 1:
                        OverviewStats.INSTANCE.recordNormalPageSelected();
                        OverviewStats.INSTANCE.recordNormalPageShown();
                        break;
                    case 2:
                        OverviewStats.INSTANCE.recordDevicesPageSelected();
                        OverviewStats.INSTANCE.recordDevicesPageShown();
                        break;
                }
                if (index == 0 && !callbacks.isCoverReady()) {
                    callbacks.refreshCover();
                }
                pageSelectSubject.onNext(index);
            }

            @Override
            public void a(int i) {
            }
        });

        FragmentManager fm = getChildFragmentManager();
        // The adapter uses the child fragment manager and the fragments and tabTitles lists from
        // onCreate. Those lists are null if onCreate returned early.
        OverviewPagerAdapter viewPagerAdapter = new OverviewPagerAdapter(fm, fragments, tabTitles);
        this.viewPager.a(viewPagerAdapter);
        this.viewPager.g(this.fragments.size() - 1);
        this.tabLayout.a(this.viewPager);

        // Splits the strip width left after the three icons into six equal margins, one on each
        // side of each icon. For example, width 360 and icon 48 give (360 - 144) / 6 = 36, and 3 ×
        // 2 × 36 = 216 fills the rest. Integer division drops any remainder.
        int sidePadding = (this.tabLayoutWidth - this.tabIconWidth * 3) / 6;

        HorizontalScrollView tabStrip = this.tabLayout;
        // The strip's first child is expected to hold the tab views. If it is not a ViewGroup, no
        // tab spacing is changed.
        View strip = tabStrip.getChildAt(0);
        if (strip instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) strip;
            for (int i = 0, count = vg.getChildCount(); i < count; i++) {
                View tabView = vg.getChildAt(i);

                // Zeroing the minimum width and horizontal padding leaves each tab's width set by
                // its icon and the margins below.
                tabView.setMinimumWidth(0);
                tabView.setPadding(0, tabView.getPaddingTop(), 0, tabView.getPaddingBottom());

                if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutParams =
                            (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                    if (i == 0) {
                        ViewUtils.setHorizontalMargins(layoutParams, sidePadding, sidePadding);
                    } else if (i == count - 1) {
                        ViewUtils.setHorizontalMargins(layoutParams, sidePadding, sidePadding);
                    } else {
                        ViewUtils.setHorizontalMargins(layoutParams, sidePadding, sidePadding);
                    }
                }
            }
            tabStrip.requestLayout();
        }

        // Each tab gets an ImageView with padding from the icon provider at the same index. The
        // provider's drawable stream is subscribed into that view until the disposables are
        // cleared.
        for (int i = 0; i < this.tabLayout.b(); i++) {
            ImageView imageView = (ImageView) LayoutInflater.from(getContext()).inflate(
                    LayoutRes.tab_overview_tabitem, null);
            TabIconProvider iconProvider = this.tabIconProviders.get(i);
            int iconPadding = iconProvider.getIconPadding();
            imageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            TabLayout.f tab = this.tabLayout.c(i);
            tab.f = imageView;
            tab.c();
            disposables.add(iconProvider.createIconObservable()
                    .subscribe(imageView::setImageDrawable, RxCallbacks.ON_ERROR_MISSING,
                            RxCallbacks.EMPTY_ACTION, RxCallbacks.EMPTY_CONSUMER));
        }

        // Turns the tab type into a pager index and pushes it into pageSelectSubject, so
        // subscribers start with the chosen page. Example: initialTabType 0 (normal) becomes pager
        // 1. Only pager index 0 records the incognito stats here.
        int index = toPagerIndex(this.initialTabType);
        this.viewPager.f(index);
        this.pageSelectSubject.onNext(index);
        if (index == 0) {
            OverviewStats.INSTANCE.recordIncognitoPageSelected();
            OverviewStats.INSTANCE.recordIncognitoPageShown();
        }

        ImageView coverImage = (ImageView) root.findViewById(IdRes.iv_overview_cover);
        // The holder is created with isVisibleCover false. The cover image is shown only when the
        // caller set hasCoverBitmap, using the bitmap from callbacks.
        CoverHolder coverHolder = new CoverHolder(coverImage, false);
        this.coverHolder = coverHolder;
        if (this.hasCoverBitmap) {
            Bitmap bitmap = callbacks.getCoverBitmap();
            coverImage = coverHolder.coverImage;
            coverImage.setImageBitmap(bitmap);
            coverImage.setVisibility(View.VISIBLE);
        }

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears any subscriptions still held when the fragment itself goes away. The per-page
        // lists built in onCreate are released here, as a view rebuilt from the back stack needs
        // them again.
        disposables.clear();
        fragments = null;
        tabTitles = null;
        tabTypes = null;
        tabLabelIds = null;
        tabIcons = null;
        tabIconProviders = null;
    }

    @Override public void onDestroyView() {
        // Setting mCalled directly satisfies the fragment framework's check that the superclass
        // method ran, without calling super.onDestroyView.
        mCalled = true;

        // Drops every subscription and view reference tied to this view.
        disposables.clear();
        rootView = null;
        contentContainer = null;
        topToolbar = null;
        closeAllButton = null;
        tabLayout = null;
        completedButton = null;
        bottomToolbar = null;
        closeAllButtonBottom = null;
        newTabButtonBottom = null;
        completedButtonBottom = null;
        viewPager = null;
        newTabFab = null;
        coverHolder = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        ((DevicesModelImpl) devicesModel).setActive(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((DevicesModelImpl) devicesModel).setActive(true);
    }

    public final int getDimenPixelSize(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    /**
     * Swaps indices 0 and 1 and keeps 2, because tab types and pager pages order normal and
     * incognito the opposite way. toTabIndex is the same mapping in reverse. Any value outside
     * 0..2 throws IllegalArgumentException.
     */
    public final int toPagerIndex(int tabIndex) {
        switch (tabIndex) {
            case 0:  return 1;
            case 1:  return 0;
            case 2:  return 2;
            default:
                throw new IllegalArgumentException();
        }
    }

    public final int toTabIndex(int pagerIndex) {
        switch (pagerIndex) {
            case 1:  return 0;
            case 0:  return 1;
            case 2:  return 2;
            default:
                throw new IllegalArgumentException();
        }
    }

    public final void updateLayoutForOrientation(int orientation) {
        // Three layouts follow. On a phone in portrait, the bottom toolbar holds the actions and
        // the top close, completed, FAB and top new-tab button are hidden. In landscape or on a
        // tablet, the bottom toolbar is hidden and the top close and completed buttons are shown.
        // New tabs then come from the top button on a tablet and from the FAB on a phone.
        if (orientation != Configuration.ORIENTATION_LANDSCAPE && !this.isTablet) {
            updateToolbarMargin(orientation);
            setCloseAndCompletedVisible(false);
            bottomToolbar.setVisibility(View.VISIBLE);

            newTabFab.setVisibility(View.GONE);
            newTabButtonTop.setVisibility(View.GONE);
        } else {
            updateToolbarMargin(orientation);
            setCloseAndCompletedVisible(true);
            bottomToolbar.setVisibility(View.GONE);
            if (isTablet) {
                newTabFab.setVisibility(View.GONE);
                newTabButtonTop.setVisibility(View.VISIBLE);
            } else {
                newTabFab.setVisibility(View.VISIBLE);
                newTabButtonTop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Combines the selected page, starting with initialTabType, with the position changes of the
     * TabListModel behind pagerIndex. A pair passes the filter only when the selected page equals
     * pagerIndex and the pager's L field also equals pagerIndex; the position is then emitted.
     * tabInfos entries are cast to TabListModel here.
     */
    public final ObservableValue<Integer> createSelectionObservable(ViewPager viewPager, int pagerIndex) {
        return ObservableValue.combineLatest(pageSelectSubject.startWith(initialTabType),
                ((TabListModel) tabInfos.get(toTabIndex(pagerIndex))).positionChanges,
                (page, position) -> new Pair<>(page.intValue() == pagerIndex, position))
                .filter((PairConsumer<Pair>) pair ->
                        (boolean) pair.first && viewPager.L == pagerIndex)
                .map((Mapper<Pair, Integer>) pair -> (int) pair.second);
    }

    /**
     * Runs the given view from above the screen down to its place with a decelerating 0-to-1
     * animation and no fade. It returns the duration it was given so callers can chain later
     * steps.
     */
    public final long animateSlideIn(View view, long durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setDuration(durationMillis);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new SlideInListener(view, false));
        animator.start();
        return durationMillis;
    }

    public static final void dismissDialog(DialogInterface dialog) {
        dialog.dismiss();
    }

    public interface OverviewCallbacksContract {

        void setTabTitle(String str);

        void onShown();

        void onHidden();

        void onClosed();

        Bitmap getCoverBitmap();

        boolean isCoverReady();

        PointF getCoverOrigin();

        void refreshCover();

        TabIconProvider getTabIcon(int pos);
    }

    /**
     * Maps animation progress f to a vertical offset from minus the screen height to 0. For a 2000
     * px display, f = 0 gives -2000, f = 0.5 gives -1000 and f = 1 gives 0. When animateAlpha is
     * set, alpha follows f.
     */
    public class SlideInListener implements ValueAnimator.AnimatorUpdateListener {
        public final View view;
        public final float startY;
        public final float endY;
        public final boolean animateAlpha;

        public SlideInListener(View view, boolean animateAlpha) {
            this.view = view;
            this.animateAlpha = animateAlpha;
            DisplayMetrics metrics = new DisplayMetrics();
            // Reads the default display's height through the host activity, so the listener must
            // be built while the fragment is attached.
            OverviewFragment.this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            startY = -metrics.heightPixels;
            endY = 0.0F;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            float f = (float) valueAnimator.getAnimatedValue();
            if (animateAlpha) view.setAlpha(f);
            View v = view;
            v.setTranslationY((1.0F - f) * startY + endY * f);
        }
    }

    /**
     * Grows a view from a single point to the full bounds of the fullpage_opentab view. The point
     * is given in screen coordinates and made relative to that view's on-screen position.
     */
    public class ZoomListener implements ValueAnimator.AnimatorUpdateListener {
        public final View view;
        public final PointF origin;
        public final RectF startRect;
        public final RectF endRect;
        public final boolean animateAlpha;

        public ZoomListener(View view, PointF point, boolean animateAlpha) {
            this.view = view;
            this.animateAlpha = animateAlpha;
            View root = OverviewFragment.this.getActivity().findViewById(IdRes.fullpage_opentab);
            int[] location = new int[2];
            root.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            origin = new PointF(point.x - x, point.y - y);
            PointF start = origin;
            startRect = new RectF(start.x, start.y, start.x, start.y);
            endRect = new RectF(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
            // A top-left pivot makes the scale below grow from the translated corner, so
            // translation plus scale together trace the interpolated rectangle.
            view.setPivotX(0.0F);
            view.setPivotY(0.0F);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            float f = (float) valueAnimator.getAnimatedValue();
            if (animateAlpha) view.setAlpha(f);
            // Interpolates each edge linearly from the zero-size start rect to the end rect. The
            // view is moved to the frame's top-left and scaled by frame size over end size.
            // Example: origin (100,200), end (0,0,1000,2000), f = 0.5 gives frame
            // (50,100,550,1100), so translation (50,100) and scale 0.5. At f = 0 both scales are
            // 0.
            RectF frame = new RectF(startRect.left * (1.0F - f) + endRect.left * f,
                    startRect.top * (1.0F - f) + endRect.top * f,
                    startRect.right * (1.0F - f) + endRect.right * f,
                    startRect.bottom * (1.0F - f) + endRect.bottom * f);
            RectF rectF = frame;
            view.setTranslationX(frame.left);
            view.setTranslationY(rectF.top);
            float scaleX = rectF.right - rectF.left;
            float targetWidth = endRect.right - endRect.left;
            scaleX /= targetWidth;
            float scaleY = rectF.bottom - rectF.top;
            float targetHeight = endRect.bottom - endRect.top;
            scaleY /= targetHeight;
            view.setScaleX(scaleX);
            view.setScaleY(scaleY);
        }
    }

    /**
     * Pairs the cover ImageView with a visibility flag. onCreateView always creates it with false.
     */
    public class CoverHolder {
        public final ImageView coverImage;
        public final boolean isVisibleCover;

        public CoverHolder(ImageView view, boolean isVisible) {
            coverImage = view;
            isVisibleCover = isVisible;
        }
    }

    /**
     * Icon padding is read from resources once, when the provider is constructed. Subclasses
     * supply the drawable stream that onCreateView subscribes into each tab's ImageView. onAttach
     * and onDetach do nothing unless overridden.
     */
    public static abstract class TabIconProvider {
        public final int iconPadding;

        public abstract ObservableValue<? extends Drawable> createIconObservable();

        public TabIconProvider(Context context) {
            iconPadding = context.getResources()
                    .getDimensionPixelSize(DimenRes.grid_tab_overview_icon_padding);
        }

        public void onAttach() { }

        public void onDetach() { }

        public int getIconPadding() { return iconPadding; }
    }

    /**
     * Wraps another callbacks object. onShown, onHidden and onClosed record the matching
     * OverviewStats event before forwarding; every other method passes straight through to the
     * delegate.
     */
    public class CoverHolderCallbacksPlaceholder implements OverviewCallbacksContract {
        public final OverviewCallbacksContract delegate;

        public CoverHolderCallbacksPlaceholder(OverviewCallbacksContract delegate) {
            this.delegate = delegate;
        }

        @Override public void setTabTitle(String title) {
            delegate.setTabTitle(title);
        }

        @Override public void onShown() {
            OverviewStats.INSTANCE.recordOverviewShown();
            delegate.onShown();
        }

        @Override public void onHidden() {
            OverviewStats.INSTANCE.recordOverviewHidden();
            delegate.onHidden();
        }

        @Override public void onClosed() {
            OverviewStats.INSTANCE.recordOverviewClosed();
            delegate.onClosed();
        }

        @Override public Bitmap getCoverBitmap() {
            return delegate.getCoverBitmap();
        }

        @Override public boolean isCoverReady() {
            return delegate.isCoverReady();
        }

        @Override public PointF getCoverOrigin() {
            return delegate.getCoverOrigin();
        }

        @Override public void refreshCover() {
            delegate.refreshCover();
        }

        @Override public TabIconProvider getTabIcon(int position) {
            return delegate.getTabIcon(position);
        }
    }
}

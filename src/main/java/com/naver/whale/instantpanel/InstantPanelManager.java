/*
 * Shows sidebar items and quick search in a panel container fragment placed in the frameId slot of
 * the given FragmentManager, and builds a PopupWindow-hosted FrameLayout that getParentView
 * returns after this object is pushed onto the SnackbarManager override stack. showPanel builds a
 * HandleInstantPanelContainer and then does one of three things: commits it directly through
 * showContainer, reruns after a dual-screen switch, or swaps the fragment inside the existing
 * container. The container's lifecycle callbacks drive the shared static visibility flag, the
 * tab-model observers and the registered OnPanelStateListeners. updatePanelVisibility keeps the
 * back-press supplier in step after each change. In tablet layout the popup sits at baseX plus
 * dragOffsetX and baseY plus bottomInset, and those values follow browser-controls and layout
 * changes; destroy unregisters every observer, removes fragments and dismisses the popup.
 */
package com.naver.whale.instantpanel;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.naver.whale.dualscreen.DualScreenTabActivity;
import com.naver.whale.belli.ScrapbookMainFragment;
import com.naver.whale.bookmarks.BookmarkContainerFragment;
import com.naver.whale.bottomlayout.BottomLayoutController;
import com.naver.whale.dualscreen.DualScreenMediator;
import com.naver.whale.extensions.ExtensionsFragment;
import com.naver.whale.extratools.ExtraToolsMainFragment;
import com.naver.whale.hwp.HwpViewerFragment;
import com.naver.whale.quicksearch.QuickSearchMainFragment;
import com.naver.whale.dualscreen.WingScreenMediator;
import com.naver.whale.sidebar.item.SidebarItemManager;
import com.naver.whale.tab.ActiveTabTypeManager;

import gen.base_module.R;

import java.util.List;
import java.util.Objects;

import org.chromium.base.ContextUtils;
import org.chromium.base.ObserverList;
import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.browser_controls.BrowserControlsStateProvider;
import org.chromium.chrome.browser.fullscreen.BrowserControlsManager;
import org.chromium.chrome.browser.layouts.LayoutStateProvider;
import org.chromium.chrome.browser.layouts.LayoutType;
import org.chromium.chrome.browser.ntp.NewTabPageSpaceWebHolder;
import org.chromium.chrome.browser.omnibox.UrlFocusChangeListener;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.tabmodel.TabModelObserver;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.chrome.browser.toolbar.ToolbarManager;
import org.chromium.chrome.browser.toolbar.bottom.BottomToolbarContainerHeightProvider;
import org.chromium.chrome.browser.ui.edge_to_edge.EdgeToEdgeController;
import org.chromium.chrome.browser.ui.edge_to_edge.EdgeToEdgePadAdjustForWhale;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarParentUpdater;
import org.chromium.components.browser_ui.widget.gesture.BackPressHandler;
import org.chromium.components.browser_ui.widget.gesture.SwipeGestureListener;
import org.chromium.ui.base.ApplicationViewportInsetSupplier;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.base.WindowAndroid;

/*
 * 사이드바 항목과 퀵검색을 띄우는 인스턴트 패널을 관리한다.
 */
public class InstantPanelManager implements SnackbarParentUpdater, BackPressHandler {
    /**
     * Shared by every instance. onResumed, onShown and onRestored set it to true, onHidden sets it
     * to false, and it is read through isPanelVisible.
     */
    private static boolean sPanelVisible;

    @NonNull
    private final Context context;
    /**
     * Slot in which getPanelContainer looks for the container and into which showContainer
     * replaces it.
     */
    @IdRes private final int frameId;
    /**
     * Host view for the panel: made VISIBLE before a container is committed and GONE as the last
     * step of onHidden; the popup is also anchored to it.
     */
    private final View container;
    private final FragmentManager fragmentManager;

    /**
     * Set only in the constructor and only for ChromeActivity contexts; every other context keeps
     * false and takes the full-width, bottom-centred popup path.
     */
    private boolean tabletLayout;
    private PopupWindow popupWindow;
    private FrameLayout containerLayout;
    /**
     * The popup is placed at (baseX + dragOffsetX, baseY + bottomInset); getParentView resets all
     * four values to zero before building a new popup.
     */
    private int baseX;
    private int baseY;
    private int bottomInset;
    private int dragOffsetX;
    /**
     * Set by showContainer for builders of type 1 and cleared by the swipe handler's
     * onSwipeFinished; while false, swipe updates and flings are not forwarded.
     */
    private boolean panelOpened;
    private BrowserControlsManager browserControlsManager;
    @NonNull private BottomToolbarContainerHeightProvider bottomToolbarHeightProvider;

    private BrowserControlsStateProvider.Observer browserControlsObserver;
    private View.OnLayoutChangeListener layoutChangeListener;
    /**
     * Holds the showContainer runnable stored during a dual-screen switch; runPendingAction runs
     * it once and clears it.
     */
    @Nullable private Runnable pendingAction;
    @Nullable private LayoutStateProvider.LayoutStateObserver layoutStateObserver;
    @Nullable private LayoutStateProvider layoutStateProvider;
    @Nullable private ActiveTabTypeManager.OnTabActivatedListener tabActivatedListener;

    /**
     * Passed to containers only in tablet layout. Offsets become the bottom controls offset, and a
     * reset sets it to the negative top-controls min height.
     */
    private InstantPanelContainer.InstantPanelOffsetObserver offsetObserver =
            new InstantPanelContainer.InstantPanelOffsetObserver() {
        @Override
        public void onOffsetChanged(int offset) {
            browserControlsManager.setBottomControlsOffset(offset, false);
        }

        @Override
        public void onOffsetReset() {
            browserControlsManager.setBottomControlsOffset(-browserControlsManager.getTopControlsMinHeight(), false);
        }
    };

    /**
     * True only while a non-closing container exists and reports it can handle back press. It
     * holds no value until the first update and is handed out by n1().
     */
    @NonNull
    private final ObservableSupplierImpl<Boolean> panelVisibilitySupplier = new
            ObservableSupplierImpl<>();

    /**
     * Given to every container built by createPanelContainer. Order matters in onShown and
     * onHidden: the host view is shown before listeners run, and it is hidden only after the
     * supplier update.
     */
    private InstantPanelContainer.OnLifeCycleChangeListener lifeCycleListener =
            new InstantPanelContainer.OnLifeCycleChangeListener() {

        @Override
        public void onAttached() {
            for (OnPanelStateListener listener : panelStateListeners) {
                listener.onPanelAttached();
            }
        }

        @Override
        public void onResumed() {
            setPanelVisible(true);
            updatePanelVisibility();
        }

        @Override
        public void onShown() {
            setPanelVisible(true);
            container.setVisibility(View.VISIBLE);
            for (OnPanelStateListener listener : panelStateListeners) {
                listener.onPanelShown(WhalePreferenceManager.getInstance().getSidebarSelectedItemId());
            }
            // Tab-model observers are attached only while the panel is shown, so the new-tab
            // closing rule in tabModelObserver applies only then.
            addTabModelObservers();
            updatePanelVisibility();
        }

        @Override
        public void onRestored() {
            setPanelVisible(true);
            for (OnPanelStateListener listener : panelStateListeners) {
                listener.onPanelRestored(WhalePreferenceManager.getInstance().getSidebarSelectedItemId());
            }
            updatePanelVisibility();
        }

        @Override
        public void onHidden() {
            setPanelVisible(false);
            for (OnPanelStateListener listener : panelStateListeners) {
                listener.onPanelHidden();
            }
            removeTabModelObservers();
            updatePanelVisibility();
            // Hiding the host view comes last so listeners and the supplier update still see it
            // laid out.
            container.setVisibility(View.GONE);
        }

        @Override
        public void onStateChanged() {
            for (OnPanelStateListener listener : panelStateListeners) {
                listener.onPanelStateChanged();
            }
        }
    };

    /**
     * Forwards URL focus only to HandleInstantPanelContainer instances. showPanel adds it;
     * closePanel, getPanelContainer and destroy remove it, and destroy also nulls it.
     */
    private UrlFocusChangeListener urlFocusListener;

    private TabModelSelector tabModelSelector;
    private TabModelObserver tabModelObserver;
    private ToolbarManager toolbarManager;
    private SnackbarManager snackbarManager;
    /**
     * The value -1 means no token. While a token is held, showContainer and registerSnackbarParent
     * do not push this object onto the snackbar override stack.
     */
    private int pendingRequestToken = -1;

    private BottomLayoutController bottomLayoutController;
    private BottomLayoutController.BottomLayoutObserver bottomLayoutObserver;
    private ObserverList<OnPanelStateListener> panelStateListeners = new ObserverList<>();
    private SwipeGestureListener.SwipeHandler swipeHandler;
    private SidebarItemManager.SidebarItemChangeObserver sidebarItemObserver;

    private ApplicationViewportInsetSupplier viewportInsetSupplier;
    @NonNull private final EdgeToEdgePadAdjustForWhale edgeToEdgePadAdjuster;

    /**
     * Stores collaborators and wraps the host view in an EdgeToEdgePadAdjustForWhale, which
     * destroy later stops. tabActivatedListener is only created here; showContainer registers it
     * and closePanel unregisters it.
     */
    public InstantPanelManager(@NonNull Context context, @NonNull FragmentManager fragmentManager,
            @NonNull View container,
            @IdRes int frameId, @NonNull ToolbarManager toolbarManager,
            @NonNull TabModelSelector tabModelSelector, @NonNull BottomLayoutController bottomLayoutController,
            @NonNull BrowserControlsManager browserControlsManager,
            @NonNull BottomToolbarContainerHeightProvider heightProvider,
            @NonNull SnackbarManager snackbarManager,
            ApplicationViewportInsetSupplier viewportInsetSupplier,
            @NonNull ObservableSupplier<EdgeToEdgeController> edgeToEdgeChromeControllerSupplier,
            @Nullable WindowAndroid windowAndroid) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.container = container;
        this.frameId = frameId;
        this.toolbarManager = toolbarManager;
        this.tabModelSelector = tabModelSelector;
        this.bottomLayoutController = bottomLayoutController;
        this.browserControlsManager = browserControlsManager;
        this.bottomToolbarHeightProvider = heightProvider;
        this.snackbarManager = snackbarManager;
        this.viewportInsetSupplier = viewportInsetSupplier;
        edgeToEdgePadAdjuster =
                new EdgeToEdgePadAdjustForWhale(
                        container, edgeToEdgeChromeControllerSupplier, windowAndroid);

        // Form factor is checked with the activity context here, so a non-activity context never
        // gets tablet behaviour.
        if (context instanceof ChromeActivity) {
            tabletLayout = DeviceFormFactor.isNonMultiDisplayContextOnTablet(context);
        }

        urlFocusListener = new UrlFocusChangeListener() {
            @Override
            public void onUrlFocusChange(boolean hasFocus) {
                if (getPanelContainer() instanceof HandleInstantPanelContainer) {
                    ((HandleInstantPanelContainer) getPanelContainer())
                            .onUrlFocusChange(hasFocus);
                }
            }
        };

        // When a tab is added outside landscape-tablet mode and layout type 2 is not visible, a
        // scrapbook panel closes with animation and other panels close at once. Quick search is
        // kept open.
        tabModelObserver = new TabModelObserver() {
            @Override
            public void didAddTab(Tab tab, int type, int lastId, boolean isRestoreType) {
                // Additions of type 3 are ignored entirely.
                if (type == 3) return;

                // 새 탭이 추가되면 가로 태블릿이나 탭 스위처가 아닌 경우 패널을 닫는다.
                if (!isLandscapeTablet(context)) {
                    // A missing layoutStateProvider counts as the layout not being visible, so the
                    // panel is closed.
                    if (layoutStateProvider == null
                            || !layoutStateProvider.isLayoutVisible(2)) {
                        // 퀵검색 및 스크랩북 패널인 경우에는 예외 처리한다.
                        if (!(getCurrentFragment() instanceof QuickSearchMainFragment)) {
                            if (getCurrentFragment() instanceof ScrapbookMainFragment) {
                                closePanelAnimated();
                            } else {
                                hidePanel();
                            }
                        }
                    }
                }
            }
        };

        // Created only in tablet layout. On phones these three stay null, so destroy skips their
        // cleanup.
        if (tabletLayout) {
            this.bottomLayoutController.addObserver(bottomLayoutObserver = (visible) -> {
                onBottomLayoutChanged(context, visible);
            });
            SidebarItemManager.getInstance().addChangeObserver(sidebarItemObserver = () -> {
                onSidebarItemChanged();
            });
            tabActivatedListener = (tabId) -> {
                onTabActivated(tabId);
            };
        }
    }

    /**
     * Reads the persisted selection, so a removal of that id closes the panel. For example, if
     * "book_mark" is selected and removed, closePanelAnimated runs; closePanel itself does nothing
     * when no active container exists.
     */
    private void onSidebarItemChanged() {
        String itemId = WhalePreferenceManager.getInstance().getSidebarSelectedItemId();
        if (!SidebarItemManager.getInstance().hasItem(itemId)) {
            // 선택된 항목이 사이드바에서 사라졌다면 패널을 닫는다.
            closePanelAnimated();
        }
    }

    /**
     * All three conditions must hold. Orientation is read from ContextUtils.getApplicationResources()'s resources, while
     * the context argument is used only for the form factor.
     */
    public static boolean isLandscapeTablet(Context context) {
        // Callers treat true as pinned: didAddTab and onBottomLayoutChanged then leave the panel
        // open.
        return DeviceFormFactor.isNonMultiDisplayContextOnTablet(context)
                && WhalePreferenceManager.getInstance().isInstantPanelFixedOnLandscape()
                && ContextUtils.getApplicationResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public int k() {
        // Maps the back-press result to 0 when the container consumed it and to 1 when it did not.
        return onBackPressed() ? 0 : 1;
    }

    @Override
    public boolean n(int offx) {
        // Returns false with no popup or outside tablet layout. The offset replaces the previous
        // one instead of adding to it, so with baseX 200 and offx -40 the popup x becomes 160.
        if (popupWindow == null || !tabletLayout) return false;

        dragOffsetX = offx;
        updatePopupLayout();
        return true;
    }

    @Override
    public void v() {
        // 레이아웃이 끝난 뒤 팝업 위치를 다시 잡는다.
        if (containerLayout != null && tabletLayout) {
            // Posting waits for the pending layout so centerPopup reads the content view's new
            // width and height rather than the old ones.
            containerLayout.post(()->centerPopup());
        }
    }

    @Override
    public void setRestoreToken(int requestToken) {
        // A new token overwrites any unconsumed one.
        pendingRequestToken = requestToken;
    }

    @Override
    public int consumeRestoreToken() {
        // Returns -1 when no token is held and always leaves the manager without a token.
        int token = pendingRequestToken;
        pendingRequestToken = -1;
        return token;
    }

    @Override
    public boolean hasRestoreToken() {
        return pendingRequestToken != -1;
    }

    /**
     * Returns false when nothing is stored. The field is cleared only after run returns, so a
     * throwing runnable stays stored.
     */
    public boolean runPendingAction() {
        if (pendingAction == null) {
            return false;
        }
        Runnable runnable = pendingAction;
        runnable.run();
        pendingAction = null;
        return true;
    }

    private void updateBottomInset() {
        // Content offset minus bottom controls height minus the visible-height inset. For example,
        // 150 - 60 - 30 gives 60, which moves the popup 60px below baseY. Requires
        // viewportInsetSupplier to supply a value.
        bottomInset = (int) (browserControlsManager.getContentOffset() - browserControlsManager.getBottomControlsHeight()
                -  this.viewportInsetSupplier.get().viewVisibleHeightInset);
        updatePopupLayout();
    }

    private void updatePopupLayout() {
        // Before getParentView has built the popup, or after dismiss, position changes are only
        // recorded in the fields.
        if (popupWindow == null) return;

        popupWindow.update(baseX + dragOffsetX, baseY + bottomInset, -2, -2);
    }

    public void registerSnackbarParent() {
        // Skipped while a restore token is held, like the push in showContainer.
        if (snackbarManager != null && !hasRestoreToken()) {
            snackbarManager.pushParentViewToOverrideStack(this);
        }
    }

    public void addPanelStateListener(OnPanelStateListener listener) {
        panelStateListeners.addObserver(listener);
    }

    private void addTabModelObservers() {
        // Attaches to every model the selector returns, so additions in any model are seen.
        for (TabModel model : tabModelSelector.getModels()) {
            model.addObserver(tabModelObserver);
        }
    }

    /**
     * Runs from destroy, when the host's state is already saved: the removals allow the state loss
     * (a plain commit throws then).
     */
    public void removeAllFragments() {
        // Removes every fragment known to this FragmentManager, not only the container in frameId,
        // with one transaction per fragment.
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    public void hidePanel() {
        // Closes without animation; closePanelAnimated is the animated form.
        closePanel(false);
    }

    /**
     * Does nothing when getPanelContainer finds no active container. The focus listener field
     * stays set so a later showPanel can add it again.
     */
    private void closePanel(boolean animation) {
        InstantPanelContainer containerFragment = getPanelContainer();
        if (containerFragment == null) {
            return;
        }

        containerFragment.dismissPanel(animation);

        UrlFocusChangeListener is = this.urlFocusListener;
        if (is != null) {
            toolbarManager.removeUrlFocusChangeListener(is);
        }

        // Recomputed after dismissPanel so the back-press supplier reflects the dismissed
        // container.
        updatePanelVisibility();

        if (tabletLayout && tabActivatedListener != null) {
            ActiveTabTypeManager.getInstance().removeOnTabActivatedListener(tabActivatedListener);
        }
    }

    public void closePanelAnimated() {
        closePanel(true);
    }

    /**
     * Not a pure getter: it returns null for a closing container, and a container without a view
     * is dismissed and unregistered here on any call. That includes calls from the isXShown
     * checks.
     */
    @Nullable
    public InstantPanelContainer getPanelContainer() {
        Fragment f = fragmentManager.findFragmentById(frameId);

        if (f instanceof InstantPanelContainer) {
            InstantPanelContainer panel = (InstantPanelContainer) f;

            if (panel.closing) {
                return null;
            }

            // 뷰가 없는 컨테이너는 즉시 닫고 등록된 리스너를 정리한다.
            if (panel.getPanelView() == null) {
                panel.dismissPanel(false);
                // Set directly because updatePanelVisibility calls back into this method.
                panelVisibilitySupplier.set(panel.canHandleBackPress());

                if (urlFocusListener != null) {
                    toolbarManager.removeUrlFocusChangeListener(urlFocusListener);
                }

                if (tabletLayout && tabActivatedListener != null) {
                    ActiveTabTypeManager.getInstance().removeOnTabActivatedListener(tabActivatedListener);
                }
            }

            // The view-less container is still returned after being dismissed, so callers can
            // receive one that is already going away.
            return panel;
        }

        return null;
    }

    public boolean hasPanel() {
        return getPanelContainer() != null;
    }

    /**
     * Only tablet containers get offsetObserver, so only they move the bottom controls.
     */
    private InstantPanelContainer createPanelContainer(InstantFragment.Builder builder) {
        return HandleInstantPanelContainer.newInstance(builder,
                lifeCycleListener, tabletLayout ? offsetObserver : null);
    }

    /**
     * Null when no active container exists; otherwise whatever fragment the container currently
     * holds.
     */
    public Fragment getCurrentFragment() {
        InstantPanelContainer containerFragment = getPanelContainer();
        if (containerFragment == null) {
            return null;
        }

        return containerFragment.getCurrentFragment();
    }

    /**
     * Built once on first use and cached for every later call.
     */
    public SwipeGestureListener.SwipeHandler getSwipeHandler() {
        if (swipeHandler == null) {
            swipeHandler = new SwipeGestureListener.SwipeHandler() {
                @Override
                public boolean isSwipeEnabled(int swipeType) {
                    // On wing-supported devices whose main screen is off the default display, no
                    // swipe type is claimed.
                    if (WingScreenMediator.isWingSupportedDevice()
                            && !WingScreenMediator.getInstance().isMainOnDefaultDisplay()) {
                        return false;
                    }

                    // A swipe is claimed only when it is type 3, the quick search gesture is on, and the
                    // main dual-screen tab is not focused.
                    return swipeType == 3
                            && WhalePreferenceManager.getInstance().isQuickSearchGestureEnabled()
                            && !DualScreenMediator.getInstance().isPrimaryTabOpened()
                            ;
                }

                // 탭 스와이프 -> 퀵 검색 바텀시트 열림
                @Override
                public void onSwipeStarted(int swipeType, MotionEvent motionEvent) {
                    // 기기가 가로 모드이면 퀵검색 패널을 열지 않는다.
                    boolean checkLandscape = ContextUtils.getApplicationContext().getResources().getConfiguration().orientation
                            == Configuration.ORIENTATION_LANDSCAPE;

                    // Needs a current tab; with none, this check is false and the swipe may still
                    // open quick search.
                    boolean checkDualscreen = NewTabPageSpaceWebHolder.isEmbeddedPageEnabled()
                            && tabModelSelector.getCurrentTab() != null
                            && tabModelSelector.getCurrentTab().D1();

                    if (checkLandscape || swipeType != 3
                            || checkDualscreen) {
                        return;
                    }

                    // A gesture left open by an earlier swipe is finished first, so its container
                    // ends it before a new panel is requested.
                    if (panelOpened) {
                        onSwipeFinished();
                    }

                    // Tablet here is read from the application context, separately from
                    // tabletLayout. The secret-mode handle is used only on a non-tablet with
                    // incognito selected; a tablet in incognito gets the normal handle.
                    boolean isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(ContextUtils.getApplicationContext());
                    boolean isSecretMode = tabModelSelector.isIncognitoSelected();
                    // Type 1 makes showContainer set panelOpened, which lets the following swipe
                    // updates reach the new container.
                    requestShowPanel(new InstantFragment.Builder() {
                        @NonNull
                        @Override
                        public Fragment createFragment() {
                            return QuickSearchMainFragment.newInstance(15, null, null, 0, null);
                        }
                    }.setHandleVisible(true)
                            .setFullWidth(!tabletLayout)
                            .setItemId("quick_search")
                            .setType(1)
                            .setHandleBackground(!isTablet && isSecretMode ?
                                    R.drawable.quick_search_panel_handle_bg_secret_mode :
                                    R.drawable.quick_search_panel_handle_bg)
                    );
                }

                @Override
                public void onSwipeUpdated(MotionEvent motionEvent, float distanceX, float distanceY, float totalX, float totalY) {
                    // Updates are forwarded only during a gesture that opened the panel, and only
                    // to an active container.
                    if (!panelOpened) return;

                    InstantPanelContainer container = getPanelContainer();
                    if (container == null) return;

                    container.getSwipeHandler().onSwipeUpdated(motionEvent, distanceX, distanceY, totalX, totalY);
                }

                @Override
                public void onFling(int direction, MotionEvent motionEvent, float totalX, float totalY, float velocityX, float velocityY) {
                    if (!panelOpened) return;

                    InstantPanelContainer container = getPanelContainer();
                    if (container == null) return;

                    container.getSwipeHandler().onFling(direction, motionEvent, totalX, totalY, velocityX, velocityY);
                }

                @Override
                public void onSwipeFinished() {
                    if (!panelOpened) return;

                    // Cleared before the lookup, so the gesture counts as finished even when no
                    // container is found.
                    panelOpened = false;
                    InstantPanelContainer container = getPanelContainer();
                    if (container == null) return;

                    container.getSwipeHandler().onSwipeFinished();
                }
            };
        }
        return swipeHandler;
    }

    /**
     * Like the other isXShown checks, this tests the class of the current fragment and gives false
     * when no active container exists.
     */
    public boolean isBookmarkPanelShown() {
        Fragment fragment = getCurrentFragment();
        if (fragment == null) {
            return false;
        }
        return fragment instanceof BookmarkContainerFragment;
    }

    /**
     * Reads closing again after getPanelContainer, which may itself have dismissed a view-less
     * panel before returning it.
     */
    public boolean isContainerActive() {
        InstantPanelContainer containerFragment = getPanelContainer();
        if (containerFragment == null) {
            return false;
        }

        return !containerFragment.closing;
    }

    public boolean isExtensionsShown() {
        Fragment fragment = getCurrentFragment();
        if (fragment == null) {
            return false;
        }
        return fragment instanceof ExtensionsFragment;
    }

    public boolean isExtraToolsShown() {
        Fragment fragment = getCurrentFragment();
        if (fragment == null) {
            return false;
        }
        return fragment instanceof ExtraToolsMainFragment;
    }

    public boolean isHwpViewerShown() {
        Fragment fragment = getCurrentFragment();
        if (fragment == null) {
            return false;
        }
        return fragment instanceof HwpViewerFragment;
    }

    public boolean isQuickSearchShown() {
        Fragment fragment = getCurrentFragment();
        if (fragment == null) {
            return false;
        }
        return fragment instanceof QuickSearchMainFragment;
    }

    /**
     * Objects.equals makes a null item id match a container whose sidebarItemId is also null.
     */
    private boolean isSidebarItemShown(String itemId) {
        InstantPanelContainer containerFragment = getPanelContainer();
        if (containerFragment == null) {
            return false;
        }

        return Objects.equals(containerFragment.sidebarItemId, itemId);
    }

    /**
     * Builds the popup only once and returns the same layout until dismiss clears it. Tablets get
     * a wrap-content popup placed by absolute coordinates; phones get a full-width one at the
     * bottom centre, lifted by the navigation bar height.
     */
    @Override
    public ViewGroup getParentView() {
        if (containerLayout != null) {
            return containerLayout;
        }

        baseX = baseY = bottomInset = dragOffsetX = 0;

        if (!tabletLayout) {
            Resources resources = context.getResources();
            // getIdentifier returns 0 when the dimension is absent, and then bottomInset stays 0.
            int res = resources.getIdentifier("navigation_bar_height", "dimen", "android");

            if (res > 0) {
                bottomInset = resources.getDimensionPixelSize(res);
            }
        }

        popupWindow = new PopupWindow(context);
        popupWindow.setWidth(tabletLayout ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setOutsideTouchable(false);
        // With clipping off, the popup may be placed partly past the screen edges by the
        // coordinates computed below.
        popupWindow.setClippingEnabled(false);

        containerLayout = new FrameLayout(context, null);
        containerLayout.setLayoutParams(
                new FrameLayout.LayoutParams(popupWindow.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        popupWindow.setContentView(containerLayout);
        // With BOTTOM gravity the y offset counts up from the bottom edge, so a 48px navigation
        // bar puts the popup 48px above it.
        popupWindow.showAtLocation(container,
                tabletLayout ? Gravity.NO_GRAVITY : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                baseX + dragOffsetX, baseY + bottomInset);

        // Tablet only: the inset follows the browser controls, and the base position is recomputed
        // whenever the content changes size.
        if (tabletLayout) {
            updateBottomInset();
            // Any change to control offsets or to bottom controls height recomputes the inset and
            // moves the popup.
            browserControlsManager.addObserver(browserControlsObserver = new BrowserControlsStateProvider.Observer() {
                @Override
                public void a2(int topOffset, int topControlsMinHeightOffset, boolean topControlsMinHeightChanged, int bottomOffset, int bottomControlsMinHeightOffset, boolean bottomControlsMinHeightChanged, boolean requestNewFrame, boolean isVisibilityForced) {
                    updateBottomInset();
                }

                @Override
                public void onBottomControlsHeightChanged(int offset, int oldMinHeight) {
                    updateBottomInset();
                }
            });
            containerLayout.addOnLayoutChangeListener(layoutChangeListener = new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                           int oldRight, int oldBottom) {
                    int width = right - left;
                    int height = bottom - top;
                    int oldWidth = oldRight - oldLeft;
                    int oldHeight = oldBottom - oldTop;

                    // Unchanged or empty sizes are skipped. For example, 600x400 content on a
                    // 1920x1200 screen gives baseX 660 and baseY 800.
                    if (width == oldWidth && height == oldHeight) return;
                    if (width <= 0 || height <= 0) return;

                    int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                    int screenHeight = context.getResources().getDisplayMetrics().heightPixels;

                    baseX = (screenWidth - width) / 2;
                    baseY = screenHeight - height;
                    updatePopupLayout();
                }
            });
        }
        return containerLayout;
    }

    public boolean isScrapbookShown() {
        Fragment fragment = getCurrentFragment();
        if (fragment == null) {
            return false;
        }
        return fragment instanceof ScrapbookMainFragment;
    }

    /**
     * Clears listeners first, then unregisters each observer and nulls it where the field allows,
     * removes all fragments, and dismisses the popup last.
     */
    public void destroy() {
        panelStateListeners.clear();
        if (urlFocusListener != null) {
            toolbarManager.removeUrlFocusChangeListener(urlFocusListener);
            urlFocusListener = null;
        }

        if (tabModelObserver != null) {
            removeTabModelObservers();
            tabModelObserver = null;
            // Nulling the selector makes later removeTabModelObservers calls do nothing.
            tabModelSelector = null;
        }

        if (layoutStateObserver != null) {
            if (layoutStateProvider != null) {
                layoutStateProvider.removeObserver(layoutStateObserver);
            }
            layoutStateObserver = null;
            layoutStateProvider = null;
        }

        if (bottomLayoutObserver != null) {
            if (bottomLayoutController != null) {
                bottomLayoutController.removeObserver(bottomLayoutObserver);
                // The controller reference is cleared only when an observer was registered on it.
                bottomLayoutController = null;
            }
            bottomLayoutObserver = null;
        }

        if (sidebarItemObserver != null) {
            SidebarItemManager.getInstance().removeChangeObserver(sidebarItemObserver);
            sidebarItemObserver = null;
        }

        // Unregistered but not nulled; only tablet instances ever create it.
        if (tabActivatedListener != null) {
            ActiveTabTypeManager.getInstance().removeOnTabActivatedListener(tabActivatedListener);
        }

        edgeToEdgePadAdjuster.stopFollowingController();
        // Fragments are removed, with state loss allowed, before the popup and its observers are
        // dropped.
        removeAllFragments();
        dismiss();
    }

    /**
     * Removes the layout listener before dismissing. Clearing popupWindow and containerLayout
     * makes the next getParentView build a fresh popup with reset coordinates. The controls
     * observer is removed even when no popup exists.
     */
    @Override
    public void dismiss() {
        if (popupWindow != null) {
            if (layoutChangeListener != null) {
                containerLayout.removeOnLayoutChangeListener(layoutChangeListener);
                layoutChangeListener = null;
            }

            popupWindow.dismiss();
            popupWindow = null;
            containerLayout = null;
        }

        if (browserControlsObserver != null) {
            browserControlsManager.removeObserver(browserControlsObserver);
            browserControlsObserver = null;
        }
    }

    /**
     * The visible flag is ignored. The panel closes on any bottom-layout change unless the current
     * container is a HandleInstantPanelContainer or the device is a pinned landscape tablet.
     */
    private void onBottomLayoutChanged(Context context, boolean visible) {
        if(!(getPanelContainer() instanceof HandleInstantPanelContainer)) {
            if (!isLandscapeTablet(context)) {
                closePanel(false);
            }
        }
    }

    /**
     * The activated tab's type is not used; only the back-press supplier is recomputed.
     */
    private void onTabActivated(int type) {
        updatePanelVisibility();
    }

    /**
     * commit() runs asynchronously, so the closing supplier update may still see the previous
     * container. The new container's lifecycle callbacks refresh it once the container runs.
     */
    private void showContainer(InstantPanelContainer container, InstantFragment.Builder builder) {
        if (tabletLayout && tabActivatedListener != null) {
            ActiveTabTypeManager.getInstance().addOnTabActivatedListener(tabActivatedListener);
        }

        this.container.setVisibility(View.VISIBLE);
        fragmentManager.beginTransaction().replace(frameId, container).commit();

        if (builder.getType() == 1) {
            panelOpened = true;
        }

        if (!hasRestoreToken()) {
            snackbarManager.pushParentViewToOverrideStack(this);
        }

        updatePanelVisibility();
    }

    private void requestShowPanel(@NonNull InstantFragment.Builder builder) {
        showPanel(builder);
    }

    /**
     * Without dual screen, or on a dual-screen tablet, a new container opens only when none is
     * active. Otherwise, in ChromeTabbedActivity the existing container swaps its fragment, and
     * elsewhere r replaces the container. On a dual-screen phone the activity switch stores r and
     * runs it immediately.
     */
    public void showPanel(@NonNull InstantFragment.Builder builder) {
        final InstantPanelContainer container = createPanelContainer(builder);
        final Runnable r = () -> showContainer(container, builder);

        boolean handled = false;
        if (DualScreenMediator.getInstance().isDualScreenAvailable()) {
            if (tabletLayout) {
                if (getPanelContainer() == null) {
                    // 패널창 열기
                    r.run();
                    handled = true;
                }
            } else {
                // 듀얼스크린 전환 후 다시 실행할 수 있도록 보관한다.
                if (DualScreenMediator.getInstance().isSecondaryTabOpened()
                        && context instanceof DualScreenTabActivity) {
                    DualScreenMediator.getInstance().openTabbedActivity(context);
                    pendingAction = r;
                    r.run();
                    handled = true;
                } else if (DualScreenMediator.getInstance().isPrimaryTabOpened()
                        && context instanceof ChromeTabbedActivity) {
                    DualScreenMediator.getInstance().resumeSecondaryTab(context);
                    pendingAction = r;
                    r.run();
                    handled = true;
                } else if (getPanelContainer() == null) {
                    // 패널창 열기
                    r.run();
                    handled = true;
                }
            }
        } else {
            // 패널창 열기
            if (getPanelContainer() == null) {
                r.run();
                handled = true;
            }
        }

        if (!handled) {
            if (context instanceof ChromeTabbedActivity) {
                // Containers built by createPanelContainer are HandleInstantPanelContainer
                // instances, which this cast expects.
                HandleInstantPanelContainer container1 = ((HandleInstantPanelContainer) getPanelContainer());

                if (container1 == null) {
                    r.run();
                    return;
                }

                // 같은 항목이 이미 열려 있다면 아무 처리도 하지 않는다.
                if (isSidebarItemShown(builder.getItemId())) return;

                container1.replaceFragment(builder, () -> {
                    updatePanelVisibility();
                });
                // This return and the one above exit before the URL focus listener is added at the
                // end.
                return;
            }
            r.run();
        }

        toolbarManager.addUrlFocusChangeListener(urlFocusListener);
    }

    public void removePanelStateListener(OnPanelStateListener listener) {
        panelStateListeners.removeObserver(listener);
    }

    private void updatePanelVisibility() {
        // True only when an active container exists and says it can handle back press;
        // getPanelContainer is called twice, with its side effects each time.
        panelVisibilitySupplier.set(getPanelContainer() != null && getPanelContainer().canHandleBackPress());
    }

    private boolean onBackPressed() {
        InstantPanelContainer containerFragment = getPanelContainer();

        if (containerFragment == null) {
            return false;
        }

        // The supplier is refreshed after the container handles back press, since that may have
        // closed it.
        boolean result = containerFragment.onBackPressed();

        updatePanelVisibility();
        return result;
    }

    private void removeTabModelObservers() {
        // The guard covers calls made after destroy has nulled the selector.
        if (tabModelSelector != null) {
            for (TabModel model : tabModelSelector.getModels()) {
                model.removeObserver(tabModelObserver);
            }
        }
    }

    /**
     * onPanelAttached and onPanelHidden must be implemented. The shown and restored callbacks
     * receive the sidebar item id saved in preferences at that moment.
     */
    public interface OnPanelStateListener {
        void onPanelAttached();

        default void onPanelShown(String item) {
        }

        default void onPanelRestored(String item) {
        }

        void onPanelHidden();

        default void onPanelStateChanged() {
        }
    }

    /**
     * Writes both margins into the host view's existing layout params, which must be
     * MarginLayoutParams.
     */
    public void setMargins(int leftMargin, int rightMargin) {
        ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).leftMargin = leftMargin;
        ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).rightMargin = rightMargin;
    }

    /**
     * Detaches the observer from the old provider, creates the observer only once, and attaches it
     * to the new provider; passing null simply detaches.
     */
    public void setLayoutStateProvider(LayoutStateProvider layoutStateProvider) {
        if (this.layoutStateProvider != null && this.layoutStateObserver != null) {
            this.layoutStateProvider.removeObserver(layoutStateObserver);
        }

        if (layoutStateObserver == null) {
            layoutStateObserver = new LayoutStateProvider.LayoutStateObserver() {
                @Override
                public void onStartedShowing(int layoutType) {
                    if (layoutType == LayoutType.TAB_SWITCHER) {
                        // Tab-switcher showing is forwarded only to a container that is not
                        // closing, while hiding is always forwarded.
                        if (!(getPanelContainer() != null
                                && getPanelContainer().closing)) {
                            if (getPanelContainer() instanceof HandleInstantPanelContainer) {
                                ((HandleInstantPanelContainer) getPanelContainer()).setTabSwitcherShowing(true);
                            }
                        }
                    }
                }

                @Override
                public void onStartedHiding(int layoutType) {
                    if (layoutType == LayoutType.TAB_SWITCHER) {
                        if (getPanelContainer() instanceof HandleInstantPanelContainer) {
                            ((HandleInstantPanelContainer) getPanelContainer()).setTabSwitcherShowing(false);
                        }
                    }
                }
            };
        }

        if (layoutStateProvider != null) {
            layoutStateProvider.addObserver(layoutStateObserver);
        }

        this.layoutStateProvider = layoutStateProvider;
    }

    /**
     * Places the popup horizontally centred and bottom-aligned. In tablet layout a 600x400 popup
     * on a 1920x1200 screen gets base (660, 800), and then drag offset and bottom inset are added.
     */
    private void centerPopup() {
        if (popupWindow == null) return;

        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        int popupWidth = popupWindow.getContentView().getWidth();
        int popupHeight = popupWindow.getContentView().getHeight();

        int centerX = (screenWidth - popupWidth) / 2;
        int centerY = screenHeight - (tabletLayout ? popupHeight : popupHeight / 2);

        baseX = centerX;
        baseY = centerY;
        updatePopupLayout();
    }

    /**
     * Falls back to "book_mark" when the saved item is gone and maps every extra-tool item to
     * "extra_tools". It then dispatches that item's menu id as a menu action; only ChromeActivity
     * contexts do anything.
     */
    public void showSidebarItem() {
        if (context instanceof ChromeActivity) {

            String itemId = WhalePreferenceManager.getInstance().getSidebarSelectedItemId();

            if (!SidebarItemManager.getInstance().hasItem(itemId)) {
                itemId = "book_mark";
            }

            if (SidebarItemManager.getInstance().isExtraToolItem(itemId)) {
                itemId = "extra_tools";
            }

            int pos = SidebarItemManager.getInstance().getItem(itemId).getMenuId();

            ((ChromeActivity) context).onMenuOrKeyboardAction(pos, true);
        }
    }

    /**
     * This and the following static helpers expose an instance's private state and methods to
     * other code without adding logic.
     */
    public static BrowserControlsManager getBrowserControlsManager(InstantPanelManager instantPanelManager) {
        return instantPanelManager.browserControlsManager;
    }

    /**
     * Changes only the stored base; the popup moves on the next updatePopupLayout, for example
     * through repositionPopup.
     */
    public static void setBaseX(InstantPanelManager instantPanelManager, int x) {
        instantPanelManager.baseX = x;
    }

    public static void setBaseY(InstantPanelManager instantPanelManager, int y) {
        instantPanelManager.baseY = y;
    }

    public static void repositionPopup(InstantPanelManager instantPanelManager) {
        instantPanelManager.updatePopupLayout();
    }

    /**
     * Exposes the same supplier instance for the whole life of this manager.
     */
    @Override
    public ObservableSupplier<Boolean> n1() {
        return this.panelVisibilitySupplier;
    }

    /**
     * Writes the static flag, so it affects what every caller of isPanelVisible sees, whatever the
     * instance.
     */
    public static void setPanelVisible(boolean visible) {
        sPanelVisible = visible;
    }

    public static boolean isPanelVisible() {
        return sPanelVisible;
    }

    /**
     * Setting true lets swipe updates and flings reach the current container until onSwipeFinished
     * clears it.
     */
    public static void setPanelOpened(InstantPanelManager instantPanelManager, boolean panelOpened) {
        instantPanelManager.panelOpened = panelOpened;
    }

    public static ObserverList getPanelStateListeners(InstantPanelManager instantPanelManager) {
        return instantPanelManager.panelStateListeners;
    }

    public static LayoutStateProvider getLayoutStateProvider(InstantPanelManager instantPanelManager) {
        return instantPanelManager.layoutStateProvider;
    }

    public static Context getContext(InstantPanelManager instantPanelManager) {
        return instantPanelManager.context;
    }

    public static View getContainer(InstantPanelManager instantPanelManager) {
        return instantPanelManager.container;
    }

    public static TabModelSelector getTabModelSelector(InstantPanelManager instantPanelManager) {
        return instantPanelManager.tabModelSelector;
    }

    public static boolean isTabletLayout(InstantPanelManager instantPanelManager) {
        return instantPanelManager.tabletLayout;
    }

    public static boolean isPanelOpened(InstantPanelManager instantPanelManager) {
        return instantPanelManager.panelOpened;
    }

    /**
     * Goes through requestShowPanel into the full showPanel decision path.
     */
    public static void showPanelFor(InstantPanelManager instantPanelManager, InstantFragment.Builder builder) {
        instantPanelManager.requestShowPanel(builder);
    }

    /**
     * Safe to call after destroy, because removeTabModelObservers checks the selector for null.
     */
    public static void removeTabObserversFor(InstantPanelManager instantPanelManager) {
        instantPanelManager.removeTabModelObservers();
    }

    public static void refreshVisibility(InstantPanelManager instantPanelManager) {
        instantPanelManager.updatePanelVisibility();
    }

    /**
     * Needs the viewport inset supplier and moves the popup only if one exists.
     */
    public static void refreshBottomInset(InstantPanelManager instantPanelManager) {
        instantPanelManager.updateBottomInset();
    }

    /**
     * Attaches the shared observer to every current tab model of the selector.
     */
    public static void addTabObserversFor(InstantPanelManager instantPanelManager) {
        instantPanelManager.addTabModelObservers();
    }
}

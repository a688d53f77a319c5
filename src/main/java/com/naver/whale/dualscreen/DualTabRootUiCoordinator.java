package com.naver.whale.dualscreen;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.naver.whale.annotations.Whale;
import com.naver.whale.instantpanel.InstantPanelManager;
import com.naver.whale.quicksearch.QuickSearchManager;

import gen.base_module.R;

import java.util.function.BooleanSupplier;

import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.base.supplier.Supplier;
import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.appmenu.AppMenuHandlerWhale;
import org.chromium.chrome.browser.appmenu.WhaleMenuDelegate;
import org.chromium.chrome.browser.appmenu.WhaleMenuDelegateImpl;
import org.chromium.chrome.browser.back_press.BackPressManager;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.bookmarks.TabBookmarker;
import org.chromium.chrome.browser.browserservices.intents.BrowserServicesIntentDataProvider;
import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.chrome.browser.compositor.layouts.LayoutManagerImpl;
import org.chromium.chrome.browser.customtabs.BaseCustomTabRootUiCoordinator;
import org.chromium.chrome.browser.customtabs.CustomTabFeatureOverridesManager;
import org.chromium.chrome.browser.customtabs.content.CustomTabActivityTabController;
import org.chromium.chrome.browser.customtabs.features.minimizedcustomtab.CustomTabMinimizeDelegate;
import org.chromium.chrome.browser.customtabs.features.toolbar.BrowserServicesThemeColorProvider;
import org.chromium.chrome.browser.customtabs.features.toolbar.CustomTabToolbarCoordinator;
import org.chromium.chrome.browser.fullscreen.BrowserControlsManager;
import org.chromium.chrome.browser.fullscreen.FullscreenManager;
import org.chromium.chrome.browser.lifecycle.ActivityLifecycleDispatcher;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.share.ShareDelegate;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.chrome.browser.tabmodel.TabCreatorManager;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.chrome.browser.toolbar.ToolbarMode;
import org.chromium.chrome.browser.toolbar.bottom.BottomToolbarContainerHeightProvider;
import org.chromium.chrome.browser.ui.appmenu.AppMenuBlocker;
import org.chromium.chrome.browser.ui.appmenu.AppMenuDelegate;
import org.chromium.chrome.browser.ui.edge_to_edge.EdgeToEdgeController;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.chrome.browser.ui.system.StatusBarColorController;
import org.chromium.components.browser_ui.desktop_windowing.DesktopWindowStateManager;
import org.chromium.components.browser_ui.edge_to_edge.EdgeToEdgeManager;
import org.chromium.components.browser_ui.widget.MenuOrKeyboardActionController;
import org.chromium.ui.base.ActivityWindowAndroid;
import org.chromium.ui.base.IntentRequestTracker;
import org.chromium.ui.modaldialog.ModalDialogManager;

/**
 * dual tab ui
 */
public class DualTabRootUiCoordinator extends BaseCustomTabRootUiCoordinator {

    @NonNull
    protected AppCompatActivity activity;

    @NonNull
    protected ActivityLifecycleDispatcher lifecycleDispatcher;

    /**
     * Both handlers stay null until V0 runs.
     */
    private AppMenuHandlerWhale topMenuHandler;
    private AppMenuHandlerWhale bottomMenuHandler;

    @NonNull
    private final WhaleMenuDelegate topMenuDelegate;

    @NonNull
    private final WhaleMenuDelegate bottomMenuDelegate;

    @NonNull
    ActivityTabProvider tabProvider;

    @NonNull
    protected ObservableSupplier<BookmarkModel> bookmarkModelSupplier;

    @NonNull
    protected ObservableSupplier<TabModelSelector> tabModelSelectorSupplier;

    /**
     * Returned by A0() on every call. Its isBottomToolbarActive() is always true.
     */
    @NonNull
    private ToolbarMode toolbarMode = new ToolbarMode.EmptyToolbarMode() {
        @Override
        public boolean isBottomToolbarActive() {
            return true;
        }
    };

    @Override
    public @NonNull ToolbarMode A0() {
        return toolbarMode;
    }

    /**
     * Construct a new DualTabRootUiCoordinator.
     *
     * @param activity                    Reference to {@link AppCompatActivity}.
     * @param shareDelegateSupplier       {@link ObservableSupplier} for the {@link ShareDelegate}.
     * @param activityTabProvider         {@link ActivityTabProvider} for the Custom Tabs.
     * @param profileSupplier             {@link ObservableSupplier} for the {@link Profile}.
     * @param bookmarkModelSupplier       {@link ObservableSupplier} for the {@link BookmarkModel}.
     * @param bookmarkBridgeSupplier      {@link ObservableSupplier} for the {@link TabBookmarker}.
     * @param tabModelSelectorSupplier    {@link ObservableSupplier} for the {@link
     *                                    TabModelSelector}.
     * @param browserControlsManager      {@link BrowserControlsManager} for the activity.
     * @param windowAndroid               An instance of the {@link ActivityWindowAndroid}.
     * @param lifecycleDispatcher         Allows observation of the activity lifecycle.
     * @param layoutManagerSupplier       {@link ObservableSupplier} for the {@link
     *                                    LayoutManagerImpl}.
     * @param menuOrKeyboardActionDelegate Handler of menu or keyboard action handling.
     * @param activityThemeColorSupplier  An {@link Supplier} to supply the
     *         activity theme color.
     * @param modalDialogManagerSupplier  Supplies the {@link ModalDialogManager}.
     * @param appMenuBlocker              Controls if the app menu can be shown.
     * @param supportsAppMenuSupplier     Signals if the menu button should be shown.
     * @param supportsFindInPage          Supplies whether find in page should be enabled.
     * @param tabCreatorManagerSupplier           Supplier of {@link TabCreatorManager}.
     * @param fullscreenManager           The {@link FullscreenManager} for the activity.
     * @param compositorViewHolderSupplier    Supplier of the {@link CompositorViewHolder}.
     * @param tabContentManagerSupplier           Supplier of {@link TabContentManager}.
     * @param snackbarManagerSupplier      Supplier of {@link SnackbarManager}.
     * @param edgeToEdgeControllerObservableSupplier Supplier of the {@link EdgeToEdgeController}.
     * @param activityType                The activity type.
     * @param isInOverviewModeSupplier     Supplier indicating whether the app is in overview mode.
     * @param appMenuDelegate              Handles menu actions.
     * @param statusBarColorProvider       Provides status bar color based on tab information.
     * @param intentRequestTracker         Tracks intent requests.
     * @param customTabToolbarCoordinator  The coordinator for the custom tab toolbar.
     * @param intentDataProvider           Provides custom tabs intent data.
     * @param backPressManager             The {@link BackPressManager}.
     * @param tabController The {@link CustomTabActivityTabController}.
     * @param minimizeDelegateSupplier  Supplier of Minimize delegate.
     * @param featureOverridesManagerSupplier  Supplier of feature override manager.
     * @param openInBrowserRunnable The Runnable to be executed if user chooses to open the Custom
     *                              Tab in the browser.
     * @param edgeToEdgeManager             Coordinator for Drawing edge to edge.
     * @param desktopWindowStateManager             Manager for desktop windowing mode.
     * @param webAppThemeColorProvider      Delegate to provide theme color for web app.
     * @param quickSearchManagerSupplier     Supplier of {@link QuickSearchManager}.
     * @param currentToolbarModeSupplier    Supplier of the {@link ToolbarMode} for the app menus.
     * @param coordinator                   Provides the bottom toolbar container height.
     * @param instantPanelManagerSupplier   Supplier of {@link InstantPanelManager}.
     */
    public DualTabRootUiCoordinator(@NonNull AppCompatActivity activity,
                                    @NonNull ObservableSupplier<ShareDelegate> shareDelegateSupplier,
                                    @NonNull ActivityTabProvider activityTabProvider,
                                    @NonNull ObservableSupplier<Profile> profileSupplier,
                                    @NonNull ObservableSupplier<BookmarkModel> bookmarkModelSupplier,
                                    @NonNull ObservableSupplier<TabBookmarker> bookmarkBridgeSupplier,
                                    @NonNull ObservableSupplier<TabModelSelector> tabModelSelectorSupplier,
                                    @NonNull BrowserControlsManager browserControlsManager,
                                    @NonNull ActivityWindowAndroid windowAndroid,
                                    @NonNull ActivityLifecycleDispatcher lifecycleDispatcher,
                                    @NonNull ObservableSupplier<LayoutManagerImpl> layoutManagerSupplier,
                                    @NonNull MenuOrKeyboardActionController menuOrKeyboardActionDelegate,
                                    @NonNull Supplier<Integer> activityThemeColorSupplier,
                                    @NonNull ObservableSupplier<ModalDialogManager> modalDialogManagerSupplier,
                                    @NonNull AppMenuBlocker appMenuBlocker,
                                    @NonNull BooleanSupplier supportsAppMenuSupplier,
                                    @NonNull BooleanSupplier supportsFindInPage,
                                    @NonNull Supplier<TabCreatorManager> tabCreatorManagerSupplier,
                                    @NonNull FullscreenManager fullscreenManager,
                                    @NonNull ObservableSupplier<CompositorViewHolder> compositorViewHolderSupplier,
                                    @NonNull Supplier<TabContentManager> tabContentManagerSupplier,
                                    @NonNull Supplier<SnackbarManager> snackbarManagerSupplier,
                                    @NonNull ObservableSupplierImpl<EdgeToEdgeController> edgeToEdgeControllerObservableSupplier,
                                    int activityType,
                                    @NonNull Supplier<Boolean> isInOverviewModeSupplier,
                                    @NonNull AppMenuDelegate appMenuDelegate,
                                    @NonNull StatusBarColorController.StatusBarColorProvider statusBarColorProvider,
                                    @NonNull IntentRequestTracker intentRequestTracker,
                                    @NonNull Supplier<CustomTabToolbarCoordinator> customTabToolbarCoordinator,
                                    @NonNull Supplier<BrowserServicesIntentDataProvider> intentDataProvider,
                                    @NonNull BackPressManager backPressManager,
                                    @NonNull Supplier<CustomTabActivityTabController> tabController,
                                    @NonNull Supplier<CustomTabMinimizeDelegate> minimizeDelegateSupplier,
                                    @NonNull Supplier<CustomTabFeatureOverridesManager> featureOverridesManagerSupplier,
                                    @NonNull Runnable openInBrowserRunnable,
                                    @NonNull EdgeToEdgeManager edgeToEdgeManager,
                                    @Nullable DesktopWindowStateManager desktopWindowStateManager,
                                    @Nullable Supplier<BrowserServicesThemeColorProvider> webAppThemeColorProvider,
                                    @NonNull @Whale Supplier<QuickSearchManager> quickSearchManagerSupplier,
                                    @NonNull @Whale Supplier<ToolbarMode> currentToolbarModeSupplier,
                                    @NonNull @Whale BottomToolbarContainerHeightProvider coordinator,
                                    @NonNull @Whale Supplier<InstantPanelManager> instantPanelManagerSupplier) {
        // Everything except currentToolbarModeSupplier goes to the base class. That supplier is
        // used only by the two menu delegates built below.
        super(activity, shareDelegateSupplier, activityTabProvider, profileSupplier, bookmarkModelSupplier, bookmarkBridgeSupplier,
                tabModelSelectorSupplier, browserControlsManager, windowAndroid, lifecycleDispatcher, layoutManagerSupplier,
                menuOrKeyboardActionDelegate, activityThemeColorSupplier, modalDialogManagerSupplier,
                appMenuBlocker, supportsAppMenuSupplier, supportsFindInPage, tabCreatorManagerSupplier,
                fullscreenManager, compositorViewHolderSupplier, tabContentManagerSupplier,
                snackbarManagerSupplier, edgeToEdgeControllerObservableSupplier, activityType,
                isInOverviewModeSupplier, appMenuDelegate, statusBarColorProvider, intentRequestTracker,
                customTabToolbarCoordinator, intentDataProvider, backPressManager, tabController,
                minimizeDelegateSupplier, featureOverridesManagerSupplier, openInBrowserRunnable,
                edgeToEdgeManager, desktopWindowStateManager, webAppThemeColorProvider, quickSearchManagerSupplier,
                coordinator, instantPanelManagerSupplier);
        // Kept in this class's own fields because the menu data provider and readiness lambdas
        // created later read them.
        this.activity = activity;
        this.tabProvider = activityTabProvider;
        this.bookmarkModelSupplier = bookmarkModelSupplier;
        this.tabModelSelectorSupplier = tabModelSelectorSupplier;
        this.lifecycleDispatcher = lifecycleDispatcher;

        // The lambdas read the suppliers each time they are called. Their answers follow the
        // current selector and tab, not the state at construction.
        Supplier<Boolean> hasTabsSupplier = () -> hasTabs();
        Supplier<Boolean> activeTabReadySupplier = () -> isActiveTabReady();

        // Both delegates share the same blocker, controller, toolbar mode supplier and readiness
        // suppliers. Only the top one filters features by the current tab, so only it needs
        // activityTabProvider.
        this.topMenuDelegate = new DualTabAppTopMenuPropertiesDelegate(appMenuBlocker, menuOrKeyboardActionDelegate,
                currentToolbarModeSupplier,
                activityTabProvider,
                hasTabsSupplier,
                activeTabReadySupplier);

        this.bottomMenuDelegate = new WhaleMenuDelegateImpl(appMenuBlocker, menuOrKeyboardActionDelegate,
                currentToolbarModeSupplier,
                hasTabsSupplier,
                activeTabReadySupplier);
    }

    @Whale
    public boolean dismissAppMenus(int type, boolean isDisableByDualScreen, int orientation) {
        if (bottomMenuHandler != null) {
            bottomMenuHandler.dismissMenu();
        }
        if (topMenuHandler != null) {
            topMenuHandler.dismissMenu();
        }
        return true;
    }

    public void hideBottomMenu() {
        if (bottomMenuHandler != null) {
            bottomMenuHandler.dismissMenu();
        }
    }

    public void hideTopMenu() {
        if (topMenuHandler != null) {
            topMenuHandler.dismissMenu();
        }
    }

    /**
     * False while the tab model selector is not yet supplied.
     */
    private Boolean hasTabs() {
        return tabModelSelectorSupplier.get() != null && tabModelSelectorSupplier.get().isIncognitoSelected();
    }

    /**
     * False when there is no active tab.
     */
    private Boolean isActiveTabReady() {
        Tab activeTab = tabProvider.get();
        return activeTab != null && activeTab.isInitialized();
    }

    /**
     * Unlike hideTopMenu and hideBottomMenu, which dismiss whenever the handler exists, this
     * dismisses only a handler whose menu is showing.
     */
    public void hideMenusIfShowing() {
        if (topMenuHandler != null && topMenuHandler.isMenuShowing()) {
            topMenuHandler.dismissMenu();
        }
        if (bottomMenuHandler != null && bottomMenuHandler.isMenuShowing()) {
            bottomMenuHandler.dismissMenu();
        }
    }

    /**
     * 하단 메뉴를 띄운다.
     */
    public void showBottomMenu(View anchorView, boolean startedFromKeyboard) {
        if (bottomMenuHandler != null) {
            // The type 4 matches the value bottomMenuHandler was built with in V0. Change the two
            // together.
            bottomMenuHandler.show(anchorView, startedFromKeyboard, 4);
        }
    }

    /**
     * 상단 메뉴를 띄운다.
     */
    public void showTopMenu(View anchorView, boolean startedFromKeyboard) {
        if (topMenuHandler != null) {
            // The type 5 matches the value topMenuHandler was built with in V0. Change the two
            // together.
            topMenuHandler.show(anchorView, startedFromKeyboard, 5);
        }
    }

    /**
     * Both menu handlers are created here, not in the constructor. Until this runs, topMenuHandler
     * and bottomMenuHandler are null and every show/hide method does nothing. super.V0() runs
     * first so the base setup is in place before the handlers and z0() calls below.
     */
    @Override
    public void V0() {
        super.V0();
        // note: activity 에 이 데이터를 제공하는데는 옵저버 패턴이 더 나을지는 모르겠다.
        AppMenuHandlerWhale.MenuDataProvider dataProvider = new AppMenuHandlerWhale.MenuDataProvider() {
            @Override
            public @Nullable
            TabModelSelector getTabModelSelector() {
                return tabModelSelectorSupplier.get();
            }

            @Override
            public @Nullable
            BookmarkModel getBookmarkModel() {
                return bookmarkModelSupplier.get();
            }

            @Override
            public @Nullable
            Tab getCurrentTab() {
                return tabProvider.get();
            }
        };
        // Both menus use the same anchor view.
        View anchorView = activity.findViewById(R.id.menu_anchor_stub);
        topMenuHandler = new AppMenuHandlerWhale(
                activity,
                activity.getWindowManager(),
                activity.getWindow(),
                topMenuDelegate,
                dataProvider,
                anchorView,
                5,
                lifecycleDispatcher);

        bottomMenuHandler = new AppMenuHandlerWhale(
                activity,
                activity.getWindowManager(),
                activity.getWindow(),
                bottomMenuDelegate,
                dataProvider,
                anchorView,
                4,
                lifecycleDispatcher);
        // These calls come after both handlers exist because X2 receives bottomMenuHandler. Only
        // the bottom handler and its delegate are passed to z0(); the top handler is not
        // registered there.
        z0().Z2(1);
        z0().X2(bottomMenuHandler, bottomMenuDelegate);
        z0().b3();
        z0().r4(null);
    }

    @Override
    public int i0() {
        // Returns a dimension resource id, not a pixel size.
        return R.dimen.dual_screen_tabs_control_container_height;
    }
}

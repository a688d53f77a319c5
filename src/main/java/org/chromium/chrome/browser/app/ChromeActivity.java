package org.chromium.chrome.browser.app;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.naver.whale.bottomlayout.BottomLayoutController;
import com.naver.whale.browserlock.BrowserLock;
import com.naver.whale.browserlock.BrowserLockMediator;
import com.naver.whale.custom.feature.CustomFeatureManager;
import com.naver.whale.edge_swipe.WhaleEdgeSwipeHandler;
import com.naver.whale.edge_swipe.WhaleEdgeSwipeRecognizerImpl;
import com.naver.whale.belli.ScrapbookManager;
import com.naver.whale.instantpanel.InstantPanelManager;
import com.naver.whale.quicksearch.QuickSearchManager;
import com.naver.whale.extensions.ExtensionsManager;
import com.naver.whale.imagecrop.ImageCropManager;
import com.naver.whale.recentcontent.RecentContentViewBackPressHandler;
import com.naver.whale.tabalarm.TabAlarmManager;
import com.naver.whale.scrolltop.ScrollTopController;
import com.naver.whale.shortcut.WhaleShortcutManager;
import com.naver.whale.sidebar.BottomSidebarController;
import com.naver.whale.sidebar.SidebarController;
import org.chromium.chrome.browser.ntp.NewTabPageWhale;
import android.view.ViewStub;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import org.chromium.chrome.browser.app.tabmodel.TabModelOrchestrator;
import org.chromium.components.embedder_support.util.UrlUtilities;
import org.chromium.ui.base.ApplicationViewportInsetSupplier;
import com.naver.whale.taboverview.OverviewLayout;
import com.naver.whale.taboverview.OverviewSheet;
import com.naver.whale.taboverview.ThumbnailCacheImpl;
import org.chromium.chrome.browser.compositor.layouts.LayoutManagerChrome;
import org.chromium.chrome.browser.compositor.layouts.LayoutRenderHost;
import org.chromium.chrome.browser.compositor.layouts.LayoutUpdateHost;
import org.chromium.chrome.browser.layouts.LayoutType;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import com.naver.whale.custom.feature.Feature;
import com.naver.whale.custom.feature.FeatureDelegate;
import com.naver.whale.custom.feature.FeatureResource;
import com.naver.whale.devtool.OverlayPermission;
import com.naver.whale.log.WLog;
import com.naver.whale.omnibox.LocationBarPhoneWhale;
import com.naver.whale.omnibox.UrlBarWhale;
import com.naver.whale.omnibox.WhaleSuggestionResultsAdapter;
import com.naver.whale.omnibox.WhaleSuggestionUrlListAdapter;
import com.naver.whale.omnibox.suggestions.OmniboxBubbleSuggestionGeneratorImpl;
import com.naver.whale.notice.NoticeManager;
import com.naver.whale.notice.featured_item.FeaturedItemActionImpl;
import com.naver.whale.exam_mode.ExamModeCoordinator;
import com.naver.whale.exam_mode.ExamModeInfo;
import com.naver.whale.exam_mode.ExamModeInfoCrypto;
import com.naver.whale.pinchout.PinchOutLauncher;
import com.naver.whale.user.LoginManager;
import com.naver.whale.version.VersionUpdateChecker;
import com.naver.whale.whaleon.WhaleOnManager;
import com.naver.workson.utils.WhaleOnWebInviteLink;

import gen.base_module.R;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.ContextUtils;
import org.chromium.base.ObserverList;
import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.base.supplier.OneshotSupplierImpl;
import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.IntentHandler;
import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.chrome.browser.compositor.layouts.LayoutManagerImpl;
import org.chromium.chrome.browser.cookies.CookiesFetcher;
import org.chromium.chrome.browser.findinpage.FindToolbarManager;
import org.chromium.chrome.browser.fullscreen.BrowserControlsManager;
import org.chromium.chrome.browser.fullscreen.FullscreenManager;
import org.chromium.chrome.browser.gesturenav.HistorySheet;
import org.chromium.chrome.browser.gesturenav.NavigationSheet;
import org.chromium.chrome.browser.dom_distiller.ReaderModeManager;
import org.chromium.chrome.browser.download.DownloadUtils;
import org.chromium.chrome.browser.history.BrowsingHistoryBridge;
import org.chromium.chrome.browser.history.HistoryItem;
import org.chromium.chrome.browser.history.HistoryManagerUtils;
import org.chromium.chrome.browser.history.HistoryProvider;
import org.chromium.chrome.browser.init.AsyncInitializationActivity;
import org.chromium.chrome.browser.layouts.LayoutManager;
import org.chromium.chrome.browser.omnibox.LocationBarSearchTypeProvider;
import org.chromium.chrome.browser.omnibox.OmniboxDelegateWhale;
import org.chromium.chrome.browser.omnibox.OmniboxModelWhale;
import org.chromium.chrome.browser.omnibox.UrlBar;
import org.chromium.chrome.browser.omnibox.UrlBarCoordinator;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.share.ShareDelegate;
import org.chromium.chrome.browser.appmenu.AppMenuHandlerWhale;
import org.chromium.chrome.browser.appmenu.MenuStatusManager;
import org.chromium.chrome.browser.appmenu.WhaleMenuDelegateImpl;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.toolbar.ToolbarMode;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.tabmodel.TabCreator;
import org.chromium.chrome.browser.tabmodel.TabCreatorManager;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.tabmodel.TabModelObserver;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.chrome.browser.tabmodel.TabModelSelectorProfileSupplier;
import org.chromium.chrome.browser.tabmodel.TabModelUtils;
import org.chromium.chrome.browser.theme.TopUiThemeColorProvider;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.toolbar.LocationBarModel;
import org.chromium.chrome.browser.toolbar.TabCountProvider;
import org.chromium.chrome.browser.toolbar.ToolbarManager;
import org.chromium.chrome.browser.toolbar.bottom.BottomToolbarContainerHeightProvider;
import org.chromium.chrome.browser.toolbar.bottom.BottomToolbarPhoneWhale;
import org.chromium.chrome.browser.toolbar.bottom.ControlViewForBrowsing;
import org.chromium.chrome.browser.toolbar.bottom.LocationBarInBottom;
import org.chromium.chrome.browser.toolbar.top.ToggleTabStackButton;
import org.chromium.chrome.browser.ui.appmenu.AppMenuBlocker;
import org.chromium.chrome.browser.ui.messages.snackbar.EmptySnackbarDelegateWhale;
import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarView;
import org.chromium.chrome.browser.ui.system.StatusBarColorController;
import org.chromium.components.browser_ui.edge_to_edge.EdgeToEdgeSystemBarColorHelper;
import org.chromium.components.browser_ui.widget.MenuOrKeyboardActionController;
import org.chromium.components.browser_ui.widget.gesture.BackPressHandler;
import org.chromium.components.url_formatter.UrlFormatter;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.NavigationEntry;
import org.chromium.content_public.browser.NavigationHistory;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.components.messages.MessageQueueManager;
import org.chromium.components.omnibox.AutocompleteMatch;
import org.chromium.url.GURL;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import unnamed.BottomToolbarController;
import unnamed.EventHandler;
import unnamed.FeatureHolder;
import unnamed.IncognitoTracker;
import unnamed.StringResourceIds;
import unnamed.TabInfo;
import unnamed.TouchHandler;
import unnamed.ViewIds;
import unnamed.WhaleOnUrls;

/**
 * The browser's host activity: after the engine's start-up (its base) it holds the tabs and the
 * main screen's controllers, and opens the tab that its intent asks for (the new-tab page when
 * it names no URL).
 */
public abstract class ChromeActivity extends AsyncInitializationActivity
        implements TabCreatorManager, SnackbarManager.SnackbarManageable, AppMenuBlocker,
                MenuOrKeyboardActionController {
    public static final String NTP_URL = "chrome-native://newtab/";
    private static final int REQUEST_OVERLAY_PERMISSION = 1001;
    /** The history sheet's row of the history page (the sheet logs it as such). */
    private static final int FULL_HISTORY_INDEX = -1;

    private TabModelSelector mTabModelSelector;
    private final ActivityTabProvider mActivityTabProvider = new ActivityTabProvider();
    private FrameLayout mContentContainer;
    private OverlayPermission.OnPermissionRespondListener mOverlayPermissionListener;
    private WindowAndroid mWindowAndroid;
    private final SnackbarManager mSnackbarManager = new SnackbarManager();
    private final BrowserControlsManager mBrowserControlsManager = new BrowserControlsManager();
    private final FullscreenManager mFullscreenManager = new FullscreenManager();
    private final FindToolbarManager mFindToolbarManager = new FindToolbarManager();
    private final ToolbarManager mToolbarManager = new ToolbarManager();
    private final CookiesFetcher mCookiesFetcher = new CookiesFetcher();
    private final TabCountProvider mTabCountProvider = new TabCountProvider();
    private final ObservableSupplierImpl<LayoutManager> mLayoutManagerSupplier =
            new ObservableSupplierImpl<>();
    private final ObservableSupplierImpl<CompositorViewHolder> mCompositorViewHolderSupplier =
            new ObservableSupplierImpl<>();
    private final ObservableSupplierImpl<Profile> mProfileSupplier = new ObservableSupplierImpl<>();
    private final List<MenuOrKeyboardActionHandler> mMenuActionHandlers = new ArrayList<>();
    private final ObservableSupplierImpl<Integer> mOverviewColorSupplier = new ObservableSupplierImpl<>();
    private StatusBarColorController mStatusBarColorController;
    private OverviewLayout mOverviewLayout;
    private View mTabSwitcherButton;
    private NoticeManager mNoticeManager;
    private BottomToolbarPhoneWhale mBottomToolbar;
    private BottomToolbarContainerHeightProvider mBottomToolbarHeightProvider;
    private BottomLayoutController mBottomLayoutController;
    private InstantPanelManager mInstantPanelManager;
    private QuickSearchManager mQuickSearchManager;
    private ScrapbookManager mScrapbookManager;
    private BrowserLockMediator mBrowserLockMediator;
    private SidebarController mSidebarController;
    /** The floating scroll-to-top button over the page. */
    private ScrollTopController mScrollTopController;
    /** The current page's alarms (the menu's tab-alarm item) and the capture's crop screen. */
    private TabAlarmManager mTabAlarmManager;
    private ImageCropManager mImageCropManager;
    /** Tells the menu whether the page can be read in reader mode, and shows it so. */
    private ReaderModeManager mReaderModeManager;
    /** Closes the recent tabs' view that the menu opens over the page. */
    private final RecentContentViewBackPressHandler mRecentContentBackPress =
            new RecentContentViewBackPressHandler();
    /** Shares a page or an item (the system's chooser): the menu's share, the scrapbook's. */
    private final ObservableSupplierImpl<ShareDelegate> mShareDelegateSupplier =
            new ObservableSupplierImpl<>();
    /** The app's features, run from the menu, the side bar and the bottom toolbar. */
    private final WhaleMenuDelegateImpl.FeatureActionHandler mFeatureActions =
            new WhaleMenuDelegateImpl.FeatureActionHandler(this);
    /** The app menu of this screen (the address bar's menu button and the toolbar's show it). */
    private AppMenuHandlerWhale mAppMenuHandler;
    /** The new-tab page the current tab shows, if it shows one. */
    private NewTabPageWhale mNewTabPage;
    /** Opens the pinch-out screen when the page is pinched in. */
    private PinchOutLauncher mPinchOutLauncher;
    /** Hears the end of the launcher-shortcut editor that the lock mediator starts. */
    private final ActivityResultLauncher<Intent> mShortcutLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {});
    /** The bottom toolbar's feature buttons. */
    public final ObserverList<FeatureHolder> stateRegistry = new ObserverList<>();
    /** Hears the bottom toolbar's feature buttons. */
    public final FeatureDelegate featureClickListener = new HostFeatureDelegate();

    /** The URL a tab opens when it is to show the new-tab page. */
    public static String getNtpUrl() {
        return NTP_URL;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the engine's start-up (the theme's migration reads the profile's prefs) and before
        // the main screen's parts: the dark theme's first apply, and the menu and toolbar
        // features, migrated from older records and loaded into the cache the menus read.
        // Whether this is the first start after an update, which the theme's migration, the new-tab
        // background and the start-up notice read.
        VersionUpdateChecker.INSTANCE.checkAndConsumeUpdateFlag();
        WhaleThemeManager.getInstance().initialize();
        new CustomFeatureManager(this).migrateFeatures(isTablet());
        mTabModelSelector = new TabModelSelector();
        mTabModelSelector.setTabCreatorManager(this);
        // A closed current tab (the tab list's popup closes tabs in the model): the screen shows
        // the tab the model selects next.
        for (TabModel model : mTabModelSelector.getModels()) {
            model.addObserver(new TabModelObserver() {
                @Override
                public void didCloseTab(Tab tab) {
                    if (mActivityTabProvider.get() == tab) mActivityTabProvider.set(getActivityTab());
                }
            });
        }
        mWindowAndroid = new WindowAndroid(this);
        mProfileSupplier.set(ProfileManager.getLastUsedRegularProfile());
        // The shortcut store keeps the new-tab page's shortcuts in the profile's bookmarks.
        ObservableSupplierImpl<BookmarkModel> shortcutBookmarks = new ObservableSupplierImpl<>();
        shortcutBookmarks.set(BookmarkModel.getForProfile(mProfileSupplier.get()));
        WhaleShortcutManager.getInstance().setModelSupplier(shortcutBookmarks);
        mContentContainer = new FrameLayout(this);
        setContentView(mContentContainer);
        CompositorViewHolder compositorViewHolder = new CompositorViewHolder(this);
        mContentContainer.addView(compositorViewHolder);
        mCompositorViewHolderSupplier.set(compositorViewHolder);
        mLayoutManagerSupplier.set(new LayoutManagerChrome());
        mContentContainer.setId(R.id.fullpage_opentab);
        mSnackbarManager.setViewHost(new SnackbarViewHost());
        // The browser's login layer: its saved login restored, its notices (an expired account's)
        // shown in this activity's snackbars.
        LoginManager.getInstance().ensureInitialized();
        LoginManager.getInstance().setSnackbarManager(mSnackbarManager);
        ViewGroup controlContainer = (ViewGroup) getLayoutInflater().inflate(
                R.layout.control_container, mContentContainer, false);
        mContentContainer.addView(controlContainer);
        initializeLocationBar(controlContainer.findViewById(R.id.location_bar));
        ToggleTabStackButton tabStackButton = controlContainer.findViewById(R.id.tab_switcher_button);
        initializeBottomToolbar();
        // With the address bar at the bottom the top toolbar shows only while its address bar is
        // edited (a tap on the bottom one's URL).
        if (WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled()) {
            controlContainer.setVisibility(View.INVISIBLE);
            mToolbarManager.addUrlFocusChangeListener(hasFocus ->
                    controlContainer.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE));
        }
        // The browser controls' views: the page capture and the tab snapshot read them.
        mBrowserControlsManager.setControlsViews(controlContainer, mBottomToolbar);
        tabStackButton.tabCountProvider = mTabCountProvider;
        // A tap opens the tab overview, as the bottom toolbar's Tabs button does.
        tabStackButton.clickListener = this::showTabOverview;
        mTabCountProvider.setTabModelSelector(mTabModelSelector);
        mTabCountProvider.addObserverAndTrigger(tabStackButton);
        // The status bar follows the current tab and tab model; no overview colour until the tab
        // overview sets one, and the activity asks for no colour of its own.
        mOverviewColorSupplier.set(StatusBarColorController.NO_COLOR);
        mStatusBarColorController = new StatusBarColorController(getWindow(),
                DeviceFormFactor.isNonMultiDisplayContextOnTablet(this), this,
                tab -> StatusBarColorController.NO_COLOR, mLayoutManagerSupplier,
                getLifecycleDispatcher(), mActivityTabProvider, new TopUiThemeColorProvider(),
                new EdgeToEdgeSystemBarColorHelper(getWindow()), new OneshotSupplierImpl<>(),
                mOverviewColorSupplier);
        mStatusBarColorController.setToolbarManager(mToolbarManager);
        mStatusBarColorController.setTabModelSelector(mTabModelSelector);
        // The tab overview: a layout of the layout manager, shown over the content (the tabbed
        // activity's: a custom tab has no tab switcher).
        if (this instanceof org.chromium.chrome.browser.ChromeTabbedActivity) {
            ObservableSupplierImpl<TabCreatorManager> tabCreatorSupplier = new ObservableSupplierImpl<>();
            tabCreatorSupplier.set(this);
            ObservableSupplierImpl<TabContentManager> tabContentManagerSupplier = new ObservableSupplierImpl<>();
            TabContentManager tabContentManager = new TabContentManager(new ThumbnailCacheImpl(this,
                    tabCreatorSupplier, tabContentManagerSupplier, mTabModelSelector, "tab_thumbnails", true));
            tabContentManagerSupplier.set(tabContentManager);
            mOverviewLayout = new OverviewLayout(this, new LayoutUpdateHost(), new LayoutRenderHost(),
                    mTabModelSelector, tabContentManager, new ObservableSupplierImpl<>());
            ((LayoutManagerChrome) mLayoutManagerSupplier.get()).setLayout(LayoutType.TAB_SWITCHER, mOverviewLayout);
        }
        // The notices over the content (tutorials, the start-up notice after an update, the
        // what's-new screen); their buttons run this activity's features.
        mNoticeManager = new NoticeManager(this, mContentContainer, getSupportFragmentManager(),
                new FeaturedItemActionImpl(this));
        mNoticeManager.showStartupNoticeIfUpdated();
        initializePanels();
        initializeAppMenu();
        // Exam mode (its coordinator, made with the engine's exam-mode manager) takes this activity's
        // tabs and full screen.
        ExamModeCoordinator.getInstanceAsync(coordinator -> {
            coordinator.setFullscreenManager(mFullscreenManager);
            coordinator.setActivityTabProvider(mActivityTabProvider);
            coordinator.setTabModelOrchestrator(new TabModelOrchestrator(mTabModelSelector));
        });
        openTab(getIntent());
        // The settings' daily state log, once its tabs are open.
        WLog.sendDailyLog(mTabModelSelector, mProfileSupplier.get());
        mPinchOutLauncher = new PinchOutLauncher(this);
    }

    /**
     * The bars over the bottom toolbar (translate, font size, capture: the bottom layout
     * controller, in a stub it inflates), the side panel (the instant panel manager, whose panels
     * go into a frame over the content, with quick search and the scrapbook that open in it) and
     * the browser lock's results (the lock mediator).
     */
    private void initializePanels() {
        ViewStub bottomLayoutStub = new ViewStub(this);
        bottomLayoutStub.setId(ViewIds.bottom_layout_stub);
        mContentContainer.addView(bottomLayoutStub);
        mBottomLayoutController = new BottomLayoutController(bottomLayoutStub,
                mBottomToolbarHeightProvider, mFindToolbarManager, () -> mSnackbarManager);
        ObservableSupplierImpl<BrowserControlsManager> controlsSupplier = new ObservableSupplierImpl<>();
        controlsSupplier.set(mBrowserControlsManager);
        // The capture bar's full-page capture goes to the crop screen, in a frame over the rest.
        FrameLayout cropFrame = new FrameLayout(this);
        cropFrame.setId(ViewIds.whale_image_crop_fragment);
        cropFrame.setVisibility(View.GONE);
        mImageCropManager = new ImageCropManager(getSupportFragmentManager(), cropFrame,
                ViewIds.whale_image_crop_fragment, controlsSupplier, () -> mSnackbarManager);
        mBottomLayoutController.initialize(this, controlsSupplier, mImageCropManager, new ObservableSupplierImpl<>());
        FrameLayout panelFrame = new FrameLayout(this);
        panelFrame.setId(ViewIds.instant_panel_fragment);
        panelFrame.setVisibility(View.GONE);
        mContentContainer.addView(panelFrame, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mInstantPanelManager = new InstantPanelManager(this, getSupportFragmentManager(), panelFrame,
                ViewIds.instant_panel_fragment, mToolbarManager, mTabModelSelector,
                mBottomLayoutController, mBrowserControlsManager, mBottomToolbarHeightProvider,
                mSnackbarManager, new ApplicationViewportInsetSupplier(),
                new ObservableSupplierImpl<>(), mWindowAndroid);
        mInstantPanelManager.addPanelStateListener(mBottomLayoutController);
        mInstantPanelManager.setLayoutStateProvider(mLayoutManagerSupplier.get());
        // A phone's side bar is the bottom one: its items (extra tools, extensions) open in the
        // instant panel, the others run as this activity's menu actions.
        if (!isTablet()) {
            mSidebarController = new BottomSidebarController(this, mInstantPanelManager,
                    new ExtensionsManager(mInstantPanelManager, mFullscreenManager));
        }
        // The scroll-to-top button, at the bottom over the page: it follows the current tab's
        // scrolls and steps aside for the bars, the panel and the tab overview.
        ViewStub scrollTopStub = new ViewStub(this);
        mContentContainer.addView(scrollTopStub, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.BOTTOM));
        mScrollTopController = new ScrollTopController(scrollTopStub, mBottomToolbarHeightProvider);
        mScrollTopController.attach(this, mTabModelSelector, mBrowserControlsManager,
                mBottomLayoutController, mInstantPanelManager, mFindToolbarManager,
                new ObservableSupplierImpl<>());
        mScrollTopController.setLayoutStateProvider(mLayoutManagerSupplier.get());
        mQuickSearchManager = new QuickSearchManager(this, mToolbarManager);
        TabModelSelectorProfileSupplier profileSupplier = new TabModelSelectorProfileSupplier();
        profileSupplier.set(mProfileSupplier.get());
        mShareDelegateSupplier.set(new ShareDelegate());
        mScrapbookManager = new ScrapbookManager(mTabModelSelector, mActivityTabProvider,
                mInstantPanelManager, mNoticeManager, isTablet(), mShareDelegateSupplier,
                profileSupplier, ApplicationStatus::getRunningActivities,
                ContextUtils::getApplicationContext, () -> this, mSnackbarManager);
        ObservableSupplierImpl<TabModelSelector> selectorSupplier = new ObservableSupplierImpl<>();
        selectorSupplier.set(mTabModelSelector);
        ObservableSupplierImpl<TabCreatorManager> creatorSupplier = new ObservableSupplierImpl<>();
        creatorSupplier.set(this);
        mBrowserLockMediator = new BrowserLockMediator(this, mActivityTabProvider, mToolbarManager,
                (ObservableSupplier) mLayoutManagerSupplier, selectorSupplier, creatorSupplier,
                new ObservableSupplierImpl<TabModelOrchestrator>(), mInstantPanelManager,
                mShortcutLauncher);
        // A tab on the new-tab URL shows the new-tab page over the content.
        new ActivityTabProvider.ActivityTabTabObserver(mActivityTabProvider) {
            @Override
            protected void onObservingDifferentTab(Tab tab, boolean hint) {
                showPageView(tab);
                showNativePage(tab);
            }

            @Override
            public void onPageLoadFinished(Tab tab, GURL url) {
                showNativePage(tab);
            }
        };
        mContentContainer.addView(cropFrame, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // An alarm's page opens in a new tab.
        mTabAlarmManager = new TabAlarmManager(this, getSupportFragmentManager(), mSnackbarManager,
                mWindowAndroid, url -> getCurrentTabCreator().launchUrl(url, 0));
    }

    /**
     * The app menu, as the root UI coordinators make it: its delegate (a tap is this activity's
     * menu action, whose handler runs the app's features on the controllers above), the current
     * tab, tab model and bookmarks as its data, and an anchor for the hardware menu key. Its
     * owner is the bottom address bar's menu (1) until a show names another.
     */
    private void initializeAppMenu() {
        // What the menu's features check (the translate bar, the reader mode) is read from here.
        MenuStatusManager status = MenuStatusManager.getInstance();
        if (this instanceof org.chromium.chrome.browser.ChromeTabbedActivity) {
            status.setActivity((org.chromium.chrome.browser.ChromeTabbedActivity) this);
        }
        status.setBottomLayoutController(mBottomLayoutController);
        status.setInstantPanelManager(mInstantPanelManager);
        mReaderModeManager = new ReaderModeManager(mActivityTabProvider, status.getReaderModeChangeListener());
        registerMenuOrKeyboardActionHandler(mFeatureActions);
        // The browser's own features picked in the menu run as the toolbar's buttons run them.
        registerMenuOrKeyboardActionHandler((id, fromMenu) -> {
            for (FeatureResource resource : FeatureResource.getAllFeatures()) {
                if (resource.getMenuId() == id) {
                    return featureClickListener.onFeatureClick(null, new Feature(-1, resource), 0);
                }
            }
            return false;
        });
        WhaleMenuDelegateImpl delegate = new WhaleMenuDelegateImpl(this, this,
                () -> ToolbarMode.EMPTY_MODE, () -> mTabModelSelector.isIncognitoSelected(),
                () -> getActivityTab() != null);
        View anchor = new View(this);
        anchor.setId(R.id.menu_anchor_stub);
        mContentContainer.addView(anchor, new FrameLayout.LayoutParams(0, 0));
        mAppMenuHandler = new AppMenuHandlerWhale(this, getWindowManager(), getWindow(), delegate,
                new AppMenuHandlerWhale.MenuDataProvider() {
                    @Override
                    public Tab getCurrentTab() {
                        return getActivityTab();
                    }

                    @Override
                    public TabModelSelector getTabModelSelector() {
                        return mTabModelSelector;
                    }

                    @Override
                    public BookmarkModel getBookmarkModel() {
                        return BookmarkModel.getForProfile(mProfileSupplier.get());
                    }
                }, anchor, AppMenuHandlerWhale.MENU_OWNER.OWNER_TYPE_1, getLifecycleDispatcher());
    }

    /** The app menu of this screen. */
    public AppMenuHandlerWhale getAppMenuHandler() {
        return mAppMenuHandler;
    }

    /** The current tab's page view fills the compositor's holder (the page's read-back is its size). */
    private void showPageView(Tab tab) {
        CompositorViewHolder holder = mCompositorViewHolderSupplier.get();
        holder.removeAllViews();
        View page = tab == null ? null : tab.d();
        if (page != null && page.getParent() == null) holder.addView(page);
    }

    /**
     * Shows the page that the current tab's URL names when it is a native page (the new-tab
     * page), made by the page factory; a page the tab has left is taken away and destroyed.
     */
    private void showNativePage(Tab tab) {
        boolean newTabPage = tab != null && NewTabPageWhale.isNewTabUrl(tab.getUrl().getSpec());
        if (mNewTabPage != null && (!newTabPage || mNewTabPage.tab != tab)) {
            if (mNewTabPage.tab instanceof TabImpl) ((TabImpl) mNewTabPage.tab).setNativePage(null);
            mContentContainer.removeView(mNewTabPage.getView());
            mNewTabPage.destroy();
            mNewTabPage = null;
        }
        if (newTabPage && mNewTabPage == null) {
            mNewTabPage = createNativePage(tab);
            // The tab shows it: its native page is this page.
            if (tab instanceof TabImpl) ((TabImpl) tab).setNativePage(mNewTabPage);
            View view = mNewTabPage.getView();
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            // Over the page's content, under the toolbars.
            mContentContainer.addView(view, 1);
        }
    }

    /** The page factory for chrome-native://newtab/: the new-tab page of a tab. */
    public NewTabPageWhale createNativePage(Tab tab) {
        return new NewTabPageWhale(this, mToolbarManager, mWindowAndroid, mStatusBarColorController,
                this::getActivityTab, mBrowserLockMediator, tab, () -> this, mTabModelSelector);
    }

    /** The new-tab page the current tab shows, or null (callers' R8 name wa). */
    public NewTabPageWhale getCurrentNewTabPage() {
        return mNewTabPage;
    }

    /** The address bars' delegate: their tab is the activity's. */
    private final UrlBar.UrlBarDelegate mUrlBarDelegate = new UrlBar.UrlBarDelegate() {
        @Override
        public Tab getTab() {
            return getActivityTab();
        }

        @Override
        public void setUrlTextShown(boolean shown) {}
    };

    /**
     * The top toolbar's address bar: it shows the current tab's URL, its focus is the toolbar
     * manager's, and a typed address that the user sends (the keyboard's Go) loads in the current tab.
     */
    private void initializeLocationBar(LocationBarPhoneWhale locationBar) {
        UrlBarWhale urlBar = locationBar.urlBar;
        urlBar.setDelegate(mUrlBarDelegate);
        mToolbarManager.setUrlBar(urlBar);
        mToolbarManager.addUrlFocusChangeListener(hasFocus -> {
            locationBar.onFocusChanged(hasFocus);
            locationBar.onUrlFocusChanged(hasFocus);
            // The bar shows the full URL to edit while it has focus, the short one otherwise.
            Tab tab = getActivityTab();
            if (tab != null) locationBar.handleUrlChange(tab.getUrl().getSpec(), tab.getUrl().getSpec());
        });
        new ActivityTabProvider.ActivityTabTabObserver(mActivityTabProvider) {
            private String mShownUrl;

            private void show(Tab tab) {
                String url = tab == null ? null : tab.getUrl().getSpec();
                locationBar.handleUrlChange(url, mShownUrl);
                mShownUrl = url;
            }

            @Override
            protected void onObservingDifferentTab(Tab tab, boolean hint) {
                show(tab);
            }

            @Override
            public void onPageLoadFinished(Tab tab, GURL url) {
                show(tab);
            }
        };
        // The location bar's classifier tells an address from a search; a search goes to the
        // default engine, as its bubble does.
        UrlBarCoordinator typed = new UrlBarCoordinator();
        LocationBarSearchTypeProvider searchType = new LocationBarSearchTypeProvider();
        searchType.setUrlBarCoordinator(typed);
        urlBar.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_GO) return false;
            String text = urlBar.getText().toString().trim();
            typed.setUserText(text);
            searchType.updateSearchTypeForMatch(null);
            AutocompleteMatch search =
                    searchType.getSearchType() == LocationBarSearchTypeProvider.SearchType.SEARCH
                    ? new OmniboxBubbleSuggestionGeneratorImpl().createDefaultEngineMatch(getResources(), text) : null;
            GURL url = search != null ? search.getUrl() : UrlFormatter.fixupUrl(text);
            Tab tab = getActivityTab();
            if (!url.isValid() || tab == null) return false;
            urlBar.clearFocus();
            tab.loadUrl(url.getSpec());
            return true;
        });
        initializeSuggestions(urlBar);
    }

    /**
     * The omnibox's suggestions for the text typed in the top address bar: the model's search
     * bubbles (the location bar's bubble generator: a search of the text on each engine) in their
     * strip under the toolbar while the bar has focus; a tapped bubble loads its search in the
     * current tab. What Chromium's location-bar mediator does for OmniboxViewWhaleImpl, which is
     * not built yet (see README "Browser UI").
     */
    private void initializeSuggestions(UrlBarWhale urlBar) {
        OmniboxModelWhale model = new OmniboxModelWhale(this);
        RecyclerView strip = new RecyclerView(this);
        strip.setId(R.id.search_bubble_suggestion_recycler);
        strip.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        strip.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) (56 * getResources().getDisplayMetrics().density);
        mContentContainer.addView(strip, params);
        WhaleSuggestionResultsAdapter adapter =
                new WhaleSuggestionResultsAdapter(model.getBubbleSuggestions());
        adapter.setDelegate(new OmniboxDelegateWhale() {
            @Override public boolean isIncognito() {
                return getActivityTab() != null && getActivityTab().isIncognito();
            }
            @Override public boolean isQuickSearch() { return false; }
            @Override public void loadUrl(String url) {
                Tab tab = getActivityTab();
                if (tab == null) return;
                urlBar.clearFocus();
                tab.loadUrl(url);
            }
            @Override public void openUrl(String url, String postBody) { loadUrl(url); }
            @Override public void setKeyboardVisible(boolean visible) {}
            @Override public void openBookmarkFolder(String folderId) {}
            @Override public UrlBarCoordinator getUrlBarCoordinator() { return null; }
            @Override public Tab getCurrentTab() { return getActivityTab(); }
        });
        adapter.attachToRecyclerView(strip);
        RecyclerView list = initializeSuggestionList(urlBar, model);
        Runnable show = () -> {
            strip.setVisibility(model.getBubbleSuggestions().isEmpty() ? View.GONE : View.VISIBLE);
            adapter.notifyDataSetChanged();
            list.setVisibility(model.getSuggestions().isEmpty() ? View.GONE : View.VISIBLE);
            list.getAdapter().notifyDataSetChanged();
        };
        // Focus shows the page's URL to edit: suggestions come with what the user types after it.
        mToolbarManager.addUrlFocusChangeListener(hasFocus -> {
            model.clearAllSuggestions();
            show.run();
        });
        urlBar.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable text) {
                if (!mToolbarManager.isUrlBarFocused()) return;
                model.clearBubbleSuggestions();
                String query = text.toString().trim();
                model.clearSuggestions();
                if (!query.isEmpty()) {
                    model.addBubbleSuggestions(new OmniboxBubbleSuggestionGeneratorImpl(), query);
                    addHistorySuggestions(model, query);
                }
                show.run();
            }
        });
    }

    /**
     * The URL list under the bubbles (OmniboxViewWhaleImpl's search_list_suggestion_recycler): the
     * model's URL rows; a tapped row loads its page in the current tab, its arrow puts the text in
     * the bar.
     */
    private RecyclerView initializeSuggestionList(UrlBarWhale urlBar, OmniboxModelWhale model) {
        RecyclerView list = new RecyclerView(this);
        list.setId(R.id.search_list_suggestion_recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) (104 * getResources().getDisplayMetrics().density);
        mContentContainer.addView(list, params);
        list.setAdapter(new WhaleSuggestionUrlListAdapter(this,
                WhaleSuggestionUrlListAdapter.Owner.OWNER_TYPE_1,
                new WhaleSuggestionUrlListAdapter.Delegate() {
                    @Override public boolean isIncognito() {
                        return getActivityTab() != null && getActivityTab().isIncognito();
                    }
                    @Override public String getUrlBarText() { return urlBar.getText().toString(); }
                    // Find-in-page and open-tab rows are the engine's; none are offered here.
                    @Override public void onUrlSelected(String text) {}
                    @Override public void onOwnerChanged(int tabId) {}
                    @Override public void onFillIntoUrlBar(String url) { setBarText(url); }
                    @Override public void onUrlLongPressed(String text) { setBarText(text); }
                    @Override public void onMatchSelected(AutocompleteMatch match) {
                        Tab tab = getActivityTab();
                        if (tab == null) return;
                        urlBar.clearFocus();
                        tab.loadUrl(match.getUrl().getSpec());
                    }
                    private void setBarText(String text) {
                        urlBar.setText(text);
                        urlBar.setSelection(urlBar.getText().length());
                    }
                }, model.getSuggestions(), new OneshotSupplierImpl<>()));
        return list;
    }

    /**
     * What Chromium's history provider gives the autocomplete: the visited pages whose title or
     * URL holds the typed text, newest first, each a match of no search.
     */
    private void addHistorySuggestions(OmniboxModelWhale model, String query) {
        BrowsingHistoryBridge history = new BrowsingHistoryBridge(null);
        history.setObserver(new HistoryProvider.BrowsingHistoryObserver() {
            @Override public void onQueryHistoryComplete(List<HistoryItem> items, boolean hasMore) {
                for (HistoryItem item : items) {
                    AutocompleteMatch match = new AutocompleteMatch(1, null, false, 0, 1,
                            item.url.getSpec(), null, item.title, null, null, 0,
                            item.url.getSpec(), item.url, GURL.emptyGURL(), null, true, null,
                            null, -1, null, false, null, true, null, null, null);
                    match.setLastVisitTime(item.visitTime);
                    model.addSuggestion(query, match);
                }
                // The query has answered: the bridge is released once this callback returns.
                mContentContainer.post(history::destroy);
            }
            @Override public void onHistoryDeleted() {}
            @Override public void hasOtherFormsOfBrowsingData(boolean hasOtherForms) {}
            @Override public void onQueryAppsComplete(List<String> apps) {}
        });
        history.queryHistory(query, null);
    }

    /**
     * The bottom toolbar: its pager's control page holds the current feature buttons, whose clicks
     * this activity hears, and its address bar shows when the address bar is at the bottom or
     * embedded in the toolbar.
     */
    private void initializeBottomToolbar() {
        // The toolbar looks its dim overlay up in this activity as it inflates.
        View dimOverlay = new View(this);
        dimOverlay.setId(R.id.bottom_controls_translate_dim);
        dimOverlay.setVisibility(View.GONE);
        mContentContainer.addView(dimOverlay);
        mBottomToolbar = (BottomToolbarPhoneWhale) getLayoutInflater().inflate(
                R.layout.bottom_toolbar_phone_whale, mContentContainer, false);
        mContentContainer.addView(mBottomToolbar);
        LocationBarModel model = new LocationBarModel(this::getActivityTab);
        mBottomToolbar.tabProvider = model;
        mBottomToolbar.toolbarDelegate = model;
        mBottomToolbarHeightProvider = new BottomToolbarContainerHeightProvider(this);
        mBottomToolbar.heightSource = mBottomToolbarHeightProvider;
        ControlViewForBrowsing browsingControl = mBottomToolbar.browsingControl;
        browsingControl.controller = new BottomToolbarController(this);
        for (View group : browsingControl.toolbarGroups) {
            group.setOnClickListener(browsingControl);
            group.setOnLongClickListener(browsingControl);
        }
        browsingControl.refreshFeatureButtons();
        initializeBottomLocationBar(model);
        // With the address bar at the bottom (the stored position, as the toolbar's height
        // provider reads it), the one-line toolbar (the bar embedded in it) puts it in the
        // controls (the toolbar's one-row branch, layout mode 1), else it goes above them (its
        // two-row branch, mode 2).
        WhalePreferenceManager prefs = WhalePreferenceManager.getInstance();
        mBottomToolbar.updateLayoutForState(prefs.isToolbarSingleLineEnabled(),
                prefs.isLocationBarEmbeddedInToolbar(), true);
    }

    /**
     * The bottom toolbar's address bar: it shows the current tab's URL (the toolbar's tab
     * observer), hides reload on the new-tab page and search results; a tap on its URL focuses the
     * top address bar, reload loads the page again; with the toolbar swipe set to move between
     * tabs, a fling on it moves to the tab beside the current one.
     */
    private void initializeBottomLocationBar(LocationBarModel model) {
        LocationBarInBottom locationBar = mBottomToolbar.locationBar;
        locationBar.mToolbarDataProvider = model;
        locationBar.mLocationBarModel = model;
        mBottomToolbar.controlListener.delegate = new EventHandler() {
            @Override
            public void onClick(View v) {
                Tab tab = getActivityTab();
                if (v.getId() == R.id.url_bar_in_bottom) {
                    mToolbarManager.getLocationBar().setUrlBarFocus(true, null, 0);
                } else if (v.getId() == R.id.reload_button_in_omnibox_url_bar && tab != null) {
                    ((TabImpl) tab).reload();
                } else if (v.getId() == R.id.menu_button) {
                    // The address bar's menu opens upwards from its button (owner 1: the bottom
                    // address bar's).
                    mAppMenuHandler.show(v, true, AppMenuHandlerWhale.MENU_OWNER.OWNER_TYPE_1);
                }
            }

            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        };
        ((UrlBarWhale) locationBar.urlBar).setDelegate(mUrlBarDelegate);
        ((TouchHandler) locationBar.mGestureHandler).sessionDelegate = this::selectAdjacentTab;
        new ActivityTabProvider.ActivityTabTabObserver(mActivityTabProvider) {
            private void show(Tab tab) {
                locationBar.mIsNewTabPage = tab != null && NTP_URL.equals(tab.getUrl().getSpec());
                IncognitoTracker.INSTANCE.notifyTabChanged(tab == null ? null : new TabInfo(tab.getUrl()));
            }

            @Override
            protected void onObservingDifferentTab(Tab tab, boolean hint) {
                show(tab);
            }

            @Override
            public void onPageLoadFinished(Tab tab, GURL url) {
                show(tab);
            }
        };
    }

    /** Moves to the next tab of the current model, or the previous one; none past either end. */
    private void selectAdjacentTab(boolean next) {
        TabModel model = mTabModelSelector.getCurrentModel();
        int index = model.index() + (next ? 1 : -1);
        if (index < 0 || index >= model.getCount()) return;
        model.setIndex(index);
        mActivityTabProvider.set(model.getTabAt(index));
    }

    /** The bottom toolbar's features that the browser's screen itself carries out. */
    private class HostFeatureDelegate implements FeatureDelegate {
        @Override
        public boolean onFeatureClick(View v, Feature f, int owner) {
            Tab tab = getActivityTab();
            if (tab == null) return false;
            switch (f.getResource()) {
                case BACKWARD:
                    if (!tab.canGoBack()) return false;
                    ((TabImpl) tab).goBack();
                    return true;
                case FORWARD:
                    if (!tab.canGoForward()) return false;
                    ((TabImpl) tab).goForward();
                    return true;
                case GO_TO_HOME:
                    tab.loadUrl(NTP_URL);
                    return true;
                case OPEN_HISTORY:
                    HistoryManagerUtils.b(ChromeActivity.this, tab, Profile.getLastUsedRegularProfile());
                    return true;
                case TAB_LIST:
                    showTabOverview(v);
                    return true;
                case DOWNLOAD_LIST:
                    DownloadUtils.showDownloadManager(ChromeActivity.this);
                    return true;
                case MENU:
                    // The toolbar's menu button: the menu (owner 0), with its settings button.
                    return mAppMenuHandler.show(v, true, AppMenuHandlerWhale.MENU_OWNER.OWNER_TYPE_0);
                case REFRESH:
                    ((TabImpl) tab).reload();
                    return true;
                case CREATE_TAB:
                    getCurrentTabCreator().launchUrl(NTP_URL, 0);
                    return true;
                case CLOSE_TAB:
                    getCurrentTabModel().closeTab(tab);
                    mActivityTabProvider.set(getActivityTab());
                    return true;
                case EXIT_APP:
                    finishAndRemoveTask();
                    return true;
                default:
                    // The app's features on a toolbar button run as the menu runs them.
                    return mFeatureActions.handleMenuOrKeyboardAction(f.getMenuId(), false);
            }
        }

        /**
         * A long press on back (or forward) lists the current tab's pages that way; on the tab
         * list, its popup (new tab, new secret tab, close tab, close all).
         */
        @Override
        public boolean onFeatureLongClick(View v, Feature f, int owner) {
            Tab tab = getActivityTab();
            if (f.getResource() == FeatureResource.TAB_LIST) return showOverviewSheet(v, tab);
            boolean forward = f.getResource() == FeatureResource.FORWARD;
            if (!(tab instanceof TabImpl) || !forward && f.getResource() != FeatureResource.BACKWARD) {
                return false;
            }
            return showHistorySheet(v, (TabImpl) tab, forward);
        }

        @Override
        public boolean onFeatureClickById(View v, int id, int owner) {
            return false;
        }
    }

    /**
     * The tab list's popup under its button: a new tab opens the new-tab page in that model; a
     * new secret tab behind the browser lock asks the lock first.
     */
    private boolean showOverviewSheet(View button, Tab tab) {
        if (tab == null) return false;
        Rect window = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(window);
        OverviewSheet.show(this, button, window, tab, mTabModelSelector, new OverviewSheet.Delegate() {
            @Override
            public void openTab(boolean isIncognito) {
                getTabCreator(isIncognito).launchUrl(NTP_URL, 0);
            }

            @Override
            public void onBrowserLocked() {
                BrowserLock.startBrowserLock(ChromeActivity.this, BrowserLock.LockedFeature.SECRET);
            }
        });
        return true;
    }

    /**
     * The navigation history sheet under a button: the tab's pages back (or forward), nearest
     * first, then, for a regular tab, the history page; a tap goes there. False when it lists none.
     */
    private boolean showHistorySheet(View button, TabImpl tab, boolean forward) {
        Profile regular = mProfileSupplier.get();
        HistorySheet sheet = HistorySheet.create(this, button,
                tab.isIncognito() ? regular.getPrimaryOtrProfile(true) : regular, () -> {
                    Rect window = new Rect();
                    getWindow().getDecorView().getWindowVisibleDisplayFrame(window);
                    return window;
                });
        sheet.h(new NavigationSheet.Delegate() {
            @Override
            public NavigationHistory a(boolean isForward, boolean isOffTheRecord) {
                NavigationHistory history = tab.getDirectedNavigationHistory(isForward);
                if (!isOffTheRecord && history.getEntryCount() > 0) {
                    history.addEntry(new NavigationEntry(FULL_HISTORY_INDEX,
                            new GURL("chrome://history/"), getString(R.string.open_history_name)));
                }
                return history;
            }

            @Override
            public void b(int index) {
                if (index == FULL_HISTORY_INDEX) {
                    HistoryManagerUtils.b(ChromeActivity.this, tab, regular);
                } else {
                    tab.goToNavigationIndex(index);
                }
            }
        });
        return sheet.j(forward, true);
    }

    /** Shows the tab overview, opened from a button (its place is where the overview grows from). */
    public void showTabOverview(View button) {
        mTabSwitcherButton = button;
        if (mOverviewLayout == null) return;
        mOverviewLayout.preparePopupWindow(mContentContainer);
        ((LayoutManagerChrome) mLayoutManagerSupplier.get()).showLayout(LayoutType.TAB_SWITCHER, true);
    }

    /** The button that opened the tab overview. */
    public View getTabSwitcherButton() {
        return mTabSwitcherButton;
    }

    /** The address bar gives up its focus while the tab overview covers the screen. */
    public void onOverviewShown() {
        mToolbarManager.setUrlBarFocus(false);
    }

    /** Once the tab overview has closed the screen shows the current model's selected tab. */
    public void onOverviewHidden() {
        mActivityTabProvider.set(getActivityTab());
    }

    /** A notice on screen takes the back press first, the page last. */
    @Override
    public void onBackPressed() {
        if (mNoticeManager.handleBackPress() == BackPressHandler.HANDLED) return;
        // Then the crop screen and the alarm list, while they show.
        if (mImageCropManager.handleBackPress() == BackPressHandler.HANDLED) return;
        if (mTabAlarmManager.handleBackPress() == BackPressHandler.HANDLED) return;
        if (mRecentContentBackPress.k() == BackPressHandler.HANDLED) return;
        // Then the side panel, while it wants the back press.
        if (mInstantPanelManager != null && Boolean.TRUE.equals(mInstantPanelManager.n1().get())
                && mInstantPanelManager.k() == BackPressHandler.HANDLED) {
            return;
        }
        // Then the bar over the bottom toolbar (capture, font size, translate, handoff), while one shows.
        if (mBottomLayoutController != null
                && Boolean.TRUE.equals(mBottomLayoutController.getHandleBackPressChangedSupplier().get())
                && mBottomLayoutController.handleBackPress() == BackPressHandler.HANDLED) {
            return;
        }
        // Then the page goes back, as the toolbar's Back does; the app leaves when it can't.
        if (featureClickListener.onFeatureClick(null, new Feature(-1, FeatureResource.BACKWARD), 0)) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mAppMenuHandler != null) mAppMenuHandler.destroy();
        if (mNoticeManager != null) mNoticeManager.destroy();
        if (mBottomToolbar != null) mBottomToolbar.destroy();
        if (mInstantPanelManager != null) mInstantPanelManager.destroy();
        if (mScrapbookManager != null) mScrapbookManager.destroy();
        if (mSidebarController != null) mSidebarController.release();
        if (mScrollTopController != null) mScrollTopController.release();
        if (mTabAlarmManager != null) mTabAlarmManager.destroy();
        if (mNewTabPage != null) {
            mContentContainer.removeView(mNewTabPage.getView());
            mNewTabPage.destroy();
            mNewTabPage = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openTab(intent);
    }

    /** Shows the snackbar manager's current snackbar over the content, in a SnackbarView. */
    private class SnackbarViewHost
            implements SnackbarManager.SnackbarViewHost, SnackbarView.Delegate {
        private SnackbarView mView;

        @Override
        public void onActionClicked() {
            mSnackbarManager.onActionClicked();
        }

        @Override
        public void onAnimatorCreated(AnimatorSet animator) {}

        @Override
        public void onDismissed() {
            mSnackbarManager.dismissCurrentSnackbar();
        }

        @Override
        public boolean shouldConsumeTranslation(float translate) {
            return false;
        }

        @Override
        public void showSnackbarView(Snackbar snackbar) {
            if (mView != null) {
                mView.showSnackbar(snackbar);
                return;
            }
            mView = new SnackbarView(ChromeActivity.this, v -> mSnackbarManager.onActionClicked(),
                    snackbar, mContentContainer, mWindowAndroid, null,
                    DeviceFormFactor.isNonMultiDisplayContextOnTablet(ChromeActivity.this), this,
                    new EmptySnackbarDelegateWhale());
            mView.showWithoutAnimation();
        }

        @Override
        public void hideSnackbarView(Snackbar snackbar) {
            if (mView == null) return;
            mView.dismiss();
            mView = null;
        }
    }

    /**
     * Brings the intent's tab (IntentHandler's EXTRA_TAB_ID) to the front when it exists; else
     * opens the intent's URL in a new tab, or the new-tab page when it has none.
     */
    private void openTab(Intent intent) {
        Tab named = intent == null || !intent.hasExtra(IntentHandler.EXTRA_TAB_ID) ? null
                : mTabModelSelector.getTabById(intent.getIntExtra(IntentHandler.EXTRA_TAB_ID, -1));
        if (named != null) {
            TabModelUtils.s(mTabModelSelector, named.getId(), 0);
            mActivityTabProvider.set(named);
            return;
        }
        String url = intent != null && intent.getDataString() != null ? intent.getDataString() : NTP_URL;
        // A conference link (app, study or web invite link) goes to the conference's way in; the
        // browser itself then shows the new-tab page if it has no tab yet.
        if (WhaleOnUrls.isWhaleOnUrl(url) || WhaleOnWebInviteLink.isWebInviteUrl(url)) {
            WhaleOnManager.getInstance().processWhaleOnIntent(this, url);
            if (mTabModelSelector.getTotalTabCount() > 0) return;
            url = NTP_URL;
        }
        // An exam link opens exam mode when its contents pass the check bound to the app's
        // certificate; a link that fails it is refused.
        if (UrlUtilities.isClassExamUrl(url)) {
            ExamModeInfo info = ExamModeInfoCrypto.Companion.parseUri(this, url);
            if (info != null) {
                ExamModeCoordinator.setPendingInfo(info);
                ExamModeCoordinator.getInstanceAsync(ExamModeCoordinator::processPendingInfo);
            }
            if (mTabModelSelector.getTotalTabCount() > 0) return;
            url = NTP_URL;
        }
        getTabCreator(false).launchUrl(url, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the engine's start-up: a conference link held while in a room, or the room's
        // screen again.
        WhaleOnManager.getInstance().onResumeWithNative(this, getIntent(), () -> {
            Toast.makeText(this, StringResourceIds.works_on_alert_already_joined, Toast.LENGTH_SHORT)
                    .show();
            return Unit.INSTANCE;
        });
    }

    /** Opens new tabs of one kind in this activity's tab model, selected. */
    private class HostTabCreator extends TabCreator {
        private final boolean mIncognito;

        HostTabCreator(boolean incognito) {
            mIncognito = incognito;
        }

        @Override
        public Tab createNewTab(LoadUrlParams params, int type, Tab parent) {
            TabImpl tab = new TabImpl(ChromeActivity.this, mIncognito);
            // Its page: the engine's web contents (here the view its scrolls move).
            tab.initialize(parent, null, params, null, org.chromium.chrome.browser.content
                    .WebContentsFactory.a(mProfileSupplier.get(), false, false), null, false, null, false);
            tab.setLaunchType(type);
            tab.loadUrl(params.getUrl());
            mTabModelSelector.addTab(tab, true);
            mActivityTabProvider.set(tab);
            return tab;
        }
    }

    @Override
    public TabCreator getTabCreator(boolean incognito) {
        return new HostTabCreator(incognito);
    }

    public TabCreator getCurrentTabCreator() {
        return getTabCreator(mTabModelSelector.isIncognitoSelected());
    }

    public Tab getActivityTab() {
        return mTabModelSelector.getCurrentTab();
    }

    /** The current tab, observable. */
    public ActivityTabProvider getActivityTabProvider() {
        return mActivityTabProvider;
    }

    public TabModelSelector getTabModelSelector() {
        return mTabModelSelector;
    }

    public WebContents getCurrentWebContents() {
        Tab tab = getActivityTab();
        return tab == null ? null : tab.getWebContents();
    }

    /** Whether the app may draw over other apps (the overlay picture-in-picture player). */
    public boolean hasOverlayPermission() {
        return OverlayPermission.isOverlayAllowed(this);
    }

    /** Opens the system's overlay-permission screen; the listener hears the user's answer. */
    public void requestOverlayPermission(OverlayPermission.OnPermissionRespondListener listener) {
        mOverlayPermissionListener = listener;
        new OverlayPermission(this).requestOverlayPermission(REQUEST_OVERLAY_PERMISSION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The browser lock's answer (any lock screen this activity asked for).
        if (requestCode == BrowserLock.REQUEST_CODE) {
            mBrowserLockMediator.handleLockResult(resultCode, data);
            return;
        }
        if (mPinchOutLauncher.onActivityResult(requestCode, resultCode, data)) return;
        // The code scanner's link (QuickSearchMainFragment.startCodeSearch) opens in the quick-search panel.
        if (requestCode == 12 && resultCode == RESULT_OK && data != null) {
            mQuickSearchManager.handleActivityResult(data.getStringExtra("url"), requestCode);
        }
        if (requestCode != REQUEST_OVERLAY_PERMISSION || mOverlayPermissionListener == null) return;
        OverlayPermission.OnPermissionRespondListener listener = mOverlayPermissionListener;
        mOverlayPermissionListener = null;
        if (hasOverlayPermission()) {
            listener.onAllowed();
        } else {
            listener.onDenied();
        }
    }

    @Override
    public void registerMenuOrKeyboardActionHandler(MenuOrKeyboardActionHandler handler) {
        mMenuActionHandlers.add(handler);
    }

    /** A menu or keyboard action (an app-menu item, a sidebar item...) goes to the first handler that takes it. */
    @Override
    public boolean onMenuOrKeyboardAction(int id, boolean fromMenu) {
        // The menu closes before its row runs.
        if (mAppMenuHandler != null) mAppMenuHandler.dismissMenu();
        for (MenuOrKeyboardActionHandler handler : mMenuActionHandlers) {
            if (handler.handleMenuOrKeyboardAction(id, fromMenu)) return true;
        }
        return false;
    }

    @Override
    public boolean canShowAppMenu() {
        return !isFinishing() && !isDestroyed();
    }

    public TabModel getCurrentTabModel() {
        return mTabModelSelector.getCurrentModel();
    }

    /** The view the main screen's parts are added to. */
    public FrameLayout getContentContainer() {
        return mContentContainer;
    }

    /** Whether the activity runs on a tablet (a 600dp-wide screen or more). */
    public boolean isTablet() {
        return DeviceFormFactor.isNonMultiDisplayContextOnTablet(this);
    }

    /** The snackbars of this activity. */
    @Override
    public SnackbarManager getSnackbarManager() {
        return mSnackbarManager;
    }

    /** The top and bottom toolbars' heights and offsets. */
    public BrowserControlsManager getBrowserControlsManager() {
        return mBrowserControlsManager;
    }

    public FullscreenManager getFullscreenManager() {
        return mFullscreenManager;
    }

    public FindToolbarManager getFindToolbarManager() {
        return mFindToolbarManager;
    }

    /** Reads the browser's cookies for a page. */
    public CookiesFetcher getCookiesFetcher() {
        return mCookiesFetcher;
    }

    /** The current tab model's tab count, as the tab-stack button shows it. */
    public TabCountProvider getTabCountProvider() {
        return mTabCountProvider;
    }

    /** The tutorials, the start-up notice and the what's-new screen of this activity. */
    public NoticeManager getNoticeManager() {
        return mNoticeManager;
    }

    public ToolbarManager getToolbarManager() {
        return mToolbarManager;
    }

    /** The engine's handle on this activity's window. */
    public WindowAndroid getWindowAndroid() {
        return mWindowAndroid;
    }

    /** Colours the window's status bar after the current tab, its model and the theme. */
    public StatusBarColorController getStatusBarColorController() {
        return mStatusBarColorController;
    }

    /** Makes the delegates of a tab this activity shows outside its tab model (a floating tab). */
    public org.chromium.chrome.browser.tab.TabDelegateFactory createTabDelegateFactory() {
        return new org.chromium.chrome.browser.tab.TabDelegateFactory() {};
    }

    /** The layouts (browsing, tab switcher) of this activity. */
    public ObservableSupplier<LayoutManager> getLayoutManagerSupplier() {
        return mLayoutManagerSupplier;
    }

    /** The view the pages draw in. */
    public ObservableSupplier<CompositorViewHolder> getCompositorViewHolderSupplier() {
        return mCompositorViewHolderSupplier;
    }

    /** The profile the tabs of this activity belong to. */
    public ObservableSupplier<Profile> getProfileSupplier() {
        return mProfileSupplier;
    }

    /** The bottom toolbar's height (callers' R8 name K7). */
    public BottomToolbarContainerHeightProvider getBottomToolbarHeightProvider() {
        return mBottomToolbarHeightProvider;
    }

    /** The bars over the bottom toolbar: translate, font size, capture. */
    public BottomLayoutController getBottomLayoutController() {
        return mBottomLayoutController;
    }

    /** The side panel's manager (callers' R8 name k8). */
    public InstantPanelManager getInstantPanelManager() {
        return mInstantPanelManager;
    }

    /** Quick search in the side panel (a double tap on a page, the lock's voice search). */
    public QuickSearchManager getQuickSearchManager() {
        return mQuickSearchManager;
    }

    /** Quick search as the new-tab page's search box asks for it (callers' R8 name B8). */
    public java.util.function.Supplier<QuickSearchManager> getQuickSearchManagerSupplier() {
        return this::getQuickSearchManager;
    }

    /** The scrapbook (callers' R8 name F8). */
    public ScrapbookManager getScrapbookManager() {
        return mScrapbookManager;
    }

    /** Puts bookmark and shortcut actions behind the browser lock, and takes its results. */
    public BrowserLockMediator getBrowserLockMediator() {
        return mBrowserLockMediator;
    }

    /** The side bar (callers' R8 name b9): a phone's bottom side bar; none on a tablet's screen yet. */
    public SidebarController getSidebarController() {
        return mSidebarController;
    }

    /**
     * Shows a tab model's tabs (callers' R8 name S6: the lock mediator, once the secret tabs are
     * unlocked): the model is selected, and an empty one gets a new-tab page.
     */
    public static void switchToTabModel(ChromeActivity activity,
            ObservableSupplier<TabCreatorManager> tabCreatorManagerSupplier,
            ObservableSupplier<TabModelSelector> tabModelSelectorSupplier, TabModel model) {
        TabModelSelector selector = tabModelSelectorSupplier.get();
        if (selector == null || model == null) return;
        selector.selectModel(model.isIncognito());
        if (model.getCount() == 0 && tabCreatorManagerSupplier.get() != null) {
            tabCreatorManagerSupplier.get().getTabCreator(model.isIncognito()).launchUrl(NTP_URL, 0);
        }
        activity.getActivityTabProvider().set(activity.getActivityTab());
    }

    private org.chromium.components.browser_ui.bottomsheet.BottomSheetController mBottomSheetController;

    /** The sheet that slides up over the screen; a side panel's pages show their sheets in it too. */
    public org.chromium.components.browser_ui.bottomsheet.BottomSheetController getBottomSheetController() {
        if (mBottomSheetController == null) {
            mBottomSheetController = new org.chromium.components.browser_ui.bottomsheet.BottomSheetController();
        }
        return mBottomSheetController;
    }

    /**
     * The media part's picture-in-picture player in its normal mode lies across the top of the
     * screen, pipHeight high: the screen's content moves below it (obfuscated name its caller uses).
     */
    public void Ga(int pipHeight) {
        FrameLayout content = getContentContainer();
        if (content != null) {
            content.setPadding(content.getPaddingLeft(), pipHeight, content.getPaddingRight(),
                    content.getPaddingBottom());
        }
    }

    /** The picture-in-picture player is mini or gone: the content takes the whole screen again. */
    public void Ca() {
        Ga(0);
    }

    /** Runs a script (the picture-in-picture player's command) in the current page. */
    public void executePipCommand(String command) {
        WebContents webContents = getCurrentWebContents();
        if (webContents != null) webContents.evaluateJavaScript(command, null);
    }

    /** The window's message queue: its banners show over the top of the content, one at a time. */
    public MessageQueueManager getMessageQueueManager() {
        if (mMessageQueueManager == null) {
            mMessageQueueManager = new MessageQueueManager(
                    mContentContainer, WhaleThemeManager.createMessageBannerDelegate());
        }
        return mMessageQueueManager;
    }

    private MessageQueueManager mMessageQueueManager;

    /** The current page's alarms. */
    public TabAlarmManager getTabAlarmManager() {
        return mTabAlarmManager;
    }

    /** The capture's crop screen. */
    public ImageCropManager getImageCropManager() {
        return mImageCropManager;
    }

    /** Closes the recent tabs' view on back. */
    public RecentContentViewBackPressHandler getRecentContentBackPressHandler() {
        return mRecentContentBackPress;
    }

    /** Recognizes the drags from the screen's edges on the page. */
    private WhaleEdgeSwipeRecognizerImpl mEdgeSwipeRecognizer;

    /**
     * The page's touches also go to the pinch-out gesture and, with edge swipes on in the
     * settings, to the edge swipe, whose handler is the current tab (it goes back or forward).
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Tab tab = getActivityTab();
        if (mPinchOutLauncher != null) mPinchOutLauncher.onTouchEvent(tab, event);
        if (tab instanceof WhaleEdgeSwipeHandler
                && WhalePreferenceManager.getInstance().isEdgeSwipeEnabled()) {
            if (mEdgeSwipeRecognizer == null) mEdgeSwipeRecognizer = new WhaleEdgeSwipeRecognizerImpl(this);
            mEdgeSwipeRecognizer.setHandler((WhaleEdgeSwipeHandler) tab);
            mEdgeSwipeRecognizer.processTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    /** Shares a page or an item. */
    public ObservableSupplier<ShareDelegate> getShareDelegateSupplier() {
        return mShareDelegateSupplier;
    }

    /** The reader mode of the activity's tab. */
    public ReaderModeManager getReaderModeManager() {
        return mReaderModeManager;
    }
}

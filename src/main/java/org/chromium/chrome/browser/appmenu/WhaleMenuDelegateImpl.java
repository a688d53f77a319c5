package org.chromium.chrome.browser.appmenu;

import android.content.ClipData;
import android.content.Intent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.naver.whale.api.model.BelliListResponse;
import com.naver.whale.belli.ScrapbookAddOrDeleteHelper;
import com.naver.whale.belli.ScrapbookRepository;
import com.naver.whale.belli.categorypicker.ScrapbookCategorySheet;
import com.naver.whale.bookmarks.BookmarkPageOpenParams;
import com.naver.whale.browserlock.BrowserLock;
import com.naver.whale.browserlock.BrowserLockUtil;
import com.naver.whale.bottomlayout.BottomLayoutController;
import com.naver.whale.cleanweb.AdBlockSettingsPopup;
import com.naver.whale.custom.feature.Feature;
import com.naver.whale.custom.feature.FeatureResource;
import com.naver.whale.dualscreen.DualScreenMediator;
import com.naver.whale.extratools.ExtraToolsMainFragment;
import com.naver.whale.feedback.UserFeedbackActivity;
import com.naver.whale.handoff.HandoffPostActivity;
import com.naver.whale.instantpanel.InstantFragment;
import com.naver.whale.instantpanel.InstantPanelManager;
import com.naver.whale.recentcontent.RecentContentView;
import com.naver.whale.recentcontent.RecentContentViewController;
import com.naver.whale.sidebar.item.SidebarItemId;
import com.naver.whale.whaleon.WhaleOnManager;

import java.util.Collections;
import java.util.List;

import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.base.supplier.Supplier;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.share.ChromeShareExtras;
import org.chromium.chrome.browser.share.qrcode.QrCodeCoordinator;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.tabmodel.TabCreatorManager;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.toolbar.ToolbarMode;
import org.chromium.chrome.browser.ui.appmenu.AppMenuBlocker;
import org.chromium.components.browser_ui.share.ShareParams;
import org.chromium.components.browser_ui.widget.MenuOrKeyboardActionController;
import org.chromium.components.page_info.PageInfoController;
import org.chromium.components.webapps.AddToHomescreenCoordinator;

import unnamed.SettingsIntentFactory;
import unnamed.SettingsLauncher;

/**
 * The app menu's delegate: which features a menu lists, whether the menu may show, and where a
 * tap goes. A tap is a menu action of the host activity (its {@link MenuOrKeyboardActionController},
 * which the sidebar also uses); the activity hands the ids of the app's features to
 * {@link FeatureActionHandler}, which runs each on the controller that serves it.
 */
public class WhaleMenuDelegateImpl implements WhaleMenuDelegate {
    @NonNull
    protected final AppMenuBlocker appMenuBlocker;
    @NonNull
    protected final MenuOrKeyboardActionController menuOrKeyboardActionController;
    @NonNull
    protected final Supplier<ToolbarMode> toolbarModeSupplier;
    @NonNull
    private final Supplier<Boolean> incognitoSupplier;
    @NonNull
    private final Supplier<Boolean> activeTabReadySupplier;

    public WhaleMenuDelegateImpl(@NonNull AppMenuBlocker appMenuBlocker,
            @NonNull MenuOrKeyboardActionController menuOrKeyboardActionController,
            @NonNull Supplier<ToolbarMode> toolbarModeSupplier,
            @NonNull Supplier<Boolean> incognitoSupplier,
            @NonNull Supplier<Boolean> activeTabReadySupplier) {
        this.appMenuBlocker = appMenuBlocker;
        this.menuOrKeyboardActionController = menuOrKeyboardActionController;
        this.toolbarModeSupplier = toolbarModeSupplier;
        this.incognitoSupplier = incognitoSupplier;
        this.activeTabReadySupplier = activeTabReadySupplier;
    }

    /** Trims the features this menu lists; this menu keeps them all. */
    public void trimFeatures(List<Feature> features) {}

    @Override
    public void updateFeatures(List<Feature> features) {
        trimFeatures(features);
    }

    /** Whether the menu may show now: the activity allows it and its tab is ready. */
    @Override
    public boolean hasPendingUpdate() {
        return appMenuBlocker.canShowAppMenu() && Boolean.TRUE.equals(activeTabReadySupplier.get());
    }

    @Override
    public void onMenuItemClicked(@IdRes int menuId, int featureId, boolean selected, boolean isToggleMenu,
            boolean setBlueDotShownFlag, int from) {
        menuOrKeyboardActionController.onMenuOrKeyboardAction(menuId, true);
    }

    @Override
    public void onMenuItemSelected(@IdRes int itemId, int featureId, boolean isEnabled, boolean isActivated,
            int fromWhere) {
        onMenuItemClicked(itemId, featureId, isEnabled, isActivated, true, fromWhere);
    }

    @Override
    public boolean isIncognito() {
        return Boolean.TRUE.equals(incognitoSupplier.get());
    }

    /**
     * Runs the app's menu features of one host activity on the controllers it built. Ids of the
     * browser's own actions (tabs, navigation, reload) are left to the activity.
     */
    public static class FeatureActionHandler
            implements MenuOrKeyboardActionController.MenuOrKeyboardActionHandler {
        @NonNull
        private final ChromeActivity activity;

        public FeatureActionHandler(@NonNull ChromeActivity activity) {
            this.activity = activity;
        }

        @Nullable
        private static FeatureResource findFeature(@IdRes int menuId) {
            for (FeatureResource resource : FeatureResource.getAllFeatures()) {
                if (resource.getMenuId() == menuId) return resource;
            }
            return null;
        }

        @Override
        public boolean handleMenuOrKeyboardAction(int id, boolean fromMenu) {
            FeatureResource feature = findFeature(id);
            if (feature == null) return false;
            Tab tab = activity.getActivityTab();
            InstantPanelManager panelManager = activity.getInstantPanelManager();
            BottomLayoutController bottomLayout = activity.getBottomLayoutController();
            switch (feature) {
                case BOOKMARK_LIST:
                    // Behind the browser lock when it guards the bookmarks.
                    activity.getBrowserLockMediator().openBookmark(BookmarkPageOpenParams.EMPTY);
                    return true;
                case ADD_BOOKMARK:
                    if (tab == null) return false;
                    activity.getBrowserLockMediator().addTabBookmark(tab,
                            BookmarkModel.getForProfile(activity.getProfileSupplier().get()));
                    return true;
                case ADD_TO_QUICK_BAR:
                    activity.getBrowserLockMediator().addShortcutForTab(tab);
                    return true;
                case TAB_ALARM_SETTING:
                    if (tab == null) return false;
                    activity.getTabAlarmManager().editAlarmForTab(tab);
                    return true;
                case QUICK_SEARCH:
                    activity.getQuickSearchManager().startSearch(0, null);
                    return true;
                case FIND_IN_PAGE:
                    activity.getFindToolbarManager().showToolbar();
                    return true;
                case SETTING:
                    SettingsLauncher.launch(activity,
                            SettingsIntentFactory.createIntent(activity, null, null), null);
                    return true;
                case SHARE:
                    if (tab == null) return false;
                    activity.getShareDelegateSupplier().get().share(new ShareParams(
                            activity.getWindowAndroid(), tab.getTitle(), null, tab.getUrl().getSpec()),
                            new ChromeShareExtras.Builder().setIsUrlOfVisiblePage(true).build(), 0);
                    return true;
                case DESKTOP_MOBILE_TOGGLE: {
                    // The page again as the desktop (or mobile) site.
                    if (!(tab instanceof TabImpl)) return false;
                    ((TabImpl) tab).setDesktopUserAgent(!tab.isDesktopUserAgent());
                    ((TabImpl) tab).reload();
                    return true;
                }
                case CUSTOMER_QNA:
                    activity.startActivity(new Intent(activity, UserFeedbackActivity.class));
                    return true;
                case DAY_NIGHT_MODE: {
                    // The dark theme's switch, as the settings' night-mode page sets it.
                    WhalePreferenceManager prefs = WhalePreferenceManager.getInstance();
                    prefs.setUiDarkThemeEnabled(!prefs.isUiDarkThemeEnabled());
                    WhaleThemeManager.getInstance().applyNightModeToActivity(activity, true, true, true, null);
                    return true;
                }
                case RECENT_TABS: {
                    // The recently closed tabs and other devices' tabs over the page; back closes them.
                    if (!(activity instanceof ChromeTabbedActivity)) return false;
                    RecentContentViewController recent = new RecentContentViewController(activity);
                    recent.show((ChromeTabbedActivity) activity, activity.getContentContainer(),
                            activity.getTabModelSelector(), new RecentContentView.Delegate() {
                                @Override
                                public boolean isAvailable() {
                                    return activity.getTabModelSelector().isIncognitoSelected();
                                }

                                @Override
                                public void loadUrl(String url) {
                                    recent.dismissIfShown();
                                    activity.getCurrentTabCreator().launchUrl(url, 0);
                                }
                            });
                    activity.getRecentContentBackPressHandler().setController(recent);
                    return true;
                }
                case WHALE_ON:
                    WhaleOnManager.getInstance().requestOverlayPermissionAndStart(activity, null);
                    return true;
                case TAB_MODE_CHANGE: {
                    boolean incognito = !activity.getTabModelSelector().isIncognitoSelected();
                    // The secret tabs behind the browser lock: the lock's result switches to them.
                    if (incognito && BrowserLock.isSecretLaunchLockMode()) {
                        BrowserLock.startBrowserLock(activity, Collections.singletonMap(
                                BrowserLockUtil.changedTabModeFromFeatureKey, true));
                        return true;
                    }
                    ObservableSupplierImpl<TabCreatorManager> creators = new ObservableSupplierImpl<>();
                    creators.set(activity);
                    ObservableSupplierImpl<TabModelSelector> selectors = new ObservableSupplierImpl<>();
                    selectors.set(activity.getTabModelSelector());
                    ChromeActivity.switchToTabModel(activity, creators, selectors,
                            activity.getTabModelSelector().getModel(incognito));
                    return true;
                }
                case OPEN_INSTANT_PANEL:
                    panelManager.showSidebarItem();
                    return true;
                case EXTRA_TOOLS:
                    // The extra tools' panel (the side bars hand their tools item on as this
                    // action), made as the bottom side bar makes a tool's.
                    panelManager.showPanel(new InstantFragment.Builder() {
                        @NonNull
                        @Override
                        public Fragment createFragment() {
                            return ExtraToolsMainFragment.newInstance(SidebarItemId.EXTRA_TOOLS);
                        }
                    }.setCancelable(true).setDraggable(true).setItemId(SidebarItemId.EXTRA_TOOLS));
                    return true;
                case CAPTURE:
                    bottomLayout.showCaptureMode();
                    return true;
                case FONT_SIZE:
                    bottomLayout.showFontSizeLayout();
                    return true;
                case TRANSLATION:
                    if (tab == null) return false;
                    bottomLayout.showTranslateLayout(tab, true, false);
                    return true;
                case POST_HANDOFF: {
                    if (tab == null) return false;
                    // The page goes to the handoff screen as shared text, as a share from another
                    // app does (its ClipData).
                    String url = tab.getUrl().getSpec();
                    Intent intent = new Intent(activity, HandoffPostActivity.class)
                            .setAction(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, url);
                    intent.setClipData(ClipData.newPlainText(null, url));
                    activity.startActivity(intent);
                    return true;
                }
                case AD_BLOCK: {
                    AdBlockSettingsPopup popup = new AdBlockSettingsPopup();
                    popup.webContents = activity.getCurrentWebContents();
                    popup.entrySource = "menu";
                    popup.show(activity.getSupportFragmentManager(), "AdBlockSettingsPopup");
                    return true;
                }
                case DUAL_SCREEN:
                    DualScreenMediator.getInstance().openDualTabHome(
                            activity, activity.getTabModelSelector().isIncognitoSelected());
                    return true;
                case READER_MODE:
                    if (tab == null) return false;
                    activity.getReaderModeManager().activateReaderMode(tab);
                    return true;
                case ADD_TO_HOMESCREEN:
                    if (tab == null) return false;
                    return AddToHomescreenCoordinator.showForAppMenu(activity, tab.getUrl(), tab.getTitle());
                case WEB_SETTING:
                    if (tab == null) return false;
                    PageInfoController.show(activity, tab.getUrl(), tab.getTitle());
                    return true;
                case GENERATE_QR_CODE:
                    if (tab == null) return false;
                    new QrCodeCoordinator(activity, tab.getUrl().getSpec()).show();
                    return true;
                case NOTIFICATION:
                    activity.getNoticeManager().showFeaturedItem(null);
                    return true;
                case ADD_SCRAPBOOK:
                    // The page, scrapped through the scrapbook's page script; an open scrapbook
                    // panel lists it, and the saved sheet offers its categories.
                    if (tab == null) return false;
                    new ScrapbookAddOrDeleteHelper(panelManager).addToScrapbook(tab,
                            new ScrapbookRepository.AddResult() {
                                @Override
                                public void onSuccess(@NonNull BelliListResponse item) {
                                    new ScrapbookCategorySheet(activity).showCategories(item);
                                }

                                @Override
                                public void onFailed(@Nullable String url) {}
                            });
                    return true;
                case INSTANT_BELLY:
                case SCRAPBOOK:
                    activity.getScrapbookManager().openLanding(0, null);
                    return true;
                default:
                    return false;
            }
        }
    }
}

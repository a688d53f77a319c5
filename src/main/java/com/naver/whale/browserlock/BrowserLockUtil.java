/*
 * Connects the browser lock to the app: intent keys, a shared reset chain, secure-window handling
 * and placeholder pages for locked screens. initBrowserLock initializes BrowserLock, registers
 * four reset steps on the static resetDelegate (bookmarks, browsing data, offline content,
 * download files) and then hands the delegate to BrowserLock. Each step runs only in the lock
 * modes it checks, and on every branch it ends by calling runNextAction, either directly or from
 * an asynchronous callback. Once registered, applicationStateListener re-arms the enabled flag
 * when activities stop and sets FLAG_SECURE on sensitive screens when they pause. resetBrowserLock
 * calls resetPassAndPreferences, refreshes bookmark widgets and rebuilds tabs according to the
 * lock mode that was read beforehand.
 */
package com.naver.whale.browserlock;

import com.naver.whale.instantpanel.InstantPanelManager;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.apps.chrome.appwidget.bookmarks.BookmarkThumbnailWidgetProvider;
import com.naver.whale.browserlock.activity.BrowserLockBaseActivity;
import com.naver.whale.browserlock.util.BrowserLockLog;
import com.naver.whale.log.WLog;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.chromium.base.ApplicationState;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.app.tabmodel.TabModelOrchestrator;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.browsing_data.BrowsingDataBridge;
import org.chromium.chrome.browser.download.DownloadManagerService;
import org.chromium.chrome.browser.download.items.OfflineContentAggregatorFactory;
import org.chromium.chrome.browser.history.HistoryActivity;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.tabmodel.TabClosureParams;
import org.chromium.chrome.browser.tabmodel.TabCreatorManager;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.components.offline_items_collection.OfflineContentProvider;
import org.chromium.components.offline_items_collection.OfflineItem;

public class BrowserLockUtil {

    /**
     * Keys for intent extras and parameters that other classes read and write; this class defines
     * only the strings.
     */
    public static final String secretTabOpenIntentKey = "BROWSER_LOCK_UTIL_IS_OPEN_SECRET_TAB_INTENT_KEY";
    public static final String secretTabUrlIntentKey = "BROWSER_LOCK_UTIL_SECRET_TAB_URL_INTENT_KEY";
    public static final String secretTabUrlListIntentKey = "BROWSER_LOCK_UTIL_SECRET_TAB_URL_LIST_INTENT_KEY";
    public static final String openSecretFromHistoryIntentKey = "BROWSER_LOCK_UTIL_IS_OPEN_SECRET_FROM_HISTORY_INTENT_KEY";
    public static final String fromLauncherShortcutKey = "BROWSER_LOCK_UTIL_FROM_LAUNCHER_SHORTCUT";
    public static final String openOmniboxIntentKey = "BROWSER_LOCK_UTIL_IS_OPEN_OMNIBOX_INTENT_KEY";
    public static final String openSecretOmniboxIntentKey = "BROWSER_LOCK_UTIL_IS_OPEN_SECRET_OMNIBOX_INTENT_KEY";
    public static final String newTabIntentKey = "BROWSER_LOCK_UTIL_IS_NEW_TAB_INTENT_KEY";
    public static final String openQuickSearchIntentKey = "BROWSER_LOCK_UTIL_IS_OPEN_QUICK_SEARCH_INTENT_KEY";
    public static final String historyHost = "BROWSER_LOCK_UTIL_HISTORY_HOST";

    public static final String shortCutListOpenIntentKey = "BROWSER_LOCK_UTIL_IS_SHORT_CUT_LIST_OPEN_INTENT_KEY";
    public static final String shortCutModifyOpenIntentKey = "BROWSER_LOCK_UTIL_IS_SHORT_CUT_MODIFY_OPEN_INTENT_KEY";
    public static final String shortCutModifyItemIdIntentKey = "BROWSER_LOCK_UTIL_IS_SHORT_CUT_MODIFY_ITEM_ID_INTENT_KEY";

    public static final String changedTabModeFromFeatureKey = "BROWSER_LOCK_UTIL_IS_CHANGED_TAB_MODE_FROM_FEATURE";

    public static final String tabLaunchTypeIntentKey = "BROWSER_LOCK_UTIL_TAB_TAB_LAUNCH_TYPE_INTENT_KEY";

    public static final String bookmarkOpenParams = "BROWSER_LOCK_BOOKMARK_OPEN_PARAMS";

    /**
     * App-side lock switch, separate from BrowserLock.isBrowserLockEnable();
     * applicationStateListener sets it back to true when activities stop and no lock screen is on
     * top.
     */
    public static boolean enabled = true;

    /**
     * Shared reset chain; initBrowserLock adds the steps, and BookmarkProfileObserver and
     * DownloadCleanupObserver resume it from their asynchronous callbacks.
     */
    public static BrowserLockResetDelegate resetDelegate = new BrowserLockResetDelegate();

    /**
     * Set by enableSecureWindow to record that FLAG_SECURE was applied; only setFlagSecureAdded
     * changes it back.
     */
    public static boolean flagSecureAdded = false;

    public static BrowserLockResetDelegate getResetDelegate() {
        return resetDelegate;
    }

    /**
     * Entry point for BookmarkProfileObserver once a profile exists; it delegates, so both paths
     * of the bookmark step end in resetBookmarkModel.
     */
    public static void onBookmarkModelLoaded(BookmarkModel bookmarkModel) {
        resetBookmarkModel(bookmarkModel);
    }

    /**
     * Adds FLAG_SECURE to the activity's window, which blocks screenshots and hides the content in
     * the recents preview, and records that the flag was added; nothing in this class clears it.
     */
    public static void enableSecureWindow(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setFlagSecureAdded(true);
    }

    /**
     * Builds the placeholder shown in place of a locked native page: full-width text centred over
     * the lock background colour, with horizontal margins taken from resources.
     */
    public static View createNativePageView(Context context, int pageType) {
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.browser_lock_native_page_bg));
        TextView textView = new TextView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER;
        int horizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.browser_lock_native_page_text_margin_horizontal);
        params.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        textView.setLayoutParams(params);
        // Unknown page types keep this empty string, so the message is formatted with empty names.
        String pageName = "";
        // Native page types: 3 bookmarks, 5 downloads, 6 history.
        switch (pageType) {
            case 3:
                pageName = context.getString(R.string.bookmark_list_name);
                break;
            case 6:
                pageName = context.getString(R.string.open_history_name);
                break;
            case 5:
                pageName = context.getString(R.string.download_name);
                break;
            default:
                break;
        }
        // The page name fills both format arguments; for example, type 6 puts the history name in
        // both places.
        String text = context.getString(R.string.browser_lock_native_page_hide, pageName, pageName);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView.setText(text);
        // getDimensionPixelSize already returns pixels, so the size is applied with
        // COMPLEX_UNIT_PX instead of being scaled again as sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.browser_lock_native_page_text_size));
        textView.setTextColor(ContextCompat.getColor(context, R.color.browser_lock_native_page_text));

        frameLayout.addView(textView);
        return frameLayout;
    }

    public static void initBrowserLock(Context context) {
        BrowserLock.init(context);

        // Bookmark step: runs in bookmark or app-launch lock mode, and also whenever secret items
        // are being deleted. If profiles are not ready yet, it waits through
        // BookmarkProfileObserver, whose callback reaches resetBookmarkModel, and that method
        // advances the chain after removal.
        resetDelegate.addAction(isDeleteSecretItems -> {
            if (BrowserLock.isBookmarkCheckLockMode()
                    || BrowserLock.isAppLaunchLockMode()
                    || isDeleteSecretItems) {
                if (ProfileManager.isInitialized()) {
                    resetBookmarkModel(BookmarkModel.getForProfile(ProfileManager.getLastUsedRegularProfile()));
                } else {
                    ProfileManager.addObserver(new BookmarkProfileObserver());
                }
            } else {
                resetDelegate.runNextAction();
            }
        });
        // Browsing-data step: runs only in history or app-launch lock mode; isDeleteSecretItems
        // widens the data types but does not force this step to run.
        resetDelegate.addAction(isDeleteSecretItems -> {
            if (BrowserLock.isHistoryCheckLockMode()
                    || BrowserLock.isAppLaunchLockMode()) {
                List<Integer> dataTypeList = new ArrayList<>();
                dataTypeList.add(0);
                if (isDeleteSecretItems) {
                    dataTypeList.addAll(Arrays.asList(1, 3, 4));
                }
                // Copies the list into the int[] that clearBrowsingData takes: {0} normally, or
                // {0, 1, 3, 4} when isDeleteSecretItems is true.
                int[] dataTypes = new int[dataTypeList.size()];
                for (int i = 0; i < dataTypes.length; i++) {
                    dataTypes[i] = dataTypeList.get(i);
                }
                // runNextAction is the completion callback, so the chain moves on only after
                // clearing finishes.
                BrowsingDataBridge.getForProfile(ProfileManager.getLastUsedRegularProfile())
                        .clearBrowsingData(
                                resetDelegate::runNextAction,
                                dataTypes, 4
                        );
            } else {
                resetDelegate.runNextAction();
            }
        });
        // Offline-content step, in download or app-launch lock mode: once the provider's callback
        // delivers the item list, each item's b is passed to d, and the chain advances after the
        // loop; isDeleteSecretItems is ignored.
        resetDelegate.addAction(isDeleteSecretItems -> {
            if (BrowserLock.isDownloadCheckLockMode()
                    || BrowserLock.isAppLaunchLockMode()) {
                OfflineContentProvider offlineContentProvider = OfflineContentAggregatorFactory.b();
                offlineContentProvider.e(items -> {
                    for (OfflineItem item : items) {
                        offlineContentProvider.d(item.b);
                    }
                    resetDelegate.runNextAction();
                });
            } else {
                resetDelegate.runNextAction();
            }
        });
        // Download-file step, which runs in the same modes as the previous step.
        resetDelegate.addAction(isDeleteSecretItems -> {
            if (BrowserLock.isDownloadCheckLockMode()
                    || BrowserLock.isAppLaunchLockMode()) {
                // The observer is added before the list is requested, so it is in place for
                // onAllDownloadsRetrieved; there it deletes the files, advances the chain and
                // removes itself.
                DownloadManagerService.getDownloadManagerService().addDownloadObserver(new DownloadCleanupObserver());
                DownloadManagerService.getDownloadManagerService().getAllDownloads(ProfileManager.getLastUsedRegularProfile().getProfileKey());
            } else {
                resetDelegate.runNextAction();
            }
        });

        // Handed over only after all four steps are registered.
        BrowserLock.setBrowserLockResetDelegate(resetDelegate);

        setupBrowserLockLog();
    }

    public static boolean isFlagSecureAdded() {
        return flagSecureAdded;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * The listener is a static field, so each registration refers to the same instance.
     */
    public static void registerAppStatusListener() {
        ApplicationStatus.registerApplicationStateListener(applicationStateListener);
    }

    /**
     * Does nothing while the lock is disabled. HAS_STOPPED_ACTIVITIES re-arms the lock unless a lock
     * screen is already on top. HAS_PAUSED_ACTIVITIES marks sensitive windows secure.
     */
    public static ApplicationStatus.ApplicationStateListener applicationStateListener = state -> {
        if (BrowserLock.isBrowserLockEnable()) {
            if (state == ApplicationState.HAS_STOPPED_ACTIVITIES) {
                // The last focused activity stands for what was on screen when the app stopped.
                Activity activity = ApplicationStatus.getLastTrackedFocusedActivity();
                if (!(activity instanceof BrowserLockBaseActivity)) {
                    setEnabled(true);
                }
            } else if (state == ApplicationState.HAS_PAUSED_ACTIVITIES) {
                Activity activity = ApplicationStatus.getLastTrackedFocusedActivity();
                // History activities are secured only in history lock mode; in bookmark lock mode,
                // a ChromeActivity is secured only while its bookmark panel is shown, and the
                // panel is then dismissed.
                if (BrowserLock.isHistoryCheckLockMode() && activity instanceof HistoryActivity) {
                    enableSecureWindow(activity);
                } else if (BrowserLock.isBookmarkCheckLockMode() && activity instanceof ChromeActivity) {
                    // getInstantPanelManager can return null, so the check below guards the panel
                    // calls.
                    InstantPanelManager manager = ((ChromeActivity) activity).getInstantPanelManager();
                    if (manager != null && manager.isBookmarkPanelShown()) {
                        enableSecureWindow(activity);
                        manager.dismiss();
                    }
                }
            }
        }

    };

    /**
     * Rebuilds the browser after the lock is reset. selector and orchestrator may be null, in
     * which case they are skipped; tabManager is required because both mode branches open a new
     * tab. If neither app-launch nor secret-launch mode was active, only the reset and the widget
     * refresh happen.
     */
    public static void resetBrowserLock(@Nullable TabModelSelector selector,
                                        @Nullable TabModelOrchestrator orchestrator,
                                        TabCreatorManager tabManager
    ) {
        // Both modes are read before resetPassAndPreferences, so the branches below follow the
        // settings that were in force before the reset.
        boolean isAppLaunchLockMode = BrowserLock.isAppLaunchLockMode();
        boolean isSecretLaunchLockMode = BrowserLock.isSecretLaunchLockMode();
        BrowserLock.resetPassAndPreferences();
        sendWidgetUpdateBroadcast();
        if (isAppLaunchLockMode) {
            if (selector != null) {
                // App-launch mode works on both tab models, getModel(true) and then
                // getModel(false), clears the orchestrator's saved state, and opens the new tab
                // page with the regular tab creator.
                selector.getModel(true).w().b(
                        TabClosureParams.a().a(false).b(), false);
                selector.getModel(false).w().b(
                        TabClosureParams.a().a(false).b(), false);
            }
            if (orchestrator != null) {
                orchestrator.clearState();
            }
            tabManager.getTabCreator(false).launchUrl(ChromeActivity.NTP_URL, 2);
        } else if (isSecretLaunchLockMode) {
            // Secret-launch mode touches only getModel(true) and opens the new tab page with
            // getTabCreator(true).
            if (selector != null) {
                selector.getModel(true).w().b(
                        TabClosureParams.a().a(false).b(), false);
            }
            tabManager.getTabCreator(true).launchUrl(ChromeActivity.NTP_URL, 2);
        }
    }

    /**
     * Installs a log hook on BrowserLock; only onConfirmStarted records anything, a screen log
     * named browserLock.
     */
    public static void setupBrowserLockLog() {
        BrowserLock.setBrowserLockLog(new BrowserLockLog() {
            @Override
            public void reset() {

            }

            @Override
            public void onConfirmStarted() {
                WLog.logScreen("browserLock");
            }

            @Override
            public void onLockPrompted() {

            }

            @Override
            public void unlock() {

            }
        });
    }
    public static void setFlagSecureAdded(boolean mIsFlagSecureAdded) {
        flagSecureAdded = mIsFlagSecureAdded;
    }

    public static void setEnabled(boolean enabled) {
        BrowserLockUtil.enabled = enabled;
    }

    /**
     * Broadcasts ACTION_APPWIDGET_UPDATE to the bookmark widget provider with all of its widget
     * ids, so the widgets redraw after a reset; with no widgets, the id array is empty.
     */
    public static void sendWidgetUpdateBroadcast() {
        Context context = ContextUtils.getApplicationContext();
        Intent widgetProviderIntent = new Intent(context, BookmarkThumbnailWidgetProvider.class);
        widgetProviderIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, BookmarkThumbnailWidgetProvider.class));
        widgetProviderIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
        context.sendBroadcast(widgetProviderIntent);
    }

    /**
     * Defers until the model is loaded, then removes all user bookmarks and advances the reset
     * chain; runNextAction sits inside the callback, so the next step never starts before removal.
     */
    public static void resetBookmarkModel(BookmarkModel bookmarkModel) {
        bookmarkModel.runAfterBookmarkModelLoaded(() -> {
            bookmarkModel.removeAllUserBookmarks();
            resetDelegate.runNextAction();
        });
    }
}

/*
 * Gates bookmark, shortcut and other browser features behind the browser lock, then replays them
 * once the lock screen returns. The entry points either run the feature at once or start the lock
 * with an extras map. The keys in that map tell handleLockResult what to do afterwards, so those
 * key strings must match on both sides. handleLockResult branches first on the result code and
 * then on the locked feature carried in the result intent. Tab, layout and creator objects come
 * from suppliers that are read when used, not cached.
 */
package com.naver.whale.browserlock;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.bookmarks.BookmarkPageOpenParams;
import com.naver.whale.bookmarks.WhaleBookmarkManager;
import com.naver.whale.inappreview.WhaleInAppReviewScoreManager;
import com.naver.whale.instantpanel.InstantPanelManager;
import com.naver.whale.quicksearch.QuickSearchManager;
import com.naver.whale.shortcut.ShortcutUtils;
import com.naver.whale.taboverview.OverviewLayout;

import gen.base_module.R;

import java.util.HashMap;
import java.util.Map;

import org.chromium.base.IntentUtils;
import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.app.tabmodel.TabModelOrchestrator;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.compositor.layouts.Layout;
import org.chromium.chrome.browser.compositor.layouts.LayoutManagerChrome;
import org.chromium.chrome.browser.compositor.layouts.LayoutManagerImpl;
import org.chromium.chrome.browser.history.HistoryManagerUtils;
import org.chromium.chrome.browser.init.AsyncInitializationActivity;
import org.chromium.chrome.browser.layouts.LayoutManager;
import org.chromium.chrome.browser.layouts.LayoutType;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabCreatorManager;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.chrome.browser.toolbar.ToolbarManager;
import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.ui.base.DeviceFormFactor;

public class BrowserLockMediator {
  @NonNull
  public final ActivityResultLauncher<Intent> shortcutLauncher;
  /**
   * Suppliers are read with get() inside each handler, so a value supplied after construction is
   * still seen; most call sites null-check the result before using it.
   */
  public final ObservableSupplier<LayoutManagerImpl> layoutManagerSupplier;
  public final ObservableSupplier<TabModelSelector> tabModelSelectorSupplier;
  public final ObservableSupplier<TabCreatorManager> tabCreatorManagerSupplier;
  public final ObservableSupplier<TabModelOrchestrator> tabModelOrchestratorSupplier;
  public final ToolbarManager toolbarManager;
  public final InstantPanelManager instantPanelManager;
  public final ChromeActivity activity;
  public final ActivityTabProvider activityTabProvider;

  public BrowserLockMediator(ChromeActivity activity,
      ActivityTabProvider activityTabProvider,
      ToolbarManager toolbarManager,
      ObservableSupplier<LayoutManagerImpl> layoutManagerSupplier,
      ObservableSupplier<TabModelSelector> tabModelSelectorSupplier,
      ObservableSupplier<TabCreatorManager> tabCreatorManagerSupplier,
      ObservableSupplier<TabModelOrchestrator> tabModelOrchestratorSupplier,
      InstantPanelManager instantPanelManager,
      @NonNull ActivityResultLauncher<Intent> shortcutLauncher) {
    this.activity = activity;
    this.activityTabProvider = activityTabProvider;
    this.toolbarManager = toolbarManager;
    this.layoutManagerSupplier = layoutManagerSupplier;
    this.tabModelSelectorSupplier = tabModelSelectorSupplier;
    this.tabCreatorManagerSupplier = tabCreatorManagerSupplier;
    this.tabModelOrchestratorSupplier = tabModelOrchestratorSupplier;
    this.instantPanelManager = instantPanelManager;
    this.shortcutLauncher = shortcutLauncher;
  }

  /**
   * Appends the tab as the last child of the default folder: the index is the folder's current
   * child count, so a folder with 3 children gets index 3. It then offers a snackbar whose action
   * label is that folder's title.
   */
  public void addTabBookmark(@NonNull Tab advisedBookmarkTab, @NonNull BookmarkModel bookmarkModel) {
    BookmarkId lastUsedFolder = bookmarkModel.getDefaultFolderId();
    final BookmarkId newBookmarkId = bookmarkModel.addBookmark(lastUsedFolder,
        bookmarkModel.getChildCount(lastUsedFolder), advisedBookmarkTab.getTitle(),
        advisedBookmarkTab.getUrl());
    // A null id means nothing was added, so no snackbar is shown.
    if (newBookmarkId == null) {
      return;
    }
    BookmarkItem item = bookmarkModel.getBookmarkById(lastUsedFolder);
    String folderName = item != null ? item.getTitle() : "";
    Snackbar snackbar =
        Snackbar.make(activity.getString(R.string.whale_bookmark_add_to_bookmark_text),
            new SnackbarManager.SnackbarController() {
              @Override
              public void onAction(@Nullable Object actionData) {
                // The action data is the new bookmark's id, set by setAction below, so the cast
                // holds. The editor opens through openBookmark, so it passes through the lock when
                // bookmark lock mode is on.
                BrowserLockMediator.this.openBookmark(
                    BookmarkPageOpenParams.editItem((BookmarkId) actionData));
              }
            }).setAction(folderName, newBookmarkId).setActionIcon(0, newBookmarkId).setAlertType(1);
    activity.getSnackbarManager().showSnackbar(snackbar);
  }

  public final boolean isTablet() {
    return DeviceFormFactor.isNonMultiDisplayContextOnTablet(activity);
  }

  /**
   * Focuses the URL bar; the omnibox branch of handleLockResult passes it as a callback.
   */
  public final void refreshToolbar() {
    toolbarManager.setUrlBarFocus(true);
  }

  public final void showPassResetDoneToast(SnackbarManager snackbarManager) {
    final Snackbar passResetDoneSnackbar =
        Snackbar.make(activity.getResources().getText(R.string.pass_reset_done_toast_text), null);
    snackbarManager.showSnackbar(passResetDoneSnackbar);
  }

  /**
   * RESULT_OK unlocks and replays the locked feature. RESULT_CANCELED and result code 2 either
   * reset the lock or back out of the feature. Any other code does nothing.
   */
  public void handleLockResult(int resultCode, Intent data) {
    BrowserLock.LockedFeature lockedFeature = (BrowserLock.LockedFeature)
        IntentUtils.safeGetSerializableExtra(data, "BROWSER_LOCK_LOCKED_FEATURE_INTENT_KEY");
    // A result without the feature extra is treated as NONE, which sends it to the flag-driven
    // branch below.
    if (lockedFeature == null) lockedFeature = BrowserLock.LockedFeature.NONE;

    if (resultCode == Activity.RESULT_OK) {//성공
      // The lock is disabled before the feature is replayed, and every successful unlock reports a
      // score to the in-app review manager.
      BrowserLockUtil.setEnabled(false);
      WhaleInAppReviewScoreManager.getInstance().reportScore(10);
      if (lockedFeature == BrowserLock.LockedFeature.APPLAUNCH) {
        final boolean isOpenNewTab = IntentUtils.safeGetBooleanExtra(data,
            "BROWSER_LOCK_UTIL_IS_NEW_TAB_INTENT_KEY", false);
        final boolean isOpenOmnibar = IntentUtils.safeGetBooleanExtra(data,
            "BROWSER_LOCK_UTIL_IS_OPEN_OMNIBOX_INTENT_KEY", false);
        final boolean isOpenSecretOmnibox = IntentUtils.safeGetBooleanExtra(data,
            "BROWSER_LOCK_UTIL_IS_OPEN_SECRET_OMNIBOX_INTENT_KEY", false);
        final boolean isOpenQuickSearch = IntentUtils.safeGetBooleanExtra(data,
            "BROWSER_LOCK_UTIL_IS_OPEN_QUICK_SEARCH_INTENT_KEY", false);
        final TabCreatorManager tabCreatorManager = tabCreatorManagerSupplier.get();
        final TabModelSelector tabModelSelector = tabModelSelectorSupplier.get();
        final LayoutManagerImpl layoutManagerChrome = layoutManagerSupplier.get();
        // True only when a selector exists and its current model holds no tabs. In that case a
        // new-tab page opens even if the new-tab flag is false.
        final boolean createNewTab =
            (tabModelSelector != null && tabModelSelector.getCurrentModel().getCount() == 0);
        if (isOpenOmnibar || isOpenSecretOmnibox) {
          // This branch needs both objects; if either is missing the whole result is dropped,
          // including the URL bar focus.
          if (tabCreatorManager == null || layoutManagerChrome == null) return;
          if (isOpenNewTab || createNewTab) {
            // The secret omnibox flag selects the incognito tab creator. The new tab's view gives
            // up focus here, and refreshToolbar, passed below, is what focuses the URL bar.
            final Tab tab = tabCreatorManager.getTabCreator(isOpenSecretOmnibox)
                .launchUrl("chrome-native://newtab/", 15);
            if (tab != null && tab.getView() != null) tab.getView().clearFocus();
          }
          layoutManagerChrome.j(this::refreshToolbar);
        } else if (isOpenQuickSearch) {
          // Unlike the omnibox branch, this one ignores the new-tab flag. A tab opens only when
          // the current model is empty, with that model's incognito state. createNewTab being true
          // also means tabModelSelector is non-null.
          if (tabCreatorManager != null && createNewTab) {
            final Tab tab = tabCreatorManager
                .getTabCreator(tabModelSelector.getCurrentModel().isIncognito())
                .launchUrl("chrome-native://newtab/", 15);
            if (tab != null && tab.getView() != null) tab.getView().clearFocus();
          }
          // Quick search runs only from a ChromeTabbedActivity; other activities skip it without
          // notice.
          if (activity instanceof ChromeTabbedActivity) {
            QuickSearchManager quickSearchManager = ((ChromeTabbedActivity) activity).getQuickSearchManager();
            if (quickSearchManager != null) quickSearchManager.startSearch(17, null);
          }
        } else {
          if (layoutManagerChrome != null &&
              (tabModelSelector != null &&
                  tabModelSelector.getCurrentModel().getCount() == 0)) //isOpenOmnibar가 아닐때만해당.
            layoutManagerChrome.showLayout(2, false);
        }
      } else if (lockedFeature == BrowserLock.LockedFeature.BOOKMARK) { //북마크 panel 이동
        BookmarkPageOpenParams params = (BookmarkPageOpenParams) IntentUtils.safeGetParcelableExtra(
            data, "BROWSER_LOCK_BOOKMARK_OPEN_PARAMS");
        // Missing params fall back to EMPTY, so the panel call always gets a non-null value.
        if (params == null) params = BookmarkPageOpenParams.EMPTY;
        WhaleBookmarkManager.showBookmarkPanel(instantPanelManager, activityTabProvider.get(),
            isTablet(),
            params);
      } else if (lockedFeature == BrowserLock.LockedFeature.HISTORY) {
        String host = IntentUtils.safeGetStringExtra(data, "BROWSER_LOCK_UTIL_HISTORY_HOST");
        Tab currentTab = activityTabProvider.get();
        // Without an active tab the history request is dropped; host is passed on as read, even if
        // the intent lacked it.
        if (currentTab != null) HistoryManagerUtils.d(activity, currentTab, host);
      } else if (lockedFeature == BrowserLock.LockedFeature.SECRET) {
        // Switches to the tab switcher, then asks the layout returned by I1() for a delayed hide
        // if that layout is an OverviewLayout. A layout manager that is not a LayoutManagerChrome
        // skips both steps.
        final LayoutManager layoutManager = layoutManagerSupplier.get();
        if (layoutManager instanceof LayoutManagerChrome) {
          ((LayoutManagerChrome) layoutManager).showLayout(LayoutType.TAB_SWITCHER, false);
        }
        if (layoutManager instanceof LayoutManagerChrome) {
          Layout layout = ((LayoutManagerChrome) layoutManager).I1();
          if (layout instanceof OverviewLayout) {
            ((OverviewLayout) layout).requestDelayedHide();
          }
        }
      } else if (lockedFeature == BrowserLock.LockedFeature.NONE) {
        // These flags are tested in order and only the first true one acts. For example, an intent
        // with both the shortcut list and modify flags only starts the add-shortcut flow.
        final boolean isSecretTabLoad = IntentUtils.safeGetBooleanExtra(data,
            "BROWSER_LOCK_UTIL_IS_OPEN_SECRET_TAB_INTENT_KEY", false);
        final boolean isShortCutListOpen = IntentUtils.safeGetBooleanExtra(data,
            "BROWSER_LOCK_UTIL_IS_SHORT_CUT_LIST_OPEN_INTENT_KEY", false);
        final boolean isShortCutModifyOpen = IntentUtils.safeGetBooleanExtra(data,
            "BROWSER_LOCK_UTIL_IS_SHORT_CUT_MODIFY_OPEN_INTENT_KEY", false);
        final boolean isTabModeChangedFromFeature = IntentUtils.safeGetBooleanExtra(data,
            "BROWSER_LOCK_UTIL_IS_CHANGED_TAB_MODE_FROM_FEATURE", false);
        if (isSecretTabLoad) {
          final String url =
              IntentUtils.safeGetStringExtra(data, "BROWSER_LOCK_UTIL_SECRET_TAB_URL_INTENT_KEY");
          // Launch type defaults to 0 when absent; the current activity tab, possibly null, is
          // passed as the parent to openNewTab.
          final int type = IntentUtils.safeGetIntExtra(data,
              "BROWSER_LOCK_UTIL_TAB_TAB_LAUNCH_TYPE_INTENT_KEY", 0);
          if (url != null) {
            final TabModelSelector tabModelSelector = tabModelSelectorSupplier.get();
            Tab tab = activityTabProvider.get();
            if (tabModelSelector != null)
              tabModelSelector.openNewTab(new LoadUrlParams(url), type, tab,
                  true);
          }
        } else if (isShortCutListOpen) {
          // Uses the activity's current tab at the time of the result, not the tab first passed to
          // addShortcutForTab.
          addShortcutForCurrentTab();
        } else if (isShortCutModifyOpen) {
          String modifyItemId = IntentUtils.safeGetStringExtra(data,
              "BROWSER_LOCK_UTIL_IS_SHORT_CUT_MODIFY_ITEM_ID_INTENT_KEY");
          // The id arrives as the string editShortcut wrote with toString and is parsed back here;
          // an empty or missing id skips editing.
          if (!TextUtils.isEmpty(modifyItemId)) {
            startShortcutEdit(BookmarkId.getBookmarkIdFromString(modifyItemId));
          }
        } else if (isTabModeChangedFromFeature) {
          TabModelSelector tabModelSelector = tabModelSelectorSupplier.get();
          if (tabModelSelector != null) {
            ChromeActivity.switchToTabModel(activity, tabCreatorManagerSupplier,
                tabModelSelectorSupplier, tabModelSelector.getModel(true));
          }
        }
      }
    } else if ((resultCode == 2
        || resultCode == Activity.RESULT_CANCELED)) {//실패하거나 취소된 경우
      // Reset comes before both the cancel handling and the feature-specific back-out.
      final boolean isResetLock = IntentUtils.safeGetBooleanExtra(data,
          "BROWSER_LOCK_RESET_INTENT_KEY", false);
      if (isResetLock) {//초기화
        BrowserLockUtil.resetBrowserLock(tabModelSelectorSupplier.get(),
            tabModelOrchestratorSupplier.get(), tabCreatorManagerSupplier.get());
      } else {
        // Only RESULT_CANCELED re-enables the lock; result code 2 leaves the enabled state as it
        // was.
        if (resultCode == Activity.RESULT_CANCELED) BrowserLockUtil.setEnabled(true);
        final boolean isFromLauncherShortcut = IntentUtils.safeGetBooleanExtra(data,
            "BROWSER_LOCK_UTIL_FROM_LAUNCHER_SHORTCUT", false);
        // A failed or cancelled unlock for an app launch or a launcher shortcut sends the whole
        // task to the background.
        if (lockedFeature == BrowserLock.LockedFeature.APPLAUNCH || isFromLauncherShortcut) {
          AsyncInitializationActivity activity =
              (AsyncInitializationActivity) this.activity;
          activity.moveTaskToBack(true);
        } else if (lockedFeature == BrowserLock.LockedFeature.SECRET) {
          // A declined secret lock shows the tab switcher, without the delayed hide used on
          // success.
          final LayoutManager layoutManager = layoutManagerSupplier.get();
          if (layoutManager instanceof LayoutManagerChrome) {
            ((LayoutManagerChrome) layoutManager).showLayout(LayoutType.TAB_SWITCHER, false);
          }
        }
      }
    }
  }

  /**
   * Locks only in bookmark lock mode. The params travel under the key that the BOOKMARK branch of
   * handleLockResult reads back; otherwise the panel opens at once.
   */
  public void openBookmark(@NonNull BookmarkPageOpenParams params) {
    if (BrowserLock.isBrowserLockEnable() && BrowserLock.isBookmarkCheckLockMode()) {
      Map<String, Object> extraData = new HashMap<>();
      extraData.put("BROWSER_LOCK_BOOKMARK_OPEN_PARAMS", params);
      BrowserLock.startBrowserLock(activity, extraData,
          BrowserLock.LockedFeature.BOOKMARK);
    } else {
      WhaleBookmarkManager.showBookmarkPanel(instantPanelManager, activityTabProvider.get(),
          isTablet(), params);
    }
  }

  /**
   * Locks when either bookmark or history lock mode is on. It sends only a flag and no locked
   * feature, and handleLockResult acts on that flag only in its NONE branch. A missing tab, or a
   * tab showing a native page, starts the add-shortcut flow without a title and URL filled in.
   */
  public void addShortcutForTab(@Nullable Tab currentTab) {
    if (BrowserLock.isBrowserLockEnable()
        && (BrowserLock.isBookmarkCheckLockMode() || BrowserLock.isHistoryCheckLockMode())) {
      Map<String, Object> extraData = new HashMap<>();
      extraData.put("BROWSER_LOCK_UTIL_IS_SHORT_CUT_LIST_OPEN_INTENT_KEY", true);
      BrowserLock.startBrowserLock(activity, extraData);
    } else {
      if (currentTab != null && currentTab.getNativePage() == null) {
        ShortcutUtils.startAddShortcutWithPage(activity, currentTab.getTitle(),
            currentTab.getOriginalUrl().getSpec());
      } else {
        ShortcutUtils.startAddShortcut(activity);
      }
    }
  }

  /**
   * Makes the same choice as the unlocked path of addShortcutForTab, for the activity's current
   * tab; the prefill uses the original URL.
   */
  public void addShortcutForCurrentTab() {
    Tab currentTab = activityTabProvider.get();
    if (currentTab != null && currentTab.getNativePage() == null) {
      ShortcutUtils.startAddShortcutWithPage(activity, currentTab.getTitle(),
          currentTab.getOriginalUrl().getSpec());
    } else {
      ShortcutUtils.startAddShortcut(activity);
    }
  }

  /**
   * Uses the same lock condition as addShortcutForTab. The id is sent as a string because the
   * result branch parses it back with BookmarkId.getBookmarkIdFromString.
   */
  public void editShortcut(@NonNull BookmarkId bookmarkIdToEdit) {
    if (BrowserLock.isBrowserLockEnable()
        && (BrowserLock.isBookmarkCheckLockMode() || BrowserLock.isHistoryCheckLockMode())) {
      Map<String, Object> extraData = new HashMap<>();
      extraData.put("BROWSER_LOCK_UTIL_IS_SHORT_CUT_MODIFY_OPEN_INTENT_KEY", true);
      extraData.put("BROWSER_LOCK_UTIL_IS_SHORT_CUT_MODIFY_ITEM_ID_INTENT_KEY",
          bookmarkIdToEdit.toString());
      BrowserLock.startBrowserLock(activity, extraData);
    } else {
      startShortcutEdit(bookmarkIdToEdit);
    }
  }

  public final void startShortcutEdit(@NonNull BookmarkId bookmarkIdToEdit) {
    ShortcutUtils.launchForBookmark(activity, bookmarkIdToEdit, shortcutLauncher);
  }

  /**
   * Posts the snackbar 100 ms later on the calling thread's Looper. The no-argument Handler
   * constructor needs that Looper, so call this from a thread that has one, such as the main
   * thread.
   */
  public void showPassResetDoneToastDelayed(SnackbarManager snackbarManager) {
    new Handler().postDelayed(() -> showPassResetDoneToast(snackbarManager), 100);
  }
}

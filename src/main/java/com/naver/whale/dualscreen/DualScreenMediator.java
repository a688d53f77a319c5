package com.naver.whale.dualscreen;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;

import com.naver.whale.annotations.Whale;
import com.naver.whale.browserlock.BrowserLock;
import com.naver.whale.browserlock.BrowserLockUtil;
import com.naver.whale.whaleon.WhaleOnManager;

import gen.base_module.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;

import org.chromium.base.ActivityState;
import org.chromium.base.ApplicationStatus;
import org.chromium.base.ContextUtils;
import org.chromium.base.IntentUtils;
import org.chromium.base.ObserverList;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.IntentHandler;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.ntp.NewTabPageWhale;
import org.chromium.chrome.browser.document.ChromeLauncherActivity;
import org.chromium.chrome.browser.multiwindow.MultiWindowUtils;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabViewAndroidDelegate;
import org.chromium.chrome.browser.tabmodel.TabCreator;
import org.chromium.content.browser.WhaleDualScreenMediator;
import org.chromium.content_public.browser.NavigationController;
import org.chromium.content_public.browser.NavigationHistory;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.KeyboardVisibilityDelegate;
import org.chromium.ui.display.DisplayAndroidManager;

public class DualScreenMediator
    implements ApplicationStatus.ActivityStateListener, WhaleDualScreenMediator {
  public static List<String> SUPPORTED_DEVICE_MODELS =
      Arrays.asList("LM-V500", "LM-V510", "LM-G850", "901LG", "LM-V600", "LM-V601", "OA2001",
          "L-51A", "A001LG", "LM-G900", "OA2007", "L-52A", "IA2008", "KA2010", "LM-G910");
  public static final String INTENT_TYPE_EXTRA = "intent_type";
  public static final String DUAL_TAB_MODE_EXTRA = "dual_tab_mode";
  public static final String WEB_CONTENTS_EXTRA = "web_contents";
  public static final String SOURCE_LANG_EXTRA = "source_lang";
  public static final String TARGET_LANG_EXTRA = "target_lang";

  public static final String DUAL_SCREEN_TAB_ACTIVITY_CLASS =
      "com.naver.whale.dualscreen.DualScreenTabActivity";

  @Retention(RetentionPolicy.SOURCE)
  public @interface INTENT_TYPE_CODE {
    int TYPE_NONE = -1;
    int TYPE_START_DUAL_SCREEN = 0;
    int TYPE_OPEN_URL = 1;
    int TYPE_RESTORE = 2;
    int TYPE_TRANSLATE = 3;
    int TYPE_CLOSE = 4;
    int TYPE_MOVE_WEB_CONTENTS = 5;
    int TYPE_MOVE_TAB = 6;
    int TYPE_RESUME = 7;
    int TYPE_RESTORE_LINKED = 8;
    int TYPE_WIDE = 9;
    int TYPE_SHOW_FROM_CHROME = 10;
  }

  public static class LazyInstanceHolder {
    /**
     * One shared instance for the process. All state below is global to every window.
     */
    public static final DualScreenMediator INSTANCE = new DualScreenMediator();

    public static DualScreenMediator getInstance() {
      return INSTANCE;
    }
  }

  /**
   * Measured in pixels of the visible display frame.
   */
  public static final int WIDTH_DIFF_THRESHOLD = 1000; // px

  /**
   * Evaluated once when the class loads. Later changes to the model list do not affect it.
   */
  public static boolean supportedDevice = isSupportedDeviceModel();

  public boolean dualTabLinking = false;
  public boolean translationPending = false;
  public boolean dualScreenOn;
  public ObserverList<DualTabUpdateListener> dualTabListeners = new ObserverList<>();
  public interface DualTabUpdateListener {
    void onDualTabUpdated(boolean dualScreenOn, boolean dualScreenAvailable, boolean wideMode);
  }

  public boolean confirmDialogShowing = false;
  public boolean secondaryTabOpened = false;
  public boolean primaryTabOpened = false;

  public class WideModeDecision {
    public int storedWidth = 0;
    public int storedHeight = 0;
    public boolean wideMode = false;

    public boolean updateWideMode(@NonNull View containerView) {
      if (!isDualScreenSupported()) {
        return false;
      }
      Rect r = new Rect();
      containerView.getWindowVisibleDisplayFrame(r);
      // The first measurement, or any with a zero side, only records a baseline and never reports
      // a change. So wide mode can first flip on the second layout pass at the earliest.
      if (storedWidth == 0 || storedHeight == 0) {
        storedWidth = r.width();
        storedHeight = r.height();
        return false;
      }

      Context context = containerView.getContext();
      boolean isPortrait =
          context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
      // In portrait the width is compared, and in landscape the height. The side that is not
      // compared is still saved as the new baseline below.
      int oldSize = isPortrait ? storedWidth : storedHeight;
      int newSize = isPortrait ? r.width() : r.height();
      // When the compared side is unchanged, both stored sides keep their old values.
      if (oldSize == newSize) {
        return false;
      }

      int diff = newSize - oldSize;
      boolean newWideMode = wideMode;
      // A change counts only when it exceeds 1000 px. For example, a stored width of 1080 and a
      // new width of 2160 give a diff of 1080, which turns wide mode on. Going from 2160 back to
      // 1080 turns it off. A change of 1000 px or less keeps the current mode.
      if (diff > WIDTH_DIFF_THRESHOLD) {
        // Window size is increased
        newWideMode = true;
      } else if (-diff > WIDTH_DIFF_THRESHOLD) {
        // Window size is decreased
        if (isPortrait
            || !KeyboardVisibilityDelegate.getInstance().isKeyboardShowing(context, containerView)) {
          // If soft keyboard shows in landscape, and window size is being decreased, do not
          // determine wide mode.
          newWideMode = false;
        }
      }

      boolean modeChanged = false;
      if (newWideMode != wideMode) {
        wideMode = newWideMode;
        modeChanged = true;
      }
      // The baseline moves after every differing measurement. Later diffs are therefore measured
      // from the previous frame, not from the first one.
      storedWidth = r.width();
      storedHeight = r.height();
      return modeChanged;
    }

    public boolean isWideMode() {
      return wideMode;
    }

    public void resetWideMode() {
      wideMode = false;
    }
  }
  public WideModeDecision tabbedWideMode = new WideModeDecision();
  public WideModeDecision dualTabWideMode = new WideModeDecision();

  public DisplayManager.DisplayListener displayListener;

  public static boolean isSupportedDeviceModel() {
    for (String model : SUPPORTED_DEVICE_MODELS) {
      // Substring match, so a model string that contains any listed entry is accepted.
      if (Build.MODEL.contains(model)) {
        return true;
      }
    }
    return false;
  }

  /**
   * @return is supported device on this boolean variable.
   */
  public static boolean isDualScreenSupported() {
    return supportedDevice;
  }

  public static boolean openLinkInDualScreen(@NonNull Context context, @NonNull String linkUrl) {
    // Links are redirected only from the dual tab activity. Any other context gets false and no
    // launch.
    if (!(context instanceof DualScreenTabActivity)) {
      return false;
    }
    if (TextUtils.isEmpty(linkUrl)) {
      return false;
    }
    try {
      Intent intent = Intent.parseUri(linkUrl, Intent.URI_INTENT_SCHEME);
      intent.replaceExtras((Bundle) null);
      intent.setFlags(0);
      // Dropping the parsed component and selector leaves the launch target to be set only by the
      // lines below.
      intent.addCategory(Intent.CATEGORY_BROWSABLE);
      intent.setComponent(null);
      intent.setSelector(null);
      intent.putExtra("create_new_tab", true);
      intent.putExtra("com.android.browser.application_id", context.getPackageName());
      // The component was cleared above, so the launch is always aimed at the tabbed activity of
      // this package.
      if (intent.getComponent() == null || TextUtils.isEmpty(intent.getPackage())) {
        Intent tabbedIntent = DualScreenMediator.getInstance().createTabbedIntent(context);
        intent.setComponent(tabbedIntent.getComponent());
        intent.setPackage(tabbedIntent.getPackage());
      }
      Bundle options = DualScreenMediator.getInstance().createLaunchOptions(context);

      context.startActivity(intent, options);
      return true;
    } catch (URISyntaxException e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Get DualScreenMediator instance
   *
   * @return DualScreenMediator
   */
  public static DualScreenMediator getInstance() {
    return LazyInstanceHolder.getInstance();
  }

  /**
   * Get display id with the Context's window service
   *
   * @return display id
   */
  public static int getDisplayIdFromWindow(@NonNull Context context) {
    Object windowService = context.getSystemService(Context.WINDOW_SERVICE);
    // Returns 0 when the service is not a WindowManager.
    if (!(windowService instanceof WindowManager)) {
      return 0;
    }
    final WindowManager windowManager = (WindowManager) windowService;

    return windowManager.getDefaultDisplay().getDisplayId();
  }

  /**
   * Create intent for ChromeTabbedActivity
   *
   * @param context application context
   * @return Intent instance
   */
  public Intent createTabbedIntent(@NonNull Context context) {
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_VIEW);
    intent.setClassName(context, ChromeTabbedActivity.class.getName());
    intent.addCategory(Intent.CATEGORY_BROWSABLE);
    int flags = Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
        | Intent.FLAG_ACTIVITY_CLEAR_TOP;
    intent.addFlags(flags);

    return intent;
  }

  /**
   * returns Tabbed activity's display id, or 0 if Tabbed Activity is null
   *
   * @return display id
   */
  public int getTabbedActivityDisplayId() {
    Activity tabbedActivity = findTabbedActivity();
    if (tabbedActivity == null) {
      return 0;
    }
    return getDisplayIdOf(tabbedActivity);
  }

  /**
   * create Launch Options for launching activity in other window
   *
   * @param context activity context
   * @return return Launch options
   */
  @Whale
  public Bundle createLaunchOptions(@NonNull Context context) {
    Display secondDisplay = findSecondaryDisplay(context);
    int displayId = secondDisplay.getDisplayId();
    return MultiWindowUtils.createDisplayOptions(displayId);
  }

  public final Display findSecondaryDisplay(@NonNull Context context) {
    final Display primaryDisplay = DisplayAndroidManager.getDefaultDisplayForContext(context);

    DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    Display[] displays = displayManager.getDisplays();
    Display secondDisplay = null;
    for (Display display : displays) {
      // This returns the first listed display whose id differs from the context's default display.
      // With a single display it throws IllegalStateException, and so does every launch that
      // builds its options through createLaunchOptions.
      if (display.getDisplayId() != primaryDisplay.getDisplayId()) {
        secondDisplay = display;
        break;
      }
    }
    if (secondDisplay == null) {
      throw new IllegalStateException("Attempting to open window in other display, but one is not found");
    }
    return secondDisplay;
  }

  /**
   * get display id of secondary display connected to the context
   *
   * @return display id of secondary display
   * @throws IllegalStateException if secondary display not found
   */
  public int getSecondaryDisplayId(@NonNull Context context) {
    Display secondDisplay = findSecondaryDisplay(context);

    return secondDisplay.getDisplayId();
  }

  @Nullable
  public final Activity findDualTabActivity() {
    for (Activity activity : ApplicationStatus.getRunningActivities()) {
      if (activity instanceof DualScreenTabActivity) {
        return activity;
      }
    }
    return null;
  }

  @Nullable
  public final Activity findTabbedActivity() {
    for (Activity activity : ApplicationStatus.getRunningActivities()) {
      if (activity instanceof ChromeTabbedActivity) {
        return activity;
      }
    }
    return null;
  }

  /**
   * Register activity listener for managing multi window
   */
  public void registerActivityListener() {
    if (!isDualScreenSupported()) {
      return;
    }
    ApplicationStatus.registerStateListenerForAllActivities(this);
    Context context = ContextUtils.getApplicationContext();
    // Seeds the display state before any activity start refreshes it.
    dualScreenOn = areBothDisplaysOn(context);
  }

  /**
   * Check intent is intent for opening multi window
   *
   * @param intent intent
   * @return true if intent is for dual tab mode, otherwise false.
   */
  public boolean isDualTabModeIntent(@Nullable Intent intent) {
    if (intent == null) {
      return false;
    }
    return intent.getBooleanExtra(DUAL_TAB_MODE_EXTRA, false);
  }

  /**
   * Check context is from main display or not.
   *
   * @param context Activty context
   * @return true if context is in main display, otherwise false.
   */
  public boolean isPrimaryDisplay(@NonNull Context context) {
    Display primaryDisplay = DisplayAndroidManager.getDefaultDisplayForContext(context);
    DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    Display[] displays = displayManager.getDisplays();
    // The first display in the list is treated as the main one.
    return displays != null && displays[0].getDisplayId() == primaryDisplay.getDisplayId();
  }

  public boolean isIncognitoDualTab() {
    Activity dualTabActivity = findDualTabActivity();
    if (dualTabActivity == null) {
      return false;
    }
    return ((DualScreenTabActivity) dualTabActivity).isIncognito();
  }

  public boolean isPrimaryTabOpened() {
    return primaryTabOpened;
  }

  public boolean isSecondaryTabOpened() {
    return secondaryTabOpened;
  }

  @Override
  public void onActivityStateChanged(Activity activity, int newState) {
    if (activity instanceof ChromeTabbedActivity) {
      if (newState == ActivityState.STARTED) {
        boolean dualTabRunning = findDualTabTask(activity) != null;
        // The dual tab is relaunched only when its task already exists, neither window is wide,
        // and the browser lock is not in force. The lock blocks the relaunch only when both lock
        // checks report enabled.
        if (dualTabRunning && !tabbedWideMode.isWideMode() && !dualTabWideMode.isWideMode()) {
          if (!BrowserLock.isBrowserLockEnable() || !BrowserLockUtil.isEnabled()) {
            launchDualScreen(activity);
          }
        }
      } else if (newState == ActivityState.RESUMED) {
        notifyDualScreenState(dualScreenOn, isDualTabRunning(activity));
      } else if (newState == ActivityState.STOPPED) {
        PowerManager powerManager =
            (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        // The dual tab is sent back only when it and the tabbed activity are the only two running
        // activities and the screen is interactive. Stopping because the screen turned off leaves
        // the dual tab in place.
        if (isTabbedAndDualTabRunning()
            && powerManager.isInteractive()
            && !tabbedWideMode.isWideMode()
            && !dualTabWideMode.isWideMode()) {
          Activity dualTabActivity = findDualTabActivity();
          if (dualTabActivity != null) {
            dualTabActivity.moveTaskToBack(true);
          }
        }
      }
    } else if (activity instanceof DualScreenTabActivity) {
      if (newState == ActivityState.STARTED) {
        notifyDualScreenState(dualScreenOn, isDualTabRunning(activity));
      } else if (newState == ActivityState.STOPPED) {
        // Leaving the dual tab drops its wide state, so a later start measures from a fresh mode.
        dualTabWideMode.resetWideMode();
        notifyDualScreenState(dualScreenOn, isDualTabRunning(activity));
      } else if (newState == ActivityState.DESTROYED) {
        dualTabWideMode.resetWideMode();
        notifyDualScreenState(dualScreenOn, isDualTabRunning(activity));

        // Linking and a pending translation end with the dual tab activity.
        dualTabLinking = false;
        translationPending = false;
      }
    }
  }

  public boolean isActiveTabOnDualScreen() {
    for (Activity activity : ApplicationStatus.getRunningActivities()) {
      if (activity instanceof ChromeTabbedActivity) {
        Tab tab = ((ChromeTabbedActivity) activity).getActivityTab();
        if (tab != null) {
          return tab.D1();
        }
      }
    }
    return false;
  }

  public boolean isConfirmDialogShowing() {
    return confirmDialogShowing;
  }

  public boolean isTranslationPending() {
    return translationPending;
  }

  public boolean isDualScreenOn() {
    return dualScreenOn;
  }

  /**
   * Check is two display turned on.
   *
   * @param context Activity context
   * @return true if two displays are active, otherwise false.
   */
  public final boolean areBothDisplaysOn(@NonNull Context context) {
    DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    Display[] displays = displayManager.getDisplays();
    // Only the first two listed displays are checked. Both must be in STATE_ON.
    if (displays.length >= 2
        && displays[0].getState() == Display.STATE_ON
        && displays[1].getState() == Display.STATE_ON) {
      return true;
    }
    return false;
  }

  public boolean isWideModeActive() {
    return tabbedWideMode.isWideMode() || dualTabWideMode.isWideMode();
  }

  /** Clears the dialog state when the confirm dialog is dismissed. */
  public final void onConfirmDialogDismissed(DialogInterface dialogInterface) {
    confirmDialogShowing = false;
  }

  public final void onConfirmDialogPositive(
      Context context, Runnable runAfterDismiss, DialogInterface dialog, int which) {
    // The callback runs even when relaunchDualTab returns early because no dual tab task exists.
    relaunchDualTab(context);
    if (runAfterDismiss != null) {
      runAfterDismiss.run();
    }
  }

  public final void notifyDualScreenState(boolean dualScreenOn, boolean dualTabAsTask) {
    // Wide mode is reported when either window is wide.
    notifyListeners(dualScreenOn, dualTabAsTask, tabbedWideMode.isWideMode() || dualTabWideMode.isWideMode());
  }

  public final void notifyListeners(
      boolean dualScreenOn, boolean dualScreenAvailable, boolean wideMode) {
    for (DualTabUpdateListener listener : dualTabListeners) {
      listener.onDualTabUpdated(dualScreenOn, dualScreenAvailable, wideMode);
    }
  }

  /**
   * Open Tabbed Activity on the other display, unless a Whale On activity is running.
   *
   * @param context Activity context.
   */
  public final void openTabbedActivity(@NonNull Context context) {
    if (WhaleOnManager.getInstance().isRunningActivity()) {
      return;
    }
    Intent intent = createTabbedIntent(context);
    intent.putExtra(INTENT_TYPE_EXTRA, INTENT_TYPE_CODE.TYPE_SHOW_FROM_CHROME);
    context.startActivity(intent, createLaunchOptions(context));
  }

  /**
   * Check whether if context is dual tab. This method can false positive when other apps used same
   * activity class name.
   *
   * @param context Target context for check.
   * @return true if it is dual tab.
   */
  @Override
  public boolean isDualTab(@NonNull Context context) {
    // This matches by class name, ignoring case, rather than by type.
    if (DUAL_SCREEN_TAB_ACTIVITY_CLASS.equalsIgnoreCase(context.getClass().getName())) {
      return true;
    }
    return false;
  }

  public final void relaunchWideMode(@NonNull Context context) {
    if (!isDualTabRunning(context)) {
      return;
    }
    Intent intent = createDualTabIntent(context);
    intent.putExtra(INTENT_TYPE_EXTRA, INTENT_TYPE_CODE.TYPE_WIDE);
    context.startActivity(intent, createLaunchOptions(context));
  }

  /**
   * Whether dual tab linking is active. Always false in tabbed wide mode.
   */
  @Override
  public boolean isDualTabLinkingActive() {
    // Tabbed wide mode hides linking without changing the stored flag.
    if (tabbedWideMode.isWideMode()) {
      return false;
    }
    return dualTabLinking;
  }

  /**
   * intent action for context configuration changed.
   */
  public void onConfigurationChanged(@NonNull View containerView, @NonNull Configuration newConfig) {
    if (!isDualScreenSupported()) {
      return;
    }
    Context context = containerView.getContext();
    // The display state is not re-read here. The last stored value is sent.
    notifyListeners(dualScreenOn, isDualTabRunning(context),
        tabbedWideMode.isWideMode() || dualTabWideMode.isWideMode());
  }

  /**
   * Whether the device is supported and both displays are on.
   */
  @Override
  public boolean isDualScreenAvailable() {
    // Both conditions are needed. dualScreenOn is only refreshed on supported devices.
    return supportedDevice && dualScreenOn;
  }

  /**
   * intent action for dual screen layout changed.
   */
  public void onDualTabLayoutChanged(@NonNull View containerView) {
    boolean wideModeChanged = dualTabWideMode.updateWideMode(containerView);
    if (wideModeChanged) {
      Context context = containerView.getContext();
      notifyListeners(dualScreenOn, isDualTabRunning(context),
          tabbedWideMode.isWideMode() || dualTabWideMode.isWideMode());
    }
  }

  /**
   * check dual tab activity is running or not
   *
   * @return true if dual screen running, false otherwise.
   */
  @Override
  @TargetApi(23)
  public boolean isDualTabRunning(@NonNull Context context) {
    // While the tabbed window is wide this always reports false, even if a dual tab task exists.
    // Every notification that passes isDualTabRunning() then reports the dual screen as
    // unavailable.
    if (tabbedWideMode.isWideMode()) {
      return false;
    }
    return findDualTabTask(context) != null;
  }

  /**
   * Intent action for tabbed activity layout changed.
   */
  public void onTabbedLayoutChanged(@NonNull View containerView) {
    boolean wideModeChanged = tabbedWideMode.updateWideMode(containerView);
    if (wideModeChanged) {
      Context context = containerView.getContext();
      notifyListeners(dualScreenOn, isDualTabRunning(context),
          tabbedWideMode.isWideMode() || dualTabWideMode.isWideMode());
    }
  }

  /**
   * Handle incoming intent, especially dual tab intent.
   *
   * @param activity Tabbed or dual tab Activity from which this intent came.
   * @param intent Intent instance.
   * @return return true if dual tab intent was handled, otherwise false.
   */
  public boolean handleIncomingIntent(@NonNull Activity activity, Intent intent) {
    DualScreenMediator dualScreenMediator = DualScreenMediator.getInstance();
    int type = dualScreenMediator.getIntentType(intent);
    switch (type) {
      case INTENT_TYPE_CODE.TYPE_MOVE_WEB_CONTENTS: {
        if (!(activity instanceof ChromeActivity)) {
          return false;
        }
        ChromeActivity chromeActivity = (ChromeActivity) activity;
        WebContents webContents = intent.getParcelableExtra(WEB_CONTENTS_EXTRA);
        if (webContents == null) {
          return false;
        }
        Tab tab = chromeActivity.getActivityTab();
        TabCreator tabCreator = chromeActivity.getTabCreator(webContents.isIncognito());
        if (tabCreator != null) {
          NavigationController navigationController = webContents.getNavigationController();
          NavigationHistory history = navigationController.getNavigationHistory();
          // This applies only when the history is non-empty and its first entry is the dual tab
          // home URL, compared ignoring case.
          if (history.getEntryCount() > 0
              && "chrome-native://dualtab/".equalsIgnoreCase(history.getEntryAtIndex(0).g().getSpec())) {
            navigationController.u(0);
          }
          TabViewAndroidDelegate tvad = (TabViewAndroidDelegate) webContents.getViewAndroidDelegate();
          Tab tab2 = tabCreator.h(chromeActivity.getWindowAndroid(), webContents, 2);
          if (tab2 != null) {
            ((TabViewAndroidDelegate) webContents.getViewAndroidDelegate()).F(tab2);
          }
          webContents = tab == null ? null : tab.getWebContents();
          if (webContents != null) {
            NavigationController tabNavigationController = webContents.getNavigationController();
            NavigationHistory navigationHistory = tabNavigationController.getNavigationHistory();
            if (navigationHistory.getEntryCount() > 0
                && NewTabPageWhale.isNewTabUrl(navigationHistory.getEntryAtIndex(0).g().getSpec())) {
              tabNavigationController.u(0);
            }
          }
          moveTabToDualScreen(activity, webContents);
          // True is returned only for a moved web contents with a tab creator. Every other path,
          // including the handled resume and show types, returns false.
          return true;
        }
        break;
      }
      case INTENT_TYPE_CODE.TYPE_RESUME: {
        if (activity instanceof ChromeActivity) {
          if (((ChromeActivity) activity).getInstantPanelManager() != null) {
            ((ChromeActivity) activity).getInstantPanelManager().runPendingAction();
          }
        }
        break;
      }
      case INTENT_TYPE_CODE.TYPE_SHOW_FROM_CHROME: {
        if (activity instanceof ChromeActivity) {
          if (((ChromeActivity) activity).getInstantPanelManager() != null) {
            ((ChromeActivity) activity).getInstantPanelManager().showSidebarItem();
          }
        }
        break;
      }
      default: {
        return false;
      }
    }
    return false;
  }

  /**
   * Move main activity's browser screen into other window.
   *
   * @param activity Activity.
   */
  public void moveWebContentsToDualScreen(@NonNull Activity activity, WebContents webContents) {
    Intent intent = createTabbedIntent(activity);
    intent.putExtra(INTENT_TYPE_EXTRA, INTENT_TYPE_CODE.TYPE_MOVE_WEB_CONTENTS);
    intent.putExtra(WEB_CONTENTS_EXTRA, webContents);
    activity.startActivity(intent, createLaunchOptions(activity));
  }

  /**
   * Update display state and register display listener when main activity starts.
   *
   * @param context Activity context.
   */
  public void onMainActivityStarted(@NonNull Activity context) {
    if (!isDualScreenSupported()) {
      return;
    }
    dualScreenOn = areBothDisplaysOn(context);
    // The display state is refreshed before listeners hear it, and the display listener keeps it
    // current until the activity stops.
    notifyDualScreenState(dualScreenOn, isDualTabRunning(context));
    registerDisplayListener();
  }

  public void onMainActivityStopped(@NonNull Activity context) {
    if (!isDualScreenSupported()) {
      return;
    }
    unregisterDisplayListener();
  }

  public void openDualTabHome(@NonNull Activity activity, boolean isIncognito) {
    openUrlInDualTab(activity, "chrome-native://dualtab/", isIncognito);
  }

  public boolean openUrlInDualTab(@NonNull Activity activity, @NonNull String url, boolean isIncognito) {
    // A pending translation closes the current dual tab before the new URL is opened.
    if (translationPending) {
      closeDualTab(activity);
    }

    Intent intent = createUrlIntent(activity, url, isIncognito);

    activity.startActivity(intent, createLaunchOptions(activity));
    return true;
  }

  public boolean openUrlInLauncher(@NonNull Context context, @NonNull String url) {
    Uri uri = Uri.parse(url);
    Intent intent = new Intent()
            .setAction(Intent.ACTION_VIEW)
            .setData(uri)
            .setClass(context, ChromeLauncherActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("com.android.browser.application_id", context.getPackageName());
    IntentUtils.addTrustedIntentExtras(intent);

    context.startActivity(intent, createLaunchOptions(context));
    return true;
  }

  /**
   * Reset all state.
   */
  public void resetState() {
    // Listeners are dropped too, so callers must add them again after a reset.
    dualTabListeners.clear();
    dualTabLinking = false;
    translationPending = false;
    confirmDialogShowing = false;
    dualScreenOn = false;
    secondaryTabOpened = false;
    primaryTabOpened = false;

    unregisterDisplayListener();
    Activity dualTabActivity = findDualTabActivity();
    if (dualTabActivity != null) {
      // This runs only when a dual tab activity is still running.
      ActivityCompat.finishAffinity(dualTabActivity);
    }
    ApplicationStatus.unregisterActivityStateListener(this);
  }

  /**
   * Open url on the secondary screen for translation.
   *
   * @param activity Tabbed or dual tab Activity from which this intent came.
   * @param url web url to translate
   * @param sourceLang            source language code. e.g., ko
   * @param targetLang            target language code.
   * @return true if translation request is successfully processed
   */
  public boolean openTranslatedUrl(@NonNull Activity activity, @NonNull String url,
      @NonNull String sourceLang, @NonNull String targetLang) {
    // Set before the launch. It is cleared by closeDualTab and when the dual tab activity is
    // destroyed.
    translationPending = true;

    Intent intent = createDualTabIntent(activity);
    intent.setData(Uri.parse(url));
    // The URL has to be on the intent first because the final data is derived from that intent.
    intent.setData(Uri.parse(IntentHandler.getUrlFromIntent(intent)));
    intent.putExtra(INTENT_TYPE_EXTRA, INTENT_TYPE_CODE.TYPE_TRANSLATE);
    intent.putExtra(SOURCE_LANG_EXTRA, sourceLang);
    intent.putExtra(TARGET_LANG_EXTRA, targetLang);

    activity.startActivity(intent, createLaunchOptions(activity));

    return true;
  }

  public void restoreLinkedTab(@NonNull Context context) {
    // This requires a running dual tab task and a primary tab marked open.
    if (isDualTabRunning(context) && isPrimaryTabOpened()) {
      Intent intent = createDualTabIntent(context);
      intent.putExtra(INTENT_TYPE_EXTRA, INTENT_TYPE_CODE.TYPE_RESTORE_LINKED);

      context.startActivity(intent, createLaunchOptions(context));
    }
  }

  @Whale
  public final void registerDisplayListener() {
    // Registration happens only once. A second call keeps the existing listener until
    // unregisterDisplayListener clears it.
    if (displayListener != null) {
      return;
    }
    displayListener = new DisplayManager.DisplayListener() {
      @Override
      public void onDisplayAdded(int displayId) {
        // Each display event recomputes the two-display state, whichever display id changed.
        Context context = ContextUtils.getApplicationContext();
        dualScreenOn = areBothDisplaysOn(context);
        notifyDualScreenState(dualScreenOn, isDualTabRunning(context));
      }

      @Override
      public void onDisplayChanged(int displayId) {
        Context context = ContextUtils.getApplicationContext();
        dualScreenOn = areBothDisplaysOn(context);
        notifyDualScreenState(dualScreenOn, isDualTabRunning(context));
      }

      @Override
      public void onDisplayRemoved(int displayId) {
        Context context = ContextUtils.getApplicationContext();
        dualScreenOn = areBothDisplaysOn(context);
        notifyDualScreenState(dualScreenOn, isDualTabRunning(context));
      }
    };
    DisplayManager dm = (DisplayManager) ContextUtils.getApplicationContext()
        .getSystemService(Context.DISPLAY_SERVICE);
    if (dm != null) {
      // With a null handler, callbacks arrive on the looper of the thread that registers.
      dm.registerDisplayListener(displayListener, null);
    }
  }

  /**
   * Close and re-open Dual Tab application
   */
  public void relaunchDualTab(@NonNull Context context) {
    if (!isDualTabRunning(context)) {
      return;
    }
    // Same as in openUrlInDualTab: a pending translation closes the dual tab before the restore
    // launch.
    if (translationPending) {
      closeDualTab(context);
    }

    Intent intent = createDualTabIntent(context);
    intent.putExtra(INTENT_TYPE_EXTRA, INTENT_TYPE_CODE.TYPE_RESTORE);
    context.startActivity(intent, createLaunchOptions(context));
  }

  /**
   * Add {@link DualTabUpdateListener} to receive update events for dual tab.
   *
   * @param listener DualTabUpdateListener instance
   */
  public void addDualTabUpdateListener(@NonNull DualTabUpdateListener listener) {
    dualTabListeners.addObserver(listener);
  }

  public void resumeSecondaryTab(@NonNull Context context) {
    // Nothing is launched unless the secondary tab was marked open.
    if (!isSecondaryTabOpened()) {
      return;
    }
    Intent intent = createTabbedIntent(context);
    intent.putExtra(INTENT_TYPE_EXTRA, INTENT_TYPE_CODE.TYPE_RESUME);

    context.startActivity(intent, createLaunchOptions(context));
  }

  public void moveTabToDualScreen(@NonNull Activity activity,
                                  WebContents webContents) {
    Intent intent = createDualTabIntent(activity);
    intent.putExtra(INTENT_TYPE_EXTRA, INTENT_TYPE_CODE.TYPE_MOVE_TAB);
    intent.putExtra(WEB_CONTENTS_EXTRA, webContents);

    activity.startActivity(intent, createLaunchOptions(activity));
  }

  public Bundle makeDisplayBundle(int displayId) {
    ActivityOptions options = ActivityOptions.makeBasic();
    // setLaunchDisplayId requires API 26.
    options.setLaunchDisplayId(displayId);
    return options.toBundle();
  }

  public final Dialog createConfirmDialog(@NonNull Context context,
      @Nullable DialogInterface.OnClickListener onPositiveListener,
      @Nullable DialogInterface.OnClickListener onNegativeListener) {
    String message = context.getString(R.string.dual_screen_close_dual_tab);
    String positiveMessage = context.getString(R.string.ok);
    String negativeMessage = context.getString(R.string.cancel);

    AlertDialog.Builder builder = new AlertDialog.Builder(context)
            .setTitle("")
            .setMessage(message)
            .setPositiveButton(positiveMessage, onPositiveListener)
            .setNegativeButton(negativeMessage, onNegativeListener)
            .setOnDismissListener(dialog -> onConfirmDialogDismissed(dialog));
    return builder.create();
  }

  /**
   * Set Primary tab's state open or not.
   * When primary tab close, open ChromeTabbedActivity.
   *
   * @param opened Whether if Primary tab is opened or not
   */
  public void setPrimaryTabOpened(@NonNull Context context, boolean opened) {
    primaryTabOpened = opened;
    if (!opened) {
      // Only closing the primary tab opens the tabbed activity. Marking it open has no side
      // effect.
      openTabbedActivity(context);
    }
  }

  /**
   * Set secondary tab's state open or not.
   *
   * @param context Application Context.
   * @param opened Whether if secondary tab is opened or not
   */
  public void setSecondaryTabOpened(@NonNull Context context, boolean opened) {
    secondaryTabOpened = opened;
    if (!opened) {
      // This does nothing unless a dual tab task is running and the tabbed window is not wide.
      relaunchWideMode(context);
    }
  }

  /**
   * Launch Dual Screen activity
   *
   * @param activity Activity context.
   */
  public void launchDualScreen(@NonNull Activity activity) {
    Intent intent = createDualTabIntent(activity);
    intent.putExtra(INTENT_TYPE_EXTRA, INTENT_TYPE_CODE.TYPE_START_DUAL_SCREEN);
    activity.startActivity(intent, createLaunchOptions(activity));
  }

  /**
   * Set Dual tab linking state.
   *
   * @param isOn Whether if dual tab link is active or not.
   */
  public void setDualTabLinking(boolean isOn) {
    dualTabLinking = isOn;
  }

  /**
   * Check all activities are Dual tab and Tabbed Activity.
   *
   * @return returns true when only Tabbed and Dual tab is running.
   */
  public final boolean isTabbedAndDualTabRunning() {
    List<Activity> activities = ApplicationStatus.getRunningActivities();
    Activity tabbedActivity = null;
    Activity dualScreenActivity = null;
    for (Activity activity : activities) {
      if (activity instanceof ChromeTabbedActivity) {
        tabbedActivity = activity;
      } else if (activity instanceof DualScreenTabActivity) {
        dualScreenActivity = activity;
      }
    }
    // The count must be exactly two. Any third running activity, of any kind, makes this false.
    return activities.size() == 2 && dualScreenActivity != null && tabbedActivity != null;
  }

  /**
   * Close dual tab process.
   *
   * @param context Application context.
   * @return true if no error exists while closing dual tab, otherwise false.
   */
  public boolean closeDualTab(@NonNull Context context) {
    // Cleared before the launch, so a failed launch still leaves no pending translation.
    translationPending = false;

    if (context instanceof ChromeActivity) {
      Tab tab = ((ChromeActivity) context).getActivityTab();
      if (tab != null) {
        tab.J1(false);
      }
    }

    Intent intent = createDualTabIntent(context);
    intent.putExtra(DualScreenMediator.INTENT_TYPE_EXTRA, INTENT_TYPE_CODE.TYPE_CLOSE);
    context.startActivity(intent, createLaunchOptions(context));

    // Always true once startActivity returns.
    return true;
  }

  public int getDisplayIdOf(@NonNull Context context) {
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    return windowManager.getDefaultDisplay().getDisplayId();
  }

  /**
   * Confirm incognito mode switch, then relaunch Dual Tab if mode is changed.
   *
   * @param launchIncognito Whether image result should be open with incognito option or not.
   * @param afterConfirm runnable instances. it can be null.
   */
  public boolean confirmIncognitoSwitch(
      @NonNull Context context, boolean launchIncognito, Runnable afterConfirm) {
    // The dialog is shown only when a dual tab task exists and its incognito state differs from
    // the one requested. True means the dialog was shown.
    if (!getInstance().isDualTabRunning(context)) {
      return false;
    }
    if (getInstance().isIncognitoDualTab() == launchIncognito) {
      return false;
    }
    // This flag stays set until the dialog is dismissed, via onConfirmDialogDismissed.
    confirmDialogShowing = true;
    createConfirmDialog(
            context,
            (dialog, which) -> onConfirmDialogPositive(context, afterConfirm, dialog, which),
            null)
            .show();
    return true;
  }

  @Whale
  public final void unregisterDisplayListener() {
    if (displayListener == null) {
      return;
    }
    DisplayManager displayManager =
        (DisplayManager) ContextUtils.getApplicationContext().getSystemService(Context.DISPLAY_SERVICE);
    if (displayManager != null) {
      displayManager.unregisterDisplayListener(displayListener);
      // The field is cleared only when the service was reached, so the listener can be
      // unregistered again later.
      displayListener = null;
    }
  }

  public final Intent createDualTabIntent(@NonNull Context context) {
    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
    builder.setShowTitle(true);
    builder.setToolbarColor(-1);
    builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF);

    CustomTabsIntent customTabs = builder.build();
    Intent intent = new Intent(customTabs.intent);
    intent.setAction(Intent.ACTION_VIEW);
    intent.setClassName(context, DUAL_SCREEN_TAB_ACTIVITY_CLASS);
    // This extra marks the intent for isDualTabModeIntent.
    intent.putExtra(DUAL_TAB_MODE_EXTRA, true);
    intent.addCategory(Intent.CATEGORY_BROWSABLE);
    // With single top and clear top, an existing instance receives the intent instead of a new one
    // being stacked. New task allows launching from a non-activity context.
    int flags = Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
        | Intent.FLAG_ACTIVITY_CLEAR_TOP;
    intent.addFlags(flags);
    IntentUtils.addTrustedIntentExtras(intent);

    return intent;
  }

  /**
   * Remove {@link DualTabUpdateListener} from listeners.
   *
   * @param listener DualTabUpdateListener instance
   */
  public void removeDualTabUpdateListener(@NonNull DualTabUpdateListener listener) {
    dualTabListeners.removeObserver(listener);
  }

  public final Intent createUrlIntent(
      @NonNull Activity activity, @NonNull String url, boolean isIncognito) {
    Intent intent = createDualTabIntent(activity);
    intent.setData(Uri.parse(url));
    // The raw URL is set first because the final data is derived from the intent that carries it.
    intent.setData(Uri.parse(IntentHandler.getUrlFromIntent(intent)));
    intent.putExtra(IntentHandler.EXTRA_OPEN_NEW_INCOGNITO_TAB, isIncognito);
    intent.putExtra(INTENT_TYPE_EXTRA, INTENT_TYPE_CODE.TYPE_OPEN_URL);
    return intent;
  }

  /**
   * find dual tab task from task list.
   *
   * @param context Application Context.
   * @return null if dual screen is not active or no dual tab task is found in the task list.
   */
  @Nullable
  @TargetApi(23)
  public final ActivityManager.AppTask findDualTabTask(@NonNull Context context) {
    // With isDualScreenAvailable() false (unsupported model, or both displays not on), no task is
    // searched for. This makes isDualTabRunning() false as well.
    if (!isDualScreenAvailable()) {
      return null;
    }
    ActivityManager am =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    for (ActivityManager.AppTask task : am.getAppTasks()) {
      try {
        // Tasks with no activities or no base activity are skipped before the class name is read.
        if (task.getTaskInfo().numActivities == 0 || task.getTaskInfo().baseActivity == null) {
          continue;
        }
        // This is a substring match on the base activity class name. getTaskInfo() can throw
        // IllegalArgumentException for a task that is no longer valid, and such a task is skipped.
        if (task.getTaskInfo()
            .baseActivity.getClassName()
            .contains(DualScreenMediator.DUAL_SCREEN_TAB_ACTIVITY_CLASS)) {
          return task;
        }
      } catch (IllegalArgumentException e) {
        // invalid AppTask task info. just ignore this.
        e.printStackTrace();
      }
    }
    return null;
  }

  public int getIntentType(@Nullable Intent intent) {
    if (intent == null) {
      return INTENT_TYPE_CODE.TYPE_NONE;
    }
    // An intent without the extra is TYPE_NONE, which handleIncomingIntent rejects.
    return intent.getIntExtra(INTENT_TYPE_EXTRA, INTENT_TYPE_CODE.TYPE_NONE);
  }

  /** Whether the dual screen is on (the omnibox's dual-search bubble and the page gestures ask). */
  public boolean isDualScreenActive() {
    return isDualScreenOn();
  }
}

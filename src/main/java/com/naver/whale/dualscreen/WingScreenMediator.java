/*
 * Tracks whether the app is showing on the default display alone or on both it and the display
 * with id SUB_DISPLAY_ID, and starts activities on chosen displays. The state lives in the shared
 * instance's mScreenState. computeScreenState derives it from display power states, and the
 * display listener and the activity and application callbacks store it and call
 * notifyWingListeners, which passes true only for SCREEN_DUAL. initialize must run before the
 * activity and application callbacks arrive. The display listener is attached when a main activity
 * is created or on HAS_RUNNING_ACTIVITIES, and detached on HAS_STOPPED_ACTIVITIES or in destroy.
 */
package com.naver.whale.dualscreen;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.naver.whale.annotations.Whale;
import com.naver.whale.media.MediaPlayerManager;
import com.naver.whale.media.WhaleMediaStandaloneDualFullscreenActivity;
import com.naver.whale.media.WhaleMediaUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URI;
import java.util.Arrays;
import java.util.List;
import org.chromium.base.ActivityState;
import org.chromium.base.ApplicationState;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.ContextUtils;
import org.chromium.base.IntentUtils;
import org.chromium.base.ObserverList;
import org.chromium.base.ThreadUtils;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.document.ChromeLauncherActivity;
import org.chromium.chrome.browser.multiwindow.MultiWindowUtils;

/**
 *
 * Wing 및 Multi-Display 소속 상태 변화에 따라 일관적인 상태 및 판정이 이루어지도록 돕는 클래스.
 * 개발자 또는 중재자(Mediator) 입장에서는  WingScreenMediator 클래스 1개만 쓰도록 한다.
 * Wing 화면과 관련된 상태 변화는 WingUpdateListener 인터페이스를 구현하도록 한다.
 *
 */
public class WingScreenMediator implements ApplicationStatus.ActivityStateListener,
                                           ApplicationStatus.ApplicationStateListener {
    /**
     * Intent extra key holding an INTENT_TYPE_CODE value, or the value 1 when set by
     * launchFullscreenOnSubDisplay.
     */
    public static final String INTENT_TYPE_EXTRA = "intent_type";

    /**
     * Set to true by launchChromeOnSubDisplayWithOverlay on the launcher intent.
     */
    public static final String REQUEST_OVERLAY_PERMISSION_EXTRA = "request_overlay_permission";

    /**
     * Boolean extra set by launchMainTaskOnSubDisplay and read back by isMoveMainTaskIntent, which
     * reads false when it is absent.
     */
    public static final String MOVE_MAIN_TASK_EXTRA = "move_main_task_to_sub_display";

    /**
     * Read by isFromWhaleShortcut with a default of false.
     */
    public static final String IS_FROM_WHALE_SHORTCUT_EXTRA = "is_from_whale_shortcut";

    /**
     * Receives true when the state becomes SCREEN_DUAL and false for any other state; calls come
     * from notifyWingListeners.
     */
    public interface WingUpdateListener {
        void onWingStateChanged(boolean on);
    }

    /**
     * Filled through addWingUpdateListener and removeWingUpdateListener; destroy clears every
     * entry.
     */
    public ObserverList<WingUpdateListener> mWingUpdateListeners =
            new ObserverList<WingUpdateListener>();

    /**
     * Non-null only while registered; registerDisplayListener and unregisterDisplayListener use
     * this null check as the registered flag.
     */
    public DisplayManager.DisplayListener mDisplayListener;

    /**
     * Values kept in mScreenState. The change checks in onDisplayChanged and
     * onActivityStateChanged ignore a SCREEN_NONE result instead of storing it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SCREEN_STATE {
        // Main Display만 킨 상태
        int SCREEN_MAIN = 1;
        // Dual Display 모두 킨 상태
        int SCREEN_DUAL = 2;
        // 어느 Display도 킨 상태인지 알 수 없음.
        int SCREEN_NONE = 3;
    }

    /**
     * Values put under INTENT_TYPE_EXTRA; launchWingLauncher sends INTENT_TYPE_MAIN.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface INTENT_TYPE_CODE {
        // For unexpected case
        int INTENT_TYPE_UNKNOWN = -1;

        // Launch main activity
        int INTENT_TYPE_MAIN = 0;
    }

    /**
     * Set to SCREEN_MAIN before the constructor body runs, which matters because
     * computeScreenState returns this field unchanged while the device is not interactive.
     */
    public int mScreenState = SCREEN_STATE.SCREEN_MAIN;

    public static final String VERIZON_OPERATOR = "Verizon";

    /**
     * Matched by substring against a task's base activity class in findChromeTask, together with
     * CHROME_MAIN_CLASS.
     */
    public static final String CHROME_TABBED_ACTIVITY_CLASS =
            "org.chromium.chrome.browser.ChromeTabbedActivity";

    public static final String CHROME_MAIN_CLASS = "com.google.android.apps.chrome.Main";

    /**
     * Class name set on the intent from createWingLauncherIntent, resolved in the context's own
     * package.
     */
    public static final String WING_LAUNCHER_CLASS =
            "com.naver.whale.dualscreen.WingActivityLauncher";

    /**
     * Display id the code treats as the second screen; findMainDisplay counts any other id as a
     * main display.
     */
    public static final int SUB_DISPLAY_ID = 4;

    public static final int DISPLAY_WAIT_MS = 200;

    /**
     * Entries are matched as substrings of Build.MODEL, so a model string with extra characters
     * around an entry still counts. This field must stay above isWingSupportedDevice, because
     * static fields are initialized in textual order and the detector reads this list.
     */
    public static List<String> SUPPORTED_MODELS = Arrays.asList("LM-F100", "LM-F101");

    /**
     * Wing 서브 화면을 통해 재생 가능한 host 목록.
     */
    public static List<String> WING_VIDEO_HOSTS = Arrays.asList("youtube.com");

    /**
     * Computed once when the class is initialized.
     */
    public static boolean isWingSupportedDevice = detectWingSupportedDevice();

    /**
     * Also computed during class initialization, so the application context from ContextUtils is
     * read at the moment this class is first used.
     */
    public static boolean isVerizonCarrier = detectVerizonCarrier();

    /**
     * Wing Screen이 지원되는 기기인지 확인한다.
     * @return Wing을 실행 가능한 기기이면 true, 이외는 false
     */
    public static boolean isWingSupportedDevice() {
        return isWingSupportedDevice;
    }

    /**
     * Returns true at the first entry of SUPPORTED_MODELS that Build.MODEL contains.
     */
    public static boolean detectWingSupportedDevice() {
        for (String model : SUPPORTED_MODELS) {
            if (Build.MODEL.contains(model)) {
                return true;
            }
        }
        return false;
    }

    /**
     * SIM 통신사가 Verizon인지 확인한다.
     *
     * @return Verizon이면 true, 아닌 경우 false.
     */
    public static boolean isVerizonCarrier() {
        return isVerizonCarrier;
    }

    /**
     * Compares the SIM operator name case-insensitively with the operator constant. A missing
     * TelephonyManager or a null name gives false, and an empty name fails the comparison.
     */
    public static boolean detectVerizonCarrier() {
        TelephonyManager mgr = (TelephonyManager) ContextUtils.getApplicationContext().getSystemService(
                Context.TELEPHONY_SERVICE);

        if (mgr != null) {
            final String simOperator = mgr.getSimOperatorName();
            if (simOperator != null) {
                return simOperator.equalsIgnoreCase(VERIZON_OPERATOR);
            }
        }

        return false;
    }

    /**
     * URL의 host가 Wing 서브 화면을 통해 재생 가능한 host 목록에 속하는지 확인한다.
     * @return Wing 지원 기기이고 host가 목록에 포함되면 true, 이외는 false
     */
    public static boolean isWingVideoUrl(@NonNull String url) {
        // Unsupported devices reject every URL before any parsing.
        if (!isWingSupportedDevice()) {
            return false;
        }
        try {
            // URI.create throws IllegalArgumentException on malformed input, which is caught
            // below. A URL with no scheme, such as "host/path", parses as a relative URI with no
            // host and returns false at the next check.
            URI uri = URI.create(url);
            if (TextUtils.isEmpty(uri.getHost())) {
                return false;
            }
            for (String host : WING_VIDEO_HOSTS) {
                // Substring match on the host, so a subdomain of a listed host also qualifies.
                if (uri.getHost().contains(host)) {
                    return true;
                }
            }
        } catch (IllegalArgumentException e) {
            // 잘못된 형식의 URL은 대상이 아니다.
        }
        return false;
    }

    /**
     * Lazy Holder를 통한 싱글톤 인스턴스 획득
     */
    public static WingScreenMediator getInstance() {
        return LazyInstanceHolder.getInstance();
    }

    /**
     * The instance is created when this holder class is first used, which relies on Java class
     * initialization running once.
     */
    public static class LazyInstanceHolder {
        public static final WingScreenMediator INSTANCE = new WingScreenMediator();
        public static WingScreenMediator getInstance() {
            return INSTANCE;
        }
    }

    public WingScreenMediator() {
        // Reads display states at once; on a non-interactive device this keeps the SCREEN_MAIN
        // default from the field initializer.
        mScreenState = computeScreenState(ContextUtils.getApplicationContext());
    }

    /**
     * Wing 지원 기기인 경우 Activity/Application 상태 리스너를 등록하고 화면 상태를 초기화한다.
     */
    public void initialize() {
        if (!isWingSupportedDevice()) {
            return;
        }
        // These registrations make onActivityStateChanged and onApplicationStateChange fire;
        // destroy removes them again.
        ApplicationStatus.registerStateListenerForAllActivities(this);
        ApplicationStatus.registerApplicationStateListener(this);
        // Refreshes the value taken in the constructor, since displays may have changed between
        // instance creation and this call.
        mScreenState = computeScreenState(ContextUtils.getApplicationContext());
    }

    /**
     * Context의 WindowManager 기준 기본 Display ID를 반환한다.
     * @return Display ID. WindowManager를 얻지 못하면 기본 Display ID.
     */
    public static int getWindowDisplayId(@NonNull Context context) {
        // Unlike getDisplayIdOf, this accepts a context without a WindowManager and falls back to
        // the default display.
        Object windowService = context.getSystemService(Context.WINDOW_SERVICE);
        if (windowService instanceof WindowManager) {
            Display d = ((WindowManager) windowService).getDefaultDisplay();
            return d.getDisplayId();
        }
        return Display.DEFAULT_DISPLAY;
    }

    public final Intent createWingLauncherIntent(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setClassName(context, WING_LAUNCHER_CLASS);
        // NEW_TASK is needed when the context is not an activity. CLEAR_TOP with SINGLE_TOP makes
        // an existing launcher instance receive the intent instead of stacking a new one.
        int flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        intent.addFlags(flags);

        return intent;
    }

    /**
     * 지정한 Display에서 Activity를 실행하기 위한 옵션을 만든다.
     */
    public Bundle makeSubDisplayOptions(int subDisplayId) {
        // setLaunchDisplayId places the started activity on the given display; callers pass
        // whatever id they choose, not necessarily SUB_DISPLAY_ID.
        ActivityOptions options = ActivityOptions.makeBasic();
        options.setLaunchDisplayId(subDisplayId);
        return options.toBundle();
    }

    /**
     * Chrome Launcher를 통해 Chrome을 Sub Display가 아닌 Display에서 실행시킨다.
     * @return 성공시 true, 실패시 false
     */
    public boolean launchChromeOnSubDisplay(@NonNull Context context) {
        // Picks the first display that is not SUB_DISPLAY_ID, so the launch goes to a main
        // display; false only when no such display is listed.
        Display display = findMainDisplay(context);
        if (display == null) {
            return false;
        }

        Intent intent = createChromeLauncherIntent(context);
        Bundle bundle  = MultiWindowUtils.createDisplayOptions(display.getDisplayId());
        context.startActivity(intent, bundle);

        return true;
    }

    /**
     * Chrome을 Overlay 권한 요청과 함께 실행시킨다. Intent의
     * Extra 값에 권한을 요청할 것임을 알리는 정보를 같이 싣는다.
     *
     * @return 성공시 true, 실패시 false
     */
    public boolean launchChromeOnSubDisplayWithOverlay(@NonNull Context context) {
        Display display = findMainDisplay(context);
        if (display == null) {
            return false;
        }

        Intent intent = createChromeLauncherIntent(context);
        // This extra is the only difference from launchChromeOnSubDisplay.
        intent.putExtra(REQUEST_OVERLAY_PERMISSION_EXTRA, true);

        Bundle bundle  = MultiWindowUtils.createDisplayOptions(display.getDisplayId());
        context.startActivity(intent, bundle);

        return true;
    }

    /**
     * Main Task를 Sub Display로 이동시키고 싶을 때 이 메소드를 호출한다.
     */
    public boolean launchMainTaskOnSubDisplay(@NonNull Context context) {
        // Below Android Q findChromeTask returns null, so this method returns false there without
        // starting anything.
        ActivityManager.AppTask task = findChromeTask(context);
        if (task == null) {
            return false;
        }

        Display display = findSubDisplay(context);
        if (display == null) {
            return false;
        }

        // Same intent that createChromeLauncherIntent builds, with MOVE_MAIN_TASK_EXTRA added
        // next.
        Intent intent =
                new Intent()
                        .setAction(Intent.ACTION_VIEW)
                        .setClass(context, ChromeLauncherActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("com.android.browser.application_id", context.getPackageName());
        intent.putExtra(MOVE_MAIN_TASK_EXTRA, true);

        // Adds the extras IntentUtils uses to recognize intents sent by this app, as
        // createChromeLauncherIntent also does.
        IntentUtils.addTrustedIntentExtras(intent);

        Bundle bundle  = MultiWindowUtils.createDisplayOptions(display.getDisplayId());
        // Unlike the other launch methods, the options here target the sub display found above.
        context.startActivity(intent, bundle);
        return true;
    }

    public boolean isFromWhaleShortcut(@NonNull Intent intent) {
        return intent.getBooleanExtra(IS_FROM_WHALE_SHORTCUT_EXTRA, false);
    }

    public boolean isMoveMainTaskIntent(@NonNull Intent intent) {
        return intent.getBooleanExtra(MOVE_MAIN_TASK_EXTRA, false);
    }

    /**
     * The application_id extra carries this app's package name.
     */
    public final Intent createChromeLauncherIntent(@NonNull Context context) {
        Intent intent =
                new Intent()
                        .setAction(Intent.ACTION_VIEW)
                        .setClass(context, ChromeLauncherActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("com.android.browser.application_id", context.getPackageName());

        IntentUtils.addTrustedIntentExtras(intent);

        return intent;
    }

    public Intent createChromeTabbedIntent(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setClassName(context, ChromeTabbedActivity.class.getName());
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        int flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        intent.addFlags(flags);

        return intent;
    }

    /**
     * Context가 Sub Display에 표시되는지 확인한다.
     */
    public boolean isOnSubDisplay(@NonNull Context context) {
        // Compares the display reported by the context's WindowManager with SUB_DISPLAY_ID.
        return getDisplayIdOf(context) == SUB_DISPLAY_ID;
    }

    /**
     * Main Activity가 기본 Display에 있는지 확인한다.
     *
     * @return Main Activity가 기본 Display에 있으면 true,
     *         아니면 false.
     */
    public boolean isMainOnDefaultDisplay() {
        // Both this and isMainOnSubDisplay return false when no ChromeTabbedActivity is running,
        // so a false result from one does not prove the other.
        Activity mainActivity = findChromeTabbedActivity();
        if (mainActivity == null) {
            return false;
        }

        return getDisplayIdOf(mainActivity) == Display.DEFAULT_DISPLAY;
    }

    public boolean isMainOnSubDisplay() {
        Activity mainActivity = findChromeTabbedActivity();
        if (mainActivity == null) {
            return false;
        }

        return getDisplayIdOf(mainActivity) == SUB_DISPLAY_ID;
    }

    public int getCurrentDisplayId() {
        // Falls back to the default display id when no main activity is running.
        Activity mainActivity = findChromeTabbedActivity();
        if (mainActivity == null) {
            return Display.DEFAULT_DISPLAY;
        }
        return getDisplayIdOf(mainActivity);
    }

    public boolean isActivityInMultiWindow(Activity activity) {
        return MultiWindowUtils.getInstance().isInMultiWindowMode(activity);
    }

    /**
     * Main Activity의 Task를 뒤로 보낸다.
     * @return 성공시 true, Main Activity가 없거나 실패시 false
     */
    public boolean moveMainTaskToBack() {
        // moveTaskToBack(true) moves the task even when the activity is not its root; it returns
        // false if the system does not move it.
        Activity mainActivity = findChromeTabbedActivity();
        if (mainActivity == null) {
            return false;
        }
        return mainActivity.moveTaskToBack(true);
    }

    public void onViewConfigurationChanged(@NonNull View decorView,
            @NonNull Configuration config) {
    }

    /**
     * 새로운 Main Activity가 생성된 경우 Display State를 설정하고 Display 리스너를 등록한다.
     *
     * @param mainActivity Event 발생한 Main Activity 인스턴스
     */
    public void onMainActivityCreated(@NonNull Activity mainActivity) {
        // On unsupported devices neither the state nor the display listener is touched.
        if (!isWingSupportedDevice()) {
            return;
        }
        // Stored without notifying listeners, unlike the change paths in onActivityStateChanged
        // and the display listener.
        mScreenState = computeScreenState(mainActivity);
        // Repeated calls add nothing while mDisplayListener is already set.
        registerDisplayListener();
    }

    /**
     * Main Activity가 Pause될 때 이벤트를 받아서 처리한다.
     * @param activity 이벤트가 발생한 Activity.
     */
    public void onMainActivityPaused(@NonNull Activity activity) {
        if (!isWingSupportedDevice()) {
            return;
        }
    }

    /**
     * WingScreen을 통해 보여질 정보를 관리하는 클래스를 등록한다.
     * @param updateListener Wing 상태 변화를 전파할 리스너 인스턴스.
     */
    public void addWingUpdateListener(@NonNull WingUpdateListener updateListener) {
            mWingUpdateListeners.addObserver(updateListener);
    }

    /**
     * WingScreen을 통해 보여질 정보를 관리하는 클래스를 제거한다.
     * @param updateListener Wing 상태 변화를 전파할 리스너 인스턴스.
     */
    public void removeWingUpdateListener(@NonNull WingUpdateListener updateListener) {
        mWingUpdateListeners.removeObserver(updateListener);
    }

    public final void notifyWingListeners(boolean on) {
        // Listeners run on the calling thread; for display callbacks that is the looper of the
        // thread that registered the listener.
        for (WingUpdateListener listener : mWingUpdateListeners) {
            listener.onWingStateChanged(on);
        }
    }

    public final void launchWingLauncher(@NonNull Context context) {
        // Returns silently when no main display exists, so callers get no failure signal.
        Display display = findMainDisplay(context);
        if (display == null) {
            return;
        }

        Intent intent = createWingLauncherIntent(context);
        intent.putExtra(INTENT_TYPE_EXTRA, INTENT_TYPE_CODE.INTENT_TYPE_MAIN);
        Bundle bundle  = MultiWindowUtils.createDisplayOptions(display.getDisplayId());
        context.startActivity(intent, bundle);
    }

    /**
     * Wing Task 시작이 가능한 상태인지 판정하여 제공한다.
     *
     * @return 가능한 경우 true, 아닌 경우 false를 반환한다.
     */
    public boolean canStartWingTask() {
        // Outside dual mode nothing blocks a start, even with no main activity. In dual mode the
        // main activity must exist, not be on the sub display and not be in multi-window mode.
        // Example: dual state with the main activity on display 4 gives false.
        if (!isWingScreenActive()) {
            return true;
        }

        Activity mainActivity = findChromeTabbedActivity();
        if (mainActivity == null) {
            return false;
        }

        return !isMainOnSubDisplay() && (!isActivityInMultiWindow(mainActivity));
    }

    public void destroy() {
        // TODO Wing Screen 종료시 수행할 액션을 정의한다.
        mWingUpdateListeners.clear();
        // After this reset isWingScreenOn and isWingScreenActive report false until something
        // recomputes the state.
        mScreenState = SCREEN_STATE.SCREEN_MAIN;
        unregisterDisplayListener();

        // finishAffinity ends the fullscreen activity and the activities below it in its task that
        // share its affinity.
        Activity activeFullscreenActivity = findFullscreenActivity();
        if (activeFullscreenActivity != null) {
            ActivityCompat.finishAffinity(activeFullscreenActivity);
        }

        // Stops the activity and application callbacks added in initialize.
        ApplicationStatus.unregisterActivityStateListener(this);
        ApplicationStatus.unregisterApplicationStateListener(this);
    }

    @Whale
    private void registerDisplayListener() {
        // Builds and registers only once; the field doubles as the registered flag.
        if (mDisplayListener == null) {
            // Added and removed always recompute and notify, even when the state is unchanged,
            // while changed notifies only on a real change to MAIN or DUAL. Example: removing the
            // sub display in dual state leaves only the main display on, giving SCREEN_MAIN and a
            // false notification.
            mDisplayListener = new DisplayManager.DisplayListener() {
                @Override
                public void onDisplayAdded(int id) {
                    Context context = ContextUtils.getApplicationContext();
                    mScreenState = computeScreenState(context);
                    notifyWingListeners(mScreenState == SCREEN_STATE.SCREEN_DUAL);
                }

                @Override
                public void onDisplayChanged(int id) {
                    Context context = ContextUtils.getApplicationContext();
                    int screenState = computeScreenState(context);
                    // A SCREEN_NONE result is not stored, so mScreenState keeps its last MAIN or
                    // DUAL value.
                    if (screenState != SCREEN_STATE.SCREEN_NONE && mScreenState != screenState) {
                        mScreenState = screenState;
                        notifyWingListeners(mScreenState == SCREEN_STATE.SCREEN_DUAL);
                    }
                }

                @Override
                public void onDisplayRemoved(int id) {
                    Context context = ContextUtils.getApplicationContext();
                    mScreenState = computeScreenState(context);
                    notifyWingListeners(mScreenState == SCREEN_STATE.SCREEN_DUAL);
                }
            };

            DisplayManager dm =  (DisplayManager) ContextUtils.getApplicationContext().getSystemService(Context.DISPLAY_SERVICE);
            if (dm != null) {
                // A null handler makes the callbacks run on the looper of the registering thread.
                dm.registerDisplayListener(mDisplayListener, null);
            }
        }
    }

    @Whale
    private void unregisterDisplayListener() {
        if (mDisplayListener != null) {
            DisplayManager dm =  (DisplayManager) ContextUtils.getApplicationContext().getSystemService(Context.DISPLAY_SERVICE);
            if (dm != null) {
                // The field is cleared only when DisplayManager was found.
                dm.unregisterDisplayListener(mDisplayListener);
                mDisplayListener = null;
            }
        }
    }

    @Override
    // Chrome이 핸들하는 Activity 상태 변화 이벤트
    public void onActivityStateChanged(Activity activity, int newState) {
        // Only STARTED events of the tabbed main activity and the fullscreen activity are handled;
        // other activities and states are ignored.
        if (activity instanceof ChromeTabbedActivity) {
            if (newState == ActivityState.STARTED) {
                // The old value is kept so listeners hear only a real change.
                int oldScreenState = mScreenState;
                mScreenState = computeScreenState(activity);

                // In dual mode, when MediaPlayerManager reports owner 1 and no fullscreen activity
                // is running, a command naming the started activity's class is sent through
                // WhaleMediaUtil.
                if (isWingScreenActive()
                    && (MediaPlayerManager.getInstance().getOwner() == 1)
                    && (findActiveFullscreenActivity() == null)) {
                    WhaleMediaUtil.sendActivityCommand(activity, activity.getClass().getName());
                }


                if (mScreenState != SCREEN_STATE.SCREEN_NONE && mScreenState != oldScreenState) {
                    notifyWingListeners(mScreenState == SCREEN_STATE.SCREEN_DUAL);
                }
            }
        } else if (activity instanceof WhaleMediaStandaloneDualFullscreenActivity) {
            if (newState == ActivityState.STARTED) {
                // Deferred to a later UI-thread task instead of running inside the state callback.
                ThreadUtils.postOnUiThread(() -> refreshScreenStateFromActivity(activity));
            }
        }

    }

    /**
     * Only moves toward SCREEN_MAIN; a DUAL or NONE result is ignored. Example: stored DUAL with
     * computed MAIN stores MAIN and notifies false, while stored MAIN with computed DUAL changes
     * nothing.
     */
    public final void refreshScreenStateFromActivity(Activity activity) {
        int screenState = computeScreenState(activity);
        if ((screenState == SCREEN_STATE.SCREEN_MAIN) && (screenState != mScreenState)) {
            mScreenState = screenState;
            notifyWingListeners(false);
        }
    }

    @Override
    // Chrome이 인식하는 App의 FG/BG 등 전환 상태
    public void onApplicationStateChange(int newState) {
        // The display listener is tied to HAS_RUNNING_ACTIVITIES and HAS_STOPPED_ACTIVITIES; any
        // other state leaves it as is.
        if (newState == ApplicationState.HAS_RUNNING_ACTIVITIES) {
            registerDisplayListener();
        } else if (newState == ApplicationState.HAS_STOPPED_ACTIVITIES) {
            // Before the listener is detached, owner 1 in MediaPlayerManager triggers a PiP mode
            // command with argument 1.
            if (MediaPlayerManager.getInstance().getOwner() == 1) {
                WhaleMediaUtil.sendPipModeCommand(ContextUtils.getApplicationContext(), 1);
            }
            unregisterDisplayListener();
        }
    }

    public boolean isWingScreenOn() {
        // Does not check device support, unlike isWingScreenActive.
        return mScreenState == SCREEN_STATE.SCREEN_DUAL;
    }

    /**
     * Wing 지원 기기이면서 Dual Display 상태인지 반환한다.
     **/
    public boolean isWingScreenActive() {
        return isWingSupportedDevice() && (mScreenState == SCREEN_STATE.SCREEN_DUAL);
    }

    public boolean isWingTaskRunning(@NonNull Context context) {
        // With checkTask true, findFullscreenAppTask returns null below Android Q or outside dual
        // mode, so this returns false in those cases.
        return isWingActivityRunning(context, true);
    }

    public boolean isWingActivityRunning(@NonNull Context context, boolean checkTask) {
        /**
         * Dual Mode State일 경우에도 Activity가 죽으면서 인식하는 경우가 있어 우선은 탭에서
         * Fullscreen Activity를 찾는다.
         */
        if (checkTask && (findFullscreenAppTask(context) == null)) {
            return false;
        }

        // Beyond the task check, the fullscreen activity itself must be listed as running and be
        // resumed.
        Activity activity = findFullscreenActivity();
        if (activity == null) {
            return false;
        }

        // 3: RESUMED
        return 3 == ApplicationStatus.getStateForActivity(activity);
    }

    @Nullable
    public Display findSubDisplay(@NonNull Context context) {
        // Scans every display DisplayManager lists for the id SUB_DISPLAY_ID.
        DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);

        for (Display display : dm.getDisplays()) {
            if (display.getDisplayId() == SUB_DISPLAY_ID) {
                return display;
            }
        }

        return null;
    }

    @Nullable
    public Display findMainDisplay(@NonNull Context context) {
        // Returns the first display whose id differs from SUB_DISPLAY_ID, in the order
        // DisplayManager lists them.
        DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);

        for (Display display : dm.getDisplays()) {
            if (display.getDisplayId() != SUB_DISPLAY_ID) {
                return display;
            }
        }

        return null;
    }

    /**
     * 현재 Task에서 FullscreenActivity가 있는지 확인한다.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Nullable
    public final ActivityManager.AppTask findFullscreenAppTask(@NonNull Context context) {
        if (!isWingScreenActive()) {
            return null;
        }
        return findAppTaskByActivity(context, WhaleMediaStandaloneDualFullscreenActivity.class.getName());
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Nullable
    public final ActivityManager.AppTask findAppTaskByActivity(@NonNull Context context, @NonNull String cls) {
        // Task lookup here is limited to Android Q and later; earlier versions get null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null;
        }

        if (!isWingScreenActive()) {
            return null;
        }

        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // Dual Display Mode가 결정된 상태일 때만 ActivityManager를 통한 AppTask 가져오기를 시도한다.
        for (ActivityManager.AppTask task : activityManager.getAppTasks()) {
            try {
                // Empty tasks and tasks without a base activity are skipped; the class test below
                // is a substring match on the base activity's class name.
                if (task.getTaskInfo().numActivities == 0) {
                    continue;
                }

                if (task.getTaskInfo().baseActivity == null) {
                    continue;
                }

                if (task.getTaskInfo().baseActivity.getClassName().contains(cls)) {
                    return task;
                }
            } catch (NullPointerException | IllegalArgumentException e) {
                // A failure while reading one task is printed and the scan moves on to the next
                // task.
                e.printStackTrace();
            }
        }

        return null;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Nullable
    public final ActivityManager.AppTask findChromeTask(@NonNull Context context) {
        // Unlike findAppTaskByActivity, this does not require dual mode, only Android Q or later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null;
        }

        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.AppTask task : activityManager.getAppTasks()) {
            try {
                if (task.getTaskInfo().numActivities == 0) {
                    continue;
                }

                if (task.getTaskInfo().baseActivity == null) {
                    continue;
                }

                String className = task.getTaskInfo().baseActivity.getClassName();
                // Either class name counts as the task base; the first matching task in
                // getAppTasks order is returned.
                if (className.contains(CHROME_TABBED_ACTIVITY_CLASS)
                        || className.contains(CHROME_MAIN_CLASS)) {
                    return task;
                }
            } catch (IllegalArgumentException eIllegalArgument) {
                eIllegalArgument.printStackTrace();
            }
        }

        return null;
    }

    @Nullable
    private Activity findChromeTabbedActivity() {
        // Returns the first ChromeTabbedActivity in ApplicationStatus's running list; any further
        // ones are not considered.
        for (Activity activity : ApplicationStatus.getRunningActivities()) {
            if (activity instanceof ChromeTabbedActivity) {
                return activity;
            }
        }

        return null;
    }

    @Nullable
    public final Activity findFullscreenActivity() {
        // Returns the fullscreen activity regardless of its activity state; isWingActivityRunning
        // checks for RESUMED separately.
        for (Activity activity : ApplicationStatus.getRunningActivities()) {
            if (activity instanceof WhaleMediaStandaloneDualFullscreenActivity) {
                return activity;
            }
        }

        return null;
    }

    @Nullable
    public final Activity findActiveFullscreenActivity() {
        // Same search as findFullscreenActivity; onActivityStateChanged uses it to tell whether a
        // fullscreen activity is present.
        for (Activity activity : ApplicationStatus.getRunningActivities()) {
            if (activity instanceof WhaleMediaStandaloneDualFullscreenActivity) {
                return activity;
            }
        }

        return null;
    }

    public int getDisplayIdOf(@NonNull Context context) {
        // Casts without a check, unlike getWindowDisplayId, so the context must provide a
        // WindowManager.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getDisplayId();
    }

    /**
     * 현재 Display들의 켜짐 상태로부터 화면 상태(SCREEN_STATE)를 계산한다.
     * 기기가 Interactive 상태가 아니면 이전 상태를 유지한다.
     */
    public final int computeScreenState(@NonNull Context context) {
        // Returning the stored value keeps a screen-off period from reading as SCREEN_NONE, and
        // gives the constructor the SCREEN_MAIN default.
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (!powerManager.isInteractive()) {
            return mScreenState;
        }

        DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        boolean mainOn = false;
        boolean subOn = false;
        // Only DEFAULT_DISPLAY and SUB_DISPLAY_ID are considered; other displays are ignored and
        // any state other than STATE_ON counts as off.
        for (Display display : dm.getDisplays()) {
            if (display.getDisplayId() == Display.DEFAULT_DISPLAY
                    && display.getState() == Display.STATE_ON) {
                mainOn = true;
            } else if (display.getDisplayId() == SUB_DISPLAY_ID
                    && display.getState() == Display.STATE_ON) {
                subOn = true;
            }
        }

        final int oldState = mScreenState;

        // The result is returned without being stored; each caller decides whether to assign it to
        // mScreenState.
        if (mainOn && subOn) {
            return SCREEN_STATE.SCREEN_DUAL;
        }

        // Worked cases: main and sub on gives DUAL, only main on gives MAIN, both off gives NONE,
        // and sub on with main off returns the previous state, so DUAL stays DUAL.
        if (mainOn) {
            return SCREEN_STATE.SCREEN_MAIN;
        }

        // 두 Display 모두 꺼진 것으로 보이면 상태를 알 수 없음으로 판정한다.
        return !subOn && powerManager.isInteractive() ? SCREEN_STATE.SCREEN_NONE : oldState;
    }

    public void finishWingActivity() {
        // finishAndRemoveTask also removes the fullscreen activity's task; nothing happens when
        // none is running.
        Activity wingActivity = findFullscreenActivity();
        if (wingActivity == null) {
            return;
        }

        wingActivity.finishAndRemoveTask();
    }

    /**
     * WhaleMediaStandaloneDualFullscreenActivity를 Sub Display가 아닌 Display에서 실행한다.
     * @param mainActivity 실행을 요청하는 Activity
     */
    public void launchFullscreenOnSubDisplay(@NonNull Activity mainActivity) {
        Intent intent = new Intent(mainActivity, WhaleMediaStandaloneDualFullscreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The value 1 here lies outside the INTENT_TYPE_CODE constants.
        intent.putExtra(INTENT_TYPE_EXTRA, 1);

        // The launch display is the first non-sub display from findMainDisplay, passed to
        // makeSubDisplayOptions; without one, nothing is started.
        Display display = findMainDisplay(mainActivity);
        if (display == null) {
            return;
        }

        mainActivity.startActivity(intent, makeSubDisplayOptions(display.getDisplayId()));
    }
}

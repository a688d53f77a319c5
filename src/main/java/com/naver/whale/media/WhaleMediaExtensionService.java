/*
 * Runs a media picture-in-picture overlay and hands playback over to fullscreen activities, driven
 * by the integer "command_type" extra of each start intent. Media commands load URL, size, seek
 * and cookie extras into the shared MediaPlayerManager singleton. They then either add a
 * WhaleMediaPipMainView to the WindowManager as an application overlay or launch a standalone
 * fullscreen activity. The static pipMode is -1 while no window is attached and otherwise holds
 * the current mode; commands 5, 6, 8 and 9 act only when it is not -1. The view reports back
 * through the MediaPipMainViewClient callbacks, and a receiver registered along with the window
 * pauses playback on screen off or when audio becomes noisy. Any exception during a command stops
 * the service, and onDestroy removes the window, the receiver and the player.
 */
package com.naver.whale.media;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import com.naver.whale.dualscreen.DualScreenTabActivity;
import com.naver.whale.devtool.OverlayPermission;
import com.naver.whale.dualscreen.DualScreenMediator;
import com.naver.whale.dualscreen.WingScreenMediator;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.multiwindow.MultiWindowUtils;

/**
 * The view, receiver and activity name belong to this instance while pipMode is static, so
 * isPipActive and getPipMode answer for the whole process.
 */
public class WhaleMediaExtensionService extends Service implements
        WhaleMediaPipMainView.MediaPipMainViewClient {
    public static final String TAG = "WhaleMediaExtensionService";

    /**
     * Set in onCreate and used by showPipView and removePipView to add and remove the overlay.
     */
    public WindowManager windowManager;
    /**
     * Non-null only while a view is attached: showPipView clears it when adding fails, and
     * removePipView clears it after removal.
     */
    public WhaleMediaPipMainView pipMainView;
    /**
     * Non-null while registered; the null checks make registering and unregistering idempotent.
     */
    public BroadcastReceiver screenReceiver = null;
    /**
     * Class name of the client ChromeActivity from the start intent, used to find that activity as
     * the view context, to report the PIP exit, to pick the dual-screen fullscreen activity and to
     * restore the activity's default mode.
     */
    public String activityName;

    // -1 while no PIP window is shown.
    public static int pipMode = -1;

    /**
     * Read on each broadcast, so the receiver sees the current view, or null after removePipView.
     */
    public static WhaleMediaPipMainView getPipMainView(WhaleMediaExtensionService self) {
        return self.pipMainView;
    }

    public static int getPipMode() { return pipMode; }

    /**
     * Lint is suppressed because TYPE_APPLICATION_OVERLAY only exists from API level 26; this
     * method does not check the running level.
     */
    @SuppressLint("NewApi")
    public static int getOverlayLayerType() {
        return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    }

    public static boolean isPipActive() { return pipMode != -1; }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before any command runs, since showPipView and removePipView use it.
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the view first restores the activity's default mode and resets pipMode; then
        // the receiver is unregistered and the shared player released.
        removePipView();
        unregisterScreenReceiver();
        MediaPlayerManager.getInstance().release();
    }

    @Override
    public int onStartCommand(Intent intent, int inIntFlags, int inStartId) {
        try {
            // A null intent throws here and lands in the catch, which stops the service; a missing
            // extra gives -1, which matches no branch.
            int command_type = intent.getIntExtra("command_type", -1);

            if (command_type == 1) { // load the media and show it in a PIP window
                // Only one overlay may exist, so the old view is removed first, which also resets
                // pipMode to -1.
                if (pipMainView != null) {
                    removePipView();
                }
                activityName = intent.getStringExtra("activity_name");
                // Without overlay permission the client is told PIP ended at position 0, and the
                // service stops before anything is loaded.
                if (!OverlayPermission.isOverlayAllowed(this)) {
                    WhalePipInjector.notifyPipExitByName(activityName, 0);
                    this.stopSelf();
                    return super.onStartCommand(intent, inIntFlags, inStartId);
                }

                // The mode defaults to 0 here but to 1 in command 2; a missing
                // system_ui_visibility gives -1.
                int pip_mode = intent.getIntExtra("pip_mode", 0);
                int system_ui_visibility = intent.getIntExtra("system_ui_visibility", -1);

                // loadIntentParams returns false only for a missing or empty url, and then the
                // player is left untouched.
                if (WhaleMediaExtensionService.this.loadIntentParams(intent)) {
                    // createPipView attaches the view and sets pipMode before the view is
                    // configured; if attaching throws, pipMainView is null and the catch stops the
                    // service, skipping the calls below.
                    WhaleMediaExtensionService.this.createPipView(pip_mode);

                    WhaleMediaExtensionService.this.registerScreenReceiver();

                    WhaleMediaExtensionService.this.pipMainView.setActivityName(activityName);
                    WhaleMediaExtensionService.this.pipMainView.setPipMode(pip_mode);
                    WhaleMediaExtensionService.this.pipMainView.applyPipMode();
                    WhaleMediaExtensionService.this.pipMainView.startPlayback();
                    WhaleMediaExtensionService.this.pipMainView.applySystemUiVisibility(system_ui_visibility);
                } else {
                    this.stopSelf();
                }
            } else if(command_type == 2) { // show the already loaded media in a PIP window
                if (pipMainView != null) {
                    removePipView();
                }
                activityName = intent.getStringExtra("activity_name");
                if (!OverlayPermission.isOverlayAllowed(this)) {
                    WhalePipInjector.notifyPipExitByName(activityName, 0);
                    this.stopSelf();
                    return super.onStartCommand(intent, inIntFlags, inStartId);
                }

                int pip_mode = intent.getIntExtra("pip_mode", 1);

                // Unlike command 1, no media extras are read. An attached view is removed
                // first. Playback starts on what is already loaded.
                WhaleMediaExtensionService.this.createPipView(pip_mode);

                WhaleMediaExtensionService.this.registerScreenReceiver();

                WhaleMediaExtensionService.this.pipMainView.setActivityName(activityName);
                WhaleMediaExtensionService.this.pipMainView.setPipMode(pip_mode);
                WhaleMediaExtensionService.this.pipMainView.applyPipMode();
                WhaleMediaExtensionService.this.pipMainView.startPlayback();
            } else if(command_type == 3) { // load the media and open it fullscreen
                if (pipMainView != null) {
                    removePipView();
                }

                activityName = intent.getStringExtra("activity_name");
                // There is no overlay permission check in this branch, since no overlay window is
                // added.
                if (WhaleMediaExtensionService.this.loadIntentParams(intent)) {
                    WhaleMediaExtensionService.this.startFullscreenActivity();
                } else {
                    this.stopSelf();
                }
            } else if(command_type == 4) { // leave PIP for fullscreen
                activityName = intent.getStringExtra("activity_name");
                // Takes the same path as the view's own fullscreen request: the window and
                // receiver are removed, then the fullscreen activity starts.
                WhaleMediaExtensionService.this.onFullScreenRequested(MediaPlayerManager.getInstance().getCurrentPosition());
            } else if(command_type == 5) { // forward the system UI visibility
                if (WhaleMediaExtensionService.isPipActive()) {
                    int system_ui_visibility = intent.getIntExtra("system_ui_visibility", -1);
                    this.pipMainView.applySystemUiVisibility(system_ui_visibility);
                } else {
                    // stopSelf with the start id stops the service only if no later start request
                    // has arrived.
                    this.stopSelf(inStartId);
                }
            } else if(command_type == 6) { // switch the PIP mode
                if(isPipActive()) {
                    int pip_mode = intent.getIntExtra("pip_mode", -1);
                    // Example: with mode 0 shown and an extra of 1, pipMode becomes 1 and the view
                    // switches to 1; an equal value does nothing; a value other than 0 or 1 is
                    // stored in pipMode and the service is asked to stop.
                    if (pipMode != pip_mode) {
                        pipMode = pip_mode;
                        if (pip_mode == 1) {
                            this.pipMainView.setPipMode(1);
                            this.pipMainView.applyPipMode();
                        } else if (pip_mode == 0) {
                            this.pipMainView.setPipMode(0);
                            this.pipMainView.applyPipMode();
                        } else{
                            this.stopSelf(inStartId);
                        }
                    }

                }else{
                    this.stopSelf(inStartId);
                }
            } else if(command_type == 8) { // recreate the PIP window
                if(isPipActive()){
                    // The view is rebuilt in mode 0 for the stored activityName;
                    // registerScreenReceiver returns early, since removePipView leaves the
                    // receiver registered.
                    if (pipMainView != null) {
                        removePipView();
                    }

                    this.createPipView(0);
                    this.registerScreenReceiver();

                    this.pipMainView.setActivityName(activityName);
                    this.pipMainView.setPipMode(0);
                    this.pipMainView.applyPipMode();
                    this.pipMainView.startPlayback();
                }
            } else if(command_type == 9) { // close the PIP window
                if(isPipActive() && pipMainView != null){
                    // The view is told to close before it is detached; this branch itself does not
                    // stop the service.
                    this.pipMainView.closePip();
                    removePipView();
                }
            }
        } catch (Exception ex){
            // Any failure in a command, including a rethrown addView error, stops the service, and
            // onDestroy then cleans up.
            ex.printStackTrace();
            this.stopSelf();
        }

        return super.onStartCommand(intent, inIntFlags, inStartId);
    }

    public final void showPipView(int inPipMode) {
        // Only type, flags and gravity are set, so size and position keep the no-argument
        // constructor defaults; FLAG_NOT_TOUCH_MODAL lets touches outside the view reach windows
        // behind it, and FLAG_NOT_FOCUSABLE keeps key input with the app below.
        WindowManager.LayoutParams params1 = new WindowManager.LayoutParams();

        // Show the window as an application overlay.
        params1.type = WhaleMediaExtensionService.getOverlayLayerType();
        // Set the behavior of the window.
        params1.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

        // Set the gravity of the window to top-start so that the window is placed at the top-start corner of the screen.
        params1.gravity = Gravity.START | Gravity.TOP;

        try {
            // If adding fails, pipMainView is cleared so removePipView will not try to remove a
            // view that was never added, pipMode keeps its value, and the error goes back to the
            // caller.
            windowManager.addView(pipMainView, params1);
        } catch (RuntimeException e) {
            pipMainView = null;
            throw e;
        }

        // Reached only after a successful add, so isPipActive turns true only once the window
        // exists.
        MediaPlayerManager.getInstance().setOwner(1);
        WhaleMediaExtensionService.pipMode = inPipMode;
    }

    public final boolean loadIntentParams(Intent intent) {
        String videoUrl = intent.getStringExtra("url");
        // Example: a missing or empty url returns false before initPlayer, so the player state
        // from before is kept.
        if (TextUtils.isEmpty(videoUrl)){
            return false;
        }
        // The sec extra is passed to seekToSeconds as is; sizes default to 0 and the tab id to -1,
        // and cookies, page_url and audio may be null.
        int seekPosition = intent.getIntExtra("sec", 0);
        int videoWidth = intent.getIntExtra("video_width", 0);
        int videoHeight = intent.getIntExtra("video_height", 0);
        String pageUrl = intent.getStringExtra("page_url");
        int tabId = intent.getIntExtra("launched_tab_id", -1);
        String cookie = intent.getStringExtra("cookies");

        MediaPlayerManager pm = MediaPlayerManager.getInstance();

        // Order matters: initPlayer first, then cookies and size, then load, then the seek and the
        // page and tab data.
        pm.initPlayer();

        pm.setCookies(cookie);

        pm.setVideoWidth(videoWidth);
        pm.setVideoHeight(videoHeight);

        pm.load(videoUrl, intent.getStringExtra("audio"));
        pm.setOriginVideoUrl(videoUrl);
        pm.seekToSeconds(seekPosition);
        pm.setLaunchedPageUrl(pageUrl);
        pm.setTabId(tabId);
        return true;
    }

    public final void createPipView(int inPipMode) {

        // The client activity becomes the view's context when it is found by activityName;
        // otherwise the application context is used.
        final ChromeActivity clientActivity = WhaleMediaUtil.findChromeActivityByName(activityName);

        if (clientActivity == null) {
            pipMainView = WhaleMediaPipMainView.create(WhaleMediaExtensionService.this.getApplicationContext(), this);
        } else {
            pipMainView = WhaleMediaPipMainView.create(clientActivity, this);
        }
        // showPipView only attaches the view, so callers must set the activity name and mode on it
        // afterwards.
        showPipView(inPipMode);

        return;
    }

    public final boolean isDualScreenTab() {
        if (activityName == null) {
            return false;
        }

        // Only an exact class-name match counts, and a null activityName gives false.
        return activityName.equals(DualScreenTabActivity.class.getName());
    }

    public final void removePipView() {
        if (pipMainView != null) {
            // The client activity's default mode is restored before the view is detached; the
            // receiver stays registered, so callers that end PIP for good unregister it
            // separately.
            WhaleMediaUtil.applyPipModeDefault(activityName);
            windowManager.removeView(pipMainView);
            pipMainView = null;
            pipMode = -1;
        }
    }

    public final void startFullscreenActivity() {
        Intent intent;
        final Context context = WhaleMediaExtensionService.this.getApplicationContext();
        // The dual fullscreen activity is used for a dual-screen tab or while the wing screen is
        // active; otherwise the standalone one is used.
        if (isDualScreenTab()) {
            intent = new Intent(context, WhaleMediaStandaloneDualFullscreenActivity.class);
        } else {
            intent = WingScreenMediator.getInstance().isWingScreenActive()
                    ? new Intent(context, WhaleMediaStandaloneDualFullscreenActivity.class)
                    : new Intent(context, WhaleMediaStandaloneFullscreenActivity.class);
        }

        intent.putExtra("activity_name", activityName);
        intent.putExtra("intent_type", 0);
        // Starting an activity from a Service context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent, createActivityOptionsBundle());
    }

    @Nullable
    public final Bundle createActivityOptionsBundle() {
        // When display options exist, the fade animation is merged into them and its keys win on
        // collision; otherwise only the fade animation is returned.
        Bundle bOpsDualScreen = MultiWindowUtils.createDisplayOptions(
                DualScreenMediator.getInstance().getDisplayIdOf(this));
        Bundle bOpsDefault = ActivityOptionsCompat.makeCustomAnimation(
                getApplicationContext(), android.R.anim.fade_in, android.R.anim.fade_out)
                    .toBundle();
        if (bOpsDualScreen == null) {
            return bOpsDefault;

        }
        bOpsDualScreen.putAll(bOpsDefault);
        return bOpsDualScreen;
    }

    public final void registerScreenReceiver() {
        // Returns early when already registered, so repeated PIP setup keeps a single receiver.
        if (this.screenReceiver != null) {
            return;
        }
        this.screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The view may already be gone, since the receiver outlives removePipView; screen
                // off pauses playback, and audio becoming noisy, such as headphones being
                // unplugged, pauses and shows the controller.
                if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) { //Screen off
                    if (getPipMainView(WhaleMediaExtensionService.this) != null)
                        getPipMainView(WhaleMediaExtensionService.this).pausePlayback();
                } else if(intent.getAction().equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) { //Headset off
                    if (getPipMainView(WhaleMediaExtensionService.this) != null)
                        getPipMainView(WhaleMediaExtensionService.this).pauseAndShowController();
                }
            }
        };

        final IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);

        registerReceiver(screenReceiver, filter);
    }

    public final void unregisterScreenReceiver() {
        if (this.screenReceiver != null) {
            unregisterReceiver(this.screenReceiver);
            this.screenReceiver = null;
        }
    }

    @Override
    public void onPipModeChanged(int inPipMode) {
        // Keeps the static mode in step when the view changes its own mode.
        pipMode = inPipMode;
    }

    @Override
    public void onCloseRequested(int currentPosition) {
        // The client learns the exit position; stopSelf then leads to onDestroy, which removes the
        // window and receiver and releases the player.
        WhalePipInjector.notifyPipExitByName(activityName, currentPosition);
        this.stopSelf();
    }

    @Override
    public void onFullScreenRequested(int position) {
        // The window is removed before the activity starts, and the receiver is unregistered here
        // because removePipView leaves it registered.
        removePipView();
        unregisterScreenReceiver();
        WhaleMediaExtensionService.this.startFullscreenActivity();
    }
}

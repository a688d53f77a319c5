/*
 * Android service that holds one conference session and the windows and notification that keep it
 * running outside the main screen. onBind builds or reuses a ConferenceServiceImpl from the
 * conference manager's init parameters and hands clients a ServiceBinder. onStartCommand reads an
 * integer "command" extra and uses it to add or remove overlay windows, start or stop the
 * foreground notification, switch screen-share foreground mode, open the main activity or begin
 * phone-state monitoring. Screen-share flags, the pending stop task and the user-present receiver
 * are public fields shared with PendingScreenShareTask and the share listener. destroyConference,
 * called from onTaskRemoved and onDestroy, releases all of it and nulls the init parameters, after
 * which onBind returns null and no overlay can be created.
 */
package com.naver.workson.service;

import android.Manifest;
import android.app.ForegroundServiceStartNotAllowedException;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RemoteViews;

import com.naver.workson.WhaleOnMainActivity;
import com.naver.workson.WorksOnState;
import com.naver.workson.WorksOnUIDelegate;
import com.naver.workson.chat.ViewChatManager;
import com.naver.workson.features.sdk.ShareController;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.HistoryManagerHolder;
import com.naver.workson.manager.ProfileManagerHolder;
import com.naver.workson.manager.ViewNetworkStateManager;
import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.manager.WhaleOnProfileManager;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.DisconnectReason;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.service.ConferenceServiceImpl;
import com.naver.workson.pure.service.PhoneStateMonitor;
import com.naver.workson.pure.service.PhoneStateMonitorDelegate;
import com.naver.workson.utils.WhaleOnImageUtils;
import com.naver.workson.utils.WhaleOnIntentUtils;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.utils.WhaleOnViewThreadUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.widget.WhaleOnDrawableCanvas;
import com.naver.workson.widget.WhaleOnDrawableToolCaseView;
import com.naver.workson.widget.WhaleOnFloatingView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import unnamed.DrawableIds;
import unnamed.StringConcat;
import unnamed.LayoutResources;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class WhaleOnService extends Service {
    public static final String INIT_CONFIGURATION = "init_configuration";
    public final ServiceBinder mServiceBinder = new ServiceBinder();
    /**
     * Set true in onBind and false in onUnbind; PendingScreenShareTask uses it to decide whether
     * an unlocked device keeps sharing.
     */
    public boolean mBound;

    /**
     * Same id is used to create the channel in showForegroundNotification and to delete it in
     * onDestroy.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "whale on";

    /**
     * Package-visible so that ForegroundServiceCompat starts the foreground under the same id as
     * the direct startForeground calls here.
     */
    static final int NOTIFICATION_ID = 2001;

    public WhaleOnServiceDelegate mServiceDelegate;
    public WhaleOnLifecycleObserver mLifecycleObserver;
    public PhoneStateMonitor mPhoneStateMonitor;
    public WhaleOnPhoneStateListener mPhoneStateListener;
    /**
     * Built once and then updated in place; command 3 and destroyConference null it so that the
     * next showForegroundNotification rebuilds it from scratch.
     */
    public Notification mNotification;

    /**
     * Bound to the main looper; clearScreenShareState removes the pending stop task from this
     * handler.
     */
    public final Handler mMainHandler = new Handler(Looper.getMainLooper());
    public PendingScreenShareTask mPendingStopTask;
    public boolean mScreenShareActive;
    /**
     * While true, getGrantedForegroundServiceType adds the media-projection type to the foreground
     * type mask.
     */
    public boolean mScreenShareForeground;
    public WhaleOnScreenShareReceiver mUserPresentReceiver;

    public ShareController mShareController;
    public WhaleOnShareListener mShareObserver;
    public ConferenceServiceImpl mConferenceService;
    public WhaleOnFloatingView mFloatingView; // PIP

    public WhaleOnFloatingView mStudyFloatingView; // PIP

    public WhaleOnDrawableCanvas mDrawableCanvas;
    public WhaleOnDrawableToolCaseView mToolCaseView;
    /**
     * Non-null means a foreground start failed or was skipped and a retry is waiting;
     * showForegroundNotification creates at most one at a time.
     */
    public RetryForegroundTask mRetryForegroundTask;
    public boolean mLeftByPhoneCall;
    public boolean mMicMutedByPhoneCall;
    public boolean mOnPhoneCall;
    /**
     * Created lazily by getPhoneStateDelegate and then shared by the binder and every floating
     * view.
     */
    public PhoneStateDelegate mPhoneStateDelegate;

    @Override
    public final IBinder onBind(Intent intent) {
        WhaleOnConferenceManager conferenceManager = ConferenceManagerHolder.conferenceManagerInstance;
        // Without init parameters no conference service can be built, so binding is refused; this
        // is also the case after destroyConference.
        if (conferenceManager.initParameters == null) {
            return null;
        }
        // An existing service is reused only while it is alive and still in a room; a live service
        // that has left the room is destroyed before it is replaced, and one that is already
        // destroyed is simply dropped.
        if (mConferenceService == null || mConferenceService.destroyed || !mConferenceService.isInRoom()) {
            if (mConferenceService != null && !mConferenceService.destroyed) {
                mConferenceService.destroy();
            }
            // The auth provider reads the token from the conference manager on each request, so it
            // stays current even if the init parameters change later.
            mConferenceService = new ConferenceServiceImpl(conferenceManager.initParameters, new ServiceAuthTokenProvider(this));
        }

        WorksOnFeatures.instance.init(conferenceManager.initParameters);
        HistoryManagerHolder.historyManagerInstance.init(getApplicationContext());

        // Set only on a successful bind; the early null return above leaves the flag unchanged.
        mBound = true;
        return mServiceBinder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Created here so that canCreateFloatingView, which rejects a null delegate, passes for
        // the whole life of the service.
        mServiceDelegate = new WhaleOnServiceDelegate(this);

        // Status 1 here is paired with status 0 reported as the last step of onDestroy.
        WorksOnState.notifyConferenceStatus(1);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Runs first, so the conference is left and the overlays are removed while the phone
        // monitor and conference service still exist.
        destroyConference();
        if (mPhoneStateMonitor != null) {
            if (mPhoneStateListener != null) {
                mPhoneStateMonitor.unregisterPhoneStateListener(mPhoneStateListener);
                mPhoneStateListener = null;
            }
            mPhoneStateMonitor.destroy();
            mPhoneStateMonitor = null;
        }
        // Safe with no session, because getConferenceService then returns the sEmpty placeholder
        // rather than null.
        getConferenceService().destroy();

        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.deleteNotificationChannel(NOTIFICATION_CHANNEL_ID);
        }
        WorksOnFeatures.instance.destroy();

        WhaleOnImageUtils.deleteCachedFiles(this);

        WorksOnState.notifyConferenceStatus(0);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A missing extra gives -1, which reaches the default branch and is only logged.
        int cmd = intent.getIntExtra("command", -1);
        switch (cmd) {
            case 4:
            case 10:
                // Every PIP-style command first removes both floating windows, so at most one PIP
                // is on screen, and sets pipMode only when the new view was actually added.
                removeFloatingViews();
                if (canCreateFloatingView()) {
                    mFloatingView = WhaleOnFloatingView.createPip(getBaseContext(), getPhoneStateDelegate(), mServiceDelegate, getConferenceService());
                    addOverlayView(mFloatingView, false);
                    ConferenceManagerHolder.conferenceManagerInstance.pipMode = true;
                }

                break;
            case 12:
                removeFloatingViews();
                if (canCreateFloatingView()) {
                    mStudyFloatingView = WhaleOnFloatingView.createWithMeStudy(getBaseContext(), getPhoneStateDelegate(), mServiceDelegate, getConferenceService());
                    addOverlayView(mStudyFloatingView, false);
                    ConferenceManagerHolder.conferenceManagerInstance.pipMode = true;
                }
                // Returns the same value the other branches reach after the switch.
                return START_NOT_STICKY;
            case 5:
                // removeDrawableViews also removes the floating views, so this stops the whole
                // screen-share overlay set.
                removeDrawableViews();
                break;
            case 9:
                // Screen-share drawing mode: a full-screen canvas that starts hidden, a tool case
                // that holds the canvas, and a screen-share floating view.
                removeDrawableViews();
                if (canCreateFloatingView()) {
                    mDrawableCanvas = new WhaleOnDrawableCanvas(getBaseContext());
                    addOverlayView(mDrawableCanvas, true);
                    mDrawableCanvas.setVisibility(View.GONE);

                    mToolCaseView = WhaleOnDrawableToolCaseView.create(
                            getBaseContext(),
                            WorksOnFeatures.instance.getStudyController().isStudyMode(),
                            mDrawableCanvas
                    );
                    addOverlayView(mToolCaseView, false);

                    mFloatingView = WhaleOnFloatingView.createMyScreenShare(getBaseContext(), getPhoneStateDelegate(), mServiceDelegate, getConferenceService());
                    addOverlayView(mFloatingView, false);
                    ConferenceManagerHolder.conferenceManagerInstance.pipMode = true;
                }
                break;
            case 7:
            case 8:
                removeFloatingViews();
                if (canCreateFloatingView()) {
                    String breakoutRoomId = WhaleOnIntentUtils.getBreakoutRoomId(intent, "");
                    // Each state extra falls back to the value given here when absent, for example
                    // a missing my_mic_muted counts as muted.
                    boolean myMicMuted = intent.getBooleanExtra("my_mic_muted", true);
                    boolean myVideoPaused = intent.getBooleanExtra("my_video_paused", true);
                    boolean isSilentOtherAudio = intent.getBooleanExtra("silent_peer_audio", false);
                    boolean userFrontCamera = intent.getBooleanExtra("user_front_camera", true);

                    mFloatingView = WhaleOnFloatingView.createPipInBreakoutMode(getBaseContext(), getPhoneStateDelegate(), mServiceDelegate, getConferenceService(), breakoutRoomId,
                            myMicMuted, myVideoPaused, isSilentOtherAudio, userFrontCamera);
                    addOverlayView(mFloatingView, false);
                    ConferenceManagerHolder.conferenceManagerInstance.pipMode = true;
                }
                break;
            case 6:
                removeFloatingViews();
                if (canCreateFloatingView()) {
                    mFloatingView = WhaleOnFloatingView.createPip(getBaseContext(), getPhoneStateDelegate(), mServiceDelegate, getConferenceService());
                    addOverlayView(mFloatingView, false);
                    ConferenceManagerHolder.conferenceManagerInstance.pipMode = true;
                }
                break;
            case 1: {
                // Command 1 shows the regular notification text; command 2 passes true, which
                // selects the waiting text while a call is being received.
                showForegroundNotification(false);
                break;
            }
            case 2: {
                showForegroundNotification(true);
                break;
            }
            case 15: {
                // Set before showForegroundNotification so that the recomputed type mask includes
                // media projection.
                mScreenShareForeground = true;
                // Drops any pending stop task and user-present receiver from an earlier share
                // before the new one starts.
                clearScreenShareState();
                if (mShareObserver == null) {
                    // One listener instance is kept and added to the current share controller;
                    // destroyConference removes it and nulls both fields.
                    mShareObserver = new WhaleOnShareListener(this);
                }
                mShareController = WorksOnFeatures.instance.getShareController();
                mShareController.addObserver(mShareObserver);
                showForegroundNotification(false);
                break;
            }
            case 16: {
                mScreenShareForeground = false;
                // Restarting the foreground with the flag cleared removes media projection from
                // the type mask.
                clearScreenShareState();
                showForegroundNotification(false);
                break;
            }
            case 3: {
                // Removes the notification as well; nulling it makes the next foreground start
                // build a fresh one.
                stopForeground(true);
                mNotification = null;
                break;
            }
            case 0: {
                Intent mainActivityIntent = new Intent(getBaseContext(), WhaleOnMainActivity.class);
                WhaleOnIntentUtils.putInviteUrl(mainActivityIntent, intent.getStringExtra("invite_url"));
                mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(mainActivityIntent);
                break;
            }
            case 13: {
                Intent mainActivityIntent = new Intent(getBaseContext(), WhaleOnMainActivity.class);
                mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                WhaleOnIntentUtils.putDisconnectReason(mainActivityIntent,
                        intent.getIntExtra("disconnect_reason", DisconnectReason.NORMAL.ordinal()));
                startActivity(mainActivityIntent);
                break;
            }
            case 14: {
                // Monitor and listener are created only once; onDestroy unregisters the listener
                // and destroys the monitor.
                if (mPhoneStateMonitor == null) {
                    mPhoneStateMonitor = new PhoneStateMonitor();
                    mPhoneStateMonitor.init(this);

                    if (mPhoneStateListener == null) {
                        mPhoneStateListener = new WhaleOnPhoneStateListener(this);
                    }
                    mPhoneStateMonitor.registerPhoneStateListener(mPhoneStateListener);
                }
                break;
            }
            default:
                Log.e("WhaleOnService", "Unknown command.");
                break;
        }

        return START_NOT_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Removing the app task ends the session and stops the service instead of leaving it
        // running on its own.
        destroyConference();
        stopSelf();
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        mBound = false;
        return super.onUnbind(intent);
    }

    /**
     * Adds a view as a system overlay window anchored at the top-left corner, sized to the full
     * screen when fullScreen is true and to its content otherwise.
     */
    public final void addOverlayView(ViewGroup view, boolean fullScreen) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        // NOT_FOCUSABLE keeps key input with the app underneath, and NOT_TOUCH_MODAL lets touches
        // outside the view pass through to other windows.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.width = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        ((WindowManager)getSystemService(WINDOW_SERVICE)).addView(view, layoutParams);
    }

    /**
     * Never returns null: without a real session it returns the shared sEmpty placeholder, which
     * callers can test by identity.
     */
    public final ConferenceService getConferenceService() {
        final ConferenceServiceImpl impl = this.mConferenceService;
        final ConferenceService def = ConferenceService.sEmpty;
        return impl != null ? impl : Objects.requireNonNull(def, "defaultObj");
    }

    /**
     * All three checks must pass before an overlay is added: a delegate from onCreate, a real
     * conference service from onBind, and init parameters not yet cleared by destroyConference.
     */
    public final boolean canCreateFloatingView() {
        if (mServiceDelegate == null) {
            Log.w("WhaleOnService", "canCreateFloatingView: mServiceDelegate is null");
            return false;
        }
        if (this.getConferenceService() == ConferenceService.sEmpty) {
            Log.w("WhaleOnService", "canCreateFloatingView: conferenceService is empty");
            return false;
        }
        if (ConferenceManagerHolder.conferenceManagerInstance.initParameters == null) {
            Log.w("WhaleOnService", "canCreateFloatingView: initParameters is null (conference already destroyed?)");
            return false;
        }
        return true;
    }

    /**
     * Cancels everything a pending screen-share stop could do: resets the active flag, removes the
     * queued task from the main handler and unregisters the receiver. Each step checks for null,
     * so repeat calls only reset the flag.
     */
    public final void clearScreenShareState() {
        this.mScreenShareActive = false;
        PendingScreenShareTask task = this.mPendingStopTask;
        if (task != null) {
            this.mMainHandler.removeCallbacks(task);
            this.mPendingStopTask = null;
        }
        WhaleOnScreenShareReceiver receiver = this.mUserPresentReceiver;
        if (receiver == null) {
            return;
        }
        unregisterReceiver(receiver);
        this.mUserPresentReceiver = null;
    }

    /**
     * Tears the session down in dependency order: screen-share state and the share observer first,
     * then the conference is left and stopped, then the shared managers and overlays are
     * destroyed. Nulling the init parameters afterwards disables onBind, canCreateFloatingView and
     * the auth token.
     */
    public final void destroyConference() {
        WhaleOnConferenceManager manager = ConferenceManagerHolder.conferenceManagerInstance;
        this.clearScreenShareState();
        ShareController controller = this.mShareController;
        if (controller != null) {
            WhaleOnShareListener listener = this.mShareObserver;
            if (listener != null) {
                controller.removeObserver(listener);
            }
        }
        this.mShareController = null;
        this.mShareObserver = null;

        ConferenceService service = this.getConferenceService();

        // Leaves explicitly only when the conference has started and has an id; stopConference
        // below runs in every case.
        if (service.isStarted() && service.getConferenceInfo().getConferenceId() != null) {
            service.leave(service.getConferenceInfo().getConferenceId(), null);
        }
        service.stopConference(null);
        manager.destroy();

        ViewChatManager.get().destroy();
        ViewMemberManager.instance.destroy();
        ArrayList<?> studyProfiles = WhaleOnProfileManager.studyProfileResIds;
        ProfileManagerHolder.profileManagerInstance.clear();
        HistoryManagerHolder.historyManagerInstance.destroy();
        ViewNetworkStateManager.getInstance(getApplicationContext()).destroy();
        // Also removes both floating views, so no overlay window outlives the conference.
        removeDrawableViews();
        manager.initParameters = null;
        this.mNotification = null;
    }

    /**
     * Builds the foreground-service type mask from granted permissions. The microphone is always a
     * candidate and the camera only when the device has one; each granted candidate ORs in its
     * type, and each denied one is logged and reported. Example: microphone granted, camera
     * denied, screen share in foreground gives MICROPHONE | MEDIA_PROJECTION. With nothing granted
     * and no screen share the result is 0, which showForegroundNotification treats as unable to
     * start.
     */
    public final int getGrantedForegroundServiceType() {
        ArrayList<Pair<String, Integer>> candidates = new ArrayList<>();
        candidates.add(Pair.create(Manifest.permission.RECORD_AUDIO, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE));
        if (WhaleOnViewUtils.hasCameraHardware(this)) {
            candidates.add(Pair.create(Manifest.permission.CAMERA, ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA));
        }
        int type = 0;
        Iterator<Pair<String, Integer>> iterator = candidates.iterator();
        while (iterator.hasNext()) {
            Pair<String, Integer> candidate = iterator.next();
            if (ContextCompat.checkSelfPermission(this, candidate.first) == PackageManager.PERMISSION_GRANTED) {
                type |= candidate.second;
            } else {
                String message = StringConcat.concat("StartForeground without ", candidate.first);
                Throwable error = new Throwable(message);
                Log.e("WhaleOn", message, error);
                WorksOnUIDelegate.getUiDelegate().sendToNelo("WhaleOn", message, error);
            }
        }
        if (mScreenShareForeground) {
            type |= ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION;
        }
        return type;
    }

    /**
     * The waiting text takes priority; only otherwise does the study-room flag choose between the
     * two regular descriptions.
     */
    public final String getNotificationDescription(boolean serviceStartedItsSelfWhileCallReceived, boolean isStudyRoom) {
        if (serviceStartedItsSelfWhileCallReceived) {
            return getString(StringResourceIds.works_on_noti_channel_description_waiting);
        } else {
            return getString(isStudyRoom ? StringResourceIds.whale_on_study_noti_channel_description : StringResourceIds.works_on_noti_channel_description);
        }
    }

    /**
     * Lazily creates one delegate and returns it on every later call.
     */
    public final PhoneStateMonitorDelegate getPhoneStateDelegate() {
        if (this.mPhoneStateDelegate != null) {
            return mPhoneStateDelegate;
        } else {
            mPhoneStateDelegate = new PhoneStateDelegate(this);
            return mPhoneStateDelegate;
        }
    }

    /**
     * A missing PowerManager or KeyguardManager counts as interactive and unlocked. Example:
     * screen on but keyguard locked returns false.
     */
    public final boolean isDeviceInteractiveAndUnlocked() {
        PowerManager powerManager = getSystemService(PowerManager.class);
        if (powerManager != null && !powerManager.isInteractive()) {
            return false;
        }

        KeyguardManager keyguardManager = getSystemService(KeyguardManager.class);
        return keyguardManager == null || !keyguardManager.isKeyguardLocked();
    }

    public final void removeFloatingViews() {
        // Remove PIP floating view
        if (mFloatingView != null) {
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(mFloatingView);
            mFloatingView = null;
        }

        // Remove Study member profile PIP view
        if (mStudyFloatingView != null) {
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(mStudyFloatingView);
            mStudyFloatingView = null;
        }
    }

    public final void removeDrawableViews() {
        if (mDrawableCanvas != null) {
            // The canvas is destroyed before its window is removed, and the tool case's canvas
            // reference is cleared so it no longer points at the removed canvas.
            mDrawableCanvas.destroy();
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(mDrawableCanvas);
            mDrawableCanvas = null;
        }
        if (mToolCaseView != null) {
            mToolCaseView.canvas = null;
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(mToolCaseView);
            mToolCaseView = null;
        }

        // Floating views are removed too because command 9 adds its screen-share PIP together with
        // the drawing views.
        removeFloatingViews();
    }

    /**
     * Puts the service in the foreground with an ongoing notification that opens the main
     * activity. The notification is built on the first call and only has its texts updated
     * afterwards. The start call depends on the API level, and a start refused in the background
     * leaves a RetryForegroundTask for a later attempt.
     */
    public final void showForegroundNotification(boolean serviceStartedItsSelfWhileCallReceived) {
        String serviceTitle = WhaleOnViewStringUtils.getServiceTitle(this);

        // Created on every call; with an existing id this refreshes the channel's name and
        // description.
        NotificationChannel serviceChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, serviceTitle, NotificationManager.IMPORTANCE_DEFAULT);
        // The channel description always uses the regular text; the waiting text goes only into
        // the notification itself.
        serviceChannel.setDescription(getNotificationDescription(false, WorksOnFeatures.instance.getStudyController().isStudyRoom()));
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(serviceChannel);

        if (mNotification == null) {
            Intent notificationIntent = new Intent(getBaseContext(), WhaleOnMainActivity.class);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            PendingIntent pendingIntent;
            RemoteViews remoteViews;
            WorksOnInitParameter initParameters = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
            // Before Android 12, and only when init parameters exist, the branded layout is used
            // with a title and logo chosen by launchedFrom; every other case uses the immutable
            // pending intent that Android 12 and later require, along with the newer layout.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && initParameters != null) {
                pendingIntent = PendingIntent.getActivity(getBaseContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                remoteViews = new RemoteViews(getPackageName(), LayoutResources.works_on_service_notification);

                if (TextUtils.equals(initParameters.getLaunchedFrom(), "works_on")) {
                    remoteViews.setTextViewText(ViewIds.works_on_noti_title, getResources().getString(
                            StringResourceIds.works_on_service_title_works_on));
                    remoteViews.setImageViewResource(ViewIds.works_on_noti_logo, DrawableIds.works_on_symbol_works_on);
                } else {
                    remoteViews.setTextViewText(ViewIds.works_on_noti_title, getResources().getString(
                            StringResourceIds.works_on_service_title_whale_on));
                    remoteViews.setImageViewResource(ViewIds.works_on_noti_logo, DrawableIds.works_on_symbol_whale_on);
                }
            } else {
                pendingIntent = PendingIntent.getActivity(getBaseContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                remoteViews = new RemoteViews(getPackageName(), LayoutResources.works_on_service_notification_over_version_s);
            }

            // Whale On icon unless the launch came from "works_on"; missing init parameters keep
            // the default.
            int appIconResource = DrawableIds.works_on_symbol_whale_on;
            if (initParameters != null && TextUtils.equals(initParameters.getLaunchedFrom(), "works_on")) {
                appIconResource = DrawableIds.works_on_symbol_works_on;
            }

            boolean isStudyRoom = WorksOnFeatures.instance.getStudyController().isStudyRoom();
            remoteViews.setTextViewText(ViewIds.works_on_service_notification_title, getNotificationDescription(serviceStartedItsSelfWhileCallReceived, isStudyRoom));
            remoteViews.setTextViewText(ViewIds.works_on_service_notification_description, getResources().getString(isStudyRoom ?
                    StringResourceIds.whale_on_study_noti_channel_sub_description : StringResourceIds.works_on_noti_channel_sub_description));

            Notification.Builder builder = new Notification.Builder(this)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(appIconResource)
                    .setOngoing(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setCustomContentView(remoteViews);
            } else {
                builder.setContent(remoteViews);
            }
            builder.setChannelId(NOTIFICATION_CHANNEL_ID);

            mNotification = builder.build();
        } else {
            boolean isStudyRoom = WorksOnFeatures.instance.getStudyController().isStudyRoom();
            // Updates the existing RemoteViews in place; the change is shown when the notification
            // is posted again by the foreground start below.
            mNotification.contentView.setTextViewText(ViewIds.works_on_service_notification_title, getNotificationDescription(serviceStartedItsSelfWhileCallReceived, isStudyRoom));
            mNotification.contentView.setTextViewText(ViewIds.works_on_service_notification_description, getResources().getString(isStudyRoom ?
                    StringResourceIds.whale_on_study_noti_channel_sub_description : StringResourceIds.works_on_noti_channel_sub_description));
        }

        // Android 14 and later need an explicit type mask. A type of 0 skips the start and only
        // leaves a retry task.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            int foregroundType = getGrantedForegroundServiceType();
            if (foregroundType != 0) {
                try {
                    ForegroundServiceCompat.startForegroundWithType(this, mNotification, foregroundType);
                } catch (ForegroundServiceStartNotAllowedException e) {
                    // Kept only if no retry is already waiting, so repeated refusals do not
                    // replace the pending task.
                    if (mRetryForegroundTask == null) {
                        mRetryForegroundTask = new RetryForegroundTask(this, serviceStartedItsSelfWhileCallReceived);
                    }
                    Log.e("WhaleOn", "startForeground not allowed in background, retry on foreground", e);
                    WorksOnUIDelegate.getUiDelegate().sendToNelo("WhaleOn", "startForeground not allowed in background, retry on foreground", e);
                } catch (SecurityException e) {
                    // A security failure that included media projection drops screen-share
                    // foreground mode and stops the user's screen share, so the recomputed mask
                    // leaves projection out. Example: MICROPHONE | MEDIA_PROJECTION fails, the
                    // flag is cleared, and the single retry uses MICROPHONE alone.
                    if ((foregroundType & ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION) != 0) {
                        mScreenShareForeground = false;
                        WorksOnFeatures.instance.getShareController().stopMyScreenShare(null);
                    }
                    int alternativeFgType = getGrantedForegroundServiceType();
                    String message = "startForeground failed with type=" + foregroundType + ", retry with type=" + alternativeFgType;
                    Log.e("WhaleOn", message, e);
                    WorksOnUIDelegate.getUiDelegate().sendToNelo("WhaleOn", message, e);
                    // Only one retry is made; if it fails as well, the failure is logged and the
                    // service stays out of the foreground.
                    if (alternativeFgType != 0) {
                        try {
                            ForegroundServiceCompat.startForegroundWithType(this, mNotification, alternativeFgType);
                        } catch (RuntimeException e2) {
                            Log.e("WhaleOn", "startForeground retry failed", e2);
                            WorksOnUIDelegate.getUiDelegate().sendToNelo("WhaleOn", "startForeground retry failed", e2);
                        }
                    }
                }
            } else if (mRetryForegroundTask == null) {
                mRetryForegroundTask = new RetryForegroundTask(this, serviceStartedItsSelfWhileCallReceived);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 and 13 can refuse a start from the background; the refusal is handled the
            // same way as above, without a type mask.
            try {
                this.startForeground(NOTIFICATION_ID, this.mNotification);
            } catch (ForegroundServiceStartNotAllowedException e) {
                if (this.mRetryForegroundTask == null) {
                    this.mRetryForegroundTask = new RetryForegroundTask(this, serviceStartedItsSelfWhileCallReceived);
                }
                Log.e("WhaleOn", "startForeground not allowed in background, retry on foreground", e);
                WorksOnUIDelegate.getUiDelegate().sendToNelo("WhaleOn", "startForeground not allowed in background, retry on foreground", e);
            }
        } else {
            this.startForeground(NOTIFICATION_ID, this.mNotification);
        }

        // Posted after every call, whatever the outcome of the foreground start.
        WhaleOnViewThreadUtils.postOnUiThread(new FeaturesWarmupTask());
    }

    /**
     * Handed to clients by onBind. Each getter looks up the service's current state at call time,
     * so after onBind replaces the conference service, clients get the new one without binding
     * again.
     */
    public class ServiceBinder extends Binder {

        public final ConferenceService getConferenceService() {
            return WhaleOnService.this.getConferenceService();
        }

        /**
         * With no session this comes from the sEmpty placeholder, since getConferenceService never
         * returns null.
         */
        public final InConferenceService getInConferenceService() {
            return WhaleOnService.this.getConferenceService().getInConferenceService();
        }

        public final DefaultLifecycleObserver getLifecycleObserver() {
            WhaleOnService service = WhaleOnService.this;
            // Created on first request and then shared by every later caller.
            if (service.mLifecycleObserver != null) {
                return service.mLifecycleObserver;
            }
            service.mLifecycleObserver = new WhaleOnLifecycleObserver(service);
            return service.mLifecycleObserver;
        }

        public final PhoneStateMonitorDelegate getPhoneStateMonitorDelegate() {
            return WhaleOnService.this.getPhoneStateDelegate();
        }
    }

    public interface ServiceDelegate {
        void removePipView();

        void showToastAndStopService(int num);

        void stopMyScreenShareFromPip();
    }
}

/*
 * Runs as an Android Service that holds a conference session and draws its floating overlay
 * windows above other apps. A client binds with an InitConfiguration extra, which creates the
 * conference service that LocalBinder then exposes. Integer "command" extras sent through
 * onStartCommand add, swap or remove overlays, post or drop the foreground notification, open
 * WhaleOnMainActivity and start call-state monitoring. Overlay views, the notification and the
 * phone-state objects live in fields that releaseResources and removeAllOverlays tear down, while
 * the phone listener and the monitor delegate share three boolean fields. Commands that read
 * conference state rely on onBind having run first.
 */
package com.naver.whale.whaleon.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.naver.whale.whaleon.WhaleOnHistoryManager;
import com.naver.whale.whaleon.WhaleOnImageLoader;
import com.naver.whale.whaleon.WhaleOnMainActivity;
import com.naver.whale.whaleon.WhaleOnSessionManager;
import com.naver.whale.whaleon.content.conference.study.prism.PrismVideoManager;
import com.naver.whale.whaleon.sdk.InConferenceService;
import com.naver.whale.whaleon.sdk.InitConfiguration;
import com.naver.whale.whaleon.widget.DrawToolListener;
import com.naver.whale.whaleon.widget.WhaleOnDrawableToolCaseView;
import com.naver.whale.whaleon.widget.WhaleOnFloatingView;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.preferences.f;

import unnamed.ConferenceConfig;
import unnamed.ConferenceManager;
import unnamed.ConferenceUserInfo;
import unnamed.Hv5;
import unnamed.L83;
import unnamed.PS4;
import unnamed.PhoneStateMonitorParcels;
import unnamed.PhoneStateRegistry;
import unnamed.R;
import unnamed.Rx2;
import unnamed.ServiceHelper;
import unnamed.lb3;

public class WhaleOnService extends Service {
    public static final String TAG = WhaleOnService.class.getSimpleName();

    public static final String INIT_CONFIGURATION_EXTRA = "init_configuration";
    /**
     * Channel id used both when the channel is created and on the builder for Android O and later;
     * the two must match for the notification to be shown there.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "whale on";
    /**
     * Fixed id passed to every startForeground call here, so each repost replaces the same
     * notification rather than adding a second one.
     */
    public static final int NOTIFICATION_ID = 2001;

    /**
     * One binder instance is returned from every onBind; its getters read the service fields live,
     * so clients see a conference service replaced by a later bind.
     */
    public final LocalBinder binder = new LocalBinder();
    @L83
    public ConferenceServiceImpl conferenceService;
    @lb3
    public PhoneStateRegistry phoneStateRegistry;
    @lb3
    public PhoneStateListener phoneStateListener;
    @lb3
    public PhoneStateMonitorDelegate phoneStateMonitor;
    /**
     * Shared flag: the monitor delegate reads it in isPhoneIdle and writes it in setSuppressed,
     * and the phone listener clears it when a call goes idle unless f.l().Z0() returns true.
     */
    public boolean pausedByCall;

    /**
     * Set true on ringing or off-hook and false on idle by the phone listener, and read back
     * through isCallActive.
     */
    public boolean phoneCallActive;
    /**
     * The listener never touches this; it is only read and written through isMonitoring and
     * setMonitoringEnabled on the delegate.
     */
    public boolean phoneCallHeld;

    @lb3
    public ServiceHelper serviceHelper;

    /**
     * Full-screen overlay shown together with the drawable tool case view.
     */
    @lb3
    public DrawToolListener toolView;

    /**
     * Built by command 9 around toolView; removeAllOverlays clears its listener before detaching
     * it.
     */
    @lb3
    public WhaleOnDrawableToolCaseView drawableToolCaseView;

    /**
     * Main floating overlay; a null value is what lets commands 4, 9 and 10 build a new one, so
     * every removal path must reset it.
     */
    @lb3
    public WhaleOnFloatingView mainFloatingView;
    @lb3
    public WhaleOnFloatingView videoFloatingView;
    @lb3
    public WhaleOnFloatingView secondaryFloatingView;

    // Foreground
    @lb3
    public Notification foregroundNotification;
    /**
     * Gives in-process clients the phone monitor, the conference service and its in-conference
     * service, each read from the service at call time.
     */
    public class LocalBinder extends Binder {
        public PhoneStateMonitorDelegate getPhoneStateMonitor() {
            return WhaleOnService.this.getPhoneStateMonitor();
        }

        @L83
        public ConferenceConfig getConference() {
            return WhaleOnService.this.getConferenceService();
        }

        @L83
        public InConferenceService getInConferenceService() {
            // Dereferences conferenceService, so calling it before onBind has set that field
            // throws a NullPointerException.
            return WhaleOnService.this.getInConferenceService();
        }
    }

    /**
     * Handed to every floating view so the view can ask the service to clear overlays or shut
     * down.
     */
    @lb3
    public ShutdownCallback shutdownCallback;
    /**
     * onReset drops all overlays; onFinished may show a toast, removes the foreground notification
     * and stops the service after the given delay.
     */
    public interface ShutdownCallback {
        void onReset();
        void onFinished(@PS4 int messageRes, int delayMillis);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // getParcelableExtra returns null when the extra is absent, and that null is passed
        // straight into ConferenceServiceImpl.
        InitConfiguration initConfig = (InitConfiguration) intent.getParcelableExtra(INIT_CONFIGURATION_EXTRA);
        this.conferenceService = new ConferenceServiceImpl(initConfig);
        // Paired with the destroy call in releaseResources.
        WhaleOnHistoryManager.getInstance().register();
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        serviceHelper = new ServiceHelper(this);

        // Built once per service instance and passed to each floating view created in
        // onStartCommand.
        this.shutdownCallback = new ShutdownCallback() {
            @Override
            public void onReset() {
                removeAllOverlays();
            }

            @Override
            public void onFinished(@PS4 final int toastMsgRes, final int timeLimit) {
                // Zero stands for no message resource, so no toast is shown.
                if (toastMsgRes != 0) {
                    Toast.makeText(WhaleOnService.this, toastMsgRes, Toast.LENGTH_LONG).show();
                }
                // Passing true removes the notification as well as leaving the foreground state.
                WhaleOnService.this.stopForeground(true);
                // stopSelf runs only after timeLimit has elapsed; by then the notification is
                // already gone.
                PostTask.postDelayedTask(Hv5.a, this::finishService, timeLimit);
            }

            private void finishService() {
                WhaleOnService.this.stopSelf();
            }
        };
    }

    @L83
    public final ConferenceConfig getConferenceService() {
        return this.conferenceService;
    }

    @L83
    public final InConferenceService getInConferenceService() {
        return this.conferenceService.getInConferenceService();
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        // Only a task rooted at ChromeTabbedActivity, or at the other class name checked beside
        // it, tears the session down; removing any other task leaves the service running.
        String activityName = intent.getComponent().getClassName();
        if (activityName.equals(ChromeTabbedActivity.class.getName())
                || activityName.equals("com.google.android.apps.chrome.Main")) {
            releaseResources();
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Session and overlay cleanup runs first; the listener is detached before the registry is
        // unregistered, and each field is nulled so a repeated teardown skips it.
        releaseResources();
        if (phoneStateRegistry != null) {
            if (phoneStateListener != null) {
                phoneStateRegistry.removeListener(phoneStateListener);
                phoneStateListener = null;
            }
            phoneStateRegistry.unregister();
            phoneStateRegistry = null;
        }
        if (serviceHelper != null) {
            serviceHelper.release();
            serviceHelper = null;
        }

        if (conferenceService != null) {
            conferenceService.releaseConference();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing extra yields -1, which falls through to the unknown-command branch; each
        // branch below is chosen by this value alone.
        int command = intent.getIntExtra("command", -1);
        if (command == 0) {
            Intent newIntent = new Intent(getBaseContext(), WhaleOnMainActivity.class);
            newIntent.putExtra("invite_url",
                    intent.getStringExtra("invite_url"));
            // SINGLE_TOP with CLEAR_TOP reuses an existing WhaleOnMainActivity, which gets the
            // invite through onNewIntent; NEW_TASK is needed to start an activity from a service
            // context.
            newIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(newIntent);
        } else if (command == 1) {
            // Commands 1 and 2 differ only in the title: 2 shows the paused string, 1 shows
            // connected or connecting.
            updateForeground(false);
        } else if (command == 2) {
            updateForeground(true);
        } else if (command == 3) {
            // Nulling the notification makes the next updateForeground rebuild the channel and
            // notification instead of editing this one.
            stopForeground(true);
            foregroundNotification = null;
        } else if (command == 4
                || command == 10) {
            // Command 10 clears every overlay first, so the main view is always recreated; command
            // 4 leaves an existing main view untouched.
            if (command == 10) {
                removeAllOverlays();
            }

            if (mainFloatingView == null) {
                mainFloatingView =
                        WhaleOnFloatingView.createMain(getBaseContext(), getPhoneStateMonitor(),
                                shutdownCallback, getConferenceService(), getInConferenceService());

                addOverlay(mainFloatingView, false);
                WhaleOnSessionManager.getInstance().setOverlayShown(true);
            }
        } else if (command == 9) {
            // Nothing happens when a main view already exists, even one built without draw tools.
            if (mainFloatingView == null) {
                // The full-screen tool view is added first, then the tool case view that receives
                // it, then the main view; removeAllOverlays later removes all three together.
                toolView = DrawToolListener.create(getBaseContext());
                addOverlay(toolView, true);
                drawableToolCaseView = WhaleOnDrawableToolCaseView.create(getBaseContext(),
                        getConferenceService().isInConference(), toolView);
                addOverlay(drawableToolCaseView, false);
                mainFloatingView =
                        WhaleOnFloatingView.createWithDrawTools(getBaseContext(), getPhoneStateMonitor(),
                                shutdownCallback, getConferenceService(), getInConferenceService());
                addOverlay(mainFloatingView, false);
                WhaleOnSessionManager.getInstance().setOverlayShown(true);
            }
        } else if (command == 6) {
            // Replaces the main view unconditionally; the old window is detached here and the
            // field is overwritten just below.
            if (mainFloatingView != null) {
                removeOverlay(mainFloatingView);
            }

            mainFloatingView =
                    WhaleOnFloatingView.createMain(getBaseContext(), getPhoneStateMonitor(), shutdownCallback,
                            getConferenceService(), getInConferenceService());
            addOverlay(mainFloatingView, false);
            WhaleOnSessionManager.getInstance().setOverlayShown(true);

        } else if (command == 11) {
            removeAllOverlays();

            // videoFloatingView is null after removeAllOverlays, so a non-empty id always builds
            // the view, while an empty or missing id leaves no overlay shown.
            String videoId = intent.getStringExtra("video_id");
            if (!TextUtils.isEmpty(videoId)) {
                if (videoFloatingView == null) {
                    videoFloatingView = WhaleOnFloatingView.createForVideo(getBaseContext(),
                            getPhoneStateMonitor(), shutdownCallback, getConferenceService(), getInConferenceService(),
                            videoId);
                    addOverlay(videoFloatingView, false);
                    WhaleOnSessionManager.getInstance().setOverlayShown(true);
                }
            }
        } else if (command == 12) {
            removeAllOverlays();

            // Always null after removeAllOverlays, so a fresh secondary view is built on each
            // command 12.
            if (secondaryFloatingView == null) {
                secondaryFloatingView = WhaleOnFloatingView
                        .createSecondary(getBaseContext(), getPhoneStateMonitor(), shutdownCallback,
                                getConferenceService(), getInConferenceService());
            }
            addOverlay(secondaryFloatingView, false);
            WhaleOnSessionManager.getInstance().setOverlayShown(true);
        } else if (command == 5) {
            removeAllOverlays();
        } else if (command == 7 ||
                command == 8) {
            if (mainFloatingView != null) {
                removeOverlay(mainFloatingView);
            }

            // Commands 7 and 8 take the same path; the room id is null when the extra is missing.
            String roomId = intent.getStringExtra("breakout_room_id");

            // Defaults when extras are absent: mic muted, video paused, peer audio not silenced,
            // front camera.
            boolean myAudioMuted = intent.getBooleanExtra("my_mic_muted", true);
            boolean myVideoPaused = intent.getBooleanExtra("my_video_paused", true);
            boolean peerAudioSilent = intent.getBooleanExtra("silent_peer_audio", false);
            boolean isUserCameraFront = intent.getBooleanExtra("user_front_camera", true);

            mainFloatingView =
                    WhaleOnFloatingView.createForBreakoutRoom(getBaseContext(), getPhoneStateMonitor(), shutdownCallback,
                            getConferenceService(), getInConferenceService(),
                            roomId, myAudioMuted, myVideoPaused, peerAudioSilent, isUserCameraFront);
            addOverlay(mainFloatingView, false);
            WhaleOnSessionManager.getInstance().setOverlayShown(true);
        } else if (command == 13) {
            Intent newIntent = new Intent(getBaseContext(), WhaleOnMainActivity.class);
            // Falls back to the NORMAL code when the caller gives no reason.
            newIntent.putExtra("planetkit_disconnect_reason",
                    intent.getIntExtra("planetkit_disconnect_reason", ConferenceUserInfo.NORMAL.getCode()));
            newIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(newIntent);
        } else if (command == 14) {
            // The registry is built only once, so later command 14s do nothing; until the first
            // one arrives, the delegate's add and remove calls are dropped.
            if (this.phoneStateRegistry == null) {
                this.phoneStateRegistry = new PhoneStateRegistry();
                phoneStateRegistry.register(this);
                phoneStateRegistry.addListener(getPhoneStateListener());
            }

        } else {
            Rx2.b(TAG, "Unknown command.");
        }

        // START_NOT_STICKY means the system does not restart the service to redeliver a command if
        // the process is killed.
        return START_NOT_STICKY;
    }

    /**
     * On first use it creates the channel, builds the notification and enters the foreground;
     * later calls rewrite both text views on the existing contentView and call startForeground
     * again with the same id to repost it. createNotification only picks the title, and true gives
     * the paused string.
     */
    public final void updateForeground(final boolean createNotification) {
        if (foregroundNotification == null) {
            createNotificationChannel2(this);
            foregroundNotification = buildNotification(this, createNotification);
            startForeground(NOTIFICATION_ID, foregroundNotification);
        } else {
            // Edits the cached notification in place and reads conferenceService, which must be
            // set.
            foregroundNotification.contentView.setTextViewText(R.id.description,
                    getResources().getString(getForegroundTitle(createNotification,
                            getConferenceService().isInConference())));

            foregroundNotification.contentView.setTextViewText(R.id.tap_to_return,
                    getResources().getString(getForegroundText(getConferenceService().isInConference())));
            startForeground(NOTIFICATION_ID, foregroundNotification);
        }
    }

    public final void createNotificationChannel2(Context context) {
        // Channels exist only from Android O onward; earlier versions post the notification
        // without one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        String channelName = getString(R.string.foreground_notification_channel_name);

        // IMPORTANCE_LOW shows the notification without sound.
        NotificationChannel channel =
                new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName,
                        NotificationManager.IMPORTANCE_LOW);
        // The description uses the non-paused title for the conference state at the moment the
        // channel is created.
        channel.setDescription(getString(getForegroundTitle(false, getConferenceService().isInConference())));

        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }

    public final Notification buildNotification(Context context, boolean createReturn) {
        // REORDER_TO_FRONT brings an existing WhaleOnMainActivity forward instead of stacking a
        // new one.
        Intent notificationIntent = new Intent(getBaseContext(), WhaleOnMainActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        PendingIntent pendingIntent;
        RemoteViews contentView;

        // Android 12 and later require a PendingIntent to state its mutability, hence FLAG_MUTABLE
        // there; request code 0 with FLAG_UPDATE_CURRENT keeps reusing one PendingIntent. The
        // layout resource also differs by version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(getBaseContext(), 0, notificationIntent,
                    PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            contentView = new RemoteViews(getPackageName(), R.layout.remote_view);
        } else {
            pendingIntent = PendingIntent.getActivity(getBaseContext(), 0, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            contentView = new RemoteViews(getPackageName(), R.layout.remote_view_after_marshmallow);
        }
        contentView.setTextViewText(R.id.description,
                getResources().getString(getForegroundTitle(createReturn, getConferenceService().isInConference())));

        contentView.setTextViewText(R.id.tap_to_return,
                getResources().getString(getForegroundText(getConferenceService().isInConference())));

        Notification.Builder builder = new Notification.Builder(context)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.notification_icon)
                .setOngoing(true);

        // S and later take setCustomContentView; older versions use setContent with the same
        // RemoteViews.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(contentView);
        } else {
            builder.setContent(contentView);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(NOTIFICATION_CHANNEL_ID);
        }
        return builder.build();
    }

    public final void releaseResources() {
        WhaleOnSessionManager sessionManager = WhaleOnSessionManager.getInstance();

        // Leaves the conference only when joined, using the session manager's leave info and the
        // current conference id.
        if (conferenceService != null && conferenceService.isJoined()) {
            this.conferenceService.leaveConference(WhaleOnSessionManager.getInstance().getLeaveInfo(false),
                    this.conferenceService.getConferenceInfo().getConferenceId(), null);
        }

        PrismVideoManager.getInstance().release();

        // release session
        ConferenceServiceImpl finalConferenceService = conferenceService;
        // The listener is detached before the session and ConferenceManager are cleared.
        if (finalConferenceService != null) {
            finalConferenceService.setListener(null);
        }
        sessionManager.clearSession();
        ConferenceManager.getInstance().release();

        WhaleOnImageLoader.getInstance().clear();
        // Undoes the register call made in onBind.
        WhaleOnHistoryManager.getInstance().destroy();


        WhaleOnSessionManager.getInstance().reset();
        removeAllOverlays();

        // Dropping the reference makes a later updateForeground rebuild the notification from
        // scratch.
        foregroundNotification = null;
    }


    /**
     * Adds the view as its own window in the overlay layer. matchParentWidth sets both width and
     * height, so true fills the screen and false wraps the content. A view already attached to the
     * window manager cannot be added again until removeOverlay has detached it.
     */
    public final void addOverlay(@L83 final View view, final boolean matchParentWidth) {
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = getOverlayType();
        // NOT_TOUCH_MODAL lets touches outside the window reach whatever lies behind it, and
        // NOT_FOCUSABLE keeps key input and the soft keyboard with the underlying app.
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        // Anchoring at START and TOP makes the window's x and y offsets count from the top-left
        // corner.
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = matchParentWidth ? WindowManager.LayoutParams.MATCH_PARENT
                : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = matchParentWidth ? WindowManager.LayoutParams.MATCH_PARENT
                : WindowManager.LayoutParams.WRAP_CONTENT;

        ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(view, params);
    }

    public final void removeOverlay(@L83 final View view) {
        ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(view);
    }

    public final void removeAllOverlays() {
        // Listeners are cleared before each tool view is detached, and every field is nulled so
        // the null checks in onStartCommand rebuild views later; a second call does nothing.
        if (toolView != null) {
            // release listener
            toolView.clearListener();
            removeOverlay(toolView);
            toolView = null;
        }

        if (drawableToolCaseView != null) {
            // release listener
            drawableToolCaseView.clearListener();
            removeOverlay(drawableToolCaseView);
            drawableToolCaseView = null;
        }

        if (mainFloatingView != null) {
            removeOverlay(mainFloatingView);
            mainFloatingView = null;
        }
        if (videoFloatingView != null) {
            removeOverlay(videoFloatingView);
            videoFloatingView = null;
        }
        if (secondaryFloatingView != null) {
            removeOverlay(secondaryFloatingView);
            secondaryFloatingView = null;
        }
    }

    /**
     * TYPE_APPLICATION_OVERLAY is required for app overlays from Android O, with TYPE_SYSTEM_ALERT
     * before that; both need the draw-over-other-apps permission.
     */
    @SuppressLint("NewApi")
    public static int getOverlayType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            return WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
    }

    /**
     * Title choice: createNotification true gives paused whatever the state; otherwise in a
     * conference gives connected and out of one gives connecting, e.g. (false, true) gives
     * connected.
     */
    @PS4
    public final int getForegroundTitle(final boolean createNotification, final boolean isInConference) {
        if (createNotification) {
            return R.string.main_dialog_btn_text_paused;
        }
        return isInConference ? R.string.main_dialog_btn_text_connected :
                R.string.main_dialog_btn_text_connecting;
    }

    /**
     * Fills the second text view, both when the notification is built and on each update.
     */
    @PS4
    public final int getForegroundText(final boolean isInConference) {
        return isInConference ? R.string.foreground_found_oven_explained :
                R.string.foreground_connecting_conference_explained;
    }


    /**
     * Created lazily and cached; each method reads or writes fields on this service, so every
     * floating view shares one state. Listener calls are dropped while phoneStateRegistry is null,
     * that is before command 14 and after onDestroy.
     */
    @L83
    public final PhoneStateMonitorDelegate getPhoneStateMonitor() {
        final PhoneStateMonitorDelegate monitor = this.phoneStateMonitor;
        if (monitor != null) {
            return monitor;
        }
        return this.phoneStateMonitor = new PhoneStateMonitorDelegate() {
            @Override
            public void addListener(@L83 final PhoneStateListener listener) {
                if (WhaleOnService.this.phoneStateRegistry != null) {
                    WhaleOnService.this.phoneStateRegistry.addListener(listener);
                }

            }
            @Override
            public void removeListener(@L83 final PhoneStateListener listener) {
                if (WhaleOnService.this.phoneStateRegistry != null) {
                    WhaleOnService.this.phoneStateRegistry.removeListener(listener);
                }
            }
            @Override
            public boolean isPhoneIdle() {
                // Returns pausedByCall, the flag setSuppressed writes and the listener clears when
                // a call ends.
                return WhaleOnService.this.pausedByCall;
            }

            @Override
            public void setSuppressed(final boolean value) {
                WhaleOnService.this.pausedByCall = value;
            }
            @Override
            public boolean isMonitoring() {
                return WhaleOnService.this.phoneCallHeld;
            }

            @Override
            public void setMonitoringEnabled(boolean value) {
                WhaleOnService.this.phoneCallHeld = value;
            }

            @Override
            public boolean isCallActive() {
                return WhaleOnService.this.phoneCallActive;
            }

            @Override
            public int describeContents() {
                // Both Parcelable methods forward to PhoneStateMonitorParcels with this delegate.
                return PhoneStateMonitorParcels.describeContents(this);
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                PhoneStateMonitorParcels.writeToParcel(this, out, flags);
            }
        };
    }

    /**
     * Created lazily and cached, so the instance added by command 14 is the same one onDestroy
     * removes.
     */
    @L83
    public final PhoneStateListener getPhoneStateListener() {
        final PhoneStateListener listener = this.phoneStateListener;
        if (listener != null) {
            return listener;
        }

        return this.phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(final int state, final String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        WhaleOnService.this.phoneCallActive = false;
                        // pausedByCall goes back to false only when f.l().Z0() returns false;
                        // otherwise it keeps its value after the call ends.
                        if (!f.l().Z0()) {
                            if (WhaleOnService.this.pausedByCall) {
                                WhaleOnService.this.pausedByCall = false;
                            }
                        }
                        break;
                    // Ringing and off-hook both count as an active call.
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                    case TelephonyManager.CALL_STATE_RINGING:
                        WhaleOnService.this.phoneCallActive = true;
                        break;
                    default:
                        break;
                }
            }
        };
    }
}

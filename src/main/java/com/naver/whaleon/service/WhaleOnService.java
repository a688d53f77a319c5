/*
 * Runs the conference UI as overlay windows drawn over other apps and keeps it alive with a
 * foreground notification. Binding builds the ConferenceServiceImpl and starts app-wide
 * singletons, and same-process clients reach it through LocalBinder. Start intents carry an
 * integer command that onStartCommand uses to launch the main activity, show or drop the
 * notification, add or replace floating windows, or attach a phone-state monitor. Overlays live in
 * nullable fields so removeAllViews can detach whichever exist, and releaseResources and onDestroy
 * tear down the conference, singletons, overlays and notification channel. Call state flows from a
 * PhoneStateListener into three boolean fields that floating views reach through
 * PhoneStateMonitorDelegate.
 */
package com.naver.whaleon.service;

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
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.naver.whaleon.AppSession;
import com.naver.whaleon.CacheManager;
import com.naver.whaleon.IntentUtils;
import com.naver.whaleon.ProfileImageLoader;
import com.naver.whaleon.WhaleOnHistoryManager;
import com.naver.whaleon.WhaleOnInitParameter;
import com.naver.whaleon.WhaleOnMainActivity;
import com.naver.whaleon.content.conference.study.prism.ThemePlayerHolder;
import com.naver.whaleon.sdk.InConferenceService;
import com.naver.whaleon.widget.ToolCaseController;
import com.naver.whaleon.widget.WhaleOnDrawableToolCaseView;
import com.naver.whaleon.widget.WhaleOnFloatingView;

import unnamed.AppCleanup;
import unnamed.ConferenceService;
import unnamed.CallSessionManager;
import unnamed.DelayedExecutor;
import unnamed.DisplayMode;
import unnamed.NetworkManager;
import unnamed.NonNull2;
import unnamed.NotificationChannelFactory;
import unnamed.NotificationSetup;
import unnamed.Nullable2;
import unnamed.ParameterFactory;
import unnamed.PhoneStateMonitor;
import unnamed.ResourceId;
import unnamed.ResourceIds;
import unnamed.ServiceHelper;

public class WhaleOnService extends Service {
    public final static String TAG = "WhaleOnService";

    public final static String INIT_CONFIGURATION_KEY = "init_configuration";

    /**
     * Notification channel id shared by createNotificationChannel2, buildNotification and the
     * channel deletion in onDestroy; on API 26+ a notification posted to a channel that does not
     * exist is not shown, so all three must agree.
     */
    public final static String CHANNEL_ID = "whale on";
    /**
     * Every startForeground call passes this same id, so an update replaces the shown notification
     * instead of adding a second one.
     */
    public final static int NOTIFICATION_ID = 2001;
    /**
     * Single binder returned from every onBind; its methods forward to this service instance.
     */
    public final LocalBinder binder = new LocalBinder();
    /**
     * Primary overlay window; commands 9 and 4/10 test it for null so they never add a second main
     * window.
     */
    @Nullable2
    public WhaleOnFloatingView mainFloatingView;
    /**
     * Full-screen overlay created by command 9, hidden at first and handed to the tool-case view
     * as its host.
     */
    @Nullable2
    public ToolCaseController hostView;
    @Nullable2
    public WhaleOnDrawableToolCaseView toolCaseView;
    /**
     * Theme window created by command 11 for a given video id.
     */
    @Nullable2
    public WhaleOnFloatingView videoFloatingView;
    /**
     * Waiting window created by command 12.
     */
    @Nullable2
    public WhaleOnFloatingView secondaryFloatingView;
    @Nullable2
    public ServiceHelper serviceHelper;
    /**
     * Set by the PhoneStateListener whenever a cellular call rings or is off-hook, and cleared
     * when it goes idle.
     */
    public boolean offHook;
    /**
     * Written only through the monitor delegate's setListening.
     */
    public boolean ringing;
    /**
     * Written through the delegate's setIdle and cleared by the listener on idle unless the init
     * parameter allows cell calls.
     */
    public boolean inCall;
    @Nullable2
    public PhoneStateMonitor phoneStateMonitor;
    @Nullable2
    public PhoneStateMonitorDelegate monitorDelegate;
    @Nullable2
    public PhoneStateListener phoneStateListener;
    @Nullable2
    public ViewCallback callback;
    /**
     * Assigned only in onBind, so it stays null before the first bind; releaseResources and
     * onDestroy check it for that reason.
     */
    @NonNull2
    public ConferenceServiceImpl conferenceService;
    /**
     * Cached foreground notification. Null makes updateForeground create the channel and build a
     * fresh one, and command 3 and releaseResources reset it for that.
     */
    @Nullable2
    public Notification notification;

    /**
     * From API 26 apps cannot add TYPE_SYSTEM_ALERT windows and must use TYPE_APPLICATION_OVERLAY;
     * older releases keep the system-alert type.
     */
    @SuppressLint("NewApi")
    public static int getWindowType() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
    }

    /**
     * Adds view as its own top-level window anchored at the top-left corner. matchParent true
     * covers the screen (the tool-case host), false sizes the window to its content.
     */
    public final void addOverlay(@NonNull2 View view, boolean matchParent) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        params.type = getWindowType();
        // Not-focusable leaves key input and the keyboard with the app underneath. Not-touch-modal
        // passes touches outside this window's bounds to the windows behind it.
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Translucent format lets transparent parts of the view show what lies beneath.
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.START | Gravity.TOP;
        if (matchParent) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        if (matchParent) {
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // addView throws if the view is already attached, which is why the command cases check the
        // fields first. It also throws if the app lacks permission to draw over other apps.
        windowManager.addView(view, params);
    }

    /**
     * Leaves any running conference, resets shared singletons and detaches overlays. Called from
     * onTaskRemoved and from onDestroy, so after a task removal it can run a second time when the
     * service is destroyed.
     */
    public final void releaseResources() {
        AppSession appSession = AppSession.getInstance();
        // Only a running conference is left, using the id from its current conference info and no
        // completion callback.
        if (conferenceService != null && conferenceService.isRunning()) {
            conferenceService.leaveRoom(conferenceService.getConferenceInfo().getConferenceId(), null);
        }
        ThemePlayerHolder.getInstance().clear();
        if (conferenceService != null) {
            // Detaching the listener keeps further conference events from reaching views that are
            // about to be removed.
            conferenceService.setListener(null);
        }
        appSession.reset();
        NetworkManager.getInstance().release();
        CallSessionManager.getInstance().clear();
        ProfileImageLoader.getInstance().clear();
        WhaleOnHistoryManager.getInstance().release();
        AppSession.getInstance().clear();
        CacheManager.getInstance(getApplicationContext()).release();

        // Overlays go after the session state they show has been reset. Clearing notification
        // makes the next updateForeground rebuild it.
        removeAllViews();
        notification = null;
    }

    public final void createNotificationChannel2(Context context) {

        // Notification channels exist only from API 26, so earlier releases skip all of this.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        NotificationSetup.initialize();

        // The context argument only supplies the NotificationManager; strings come from this
        // service's own resources.
        CharSequence name = getString(ResourceIds.StringResources.channelName);
        int importance = NotificationManager.IMPORTANCE_LOW;
        NotificationChannel channel = NotificationChannelFactory.create(CHANNEL_ID, name, importance);
        // The description uses the not-visible title variant, so it depends only on whether a call
        // is in progress when the channel is created.
        channel.setDescription(getString(getTitleRes(false, isCallInProgress())));

        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }

    @NonNull2
    public final ConferenceService getConferenceService() {
        // Null until onBind has run.
        return this.conferenceService;
    }

    @NonNull2
    public final InConferenceService getInConferenceService() {
        // Dereferences conferenceService, so calling this before onBind throws a
        // NullPointerException.
        return conferenceService.getInConferenceService();
    }

    @ResourceId
    public final int getContentTextRes(boolean callInProgress) {
        // true gives the call-in-progress text, false the default text.
        return callInProgress ? ResourceIds.StringResources.contentCallInProgress : ResourceIds.StringResources.contentDefault;
    }

    @ResourceId
    public final int getTitleRes(boolean visible, boolean callInProgress) {
        // visible takes priority. (true, any) gives titleVisible, (false, true) gives
        // titleCallInProgress, (false, false) gives titleDefault. updateForeground passes
        // launchMain as visible, so command 2 always shows titleVisible.
        return visible ? ResourceIds.StringResources.titleVisible : callInProgress ? ResourceIds.StringResources.titleCallInProgress : ResourceIds.StringResources.titleDefault;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind builds the conference service from the init parameter AppSession holds at that
        // moment.
        WhaleOnInitParameter whaleOnInitParameter = AppSession.getInstance().getInitParameter();
        // The supplier re-reads AppSession on every call, so the room id follows later changes to
        // the session's init parameter and is null when there is none.
        this.conferenceService = new ConferenceServiceImpl(whaleOnInitParameter, new ParameterFactory.ParameterSupplier() {
            @Nullable2
            @Override
            public String getRoomId() {
                WhaleOnInitParameter parameter = AppSession.getInstance().getInitParameter();
                return parameter != null ? parameter.getRoomId() : null;
            }
        });
        AppServices.getInstance().init(whaleOnInitParameter);
        WhaleOnHistoryManager.getInstance().init(getApplicationContext());
        return binder;
    }

    @NonNull2
    public final PhoneStateListener getPhoneStateListener() {
        // Created once and cached; onDestroy unregisters it and clears the field, so a later call
        // would build a fresh listener.
        if (this.phoneStateListener != null) {
            return this.phoneStateListener;
        }

        this.phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                switch (state) {
                    // Idle clears offHook, while ringing and off-hook both set it, so offHook is
                    // true during any cellular call activity.
                    case TelephonyManager.CALL_STATE_IDLE:
                        offHook = false;

                        WhaleOnInitParameter initParameter = AppSession.getInstance().getInitParameter();
                        // With no init parameter, or one that disallows cell calls, returning to
                        // idle also clears inCall. When cell calls are allowed, inCall is left
                        // unchanged.
                        if ((initParameter == null || !initParameter.isAllowOnCellCall()) && inCall) {
                            inCall = false;
                        }
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                    case TelephonyManager.CALL_STATE_RINGING:
                        offHook = true;
                        break;
                    default:
                        break;
                }
            }
        };

        return this.phoneStateListener;
    }

    @NonNull2
    public final PhoneStateMonitorDelegate getMonitorDelegate() {
        // One cached adapter shared by every floating view and the binder. It exposes the three
        // phone-state fields and forwards listener registration to phoneStateMonitor.
        if (this.monitorDelegate != null) {
            return this.monitorDelegate;
        }

        this.monitorDelegate = new PhoneStateMonitorDelegate() {
            @Override
            public boolean isIdle() {
                // Reads offHook, the flag the phone listener maintains.
                return offHook;
            }

            @Override
            public void setIdle(boolean idle) {
                // Writes inCall, which isListening reads back.
                inCall = idle;
            }

            @Override
            public boolean isInCall() {
                // Reads ringing, which setListening writes.
                return ringing;
            }

            @Override
            public void setListening(boolean listening) {
                ringing = listening;
            }

            @Override
            public boolean isListening() {
                return inCall;
            }

            @Override
            public void registerListener(@NonNull2 PhoneStateListener listener) {
                // Until command 14 creates phoneStateMonitor, registration and unregistration are
                // silently dropped.
                if (phoneStateMonitor != null) {
                    phoneStateMonitor.registerListener(listener);
                }
            }

            @Override
            public void unregisterListener(@NonNull2 PhoneStateListener listener) {
                if (phoneStateMonitor != null) {
                    phoneStateMonitor.unregisterListener(listener);
                }
            }
        };

        return this.monitorDelegate;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only light setup happens here; the conference service waits for onBind.
        this.serviceHelper = new ServiceHelper(this);
        // One callback instance handed to every floating window: onClose detaches all overlays,
        // and onFailed shuts the service down.
        this.callback = new ViewCallback() {
            @Override
            public void onClose() {
                removeAllViews();
            }

            @Override
            public void onFailed(@ResourceId int description, int delay) {
                // A resource id of 0 means no message, so the toast is skipped.
                if (description != 0) {
                    Toast.makeText(WhaleOnService.this, description, Toast.LENGTH_LONG).show();
                }

                // Foreground state and its notification drop at once, while stopSelf waits delay
                // milliseconds; for example 3000 keeps the service running three more seconds. If
                // clients are still bound, the service is not destroyed until they unbind.
                WhaleOnService.this.stopForeground(true);
                DelayedExecutor.postDelayed(() -> stopSelfNow(), delay);
            }

            private void stopSelfNow() {
                WhaleOnService.this.stopSelf();
            }
        };
    }

    @Override
    public void onDestroy() {
        // Teardown order: releaseResources first, while the conference service can still leave the
        // room, then the phone monitor, helper and conference service, then the channel and the
        // singletons.
        super.onDestroy();

        releaseResources();

        if (this.phoneStateMonitor != null) {
            // The listener is unregistered before the monitor is released, and both fields are
            // nulled so command 14 would attach a fresh monitor.
            if (this.phoneStateListener != null) {
                this.phoneStateMonitor.unregisterListener(this.phoneStateListener);
                this.phoneStateListener = null;
            }
            this.phoneStateMonitor.release();
            this.phoneStateMonitor = null;
        }

        if (this.serviceHelper != null) {
            this.serviceHelper.stop();
            this.serviceHelper = null;
        }

        if (this.conferenceService != null) {
            this.conferenceService.release();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                // Deleting the channel removes it from system settings; createNotificationChannel2
                // recreates it on the next foreground request.
                manager.deleteNotificationChannel(WhaleOnService.CHANNEL_ID);
            }
        }

        AppServices.getInstance().shutdown();

        AppCleanup.cleanup(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing command reads as -1, which falls to the default branch and only logs.
        // START_NOT_STICKY stops the system from restarting the service with a null intent after
        // killing it.
        int command = IntentUtils.getCommand(intent, -1);
        switch (command) {
            case 0:
                // Forwards the start intent's init parameter to the main activity. NEW_TASK is
                // required to start an activity from a service, and CLEAR_TOP with SINGLE_TOP
                // reuses an existing instance through onNewIntent.
                Intent activityIntent = new Intent(this.getBaseContext(), WhaleOnMainActivity.class);
                IntentUtils.setInitParameter(activityIntent, IntentUtils.getInitParameter(intent));
                activityIntent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(activityIntent);
                break;
            case 1:
                // Promotes to foreground with launchMain false, so the title follows the
                // call-in-progress setting.
                updateForeground(false);
                break;
            case 2:
                updateForeground(true);
                break;
            case 3:
                // Clearing the cache makes the next promotion create the channel and build a new
                // notification.
                stopForeground(true);
                notification = null;
                break;
            case 9:
                // Builds the tool-case window set once, guarded by mainFloatingView: a full-screen
                // host hidden at first, the tool-case view wired to it, and a hidden main window.
                if (mainFloatingView == null) {
                    hostView = ToolCaseController.create(this.getBaseContext());
                    addOverlay(hostView, true);
                    hostView.setVisibility(View.GONE);

                    // The tool case starts expanded or collapsed according to the stored setting.
                    toolCaseView = WhaleOnDrawableToolCaseView.create(this.getBaseContext(), AppServices.getInstance().getSettings().isToolCaseExpanded(), hostView);
                    addOverlay(toolCaseView, false);

                    mainFloatingView = WhaleOnFloatingView.createHidden(this.getBaseContext(), getMonitorDelegate(), callback, getConferenceService(), getInConferenceService());
                    addOverlay(mainFloatingView, false);

                    AppSession.getInstance().setConferenceActive(true);
                }
                break;
            case 4:
            case 10:
                // command 10 clears every overlay before the main window is shown again
                if (command == 10) {
                    removeAllViews();
                }
                if (this.mainFloatingView == null) {
                    this.mainFloatingView = WhaleOnFloatingView.createNormal(this.getBaseContext(),
                            this.getMonitorDelegate(), this.callback, this.getConferenceService(), this.getInConferenceService());
                    addOverlay(this.mainFloatingView, false);

                    AppSession.getInstance().setConferenceActive(true);
                }
                break;
            case 11:
                // removeAllViews nulls videoFloatingView, so the check below only filters on the
                // id. An empty or missing video_id leaves no overlay at all.
                removeAllViews();
                String videoId = intent.getStringExtra("video_id");
                if (!TextUtils.isEmpty(videoId) && this.videoFloatingView == null) {
                    this.videoFloatingView = WhaleOnFloatingView.createTheme(this.getBaseContext(), this.getMonitorDelegate(), this.callback, this.getConferenceService(), this.getInConferenceService(), videoId);
                    addOverlay(this.videoFloatingView, false);

                    AppSession.getInstance().setConferenceActive(true);
                }
                break;
            case 5:
                removeAllViews();
                break;
            case 6:
                // Replaces only the main window, even if none existed; other overlays stay
                // attached.
                if (this.mainFloatingView != null) {
                    removeView2(this.mainFloatingView);
                }

                this.mainFloatingView = WhaleOnFloatingView.createNormal(this.getBaseContext(), this.getMonitorDelegate(),
                        this.callback, this.getConferenceService(), this.getInConferenceService());
                addOverlay(this.mainFloatingView, false);

                AppSession.getInstance().setConferenceActive(true);
                break;
            case 7:
            // Both commands share this branch. Missing extras default to an empty invite code,
            // audio on, video on, speaker off and record on.
            case 8:
                if (this.mainFloatingView != null) {
                    removeView2(this.mainFloatingView);
                }

                final String meetingData = IntentUtils.getInviteCode(intent, "");
                final boolean withAudio = IntentUtils.getJoinWithAudio(intent, true);
                final boolean withVideo = IntentUtils.getJoinWithVideo(intent, true);
                final boolean isSpeaker = IntentUtils.getSpeakerOn(intent, false);
                final boolean isRecord = IntentUtils.getRecordOn(intent, true);

                this.mainFloatingView = WhaleOnFloatingView.createWithJoin(this.getBaseContext(), this.getMonitorDelegate(), this.callback, this.getConferenceService(), this.getInConferenceService(), meetingData, withAudio, withVideo, isSpeaker, isRecord);
                addOverlay(this.mainFloatingView, false);

                AppSession.getInstance().setConferenceActive(true);
                break;
            case 12:
                removeAllViews();
                // removeAllViews has just nulled this field, so a new waiting window is always
                // built here.
                if (this.secondaryFloatingView == null) {
                    this.secondaryFloatingView = WhaleOnFloatingView.createWaiting(this.getBaseContext(), this.getMonitorDelegate(),
                            this.callback, this.getConferenceService(), this.getInConferenceService());
                }
                addOverlay(this.secondaryFloatingView, false);

                AppSession.getInstance().setConferenceActive(true);
                break;

            case 13:
                Intent normalIntent = new Intent(this.getBaseContext(), WhaleOnMainActivity.class);
                // Passes the display mode from the start intent, or NORMAL's value when it carries
                // none.
                IntentUtils.setDisplayMode(normalIntent, IntentUtils.getDisplayMode(intent, DisplayMode.NORMAL.getValue()));
                normalIntent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(normalIntent);
                break;

            case 14:
                // Attaches the monitor and listener once; later 14 commands do nothing until
                // onDestroy releases them.
                if (phoneStateMonitor == null) {
                    phoneStateMonitor = new PhoneStateMonitor();
                    phoneStateMonitor.attach(this);
                    phoneStateMonitor.registerListener(getPhoneStateListener());
                }
                break;
            default:
                Log.e(TAG, "Unknown command.");
                break;
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        releaseResources();
        stopSelf();
    }

    /**
     * Builds the ongoing notification whose tap brings the main activity forward, reusing an
     * existing instance through REORDER_TO_FRONT and SINGLE_TOP. API 31+ requires an explicit
     * PendingIntent mutability flag and gets its own layout.
     */
    public final Notification buildNotification(Context context, boolean launchMain) {
        Intent intent = new Intent(this.getBaseContext(), WhaleOnMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent;
        RemoteViews custom;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Request code 0 with UPDATE_CURRENT makes each rebuild reuse one PendingIntent and
            // refresh its intent.
            pendingIntent = PendingIntent.getActivity(this.getBaseContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            custom = new RemoteViews(this.getPackageName(), ResourceIds.LayoutIds.notificationCustom);
        } else {
            pendingIntent = PendingIntent.getActivity(this.getBaseContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            custom = new RemoteViews(this.getPackageName(), ResourceIds.LayoutIds.notificationLegacy);
        }
        boolean callInProgress = isCallInProgress();
        // For example, launchMain false with a call in progress gives titleCallInProgress and
        // contentCallInProgress.
        custom.setTextViewText(ResourceIds.ViewIds.notificationTitle, this.getResources().getString(getTitleRes(launchMain, callInProgress)));
        custom.setTextViewText(ResourceIds.ViewIds.notificationContent, this.getResources().getString(getContentTextRes(callInProgress)));

        Notification.Builder builder = new Notification.Builder(context)
                .setContentIntent(pendingIntent)
                .setSmallIcon(ResourceIds.DrawableIds.notificationSmallIcon)
                .setOngoing(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(custom);
        } else {
            builder.setContent(custom);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+ a notification without a channel id is not shown.
            builder.setChannelId(CHANNEL_ID);
        }

        return builder.build();
    }

    public final boolean isCallInProgress() {
        // Read fresh on each call, so text reflects the setting at build or update time.
        return AppServices.getInstance().getSettings().isCallInProgress();
    }

    /**
     * Detaches each tracked overlay that exists and nulls its field, so a second call does nothing
     * and the add cases can trust the null checks. The host is disposed and the tool-case listener
     * cleared before their windows are removed.
     */
    public final void removeAllViews() {
        if (this.hostView != null) {
            this.hostView.dispose();
            removeView2(this.hostView);
            this.hostView = null;
        }
        if (this.toolCaseView != null) {
            this.toolCaseView.clearListener();
            removeView2(this.toolCaseView);
            this.toolCaseView = null;
        }
        if (this.mainFloatingView != null) {
            removeView2(this.mainFloatingView);
            this.mainFloatingView = null;
        }
        if (this.videoFloatingView != null) {
            removeView2(this.videoFloatingView);
            this.videoFloatingView = null;
        }
        if (this.secondaryFloatingView != null) {
            removeView2(this.secondaryFloatingView);
            this.secondaryFloatingView = null;
        }
    }

    public final void removeView2(@NonNull2 View view) {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // removeView throws if the view is not attached, so callers pass only views they added.
        windowManager.removeView(view);
    }

    public final void updateForeground(boolean launchMain) {
        // The first call creates the channel, builds the notification and posts it. Later calls
        // rewrite the cached view's two texts and post again under the same id so the shown
        // notification updates.
        if (this.notification == null) {
            createNotificationChannel2(this);
            this.notification = buildNotification(this, launchMain);
            startForeground(NOTIFICATION_ID, this.notification);
        } else {
            boolean callInProgress = isCallInProgress();
            // For example, command 1 then command 2 turns the title from titleDefault or
            // titleCallInProgress into titleVisible without rebuilding.
            this.notification.contentView.setTextViewText(ResourceIds.ViewIds.notificationTitle, this.getResources().getString(getTitleRes(launchMain, callInProgress)));
            this.notification.contentView.setTextViewText(ResourceIds.ViewIds.notificationContent, this.getResources().getString(getContentTextRes(callInProgress)));
            startForeground(NOTIFICATION_ID, this.notification);
        }
    }

    /**
     * Implemented once in onCreate; floating windows report close or failure through it.
     */
    public interface ViewCallback {
        void onClose();
        void onFailed(@ResourceId int description, int delay);
    }

    /**
     * Same-process clients cast the IBinder from onBind to this class. It is handed out only after
     * onBind assigns conferenceService, so its getters have a service to forward to.
     */
    public class LocalBinder extends Binder {
        @NonNull2
        public ConferenceService getConferenceService() {
            return WhaleOnService.this.getConferenceService();
        }

        @NonNull2
        public InConferenceService getInConferenceService() {
            return WhaleOnService.this.getInConferenceService();
        }

        public PhoneStateMonitorDelegate getMonitorDelegate() {
            return WhaleOnService.this.getMonitorDelegate();
        }
    }
}

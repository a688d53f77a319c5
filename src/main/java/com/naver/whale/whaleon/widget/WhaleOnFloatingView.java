/*
 * Shows a running video conference in a small window added straight to the WindowManager, and
 * keeps choosing whose video to render as sharing, speaking and room moves change. A static
 * factory inflates the layout and injects the four controllers. onFinishInflate wires the child
 * views and the pinch detector. onAttachedToWindow registers every listener and then joins or
 * resumes the conference, and onDetachedFromWindow undoes those registrations and cancels posted
 * work. The display mode, the switchingRoom flag and the participant fields (the video view's
 * model, activeParticipant, pendingParticipant) are shared by touch handling, a periodic speaker
 * poller and the asynchronous conference, share, phone and screen callbacks. Room moves set
 * switchingRoom first and clear it when the move completes or fails, so a second move is refused
 * meanwhile.
 */
package com.naver.whale.whaleon.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.linecorp.planetkit.audio.PlanetKitAudioVolume;
import com.linecorp.planetkit.video.VideoSource;
import com.naver.whale.whaleon.WhaleOnImageLoader;
import com.naver.whale.whaleon.WhaleOnSessionManager;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.api.room.BreakoutRoomsInfo;
import com.naver.whale.whaleon.api.room.StandByRoomInfo;
import com.naver.whale.whaleon.content.conference.study.prism.PrismVideoManager;
import com.naver.whale.whaleon.content.conference.study.prism.ThemeVideoView;
import com.naver.whale.whaleon.sdk.BreakoutRoomController;
import com.naver.whale.whaleon.sdk.ChatController;
import com.naver.whale.whaleon.sdk.InConferenceService;
import com.naver.whale.whaleon.service.PhoneStateMonitorDelegate;
import com.naver.whale.whaleon.service.WhaleOnService;
import com.naver.whale.whaleon.viewmodel.ThemeStudyViewModel;
import com.naver.whale.whaleon.widget.video.WhaleOnVideoView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.chromium.base.Callback;
import org.chromium.base.ThreadUtils;
import org.chromium.base.TraceEvent;
import org.chromium.chrome.browser.preferences.f;

import unnamed.AppResources.DimenIds;
import unnamed.AppResources.LayoutIds;
import unnamed.AppResources.StringIds;
import unnamed.AppResources.ViewIds;
import unnamed.ApiException;
import unnamed.ApiResponseWrapper;
import unnamed.AppContext;
import unnamed.Callback2;
import unnamed.ChatMessage;
import unnamed.ConferenceConfig;
import unnamed.ConferenceEventData;
import unnamed.ConferenceManager;
import unnamed.ConferenceMember;
import unnamed.ConferenceServiceListener;
import unnamed.EndConferenceResult;
import unnamed.ErrorReporter;
import unnamed.InConferenceListener;
import unnamed.JoinCallback;
import unnamed.L83;
import unnamed.LifecycleHooks;
import unnamed.LocalMember;
import unnamed.PS4;
import unnamed.ParticipantListener;
import unnamed.PlaybackCallback;
import unnamed.PlayerEvents;
import unnamed.RequestSource;
import unnamed.RoomLeaveCallback;
import unnamed.RoomMoveCallback;
import unnamed.RoomPollResponse;
import unnamed.lb3;

/**
 * Floating conference window; it also listens to chat so that new messages light the indicator
 * icon and message updates are forwarded to the session manager.
 */
public class WhaleOnFloatingView extends FrameLayout implements ChatController.MessageListener {

    /**
     * Source-retained int constants for displayMode. MODE_BREAKOUT shows the mini container and
     * never binds video, while the other three share the full-size, pinch-scalable layout.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewMode {
        int MODE_MAIN = 0;
        int MODE_BREAKOUT = 1;
        int MODE_STUDY = 2;
        int MODE_SUBGROUP = 3;
    }

    /**
     * Delay after a pinch ends before scaling and pinching are cleared, so the moves and the lift
     * that arrive as fingers leave the screen count as neither a drag nor a tap.
     */
    public static final int SCALE_END_DELAY_MS = 100;
    /**
     * How long showOverlayMessage leaves the message overlay visible before hideOverlayRunnable
     * hides it.
     */
    public static final int OVERLAY_HIDE_DELAY_MS = 3000;
    /**
     * Lower clamp for scaleFactor, so a pinch never shrinks the window below its base video size.
     */
    public static final float MIN_SCALE = 1.0f;

    /**
     * A move smaller than this many pixels on both axes since ACTION_DOWN still counts as a tap,
     * not a drag.
     */
    public static final int DRAG_THRESHOLD_PX = 10;

    /**
     * Last orientation seen. onConfigurationChanged lays the window out again only when the new
     * orientation differs from this one.
     */
    public int lastOrientation = Configuration.ORIENTATION_UNDEFINED;
    /**
     * Set only by createPendingFloatingView. startWhenReady applies the stored join options once
     * and then clears it.
     */
    public boolean pendingInit = false;

    @L83 public ConferenceConfig roomController;
    @L83 public InConferenceService conferenceService;

    public WindowManager windowManager;
    public WhaleOnVideoView videoView;
    public Point screenSize;
    public View loadingContainer;
    public ImageView loadingIcon;
    public TextView loadingText;
    public AnimationDrawable loadingAnimation;
    public View messageOverlay;
    public TextView messageText;
    public View mainContainer;
    public View miniContainer;
    public View breakoutOverlay;
    public TextView breakoutText;
    public FrameLayout placeholderLayout;

    // pipIcon
    public ImageView pipIcon;

    /**
     * Unscaled window size. Pinching multiplies it by scaleFactor, and applyOrientationLayout and
     * applyVideoSize replace it.
     */
    public int videoWidth;
    public int videoHeight;

    /**
     * Set when a non-host in study mode asks the creator for the current video status instead of
     * loading a video directly.
     */
    public boolean waitingVideoSync = false;

    // Move mode
    public boolean dragging = false;
    /**
     * True from onScaleBegin until SCALE_END_DELAY_MS after onScaleEnd. A lift while it is true
     * does not open the conference screen.
     */
    public boolean pinching = false;
    /**
     * Raw touch point and window origin captured on ACTION_DOWN. Each ACTION_MOVE offsets the
     * window from these anchors rather than from the previous event, so rounding does not build up
     * during a long drag.
     */
    public float touchDownRawX;
    public float touchDownRawY;
    public int startWindowX;
    public int startWindowY;

    // Scale mode
    public boolean scaling = false;
    /**
     * Running product of pinch factors, kept between MIN_SCALE and maxScale.
     * applyOrientationLayout reuses it, so a rotation keeps the user's zoom.
     */
    public float scaleFactor = 1f;
    /**
     * Largest factor at which the base video still fits the screen. For example, a 360x640 window
     * on a 1080x2400 screen gives min(1080/360, 2400/640) = min(3.0, 3.75) = 3.0.
     */
    public float maxScale = 3f;
    public ScaleGestureDetector scaleDetector;
    /**
     * Window rectangle captured when a pinch begins. onScale sizes the window relative to it so
     * that the right and bottom edges stay in place.
     */
    public Rect scaleBounds = new Rect();

    /**
     * Starts true, so taps in the full-size modes do not open the conference screen until a join
     * path clears it. Room moves set it again and refuse to start while it is set.
     */
    public boolean switchingRoom = true;

    /**
     * Join code and initial media options. createPendingFloatingView stores them, and
     * initializeConference, startWhenReady and the room-move fallbacks in validateAndStart read
     * them.
     */
    public String joinCode;
    public boolean autoEnter;
    public boolean startVideo;
    public boolean startMuted;
    public boolean useCamera;

    /**
     * One of the ViewMode values, chosen by the factory. resetBeforeRoomMove can switch it from
     * breakout to main.
     */
    public @ViewMode int displayMode;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * view. It carries the overlay, standby, speaker and room-move runnables that
     * onDetachedFromWindow removes.
     */
    public Handler mainHandler = new Handler();
    public Runnable hideOverlayRunnable = this::hideMessageOverlay;
    public Runnable standByRefreshRunnable = this::refreshStandByRoom;
    /**
     * Delayed room-open step posted by the move methods. It is kept so onDetachedFromWindow can
     * cancel it.
     */
    public Runnable pendingBreakoutRunnable = null;
    /**
     * Lazily built speaker poller that reschedules itself every 1.5 s until the view is detached.
     */
    public Runnable activeSpeakerPoller = null;

    /**
     * Study video currently loaded. A non-empty value in THEME study mode makes
     * syncParticipantsAndVideo switch to the theme player.
     */
    @lb3 public String currentVideoId;
    /**
     * Inflated from its stub on first need. It stays null outside THEME study mode, which is why
     * callers check it.
     */
    @lb3 public ThemeVideoView themeVideoView;
    /**
     * Playback state waiting to be applied when the theme player next reports initial buffering or
     * playing. It is cleared once applied.
     */
    @lb3 public ThemeStudyViewModel.ThemeVideoState pendingVideoState;
    /**
     * The local member. syncParticipantsAndVideo finds it with isMe, and the mute callbacks fill
     * it lazily through findOwnerParticipant.
     */
    public ConferenceMember activeParticipant;
    /**
     * Member who is sharing a screen, presenting or playing remotely. The speaker poller does not
     * switch speakers while this member is sharing a screen.
     */
    @lb3 public ConferenceMember pendingParticipant = null;

    /**
     * Lifecycle hook that ends the conference. It is registered in onFinishInflate and removed and
     * nulled on detach.
     */
    public LifecycleHooks.Listener mainRoomCallback;

    @L83 public WhaleOnService.ShutdownCallback serviceController;
    @L83 public PhoneStateMonitorDelegate phoneStateMonitor;
    public BroadcastReceiver screenReceiver;
    /**
     * These initializers run in declaration order before the constructor body, while each field is
     * still null, so each create method builds a new listener. Later calls return the same
     * instance, which keeps every add matched with its remove.
     */
    public final ConferenceServiceListener pipCallback = createPipCallback();
    public final InConferenceListener conferenceCallback = createConferenceCallback();
    public final ParticipantListener participantCallback = getOrCreateParticipantCallback();
    public final BreakoutRoomController.BreakoutRoomListener breakoutCallback =
            getOrCreateBreakoutCallback();

    /**
     * Only the screen receiver is built here. The controllers are assigned afterwards by
     * inflateAndBind, so nothing in construction may use them.
     */
    public WhaleOnFloatingView(@L83 Context context, @lb3 AttributeSet attrs) {
        super(context, attrs);
        screenReceiver = createScreenReceiver();
    }

    /**
     * Reacts to phone calls. On ringing or off-hook it mutes whatever is live and records that it
     * did so, and on idle it restores only what it muted.
     */
    @L83
    public PhoneStateListener phoneListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            WhaleOnSessionManager sessionManager = WhaleOnSessionManager.getInstance();
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    // Idle restores media only when the same f.l().Z0() check used by the ringing
                    // branch passes.
                    if (f.l().Z0()) {
                        // The ringing branch turns monitoring on only when it muted a live mic, so
                        // the mic is unmuted here only if this listener muted it.
                        if (phoneStateMonitor.isMonitoring()) {
                            phoneStateMonitor.setMonitoringEnabled(false);
                            conferenceService.getAudioController().setMuted(false, null);
                        }
                        // Video resumes only if the system paused it and the screen is
                        // interactive. requestAudioOff unmutes the local video.
                        if (isAudioActiveScreenOn()) {
                            sessionManager.setVideoPausedBySystem(false);
                            requestAudioOff();
                        }
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (f.l().Z0()) {
                        // Mutes the mic only if it was live, and turns monitoring on so that the
                        // idle branch knows to undo it.
                        if (!conferenceService.getAudioController().isMuted()) {
                            phoneStateMonitor.setMonitoringEnabled(true);
                            conferenceService.getAudioController().setMuted(true, null);
                        }
                        // Marks the video as paused by the system before muting it, so the idle
                        // branch and syncScreenState can resume it later.
                        if (!conferenceService.getVideoController().isVideoMuted()) {
                            sessionManager.setVideoPausedBySystem(true);
                            requestCameraOnWithSync();
                        }
                    } else {
                        // When the check fails, the monitor is set to suppressed and the
                        // conference ends with the call-interrupted message.
                        phoneStateMonitor.setSuppressed(true);
                        endConference(StringIds.call_interrupted_message);
                    }
                    break;
            }
        }
    };

    /**
     * Builds a main-mode view that joins when attached. The join code and media options are
     * stored, and pendingInit makes startWhenReady apply those options once the conference is
     * ready.
     */
    public static WhaleOnFloatingView createPendingFloatingView(
            @L83 Context context,
            @L83 PhoneStateMonitorDelegate monitor,
            @L83 WhaleOnService.ShutdownCallback serviceController,
            @L83 ConferenceConfig roomController,
            @L83 InConferenceService meetcallController,
            @lb3 String joinCode,
            boolean autoEnter,
            boolean startVideo,
            boolean startMuted,
            boolean useCamera
    ) {
        WhaleOnFloatingView view = inflateAndBind(
                context, monitor, serviceController, roomController, meetcallController);
        view.displayMode = ViewMode.MODE_MAIN;
        view.pendingInit = true;
        view.joinCode = joinCode;
        view.autoEnter = autoEnter;
        view.startVideo = startVideo;
        view.startMuted = startMuted;
        view.useCamera = useCamera;
        return view;
    }

    /**
     * Main-mode view with no join code. initializeConference then relies on a previous session, a
     * direct join by conference id, or a lobby or standby room.
     */
    public static WhaleOnFloatingView createFloatingView(
            @L83 Context context,
            @L83 PhoneStateMonitorDelegate monitor,
            @L83 WhaleOnService.ShutdownCallback serviceController,
            @L83 ConferenceConfig roomController,
            @L83 InConferenceService meetcallController
    ) {
        WhaleOnFloatingView view = inflateAndBind(
                context, monitor, serviceController, roomController, meetcallController);
        view.displayMode = ViewMode.MODE_MAIN;
        return view;
    }

    /**
     * Breakout-mode view. It shows only the mini container, skips video binding and does not show
     * the waiting message.
     */
    public static WhaleOnFloatingView createBreakoutFloatingView(
            @L83 Context context,
            @L83 PhoneStateMonitorDelegate monitor,
            @L83 WhaleOnService.ShutdownCallback serviceController,
            @L83 ConferenceConfig roomController,
            @L83 InConferenceService meetcallController
    ) {
        WhaleOnFloatingView view = inflateAndBind(
                context, monitor, serviceController, roomController, meetcallController);
        view.displayMode = ViewMode.MODE_BREAKOUT;
        return view;
    }

    /**
     * Study-mode view. The given video id switches syncParticipantsAndVideo to the theme player
     * when the study mode is THEME.
     */
    public static WhaleOnFloatingView createStudyFloatingView(
            @L83 Context context,
            @L83 PhoneStateMonitorDelegate monitor,
            @L83 WhaleOnService.ShutdownCallback serviceController,
            @L83 ConferenceConfig roomController,
            @L83 InConferenceService meetcallController,
            @L83 String currentVideoId
    ) {
        WhaleOnFloatingView view = inflateAndBind(
                context, monitor, serviceController, roomController, meetcallController);
        view.displayMode = ViewMode.MODE_STUDY;
        view.currentVideoId = currentVideoId;
        return view;
    }

    /**
     * Subgroup-mode view. It never starts the speaker poller, and it shows the placeholder when
     * returning from a shared or joined state.
     */
    public static WhaleOnFloatingView createSubgroupFloatingView(
            @L83 Context context,
            @L83 PhoneStateMonitorDelegate monitor,
            @L83 WhaleOnService.ShutdownCallback serviceController,
            @L83 ConferenceConfig roomController,
            @L83 InConferenceService meetcallController
    ) {
        WhaleOnFloatingView view = inflateAndBind(
                context, monitor, serviceController, roomController, meetcallController);
        view.displayMode = ViewMode.MODE_SUBGROUP;
        return view;
    }

    /**
     * 플로팅 뷰를 생성하고 컨트롤러를 바인딩한다.
     */
    public static WhaleOnFloatingView inflateAndBind(
            @L83 Context context,
            @L83 PhoneStateMonitorDelegate monitor,
            @L83 WhaleOnService.ShutdownCallback serviceController,
            @L83 ConferenceConfig roomController,
            @L83 InConferenceService meetcallController
    ) {
        // Inflated without a parent, so the window layout params come from whoever adds the view
        // to the WindowManager. onFinishInflate runs inside this call, before the controllers
        // below are set, which is why it posts initVideoView instead of calling it.
        LayoutInflater inflater = LayoutInflater.from(context);
        WhaleOnFloatingView view = (WhaleOnFloatingView) inflater.inflate(LayoutIds.whaleon_floating_view, null);

        // Nearly every other method uses these four controllers, so a view must come from this
        // method before it is attached.
        view.phoneStateMonitor = monitor;
        view.serviceController = serviceController;
        view.roomController = roomController;
        view.conferenceService = meetcallController;
        return view;
    }

    private void hideMessageOverlay() {
        messageOverlay.setVisibility(GONE);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The application context's WindowManager and the real display size, which includes the
        // system bars, drive placement and the scale limit.
        windowManager = (WindowManager) AppContext.get().getSystemService(Context.WINDOW_SERVICE);
        screenSize = new Point();
        windowManager.getDefaultDisplay().getRealSize(screenSize);

        mainContainer = findViewById(ViewIds.floating_main_container);
        miniContainer = findViewById(ViewIds.floating_mini_container);

        // maxScale is derived only when both dimensions are non-zero, which avoids a division by
        // zero. Otherwise the default of 3 stays.
        videoWidth = getResources().getDimensionPixelSize(DimenIds.floating_video_width);
        videoHeight = getResources().getDimensionPixelSize(DimenIds.floating_video_height);
        if (videoWidth != 0 && videoHeight != 0) {
            maxScale = Math.min(
                    (float) screenSize.x / videoWidth,
                    (float) screenSize.y / videoHeight);
        }

        videoView = (WhaleOnVideoView) findViewById(ViewIds.floating_video_view);
        loadingContainer = findViewById(ViewIds.floating_loading_container);
        loadingIcon = (ImageView) findViewById(ViewIds.floating_loading_icon);
        loadingText = (TextView) findViewById(ViewIds.floating_loading_text);
        messageOverlay = findViewById(ViewIds.floating_message_overlay);
        messageText = (TextView) findViewById(ViewIds.floating_message_text);
        breakoutOverlay = findViewById(ViewIds.floating_breakout_overlay);
        breakoutText = (TextView) findViewById(ViewIds.floating_breakout_text);
        pipIcon = (ImageView) findViewById(ViewIds.floating_pip_indicator);

        // Seeds the orientation so that a configuration change keeping the same orientation
        // triggers no relayout.
        lastOrientation = getResources().getConfiguration().orientation;

        // The open button brings up the full conference screen. The minimize button acts only
        // while the local member shares a screen.
        findViewById(ViewIds.floating_open_button).setOnClickListener(v -> onCloseClicked(v));
        findViewById(ViewIds.floating_minimize_button).setOnClickListener(v -> onMinimizeClicked(v));

        // Posted because the controllers are assigned after inflation. A view that is not attached
        // queues posted work until it is attached.
        post(this::initVideoView);

        scaleDetector =
                new ScaleGestureDetector(
                        getContext(),
                        new ScaleGestureDetector.OnScaleGestureListener() {

                            @Override
                            public boolean onScaleBegin(ScaleGestureDetector detector) {
                                // Records the window rectangle at gesture start. The cast requires
                                // the view to be in a window with WindowManager layout params.
                                pinching = true;
                                WindowManager.LayoutParams lp =
                                        (WindowManager.LayoutParams) getLayoutParams();
                                scaleBounds.set(
                                        lp.x, lp.y, lp.x + lp.width, lp.y + lp.height);
                                return true;
                            }

                            @Override
                            public void onScaleEnd(ScaleGestureDetector detector) {
                                // scaling makes drag moves a no-op. Both flags clear 100 ms later,
                                // so the lift at the end of a pinch opens nothing and moves
                                // nothing.
                                scaling = true;
                                postDelayed(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                scaling = false;
                                                pinching = false;
                                            }
                                        },
                                        SCALE_END_DELAY_MS);
                            }

                            @Override
                            public boolean onScale(ScaleGestureDetector detector) {
                                // A NaN factor is skipped so that it cannot corrupt the running
                                // product.
                                if (!Float.isNaN(detector.getScaleFactor())) {
                                    scaleFactor *= detector.getScaleFactor();
                                }

                                if (scaleFactor < MIN_SCALE) {
                                    scaleFactor = MIN_SCALE;
                                }
                                if (scaleFactor > maxScale) {
                                    scaleFactor = maxScale;
                                }

                                // Example: a 360x640 base with factor 1.5 gives a 540x960 window.
                                int scaledWidth = (int) (videoWidth * scaleFactor);
                                int scaledHeight = (int) (videoHeight * scaleFactor);

                                // Anchors the right and bottom edges. With left 500 and width 300
                                // (right edge 800), a new width of 450 gives x = 300 - 450 + 500 =
                                // 350, whose right edge is still 800.
                                int scaledX =
                                        scaleBounds.width() - scaledWidth + scaleBounds.left;
                                int scaledY =
                                        scaleBounds.height() - scaledHeight + scaleBounds.top;

                                setWindowBounds(scaledX, scaledY, scaledWidth, scaledHeight);

                                return true;
                            }
                        });

        // The same instance is kept so that onDetachedFromWindow can unregister it.
        mainRoomCallback = this::endConferenceOnDismiss;
        WhaleOnUtils.addLifecycleListener(mainRoomCallback);
    }

    private void onCloseClicked(View v) {
        WhaleOnUtils.openConferenceScreen(getContext());
    }

    private void onMinimizeClicked(View v) {
        handleMinimizeRequest();
    }

    private void initVideoView() {
        // The listener forwards each conference event to the recording controller and reports
        // study mode from the room controller.
        videoView.initialize(
                new WhaleOnVideoView.VideoListener() {
                    @Override
                    public void onEventReceived(ConferenceEventData data) {
                        conferenceService.getRecordingController().handleEvent(data);
                    }

                    @Override
                    public boolean isStudy() {
                        return roomController.isStudy();
                    }
                },
                8);

        // When connected, video is bound at once. In a lobby or standby room the waiting message
        // is shown instead, except in breakout mode, which returns without it.
        if (roomController.isConnected()) {
            syncParticipantsAndVideo();
        } else if (roomController.getLobby() != null ||
                roomController.getStandByRoom() != null) {
            if (displayMode == ViewMode.MODE_BREAKOUT) {
                return;
            }
            showLoadingMessage(StringIds.waiting_for_host_message);
        }
    }

    /**
     * Lifecycle hook target. It ends the conference with message id 0.
     */
    private void endConferenceOnDismiss() {
        endConference(0);
    }

    /**
     * Chooses whose video to show from the sharing state. A local screen share shows the local
     * member. Another member's share shows the sharer, or the fallback if the sharer is unknown.
     * Presenting and remote playing record that member as pending but show the fallback. Otherwise
     * the member matching the session token is shown, or else the fallback. THEME study mode then
     * hands the window to the theme player, and WITH_ME mode with no share and no token shows the
     * placeholder.
     */
    public final void syncParticipantsAndVideo() {
        List<ConferenceMember> participants = ConferenceManager.getInstance().getMembers();
        // Also records the local member and attaches a size observer for every member, so a
        // portrait change re-syncs the video orientation. Orientation is re-synced only when
        // setPortrait returns true.
        for (ConferenceMember participant : participants) {
            if (participant.isMe()) {
                activeParticipant = participant;
            }
            conferenceService.getVideoController().observeVideoSize(participant.getUser().getId(), videoSize -> {
                participant.setVideoSize(new PointF(videoSize.getWidth(),videoSize.getHeight()));
                if (participant.setPortrait(isVideoStreamActive(videoSize))) {
                    videoView.syncOrientation();
                }
            });
        }

        boolean screenShareActive = conferenceService.getShareController().isScreenSharing();
        boolean isPresenting = conferenceService.getShareController().isPresenting();
        boolean isRemotePlaying = conferenceService.getShareController().isRemotePlaying();
        // THEME mode also needs a current video id. Without one, normal member video is used.
        boolean studyThemeMode =
                roomController.getStudyInfo() != null && "THEME".equals(roomController.getStudyInfo().getStudyMode())
                && !TextUtils.isEmpty(currentVideoId);
        boolean isMainRoomAfterBreakout =
                roomController.getStudyInfo() != null && "WITH_ME".equals(roomController.getStudyInfo().getStudyMode());

        ConferenceMember displayParticipant = null;
        if (conferenceService.getShareController().isSharingMyScreen()) {
            displayParticipant = activeParticipant;
        } else if (screenShareActive) {
            pendingParticipant = findParticipantById(
                    conferenceService.getShareController().getScreenSharerId());
            displayParticipant = pendingParticipant != null
                    ? pendingParticipant : findFallbackParticipant();
        } else if (isPresenting) {
            pendingParticipant = findParticipantById(
                    conferenceService.getShareController().getPresenterId());
            displayParticipant = findFallbackParticipant();
        } else if (isRemotePlaying) {
            pendingParticipant = findParticipantById(
                    conferenceService.getShareController().getRemotePlayerId());
            displayParticipant = findFallbackParticipant();
        } else if (conferenceService.getSessionToken() != null) {
            displayParticipant = findParticipantById(conferenceService.getSessionToken());
        } else {
            displayParticipant = findFallbackParticipant();
        }

        // The theme player takes over the window, so no member is bound.
        if (studyThemeMode) {
            inflateThemeVideoView();
            syncStudyVideo(currentVideoId);
            displayParticipant = null;
        } else if (isMainRoomAfterBreakout && !screenShareActive
                && conferenceService.getSessionToken() == null) {
            // In WITH_ME mode, with no screen share and no session token, the placeholder logic
            // runs and the first host becomes the member to show.
            showPlaceholder();
            displayParticipant = findScreenShareParticipant();
        }

        // Presenting and remote playback only add a text notice. The window still shows the chosen
        // member.
        if (isPresenting) {
            showBreakoutMessage(StringIds.presentation_in_progress_message);
        } else if (isRemotePlaying) {
            showBreakoutMessage(StringIds.remote_playback_in_progress_message);
        }

        // The old renderer is removed before the new one attaches. A pending share, presenter or
        // player member also forces a video refresh.
        if (displayParticipant != null) {
            clearVideoParticipant();
            showParticipant(displayParticipant);
            if (pendingParticipant != null) {
                videoView.refreshVideo();
            }
        }

        // A screen share hides the theme player. THEME mode with no share shows the theme player
        // in place of the video view.
        if (screenShareActive) {
            if (themeVideoView != null) {
                themeVideoView.setVisibility(GONE);
            }
        } else if (studyThemeMode) {
            themeVideoView.setVisibility(VISIBLE);
            videoView.setVisibility(GONE);
        }
    }

    /**
     * Inflates the theme player from its stub, hides its mute button and controls, passes it the
     * room controller, and sends its state changes to handleVideoState.
     */
    public final void inflateThemeVideoView() {
        themeVideoView = (ThemeVideoView) ((ViewStub) findViewById(ViewIds.theme_video_stub)).inflate();
        themeVideoView.setConferenceService(roomController);
        themeVideoView.hideMuteButton();
        themeVideoView.hideControlsContainer();
        themeVideoView.setPlaybackCallback(
                new PlaybackCallback() {
                    @Override
                    public void onStateChanged(@L83 PlayerEvents.State state) {
                        handleVideoState(state);
                    }
                });
    }

    /**
     * On initial buffering or playing, a queued pendingVideoState is applied once, and playing
     * also reveals the video. When playback finishes, the player rewinds if there are no related
     * videos. Otherwise it loads the next id with status 4, or wraps to the first id with status
     * 1, which pauses after loading. An empty current id stops the chain.
     */
    private void handleVideoState(PlayerEvents.State state) {
        if (state == PlayerEvents.State.INITIAL_BUFFERING) {
            if (pendingVideoState != null) {
                ThemeStudyViewModel.syncVideoState(pendingVideoState, themeVideoView, roomController);
                pendingVideoState = null;
            }
        } else if (state == PlayerEvents.State.PLAYING) {
            if (pendingVideoState != null) {
                ThemeStudyViewModel.syncVideoState(pendingVideoState, themeVideoView, roomController);
                pendingVideoState = null;
            }
            themeVideoView.showVideo();
        } else if (state == PlayerEvents.State.FINISHED) {
            String currentId = themeVideoView.getVideoId();
            if (TextUtils.isEmpty(currentId)) {
                return;
            }
            if (ThemeStudyViewModel.getRelatedVideoIds(roomController).isEmpty()) {
                themeVideoView.rewind();
            } else {
                String nextId = ThemeStudyViewModel.getNextVideoId(currentId, roomController);
                if (!TextUtils.isEmpty(nextId)) {
                    // Previous and next are disabled while the next video loads.
                    themeVideoView.setPreviousEnabled(false);
                    themeVideoView.setNextEnabled(false);
                    loadStudyVideo(nextId, 4);
                } else {
                    String firstId = ThemeStudyViewModel.getFirstVideoId(roomController);
                    if (!TextUtils.isEmpty(firstId)) {
                        loadStudyVideo(firstId, 1);
                    }
                }
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Must run after the view is added to a window, because it reads WindowManager layout
        // params.
        updateWindowLayoutForMode();

        WhaleOnSessionManager sessionManager = WhaleOnSessionManager.getInstance();
        // Listens for room-state changes from the room controller, then for conference, share,
        // chat and breakout events from the service.
        roomController.addListener(pipCallback);
        registerConferenceListeners();

        // Starts the speaker poller at once for connected views outside subgroup mode. Views that
        // connect later start it in startWhenReady.
        if (roomController.isConnected()
            && displayMode != ViewMode.MODE_SUBGROUP) {
            activeSpeakerPoller = getOrCreateActiveSpeakerPoller();
            mainHandler.postDelayed(activeSpeakerPoller, 0);
        }
        // Starts standby polling if a standby room exists, and returns at once otherwise.
        refreshStandByRoom();
        phoneStateMonitor.addListener(phoneListener);
        sessionManager.setFloatingViewAttached(true);

        Context context = getContext();
        // Resumes any video the system paused before listening for further screen changes. The
        // receiver is unregistered in onDetachedFromWindow.
        syncScreenState();
        if (context != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            context.registerReceiver(screenReceiver, filter);
        }

        // Shows the indicator when the saved session state's kind is muted: video muted for a
        // video state, mic muted otherwise.
        if (sessionManager.hasSessionState()) {
            WhaleOnSessionManager.SessionState sessionState = sessionManager.getSessionState();
            if (sessionState.isVideoState()
                && conferenceService.getVideoController().isVideoMuted()) {
                showPipIndicator();
            } else if (!sessionState.isVideoState()
                    && conferenceService.getAudioController().isMuted()) {
                showPipIndicator();
            }
        }

        // Joining or resuming runs last, after every listener is in place, so no early callback is
        // missed.
        initializeConference();
    }

    public final void registerConferenceListeners() {
        // Removed first so that the listeners are never registered twice.
        conferenceService.removeConferenceListener(conferenceCallback);
        conferenceService.getShareController().removeParticipantListener(participantCallback);
        conferenceService.getChatController().removeMessageListener(this);
        conferenceService.getBreakoutRoomController().removeRoomListener(breakoutCallback);
        conferenceService.addConferenceListener(conferenceCallback);
        conferenceService.getShareController().addParticipantListener(participantCallback);
        conferenceService.getChatController().addMessageListener(this);
        conferenceService.getBreakoutRoomController().addRoomListener(breakoutCallback);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Undoes each registration made on attach: phone listener, screen receiver, room listener
        // and the four service listeners.
        phoneStateMonitor.removeListener(phoneListener);
        if (getContext() != null) {
            getContext().unregisterReceiver(screenReceiver);
        }

        roomController.removeListener(pipCallback);
        conferenceService.removeConferenceListener(conferenceCallback);
        conferenceService.getShareController().removeParticipantListener(participantCallback);
        conferenceService.getChatController().removeMessageListener(this);
        conferenceService.getBreakoutRoomController().removeRoomListener(breakoutCallback);

        // Removes pending posts so that no runnable touches the detached view. The poller
        // reference itself is kept and reused by getOrCreateActiveSpeakerPoller.
        if (activeSpeakerPoller != null) {
            mainHandler.removeCallbacks(activeSpeakerPoller);
        }
        if (pendingBreakoutRunnable != null) {
            mainHandler.removeCallbacks(pendingBreakoutRunnable);
            pendingBreakoutRunnable = null;
        }
        mainHandler.removeCallbacks(hideOverlayRunnable);
        mainHandler.removeCallbacks(standByRefreshRunnable);

        // Tells the session manager the window is gone and drops the lifecycle hook.
        WhaleOnSessionManager.getInstance().setFloatingViewAttached(false);
        WhaleOnUtils.removeLifecycleListener(mainRoomCallback);
        mainRoomCallback = null;

        // Releases pending video work and, if inflated, the theme player.
        videoView.dismissPending();
        if (themeVideoView != null) {
            themeVideoView.release();
        }
    }

    /**
     * Applies the mode's container and position: the three full-size modes get the main layout at
     * the top right, and breakout mode gets the mini container.
     */
    public final void updateWindowLayoutForMode() {
        if (displayMode == ViewMode.MODE_MAIN
            || displayMode == ViewMode.MODE_STUDY
            || displayMode == ViewMode.MODE_SUBGROUP) {
            showMainFloatingLayout();
        } else if (displayMode == ViewMode.MODE_BREAKOUT) {
            mainContainer.setVisibility(GONE);
            miniContainer.setVisibility(VISIBLE);
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) getLayoutParams();
            int defaultX = getResources().getDimensionPixelSize(DimenIds.mini_floating_x);
            int defaultYOffset = getResources().getDimensionPixelSize(DimenIds.mini_floating_y_offset);
            // Places the mini window at two thirds of the screen height minus an offset. For
            // example, a height of 2400 gives 2400 * 0.66 = 1584, minus the offset.
            setWindowPosition(defaultX, (int) (screenSize.y * 0.66f) - defaultYOffset);
        }
    }

    private void showMainFloatingLayout() {
        mainContainer.setVisibility(VISIBLE);
        miniContainer.setVisibility(GONE);

        int floatingMarginTop = getResources().getDimensionPixelSize(DimenIds.floating_margin_top);
        int floatingMarginRight = getResources().getDimensionPixelOffset(DimenIds.floating_margin_end);
        int floatingWidth = getResources().getDimensionPixelOffset(DimenIds.floating_video_width);

        if (displayMode == ViewMode.MODE_STUDY
            && themeVideoView != null
            && themeVideoView.isLoaded()) {
            floatingWidth = themeVideoView.getMeasuredWidth();
        }

        // Right-aligns the window. A screen width of 1080, a width of 360 and a margin of 24 give
        // x = 696. A loaded study player uses its measured width instead.
        setWindowPosition(getScreenWidth() - floatingWidth - floatingMarginRight, floatingMarginTop);
    }

    /**
     * Implements tap, drag and pinch for a window with no title bar. In the three full-size modes
     * the scale detector sees every event. DOWN records the anchors, and MOVE beyond the threshold
     * drags the window by rewriting its layout params. UP ends a drag or, for a plain tap that no
     * child handled, opens the conference screen.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (displayMode == ViewMode.MODE_MAIN
            || displayMode == ViewMode.MODE_STUDY
            || displayMode == ViewMode.MODE_SUBGROUP) {
            scaleDetector.onTouchEvent(ev);
        }

        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) getLayoutParams();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            dragging = false;
            touchDownRawX = ev.getRawX();
            touchDownRawY = ev.getRawY();
            startWindowX = lp.x;
            startWindowY = lp.y;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // The diff is the down point minus the current point, so subtracting it moves the
            // window with the finger. Down at 500 and a move to 540 give a diff of -40 and x =
            // start + 40.
            int diffX = (int) (touchDownRawX - ev.getRawX());
            int diffY = (int) (touchDownRawY - ev.getRawY());
            // Below the threshold on both axes the move is ignored, so small jitter does not turn
            // a tap into a drag.
            if (Math.abs(diffX) < DRAG_THRESHOLD_PX && Math.abs(diffY) < DRAG_THRESHOLD_PX) {
                dragging = false;
                return false;
            }

            // During a pinch, and for a short time after it, moves are consumed without moving the
            // window.
            if (scaling) {
                return true;
            }
            dragging = true;
            lp.x = startWindowX - diffX;
            lp.y = startWindowY - diffY;
            windowManager.updateViewLayout(this, lp);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Breakout mode swallows the end of a drag and passes a plain tap to the children.
            if (displayMode != ViewMode.MODE_MAIN
                && displayMode != ViewMode.MODE_STUDY
                && displayMode != ViewMode.MODE_SUBGROUP) {
                if (dragging) {
                    dragging = false;
                    return false;
                }
                return super.dispatchTouchEvent(ev);
            } else {
                // In a full-size mode, the end of a drag or a lift during a room switch never
                // opens the conference screen. MODE_MAIN returns false here instead of passing the
                // event to the children.
                if (dragging || switchingRoom) {
                    dragging = false;
                    return displayMode == ViewMode.MODE_MAIN ? false
                            : super.dispatchTouchEvent(ev);
                } else {
                    boolean handled = super.dispatchTouchEvent(ev);
                    // Opens the conference screen only if no child consumed the tap and no pinch
                    // is still settling.
                    boolean isDismissConference = !handled && !pinching;
                    if (isDismissConference) {
                        WhaleOnUtils.openConferenceScreen(getContext());
                    }
                    return handled;
                }
            }
        }
        // Outside MODE_MAIN, other events reach the children. In MODE_MAIN the children see only
        // ACTION_UP.
        return displayMode == ViewMode.MODE_MAIN ? false
                : super.dispatchTouchEvent(ev);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (lastOrientation != newConfig.orientation) {
            lastOrientation = newConfig.orientation;
            // Passing false maps the window position proportionally into the rotated screen.
            applyOrientationLayout(newConfig.orientation, false);
        }
    }

    @Override
    public void onMessageUpdated(ChatMessage message) {
        WhaleOnSessionManager.getInstance().onChatMessageUpdated();
    }

    @Override
    public void onMessageAdded(ChatMessage message) {
        showPipIndicator();
    }

    /**
     * Refreshes the cached size on every call, because rotation swaps the real display dimensions.
     */
    public final int getScreenWidth() {
        windowManager.getDefaultDisplay().getRealSize(screenSize);
        return screenSize.x;
    }

    /**
     * Casts the layout params, so the view must already be added through the WindowManager.
     */
    public final void setWindowPosition(int x, int y) {
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) getLayoutParams();
        lp.x = x;
        lp.y = y;
        windowManager.updateViewLayout(this, lp);
    }

    public final void setWindowBounds(int x, int y, int width, int height) {
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) getLayoutParams();
        lp.width = width;
        lp.height = height;
        lp.x = x;
        lp.y = y;
        windowManager.updateViewLayout(this, lp);

        // The inner container is resized to match, so that the content follows the window size.
        ViewGroup.LayoutParams innerLp = mainContainer.getLayoutParams();
        innerLp.width = width;
        innerLp.height = height;
        mainContainer.setLayoutParams(innerLp);
        mainContainer.requestLayout();

        // The controls are shown only when the window is taller than it is wide.
        boolean useCompactLayout = width < height;
        videoView.setControlsVisible(useCompactLayout);
    }

    /**
     * Binds the member to the video view. Breakout mode never binds.
     */
    public final void setVideoParticipant(ConferenceMember participant) {
        if (displayMode == ViewMode.MODE_BREAKOUT) {
            return;
        }
        videoView.bindModel(participant);
    }

    public final void showParticipantAndReset(@L83 ConferenceMember participant) {
        setParticipantOnVideo(participant, true);
    }

    public final void showParticipant(@L83 ConferenceMember participant) {
        setParticipantOnVideo(participant, false);
    }

    /**
     * Attaches the right renderer for the member (local camera, screen share, or remote camera at
     * PIP_VIDEO_RESOLUTION), binds it, and fits the window again when the member differs from the
     * one shown before.
     */
    public final void setParticipantOnVideo(@L83 ConferenceMember participant, boolean reset) {
        if (displayMode == ViewMode.MODE_BREAKOUT) {
            return;
        }

        // With reset, a visible message overlay for a visible member is hidden now instead of
        // waiting for its timer.
        if (reset
            && !participant.isHidden()
            && messageOverlay.getVisibility() == VISIBLE) {
            mainHandler.removeCallbacks(hideOverlayRunnable);
            hideOverlayRunnable.run();
        }

        if (participant.isMe()) {
            conferenceService.getVideoController().addLocalRenderer(videoView.getVideoView());
        } else if (participant.isSharingScreen()) {
            conferenceService.getVideoController().addScreenShareRenderer(participant.getId(), videoView.getVideoView());
        } else {
            conferenceService.getVideoController().addRenderer(participant.getId(), videoView.getVideoView());
            conferenceService.getVideoController().setResolution(participant.getId(), WhaleOnUtils.PIP_VIDEO_RESOLUTION);
        }

        ConferenceMember previousParticipant = videoView.getModel();
        setVideoParticipant(participant);

        // A change of member triggers a relayout. When nothing was shown before, the current
        // position is kept rather than remapped.
        boolean sameParticipant = previousParticipant != null && previousParticipant.isSame(participant);
        if (!sameParticipant) {
            int orientation = getResources().getConfiguration().orientation;
            applyOrientationLayout(orientation, previousParticipant == null);
        }

        // Refreshes the video while the pending member is sharing a screen.
        if (pendingParticipant != null && pendingParticipant.isSharingScreen()) {
            videoView.refreshVideo();
        }
    }

    /**
     * Undoes setParticipantOnVideo. It removes the local renderer, or the remote camera and screen
     * renderers, stops receiving the remote stream, and clears the model. It does nothing in
     * breakout mode or when no member is shown, so callers use it before every bind.
     */
    public final void clearVideoParticipant() {
        ConferenceMember existingParticipant = videoView.getModel();
        if (displayMode == ViewMode.MODE_BREAKOUT || existingParticipant == null) return;

        if (existingParticipant.isMe()) {
            conferenceService.getVideoController().removeLocalRenderer(videoView.getVideoView());
        } else {
            conferenceService.getVideoController().removeRenderer(existingParticipant.getUser(), videoView.getVideoView());
            conferenceService.getVideoController().removeScreenShareRenderer(existingParticipant.getUser(), videoView.getVideoView());
            conferenceService.getVideoController().stopReceiving(existingParticipant.getUser());
        }

        videoView.setModel(null);
    }

    /**
     * Returns true when the member is still in the member list, matched with isSame. The poller
     * uses this to replace a shown member who has left.
     */
    public final boolean isParticipantDisplayed(@L83 ConferenceMember participant) {
        List<ConferenceMember> allParticipants = ConferenceManager.getInstance().getMembers();
        for (ConferenceMember p : allParticipants) {
            if (p.isSame(participant)) {
                return true;
            }
        }
        return false;
    }

    @lb3
    public final ConferenceMember findParticipantById(@lb3 String userId) {
        // Returns null when no member has the id. syncParticipantsAndVideo and the share callbacks
        // handle that case.
        return ConferenceManager.getInstance().findMember(userId);
    }

    public final void showToastOnMain(@PS4 int textResId) {
        // Posts to the UI thread so that network callbacks can show toasts.
        ThreadUtils.postOnUiThread(() -> showToast(textResId));
    }

    public static void showToast(@PS4 int textResId) {
        Toast.makeText(AppContext.get(), textResId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Passes the message to the service controller with a 5000 ms argument, then resets it in each
     * of the four modes. Breakout mode stops any share first.
     */
    public final void showStatusMessage(@PS4 int textResId) {
        if (displayMode == ViewMode.MODE_BREAKOUT) {
            conferenceService.getShareController().stopSharing(null);
            serviceController.onFinished(textResId, 5 * 1000);
            serviceController.onReset();
        } else {
            serviceController.onFinished(textResId, 5 * 1000);
            if (displayMode == ViewMode.MODE_MAIN
                || displayMode == ViewMode.MODE_STUDY
                || displayMode == ViewMode.MODE_SUBGROUP) {
                serviceController.onReset();
            }
        }
    }

    /**
     * Resizes the window for the orientation. Portrait uses width x height, landscape swaps them,
     * a loaded study player uses its measured size, and each is multiplied by scaleFactor. It does
     * nothing in breakout mode or when no member is bound.
     */
    public final void applyOrientationLayout(int orientation, boolean centerWindow) {
        if (displayMode == ViewMode.MODE_BREAKOUT) return;

        if (videoView.getModel() == null) return;
        videoView.getModel().setPortrait(orientation == Configuration.ORIENTATION_PORTRAIT);
        videoView.syncOrientation();

        boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;
        int newWidth = isPortrait
                ? getResources().getDimensionPixelOffset(DimenIds.floating_video_width)
                : getResources().getDimensionPixelOffset(DimenIds.floating_video_height);
        int newHeight = isPortrait
                ? getResources().getDimensionPixelOffset(DimenIds.floating_video_height)
                : getResources().getDimensionPixelOffset(DimenIds.floating_video_width);

        if (displayMode == ViewMode.MODE_STUDY
            && themeVideoView != null
            && themeVideoView.isLoaded()) {
            newWidth = themeVideoView.getMeasuredWidth();
            newHeight = themeVideoView.getMeasuredHeight();
        }

        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) getLayoutParams();
        int scaledWidth = (int) (newWidth * scaleFactor);
        int scaledHeight = (int) (newHeight * scaleFactor);
        int newX = lp.x;
        int newY = lp.y;

        // Maps the old position into the rotated screen by proportion, since the old height equals
        // the new width. For a 1080x2400 portrait screen turned to 2400x1080, y 600 becomes 600 /
        // 2400 * 1080 = 270 and x 100 becomes about 222.
        if (!centerWindow) {
            windowManager.getDefaultDisplay().getRealSize(screenSize);
            newY = (int) (newY / (float) screenSize.x * screenSize.y);
            newX = (int) (newX / (float) screenSize.y * screenSize.x);
        }

        setWindowBounds(newX, newY, scaledWidth, scaledHeight);

        // Stores the unscaled size so that the next pinch and rotation start from it, then
        // recomputes maxScale for the new screen.
        videoWidth = newWidth;
        videoHeight = newHeight;

        windowManager.getDefaultDisplay().getRealSize(screenSize);
        if (videoWidth != 0 && videoHeight != 0) {
            maxScale = Math.min(
                    (float) screenSize.x / videoWidth,
                    (float) screenSize.y / videoHeight);
        }
    }

    /**
     * Picks a member when no one else is chosen. It returns the preferred member if still listed,
     * else the first non-local member, else the first member, else null when the list is empty.
     */
    @lb3
    public final ConferenceMember findFallbackParticipant() {
        List<ConferenceMember> participants = ConferenceManager.getInstance().getMembers();
        ConferenceMember owner = ConferenceManager.getInstance().getPreferredMember();
        if (owner != null) {
            for (ConferenceMember participant : participants) {
                if (participant.isSame(owner)) {
                    return owner;
                }
            }
        }

        for (ConferenceMember participant : participants) {
            if (!participant.isMe()) {
                return participant;
            }
        }

        if (participants.size() > 0) {
            return participants.get(0);
        }
        return null;
    }

    /**
     * Builds the speaker-following runnable once and returns the same instance afterwards, so
     * removeCallbacks always targets the one that was posted.
     */
    public final Runnable getOrCreateActiveSpeakerPoller() {
        if (activeSpeakerPoller != null) return activeSpeakerPoller;

        return activeSpeakerPoller = new Runnable() {
            private static final int SPEAKER_VOLUME_THRESHOLD = 20;
            private static final int SPEAKER_POLL_INTERVAL_MS = 1500;

            @Override
            public void run() {
                // Until the view is connected, has a conference and has a bound member, it only
                // reschedules.
                if (!roomController.isConnected()
                        || conferenceService.getAudioController().getConference() == null
                        || videoView.getModel() == null) {
                    mainHandler.postDelayed(this, SPEAKER_POLL_INTERVAL_MS);
                    return;
                }

                // Speaker following pauses while the pending member shares a screen or while the
                // local screen is shared.
                if ((pendingParticipant == null
                        || !pendingParticipant.isSharingScreen())
                        && !conferenceService.getShareController().isSharingMyScreen()) {
                    // With one participant, the local member is shown if it is not already.
                    if (conferenceService.getParticipants().size() == 1) {
                        if (activeParticipant != null
                                && !activeParticipant.isSame(videoView.getModel())) {
                            clearVideoParticipant();
                            showParticipant(activeParticipant);
                        }
                    } else {
                        // Switching happens only while the mic is off or there is no session
                        // token. Otherwise the shown member stays.
                        if (!conferenceService.isMicOn()
                                || TextUtils.isEmpty(conferenceService.getSessionToken())) {
                            // The local member is swapped for the fallback while others are
                            // present, and a member who has left is also replaced by the fallback.
                            if (videoView.getModel().isMe()
                                    && conferenceService.getParticipants().size() > 1) {
                                clearVideoParticipant();
                                ConferenceMember fallback = findFallbackParticipant();
                                if (fallback != null) {
                                    showParticipant(fallback);
                                }
                            } else if (!isParticipantDisplayed(videoView.getModel())) {
                                clearVideoParticipant();
                                ConferenceMember fallback = findFallbackParticipant();
                                if (fallback != null) {
                                    showParticipant(fallback);
                                }
                            } else {
                                List<PlanetKitAudioVolume> volumes =
                                        conferenceService
                                                .getAudioController()
                                                .getConference()
                                                .getActiveVolumes();
                                if (volumes != null && !volumes.isEmpty()) {
                                    // Only the first speaker above the threshold is considered.
                                    for (PlanetKitAudioVolume volume : volumes) {
                                        // Levels of 20 or below are skipped.
                                        if (volume.getAverageLevel() <= SPEAKER_VOLUME_THRESHOLD) {
                                            continue;
                                        }

                                        // The first loud speaker who is not already shown replaces
                                        // the current member, and the overlay is reset for the
                                        // switch.
                                        if (!TextUtils.equals(
                                                videoView.getModel().getId(),
                                                volume.getUser().getUserId())) {
                                            clearVideoParticipant();
                                            ConferenceMember speaker =
                                                    findParticipantById(volume.getUser().getUserId());
                                            if (speaker != null) {
                                                showParticipantAndReset(speaker);
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                // Reschedules after every pass. Only the removeCallbacks call on detach ends the
                // loop.
                mainHandler.postDelayed(this, SPEAKER_POLL_INTERVAL_MS);
            }
        };
    }

    /**
     * Stores the flag on the member with setVideoMuted and binds the video view again when that
     * member is on screen. Unknown ids are ignored.
     */
    public final void setParticipantVideoEnabled(@L83 String userId, boolean enabled) {
        ConferenceMember participant = findParticipantById(userId);
        if (participant == null) return;

        participant.setVideoMuted(enabled);
        if (videoView.getModel() != null && participant.isSame(videoView.getModel())) {
            setVideoParticipant(participant);
        }
    }

    /**
     * Binds the video view again when the given member is on screen. Unknown ids are ignored.
     */
    public final void refreshParticipantVideo(@L83 String userId, boolean videoOn) {
        ConferenceMember participant = findParticipantById(userId);
        if (participant == null) return;

        if (videoView.getModel() != null && participant.isSame(videoView.getModel())) {
            setVideoParticipant(participant);
        }
    }

    /**
     * Shows the end message first, then asks the server to end the conference. On a result or an
     * ApiException it releases the room resources and reports true or false to the optional
     * callback.
     */
    public final void endConferenceAndNotify(@PS4 int messageResId, Callback<Boolean> callback) {
        String conferenceId = roomController.getConferenceInfo().getConferenceId();
        String userToken = WhaleOnSessionManager.getInstance().getAccessToken(false);
        showStatusMessage(messageResId);

        roomController.endConference(userToken, conferenceId, new Callback2<EndConferenceResult>() {
            @Override
            public void onResult(ApiResponseWrapper<EndConferenceResult> data) {
                try {
                    EndConferenceResult result = data.getResult();
                    releaseRoomResources();
                    if (callback != null) {
                        callback.onResult(true);
                    }
                } catch (ApiException e) {
                    e.printStackTrace();
                    releaseRoomResources();
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }
            }
        });
    }

    public final void endConference(@PS4 int messageResId) {
        endConferenceAndNotify(messageResId, null);
    }

    /**
     * Leaves the lobby if there is one, then opens the conference screen. The move methods call
     * this when the service reports a waiting room.
     */
    public final void finishAndDismiss() {
        if (roomController.getLobby() != null) {
            roomController.getLobby().leave();
        }
        WhaleOnUtils.openConferenceScreen(getContext());
    }

    /**
     * Leaves the room without a callback, notifies the user, shows the waiting state, then asks
     * for the floating view to be restarted.
     */
    public final void leaveRoomAndReset() {
        roomController.leaveRoom(null);
        WhaleOnUtils.onRoomLeft(AppContext.get());
        showToastOnMain(StringIds.room_left_message);
        showLoadingMessage(StringIds.waiting_for_host_message);
        WhaleOnUtils.restartFloatingView();
    }

    public final void showLoadingMessage(@PS4 int messageResId) {
        // The loading icon's background must be an AnimationDrawable, or this cast fails.
        loadingAnimation = (AnimationDrawable) loadingIcon.getBackground();
        loadingContainer.setVisibility(VISIBLE);
        loadingAnimation.start();
        loadingText.setText(messageResId);
    }

    public final void showOverlayMessage(@PS4 int messageResId) {
        messageOverlay.setVisibility(VISIBLE);
        messageText.setText(messageResId);
        // Hides itself after OVERLAY_HIDE_DELAY_MS through hideOverlayRunnable.
        mainHandler.postDelayed(hideOverlayRunnable, OVERLAY_HIDE_DELAY_MS);
    }

    public final void showBreakoutMessage(@PS4 int messageResId) {
        // Stays visible until hideBreakoutMessage. It carries the presentation and remote-playback
        // notices.
        breakoutOverlay.setVisibility(VISIBLE);
        breakoutText.setText(messageResId);
    }

    public final void hideBreakoutMessage() {
        breakoutOverlay.setVisibility(GONE);
    }

    /**
     * Requests entry only from a lobby and only once the utilities report ready, then reports the
     * entry-requested message.
     */
    public final void resumeBreakoutSession() {
        if (roomController.getLobby() == null) return;
        if (!WhaleOnUtils.isReady()) return;
        roomController.requestEntry();
        showStatusMessage(StringIds.entry_requested_message);
    }

    /**
     * When micEnabled is false but the mic is live, shows a toast and mutes it through
     * requestAudioOn. Skipped when the local member is hidden.
     */
    public final void restoreAudioIfNeeded(boolean micEnabled) {
        if (activeParticipant != null && activeParticipant.isHidden()) return;
        if (!micEnabled && !conferenceService.getAudioController().isMuted()) {
            showToastOnMain(StringIds.audio_muted_message);
            requestAudioOn();
        }
    }

    /**
     * When videoEnabled is false but video is live, shows a toast and mutes it through
     * requestVideoOff. Skipped when the local member is hidden.
     */
    public final void restoreVideoIfNeeded(boolean videoEnabled) {
        if (activeParticipant != null && activeParticipant.isHidden()) return;
        if (!videoEnabled && !conferenceService.getVideoController().isVideoMuted()) {
            showToastOnMain(StringIds.video_muted_message);
            requestVideoOff();
        }
    }

    /**
     * Records the presenter as pending and shows the presentation notice.
     */
    public final void setPendingParticipantById(String userId) {
        pendingParticipant = findParticipantById(userId);
        showBreakoutMessage(StringIds.presentation_in_progress_message);
    }

    /**
     * Tears down shared state after the conference ends: the study video manager, the room
     * connection if still connected, the session and member singletons, and the image cache.
     */
    public final void releaseRoomResources() {
        PrismVideoManager.getInstance().release();

        if (roomController.isConnected()) {
            roomController.leaveRoom(null);
        }
        WhaleOnSessionManager.getInstance().clear();
        ConferenceManager.getInstance().clear();
        WhaleOnImageLoader.getInstance().clearCache();
    }

    public final BroadcastReceiver createScreenReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter registered on attach lets only these two actions through.
                if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                    syncScreenState();
                } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                    requestCameraOn();
                }
            }
        };
    }

    /**
     * Mutes the local video if it is not already muted. On the result it marks the local member
     * muted and the session paused by the system, so that syncScreenState can resume it. If the
     * local member cannot be found, nothing is marked.
     */
    public final void requestCameraOn() {
        WhaleOnSessionManager sessionManager = WhaleOnSessionManager.getInstance();
        boolean cameraOn = conferenceService.getVideoController().isVideoMuted();
        if (!cameraOn) {
            conferenceService.getVideoController().muteVideo(RequestSource.BY_USER, data -> {
                try {
                    boolean result = (Boolean) data.getResult();
                    if (activeParticipant == null) {
                        activeParticipant = findOwnerParticipant();
                        if (activeParticipant == null) {
                            return;
                        }
                    }
                    activeParticipant.setVideoMuted(true);
                    sessionManager.setVideoPausedBySystem(true);
                } catch (ApiException e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Resumes video the system paused when the monitor reports no active call. The flag clears
     * before the request, so a repeat call does nothing.
     */
    public final void syncScreenState() {
        WhaleOnSessionManager sessionManager = WhaleOnSessionManager.getInstance();
        boolean screenOn = phoneStateMonitor.isCallActive();
        if (sessionManager.isVideoPausedBySystem() && !screenOn) {
            sessionManager.setVideoPausedBySystem(false);
            requestAudioOff();
        }
    }

    /**
     * Unmutes the local video. On the result it marks the local member unmuted and binds it again
     * if the video view has an active call. If the local member cannot be found, it stops.
     */
    public final void requestAudioOff() {
        conferenceService.getVideoController().unmuteVideo(data -> {
            try {
                boolean result = (Boolean) data.getResult();
                if (activeParticipant == null) {
                    activeParticipant = findOwnerParticipant();
                    if (activeParticipant == null) {
                        return;
                    }
                }
                activeParticipant.setVideoMuted(false);
                if (videoView.hasActiveCall()) {
                    setVideoParticipant(activeParticipant);
                }
            } catch (ApiException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Mutes the local video, then marks the local member muted and binds it again if the video
     * view has an active call.
     */
    public final void requestCameraOnWithSync() {
        conferenceService.getVideoController().muteVideo(RequestSource.BY_USER, data -> {
            try {
                boolean result = (Boolean) data.getResult();
                if (activeParticipant == null) {
                    activeParticipant = findOwnerParticipant();
                    if (activeParticipant == null) {
                        return;
                    }
                }
                activeParticipant.setVideoMuted(true);
                if (videoView.hasActiveCall()) {
                    setVideoParticipant(activeParticipant);
                }
            } catch (ApiException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Acts only while the local member shares a screen. It stops the share, turns video back on
     * unless the user muted it, then resets the service and opens the conference screen.
     */
    public final void handleMinimizeRequest() {
        if (activeParticipant != null && activeParticipant.isSharingScreen()) {
            conferenceService.getShareController().stopSharing(null);
            // Runs after the unmute result, or at once when video stays muted, so the reset always
            // follows the unmute.
            Runnable finishIfOwner = () -> finishMinimize();
            if (!WhaleOnSessionManager.getInstance().isVideoMutedByUser()) {
                conferenceService
                        .getVideoController()
                        .unmuteVideo(new Callback2<Boolean>() {
                            @Override
                            public void onResult(ApiResponseWrapper<Boolean> data) {
                                finishIfOwner.run();
                            }
                        });
            } else {
                finishIfOwner.run();
            }
        }
    }

    private void finishMinimize() {
        serviceController.onReset();
        WhaleOnUtils.openConferenceScreen(getContext());
    }

    /**
     * Mutes the mic and records that in the session manager. Skipped when not connected.
     */
    public final void requestAudioOn() {
        WhaleOnSessionManager sessionManager = WhaleOnSessionManager.getInstance();
        if (!roomController.isConnected()) return;
        sessionManager.markAudioMuted();
        conferenceService.getAudioController().setMuted(true, null);
    }

    /**
     * Mutes video and records that in the session manager. Skipped when not connected.
     */
    public final void requestVideoOff() {
        WhaleOnSessionManager sessionManager = WhaleOnSessionManager.getInstance();
        if (!roomController.isConnected()) return;
        sessionManager.markVideoMuted();
        conferenceService.getVideoController().muteVideo(RequestSource.BY_USER, null);
    }

    /**
     * Called on joining or leaving a room, and skipped while any share, presentation or remote
     * playback runs. Joining shows the member matching the session token unless it is already
     * shown. Leaving clears the video, then shows the placeholder in subgroup mode or the fallback
     * member otherwise.
     */
    public void syncToMainRoomState(boolean isJoin) {
        if (conferenceService.getShareController().isScreenSharing()
                || conferenceService.getShareController().isPresenting()
                || conferenceService.getShareController().isRemotePlaying()) {
            return;
        }

        if (isJoin) {
            ConferenceMember me = ConferenceManager.getInstance().findMember(conferenceService.getSessionToken());
            if (me == null) {
                return;
            }
            boolean same = videoView.getModel() != null
                    && videoView.getModel().isSame(me);
            if (!same) {
                clearVideoParticipant();
                showParticipant(me);
            }
        } else {
            clearVideoParticipant();
            if (displayMode == ViewMode.MODE_SUBGROUP) {
                showPlaceholder();
            } else {
                ConferenceMember fallback = findFallbackParticipant();
                if (fallback != null) {
                    showParticipant(fallback);
                }
            }
        }
    }

    /**
     * Shows a toast when the two members differ and either one is the visible local member: the
     * self message when the old member is local, and the other message otherwise. Then, with no
     * share active, it shows the old member unless that member is already on screen.
     */
    public void switchToParticipant(@L83 String oldUserId, @lb3 String newUserId) {
        ConferenceMember newParticipant = ConferenceManager.getInstance().findMember(newUserId);
        ConferenceMember oldParticipant = ConferenceManager.getInstance().findMember(oldUserId);

        boolean sameParticipant = newParticipant != null
                && oldParticipant != null
                && newParticipant.isSame(oldParticipant);
        boolean isOtherUser = oldParticipant != null
                && oldParticipant.isMe()
                && !oldParticipant.isHidden();
        boolean isOldMe = newParticipant != null
                && newParticipant.isMe()
                && !newParticipant.isHidden();
        if (!sameParticipant && (isOtherUser || isOldMe)) {
            Toast.makeText(
                    AppContext.get(),
                    isOtherUser ? StringIds.member_role_changed_self_message : StringIds.member_role_changed_other_message,
                    Toast.LENGTH_SHORT)
                    .show();
        }

        if (!conferenceService.getShareController().isScreenSharing()
                && !conferenceService.getShareController().isPresenting()
                && !conferenceService.getShareController().isRemotePlaying()) {
            if (oldParticipant != null) {
                boolean alreadyShown = videoView.getModel() != null
                        && videoView.getModel().isSame(oldParticipant);
                if (!alreadyShown) {
                    clearVideoParticipant();
                    showParticipant(oldParticipant);
                }
            }
        }
    }

    public final boolean isScreenInteractive() {
        PowerManager powerManager = null;
        if (getContext() != null) {
            powerManager = (PowerManager) getContext().getSystemService(
                    Context.POWER_SERVICE);
        }
        // Returns false when there is no context or no PowerManager.
        return powerManager != null && powerManager.isInteractive();
    }

    public final boolean isAudioActiveScreenOn() {
        // True only while the system has paused the video and the screen is interactive.
        return WhaleOnSessionManager.getInstance().isVideoPausedBySystem() && isScreenInteractive();
    }

    public final void showPipIndicator() {
        // The indicator stays visible once shown; nothing in the view hides it again.
        pipIcon.setVisibility(VISIBLE);
    }

    /**
     * Polls while a standby room exists. Until the utilities are ready it only reschedules. Once
     * ready, it polls and opens the conference screen when a session exists, or stores the
     * returned interval through setCapacity and reschedules with it. An error ends the conference.
     */
    public final void refreshStandByRoom() {
        StandByRoomInfo standBy = roomController.getStandByRoom();
        if (standBy == null) return;

        if (!WhaleOnUtils.isReady()) {
            mainHandler.postDelayed(standByRefreshRunnable, standBy.getCapacity());
        } else {
            Callback2 pollCallback = new Callback2<RoomPollResponse>() {
                @Override
                public void onResult(ApiResponseWrapper<RoomPollResponse> data) {
                    try {
                        RoomPollResponse response = data.getResult();
                        if (response.hasSession()) {
                            WhaleOnUtils.openConferenceScreen(getContext());
                        } else {
                            standBy.setCapacity(response.getApiPollingIntervalSeconds());
                            mainHandler.postDelayed(standByRefreshRunnable, standBy.getCapacity());
                        }
                    } catch (ApiException e) {
                        e.printStackTrace();
                        endConference(StringIds.conference_error_message);
                    }
                }
            };

            // Each credential that is present sends its own poll with the same callback.
            if (!TextUtils.isEmpty(standBy.getInviteCode())) {
                roomController.pollWithInviteCode(
                        standBy.getId(),
                        standBy.getInviteCode(),
                        pollCallback);
            }
            if (!TextUtils.isEmpty(standBy.getPassword())) {
                roomController.pollWithPassword(
                        standBy.getId(),
                        standBy.getPassword(),
                        pollCallback);
            }
        }
    }

    @lb3
    public final ConferenceMember findScreenShareParticipant() {
        List<ConferenceMember> participants = ConferenceManager.getInstance().getMembers();
        for (ConferenceMember participant : participants) {
            if (participant.isHost()) {
                return participant;
            }
        }
        return null;
    }

    public final boolean isVideoStreamActive(@L83 VideoSource.b videoSize) {
        // True when b() is 1 or 3. The result goes to setPortrait.
        return videoSize.b() == 1 || videoSize.b() == 3;
    }

    /**
     * Inflates the placeholder stub once and reuses it. With no screen share and no member
     * matching the session token, it shows the placeholder when there is no host, or hides it and
     * shows the host. In every other case it hides the placeholder and clears the video.
     */
    public final void showPlaceholder() {
        if (placeholderLayout == null) {
            placeholderLayout = (FrameLayout) ((ViewStub) findViewById(ViewIds.placeholder_stub)).inflate();
        }

        ConferenceMember screenParticipant = findScreenShareParticipant();
        boolean noScreenShare = !conferenceService.getShareController().isScreenSharing();
        ConferenceMember me =
                ConferenceManager.getInstance().findMember(conferenceService.getSessionToken());

        if (noScreenShare && me == null) {
            if (screenParticipant == null) {
                placeholderLayout.setVisibility(VISIBLE);
                clearVideoParticipant();
            } else {
                placeholderLayout.setVisibility(GONE);
                if (videoView.getModel() == null
                        || !videoView.getModel().isSame(screenParticipant)) {
                    clearVideoParticipant();
                    showParticipant(screenParticipant);
                }
            }
            return;
        }
        placeholderLayout.setVisibility(GONE);
        clearVideoParticipant();
    }

    public final InConferenceListener createConferenceCallback() {
        if (conferenceCallback != null) return conferenceCallback;
        // The new listener holds this view, so it must be removed on detach, as
        // onDetachedFromWindow does.
        return new FloatingConferenceListener(this);
    }

    public final ConferenceServiceListener createPipCallback() {
        if (pipCallback != null) return pipCallback;
        return new ConferenceServiceListener() {
            @Override
            public void onStateChanged(int i, int i2, @L83 String str) {
                boolean isTimeout;
                // State codes are handled as plain numbers. An i2 of 5 is what the code names
                // isTimeout.
                switch (i) {
                    case 5:
                        isTimeout = i2 == 5;
                        if (!isTimeout) {
                            String currentRoomName =
                                    roomController.getCurrentRoom() != null
                                            ? roomController.getCurrentRoom().getRoomName()
                                            : null;
                            // Already in the room named main_room: nothing is done, and
                            // switchingRoom stays as it is.
                            if (currentRoomName != null
                                    && TextUtils.equals(
                                    "main_room", currentRoomName)) {
                                break;
                            }
                            // Otherwise it asks to return to the main room. Either outcome clears
                            // switchingRoom, and a failure ends the conference.
                            roomController.returnToMainRoom(new ConferenceConfig.ResultCallback() {
                                @Override
                                public void onSuccess(String code) {
                                    switchingRoom = false;
                                    roomController.moveToMain();
                                }

                                @Override
                                public void onFailure(@L83 String code, int errorCode) {
                                    switchingRoom = false;
                                    endConference(StringIds.conference_error_message);
                                }
                            });
                        } else {
                            switchingRoom = false;
                        }
                        break;
                    case 10:
                    case 14:
                    case 18:
                        // The room controller may hold a new service after these states, so the
                        // service is read again before use.
                        conferenceService = roomController.getInConferenceService();
                        isTimeout = i2 == 5;
                        if (!isTimeout) {
                            // Unless i2 is 5, local state restarts with a member list holding only
                            // the local member, and the new config and service are stored. State
                            // 10 then validates the location and returns before the listener
                            // registration below.
                            WhaleOnSessionManager.getInstance().resetState();
                            ConferenceManager.getInstance().clearMembers();
                            ConferenceManager.getInstance().addMember(conferenceService.getMe());
                            WhaleOnSessionManager.getInstance().setConferenceConfig(roomController);
                            WhaleOnSessionManager.getInstance().setInConferenceService(conferenceService);
                            if (i == 10) {
                                switchingRoom = false;
                                validateAndStart();
                                return;
                            }
                        }
                        // Registers the listeners again on the possibly new service.
                        switchingRoom = false;
                        registerConferenceListeners();
                        break;
                    case 22:
                        conferenceService.reconnect();
                        break;
                    case 48:
                        endConferenceAndNotify(StringIds.conference_error_message, null);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onStartedToMoveToSubgroup(@L83 String str, @L83 String str2) {
                ErrorReporter.log("Subgroup_OkHttp", "[pip] onStartedToMoveToSubgroup " + str);
                // Starting a move blocks taps, drops the video and shows the moving message.
                // Finishing restarts the floating view, and failing ends the conference unless the
                // code is in IGNORED_ERROR_CODES.
                switchingRoom = true;
                clearVideoParticipant();
                showLoadingMessage(StringIds.moving_to_subgroup_message);
            }

            @Override
            public void onStartedToMoveToMain() {
                ErrorReporter.log("Subgroup_OkHttp", "[pip] onStartedToMoveToMain ");
                switchingRoom = true;
                clearVideoParticipant();
                showLoadingMessage(StringIds.moving_to_main_message);
            }

            @Override
            public void onStartedToStopSubgroup() {
                ErrorReporter.log("Subgroup_OkHttp", "[pip] onStartedToStopSubgroup ");
                switchingRoom = true;
                clearVideoParticipant();
                showLoadingMessage(StringIds.moving_to_main_message);
            }

            @Override
            public void onFinishedToMoveToSubgroup(@L83 String str) {
                ErrorReporter.log("Subgroup_OkHttp", "[pip] onFinishedToMoveToSubgroup " + str);
                WhaleOnUtils.restartFloatingView();
            }

            @Override
            public void onFinishedToMoveToMain() {
                ErrorReporter.log("Subgroup_OkHttp", "[pip] onFinishedToMoveToMain ");
                WhaleOnUtils.restartFloatingView();
            }

            @Override
            public void onFinishedToStopSubgroup() {
                ErrorReporter.log("Subgroup_OkHttp", "[pip] onFinishedToStopSubgroup ");
                WhaleOnUtils.restartFloatingView();
            }

            @Override
            public void onFailedToMoveToSubgroup(@L83 String str, int i) {
                ErrorReporter.log("Subgroup_OkHttp", "[pip] onFailedToMoveToSubgroup " + str + " error : " + i);
                if (!WhaleOnUtils.IGNORED_ERROR_CODES.contains(i)) {
                    endConference(StringIds.conference_error_message);
                }
            }

            @Override
            public void onFailedToMoveToMain(@L83 String str, int i) {
                ErrorReporter.log("Subgroup_OkHttp", "[pip] onFailedToMoveToMain " + str + " error : " + i);
                if (!WhaleOnUtils.IGNORED_ERROR_CODES.contains(i)) {
                    endConference(StringIds.conference_error_message);
                }
            }

            @Override
            public void onFailedToStopSubgroup(@L83 String str, int i) {
                ErrorReporter.log("Subgroup_OkHttp", "[pip] onFailedToStopSubgroup " + str + " error : " + i);
                if (!WhaleOnUtils.IGNORED_ERROR_CODES.contains(i)) {
                    endConference(StringIds.conference_error_message);
                }
            }
        };
    }

    /**
     * Linear search for the local member, returning null when it is absent.
     */
    public final ConferenceMember findOwnerParticipant() {
        List<ConferenceMember> participants = ConferenceManager.getInstance().getMembers();
        for (ConferenceMember p : participants) {
            if (p.isMe()) {
                return p;
            }
        }
        return null;
    }

    /**
     * Leaves the current room and opens the given breakout room. A waiting room just dismisses,
     * and a move already in progress is refused. Failure to leave ends the conference.
     */
    public final void moveToBreakoutRoom(
            String roomId, boolean autoEnter, boolean startVideo, boolean startMuted, boolean useCamera) {
        if (conferenceService.isInWaitingRoom()) {
            finishAndDismiss();
            return;
        }

        if (switchingRoom) {
            ErrorReporter.log("Breakout_OkHttp", "[moveToBreakoutRoom] already in moving");
            return;
        }
        ErrorReporter.log("Breakout_OkHttp", "[moveToBreakoutRoom]");
        switchingRoom = true;

        resetBeforeRoomMove();

        showLoadingMessage(StringIds.moving_to_breakout_room_message);

        // Unlocks the local member first if it is locked, then leaves.
        runAfterMicCheck(() -> {
            Runnable afterLeave = () -> {
                WhaleOnUtils.prepareRoomMove();
                // Opening waits 2000 ms after leaving and is stored so that detach can cancel it.
                // switchingRoom clears only when it runs.
                pendingBreakoutRunnable = () -> {
                    switchingRoom = false;
                    WhaleOnUtils.openBreakoutRoom(roomId, autoEnter, startVideo, startMuted, useCamera);
                };
                mainHandler.postDelayed(pendingBreakoutRunnable, 2000);
            };

            // From a breakout room it leaves that room; from the main room it leaves the room
            // entirely.
            if (!roomController.isInMainRoom()) {
                roomController.leaveBreakoutRoom(new RoomMoveCallback() {
                    @Override
                    public void onSuccess() {
                        afterLeave.run();
                    }

                    @Override
                    public void onFailure(@L83 String message, @lb3 String reason) {
                        switchingRoom = false;
                        endConference(StringIds.conference_error_message);
                    }
                });
            } else {
                roomController.leaveRoom(new RoomLeaveCallback() {
                    @Override
                    public void onSuccess() {
                        afterLeave.run();
                    }

                    @Override
                    public void onFailure(@lb3 String reason) {
                        switchingRoom = false;
                        endConference(StringIds.conference_error_message);
                    }
                });
            }
        });
    }

    /**
     * Leaves the breakout room and, 2000 ms later, opens the main room with the given options. The
     * same guards and failure handling as moveToBreakoutRoom apply.
     */
    public final void moveToMainRoom(
            boolean autoEnter, boolean startVideo, boolean startMuted, boolean useCamera) {
        if (conferenceService.isInWaitingRoom()) {
            finishAndDismiss();
            return;
        }

        if (switchingRoom) {
            ErrorReporter.log("Breakout_OkHttp", "[moveToMainRoom] already in moving");
            return;
        }
        ErrorReporter.log("Breakout_OkHttp", "[moveToMainRoom]");
        switchingRoom = true;

        resetBeforeRoomMove();

        showLoadingMessage(StringIds.moving_to_main_room_message);

        runAfterMicCheck(() -> {
            roomController.leaveBreakoutRoom(new RoomMoveCallback() {
                @Override
                public void onSuccess() {
                    WhaleOnUtils.prepareRoomMove();
                    Runnable completeMove = () -> {
                        switchingRoom = false;
                        WhaleOnUtils.openMainRoom(autoEnter, startVideo, startMuted, useCamera);
                    };
                    mainHandler.postDelayed(
                            (pendingBreakoutRunnable = completeMove), 2000);
                }

                @Override
                public void onFailure(@L83 String message, @lb3 String reason) {
                    switchingRoom = false;
                    endConference(StringIds.conference_error_message);
                }
            });
        });
    }

    /**
     * A breakout-mode window returns to the full-size main layout before any move, and the notice
     * is hidden.
     */
    public final void resetBeforeRoomMove() {
        if (displayMode == ViewMode.MODE_BREAKOUT) {
            displayMode = ViewMode.MODE_MAIN;
            updateWindowLayoutForMode();
        }
        hideBreakoutMessage();
    }

    /**
     * Picks the join path. A previous open session is resumed by room type. A join code joins with
     * it. Otherwise it joins by conference id, unless a lobby or standby room exists.
     */
    public final void initializeConference() {
        boolean inKnownRoom =
                conferenceService.hasPreviousSession() && !conferenceService.isSessionClosed();
        if (inKnownRoom) {
            if (conferenceService.wasInMainRoom()) {
                roomController.moveToMain();
            } else if (conferenceService.wasInSubgroup()) {
                roomController.moveToSubgroup();
            } else {
                roomController.moveToRoom(conferenceService.getRoomId());
            }
            // switchingRoom clears right after the move request, not when the move completes.
            switchingRoom = false;
        } else if (!TextUtils.isEmpty(joinCode)) {
            roomController.joinWithCode(
                    AppContext.get(),
                    joinCode,
                    WhaleOnSessionManager.getInstance().getAccessToken(false),
                    new JoinCallback() {
                        @Override
                        public void onJoined(@L83 InConferenceService service, boolean isReconnection) {
                            conferenceService = roomController.getInConferenceService();
                            // A reconnection keeps the existing member list and session state.
                            if (!isReconnection) {
                                ConferenceManager.getInstance().clearMembers();
                                WhaleOnSessionManager.getInstance().resetState();
                                ConferenceManager.getInstance().addMember(conferenceService.getMe());
                            }
                            WhaleOnSessionManager.getInstance().setConferenceConfig(roomController);
                            WhaleOnSessionManager.getInstance().setInConferenceService(conferenceService);
                            switchingRoom = false;
                            validateAndStart();
                        }

                        @Override
                        public void onFailure(@L83 String errorMessage, @lb3 String reason) {
                            switchingRoom = false;
                            endConference(StringIds.conference_error_message);
                        }
                    });
        } else if (roomController.getLobby() == null
                && roomController.getStandByRoom() == null) {
            // Joins by conference id. switchingRoom stays set until a room-state callback clears
            // it.
            roomController.join(
                    AppContext.get(),
                    roomController.getConferenceInfo().getConferenceId(),
                    WhaleOnSessionManager.getInstance().getAccessToken(false));
        } else {
            // In a lobby or standby room nothing is joined; refreshStandByRoom handles the standby
            // polling.
            switchingRoom = false;
        }
    }

    public final void startWhenReady() {
        // Runs once the conference is ready. It registers the listeners on the current service,
        // starts the poller outside subgroup mode, and binds video.
        registerConferenceListeners();

        if (displayMode != ViewMode.MODE_SUBGROUP) {
            activeSpeakerPoller = getOrCreateActiveSpeakerPoller();
            mainHandler.postDelayed(activeSpeakerPoller, 0);
        }

        syncParticipantsAndVideo();

        // Initial options apply once. autoEnter calls requestAudioOn, which mutes the mic.
        // startVideo calls requestCameraOnWithSync, which mutes video, and otherwise
        // requestAudioOff unmutes it. Speaker mute and camera choice follow the stored flags.
        if (pendingInit) {
            pendingInit = false;
            if (autoEnter) {
                requestAudioOn();
            }
            if (startVideo) {
                requestCameraOnWithSync();
            } else {
                requestAudioOff();
            }
            conferenceService.getAudioController().setSpeakerMuted(startMuted, null);
            roomController.applyCameraOption(useCamera);
        }

        // Replaces each member's size observer.
        List<ConferenceMember> participants = ConferenceManager.getInstance().getMembers();
        for (ConferenceMember participant : participants) {
            updateParticipantVideo(participant);
        }
    }

    public final void updateParticipantVideo(ConferenceMember participant) {
        if (!roomController.isConnected()) return;

        // Only while connected. A member with video off gets a null observer and a null size.
        if (participant.isVideoOff()) {
            conferenceService.getVideoController().observeVideoSize(participant.getId(), null);
            participant.setVideoSize(null);
        } else {
            conferenceService.getVideoController().observeVideoSize(participant.getId(), videoSize -> {
                participant.setVideoSize(new PointF(videoSize.getWidth(), videoSize.getHeight()));
                if (participant.setPortrait(isVideoStreamActive(videoSize))) {
                    videoView.syncOrientation();
                }
            });
        }
    }

    /**
     * Does nothing without a theme player. A video already tracked by the manager is resumed. A
     * host loads with status 1 when time sync is allowed, or 0 otherwise. A non-host loads with 0
     * when sync is not allowed, or else waits and asks the creator for the current status.
     */
    public final void syncStudyVideo(String videoId) {
        if (themeVideoView == null) return;

        if (!TextUtils.isEmpty(PrismVideoManager.getInstance().getCurrentVideoId())) {
            loadThemeVideo(videoId);
        } else if (ConferenceManager.getInstance().getMe().isHost()) {
            boolean checkSync = ThemeStudyViewModel.isAllowedTimeSync(roomController);
            loadStudyVideo(videoId, checkSync ? 1 : 0);
        } else {
            if (ThemeStudyViewModel.isNotAllowedSync(roomController)) {
                loadStudyVideo(videoId, 0);
            } else {
                waitingVideoSync = true;
                ThemeStudyViewModel.requestCurrentVideoStatusToCreator(
                        roomController, conferenceService);
            }
        }
    }

    /**
     * Loads the video the manager already tracks. A known size resizes the window; otherwise a
     * one-shot size listener does it on the first size event and then removes itself. A load error
     * resets the service.
     */
    public final void loadThemeVideo(String videoId) {
        themeVideoView.loadVideo(videoId,
                new PrismVideoManager.VideoPositionListener() {
                    @Override
                    public void onVideoLoaded(@L83 String videoId, int width, int height) {
                        applySize(videoId, width, height);
                    }

                    @Override
                    public void onVideoResumed(@L83 String videoId, int width, int height) {
                        applySize(videoId, width, height);
                    }

                    private void applySize(@L83 String videoId, int width, int height) {
                        if (width > 0 && height > 0) {
                            applyVideoSize(width, height);
                        } else {
                            themeVideoView.setVideoSizeListener((width1, height1, rotation, position) -> {
                                applyFallbackSize(width1, height1, position);
                            });
                        }
                    }

                    private void applyFallbackSize(int width, int height, float position) {
                        themeVideoView.setVideoSizeListener(null);
                        applyVideoSize(width, height);
                    }

                    @Override
                    public void onVideoError(@L83 String videoId, @L83 String reason) {
                        serviceController.onReset();
                    }
                });
    }

    /**
     * Plays a study video and records its id; an empty id is ignored. playerStatus 1 pauses right
     * after loading, and 2 or 3 make a host send the new id to members. Sizing works as in
     * loadThemeVideo.
     */
    public final void loadStudyVideo(@L83 String videoId, int playerStatus) {
        if (TextUtils.isEmpty(videoId)) return;
        currentVideoId = videoId;
        themeVideoView.playVideo(videoId, new PrismVideoManager.VideoSizeListener() {
            @Override
            public void onVideoLoaded(@L83 String currentPlayId, int width, int height) {
                if (playerStatus == 1) {
                    themeVideoView.pausePlayback();
                } else if ((playerStatus == 2
                        || playerStatus == 3)
                        && ConferenceManager.getInstance().getMe().isHost()) {
                    ThemeStudyViewModel.sendChangedVideoIdToMembers(
                            currentVideoId, roomController, conferenceService);
                }

                if (width > 0 && height > 0) {
                    applyVideoSize(width, height);
                } else {
                    themeVideoView.setVideoSizeListener((width1, height1, rotation, position) -> {
                        applyFallbackSize(width1, height1, position);
                    });
                }
            }

            private void applyFallbackSize(int width, int height, float position) {
                themeVideoView.setVideoSizeListener(null);
                applyVideoSize(width, height);
            }

            @Override
            public void onVideoError(@L83 String currentPlayId, @L83 String reason) {
                serviceController.onReset();
            }
        });
    }

    /**
     * Resizes the window to a new video aspect ratio, ignoring changes that leave the first
     * decimal of the ratio the same.
     */
    public final void applyVideoSize(int width, int height) {
        float originalRatio = (float) videoWidth / videoHeight;
        float newRatio = (float) width / height;

        // Example: 360x640 has ratio 0.5625 and 1920x1080 has 1.78. The floors of ten times these
        // are 5 and 17, so the window is resized.
        if (Math.floor(originalRatio * 10) == Math.floor(newRatio * 10)) {
            return;
        }

        // Landscape video takes the old height as its width: 360x640 with 1920x1080 becomes 640
        // wide and 1080 * 640 / 1920 = 360 high. Portrait video keeps the height and scales the
        // width.
        if (width > height) {
            videoWidth = videoHeight;
            videoHeight = (int) (height * (videoWidth / (float) width));
        } else {
            videoHeight = videoHeight;
            videoWidth = (int) (width * (videoHeight / (float) height));
        }

        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) getLayoutParams();
        // Keeps the current origin. scaleFactor is not applied here.
        setWindowBounds(lp.x, lp.y, videoWidth, videoHeight);
    }

    /**
     * Routes share and presentation events to the window. The returned instance is stored in
     * participantCallback and reused.
     */
    public final ParticipantListener getOrCreateParticipantCallback() {
        if (participantCallback != null) return participantCallback;
        return new ParticipantListener() {
            @Override public void onScreenShareStarted(@L83 String s1) {
                // A screen share by someone else replaces the shown member with the sharer in
                // compact form. In study mode the video view is shown and the theme player hidden.
                pendingParticipant = findParticipantById(s1);
                if (pendingParticipant != null
                    && !conferenceService.getShareController().isSharingMyScreen()) {
                    clearVideoParticipant();
                    if (displayMode == ViewMode.MODE_STUDY) {
                        videoView.setVisibility(VISIBLE);
                        if (themeVideoView != null) {
                            themeVideoView.setVisibility(GONE);
                        }
                    }
                    showParticipant(pendingParticipant);
                    videoView.setCompact(true);
                }
            }

            // When a tracked share stops, the video is cleared unless the local screen is shared.
            // The normal view then returns if a fallback member exists: study mode goes back to
            // the theme player, subgroup mode to the placeholder, and other modes to the fallback
            // member.
            @Override public void onScreenShareStopped(@L83 String s1) {
                if (pendingParticipant != null) {
                    if (!conferenceService.getShareController().isSharingMyScreen()) {
                        clearVideoParticipant();
                    }
                    ConferenceMember fallbackParticipant = findFallbackParticipant();
                    if (fallbackParticipant != null) {
                        videoView.setCompact(false);
                        if (displayMode == ViewMode.MODE_STUDY) {
                            videoView.setVisibility(GONE);
                            if (themeVideoView != null) {
                                themeVideoView.setVisibility(VISIBLE);
                            }
                        } else if (displayMode == ViewMode.MODE_SUBGROUP) {
                            showPlaceholder();
                        } else {
                            showParticipant(fallbackParticipant);
                        }
                    }
                }
            }

            // A presentation records the presenter, shows the notice and hides the theme player in
            // study mode. Stopping it reverses both.
            @Override public void onPresentationStarted(@lb3 String s1, @L83 String s2) {
                setPendingParticipantById(s2);
                if (displayMode == ViewMode.MODE_STUDY
                    && themeVideoView != null) {
                    themeVideoView.setVisibility(GONE);
                }
            }

            @Override public void onPresentationStopped(@L83 String s1) {
                hideBreakoutMessage();
                if (displayMode == ViewMode.MODE_STUDY
                    && themeVideoView != null) {
                    themeVideoView.setVisibility(VISIBLE);
                }
            }
        };
    }

    /**
     * Keeps the member manager's room data current. Room closure does nothing here.
     */
    public final BreakoutRoomController.BreakoutRoomListener getOrCreateBreakoutCallback() {
        if (breakoutCallback != null) return breakoutCallback;
        return new BreakoutRoomController.BreakoutRoomListener() {
            @Override public void onRoomChanged(@lb3 String previousParticipantId, @L83 String currentParticipantId) {
                ConferenceManager.getInstance().updateRoom(currentParticipantId);
            }

            @Override public void onRoomEntered(@L83 String participantId) {
                ConferenceManager.getInstance().updateRoom(participantId);
            }

            @Override public void onRoomsUpdated(@L83 List<LocalMember> infos) {
                ConferenceManager.getInstance().updateRooms(infos);
            }

            @Override public void onRoomClosed(@L83 String reason) {}
        };
    }

    /**
     * Runs the step at once unless the local member is locked. In that case it unlocks first and
     * runs the step from the result callback, whatever the result.
     */
    public final void runAfterMicCheck(@L83 Runnable onReady) {
        if (conferenceService.getMe() != null
                && conferenceService.getMe().isLocked()) {
            conferenceService.setLocked(false, data -> onReady.run());
        } else {
            onReady.run();
        }
    }

    /**
     * Without breakout rooms, it starts at once. Otherwise it checks the current location: when
     * the user is already where they belong, it starts. Otherwise it fetches the breakout
     * assignment and either starts or moves there. Any ApiException ends the conference.
     */
    public final void validateAndStart() {
        if (!roomController.hasBreakoutRooms()) {
            startWhenReady();
            return;
        }

        roomController.checkCurrentLocation(data -> {
            try {
                Boolean inTargetRoom = (Boolean) data.getResult();
                if (inTargetRoom) {
                    startWhenReady();
                } else {
                    roomController.getBreakoutRooms(
                            conferenceService.getDisplayName(),
                            breakoutCallback -> {
                                try {
                                    BreakoutRoomsInfo breakoutRooms =
                                            (BreakoutRoomsInfo) breakoutCallback.getResult();
                                    String currentHostId = breakoutRooms.getHostId();

                                    // A blank host id leads to the main room. Otherwise the host
                                    // id is used as the breakout room id.
                                    if (ErrorReporter.isBlank(currentHostId)
                                            || currentHostId == null) {
                                        if (roomController.isInMainRoom()) {
                                            startWhenReady();
                                            ErrorReporter.log(
                                                    "Breakout_OkHttp",
                                                    "[validateLocationAndInit] already in main room");
                                        } else {
                                            moveToMainRoom(
                                                    autoEnter, startVideo, startMuted, useCamera);
                                        }
                                    } else if (!TextUtils.isEmpty(currentHostId)) {
                                        if (roomController.isInBreakoutRoom(currentHostId)) {
                                            startWhenReady();
                                            ErrorReporter.log(
                                                    "Breakout_OkHttp",
                                                    "[validateLocationAndInit] already in breakout room");
                                        } else {
                                            moveToBreakoutRoom(
                                                    currentHostId,
                                                    autoEnter,
                                                    startVideo,
                                                    startMuted,
                                                    useCamera);
                                        }
                                    }
                                } catch (ApiException e) {
                                    e.printStackTrace();
                                    endConference(StringIds.conference_error_message);
                                }
                            });
                }
            } catch (ApiException e) {
                e.printStackTrace();
                endConference(StringIds.conference_error_message);
            }
        });
    }

    /**
     * Brackets drawing with trace events under the view's name; layout and measure below do the
     * same.
     */
    @Override
    public void draw(Canvas canvas) {
        TraceEvent.begin("WhaleOnFloatingView.draw");
        super.draw(canvas);
        TraceEvent.end("WhaleOnFloatingView.draw");
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        TraceEvent.begin("WhaleOnFloatingView.onLayout");
        super.onLayout(changed, l, t, r, b);
        TraceEvent.end("WhaleOnFloatingView.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("WhaleOnFloatingView.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("WhaleOnFloatingView.onMeasure");
    }

}

/*
 * Runs a floating conference window that is added through WindowManager. The window shows one
 * participant's video, a shared screen, the host's feed or a theme-study player. It follows the
 * loudest speaker, can be dragged and pinch-resized, and leaves or rejoins rooms as the services
 * report changes. A static factory inflates the layout and then injects the session, conference
 * service, message callback and phone monitor. onFinishInflate wires the child views, and
 * onAttachedToWindow registers every listener, starts the speaker-follow and stand-by polls, and
 * connects, joins or resumes the session. Session, breakout, share, video-party, study and phone
 * callbacks all lead into selectRoom, detachVideo and exitWithMessage, which share the bound peer,
 * selectedRoom, activeRoom and the joining flag; onDetachedFromWindow undoes all of it.
 */
package com.naver.whaleon.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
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

import com.naver.whaleon.AppInitializer;
import com.naver.whaleon.AppSession;
import com.naver.whaleon.ConnectivityChecker;
import com.naver.whaleon.ProfileImageLoader;
import com.naver.whaleon.api.room.BreakoutRoomsInfo;
import com.naver.whaleon.api.room.StandByRoomInfo;
import com.naver.whaleon.api.room.StudyInfo;
import com.naver.whaleon.content.conference.study.prism.ThemePlayerHolder;
import com.naver.whaleon.content.conference.study.prism.ThemeVideoView;
import com.naver.whaleon.sdk.BreakoutRoomController;
import com.naver.whaleon.sdk.ChatController;
import com.naver.whaleon.sdk.InConferenceService;
import com.naver.whaleon.sdk.RecordController;
import com.naver.whaleon.sdk.ShareController;
import com.naver.whaleon.sdk.StudyController;
import com.naver.whaleon.service.AppServices;
import com.naver.whaleon.service.PhoneStateMonitorDelegate;
import com.naver.whaleon.service.VideoPartyData;
import com.naver.whaleon.service.WhaleOnService;
import com.naver.whaleon.session_io.DisconnectReasonSessionIoData;
import com.naver.whaleon.viewmodel.ThemeStudyViewModel;
import com.naver.whaleon.widget.video.WhaleOnVideoView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import unnamed.BreakoutJoinCallback;
import unnamed.CallSessionManager;
import unnamed.ChatMessage;
import unnamed.ConferenceService;
import unnamed.DebugLog;
import unnamed.DeviceHandler;
import unnamed.DeviceManager;
import unnamed.DisplayMode;
import unnamed.ExitResult;
import unnamed.InConferenceListener;
import unnamed.LeaveReason;
import unnamed.MaybeNull;
import unnamed.MediaState;
import unnamed.Member;
import unnamed.NetworkManager;
import unnamed.NeverNull;
import unnamed.ParticipantEvent;
import unnamed.ParticipantInfo;
import unnamed.ParticipantMapper;
import unnamed.ParticipantVolume;
import unnamed.PollingResult;
import unnamed.ResourceId;
import unnamed.Result;
import unnamed.ResultCallback;
import unnamed.Room;
import unnamed.RoomIds;
import unnamed.ServiceException;
import unnamed.SessionCallback;
import unnamed.ShareListener;
import unnamed.SuccessResult;
import unnamed.UiThread;
import unnamed.VideoPartyListener;
import unnamed.VideoPlayer;
import unnamed.VideoRenderer;

/**
 * Implements ChatController's message listener itself and builds one listener object per
 * controller in the constructor. Keeping the same instances in final fields is what lets
 * onDetachedFromWindow and registerListeners remove exactly what was added.
 */
public class WhaleOnFloatingView extends FrameLayout implements ChatController.ChatMessageListener {
    /**
     * After a pinch ends, scaling and scaleEnded stay set for this many milliseconds. This keeps
     * the lifting fingers from being read as a drag or as a tap that opens home.
     */
    public static final int SCALE_END_DELAY_MS = 100;
    /**
     * showTip schedules hideTipTask this many milliseconds after the tip becomes visible.
     */
    public static final int TIP_DURATION_MS = 3000;
    /**
     * Lower clamp for scaleFactor in onScale, so the window can never be pinched smaller than its
     * base size.
     */
    public static final float MIN_SCALE = 1.0F;
    /**
     * A finger must travel at least this many pixels on one axis before ACTION_MOVE becomes a
     * drag. For example, a move of 6 px across and 9 px down is still treated as a tap.
     */
    public static final int TOUCH_SLOP = 10;
    /**
     * The local participant's room. initRooms sets it, and the video start and stop handlers look
     * it up lazily when it is still null. The permission callbacks do nothing while it is closed.
     */
    public Room activeRoom;
    @NeverNull
    public PhoneStateMonitorDelegate phoneStateMonitor;
    @NeverNull
    public WhaleOnService.ViewCallback messageBar;
    @NeverNull
    public ConferenceService session;
    /**
     * One of the ViewModeDef values, set by the factory. MODE_HIDDEN shows only the compact bar
     * and turns binding, detaching and orientation work into no-ops. prepareJoin promotes it to
     * MODE_NORMAL.
     */
    public int viewMode;
    @NeverNull
    public InConferenceService conferenceService;
    /**
     * Breakout room to join from startSessionCheck when the view was created for a room move; null
     * or empty skips that path.
     */
    public String targetRoomId;
    /**
     * Mic, camera, peer-audio and speaker state to restore after a room move. initConference
     * applies these once while restorePending is set, and validateLocationAndInit passes them to
     * the join calls.
     */
    public boolean restoreMuted;
    public boolean restoreVideoOff;
    public boolean restorePeerAudioSilent;
    public boolean restoreSpeakerEnabled;
    public DeviceHandler deviceHandler;
    public View normalView;
    public View compactView;
    public View loadingOverlay;
    public ImageView loadingIcon;
    public TextView loadingText;
    public AnimationDrawable loadingAnimation;
    public StudyController.StudyListener studyListener;
    public ImageView warningIcon;
    public WindowManager windowManager;
    /**
     * Window y captured at ACTION_DOWN; each ACTION_MOVE places the window at this value minus the
     * finger's travel since then.
     */
    public int dragOffsetY;
    public float dragStartY;
    /**
     * Unscaled window height. The on-screen size is base times scaleFactor. onFinishInflate,
     * applyOrientation and resizeToVideo rewrite it.
     */
    public int baseHeight;
    @MaybeNull
    public ThemeVideoView themeVideoView;
    @MaybeNull
    public ThemeStudyViewModel.ThemeVideoState pendingVideoState;
    public int dragOffsetX;
    public float dragStartX;
    /**
     * Fed only in the three expanded modes, so the compact bar cannot be pinched.
     */
    public ScaleGestureDetector scaleDetector;
    public int baseWidth;
    /**
     * Reused buffer that is refreshed from Display.getRealSize before each read, so it holds the
     * full display size for the current rotation.
     */
    public Point screenSize;
    /**
     * True from onScaleEnd until SCALE_END_DELAY_MS later; while it is set, ACTION_MOVE is
     * consumed without moving the window.
     */
    public boolean scaleEnded;
    public View tipView;
    public TextView tipText;
    @MaybeNull
    public String themeVideoId;
    public FrameLayout emptyStateView;
    public View errorView;
    public TextView errorText;
    public WhaleOnVideoView videoView;
    /**
     * Last orientation seen; onConfigurationChanged compares it with the new configuration so that
     * only real rotations trigger a relayout.
     */
    public int orientation = 0;
    /**
     * Set only by createForRoomMove. initConference clears it before restoring media state, so a
     * later initConference does not apply the restore flags again.
     */
    public boolean restorePending = false;
    /**
     * Set when a non-host joins a synced theme study while the shared player is idle. The next
     * onVideoPartyUpdated then loads the creator's video and clears the flag.
     */
    public boolean awaitingThemeSync = false;
    public boolean dragging = false;
    public boolean scaling = false;
    /**
     * Current pinch zoom, kept between MIN_SCALE and maxScale. applyOrientation multiplies the new
     * base size by it, so a rotation keeps the zoom.
     */
    public float scaleFactor = 1.0F;
    /**
     * Largest zoom at which the base size still fits the screen on both axes. It is recomputed
     * whenever the base size or the screen size changes.
     */
    public float maxScale = 3.0F;
    /**
     * Window rectangle captured in onScaleBegin. onScale sizes against this fixed rectangle, not
     * the live layout params, which change on every scale step.
     */
    public Rect scaleBounds = new Rect();
    /**
     * True while a join or connect is in flight. It starts true, so joinMainRoom and
     * joinBreakoutRoom ignore requests until startSessionCheck, a session callback or joinRoom
     * clears it.
     */
    public boolean joining = true;
    public Handler handler = new Handler();
    public Runnable hideTipTask;
    /**
     * Holds the pending delayed join so onDetachedFromWindow can cancel it during its 2000 ms
     * wait.
     */
    public Runnable delayedJoinTask;
    /**
     * The self-reposting speaker-follow loop; createSyncTask builds it once and reuses it
     * afterwards.
     */
    public Runnable syncTask;
    /**
     * syncStandByRoom reposts this same instance each round, and onDetachedFromWindow removes
     * exactly this instance to stop polling.
     */
    public final Runnable standBySyncTask = () -> syncStandByRoom();
    @MaybeNull
    public Room selectedRoom;
    public final SessionCallback sessionListener;
    public final InConferenceListener inConferenceListener;
    public final ShareListener shareListener;
    public final VideoPartyListener videoPartyListener;
    public final BreakoutRoomController.BreakoutListener breakoutListener;
    @NeverNull
    public ShareController shareController;
    @NeverNull
    public RecordController recordController;
    @NeverNull
    public StudyController studyController;
    @NeverNull
    public ChatController chatController;
    @NeverNull
    public PhoneStateListener phoneListener;
    public BroadcastReceiver screenReceiver;

    /**
     * Field initializers run before this body, so handler and standBySyncTask already exist. Each
     * createXListener call here finds its final field still null and builds a fresh listener. The
     * controllers are fetched from AppServices once, so registration and removal use the same
     * objects.
     */
    public WhaleOnFloatingView(@NeverNull Context context, @MaybeNull AttributeSet attrs) {
        super(context, attrs);
        hideTipTask = () -> hideTip();
        delayedJoinTask = null;
        syncTask = null;
        selectedRoom = null;
        sessionListener = createSessionListener();
        inConferenceListener = createInConferenceListener();
        shareListener = createShareListener();
        videoPartyListener = createVideoPartyListener();
        breakoutListener = createBreakoutListener();
        shareController = AppServices.getInstance().getShareController();
        recordController = AppServices.getInstance().getRecordController();
        studyController = AppServices.getInstance().getStudyController();
        chatController = AppServices.getInstance().getChatController();
        // Ringing or off-hook either holds media or leaves the conference, depending on the
        // stay-on-call preference. Idle undoes only what the call itself changed, tracked by
        // phoneStateMonitor's muted-by-call flag and AppSession's video-held flag.
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                AppSession appSession = AppSession.getInstance();
                if (state != TelephonyManager.CALL_STATE_IDLE) {
                    if (state == TelephonyManager.CALL_STATE_RINGING || state == TelephonyManager.CALL_STATE_OFFHOOK) {
                        // With stay-on-call, the mic is muted only if it was open, and mutedByCall
                        // records that. Returning to idle therefore never unmutes a mic the user
                        // had muted before the call.
                        if (AppSession.getInstance().getPreferences().isStayOnCall()) {
                            if (!conferenceService.getAudioController().isMuted()) {
                                phoneStateMonitor.setMutedByCall(true);
                                conferenceService.getAudioController().setMuted(true, null);
                            }
                            if (!conferenceService.getVideoController().isStopped()) {
                                appSession.setVideoHeldByCall(true);
                                stopVideo();
                            }
                        } else {
                            // Without stay-on-call the conference is exited. The monitor first
                            // records that the exit was caused by the call.
                            phoneStateMonitor.setLeftForCall(true);
                            exitWithMessage(R.string.exit_by_phone_call);
                        }
                    }
                } else if (AppSession.getInstance().getPreferences().isStayOnCall()) {
                    if (phoneStateMonitor.isMutedByCall()) {
                        phoneStateMonitor.setMutedByCall(false);
                        conferenceService.getAudioController().setMuted(false, null);
                    }
                    if (shouldResumeVideo()) {
                        appSession.setVideoHeldByCall(false);
                        startVideo();
                    }
                }
            }
        };
        // The screen receiver is created here but only registered in onAttachedToWindow, with the
        // matching unregister in onDetachedFromWindow.
        screenReceiver = createScreenReceiver();
        // The study listener is added only for a user who is already a study member at
        // construction. createStudyListener caches it in studyListener so onDetachedFromWindow can
        // remove it.
        if (studyController.isStudyMember()) {
            studyController.addStudyListener(createStudyListener());
        }
    }

    /**
     * A pending synced state is applied as soon as the player starts buffering or playing. A sync
     * that arrived before the player was ready therefore still takes effect, and only once.
     */
    private void onThemePlayerStateChanged(VideoPlayer.PlayerState state) {
        if (state == VideoPlayer.PlayerState.INITIAL_BUFFERING) {
            ThemeStudyViewModel.ThemeVideoState videoState = this.pendingVideoState;
            if (videoState != null) {
                ThemeStudyViewModel.syncVideoState(videoState, themeVideoView);
                this.pendingVideoState = null;
            }
        } else if (state == VideoPlayer.PlayerState.PLAYING) {
            ThemeStudyViewModel.ThemeVideoState videoState = this.pendingVideoState;
            if (videoState != null) {
                ThemeStudyViewModel.syncVideoState(videoState, themeVideoView);
                this.pendingVideoState = null;
            }
            themeVideoView.hideThumbnail();
        } else if (state == VideoPlayer.PlayerState.FINISHED) {
            String videoId = themeVideoView.getVideoId();
            if (TextUtils.isEmpty(videoId)) {
                return;
            }
            if (ThemeStudyViewModel.getRelatedVideoIds().isEmpty()) {
                themeVideoView.replay();
            } else {
                String nextVideoId = ThemeStudyViewModel.getNextVideoId(videoId);
                if (!TextUtils.isEmpty(nextVideoId)) {
                    themeVideoView.showEndScreen(false);
                    themeVideoView.showRelatedVideos(false);
                    loadThemeVideo(nextVideoId, 4);
                } else {
                    String firstVideoId = ThemeStudyViewModel.getFirstVideoId();
                    if (!TextUtils.isEmpty(firstVideoId)) {
                        loadThemeVideo(firstVideoId, 1);
                    }
                }
            }
        }
    }

    /**
     * Stores the renderer's size on the room and derives portrait from isSizeMatch. The shown peer
     * is redrawn only when setPortrait returns true.
     */
    private void onVideoRendererReady(Room room, VideoRenderer renderer) {
        room.setVideoSize(new PointF(renderer.getWidth(), renderer.getHeight()));
        if (room.setPortrait(isSizeMatch(renderer))) {
            videoView.refreshPeer();
        }
    }

    /**
     * Adapts a result callback to a Runnable: the task runs whether the result succeeded or
     * failed.
     */
    private static void runAfterResult(Runnable runnable, Result result) {
        runnable.run();
    }

    /**
     * Clears joining before handing off to AppInitializer.joinConference, so the next room move is
     * accepted again. The four media flags pass through unchanged.
     */
    private void joinRoom(String roomId, boolean muted, boolean videoOff, boolean peerAudioSilent,
            boolean speakerEnabled) {
        joining = false;
        AppInitializer.joinConference(getContext(), roomId, muted, videoOff, peerAudioSilent, speakerEnabled);
    }

    /**
     * Dismisses the loading UI and then waits 2000 ms before joining. The runnable is kept in
     * delayedJoinTask so a detach during the wait cancels it.
     */
    private void delayJoinRoom(String roomId, boolean muted, boolean videoOff, boolean peerAudioSilent,
            boolean speakerEnabled) {
        AppInitializer.dismissLoading();
        handler.postDelayed(delayedJoinTask = () -> joinRoom(roomId, muted, videoOff, peerAudioSilent, speakerEnabled),
                2000L);
    }

    /**
     * Leaves the current room before joining another. From a breakout room it first returns to the
     * main room; from the main room it leaves the session. Either way the delayed join runs
     * whatever that step's result was.
     */
    private void dispatchJoin(String roomId, boolean muted, boolean videoOff, boolean peerAudioSilent,
            boolean speakerEnabled) {
        Runnable joinTask = () -> delayJoinRoom(roomId, muted, videoOff, peerAudioSilent, speakerEnabled);
        if (!AppServices.getInstance().getBreakoutRoomController().isInMainRoom()) {
            AppServices.getInstance().getBreakoutRoomController().returnToMainRoom(result -> joinTask.run());
        } else {
            session.leaveSession(result -> joinTask.run());
        }
    }

    /**
     * Returns to the main room and then, after the same 2000 ms delay, rejoins the conference id
     * of the current session. The return result is not checked.
     */
    private void joinMainRoomAsync(boolean muted, boolean videoOff, boolean peerAudioSilent, boolean speakerEnabled) {
        AppServices.getInstance().getBreakoutRoomController().returnToMainRoom(
                result -> delayJoinRoom(session.getCurrentInfo().getConferenceId(), muted, videoOff, peerAudioSilent,
                        speakerEnabled));
    }

    private void hideTip() {
        tipView.setVisibility(View.GONE);
    }

    /**
     * The close button only navigates home through AppInitializer; the conference itself is not
     * exited here.
     */
    private void onCloseClick(View view) {
        AppInitializer.openHome(getContext());
    }

    private void onStopShareClick(View view) {
        stopShare();
    }

    /**
     * Posted from onFinishInflate, so it runs after the factory has set session and
     * conferenceService. With an active session, rooms are bound at once. With only a waiting or
     * stand-by room, the waiting text is shown unless the window is in hidden mode.
     */
    private void initVideoState() {
        // Hides the loading overlay once a peer is shown.
        videoView.setPeerChangeListener(new WhaleOnVideoView.PeerChangeListener() {
            @Override
            public void onPeerChanged() {
                loadingOverlay.setVisibility(View.GONE);
                if (loadingAnimation != null) {
                    loadingAnimation.stop();
                }
            }
        }, 8);
        if (session.isSessionActive()) {
            initRooms();
        } else if (session.getWaitingRoom() != null || session.getStandByRoom() != null) {
            if (viewMode == ViewModeDef.MODE_HIDDEN) {
                return;
            }
            showLoading(R.string.waiting_to_start);
        }
    }

    /**
     * Any device-handler notification exits the conference with message id 0, whatever the changed
     * flag says.
     */
    private void onDeviceChanged(boolean changed) {
        exitWithMessage(0);
    }

    /**
     * A failed stop surfaces from getResult as ServiceException and is only printed. On success,
     * the local room, found lazily if needed, is marked video-off, and the view is rebound only
     * while isSharingPeer is true. If no local room exists, nothing changes.
     */
    private void handleVideoStopResult(Result<Boolean> result) {
        try {
            result.getResult().booleanValue();
            if (activeRoom == null && (activeRoom = findLocalRoom()) == null) {
                return;
            }
            activeRoom.setVideoOff(true);
            if (videoView.isSharingPeer()) {
                updateVideoRoom(activeRoom);
            }
        } catch (ServiceException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a stop made because the screen turned off. After a successful stop with a local room
     * found, it also sets the video-held flag, which onScreenOn later uses to restart the camera.
     */
    private void handleScreenOffVideoStopResult(AppSession appSession, Result<Boolean> result) {
        try {
            result.getResult().booleanValue();
            if (activeRoom == null && (activeRoom = findLocalRoom()) == null) {
                return;
            }
            activeRoom.setVideoOff(true);
            appSession.setVideoHeldByCall(true);
        } catch (ServiceException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of handleVideoStopResult: after a successful start the local room is marked video-on.
     */
    private void handleVideoStartResult(Result<Boolean> result) {
        try {
            result.getResult().booleanValue();
            if (activeRoom == null && (activeRoom = findLocalRoom()) == null) {
                return;
            }
            activeRoom.setVideoOff(false);
            if (videoView.isSharingPeer()) {
                updateVideoRoom(activeRoom);
            }
        } catch (ServiceException e) {
            e.printStackTrace();
        }
    }

    private void showToast(int text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Closes the message bar before going home; stopShare runs this once sharing has ended.
     */
    private void closeAndOpenHome() {
        messageBar.onClose();
        AppInitializer.openHome(getContext());
    }

    /**
     * Same update as onVideoRendererReady, but for renderers requested through
     * requestVideoRenderer.
     */
    private void onVideoRendererUpdated(Room room, VideoRenderer renderer) {
        room.setVideoSize(new PointF(renderer.getWidth(), renderer.getHeight()));
        if (room.setPortrait(isSizeMatch(renderer))) {
            videoView.refreshPeer();
        }
    }

    /**
     * Uses the server's breakout info to decide where the user belongs. A non-null, non-main,
     * non-empty id means a breakout room: if already there, the conference is initialised;
     * otherwise it joins with the restore flags. Any other id means the main room, checked the
     * same way. An id that is non-null and empty but not accepted by RoomIds.isMainRoom matches
     * neither branch, so nothing happens. A ServiceException exits with an error message.
     */
    private void validateLocationAndInit(Result<BreakoutRoomsInfo> result) {
        try {
            String roomId = result.getResult().getMyRoomId();
            if (!RoomIds.isMainRoom(roomId) && roomId != null) {
                if (!TextUtils.isEmpty(roomId)) {
                    if (AppServices.getInstance().getBreakoutRoomController().isInRoom(roomId)) {
                        initConference();
                        DebugLog.info("Breakout_OkHttp", "[validateLocationAndInit] already in breakout room");
                        return;
                    }
                    joinBreakoutRoom(roomId, restoreMuted, restoreVideoOff, restorePeerAudioSilent, restoreSpeakerEnabled);
                }
            } else {
                if (AppServices.getInstance().getBreakoutRoomController().isInMainRoom()) {
                    initConference();
                    DebugLog.info("Breakout_OkHttp", "[validateLocationAndInit] already in main room");
                    return;
                }
                joinMainRoom(restoreMuted, restoreVideoOff, restorePeerAudioSilent, restoreSpeakerEnabled);
            }
        } catch (ServiceException e) {
            e.printStackTrace();
            exitWithMessage(R.string.conference_error);
        }
    }

    /**
     * A true check means the user is already in the right room, so the conference starts directly.
     * False fetches the full breakout info to find the right room.
     */
    private void onLocationChecked(Result<Boolean> result) {
        try {
            if (result.getResult()) {
                initConference();
                return;
            }
            AppServices.getInstance().getBreakoutRoomController()
                    .requestBreakoutRoomsInfo(infoResult -> validateLocationAndInit(infoResult));
        } catch (ServiceException e) {
            e.printStackTrace();
            exitWithMessage(R.string.conference_error);
        }
    }

    /**
     * Inflates with a null parent because the view is later added to a window, and getLayoutParams
     * is cast to WindowManager params everywhere. The four dependencies are assigned only after
     * inflation, so onFinishInflate cannot use them synchronously. viewMode stays 0, MODE_NORMAL,
     * unless a variant factory changes it.
     */
    public static WhaleOnFloatingView create(@NeverNull Context context, @NeverNull PhoneStateMonitorDelegate delegate,
            @NeverNull WhaleOnService.ViewCallback callback, @NeverNull ConferenceService session,
            @NeverNull InConferenceService conferenceService) {
        WhaleOnFloatingView view = (WhaleOnFloatingView) LayoutInflater.from(context)
                .inflate(R.layout.whaleon_floating_view, null);
        view.phoneStateMonitor = delegate;
        view.messageBar = callback;
        view.session = session;
        view.conferenceService = conferenceService;
        return view;
    }

    /**
     * Starts as the compact bar; prepareJoin expands it if a room move begins.
     */
    public static WhaleOnFloatingView createMinimized(@NeverNull Context context,
            @NeverNull PhoneStateMonitorDelegate delegate, @NeverNull WhaleOnService.ViewCallback callback,
            @NeverNull ConferenceService session, @NeverNull InConferenceService conferenceService) {
        WhaleOnFloatingView view = create(context, delegate, callback, session, conferenceService);
        view.viewMode = ViewModeDef.MODE_HIDDEN;
        return view;
    }

    public static WhaleOnFloatingView createNormal(@NeverNull Context context,
            @NeverNull PhoneStateMonitorDelegate delegate, @NeverNull WhaleOnService.ViewCallback callback,
            @NeverNull ConferenceService session, @NeverNull InConferenceService conferenceService) {
        WhaleOnFloatingView view = create(context, delegate, callback, session, conferenceService);
        view.viewMode = ViewModeDef.MODE_NORMAL;
        return view;
    }

    /**
     * Builds the view used after a room move. restorePending makes initConference reapply the
     * given media state once. A non-empty targetRoomId makes startSessionCheck join that breakout
     * room instead of connecting normally.
     */
    public static WhaleOnFloatingView createForRoomMove(@NeverNull Context context,
            @NeverNull PhoneStateMonitorDelegate delegate, @NeverNull WhaleOnService.ViewCallback callback,
            @NeverNull ConferenceService session, @NeverNull InConferenceService conferenceService,
            @MaybeNull String targetRoomId, boolean restoreMuted, boolean restoreVideoOff,
            boolean restorePeerAudioSilent, boolean restoreSpeakerEnabled) {
        WhaleOnFloatingView view = create(context, delegate, callback, session, conferenceService);
        view.viewMode = ViewModeDef.MODE_NORMAL;
        view.restorePending = true;
        view.targetRoomId = targetRoomId;
        view.restoreMuted = restoreMuted;
        view.restoreVideoOff = restoreVideoOff;
        view.restorePeerAudioSilent = restorePeerAudioSilent;
        view.restoreSpeakerEnabled = restoreSpeakerEnabled;
        return view;
    }

    /**
     * initRooms inflates the theme player and starts this video when the study info's mode is
     * THEME.
     */
    public static WhaleOnFloatingView createThemeStudy(@NeverNull Context context,
            @NeverNull PhoneStateMonitorDelegate delegate, @NeverNull WhaleOnService.ViewCallback callback,
            @NeverNull ConferenceService session, @NeverNull InConferenceService conferenceService,
            @NeverNull String themeVideoId) {
        WhaleOnFloatingView view = create(context, delegate, callback, session, conferenceService);
        view.viewMode = ViewModeDef.MODE_THEME;
        view.themeVideoId = themeVideoId;
        return view;
    }

    /**
     * MODE_WAITING keeps the host's video on screen. It skips the speaker-follow loop in both
     * onAttachedToWindow and initConference, and refreshes the host view on membership and pin
     * changes.
     */
    public static WhaleOnFloatingView createWithMeStudy(@NeverNull Context context,
            @NeverNull PhoneStateMonitorDelegate delegate, @NeverNull WhaleOnService.ViewCallback callback,
            @NeverNull ConferenceService session, @NeverNull InConferenceService conferenceService) {
        WhaleOnFloatingView view = create(context, delegate, callback, session, conferenceService);
        view.viewMode = ViewModeDef.MODE_WAITING;
        return view;
    }

    /**
     * Linear scan of the session's rooms by isSameRoom. The sync loop uses it to notice that the
     * shown peer is gone.
     */
    public final boolean isRoomActive(@NeverNull Room room) {
        for (Room current : CallSessionManager.getInstance().getRooms()) {
            if (current.isSameRoom(room)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Acts only in an active session: it records the turn-off in AppSession and then stops video
     * with no result callback.
     */
    public final void turnOffCamera() {
        AppSession appSession = AppSession.getInstance();
        if (session.isSessionActive()) {
            appSession.markCameraTurnedOff();
            conferenceService.getVideoController().stop(LeaveReason.BY_USER, null);
        }
    }

    public final boolean isNetworkConnected() {
        return ConnectivityChecker.from(getContext()).isConnected();
    }

    /**
     * A room with video disabled still requests a renderer, but with no callback, and its stored
     * size is cleared. Other rooms get their size and orientation updated when the renderer
     * arrives.
     */
    public final void requestVideoRenderer(Room room) {
        if (!session.isSessionActive()) {
            return;
        }
        if (room.isVideoDisabled()) {
            conferenceService.getVideoController().requestRenderer(room.getId(), null);
            room.setVideoSize(null);
        } else {
            conferenceService.getVideoController().requestRenderer(room.getId(),
                    renderer -> onVideoRendererUpdated(room, renderer));
        }
    }

    public final boolean isScreenOn() {
        // 전원이 켜져있으면 true, AOD, 꺼져있으면 false
        PowerManager powerManager;
        if (getContext() != null) {
            powerManager = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
        } else {
            powerManager = null;
        }
        return powerManager != null && powerManager.isInteractive();
    }

    /**
     * Relays the window out for an orientation. The width and height dimensions swap between
     * portrait and landscape, unless a ready theme player supplies its measured size instead. The
     * window takes base times scaleFactor. When initial is false the position is rescaled to the
     * rotated screen. The new base size then resets maxScale.
     */
    public final void applyOrientation(int orientation, boolean initial) {
        if (viewMode == ViewModeDef.MODE_HIDDEN) {
            return;
        }
        // With no bound peer the window keeps its size and position until selectRoom binds one.
        if (this.videoView.getPeer() == null) {
            return;
        }
        this.videoView.getPeer().setPortrait(orientation == Configuration.ORIENTATION_PORTRAIT);
        this.videoView.refreshPeer();
        boolean portrait = orientation == Configuration.ORIENTATION_PORTRAIT;
        int width;
        if (portrait) {
            width = getResources().getDimensionPixelOffset(R.dimen.whaleon_width);
        } else {
            width = getResources().getDimensionPixelOffset(R.dimen.whaleon_height);
        }
        int height;
        if (portrait) {
            height = getResources().getDimensionPixelOffset(R.dimen.whaleon_height);
        } else {
            height = getResources().getDimensionPixelOffset(R.dimen.whaleon_width);
        }
        if (viewMode == ViewModeDef.MODE_THEME) {
            ThemeVideoView themeView = this.themeVideoView;
            if (themeView != null && themeView.isReady()) {
                width = this.themeVideoView.getMeasuredWidth();
                height = this.themeVideoView.getMeasuredHeight();
            }
        }
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) getLayoutParams();
        float scale = this.scaleFactor;
        int scaledWidth = (int) (width * scale);
        int scaledHeight = (int) (height * scale);
        int y = layoutParams.y;
        int x = layoutParams.x;
        if (!initial) {
            // Keeps the relative position after the screen has rotated.
            windowManager.getDefaultDisplay().getRealSize(this.screenSize);
            Point size = this.screenSize;
            int screenHeight = size.y;
            int screenWidth = size.x;
            // After rotation getRealSize returns the new size, so the old height is now the width.
            // On a 1080x2340 display rotated to 2340x1080, y 1000 becomes 1000 / 2340 * 1080 =
            // 461, and x 100 becomes 100 / 1080 * 2340 = 216.
            y = (int) ((float) y / screenWidth * screenHeight);
            x = (int) ((float) x / screenHeight * screenWidth);
        }
        setWindowBounds(x, y, scaledWidth, scaledHeight);
        this.baseWidth = width;
        this.baseHeight = height;
        windowManager.getDefaultDisplay().getRealSize(this.screenSize);
        // The guard avoids dividing by a zero dimension. For example, a 1080x2340 screen with a
        // 360x640 base gives min(3.0, 3.66) = 3.0.
        if (this.baseWidth != 0 && this.baseHeight != 0) {
            Point size = this.screenSize;
            maxScale = Math.min((float) size.x / this.baseWidth, (float) size.y / this.baseHeight);
        }
    }

    /**
     * Moves the window without resizing it; requires the view to be in a window, since its params
     * must be WindowManager params.
     */
    public final void setWindowPosition(int x, int y) {
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) getLayoutParams();
        layoutParams.x = x;
        layoutParams.y = y;
        windowManager.updateViewLayout(this, layoutParams);
    }

    /**
     * The window and the content view get the same size, so the content fills the window. Portrait
     * is width < height, so a square window counts as landscape.
     */
    public final void setWindowBounds(int x, int y, int width, int height) {
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.x = x;
        layoutParams.y = y;
        windowManager.updateViewLayout(this, layoutParams);
        ViewGroup.LayoutParams contentParams = normalView.getLayoutParams();
        contentParams.width = width;
        contentParams.height = height;
        normalView.setLayoutParams(contentParams);
        normalView.requestLayout();
        boolean portrait = width < height;
        this.videoView.setPortrait(portrait);
    }

    /**
     * Placeholder logic for the waiting and with-me layouts. The empty-state stub is inflated on
     * first use. While a screen share or a pinned user is active, the placeholder is hidden and
     * the video detached. Otherwise the host is shown, or the placeholder appears when there is no
     * host. Rebinding happens only if the host is not already the bound peer.
     */
    public final void showHostRoom() {
        if (emptyStateView == null) {
            emptyStateView = (FrameLayout) ((ViewStub) findViewById(R.id.stubEmptyState)).inflate();
        }
        Room hostRoom = findHostRoom();
        boolean sharing = shareController.isSharing();
        Room pinnedRoom = CallSessionManager.getInstance().findRoom(conferenceService.getPinnedUserId());
        if (!sharing && pinnedRoom == null) {
            if (hostRoom == null) {
                emptyStateView.setVisibility(View.VISIBLE);
                detachVideo();
            } else {
                emptyStateView.setVisibility(View.GONE);
                if (videoView.getPeer() == null || !videoView.getPeer().isSameRoom(hostRoom)) {
                    detachVideo();
                    selectRoom(hostRoom);
                }
            }
            return;
        }
        emptyStateView.setVisibility(View.GONE);
        detachVideo();
    }

    /**
     * With no breakout rooms the user can only be in the main room, so the conference starts
     * directly; otherwise the server's location check decides.
     */
    public final void validateLocation() {
        if (!AppServices.getInstance().getBreakoutRoomController().hasBreakoutRooms()) {
            initConference();
            return;
        }
        AppServices.getInstance().getBreakoutRoomController().checkLocation(result -> onLocationChecked(result));
    }

    public final void selectRoom(@NeverNull Room room) {
        selectRoomWithHide(room, false);
    }

    /**
     * In hidden mode nothing is bound. With hideTip, a visible tip is hidden at once and its
     * pending timer removed, unless the room is closed. The source is the local camera, the
     * sharer's screen when the room belongs to the screen sharer, or remote video at the default
     * profile. Callers detach the old peer first.
     */
    public final void selectRoomWithHide(@NeverNull Room room, boolean hideTip) {
        if (viewMode == ViewModeDef.MODE_HIDDEN) {
            return;
        }
        if (hideTip && !room.isClosed() && tipView.getVisibility() == View.VISIBLE) {
            handler.removeCallbacks(hideTipTask);
            hideTipTask.run();
        }
        if (room.isLocal()) {
            conferenceService.getVideoController().attachLocalVideo(videoView.getVideoView());
        } else if (TextUtils.equals(room.getId(), shareController.getScreenShareUserId())) {
            conferenceService.getVideoController().attachScreenShare(room.getId(), videoView.getVideoView());
        } else {
            conferenceService.getVideoController().attachVideo(room.getId(), videoView.getVideoView());
            conferenceService.getVideoController().setVideoProfile(room.getId(), AppInitializer.defaultVideoProfile);
        }
        Room oldRoom = videoView.getPeer();
        updateVideoRoom(room);
        // The orientation pass runs only when the peer actually changes. initial is true on the
        // first bind, so the window's position is not rescaled then.
        if (oldRoom == null || !oldRoom.isSameRoom(room)) {
            applyOrientation(getResources().getConfiguration().orientation, oldRoom == null);
        }
        Room sharingRoom = selectedRoom;
        if (sharingRoom != null && TextUtils.equals(sharingRoom.getId(), shareController.getScreenShareUserId())) {
            videoView.updatePlayback();
        }
    }

    public final void selectRoomNow(@NeverNull Room room) {
        selectRoomWithHide(room, true);
    }

    /**
     * Skips the resize when both aspect ratios floor to the same tenth. A 360x640 base (0.5625,
     * giving 5) against a 1920x1080 video (1.777, giving 17) differs. The new box is 640 wide,
     * taken from the old height, and 1080 * 640 / 1920 = 360 high. A portrait 720x1280 video
     * instead keeps the height and scales the width.
     */
    public final void resizeToVideo(int videoWidth, int videoHeight) {
        float currentRatio = (float) baseWidth / this.baseHeight;
        float width = videoWidth;
        float height = videoHeight;
        if (Math.floor(currentRatio * 10.0F) == Math.floor(width / height * 10.0F)) {
            return;
        }
        int newWidth;
        int newHeight;
        if (videoWidth > videoHeight) {
            newWidth = this.baseHeight;
            newHeight = (int) (height * (newWidth / width));
        } else {
            newHeight = this.baseHeight;
            newWidth = (int) (width * (newHeight / height));
        }
        baseWidth = newWidth;
        this.baseHeight = newHeight;
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) getLayoutParams();
        setWindowBounds(layoutParams.x, layoutParams.y, baseWidth, this.baseHeight);
    }

    /**
     * Each chat message raises the unread count and is passed on to NetworkManager.dispatch.
     */
    @Override
    public void onMessageReceived(ChatMessage message) {
        AppSession.getInstance().increaseUnreadCount();
        NetworkManager.getInstance().dispatch(message);
    }

    /**
     * Unknown user ids and rooms that are off screen are left alone. Only the shown peer is
     * rebound to pick up its current state.
     */
    public final void refreshRoom(@NeverNull String userId, boolean videoOn) {
        Room room = findRoom(userId);
        if (room == null) {
            return;
        }
        if (videoView.getPeer() != null && room.isSameRoom(videoView.getPeer())) {
            updateVideoRoom(room);
        }
    }

    /**
     * The video-off flag is stored on the room whether or not it is shown, but only the shown peer
     * is rebound.
     */
    public final void updateRoomVideo(@NeverNull String userId, boolean videoOff) {
        Room room = findRoom(userId);
        if (room == null) {
            return;
        }
        room.setVideoOff(videoOff);
        if (videoView.getPeer() != null && room.isSameRoom(videoView.getPeer())) {
            updateVideoRoom(room);
        }
    }

    /**
     * One round of stand-by polling that schedules the next round itself. With no stand-by room
     * the loop stops.
     */
    public final void syncStandByRoom() {
        StandByRoomInfo standByRoom = session.getStandByRoom();
        if (standByRoom == null) {
            return;
        }
        // While offline, the server is not called; the round simply retries after the current
        // interval.
        if (!isNetworkConnected()) {
            handler.postDelayed(standBySyncTask, standByRoom.getPollingInterval());
            return;
        }
        ResultCallback<PollingResult> callback = new ResultCallback<PollingResult>() {
            @Override
            public void onResult(Result<PollingResult> result) {
                try {
                    PollingResult pollingResult = result.getResult();
                    // Once a session exists, polling stops and the app goes home.
                    if (pollingResult.hasSession()) {
                        AppInitializer.openHome(WhaleOnFloatingView.this.getContext());
                        return;
                    }
                    // The server may change the interval, and the next round uses the updated
                    // value.
                    standByRoom.setPollingInterval(pollingResult.getApiPollingIntervalSeconds());
                    handler.postDelayed(standBySyncTask, standByRoom.getPollingInterval());
                } catch (ServiceException e) {
                    e.printStackTrace();
                    exitWithMessage(R.string.conference_error);
                }
            }
        };
        // An invite code is preferred over a password. A stand-by room with neither sends no
        // request, so nothing reschedules and the loop ends.
        if (!TextUtils.isEmpty(standByRoom.getInviteCode())) {
            session.pollByInviteCode(standByRoom.getId(), standByRoom.getInviteCode(), callback);
        } else if (!TextUtils.isEmpty(standByRoom.getPassword())) {
            session.pollByPassword(standByRoom.getId(), standByRoom.getPassword(), callback);
        }
    }

    /**
     * Stops the shared theme player and leaves the session if it is still active. Only after that
     * are the session, network, room and profile-image singletons cleared.
     */
    public final void releaseResources() {
        ThemePlayerHolder.getInstance().stop();
        if (session.isSessionActive()) {
            session.leaveSession(null);
        }
        AppSession.getInstance().clear();
        NetworkManager.getInstance().clear();
        CallSessionManager.getInstance().reset();
        ProfileImageLoader.getInstance().clear();
    }

    /**
     * A join needs a visible loading overlay, so hidden mode becomes normal and the layout is
     * reapplied; any stale error banner is cleared.
     */
    public final void prepareJoin() {
        if (viewMode == ViewModeDef.MODE_HIDDEN) {
            viewMode = ViewModeDef.MODE_NORMAL;
            applyLayoutMode();
        }
        hideErrorText();
    }

    public final void exitWithMessage(@ResourceId int message) {
        exitWithMessage(message, null);
    }

    /**
     * Returns the cached runnable when one exists, so every post and removeCallbacks refers to the
     * same instance. Each run reposts itself after 1500 ms whatever it decided, so the loop lasts
     * until onDetachedFromWindow removes it.
     */
    public final Runnable createSyncTask() {
        Runnable task = syncTask;
        if (task != null) {
            return task;
        }
        // Follows the loudest speaker unless a share or a pinned user is shown.
        return syncTask = new Runnable() {
            @Override
            public void run() {
                // No switching happens without an active session, a volume report and a bound
                // peer.
                if (session.isSessionActive()
                        && conferenceService.getAudioController().getVolumeReport() != null
                        && videoView.getPeer() != null) {
                    // While a selected screen share or the user's own share is shown, the view is
                    // left as it is.
                    if ((selectedRoom == null
                            || !TextUtils.equals(selectedRoom.getId(), shareController.getScreenShareUserId()))
                            && !shareController.isSelfSharing()) {
                        // Alone in the call, the local room is shown if another room is on screen.
                        if (conferenceService.getUsers().size() == 1) {
                            if (activeRoom != null && !activeRoom.isSameRoom(videoView.getPeer())) {
                                detachVideo();
                                selectRoom(activeRoom);
                            }
                        } else if (!conferenceService.isPinned()
                                || TextUtils.isEmpty(conferenceService.getPinnedUserId())) {
                            if (videoView.getPeer().isLocal() && conferenceService.getUsers().size() > 1) {
                                detachVideo();
                                Room room = pickDefaultRoom();
                                if (room != null) {
                                    selectRoom(room);
                                }
                            } else if (!isRoomActive(videoView.getPeer())) {
                                detachVideo();
                                Room room = pickDefaultRoom();
                                if (room != null) {
                                    selectRoom(room);
                                }
                            } else {
                                List<ParticipantVolume> volumes = conferenceService.getAudioController()
                                        .getVolumeReport().getVolumes();
                                // Takes the first entry above 20 in report order, then stops. If
                                // that entry is already shown, nothing changes and later entries
                                // are not considered. For example, volumes [5, 35, 60] pick the
                                // second entry.
                                if (volumes != null && !volumes.isEmpty()) {
                                    for (ParticipantVolume volume : volumes) {
                                        if (volume.getVolume() > 20) {
                                            if (!TextUtils.equals(videoView.getPeer().getId(), volume.getUserId())) {
                                                detachVideo();
                                                Room room = findRoom(volume.getUserId());
                                                if (room != null) {
                                                    selectRoomNow(room);
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                handler.postDelayed(this, 1500L);
            }
        };
    }

    /**
     * Shows the message first, then exits the current conference id. Resources are released on
     * success and on failure alike. The callback receives TRUE after a clean exit and FALSE after
     * a failed one, always wrapped in SuccessResult.
     */
    public final void exitWithMessage(@ResourceId int message, ResultCallback<Boolean> callback) {
        String conferenceId = session.getCurrentInfo().getConferenceId();
        showMessage(message);
        session.exitConference(conferenceId, new ResultCallback<ExitResult>() {
            @Override
            public void onResult(Result<ExitResult> result) {
                try {
                    result.getResult();
                    releaseResources();
                    if (callback != null) {
                        callback.onResult(new SuccessResult<>(Boolean.TRUE));
                    }
                } catch (ServiceException e) {
                    e.printStackTrace();
                    releaseResources();
                    if (callback != null) {
                        callback.onResult(new SuccessResult<>(Boolean.FALSE));
                    }
                }
            }
        });
    }

    /**
     * Keeps CallSessionManager's breakout member list and current breakout room id in step with
     * the server. A room move or the end of breakout triggers a rejoin with the current media
     * state.
     */
    public final BreakoutRoomController.BreakoutListener createBreakoutListener() {
        BreakoutRoomController.BreakoutListener listener = this.breakoutListener;
        if (listener != null) {
            return listener;
        }
        return new BreakoutRoomController.BreakoutListener() {
            @Override
            public void onMembersAssigned(@NeverNull List<Member> members) {
                CallSessionManager.getInstance().setBreakoutMembers(members);
            }

            @Override
            public void onRoomChanged(@NeverNull String roomId) {
                CallSessionManager.getInstance().setBreakoutRoomId(roomId);
            }

            @Override
            public void onRoomMoved(@MaybeNull String oldRoomId, @NeverNull String newRoomId) {
                CallSessionManager.getInstance().setBreakoutRoomId(newRoomId);
            }

            @Override
            public void onRoomClosed(@NeverNull String roomId) {}

            // After breakout ends, users in the waiting room or already in the main room stay put.
            @Override
            public void onBreakoutEnded() {
                if (conferenceService.isInWaitingRoom()) {
                    return;
                }
                if (AppServices.getInstance().getBreakoutRoomController().isInMainRoom()) {
                    return;
                }
                onReturnToMainRoom();
            }

            @Override
            public void onReturnToMainRoom() {
                // Snapshots the current mic, camera, peer-audio and speaker state so the main room
                // is joined with the same settings; a move to a breakout room does the same.
                boolean muted = conferenceService.getAudioController().isMuted();
                boolean videoOff = conferenceService.getVideoController().isStopped();
                boolean peerAudioSilent = conferenceService.getAudioController().isPeerAudioSilent();
                boolean speakerEnabled = session.isSpeakerEnabled();
                joinMainRoom(muted, videoOff, peerAudioSilent, speakerEnabled);
            }

            @Override
            public void onInfoUpdated(@NeverNull BreakoutRoomsInfo info) {}

            @Override
            public void onMoveToRoom(@NeverNull String roomId, @NeverNull String roomName) {
                boolean muted = conferenceService.getAudioController().isMuted();
                boolean videoOff = conferenceService.getVideoController().isStopped();
                boolean peerAudioSilent = conferenceService.getAudioController().isPeerAudioSilent();
                boolean speakerEnabled = session.isSpeakerEnabled();
                joinBreakoutRoom(roomId, muted, videoOff, peerAudioSilent, speakerEnabled);
            }
        };
    }

    /**
     * Resumes a video the shared player already holds. If no size is known yet, a one-shot size
     * listener resizes once.
     */
    public final void resumeThemeVideo(String videoId) {
        themeVideoView.resume(videoId, new ThemePlayerHolder.PlayerListener() {
            private void onVideoSize(int width, int height, int rotation, float ratio) {
                // The listener is cleared before resizing, so later size callbacks do not resize
                // again.
                themeVideoView.setSizeListener(null);
                resizeToVideo(width, height);
            }

            @Override
            public void onLoaded(@NeverNull String id, @NeverNull String message) {
                messageBar.onClose();
            }

            @Override
            public void onSizeChanged(@NeverNull String id, int width, int height) {
                applySize(id, width, height);
            }

            @Override
            public void onVideoResized(@NeverNull String id, int width, int height) {
                applySize(id, width, height);
            }

            // A zero or negative size means the video has not reported dimensions yet, so sizing
            // waits for the size listener.
            public final void applySize(@NeverNull String id, int width, int height) {
                if (width > 0 && height > 0) {
                    resizeToVideo(width, height);
                } else {
                    themeVideoView.setSizeListener(
                            (newWidth, newHeight, rotation, ratio) -> onVideoSize(newWidth, newHeight, rotation, ratio));
                }
            }
        });
    }

    /**
     * A notice lights the warning icon and is passed to NetworkManager.dispatchNotice.
     */
    @Override
    public void onNoticeReceived(ChatMessage message) {
        showWarning();
        NetworkManager.getInstance().dispatchNotice(message);
    }

    public final BroadcastReceiver createScreenReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Screen-on and screen-off are the only actions handled; any other action is
                // ignored.
                if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                    onScreenOn();
                } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                    onScreenOff();
                }
            }
        };
    }

    /**
     * If the local user is presenting, presenting is switched off first and the task runs when
     * that call returns, whatever its result. Otherwise the task runs immediately.
     */
    public final void runWhenReady(@NeverNull Runnable task) {
        if (conferenceService.getMe() != null && conferenceService.getMe().isPresenting()) {
            conferenceService.setPresenting(false, result -> runAfterResult(task, result));
        } else {
            task.run();
        }
    }

    /**
     * Participant events count as unread and are mapped to ParticipantInfo before dispatch.
     */
    @Override
    public void onParticipantChanged(ParticipantEvent event) {
        AppSession.getInstance().increaseUnreadCount();
        ParticipantInfo info = ParticipantMapper.map(event);
        NetworkManager.getInstance().dispatch(info);
    }

    public final SessionCallback createSessionListener() {
        SessionCallback listener = this.sessionListener;
        if (listener != null) {
            return listener;
        }
        return new SessionCallback() {
            @Override
            public void onEvent(int event, int status, @NeverNull String message) {
                // Event 5 prepares and starts a session unless status is 5. Event 10 rebinds to
                // the session's current conference service. Event 22 leaves the conference, and
                // event 48 exits with an error. Other codes are ignored.
                if (event != 5) {
                    if (event != 10) {
                        if (event != 22) {
                            if (event == 48) {
                                exitWithMessage(R.string.conference_error, null);
                            }
                        } else {
                            conferenceService.leaveConference();
                        }
                    } else {
                        // The conferenceService field is replaced before anything is bound, so the
                        // listeners registered afterwards attach to the session's current service.
                        conferenceService = session.getConferenceService();
                        // For a status other than 5, room and app state are reset to the new
                        // service and the location is validated; this path always returns after
                        // validateLocation. Status 5 keeps the existing state and only
                        // re-registers the listeners.
                        if (status != 5) {
                            AppSession.getInstance().reset();
                            CallSessionManager.getInstance().clearRooms();
                            CallSessionManager.getInstance().setMe(conferenceService.getMe());
                            AppSession.getInstance().bindSession(session);
                            AppSession.getInstance().bindConference(conferenceService);
                            if (event == 10) {
                                joining = false;
                                validateLocation();
                                return;
                            }
                        }
                        joining = false;
                        registerListeners();
                    }
                } else if (status != 5) {
                    // prepareSession has to succeed before startSession. Either outcome clears
                    // joining, and a failure exits with an error.
                    session.prepareSession(new ConferenceService.PrepareCallback() {
                        @Override
                        public void onFailed(int code) {
                            joining = false;
                            exitWithMessage(R.string.conference_error);
                        }

                        @Override
                        public void onReady() {
                            joining = false;
                            session.startSession();
                        }
                    });
                } else {
                    joining = false;
                }
            }
        };
    }

    /**
     * Joins from the waiting room are abandoned, and overlapping requests are dropped while
     * joining is set. Otherwise the window is expanded, loading is shown, presenting is stopped,
     * and the room is left and rejoined.
     */
    public final void joinBreakoutRoom(String roomId, boolean muted, boolean videoOff, boolean peerAudioSilent,
            boolean speakerEnabled) {
        if (conferenceService.isInWaitingRoom()) {
            abortJoin();
            return;
        }
        if (joining) {
            return;
        }
        joining = true;
        prepareJoin();
        showLoading(R.string.moving_to_breakout_room);
        runWhenReady(() -> dispatchJoin(roomId, muted, videoOff, peerAudioSilent, speakerEnabled));
    }

    public final InConferenceListener createInConferenceListener() {
        InConferenceListener listener = this.inConferenceListener;
        if (listener != null) {
            return listener;
        }
        return new InConferenceListener() {
            @Override
            public void onRemoved() {
                // In the waiting room the removal only shows a message, choosing the text by
                // isStudyRunning. Elsewhere it exits the conference, choosing the text by
                // isStudyMember.
                if (conferenceService.isInWaitingRoom()) {
                    showMessage(studyController.isStudyRunning() ? R.string.study_removed : R.string.conference_removed);
                } else {
                    exitWithMessage(studyController.isStudyMember() ? R.string.study_removed : R.string.conference_removed);
                }
            }

            @Override
            public void onPinned(boolean pinned) {
                // The pinned argument is not read; pin events always re-pin and unpin events
                // always unpin.
                WhaleOnFloatingView.this.updatePinnedRoom(true);
            }

            @Override
            public void onJoinError(@MaybeNull String roomId) {
                exitWithMessage(R.string.conference_error);
            }

            @Override
            public void onRoomNameChanged(@NeverNull String name) {}

            @Override
            public void onUserVideoStopped(@NeverNull String userId) {
                updateRoomVideo(userId, true);
            }

            @Override
            public void onConferenceEnded() {
                endSession();
            }

            @Override
            public void onUserVideoStarted(@NeverNull String userId) {
                updateRoomVideo(userId, false);
            }

            @Override
            public void onMediaStateChanged(@NeverNull String userId, @NeverNull MediaState state) {
                videoView.applyMediaState(state);
            }

            @Override
            public void onRoomClosed() {
                exitWithMessage(R.string.conference_closed);
            }

            @Override
            public void onRoomOpened() {}

            @Override
            public void onAudioAllowed() {
                onAudioPermissionChanged(true);
            }

            @Override
            public void onDisconnected(int reason) {
                // A disconnect by an admin while the user's own room is still open reads as
                // removal; anything else reads as disconnection. The waiting room shows the
                // message, and everywhere else the conference is exited.
                if (conferenceService.isInWaitingRoom()) {
                    if (DisconnectReasonSessionIoData.isDisconnectedByAdmin(reason)
                            && !CallSessionManager.getInstance().getMyRoom().isClosed()) {
                        showMessage(studyController.isStudyRunning() ? R.string.study_removed : R.string.conference_removed);
                    } else {
                        showMessage(studyController.isStudyRunning() ? R.string.study_disconnected
                                : R.string.conference_disconnected);
                    }
                } else if (DisconnectReasonSessionIoData.isDisconnectedByAdmin(reason)
                        && !CallSessionManager.getInstance().getMyRoom().isClosed()) {
                    exitWithMessage(studyController.isStudyMember() ? R.string.study_removed : R.string.conference_removed);
                } else {
                    exitWithMessage(studyController.isStudyMember() ? R.string.study_disconnected
                            : R.string.conference_disconnected);
                }
            }

            @Override
            public void onRoomSwitched(boolean byHost, @NeverNull String newUserId, @MaybeNull String oldUserId) {
                WhaleOnFloatingView.this.onRoomSwitch(newUserId, oldUserId);
            }

            @Override
            public void onSpeakerChanged(@NeverNull String userId, @NeverNull String value, @NeverNull String title) {
                // When the speaker change concerns the shown peer, the view's strategy is paused.
                if (videoView.getPeer() != null && videoView.getPeer().getId().equals(userId)) {
                    videoView.pauseStrategy();
                }
            }

            @Override
            public void onUserLeft(@NeverNull String userId) {}

            @Override
            public void onAudioMutedByHost() {
                // The toast is always shown, but the mic is muted only in an active session.
                showToastAsync(R.string.microphone_muted_by_host);
                if (session.isSessionActive()) {
                    muteMicrophone();
                }
            }

            @Override
            public void onVideoChanged(@NeverNull String userId, boolean videoOn) {
                refreshRoom(userId, videoOn);
            }

            @Override
            public void onWaitingRoomChanged() {
                if (conferenceService.isInWaitingRoom()) {
                    // Once the user is in the waiting room, the host is asked to start.
                    requestHost();
                }
            }

            @Override
            public void onErrorOccurred(@NeverNull Exception error) {}

            @Override
            public void onMembersUpdated(@NeverNull List<Member> members, @NeverNull List<Member> removedMembers) {
                // Any member update lights the warning icon; an empty list only applies removals.
                CallSessionManager.getInstance().applyRoomChanges(members, removedMembers, null, null, null, null);
                if (!members.isEmpty()) {
                    showWarning();
                }
            }

            @Override
            public void onHostChanged(@MaybeNull String oldHostId, @NeverNull String newHostId) {
                // The host marker is cleared before setting the new one, so only one room carries
                // it. Becoming host toasts host or co-host; in a study, co-host is used when the
                // user is not the creator.
                CallSessionManager.getInstance().clearHost();
                CallSessionManager.getInstance().setHost(newHostId);
                if (conferenceService.getMe() != null && conferenceService.getMe().isHost()) {
                    if (studyController.isStudyMember()) {
                        if (conferenceService.getMe().isCreator()) {
                            showToastAsync(R.string.became_host);
                        } else {
                            showToastAsync(R.string.became_cohost);
                        }
                    } else {
                        showToastAsync(R.string.became_host);
                    }
                }
                // In a synced theme study, when the previous host was this user, the player state
                // is broadcast with flag true after the handover.
                if (ThemeStudyViewModel.isThemeStudy()
                        && TextUtils.equals(CallSessionManager.getInstance().getMyRoom().getId(), oldHostId)
                        && (ThemeStudyViewModel.isAllowedTrackSync() || ThemeStudyViewModel.isAllowedTimeSync())) {
                    ThemeStudyViewModel.sendThemeVideoStatus(ThemePlayerHolder.getInstance().isPlaying(), true);
                }
            }

            @Override
            public void onMembersChanged(@NeverNull List<Member> joinedMembers, @NeverNull List<Member> leftMembers,
                    @NeverNull List<Member> updatedMembers) {
                List<Room> addedRooms = new ArrayList<>();
                List<Room> removedRooms = new ArrayList<>();
                // The manager fills addedRooms and removedRooms, which drive the rest of the
                // handling.
                CallSessionManager.getInstance().updateRooms(joinedMembers, leftMembers, updatedMembers, addedRooms,
                        removedRooms, null, null, null);
                if (selectedRoom != null) {
                    for (Room room : removedRooms) {
                        // Ids are compared case-insensitively here. A removed sharer clears
                        // selectedRoom, so onShareStopped will not rebind for them.
                        if (selectedRoom.getId().equalsIgnoreCase(room.getId())) {
                            selectedRoom = null;
                            break;
                        }
                    }
                }
                for (Room room : addedRooms) {
                    // Only remote rooms need a renderer request.
                    if (!room.getId().equals(conferenceService.getMyUserId())) {
                        requestVideoRenderer(room);
                    }
                }
                if (viewMode == ViewModeDef.MODE_WAITING) {
                    showHostRoom();
                }
            }

            @Override
            public void onHostAssigned(@NeverNull String userId) {
                CallSessionManager.getInstance().setHost(userId);
            }

            @Override
            public void onUnpinned(boolean pinned) {
                WhaleOnFloatingView.this.updatePinnedRoom(false);
            }

            @Override
            public void onVideoPartyUpdated(@NeverNull VideoPartyData data, long timeMillis) {
                if (themeVideoView == null) {
                    return;
                }
                // A party update is routed one of several ways. The first update after
                // awaitingThemeSync loads the creator's video: type 0 with the state pending when
                // its state is 1, type 1 otherwise. With track sync, a different video loads with
                // type 6 and the state pending. A playing player syncs directly, and state 2 syncs
                // even when idle. Anything else is kept pending and reloaded with type 6.
                ThemeStudyViewModel.ThemeVideoState videoState = new ThemeStudyViewModel.ThemeVideoState(
                        data.getVideoId(), data.getState(), data.isMuted(), timeMillis);
                if (awaitingThemeSync) {
                    awaitingThemeSync = false;
                    if (videoState.getState() == 1) {
                        pendingVideoState = videoState;
                        loadThemeVideo(pendingVideoState.getVideoId(), 0);
                    } else {
                        loadThemeVideo(videoState.getVideoId(), 1);
                    }
                } else if (ThemeStudyViewModel.isAllowedTrackSync()
                        && !TextUtils.equals(themeVideoId, videoState.getVideoId())) {
                    pendingVideoState = videoState;
                    loadThemeVideo(pendingVideoState.getVideoId(), 6);
                } else if (ThemePlayerHolder.getInstance().isPlaying()) {
                    ThemeStudyViewModel.syncVideoState(videoState, themeVideoView);
                } else if (videoState.getState() == 2 && !ThemePlayerHolder.getInstance().isPlaying()) {
                    ThemeStudyViewModel.syncVideoState(new ThemeStudyViewModel.ThemeVideoState(videoState.getVideoId(), 2,
                            videoState.isMuted(), videoState.getTimeMillis()), themeVideoView);
                } else {
                    pendingVideoState = videoState;
                    loadThemeVideo(pendingVideoState.getVideoId(), 6);
                }
            }

            @Override
            public void onUnmuteRequested(List<String> userIds, String requesterId) {
                if (conferenceService.getAudioController().isMuted()) {
                    showWarning();
                    AppSession.getInstance().setHostRequest(new AppSession.HostRequest(userIds, requesterId, false));
                }
            }

            @Override
            public void onThemeVideoStatusRequested(@NeverNull String userId) {
                ThemeStudyViewModel.sendThemeVideoStatus(ThemePlayerHolder.getInstance().isPlaying(), false);
            }

            @Override
            public void onThemeVideoChanged(@NeverNull String videoId) {
                loadThemeVideo(videoId, 7);
            }

            @Override
            public void onStreamRestarted(@NeverNull String userId) {
                Room room = CallSessionManager.getInstance().findRoom(userId);
                if (room != null) {
                    Room peer = videoView.getPeer();
                    if (peer != null && room.isSameRoom(peer)) {
                        videoView.restartPeer();
                    }
                }
            }

            @Override
            public void onVideoStoppedByHost() {
                showToastAsync(R.string.camera_turned_off_by_host);
                if (session.isSessionActive()) {
                    turnOffCamera();
                }
            }

            @Override
            public void onVideoAllowed() {
                onVideoPermissionChanged(true);
            }

            @Override
            public void onVideoStartRequested(List<String> userIds, String requesterId) {
                if (conferenceService.getVideoController().isStopped()) {
                    showWarning();
                    AppSession.getInstance().setHostRequest(new AppSession.HostRequest(userIds, requesterId, true));
                }
            }

            @Override
            public void onMediaConnected() {}

            @Override
            public void onAudioDisallowed() {
                onAudioPermissionChanged(false);
            }

            @Override
            public void onVideoDisallowed() {
                onVideoPermissionChanged(false);
            }

            @Override
            public void onWaitingRejected() {
                abortJoin();
            }

            @Override
            public void onDisplayModeChanged(@NeverNull DisplayMode mode) {
                // DECLINE and NORMAL need nothing. Every other mode exits silently with message 0
                // and then opens that display mode, whether or not the exit succeeded.
                switch (mode) {
                    case DECLINE:
                    case NORMAL:
                        break;
                    default:
                        exitWithMessage(0, new ResultCallback<Boolean>() {
                            @Override
                            public void onResult(Result<Boolean> result) {
                                AppInitializer.showDisplayMode(WhaleOnFloatingView.this.getContext(), mode);
                            }
                        });
                        break;
                }
            }
        };
    }

    public final void joinMainRoom(boolean muted, boolean videoOff, boolean peerAudioSilent, boolean speakerEnabled) {
        if (conferenceService.isInWaitingRoom()) {
            abortJoin();
            return;
        }
        if (joining) {
            return;
        }
        joining = true;
        prepareJoin();
        showLoading(R.string.moving_to_main_room);
        runWhenReady(() -> joinMainRoomAsync(muted, videoOff, peerAudioSilent, speakerEnabled));
    }

    public final void muteMicrophone() {
        AppSession appSession = AppSession.getInstance();
        if (session.isSessionActive()) {
            appSession.markMicrophoneMuted();
            conferenceService.getAudioController().setMuted(true, null);
        }
    }

    /**
     * The pinch detector sees events only in the expanded modes. ACTION_DOWN records the start,
     * and ACTION_MOVE drags once past TOUCH_SLOP unless a pinch has just ended. In hidden mode,
     * ACTION_UP swallows a drag release and otherwise dispatches normally. In the expanded modes,
     * a tap neither dragged nor during a join goes to the children, and opens home if they do not
     * consume it and no pinch is active.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int mode = viewMode;
        if (mode == ViewModeDef.MODE_NORMAL || mode == ViewModeDef.MODE_THEME || mode == ViewModeDef.MODE_WAITING) {
            scaleDetector.onTouchEvent(event);
        }
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) getLayoutParams();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dragging = false;
            dragStartX = event.getRawX();
            dragStartY = event.getRawY();
            dragOffsetX = layoutParams.x;
            dragOffsetY = layoutParams.y;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The delta is start minus current, so the window moves to the stored offset minus the
            // delta. A finger moving 50 px right gives deltaX -50 and x grows by 50.
            int deltaX = (int) (dragStartX - event.getRawX());
            int deltaY = (int) (dragStartY - event.getRawY());
            if (Math.abs(deltaX) < TOUCH_SLOP && Math.abs(deltaY) < TOUCH_SLOP) {
                dragging = false;
                return false;
            }
            if (scaleEnded) {
                return true;
            }
            dragging = true;
            layoutParams.x = dragOffsetX - deltaX;
            layoutParams.y = dragOffsetY - deltaY;
            windowManager.updateViewLayout(this, layoutParams);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            int currentMode = viewMode;
            if (currentMode != ViewModeDef.MODE_NORMAL && currentMode != ViewModeDef.MODE_THEME
                    && currentMode != ViewModeDef.MODE_WAITING) {
                if (dragging) {
                    dragging = false;
                    return false;
                }
                return super.dispatchTouchEvent(event);
            }
            if (!dragging && !joining) {
                boolean handled = super.dispatchTouchEvent(event);
                if (!handled && !scaling) {
                    AppInitializer.openHome(getContext());
                }
                return handled;
            }
            dragging = false;
        }
        // Events not returned above report false in MODE_NORMAL and are passed to the FrameLayout
        // in the other modes.
        if (viewMode == ViewModeDef.MODE_NORMAL) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    public final void abortJoin() {
        // Any waiting-room wait is cancelled before going home.
        if (session.getWaitingRoom() != null) {
            session.getWaitingRoom().cancelWaiting();
        }
        AppInitializer.openHome(getContext());
    }

    /**
     * Hidden mode has no visible video, so nothing is bound.
     */
    public final void updateVideoRoom(Room room) {
        if (viewMode == ViewModeDef.MODE_HIDDEN) {
            return;
        }
        videoView.bindPeer(room);
    }

    public final ShareListener createShareListener() {
        ShareListener listener = this.shareListener;
        if (listener != null) {
            return listener;
        }
        return new ShareListener() {
            @Override
            public void onShareStarted(@NeverNull String userId) {
                // The sharer becomes selectedRoom even when it is the local user, but the screen
                // is switched only for someone else's share. In theme mode the player is hidden so
                // the share is visible.
                selectedRoom = findRoom(userId);
                if (selectedRoom != null && !shareController.isSelfSharing()) {
                    detachVideo();
                    if (viewMode == ViewModeDef.MODE_THEME) {
                        videoView.setVisibility(View.VISIBLE);
                        if (themeVideoView != null) {
                            themeVideoView.setVisibility(View.GONE);
                        }
                    }
                    selectRoom(selectedRoom);
                    videoView.setScreenShareMode(true);
                }
            }

            @Override
            public void onShareStopped(@NeverNull String userId) {
                // This reacts only while a sharer is selected. The video is detached unless the
                // user was sharing. Theme mode brings the player back, waiting mode shows the
                // host, and other modes show the default room; all of this is skipped when no room
                // is left.
                if (selectedRoom != null) {
                    if (!shareController.isSelfSharing()) {
                        detachVideo();
                    }
                    Room room = pickDefaultRoom();
                    if (room != null) {
                        videoView.setScreenShareMode(false);
                        if (viewMode == ViewModeDef.MODE_THEME) {
                            videoView.setVisibility(View.GONE);
                            if (themeVideoView != null) {
                                themeVideoView.setVisibility(View.VISIBLE);
                            }
                        } else if (viewMode == ViewModeDef.MODE_WAITING) {
                            showHostRoom();
                        } else {
                            selectRoom(room);
                        }
                    }
                }
            }

            @Override
            public void onShareClosed(@NeverNull String userId) {
                hideErrorText();
                if (viewMode == ViewModeDef.MODE_THEME && themeVideoView != null) {
                    themeVideoView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onShareLeft() {
                messageBar.onClose();
                AppInitializer.openHome(WhaleOnFloatingView.this.getContext());
            }

            @Override
            public void onShareDenied() {
                showToastAsync(R.string.share_denied);
            }

            @Override
            public void onSharerChanged(@MaybeNull String oldUserId, @NeverNull String newUserId) {
                // A new sharer updates selectedRoom and shows the in-progress banner, hiding the
                // theme player in theme mode.
                showSharingUser(newUserId);
                if (viewMode == ViewModeDef.MODE_THEME && themeVideoView != null) {
                    themeVideoView.setVisibility(View.GONE);
                }
            }
        };
    }

    /**
     * Leaves the session, prepares the service again, and shows the waiting overlay before
     * finishSession runs.
     */
    public final void endSession() {
        session.leaveSession(null);
        AppInitializer.prepareService(getContext());
        showToastAsync(R.string.conference_ended);
        showLoading(R.string.waiting_to_start);
        AppInitializer.finishSession(getContext());
    }

    @NeverNull
    public final StudyController.StudyListener createStudyListener() {
        // Built lazily once, so the same instance is added in the constructor and removed on
        // detach.
        if (studyListener == null) {
            studyListener = new StudyController.StudyListener() {
                @Override
                public void onStudyJoined(String videoId) {
                    loadThemeVideo(videoId, 5);
                }

                @Override
                public void onStudyClosed(String studyMode) {
                    // Closing a study opens the screen for its mode and stops the shared player
                    // first. THEME requires a non-empty theme id from the study info, and unknown
                    // modes do nothing.
                    if ("GROUP".equals(studyMode)) {
                        ThemePlayerHolder.getInstance().stop();
                        AppInitializer.openGroup(WhaleOnFloatingView.this.getContext());
                    } else if ("THEME".equals(studyMode)) {
                        String themeVideoId;
                        if (studyController.getStudyInfo() != null) {
                            themeVideoId = studyController.getStudyInfo().getThemeVideoId();
                        } else {
                            themeVideoId = null;
                        }
                        if (!TextUtils.isEmpty(themeVideoId)) {
                            ThemePlayerHolder.getInstance().stop();
                            AppInitializer.openTheme(WhaleOnFloatingView.this.getContext(), themeVideoId);
                        }
                    } else if ("WITH_ME".equals(studyMode)) {
                        ThemePlayerHolder.getInstance().stop();
                        AppInitializer.openWithMe(WhaleOnFloatingView.this.getContext());
                    }
                }
            };
        }
        return studyListener;
    }

    /**
     * Ignored while the local room is closed. Revoking the permission stops a running camera with
     * a toast, and granting it changes nothing.
     */
    public final void onVideoPermissionChanged(boolean allowed) {
        Room room = activeRoom;
        if (room != null && room.isClosed()) {
            return;
        }
        if (!allowed && !conferenceService.getVideoController().isStopped()) {
            showToastAsync(R.string.camera_turned_off_by_host);
            turnOffCamera();
        }
    }

    /**
     * Audio counterpart of onVideoPermissionChanged: a revoked permission mutes an open mic.
     */
    public final void onAudioPermissionChanged(boolean allowed) {
        Room room = activeRoom;
        if (room != null && room.isClosed()) {
            return;
        }
        if (!allowed && !conferenceService.getAudioController().isMuted()) {
            showToastAsync(R.string.microphone_muted_by_host);
            muteMicrophone();
        }
    }

    public final VideoPartyListener createVideoPartyListener() {
        VideoPartyListener listener = this.videoPartyListener;
        if (listener != null) {
            return listener;
        }
        return new VideoPartyListener() {
            @Override
            public void onVideoPartyStarted(@NeverNull VideoPartyData data) {
                // The banner appears only outside the waiting room and only for provider 1. Any
                // party change hides it again.
                if (!conferenceService.isInWaitingRoom() && data != null && data.getProvider() == 1) {
                    showErrorText(R.string.video_party_in_progress);
                }
            }

            @Override
            public void onVideoPartyEnded() {}

            @Override
            public void onVideoPartyChanged(@MaybeNull VideoPartyData data) {
                hideErrorText();
            }
        };
    }

    /**
     * Pins are ignored while a screen share, document share or video party is active. Pinning
     * detaches and binds the pinned room unless it is missing or already shown. Unpinning detaches
     * and then shows the host in waiting mode or the default room elsewhere.
     */
    public void updatePinnedRoom(boolean pinned) {
        if (!shareController.isSharing() && !shareController.isDocumentSharing() && !recordController.isActive()) {
            if (pinned) {
                Room room = CallSessionManager.getInstance().findRoom(conferenceService.getPinnedUserId());
                if (room == null || videoView.getPeer() != null && videoView.getPeer().isSameRoom(room)) {
                    return;
                }
                detachVideo();
                selectRoom(room);
            } else {
                detachVideo();
                if (viewMode == ViewModeDef.MODE_WAITING) {
                    showHostRoom();
                } else {
                    Room room = pickDefaultRoom();
                    if (room != null) {
                        selectRoom(room);
                    }
                }
            }
        }
    }

    /**
     * Toasts only when the spotlight moves to or away from the local user between two different
     * rooms. Moving to the user wins if both apply. The new room is then bound unless a share or
     * party is active, the new room is unknown, or it is already shown.
     */
    public void onRoomSwitch(@NeverNull String newUserId, @MaybeNull String oldUserId) {
        Room oldRoom = CallSessionManager.getInstance().findRoom(oldUserId);
        Room newRoom = CallSessionManager.getInstance().findRoom(newUserId);
        boolean sameRoom = oldRoom != null && newRoom != null && oldRoom.isSameRoom(newRoom);
        boolean toMe = newRoom != null && newRoom.isLocal() && !newRoom.isClosed();
        boolean fromMe = oldRoom != null && oldRoom.isLocal() && !oldRoom.isClosed();
        if (!sameRoom && (toMe || fromMe)) {
            Toast.makeText(getContext(), toMe ? R.string.spotlight_to_me : R.string.spotlight_from_me,
                    Toast.LENGTH_SHORT).show();
        }
        if (!shareController.isSharing() && !shareController.isDocumentSharing() && !recordController.isActive()
                && newRoom != null && (videoView.getPeer() == null || !videoView.getPeer().isSameRoom(newRoom))) {
            detachVideo();
            selectRoom(newRoom);
        }
    }

    /**
     * Local video needs only its local detach. Remote peers have both video and screen-share sinks
     * detached and the member released, whichever was attached. Nothing happens in hidden mode or
     * with no peer.
     */
    public final void detachVideo() {
        Room room = videoView.getPeer();
        if (viewMode != ViewModeDef.MODE_HIDDEN && room != null) {
            if (room.isLocal()) {
                conferenceService.getVideoController().detachLocalVideo(videoView.getVideoView());
            } else {
                conferenceService.getVideoController().detachVideo(room.getMember(), videoView.getVideoView());
                conferenceService.getVideoController().detachScreenShare(room.getMember(), videoView.getVideoView());
                conferenceService.getVideoController().release(room.getMember());
            }
            videoView.setPeer(null);
        }
    }

    public final void showSharingUser(String userId) {
        // The banner is shown for the new sharer without rebinding the video.
        selectedRoom = findRoom(userId);
        showErrorText(R.string.sharing_in_progress);
    }

    public final void requestHost() {
        // The host is asked only when a waiting room exists and the device is online.
        if (session.getWaitingRoom() != null && isNetworkConnected()) {
            session.requestStart();
            showMessage(R.string.waiting_room_opened);
        }
    }

    public final void stopVideo() {
        conferenceService.getVideoController().stop(LeaveReason.BY_USER, result -> handleVideoStopResult(result));
    }

    @MaybeNull
    public final Room findHostRoom() {
        for (Room room : CallSessionManager.getInstance().getRooms()) {
            if (room.isHostRoom()) {
                return room;
            }
        }
        return null;
    }

    /**
     * A running camera is stopped when the screen turns off, and the result handler sets the
     * video-held flag so onScreenOn restarts it.
     */
    public final void onScreenOff() {
        AppSession appSession = AppSession.getInstance();
        if (!conferenceService.getVideoController().isStopped()) {
            conferenceService.getVideoController().stop(LeaveReason.BY_USER,
                    result -> handleScreenOffVideoStopResult(appSession, result));
        }
    }

    /**
     * Prefers the manager's current room while it is still in the list, then the first remote
     * room, then the first room even if local, then null. For example, [local, A, B] with no
     * current room gives A.
     */
    @MaybeNull
    public final Room pickDefaultRoom() {
        List<Room> rooms = CallSessionManager.getInstance().getRooms();
        Room currentRoom = CallSessionManager.getInstance().getCurrentRoom();
        if (currentRoom != null) {
            for (Room room : rooms) {
                if (room.isSameRoom(currentRoom)) {
                    return currentRoom;
                }
            }
        }
        for (Room room : rooms) {
            if (!room.isLocal()) {
                return room;
            }
        }
        if (rooms.size() > 0) {
            return rooms.get(0);
        }
        return null;
    }

    /**
     * Empty ids are ignored and leave themeVideoId unchanged. themeVideoView must already be
     * inflated. Once the size is known, type 1 plays immediately and types 2 and 3 broadcast the
     * new id when this user hosts; every other type only resizes.
     */
    public final void loadThemeVideo(@NeverNull String videoId, int loadType) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        this.themeVideoId = videoId;
        themeVideoView.loadVideo(videoId, new ThemePlayerHolder.ReadyListener() {
            private void onVideoSize(int width, int height, int rotation, float ratio) {
                themeVideoView.setSizeListener(null);
                resizeToVideo(width, height);
            }

            @Override
            public void onLoaded(@NeverNull String id, @NeverNull String message) {
                messageBar.onClose();
            }

            @Override
            public void onSizeChanged(@NeverNull String id, int width, int height) {
                int type = loadType;
                if (type == 1) {
                    themeVideoView.playNow();
                } else if ((type == 2 || type == 3) && CallSessionManager.getInstance().getMyRoom().isHostRoom()) {
                    ThemeStudyViewModel.sendChangedVideoIdToMembers(themeVideoId, conferenceService);
                }
                if (width > 0 && height > 0) {
                    resizeToVideo(width, height);
                } else {
                    themeVideoView.setSizeListener(
                            (newWidth, newHeight, rotation, ratio) -> onVideoSize(newWidth, newHeight, rotation, ratio));
                }
            }
        });
    }

    /**
     * Layout mode needs window params, so it runs first. Next come the session and controller
     * listeners, the device handler if missing, the speaker loop (active session, not waiting
     * mode) and stand-by polling. Then the phone listener, the floating flag, onScreenOn to resume
     * held video, and the screen receiver. A pending host request for a muted mic or stopped
     * camera shows the warning, and startSessionCheck runs last.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyLayoutMode();
        AppSession appSession = AppSession.getInstance();
        session.addListener(sessionListener);
        registerListeners();
        // onFinishInflate adds one handler and onDetachedFromWindow nulls it, so a re-attach adds
        // a new one only when needed.
        if (deviceHandler == null) {
            DeviceManager.getInstance().addHandler(deviceHandler = changed -> onDeviceChanged(changed));
        }
        if (session.isSessionActive() && viewMode != ViewModeDef.MODE_WAITING) {
            Runnable task = syncTask = createSyncTask();
            handler.postDelayed(task, 0L);
        }
        syncStandByRoom();
        phoneStateMonitor.registerListener(phoneListener);
        appSession.setFloating(true);
        Context context = getContext();
        onScreenOn();
        if (context != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            context.registerReceiver(screenReceiver, filter);
        }
        if (appSession.hasHostRequest()) {
            AppSession.HostRequest request = appSession.getHostRequest();
            if (request.isVideo() && conferenceService.getVideoController().isStopped()) {
                showWarning();
            } else if (!request.isVideo() && conferenceService.getAudioController().isMuted()) {
                showWarning();
            }
        }
        startSessionCheck();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        int currentOrientation = this.orientation;
        int newOrientation = configuration.orientation;
        // Only a real orientation change relayouts, using the non-initial path that rescales the
        // position.
        if (currentOrientation != newOrientation) {
            this.orientation = newOrientation;
            applyOrientation(newOrientation, false);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Mirrors onAttachedToWindow: every registration is removed, including the screen receiver
        // registered with the same context.
        phoneStateMonitor.unregisterListener(phoneListener);
        if (getContext() != null) {
            getContext().unregisterReceiver(screenReceiver);
        }
        session.removeListener(sessionListener);
        conferenceService.removeListener(inConferenceListener);
        shareController.removeListener(shareListener);
        recordController.removeListener(videoPartyListener);
        chatController.removeMessageListener(this);
        AppServices.getInstance().getBreakoutRoomController().removeListener(breakoutListener);
        StudyController.StudyListener listener = this.studyListener;
        if (listener != null) {
            studyController.removeStudyListener(listener);
        }
        // The speaker-sync task, a pending delayed join, the stand-by poll and the tip hide are all
        // cancelled.
        Runnable task = syncTask;
        if (task != null) {
            handler.removeCallbacks(task);
        }
        Runnable joinTask = this.delayedJoinTask;
        if (joinTask != null) {
            handler.removeCallbacks(joinTask);
            this.delayedJoinTask = null;
        }
        handler.removeCallbacks(hideTipTask);
        handler.removeCallbacks(standBySyncTask);
        // The device handler is removed and nulled, so the next attach registers a fresh one.
        AppSession.getInstance().setFloating(false);
        DeviceManager.getInstance().removeHandler(deviceHandler);
        deviceHandler = null;
        videoView.releaseStrategy();
        ThemeVideoView themeView = this.themeVideoView;
        if (themeView != null) {
            themeView.release();
        }
    }

    /**
     * Caches the window manager and child views and computes the initial base size and maxScale
     * from the dimension resources. It posts initVideoState because the injected dependencies are
     * not set yet. It also builds the pinch detector and registers the device handler.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        this.screenSize = new Point();
        windowManager.getDefaultDisplay().getRealSize(this.screenSize);
        normalView = findViewById(R.id.layoutContentVideo);
        compactView = findViewById(R.id.layoutNotify);
        this.baseWidth = getResources().getDimensionPixelSize(R.dimen.whaleon_width);
        int height = getResources().getDimensionPixelSize(R.dimen.whaleon_height);
        baseHeight = height;
        if (this.baseWidth != 0 && height != 0) {
            Point size = this.screenSize;
            maxScale = Math.min((float) size.x / this.baseWidth, (float) size.y / height);
        }
        videoView = (WhaleOnVideoView) findViewById(R.id.videoView);
        loadingOverlay = findViewById(R.id.layoutLoading);
        loadingIcon = (ImageView) findViewById(R.id.imgLoading);
        loadingText = (TextView) findViewById(R.id.txtLoading);
        tipView = findViewById(R.id.layoutWarning);
        tipText = (TextView) findViewById(R.id.txtWarning);
        errorView = findViewById(R.id.layoutError);
        errorText = (TextView) findViewById(R.id.txtError);
        warningIcon = (ImageView) findViewById(R.id.imgWarning);
        orientation = getResources().getConfiguration().orientation;

        // 닫기
        findViewById(R.id.btnClose).setOnClickListener(this::onCloseClick);

        // 화면 공유 종료 버튼
        findViewById(R.id.btnStopShare).setOnClickListener(this::onStopShareClick);

        post(this::initVideoState);
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // A NaN factor from the detector is skipped so it cannot poison the running scale.
                if (!Float.isNaN(detector.getScaleFactor())) {
                    scaleFactor = scaleFactor * detector.getScaleFactor();
                }
                if (scaleFactor < MIN_SCALE) {
                    scaleFactor = MIN_SCALE;
                }
                if (scaleFactor > maxScale) {
                    scaleFactor = maxScale;
                }
                int width = (int) (baseWidth * scaleFactor);
                int height = (int) (baseHeight * scaleFactor);
                // Keeps the bottom-right corner in place while scaling.
                int x = scaleBounds.width() - width + scaleBounds.left;
                int y = scaleBounds.height() - height + scaleBounds.top;
                setWindowBounds(x, y, width, height);
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                scaling = true;
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) WhaleOnFloatingView.this
                        .getLayoutParams();
                Rect rect = scaleBounds;
                int x = layoutParams.x;
                int y = layoutParams.y;
                // Stores the window as left, top, right, bottom from the current params, so later
                // scale steps measure from where the pinch began.
                rect.set(x, y, layoutParams.width + x, layoutParams.height + y);
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                scaleEnded = true;
                WhaleOnFloatingView.this.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scaleEnded = false;
                        scaling = false;
                    }
                }, SCALE_END_DELAY_MS);
            }
        });
        DeviceManager.getInstance().addHandler(deviceHandler = changed -> onDeviceChanged(changed));
    }

    /**
     * Returns the first local room, or null if the local participant has none.
     */
    public final Room findLocalRoom() {
        for (Room room : CallSessionManager.getInstance().getRooms()) {
            if (room.isLocal()) {
                return room;
            }
        }
        return null;
    }

    /**
     * The result handler marks the local room video-on only after a successful start.
     */
    public final void startVideo() {
        conferenceService.getVideoController().start(result -> handleVideoStartResult(result));
    }

    @MaybeNull
    public final Room findRoom(@MaybeNull String userId) {
        return CallSessionManager.getInstance().findRoom(userId);
    }

    /**
     * Video held by a call or by screen-off restarts only when no call is active.
     */
    public final void onScreenOn() {
        AppSession appSession = AppSession.getInstance();
        boolean inCall = phoneStateMonitor.isInCall();
        if (appSession.isVideoHeldByCall() && !inCall) {
            appSession.setVideoHeldByCall(false);
            startVideo();
        }
    }

    /**
     * Refreshes the buffer first, so the width matches the current rotation.
     */
    public final int getScreenWidth() {
        windowManager.getDefaultDisplay().getRealSize(screenSize);
        return screenSize.x;
    }

    public final void showWarning() {
        warningIcon.setVisibility(View.VISIBLE);
    }

    public final boolean shouldResumeVideo() {
        return AppSession.getInstance().isVideoHeldByCall() && isScreenOn();
    }

    /**
     * Shows the text and schedules the hide; selectRoomNow can hide it earlier.
     */
    public final void showTip(@ResourceId int text) {
        tipView.setVisibility(View.VISIBLE);
        tipText.setText(text);
        handler.postDelayed(hideTipTask, TIP_DURATION_MS);
    }

    public final void hideErrorText() {
        errorView.setVisibility(View.GONE);
    }

    /**
     * The loading icon's background must be an AnimationDrawable, and it is cached so
     * onPeerChanged can stop it.
     */
    public final void showLoading(@ResourceId int text) {
        loadingAnimation = (AnimationDrawable) loadingIcon.getBackground();
        loadingOverlay.setVisibility(View.VISIBLE);
        loadingAnimation.start();
        loadingText.setText(text);
    }

    /**
     * Registers listeners, starts the speaker loop except in waiting mode, and binds the rooms. A
     * pending restore then mutes, stops or starts the camera, and sets peer audio and speaker, all
     * once. Finally it requests renderers for every room.
     */
    public final void initConference() {
        registerListeners();
        if (viewMode != ViewModeDef.MODE_WAITING) {
            Runnable task = syncTask = createSyncTask();
            handler.postDelayed(task, 0L);
        }
        initRooms();
        if (restorePending) {
            restorePending = false;
            if (restoreMuted) {
                muteMicrophone();
            }
            if (restoreVideoOff) {
                stopVideo();
            } else {
                startVideo();
            }
            conferenceService.getAudioController().setPeerAudioSilent(restorePeerAudioSilent, null);
            session.setSpeakerEnabled(restoreSpeakerEnabled);
        }
        for (Room room : CallSessionManager.getInstance().getRooms()) {
            requestVideoRenderer(room);
        }
    }

    public final void showErrorText(@ResourceId int text) {
        errorView.setVisibility(View.VISIBLE);
        errorText.setText(text);
    }

    /**
     * Each listener is removed before being added. Repeated calls from onAttachedToWindow, the
     * session callback and initConference therefore re-register instead of stacking duplicates.
     */
    public final void registerListeners() {
        conferenceService.removeListener(inConferenceListener);
        shareController.removeListener(shareListener);
        recordController.removeListener(videoPartyListener);
        chatController.removeMessageListener(this);
        AppServices.getInstance().getBreakoutRoomController().removeListener(breakoutListener);
        conferenceService.addListener(inConferenceListener);
        shareController.addListener(shareListener);
        recordController.addListener(videoPartyListener);
        chatController.addMessageListener(this);
        AppServices.getInstance().getBreakoutRoomController().addListener(breakoutListener);
    }

    /**
     * Listener callbacks use this path; the toast itself is shown through UiThread.run.
     */
    public final void showToastAsync(@ResourceId int text) {
        UiThread.run(() -> showToast(text));
    }

    /**
     * The stub can be inflated only once, so this must run at most once per view. The player is
     * bound to the session before its player and controller are set up and its state listener is
     * attached.
     */
    public final void inflateThemeVideoView() {
        (themeVideoView = (ThemeVideoView) ((ViewStub) findViewById(R.id.stubThemeVideo)).inflate()).bind(session);
        themeVideoView.initPlayer();
        themeVideoView.initController();
        themeVideoView.setStateListener(state -> onThemePlayerStateChanged(state));
    }

    /**
     * Hidden mode stops any share and closes the bar after showing the failure for 5000. The three
     * expanded modes show it and then close the bar.
     */
    public final void showMessage(@ResourceId int message) {
        if (viewMode == ViewModeDef.MODE_HIDDEN) {
            shareController.stopSharing(null);
            messageBar.onFailed(message, 5000);
            messageBar.onClose();
        } else {
            messageBar.onFailed(message, 5000);
            int mode = viewMode;
            if (mode == ViewModeDef.MODE_NORMAL || mode == ViewModeDef.MODE_THEME || mode == ViewModeDef.MODE_WAITING) {
                messageBar.onClose();
            }
        }
    }

    /**
     * Marks the local room and requests renderers with size callbacks. It then picks the room to
     * show: the own room when self-sharing, the screen sharer, the default room for document
     * shares and video parties (recording the sharer), the pinned user, or the default room. Theme
     * study hides video in favour of the player. With-me study without a share or pin shows the
     * host.
     */
    public final void initRooms() {
        for (Room room : CallSessionManager.getInstance().getRooms()) {
            if (room.isLocal()) {
                activeRoom = room;
            }
            conferenceService.getVideoController().requestRenderer(room.getMember().getId(),
                    renderer -> onVideoRendererReady(room, renderer));
        }
        boolean sharing = shareController.isSharing();
        boolean documentSharing = shareController.isDocumentSharing();
        boolean videoPartyActive = recordController.isActive();
        StudyInfo info = studyController.getStudyInfo();
        boolean themeStudy = info != null && "THEME".equals(studyController.getStudyInfo().getStudyMode())
                && !TextUtils.isEmpty(themeVideoId);
        boolean withMeStudy = studyController.getStudyInfo() != null
                && "WITH_ME".equals(studyController.getStudyInfo().getStudyMode());
        Room room;
        if (shareController.isSelfSharing()) {
            room = activeRoom;
        } else if (sharing) {
            room = findRoom(shareController.getScreenShareUserId());
            selectedRoom = room;
            if (room == null) {
                room = pickDefaultRoom();
            }
        } else if (documentSharing) {
            selectedRoom = findRoom(shareController.getDocumentSharerId());
            room = pickDefaultRoom();
        } else if (videoPartyActive) {
            selectedRoom = findRoom(recordController.getHostUserId());
            room = pickDefaultRoom();
        } else if (conferenceService.getPinnedUserId() != null) {
            room = findRoom(conferenceService.getPinnedUserId());
        } else {
            room = pickDefaultRoom();
        }
        // In theme study no room is bound, and room is nulled so the video view stays empty behind
        // the player.
        if (themeStudy) {
            inflateThemeVideoView();
            startThemeVideo(themeVideoId);
            room = null;
        } else if (withMeStudy && !sharing && conferenceService.getPinnedUserId() == null) {
            showHostRoom();
            room = findHostRoom();
        }
        if (documentSharing) {
            showErrorText(R.string.sharing_in_progress);
        } else if (videoPartyActive) {
            showErrorText(R.string.video_party_in_progress);
        }
        // The old peer is detached before binding; when a sharer is selected, playback is
        // refreshed too.
        if (room != null) {
            detachVideo();
            selectRoom(room);
            if (selectedRoom != null) {
                videoView.updatePlayback();
            }
        }
        if (sharing) {
            View themeView = this.themeVideoView;
            if (themeView != null) {
                themeView.setVisibility(View.GONE);
            }
        } else if (themeStudy) {
            this.themeVideoView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
        }
    }

    /**
     * A connected session that has not joined starts it. Otherwise a target room is joined through
     * the breakout controller. Without a waiting or stand-by room the conference is connected, and
     * with one the code just waits.
     */
    public final void startSessionCheck() {
        if (conferenceService.isConnected() && !conferenceService.isJoined()) {
            session.startSession();
            joining = false;
        } else if (!TextUtils.isEmpty(targetRoomId)) {
            AppServices.getInstance().getBreakoutRoomController().joinRoom(getContext(), targetRoomId,
                    new BreakoutJoinCallback() {
                        @Override
                        public void onFailed(@NeverNull String code, @MaybeNull String message) {
                            joining = false;
                            exitWithMessage(R.string.conference_error);
                        }

                        @Override
                        public void onJoined(boolean rejoined) {
                            conferenceService = session.getConferenceService();
                            // A rejoin keeps the current room state; a fresh join resets it to the
                            // new service before validating location.
                            if (!rejoined) {
                                CallSessionManager.getInstance().clearRooms();
                                AppSession.getInstance().reset();
                                CallSessionManager.getInstance().setMe(conferenceService.getMe());
                            }
                            AppSession.getInstance().bindSession(session);
                            AppSession.getInstance().bindConference(conferenceService);
                            joining = false;
                            validateLocation();
                        }
                    });
        } else if (session.getWaitingRoom() == null && session.getStandByRoom() == null) {
            session.connect(getContext(), session.getCurrentInfo().getConferenceId());
        } else {
            joining = false;
        }
    }

    /**
     * The compact bar sits at the start margin at 66% of screen height minus the bottom margin; a
     * 2340 px screen places it at 1544 px minus that margin. The expanded modes pin the window to
     * the top right, using the theme player's width when it is ready.
     */
    public final void applyLayoutMode() {
        int mode = viewMode;
        if (mode != ViewModeDef.MODE_NORMAL && mode != ViewModeDef.MODE_THEME && mode != ViewModeDef.MODE_WAITING) {
            if (mode == ViewModeDef.MODE_HIDDEN) {
                normalView.setVisibility(View.GONE);
                compactView.setVisibility(View.VISIBLE);
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) getLayoutParams();
                int marginStart = getResources().getDimensionPixelSize(R.dimen.whaleon_minimized_margin_start);
                int marginBottom = getResources().getDimensionPixelSize(R.dimen.whaleon_minimized_margin_bottom);
                setWindowPosition(marginStart, (int) (screenSize.y * 0.66F) - marginBottom);
            }
        } else {
            normalView.setVisibility(View.VISIBLE);
            compactView.setVisibility(View.GONE);
            int marginTop = getResources().getDimensionPixelSize(R.dimen.whaleon_margin_top);
            int marginEnd = getResources().getDimensionPixelOffset(R.dimen.whaleon_margin_end);
            int width = getResources().getDimensionPixelOffset(R.dimen.whaleon_width);
            if (viewMode == ViewModeDef.MODE_THEME) {
                ThemeVideoView themeView = this.themeVideoView;
                if (themeView != null && themeView.isReady()) {
                    width = this.themeVideoView.getMeasuredWidth();
                }
            }
            setWindowPosition(getScreenWidth() - width - marginEnd, marginTop);
        }
    }

    /**
     * Requires an inflated player. When the shared player is idle, a host loads with type 1 under
     * time sync and type 0 otherwise. A non-host loads with type 0 when sync is not allowed, or
     * else waits for the creator's status. When the player already has a video, that video is
     * resumed.
     */
    public final void startThemeVideo(String videoId) {
        if (themeVideoView == null) {
            return;
        }
        if (TextUtils.isEmpty(ThemePlayerHolder.getInstance().getCurrentVideoId())) {
            if (CallSessionManager.getInstance().getMyRoom().isHostRoom()) {
                if (ThemeStudyViewModel.isAllowedTimeSync()) {
                    loadThemeVideo(videoId, 1);
                } else {
                    loadThemeVideo(videoId, 0);
                }
            } else if (ThemeStudyViewModel.isNotAllowedSync()) {
                loadThemeVideo(videoId, 0);
            } else {
                awaitingThemeSync = true;
                ThemeStudyViewModel.requestCurrentVideoStatusToCreator(conferenceService);
            }
        } else {
            resumeThemeVideo(videoId);
        }
    }

    /**
     * Orientations 1 and 3 count as portrait for the room.
     */
    public final boolean isSizeMatch(@NeverNull VideoRenderer renderer) {
        return renderer.getOrientation() == 1 || renderer.getOrientation() == 3;
    }

    /**
     * Only when the local room is the screen sharer: sharing stops, the camera restarts unless
     * kept off, and then the bar closes and home opens regardless of the start result.
     */
    public final void stopShare() {
        Room room = activeRoom;
        if (room != null && TextUtils.equals(room.getId(), shareController.getScreenShareUserId())) {
            shareController.stopSharing(null);
            Runnable finishTask = () -> closeAndOpenHome();
            if (!AppSession.getInstance().isCameraKeptOff()) {
                conferenceService.getVideoController().start(new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Result<Boolean> result) {
                        finishTask.run();
                    }
                });
            } else {
                finishTask.run();
            }
        }
    }

    /**
     * Source-only int constants for viewMode; values outside these four match no branch that
     * compares modes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewModeDef {
        int MODE_NORMAL = 0;
        int MODE_HIDDEN = 1;
        int MODE_THEME = 2;
        int MODE_WAITING = 3;
    }
}

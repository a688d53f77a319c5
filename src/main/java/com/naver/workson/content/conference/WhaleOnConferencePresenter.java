/*
 * Drives a conference screen by sitting between a view contract, a set of view models and the
 * conference SDK services. The constructor stores collaborators and registers study and breakout
 * observers. initConference then subscribes to the view-model streams and the phone and network
 * observers, and startConference attaches the service listener and joins a room. Mic and camera
 * requests check the host role and the room's enable flags before reaching the controllers. Room
 * moves, leave and close run through helper runnables and completion listeners, with
 * breakoutMoveInProgress blocking overlapping moves. Loaded room info drives the title, lock
 * enforcement and a main-thread expiry reminder, and onDestroy and releaseConference tear the
 * shared state down.
 */
package com.naver.workson.content.conference;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Pair;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.naver.workson.chat.ViewChatManager;
import com.naver.workson.features.sdk.BreakoutRoomController;
import com.naver.workson.features.sdk.StudyController;
import com.naver.workson.features.sdk.VirtualBackgroundController;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.ProfileManagerHolder;
import com.naver.workson.manager.ViewNetworkStateManager;
import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.manager.WhaleOnProfileManager;
import com.naver.workson.manager.WhaleOnViewPreferenceManager;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.api.room.BreakoutRoomsInfo;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.sdk.AudioVolume;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.ConferenceServiceListener;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.Reaction;
import com.naver.workson.pure.sdk.ReactionController;
import com.naver.workson.pure.sdk.VideoPauseReason;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CloseResponse;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.LeaveResponse;
import com.naver.workson.pure.service.JoinRoomParams;
import com.naver.workson.pure.service.PhoneStateMonitorDelegate;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.WhaleOnServerClock;
import com.naver.workson.pure.service.WhaleOnThreadUtils;
import com.naver.workson.utils.ViewModelUtils;
import com.naver.workson.utils.WhaleOnViewUtils;
import com.naver.workson.viewmodel.AudioControlViewModel;
import com.naver.workson.viewmodel.BreakoutRoomsViewModel;
import com.naver.workson.viewmodel.ErrorStateViewModel;
import com.naver.workson.viewmodel.HostCommandViewModel;
import com.naver.workson.viewmodel.InConferenceCommonViewModel;
import com.naver.workson.viewmodel.MemberStateViewModel;
import com.naver.workson.viewmodel.ShareStateViewModel;
import com.naver.workson.viewmodel.VideoControlViewModel;
import com.naver.workson.viewmodel.ViewMemberManager;
import com.naver.workson.widget.dialog.WhaleOnDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.StringResourceIds;

/**
 * Serves three roles: the contract's presenter, the completion listener that receives close
 * results in onResult, and an observer of network connection-type changes.
 */
public class WhaleOnConferencePresenter implements WhaleOnConferenceContract.Presenter, CompleteListener<CloseResponse>, ViewNetworkStateManager.ConnectionTypeObserver {
    public static final int INVALID_INDEX = -1;
    public final WhaleOnConferenceContract.View view;
    public final ConferenceServiceListener conferenceListener;
    public final AudioControlViewModel audioControl;
    public final VideoControlViewModel videoControl;
    public final HostCommandViewModel hostCommand;
    public final ErrorStateViewModel errorState;
    public final MemberStateViewModel memberState;
    public final BreakoutRoomsViewModel breakoutRoomsViewModel;
    public final InConferenceCommonViewModel inConferenceCommon;
    public final String conferenceCode;
    public final ConferenceService conferenceService;
    /**
     * Read from the holder once, when the presenter is built; releaseConference reads the holder
     * again instead of using this field.
     */
    public final WhaleOnConferenceManager conferenceManager = ConferenceManagerHolder.conferenceManagerInstance;
    /**
     * Bound to the main looper, so the expiry reminder and pendingRunnable always run on the UI
     * thread whichever thread schedules them.
     */
    public final Handler mainHandler;
    /**
     * Disposed in onDestroy; an RxJava CompositeDisposable disposes anything added after that
     * point straight away.
     */
    public final CompositeDisposable disposables;
    public final PhoneStateMonitorDelegate phoneStateMonitor;
    /**
     * Not final, unlike the other services, so the in-conference service can be swapped after
     * construction.
     */
    public InConferenceService inConferenceService;
    /**
     * Created in the constructor but only registered by initConference; onDestroy unregisters it
     * and sets it to null, and initConference builds a new one when it finds null.
     */
    public PhoneStateListener phoneStateListener;
    /**
     * Set only when study mode is active at construction time; onDestroy removes it only when it
     * is non-null.
     */
    public StudyController.StudyListener studyListener;
    /**
     * Same pattern as studyListener, but for breakout-rooms mode as it stands at construction
     * time.
     */
    public BreakoutRoomController.BreakoutRoomListener breakoutListener;
    /**
     * Minute marks for the expiry reminder; remindMinutes always holds one of these after room
     * info loads.
     */
    public @interface LeftTime {
        int LEFT10M = 10;
        int LEFT5M = 5;
        int LEFT1M = 1;
        int EXPIRE = 0;
    }

    public ConferenceInfo conferenceInfo;
    /**
     * Starts at 10 minutes and is recomputed from the remaining time on each room-info load.
     */
    public int remindMinutes = LeftTime.LEFT10M;
    /**
     * Null until initConference copies it from the member manager, so most mic, video and host
     * methods return early or fall back while it is null.
     */
    public WhaleOnMemberWrapper me = null;
    /**
     * True only while initConference is registering its observers, and false again before that
     * method returns.
     */
    public boolean initializing;
    /**
     * Set when a host mic or video request dialog is shown.
     */
    public boolean pendingHostRequest = false;
    /**
     * Set by releaseConference when it stops a created conference, and cleared again by
     * initConference.
     */
    public boolean conferenceLeft = false;
    /**
     * Picks the "kicked" message over the "expired" message in finishOnConferenceClosed.
     */
    public boolean kickedByHost;
    /**
     * Set at the start of each room move; while it is true, further move requests return without
     * doing anything.
     */
    public boolean breakoutMoveInProgress = false;

    /**
     * A single instance, so scheduleExpiryReminder and onDestroy can cancel it with
     * removeCallbacks.
     */
    public final ConferenceExpiryRunnable expiryRunnable = new ConferenceExpiryRunnable(this);

    /**
     * Any runnable still queued here is removed from the handler and cleared in onDestroy.
     */
    public Runnable pendingRunnable = null;
    /**
     * Holds the last toast from showToast so the next call can cancel it before showing its own.
     */
    public Toast currentToast;
    /**
     * Cancelled at the start of leave so a pending leave message does not stay on screen.
     */
    public Toast leaveToast;

    /**
     * The constructor registers the study and breakout observers right away, based on each mode at
     * this moment, so onDestroy must run to remove them.
     */
    public WhaleOnConferencePresenter(WhaleOnConferenceContract.View view, AudioControlViewModel audioControl,
                                      VideoControlViewModel videoControl, HostCommandViewModel hostCommand, ErrorStateViewModel errorState,
                                      MemberStateViewModel memberState, ShareStateViewModel shareState, BreakoutRoomsViewModel breakoutRoomsViewModel,
                                      InConferenceCommonViewModel inConferenceCommon, String conferenceCode,
                                      PhoneStateMonitorDelegate phoneStateMonitor, ConferenceService conferenceService, InConferenceService inConferenceService) {
        this.view = view;
        this.conferenceListener = new ConferenceStatusListener(this);
        this.audioControl = audioControl;
        this.videoControl = videoControl;
        this.hostCommand = hostCommand;
        this.errorState = errorState;
        this.memberState = memberState;
        this.breakoutRoomsViewModel = breakoutRoomsViewModel;
        this.inConferenceCommon = inConferenceCommon;
        this.conferenceCode = conferenceCode;
        this.conferenceService = conferenceService;
        this.inConferenceService = inConferenceService;
        this.mainHandler = new Handler(Looper.getMainLooper());

        this.disposables = new CompositeDisposable();
        this.phoneStateMonitor = phoneStateMonitor;
        // Only created here; registration waits for initConference.
        this.phoneStateListener = new PhoneStateChangeListener(this);
        // The observer is attached only in study mode, which also makes studyListener non-null for
        // onDestroy.
        if (isStudyMode2()) {
            this.studyListener = new StudyControllerListener(this);
            WorksOnFeatures.instance.getStudyController().addObserver(studyListener);
        }
        if (WorksOnFeatures.instance.getBreakoutRoomController().isInBreakoutRoomsMode()) {
            breakoutListener = new BreakoutRoomControllerListener(this);
            WorksOnFeatures.instance.getBreakoutRoomController().addObserver(breakoutListener);
        }
    }

    public static boolean isStudyMode2() {
        return WorksOnFeatures.instance.getStudyController().isStudyMode();
    }

    /**
     * Detaches everything the presenter attached: the service listener, queued handler callbacks,
     * the phone listener, the network observer, Rx subscriptions and the study and breakout
     * observers.
     */
    @Override
    public void onDestroy() {
        conferenceService.removeObserver(conferenceListener);
        mainHandler.removeCallbacks(expiryRunnable);

        if (pendingRunnable != null) {
            mainHandler.removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }

        if (phoneStateListener != null) {
            phoneStateMonitor.unregisterPhoneStateListener(phoneStateListener);
            phoneStateListener = null;
        }
        // The network observer is removed only when the view still has a context.
        if (view.getContext() != null) {
            ViewNetworkStateManager.getInstance(view.getContext()).removeObserver(this);
        }
        disposables.dispose();
        if (studyListener != null) {
            WorksOnFeatures.instance.getStudyController().removeObserver(studyListener);
        }

        if (breakoutListener != null) {
            WorksOnFeatures.instance.getBreakoutRoomController().removeObserver(breakoutListener);
        }
    }

    @Override
    public ConferenceInfo getConferenceInfo() {
        return conferenceInfo;
    }

    @Override
    public WhaleOnMemberWrapper getMe() {
        return me;
    }

    @Override
    public List<WhaleOnMemberWrapper> getMembers() {
        // Returns the shared list held by the member-manager singleton itself, so changes made
        // through it affect every reader.
        return ViewMemberManager.instance.members;
    }

    @Override
    public int getMemberCount() {
        return inConferenceService.getMemberCount();
    }

    /**
     * Does nothing before the conference starts. A paused member gets its receive listener removed
     * and its cached source size cleared, and any other member gets a fresh
     * VideoOrientationListener.
     */
    public void updateVideoReceiver(WhaleOnMemberWrapper who) {
        if (!conferenceService.isStarted()) return;

        if (who.member.isVideoPaused()) {
            inConferenceService.getVideoController().setOnReceiveVideoListener(who.member.getClientId(), null);
            who.videoSrcSize = null;
            return;
        }

        inConferenceService.getVideoController().setOnReceiveVideoListener(who.member.getClientId(), new VideoOrientationListener(this, who));
    }

    @Override
    public int getMyVolume() {
        // Returns 0 before the conference starts or when no volume sample exists yet.
        if (conferenceService.isStarted() && audioControl.getMyVolume() != null) {
            return audioControl.getMyVolume().averageLevel;
        }
        return 0;
    }

    /**
     * Has three outcomes: the active volume list; an empty list if reading it throws; or null when
     * the conference has not started or no data exists. Callers must handle null.
     */
    @Override
    public List<AudioVolume> getMemberVolumes() {
        try {
            if (conferenceService.isStarted() && audioControl.getMemberVolumes() != null) {
                return audioControl.getMemberVolumes().activeVolumes;
            }
        } catch (Exception e) {
            return new ArrayList<>();
        }
        return null;
    }

    @Override
    public boolean isConferenceLeft() {
        return conferenceLeft;
    }

    /**
     * Captures the current video, mic, camera-facing and peer-silence state so the target room can
     * be joined with the same settings.
     */
    @Override
    public void moveToBreakoutRoom(String roomId, String roomName) {
        boolean myVideoOn = !videoControl.isMyVideoPaused();
        boolean myMicOn = !audioControl.isMyMicMuted();
        boolean isFront = conferenceService.isUsingFrontCamera();
        boolean isPeer = audioControl.isPeerAudioSilent();
        moveToBreakoutRoomWithState(roomId, roomName, myVideoOn, myMicOn, isFront, isPeer);
    }

    public void moveToBreakoutRoomWithState(String roomId, String roomName, boolean videoOn, boolean audioOn,
                                             boolean isFront, boolean isPeerAudioSilent) {
        // This guard blocks a second move until the flag is cleared.
        if (breakoutMoveInProgress) return;
        breakoutMoveInProgress = true;

        // The pinned member is cleared because that member may not be in the target room.
        memberState.setPinMember(null);

        view.openBreakoutRoomLoadingFragment(roomName);

        BreakoutRoomRunnable transferRunnable = new BreakoutRoomRunnable(this, roomId, videoOn, audioOn, isFront, isPeerAudioSilent, 0);

        // The transfer runs only after the user's raised hand, if any, has been lowered.
        runAfterRaiseHandCleared(new WhaleOnConferenceTaskRunnable(this, transferRunnable, 0));
    }

    @Override
    public void moveToMainRoom() {
        boolean myVideoOn = !videoControl.isMyVideoPaused();
        boolean myMicOn = !audioControl.isMyMicMuted();
        boolean isFront = conferenceService.isUsingFrontCamera();
        boolean isPeer = audioControl.isPeerAudioSilent();
        if (breakoutMoveInProgress) return;
        breakoutMoveInProgress = true;
        memberState.setPinMember(null);
        view.openBreakoutRoomLoadingFragment(null);
        runAfterRaiseHandCleared(new DelayedActionRunnable2(2, this, myVideoOn, myMicOn, isFront, isPeer));
    }

    /**
     * If the user's hand is raised, the action runs from the raise-hand completion listener after
     * the lowering request. Otherwise it runs at once, on the caller's thread.
     */
    public void runAfterRaiseHandCleared(Runnable action) {
        if (inConferenceService.getMe() != null && inConferenceService.getMe().isRaiseHand()) {
            inConferenceService.updateMyRaiseHand(false, new ConferenceTaskCompleteListener2(action, 1));
        } else {
            action.run();
        }
    }

    /**
     * Runs the join task directly outside breakout mode. In breakout mode the task is handed to a
     * completion listener after the controller validates the breakout-room location.
     */
    public static void runAfterBreakoutValidation(WhaleOnConferencePresenter whaleOnConferencePresenter, boolean videoOn) {
        ConferenceJoinTask saveAndFinish = new ConferenceJoinTask(whaleOnConferencePresenter, videoOn);

        WorksOnFeatures features = WorksOnFeatures.instance;
        if (!features.getBreakoutRoomController().isInBreakoutRoomsMode()) {
            saveAndFinish.run();
            return;
        }

        features.getBreakoutRoomController().validateBreakOutRoomLocation(new BreakoutCompleteListener(whaleOnConferencePresenter, saveAndFinish, 0));
    }

    @Override
    public void callHostFromBreakoutRoom() {
        WorksOnFeatures.instance.getBreakoutRoomController().callHost();
    }

    @Override
    public void stopBreakoutRoomMode() {
        WorksOnFeatures.instance.getBreakoutRoomController().finishBreakoutRoomMode(null);
    }

    /**
     * Finds the earliest raiser and the number of raised hands. For example, if A raised at 100
     * and B at 50, a host sees B's name with a count of 2. Non-hosts always get the toast hidden.
     */
    @Override
    public void setRaisingHandToast() {
        WhaleOnMember raisedHandMember = null;
        // Long.MAX_VALUE as the starting value makes the first raised member always win the
        // comparison.
        long leastRaisingAt = Long.MAX_VALUE;
        for (WhaleOnMember member : inConferenceService.getMembers()) {
            if (member.isRaiseHand()) {
                if (member.getRaisingHandAt() < leastRaisingAt) {
                    leastRaisingAt = member.getRaisingHandAt();
                    raisedHandMember = member;
                }
            }
        }
        int raisedCount = 0;
        for (WhaleOnMember member : inConferenceService.getMembers()) {
            if (member.isRaiseHand()) {
                raisedCount++;
            }
        }
        if (me != null && me.member.isHost()) {
            // When only the host's own hand is raised, or no hand is raised, there is nothing for
            // the host to act on.
            if ((raisedCount == 1 && raisedHandMember != null && raisedHandMember.isMe()) || raisedCount == 0) {
                view.hideRaisingHandToast();
            } else {
                view.setRaisingHandToast(raisedHandMember.getUserName(), raisedCount);
            }
        } else {
            view.hideRaisingHandToast();
        }
    }

    /**
     * Only a host in a created conference with a non-empty selection can deny; the result goes to
     * AcceptDenyResultListener in mode 1.
     */
    @Override
    public void denyWaitingUsersJoin(List<WhaleOnMemberWrapper> who) {
        if (!conferenceService.isCreated() || me == null || !me.member.isHost() || who.isEmpty()) {
            return;
        }
        List<String> waitingClientIds = getMemberClientIds(who);
        inConferenceService.getHostCommandUserController().denyWaitingMemberJoin(waitingClientIds, new AcceptDenyResultListener(1));
    }

    @Override
    public void acceptWaitingUsersJoin(List<WhaleOnMemberWrapper> who) {
        if (!conferenceService.isCreated() || me == null || !me.member.isHost() || who.isEmpty()) {
            return;
        }

        // Each selected member is marked pendingJoin before the accept request is sent.
        for (WhaleOnMemberWrapper member : who) {
            member.pendingJoin = true;
        }

        List<String> waitingClientIds = getMemberClientIds(who);
        inConferenceService.getHostCommandUserController().acceptWaitingMemberJoin(waitingClientIds, new AcceptDenyResultListener(0));
    }

    /**
     * Logs a NOT_FOUND event with the room info, releases all conference state, then closes the
     * screen. The message depends on kickedByHost and on study mode.
     */
    public static void finishOnConferenceClosed(WhaleOnConferencePresenter whaleOnConferencePresenter) {
        WhaleOnConferenceContract.View view = whaleOnConferencePresenter.view;
        ConferenceConstants.sendLogToNelo(whaleOnConferencePresenter.conferenceInfo, null,
          new Pair<>("class", "WhaleOnConferencePresenter"),
          new Pair<>("method", "createConferenceServiceListener.NOT_FOUND"),
          new Pair<>("message", "NOT_FOUND"));
        whaleOnConferencePresenter.releaseConference();
        if (whaleOnConferencePresenter.kickedByHost) {
            view.finishWhaleOnActivity(isStudyMode2() ? StringResourceIds.whale_on_study_alert_kicked_by_close : StringResourceIds.works_on_alert_kicked_by_close);
        } else {
            view.finishWhaleOnActivity(isStudyMode2() ? StringResourceIds.whale_on_study_alert_room_expired : StringResourceIds.works_on_alert_room_expired);
        }
    }

    /**
     * Tears down shared state in order: the chat controller, the running conference, which also
     * sets conferenceLeft, the conference manager, chat, members, profiles, and finally the
     * foreground service when init parameters exist.
     */
    public void releaseConference() {
        WorksOnFeatures.instance.destroyChatController();

        if (conferenceService.isCreated()) {
            conferenceLeft = true;
            conferenceService.stopConference(null);
        }

        WhaleOnConferenceManager manager = ConferenceManagerHolder.conferenceManagerInstance;
        // The manager is destroyed before its initParameters are read below.
        manager.destroy();

        ViewChatManager.get().destroy();

        ViewMemberManager.instance.destroy();

        ArrayList studyProfileResIds = WhaleOnProfileManager.studyProfileResIds;
        ProfileManagerHolder.profileManagerInstance.clear();

        WorksOnInitParameter initParameter = manager.initParameters;
        if (initParameter != null) {
            WhaleOnViewUtils.stopForegroundService(initParameter.getContext().getApplicationContext());
        }
    }

    /**
     * "yielded" means a non-host in a room whose mic is disabled. Muting, or passing
     * ignoreLockWhenUnmuted, bypasses that lock. For example, (false, false) for a locked non-host
     * is ignored, while (false, true) unmutes.
     */
    @Override
    public void setMyMicMuted(boolean muted, boolean ignoreLockWhenUnmuted) {
        boolean yielded = me != null && !me.member.isHost() && conferenceInfo != null && !conferenceInfo.isEnabledMic();
        boolean force = ignoreLockWhenUnmuted || muted;
        if (conferenceService.isCreated() && me != null && (force || !yielded)) {
            audioControl.setMyMicMute(muted);
        }
    }

    /**
     * Unknown state, meaning no member or no room info yet, counts as enabled; only a known
     * non-host in a mic-disabled room gets false.
     */
    @Override
    public boolean isMyMicEnabled() {
        return me == null || me.member.isHost() || conferenceInfo == null ||
                conferenceInfo.isEnabledMic();
    }

    /**
     * Same rule as isMyMicEnabled, applied to the camera flag.
     */
    @Override
    public boolean isMyCameraEnabled() {
        return me == null || me.member.isHost() || conferenceInfo == null ||
                conferenceInfo.isEnabledCamera();
    }

    /**
     * Reports muted when there is no created conference or no member yet.
     */
    @Override
    public boolean isMyMicMuted() {
        if (!conferenceService.isCreated() || me == null) {
            return true;
        }
        return me.member.isMicMuted();
    }

    /**
     * Requests a mute only when the mic is on and not yielded; otherwise it requests an unmute,
     * which the room lock can still block because the ignore flag is false.
     */
    @Override
    public void toggleMyMicMuted() {
        if (me == null) return;
        boolean willMute = !me.member.isMicMuted() && !audioControl.isMyMicYielded();
        setMyMicMuted(willMute, false);
    }


    /**
     * The pause is tagged with a hardware-error reason so it can be told apart from a pause the
     * user asked for.
     */
    @Override
    public void pauseMyVideoByCameraError() {
        if (conferenceService.isCreated() && me != null) {
            videoControl.pauseMyVideo(VideoPauseReason.CAMERA_HARDWARE_ERROR);
        }
    }

    /**
     * Follows the same lock rule as setMyMicMuted: pausing is always allowed, and resuming a
     * locked non-host needs ignoreLockWhenResumed.
     */
    @Override
    public void setMyVideoPaused(boolean paused, boolean ignoreLockWhenResumed) {
        if (me == null) return;
        boolean yielded = !me.member.isHost() && conferenceInfo != null && !conferenceInfo.isEnabledCamera();
        boolean force = ignoreLockWhenResumed || paused;
        if (conferenceService.isCreated() && me != null && (force || !yielded)) {
            if (paused) {
                videoControl.pauseMyVideo(VideoPauseReason.BY_USER);
            } else {
                videoControl.resumeMyVideo();
            }
        }
    }

    /**
     * Before the conference starts, this reports video as on.
     */
    @Override
    public boolean isMyVideoOn() {
        // Before the conference starts, this reports video as on, while isMyVideoFront reports
        // false.
        if (!conferenceService.isStarted()) return true;
        return !videoControl.isMyVideoPaused();
    }

    @Override
    public boolean isMyVideoFront() {
        if (!conferenceService.isStarted()) return false;
        return conferenceService.isUsingFrontCamera();
    }

    @Override
    public void toggleMyVideo() {
        if (!conferenceService.isStarted()) return;
        boolean willPause = !videoControl.isMyVideoPaused();
        setMyVideoPaused(willPause, false);
    }

    /**
     * Flips the camera, then saves the facing the video controller actually reports. It then
     * re-applies any virtual background and the saved filter to the new camera.
     */
    @Override
    public void toggleMyVideoFrontBack(Context context) {
        if (!conferenceService.isStarted()) return;
        conferenceService.setIsUsingFrontCamera(!conferenceService.isUsingFrontCamera());
        WhaleOnViewPreferenceManager.setWhaleOnUseFrontCamera(context, conferenceService.getInConferenceService().getVideoController().isActiveFacingFront());

        VirtualBackgroundController controller = WorksOnFeatures.instance.getVirtualBackgroundController();
        File appliedFile = controller.getAppliedFile();
        if (appliedFile != null) {
            controller.setVirtualBackground(appliedFile);
        }
        controller.setFilterEffect(WhaleOnViewPreferenceManager.getCameraFilterType(context));
    }

    /**
     * Registers the phone and network observers, binds all view-model streams to the view's
     * lifecycle owner, then applies the initial video, camera-facing and background settings.
     */
    @Override
    public void initConference(Context context, boolean videoOn, boolean useFrontCamera) {
        if (view.getContext() != null) {
            ViewNetworkStateManager.getInstance(view.getContext()).addObserver(this);
        }
        if (phoneStateListener == null) {
            phoneStateListener = new PhoneStateChangeListener(this);
        }
        phoneStateMonitor.registerPhoneStateListener(phoneStateListener);
        // This must come before setMyVideoPaused below, which returns early while me is null.
        me = ViewMemberManager.instance.getMe();
        initializing = true;
        // Each PresenterObserver is told apart by the integer passed with it; observeLatest ties
        // every subscription to the view lifecycle owner.
        ViewModelUtils.observeLatest(videoControl.getMyVideoPaused(), view.getViewLifecycleOwner(), new PresenterObserver(this, 17));
        ViewModelUtils.observeLatest(videoControl.getMemberVideoState(), view.getViewLifecycleOwner(), new PresenterObserver(this, 18));

        ViewModelUtils.observeLatest(hostCommand.getCloseConference(), view.getViewLifecycleOwner(), new PresenterObserver(this, 6));
        ViewModelUtils.observeLatest(hostCommand.getHostKick(), view.getViewLifecycleOwner(), new PresenterObserver(this, 8));
        ViewModelUtils.observeLatest(hostCommand.getHostKickToWaiting(), view.getViewLifecycleOwner(), new PresenterObserver(this, 9));
        ViewModelUtils.observeLatest(hostCommand.getHostVideoOff(), view.getViewLifecycleOwner(), new PresenterObserver(this, 10));
        ViewModelUtils.observeLatest(hostCommand.getHostMicOff(), view.getViewLifecycleOwner(), new PresenterObserver(this, 11));
        ViewModelUtils.observeLatest(hostCommand.getHostRequestVideoOn(), view.getViewLifecycleOwner(), new PresenterObserver(this, 12));
        ViewModelUtils.observeLatest(hostCommand.getHostRequestMicOn(), view.getViewLifecycleOwner(), new PresenterObserver(this, 13));
        ViewModelUtils.observeLatest(hostCommand.getHostChangeName(), view.getViewLifecycleOwner(), new PresenterObserver(this, 14));
        ViewModelUtils.observeLatest(hostCommand.getHostMicEnabled(), view.getViewLifecycleOwner(), new PresenterObserver(this, 15));
        ViewModelUtils.observeLatest(hostCommand.getHostCameraEnabled(), view.getViewLifecycleOwner(), new PresenterObserver(this, 16));
        ViewModelUtils.observeLatest(hostCommand.getHostAllHandDown(), view.getViewLifecycleOwner(), new PresenterObserver(this, 7));
        // error state
        ViewModelUtils.observeLatest(errorState.getLeft(), view.getViewLifecycleOwner(), new PresenterObserver(this, 2));
        ViewModelUtils.observeLatest(errorState.getError(), view.getViewLifecycleOwner(), new PresenterObserver(this, 3));
        ViewModelUtils.observeLatest(errorState.getWhaleOnError(), view.getViewLifecycleOwner(), new PresenterObserver(this, 4));
        ViewModelUtils.observeLatest(errorState.getServerClose(), view.getViewLifecycleOwner(), new PresenterObserver(this, 5));
        // member state
        ViewModelUtils.observeLatest(memberState.getMemberRefusedVideoOn(), view.getViewLifecycleOwner(), new PresenterObserver(this, 19));
        ViewModelUtils.observeLatest(memberState.getMemberRefusedMicOn(), view.getViewLifecycleOwner(), new PresenterObserver(this, 20));
        ViewModelUtils.observeLatest(memberState.getHostChanged(), view.getViewLifecycleOwner(), new PresenterObserver(this, 21));
        ViewModelUtils.observeLatest(memberState.getRaisingHandState(), view.getViewLifecycleOwner(), new PresenterObserver(this, 22));
        ViewModelUtils.observeLatest(memberState.getMemberUpdate(), view.getViewLifecycleOwner(), new PresenterObserver(this, 23));
        ViewModelUtils.observeLatest(memberState.getPinData(), view.getViewLifecycleOwner(), new PresenterObserver(this, 0));
        ViewModelUtils.observeLatest(breakoutRoomsViewModel.getBreakoutRoomsUpdated(), view.getViewLifecycleOwner(),
                new PresenterObserver(this, 1));
        initializing = false;
        conferenceLeft = false;
        // Passes false for the ignore flag, so for a locked non-host only the pause direction
        // takes effect.
        setMyVideoPaused(!videoOn, false);
        conferenceService.setIsUsingFrontCamera(useFrontCamera);
        view.initMyVideoOrientation();

        WorksOnFeatures features = WorksOnFeatures.instance;
        VirtualBackgroundController controller = features.getVirtualBackgroundController();
        File appliedFile = controller.getAppliedFile();
        if (appliedFile != null) {
            controller.setVirtualBackground(appliedFile);
        }
    }

    /**
     * Ignored until room info has loaded.
     */
    @Override
    public void updateMyRaiseHand(boolean raiseHand) {
        if (conferenceInfo == null) {
            return;
        }
        inConferenceService.updateMyRaiseHand(raiseHand, new UpdateProfileListener());
    }

    @Override
    public void removeConferenceServiceListener() {
        conferenceService.removeObserver(conferenceListener);
    }

    /**
     * Adds the listener before any start so that start events are not missed. The three paths are:
     * resume a main room already entered but not started, join a breakout room through the
     * controller, or run a full start with the view's init parameters.
     */
    @Override
    public void startConference(Context context, boolean isBreakoutRoomMode) {
        conferenceService.addObserver(conferenceListener);
        if (!isBreakoutRoomMode && inConferenceService.isEnteredConference() && !inConferenceService.isConferenceStarted()) {
            conferenceService.startMainRoom();
        } else {
            if (isBreakoutRoomMode) {
                WhaleOnConferenceFragment.InitParameters initParams = view.getInitParams();
                WorksOnFeatures.instance.getBreakoutRoomController().startBreakoutRoom(context, conferenceCode,
                        new JoinRoomParams(initParams.videoOn, initParams.micOn, initParams.silentAudio, initParams.useFrontCamera),
                        new StartBreakoutRoomCallback(this));
            } else {
                WhaleOnConferenceFragment.InitParameters initParams = view.getInitParams();
                conferenceService.startConference(context, conferenceCode,
                        new JoinRoomParams(initParams.videoOn, initParams.micOn, initParams.silentAudio, initParams.useFrontCamera));
            }
        }
    }

    @Override
    public void leaveAndFinishWhaleOn(int exitMessageResId) {
        // FinishActivityListener receives the leave result along with the exit message resource.
        leave(new FinishActivityListener(this, exitMessageResId));
    }

    /**
     * Only a host in a created conference can close; the result arrives in onResult on this
     * presenter.
     */
    @Override
    public void close() {
        if (conferenceService.isCreated() && me != null && me.member.isHost()) {
            WorksOn.getEventReceiver().wLogEvent("whale", "whaleOn", "in_channel.close", "tap");
            conferenceService.close(conferenceService.getConferenceInfo().getConferenceId(), this);
        }
    }

    /**
     * With no created conference, the listener gets an error task at once. Otherwise, in breakout
     * mode the breakout room is stopped first and the leave runs from its completion listener.
     */
    @Override
    public void leave(CompleteListener<LeaveResponse> compLis) {
        if (!conferenceService.isCreated()) {
            if (compLis != null) {
                compLis.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", "conference is not created")));
            }
            return;
        }

        WorksOn.getEventReceiver().wLogEvent("whale", isStudyMode2() ? "whaleOnStudy" : "whaleOn", isStudyMode2() ? "in_study.leave" : "in_channel.leave", "tap");

        if (leaveToast != null) {
            leaveToast.cancel();
        }
        LeaveConferenceRunnable doLeave = new LeaveConferenceRunnable(this, compLis);

        WorksOnFeatures features = WorksOnFeatures.instance;
        if (features.getBreakoutRoomController().isInBreakoutRoomsMode()) {
            features.getBreakoutRoomController().stopBreakoutRoom(new StopBreakoutRoomCompleteListener(doLeave));
        } else {
            doLeave.run();
        }
    }

    @Override
    public String getParticipantsCountString(Context context) {
        return context.getString(StringResourceIds.works_on_participants_short_format, inConferenceService.getMemberCount());
    }

    @Override
    public Reaction sendReaction(ReactionController.ReactionType type) {
        return inConferenceService.getReactionController().sendReaction(type);
    }

    /**
     * Takes one queued host command. If the request is already met, it recurses to the next
     * command, so it stops when the queue is empty or a dialog is shown.
     */
    @Override
    public void showRequestMicVideoAlertIfQueueExist() {
        WhaleOnConferenceManager.VideoAudioCommand command = conferenceManager.pollNextMicVideoCommand();
        if (command == null) {
            return;
        }
        // 0: the host asks to turn the video on, 1: the host asks to turn the mic on
        switch (command.commandType.ordinal()) {
            case 0: {
                if (videoControl.isMyVideoPaused()) {
                    pendingHostRequest = true;
                    WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
                    builder.title = null;
                    builder.titleRes = StringResourceIds.works_on_conference_host_req_video_on;
                    builder.positiveTextRes = StringResourceIds.works_on_turn_on_video;
                    builder.positiveListener = new PresenterDialogClickListener(this, 1);
                    builder.negativeTextRes = StringResourceIds.works_on_later;
                    builder.negativeListener = new RefuseAudioVideoClickListener(this, command, 1);
                    builder.dismissListener = new ConferenceDismissListener(this, 1);
                    // Not cancelable, so the dialog closes only through its two buttons or its
                    // dismiss path.
                    builder.cancelable = false;
                    view.alert(builder);
                } else {
                    showRequestMicVideoAlertIfQueueExist();
                }
                break;
            }
            case 1: {
                if (audioControl.isMyMicMuted()) {
                    pendingHostRequest = true;
                    WhaleOnDialog.Builder builder = new WhaleOnDialog.Builder();
                    builder.title = null;
                    builder.titleRes = StringResourceIds.works_on_conference_host_req_mic_on;
                    builder.positiveTextRes = StringResourceIds.works_on_turn_on_mic;
                    builder.positiveListener = new PresenterDialogClickListener(this, 0);
                    builder.negativeTextRes = StringResourceIds.works_on_later;
                    builder.negativeListener = new RefuseAudioVideoClickListener(this, command, 0);
                    builder.dismissListener = new ConferenceDismissListener(this, 0);
                    builder.cancelable = false;
                    view.alert(builder);
                } else {
                    showRequestMicVideoAlertIfQueueExist();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Only a host can act here. With the waiting room enabled, it refreshes the participants;
     * without it, it admits every waiting member.
     */
    @Override
    public void updateEnableWaitingRoom(boolean isEnabled) {
        if (conferenceService.isCreated() && me != null && me.member.isHost() && conferenceInfo != null) {
            if (conferenceInfo.isEnabledWaitingRoom()) {
                inConferenceService.refreshAllParticipants();
            } else {
                // If nobody is waiting, acceptWaitingUsersJoin returns at its isEmpty check.
                acceptWaitingUsersJoin(ViewMemberManager.instance.getWaitingMembers());
            }
        }
    }

    /**
     * An empty input list falls back to every waiting member, so the result holds that group's
     * client IDs.
     */
    public static ArrayList<String> getMemberClientIds(List<WhaleOnMemberWrapper> whoList) {
        List<WhaleOnMemberWrapper> members = whoList;
        if (members.isEmpty()) {
            members = ViewMemberManager.instance.getWaitingMembers();
        }
        ArrayList<String> waitingClientIds = new ArrayList<>();
        for (WhaleOnMemberWrapper who : members) {
            waitingClientIds.add(who.member.getClientId());
        }
        return waitingClientIds;
    }

    /**
     * Stores the info, updates the view and its title, schedules the expiry reminder, and on the
     * first load enforces the room's mic and camera locks.
     */
    public void onConferenceInfoLoaded(boolean isFirst, ConferenceInfo conferenceInfo) {
        this.conferenceInfo = conferenceInfo;
        view.onConferenceInfoArrived(isFirst, conferenceInfo);
        view.setTitle(getBreakoutRoomName());

        // Equal create and expire times skip scheduling, so such a room never gets a reminder.
        if (conferenceInfo.getCreateAtInMillis() != conferenceInfo.getExpireAtInMillis()) {
            // For example, with 7 minutes left this gives LEFT5M and a 2-minute delay. With 3
            // minutes left it gives LEFT1M and a 2-minute delay. With 30 seconds left it gives
            // EXPIRE and a 30-second delay.
            final long timeLeft = conferenceInfo.getExpireAtInMillis() - WhaleOnServerClock.now();
            if (timeLeft < DateUtils.MINUTE_IN_MILLIS) {
                remindMinutes = LeftTime.EXPIRE;
            } else if (timeLeft < DateUtils.MINUTE_IN_MILLIS * 5) {
                remindMinutes = LeftTime.LEFT1M;
            } else if (timeLeft < DateUtils.MINUTE_IN_MILLIS * 10) {
                remindMinutes = LeftTime.LEFT5M;
            } else {
                remindMinutes = LeftTime.LEFT10M;
            }
            scheduleExpiryReminder(timeLeft - remindMinutes * DateUtils.MINUTE_IN_MILLIS);
        }
        // me is dereferenced without a null check, so initConference must already have set it.
        if (isFirst) {
            if (!me.member.isHost() && !this.conferenceInfo.isEnabledMic() && !isMyMicMuted()) {
                view.toastShort(StringResourceIds.works_on_conference_host_off_your_mic);
                toggleMyMicMuted();
            }
            if (!me.member.isHost() && !this.conferenceInfo.isEnabledCamera() && isMyVideoOn()) {
                view.toastShort(StringResourceIds.works_on_conference_host_off_your_video);
                toggleMyVideo();
            }
        }
    }

    @Override
    public void loadConferenceInfo(boolean isFirst, CompleteListener<Boolean> compLis) {
        // ConferenceInfoListener carries isFirst and the caller's listener along with the request.
        conferenceService.getConferenceInfo(new ConferenceInfoListener(this, isFirst, compLis));
    }

    /**
     * Cancels the previous toast so messages do not queue. It centers the text only when the toast
     * exposes a view, which Toast.getView does not always do.
     */
    public void showToast(Context context, String text) {
        if (context == null) return;
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        if (currentToast.getView() != null) {
            TextView messageTextView = currentToast.getView().findViewById(android.R.id.message);
            if (messageTextView != null) {
                messageTextView.setGravity(Gravity.CENTER);
            }
        }
        currentToast.show();
    }

    @Override
    public void onResult(Task<CloseResponse> task) {
        // 성공결과와 무관하게 방폭했으면 나가주면 된다.
        releaseConference();
        // The message choice depends only on study mode, since close comes from the host.
        int messageId = isStudyMode2() ? StringResourceIds.whale_on_study_alert_room_expired : StringResourceIds.works_on_alert_room_expired;
        view.finishWhaleOnActivity(messageId);
    }

    /**
     * Returns a name only when a breakout room exists, has a non-empty ID, the user is in it, and
     * it is not the main-room sentinel ID; otherwise the title becomes null.
     */
    public static String getBreakoutRoomName() {
        WorksOnFeatures features = WorksOnFeatures.instance;
        BreakoutRoomsInfo breakoutRoomsInfo = features.getBreakoutRoomController().getBreakoutRoomsInfo();
        if (breakoutRoomsInfo != null) {
            BreakoutRoomsInfo.BreakoutRoom breakoutRoom = breakoutRoomsInfo.getBreakoutRoom();
            if (breakoutRoom != null) {
                String id = breakoutRoom.getId();
                if (!TextUtils.isEmpty(id)) {
                    if (features.getBreakoutRoomController().isInRoom(id)) {
                        if (!"__MAIN_ROOM__".equals(id)) {
                            return breakoutRoom.getName();
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Each state is handled by a ConferenceRunnable posted to the UI thread, with one code for
     * connected and another for disconnected; with no view context nothing is posted.
     */
    @Override
    public void onConnectionTypeChanged(int connectionType) {
        if (view.getContext() == null) return;
        if (ViewNetworkStateManager.getInstance(view.getContext()).isNetworkConnected()) {
            WhaleOnThreadUtils.postOnUiThread(new ConferenceRunnable(this, 0));
        } else {
            WhaleOnThreadUtils.postOnUiThread(new ConferenceRunnable(this, 2));
        }
    }

    /**
     * Removing before posting keeps at most one reminder queued. A delay of zero or less, such as
     * a room already past expiry, runs it as soon as the queue allows.
     */
    public void scheduleExpiryReminder(long triggerDelay) {
        mainHandler.removeCallbacks(expiryRunnable);
        mainHandler.postDelayed(expiryRunnable, triggerDelay);
    }
}

/*
 * Keeps a local YouTube player in step with a video shared in a conference room, both when this
 * member shares and when another member does. The constructor registers listeners with the
 * in-conference bridge, the breakout room controller and the session event receiver, and adds one
 * job to run before leaving or moving to the waiting room; destroy removes each of them. When
 * sharing, startMyYoutubeSharing requests a share lock, player state changes are broadcast as
 * status messages, and stopMyYoutubeSharing removes the lock and sends a stop message. When
 * another member shares, onVideoPartyDataArrived stores the parsed data in lastData and
 * syncWithSavedData plays, pauses and seeks the player to match it. Most player operations need
 * initializeYoutube first; before that, isInitialized is false and they log and return.
 */
package com.naver.workson.features.service;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.naver.workson.features.sdk.BreakoutRoomController;
import com.naver.workson.features.sdk.ShareController;
import com.naver.workson.features.sdk.VideoPartyController;
import com.naver.workson.features.sdk.VideoPartyPlayer;
import com.naver.workson.features.sdk.view.youtubeplayer.common.PlayerConstants;
import com.naver.workson.features.sdk.view.youtubeplayer.iframe.YouTubePlayer;
import com.naver.workson.features.sdk.view.youtubeplayer.listeners.AbstractYouTubePlayerListener;
import com.naver.workson.features.sdk.view.youtubeplayer.listeners.YouTubePlayerListener;
import com.naver.workson.features.sdk.view.youtubeplayer.options.IFrameOptions;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.PendingJob;
import com.naver.workson.pure.sdk.VideoPartyControllerListener;
import com.naver.workson.pure.service.BridgeSupplier;
import com.naver.workson.pure.service.SessionIoFilter;
import com.naver.workson.pure.service.VideoPartyCorrector;
import com.naver.workson.pure.service.VideoPartyData;
import com.naver.workson.pure.service.VideoPartyDataConvertor;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.WhaleOnMemberImpl;
import com.naver.workson.pure.service.extrafeature_bridge.ConferenceBridge;
import com.naver.workson.pure.service.extrafeature_bridge.InConferenceBridge;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;
import com.naver.workson.pure.service.extrafeature_bridge.ApiBridge;
import com.naver.workson.pure.service.extrafeature_bridge.VideoAudioBridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.StringConcat;

/**
 * The instance is itself the YouTube player listener (onStateChange, onSeekTo) and the audio state
 * listener, which is why loadYoutube registers this with both the player and the audio bridge.
 */
public final class VideoPartyControllerImpl extends AbstractYouTubePlayerListener implements VideoPartyController, VideoAudioBridge.AudioStateBridgeListener {
    /**
     * The constructor registers every name here with the session receiver, and destroy unregisters
     * every one, all with the same playerEventListener, so a name added here is covered at both
     * ends.
     */
    public static final List<String> supportedEvents = Arrays.asList(
            "video_party.start", "video_party.status",
            "video_party.stop", "video_party.ping",
            "video_party.seek",
            "host.allow_screen_share",
            "host.kick",
            "host.stop_screen_share"
    );
    /**
     * Static, so shared by all instances; onVideoPartyDataArrived sets it to the id when no member
     * with that id is known yet, and resets it to "" once data from a known member arrives.
     */
    public static String pendingMemberId = "";

    /**
     * Listeners told when a share starts or stops; addObserver skips duplicates, so each listener
     * is called at most once per event, in the order it was added.
     */
    public final ArrayList<VideoPartyControllerListener> observers = new ArrayList<>();
    public final BridgeSupplier conferenceSupplier;
    public final BridgeSupplier inConferenceSupplier;
    public final BridgeSupplier memberSupplier;
    public final BridgeSupplier audioSupplier;
    public final BridgeSupplier eventSupplier;
    public final BridgeSupplier shareSupplier;
    /**
     * Used by startMyYoutubeSharing and stopMyYoutubeSharing to get the breakout room controller
     * and the breakout room id for the share lock request.
     */
    public final BreakoutRoomIdProvider breakoutContext;
    public final VideoPartyConferenceListener conferenceObserver;
    public final BreakoutRoomController.BreakoutRoomListener breakoutRoomListener;
    /**
     * Registered in the constructor as the before-leave job and removed in destroy.
     */
    public final PendingJob beforeLeaveJob;
    /**
     * Holds the same job instance as beforeLeaveJob, so moving to the waiting room runs the same
     * stop logic as leaving.
     */
    public final PendingJob beforeMoveToWaitingRoomJob;
    public final VideoPartyEventListener playerEventListener;
    public final SessionIoFilter sessionIoFilter;

    /**
     * Video id put into outgoing status and start messages; onVideoPartyDataArrived sets it from
     * the data of another member.
     */
    public String currentVideoId;
    /** The video being shared, the member whose sync is awaited and the sync in flight, across controllers; "" for none. */
    public static String sharingVideoId = "";
    public static String pendingSyncMemberId = "";
    public static String remoteSyncToken = "";
    /**
     * Client id that getVideoPartyShareMember matches against members; isVideoPartySharing,
     * isMyVideoPartySharing and isOtherVideoPartySharing all depend on it, and a value matching no
     * member reads as nobody sharing.
     */
    public String sharingClientId;
    /**
     * Last data received from another member; saveVideoTime overwrites its time, and
     * handleVideoPartyStopped clears it after notifying observers.
     */
    public VideoPartyData lastData;
    public VideoPartyPlayer videoPartyPlayer;
    /**
     * May be null; release sets it to null and every use in this class checks for null first.
     */
    public VideoPartyCorrector corrector;
    public YouTubePlayer youtubePlayer;
    /**
     * True from cueing a video in loadYoutube until a VIDEO_CUED or UNSTARTED state arrives; while
     * true, a PAUSED or BUFFERING state is not reported to the corrector as an unexpected pause.
     */
    public boolean isCueing;
    /**
     * Whether the last player state was PLAYING; it is sent in status messages and compared
     * against lastData in saveVideoTime.
     */
    public boolean isPlaying;
    /**
     * Lets only the first PLAYING state of a non-sharing member send a status ping; it is cleared
     * then, so later PLAYING states do not ping.
     */
    public boolean firstPlayPending = true;

    /**
     * Registration order here is mirrored by destroy; each bridge supplier must return the bridge
     * type it is later cast to, or the cast throws ClassCastException.
     */
    public VideoPartyControllerImpl(
            BridgeSupplier conferenceSupplier,
            BridgeSupplier inConferenceSupplier,
            BridgeSupplier memberSupplier,
            BridgeSupplier audioSupplier,
            BridgeSupplier eventSupplier,
            BridgeSupplier shareSupplier,
            BreakoutRoomIdProvider breakoutContext) {
        super(0);
        this.conferenceSupplier = conferenceSupplier;
        this.inConferenceSupplier = inConferenceSupplier;
        this.memberSupplier = memberSupplier;
        this.audioSupplier = audioSupplier;
        this.eventSupplier = eventSupplier;
        this.shareSupplier = shareSupplier;
        this.sessionIoFilter = new SessionIoFilter(memberSupplier);
        this.breakoutContext = breakoutContext;
        InConferenceBridge inConferenceBridge = (InConferenceBridge) inConferenceSupplier.get();
        this.conferenceObserver = new VideoPartyConferenceListener(this);
        // From here on the conference observer receives room events.
        inConferenceBridge.addObserver(conferenceObserver);

        // The breakout room controller comes from the static WorksOnFeatures instance; destroy
        // removes the listener through the same instance.
        BreakoutRoomController breakoutRoomController = WorksOnFeatures.instance.getBreakoutRoomController();
        this.breakoutRoomListener = new VideoPartyBreakoutRoomListener(this);
        breakoutRoomController.addObserver(breakoutRoomListener);
        this.playerEventListener = new VideoPartyEventListener(this);
        for (String name : supportedEvents) {
            // Every supported event name is routed to one playerEventListener.
            eventSupplier.service.sessionIoReceiver.registerEvent(name, playerEventListener);
        }
        this.beforeLeaveJob = new StopYoutubeShareJob(this);
        conferenceSupplier.service.addJobToInvokeBeforeLeave(beforeLeaveJob);
        // The same job is passed to both conference hooks below, and destroy removes it from both.
        beforeMoveToWaitingRoomJob = beforeLeaveJob;
        conferenceSupplier.service.addJobToInvokeBeforeMoveToWaitingRoom(beforeMoveToWaitingRoomJob);
    }

    /**
     * @return Return current player time in seconds
     * @see VideoPartyPlayer#getCurrentTimeSec()
     */
    public final int getCurrentSec() {
        // Returns 0 and logs when the player is not ready, so callers such as syncWithSavedData
        // then see the player as being at second 0.
        if (!isInitialized()) {
            ConferenceConstants.sendLogToNelo(conferenceSupplier.service.getConferenceInfo(), null,
                    new Pair<>("class", "VideoPartyControllerImpl"),
                    new Pair<>("method", "getCurrentSec"),
                    new Pair<>("message", "not initialized"));
            return 0;
        }
        // The cast truncates fractional seconds, e.g. 12.9 becomes 12.
        return (videoPartyPlayer == null) ? 0 : (int) videoPartyPlayer.getCurrentTimeSec();
    }

    @Override
    public void addObserver(@NonNull VideoPartyControllerListener listener) {
        // contains uses equals, so a listener equal to a registered one is ignored.
        if (observers.contains(listener)) return;
        observers.add(listener);
    }

    /**
     * Tries to get {@link WhaleOnMember} of who sharing video party by {@link VideoPartyControllerImpl#sharingClientId}.
     *
     * @return returns the {@link WhaleOnMember} who is sharing youtube, or {@code null}.
     * @see VideoPartyControllerImpl#sharingClientId
     */
    @Nullable
    public final WhaleOnMember getVideoPartyShareMember() {
        // 발표자
        WhaleOnMember member = ((MemberBridge) memberSupplier.get()).getMe();
        // The own member is checked first, so when this member is the sharer the member list is
        // not scanned.
        if (member != null && TextUtils.equals(((WhaleOnMemberImpl) member).clientId, sharingClientId)) {
            return member;
        }
        List<WhaleOnMember> memberList = ((MemberBridge) memberSupplier.get()).getMembers();
        // A null member list is treated as having no members, giving null.
        if (memberList != null) {
            for (WhaleOnMember m : memberList) {
                if (TextUtils.equals(m.getClientId(), sharingClientId)) {
                    return m;
                }
            }
        }
        return null;
    }

    /**
     * Sends youtube's current time and playing status to the room.<br>
     * Even though other members didn't respond, we still consider the send was successful.
     */
    @Override
    public void broadcastPlayingStatus() {
        // When the player is not ready, nothing is sent and the room keeps its previous status.
        if (!isInitialized()) {
            ConferenceConstants.sendLogToNelo(conferenceSupplier.service.getConferenceInfo(), null,
                    new Pair<>("class", "VideoPartyControllerImpl"),
                    new Pair<>("method", "broadcastPlayingStatus"),
                    new Pair<>("message", "not initialized"));
            return;
        }

        String speakerId = ((MemberBridge) memberSupplier.get()).getMyUserId();
        // The message carries the own user id, currentVideoId, isPlaying and the truncated current
        // second.
        int currentSec = getCurrentSec();
        Map<String, Object> message = VideoPartyDataConvertor.createYoutubeSessionIoMessage
                (speakerId, currentVideoId, isPlaying, false, currentSec);
        // An empty conference id is only logged; the message is still sent below.
        if (TextUtils.isEmpty(conferenceSupplier.service.getConferenceInfo().getConferenceId())) {
            ConferenceConstants.sendLogToNelo(conferenceSupplier.service.getConferenceInfo(), null,
                    new Pair<>("class", "VideoPartyControllerImpl"),
                    new Pair<>("method", "broadcastPlayingStatus"),
                    new Pair<>("message", "room id is null"));
        }
        InConferenceBridge inConferenceBridge = (InConferenceBridge) inConferenceSupplier.get();
        // No completion listener is passed, so the outcome of the send is not observed here.
        inConferenceBridge.sendMessage(
                "video_party.status",
                message,
                Collections.emptyList(),
                Collections.emptyList(),
                null);
    }

    /**
     * Registers this controller as audio and player listener and cues the given video.
     *
     * @param videoId Youtube video id.
     */
    public final void loadYoutube(String videoId) {
        if (!isInitialized()) {
            ConferenceConstants.sendLogToNelo(conferenceSupplier.service.getConferenceInfo(), null,
                    new Pair<>("class", "VideoPartyControllerImpl"),
                    new Pair<>("method", "loadYoutube"),
                    new Pair<>("message", "not initialized"));
            return;
        }

        ((VideoAudioBridge) audioSupplier.get()).addAudioStateListener(this);
        YouTubePlayer youTubePlayer = this.youtubePlayer;
        if (youTubePlayer != null) {
            youTubePlayer.addListener(this);
            // Set before cueing so the state callbacks that cueing triggers are not taken as
            // unexpected pauses; with a null videoId nothing is cued, and it stays true until a
            // VIDEO_CUED or UNSTARTED state arrives.
            isCueing = true;
            // The video is cued from second 0; syncWithSavedData later seeks it to the expected
            // time.
            if (videoId != null) this.youtubePlayer.cueVideo(videoId, 0.0F);
        }
    }

    /**
     * Performs resource post-processing when youtube sharing stops.
     *
     * @param job     not used here.
     * @param isOwner determine if current youtube sharing start in current member or not.
     */
    public final void handleVideoPartyStopped(AbstractRunnable job, boolean isOwner) {
        // The data is captured before release and before clearing, so observers of other members'
        // shares receive it; release runs only when its provider value is 1.
        VideoPartyData stoppedData = lastData;
        if (stoppedData != null && stoppedData.getProvider() == 1) {
            release();
        }

        // Each observer gets onMyYoutubeShareStopped if this member owned the share, otherwise
        // onVideoPartyStopped with the captured data.
        for (VideoPartyControllerListener observer : observers) {
            if (isOwner) {
                observer.onMyYoutubeShareStopped();
            } else {
                observer.onVideoPartyStopped(stoppedData);
            }
        }
        // Cleared only after all observers ran, so getLastData still returns the stopped data
        // inside their callbacks.
        lastData = null;
    }

    /**
     * Undoes every registration made in the constructor and then releases the player; release only
     * logs if the player was never initialized.
     */
    @Override
    public void destroy() {
        // conference listener 해제
        ((InConferenceBridge) inConferenceSupplier.get()).removeObserver(conferenceObserver);

        // breakout room 관련 listener 해제
        WorksOnFeatures.instance.getBreakoutRoomController().removeObserver(breakoutRoomListener);

        for (String name : supportedEvents) {
            eventSupplier.service.sessionIoReceiver.unregisterEvent(name, playerEventListener);
        }
        conferenceSupplier.service.removeJobToInvokeBeforeLeave(beforeLeaveJob);
        conferenceSupplier.service.removeJobToInvokeBeforeMoveToWaitingRoom(beforeMoveToWaitingRoomJob);

        release();
    }

    /**
     * Saves the time into the last {@link VideoPartyData}.
     *
     * @param sec time of youtube playing progress in second unit.
     */
    public final void saveVideoTime(int sec) {
        // Without last data the time has nowhere to go, so the call logs and returns, leaving the
        // corrector untouched.
        if (lastData == null) {
            ConferenceConstants.sendLogToNelo(conferenceSupplier.service.getConferenceInfo(), null,
                    new Pair<>("class", "VideoPartyControllerImpl"),
                    new Pair<>("method", "saveVideoTime"),
                    new Pair<>("message", "last data is null"));
            return;
        }
        lastData.setTime(sec);

        if (corrector != null) {
            boolean lastDataPlaying = lastData.isPlaying();

            // If the last data says playing but the player is not, the corrector records an
            // unexpected pause; in every other case its pause counter is reset to 0.
            if (lastDataPlaying && !isPlaying) {
                corrector.onPausedUnexpectedly();
            } else {
                corrector.mUnexpectedlyPausedMilliSec = 0L;
            }
        }
    }

    /**
     * call seekTo according to time value.
     *
     * @param sec time of youtube playing progress in second unit.
     */
    public final void seekToSec(int sec) {
        // Seeks the player to a whole second; when the player is not ready or absent, nothing
        // moves.
        if (!isInitialized()) {
            ConferenceConstants.sendLogToNelo(conferenceSupplier.service.getConferenceInfo(), null,
                    new Pair<>("class", "VideoPartyControllerImpl"),
                    new Pair<>("method", "seekToSec"),
                    new Pair<>("message", "not initialized"));
            return;
        }

        YouTubePlayer youTubePlayer = this.youtubePlayer;
        if (youTubePlayer != null) {
            youTubePlayer.seekTo(sec);
        }
    }

    /**
     * Broadcasts the start of the youtube share to the room.
     *
     * @param jsons    will be sent to room to attach payloads.
     * @param observer listen to the result of broadcasting to the room.
     */
    public final void sendStartingSync(ArrayList jsons, ShareController.ShareStartListener observer) {
        // When the player is not ready, the observer, if any, gets onFailed and nothing is sent.
        if (!isInitialized()) {
            ConferenceConstants.sendLogToNelo(conferenceSupplier.service.getConferenceInfo(), null,
                    new Pair<>("class", "VideoPartyControllerImpl"),
                    new Pair<>("method", "sendStartingSync"),
                    new Pair<>("message", "not initialized"));
            if (observer != null) {
                observer.onFailed();
            }
            return;
        }

        String speakerId = ((MemberBridge) memberSupplier.get()).getMyUserId();
        int currentSec = getCurrentSec();
        Map<String, Object> message = VideoPartyDataConvertor.createYoutubeSessionIoMessage
                (speakerId, currentVideoId, isPlaying, false, currentSec);
        if (TextUtils.isEmpty(conferenceSupplier.service.getConferenceInfo().getConferenceId())) {
            ConferenceConstants.sendLogToNelo(conferenceSupplier.service.getConferenceInfo(), null,
                    new Pair<>("class", "VideoPartyControllerImpl"),
                    new Pair<>("method", "sendStartingSync"),
                    new Pair<>("message", "room id is null"));
        }
        // A null payload list is replaced by an empty list.
        List dataList = (jsons == null) ? Collections.EMPTY_LIST : jsons;
        // Whether the own camera video is paused is read now, before sending, and handed with the
        // observer to ShareStartCompleteListener, which handles the outcome of the send.
        boolean isVideoPaused = ((VideoAudioBridge) audioSupplier.get()).isMyVideoPaused();

        InConferenceBridge inConferenceBridge = (InConferenceBridge) inConferenceSupplier.get();
        inConferenceBridge.sendMessage(
                "video_party.start",
                message,
                dataList,
                Collections.EMPTY_LIST,
                new ShareStartCompleteListener(observer, isVideoPaused));
    }

    /**
     * Requests the current video party status from the room.
     */
    @Override
    public void syncWithRemoteData() {
        // Needs no initialized player; the ping carries no payload and any reply comes back
        // through the registered session events.
        if (TextUtils.isEmpty(conferenceSupplier.service.getConferenceInfo().getConferenceId())) {
            ConferenceConstants.sendLogToNelo(conferenceSupplier.service.getConferenceInfo(), null,
                    new Pair<>("class", "VideoPartyControllerImpl"),
                    new Pair<>("method", "requestVideoStatus"),
                    new Pair<>("message", "room id is null"));
        }
        InConferenceBridge inConferenceBridge = (InConferenceBridge) inConferenceSupplier.get();
        inConferenceBridge.sendMessage(
                "video_party.ping",
                null,
                Collections.emptyList(),
                Collections.emptyList(),
                null);
    }

    /**
     * Synchronizes the youtube player with the previously saved {@link VideoPartyData}.<br>
     * - Does not seek if the difference between the current and the expected time is less than 2 seconds.
     *
     * @see VideoPartyController#getLastData()
     * @see VideoPartyCorrector
     */
    @Override
    public void syncWithSavedData() {
        // If the corrector has counted paused time, its whole seconds are added to the player's
        // time and saved into lastData, e.g. player at 30 s and 4500 ms paused gives 30 + 4 = 34.
        long ms = 0;
        int timeInSec;

        if (corrector != null) {
            ms = corrector.getPausedMilliSecTime();

            if (ms != 0) {
                timeInSec = getCurrentSec();
                timeInSec += (int) (corrector.getPausedMilliSecTime() / 1000);
                saveVideoTime(timeInSec);
            }
        }

        // Only data with provider value 1 is applied to the player; otherwise only the corrector
        // reset at the end runs.
        if (lastData != null && lastData.getProvider() == 1) {
            VideoPartyData currentData = lastData;

            if (!isInitialized()) {
                ConferenceConstants.sendLogToNelo(conferenceSupplier.service.getConferenceInfo(), null,
                        new Pair<>("class", "VideoPartyControllerImpl"),
                        new Pair<>("method", "syncYoutube"),
                        new Pair<>("message", "not initialized"));
            } else {
                // State 1 starts playback and state 2 pauses it; any other state leaves playback
                // as it is and only the time check below runs.
                switch (currentData.getState()) {
                    case 1:
                        if (youtubePlayer != null) {
                            youtubePlayer.play();
                        }
                        break;

                    case 2:
                        if (youtubePlayer != null) {
                            youtubePlayer.pause();
                        }
                }

                try {
                    // Elapsed whole seconds since the data was received are added to its saved
                    // time, e.g. time 100 received 7.8 s ago gives 107; a player at 106 differs by
                    // 1 and is left alone, one at 104 differs by 3 and is sought to 107.
                    int elapsedSec = Long.valueOf((System.currentTimeMillis() - currentData.getReceivedTime()) / 1000L).intValue();
                    int currentTime = currentData.getTime() + elapsedSec;

                    if (Math.abs(getCurrentSec() - currentTime) >= 2) {
                        seekToSec(currentTime);
                    }

                } catch (NullPointerException e) {
                    // A NullPointerException inside the time check is logged and the seek is
                    // skipped; playback state set above stays.
                    e.printStackTrace();
                    ConferenceConstants.sendLogToNelo(conferenceSupplier.service.getConferenceInfo(), e,
                            new Pair<>("class", "VideoPartyControllerImpl"),
                            new Pair<>("method", "(getTime) time value is not existed"),
                            new Pair<>("message", e.getMessage()));
                }
            }
        }

        if (corrector != null) {
            // Reset after every call, applied or not, so the same paused time is not added again
            // on the next sync.
            corrector.mUnexpectedlyPausedMilliSec = 0L;
        }
    }

    /**
     * Returns last youtube data that arrived.
     *
     * @return VideoPartyData The last data about current youtube sharing.
     * @see VideoPartyData
     */
    @Nullable
    @Override
    public VideoPartyData getLastData() {
        return lastData;
    }

    /**
     * Returns the client id of who is sharing youtube, Returns {@code null} if no room member is sharing it.
     *
     * @return String A client id of the member who is sharing the youtube.
     * @see VideoPartyControllerImpl#getVideoPartyShareMember()
     */
    @Nullable
    @Override
    public String getVideoPartyShareMemberId() {
        // Gives null when nobody is sharing or the sharer is not among the known members.
        WhaleOnMember member = getVideoPartyShareMember();
        return (member == null) ? null : member.getClientId();
    }

    /**
     * Returns currently initialized youtube.
     *
     * @return YouTubePlayer YouTube's player that was initialized previously.
     */
    @Nullable
    @Override
    public YouTubePlayer getYoutubePlayer() {
        return youtubePlayer;
    }

    /**
     * Stops only a share this member owns; otherwise nothing is called and the given listener is
     * not notified.
     */
    public final void stopSharingIfActive(final ShareStopListenerBase shareStopListener) {
        memberSupplier.get();
        if (isMyVideoPartySharing()) {
            stopMyYoutubeSharing(new LoggingShareStopListener(this, shareStopListener));
        }
    }

    /**
     * Initializes a YouTube player on the given {@link VideoPartyPlayer}.
     *
     * @param lifecycleOwner        activity whose lifecycle the player follows.
     * @param videoPartyPlayer      the player to be initialized.
     * @param autoPlay              passed to the player initialization.
     * @param youtubePlayerListener listener that receives the player events as well.
     */
    @Override
    public void initializeYoutube(FragmentActivity lifecycleOwner, final VideoPartyPlayer videoPartyPlayer, boolean autoPlay,
                                  @Nullable YouTubePlayerListener youtubePlayerListener) {
        // Resets cueing and stores the player before initializing it, so isInitialized then
        // depends on the player's own flag.
        isCueing = false;
        this.videoPartyPlayer = videoPartyPlayer;
        // Player events go to this instance and also to the caller's optional listener through the
        // delegating wrapper.
        DelegatingYouTubePlayerListener delegation = new DelegatingYouTubePlayerListener(this, youtubePlayerListener);
        IFrameOptions.Builder builder = new IFrameOptions.Builder();
        builder.addIntParam(0, "controls"); // disabled controls
        // The player follows the lifecycle of the given activity.
        videoPartyPlayer.initialize(delegation, lifecycleOwner.getLifecycle(), autoPlay, builder.build());
    }

    /**
     * Returns youtube player initialization status.<br>
     *
     * @return boolean {@code true} when the youtube player initialized. otherwise, returns {@code false}.
     * @see VideoPartyControllerImpl#initializeYoutube(FragmentActivity, VideoPartyPlayer, boolean, YouTubePlayerListener)
     */
    @Override
    public boolean isInitialized() {
        // Both a stored player and that player's own initialized flag are required.
        return videoPartyPlayer != null && videoPartyPlayer.getIsInitialized();
    }

    /**
     * Returns whether the current member is sharing a video party.<br>
     *
     * @return boolean {@code true} when the current member is sharing. otherwise: {@code false}.
     */
    @Override
    public boolean isMyVideoPartySharing() {
        // Each of these three checks rescans members through getVideoPartyShareMember; whenever
        // isVideoPartySharing is true, exactly one of isMyVideoPartySharing and
        // isOtherVideoPartySharing is true.
        WhaleOnMember member = getVideoPartyShareMember();
        return (member != null && member.isMe());
    }

    /**
     * Returns whether another member of the room is sharing a video party.<br>
     *
     * @return boolean {@code true} when another member is sharing. otherwise, returns {@code false}.
     */
    @Override
    public boolean isOtherVideoPartySharing() {
        WhaleOnMember member = getVideoPartyShareMember();
        return (member != null && !member.isMe());
    }

    /**
     * Returns whether any member is sharing a video party.<br>
     *
     * @return boolean {@code true} when someone is sharing. otherwise: {@code false}.
     */
    @Override
    public boolean isVideoPartySharing() {
        WhaleOnMember member = getVideoPartyShareMember();
        return (member != null);
    }

    @Override
    public void onAudioSilentStateChanged(boolean silent) {
        // Without a player the change is dropped and is not applied to a player set later.
        if (youtubePlayer == null) return;

        if (silent) {
            youtubePlayer.mute();
        } else {
            youtubePlayer.unMute();
        }
    }

    @Override
    public void onSeekTo(YouTubePlayer youTubePlayer, float second) {
        // Only the sharing member broadcasts seeks; the target is truncated to whole seconds, e.g.
        // 41.7 is sent as 41.
        if (isMyVideoPartySharing()) {
            int currentSec = (int) second;
            if (!isInitialized()) {
                ConferenceConstants.sendLogToNelo(conferenceSupplier.service.getConferenceInfo(), null,
                        new Pair<>("class", "VideoPartyControllerImpl"),
                        new Pair<>("method", "sendSeekingStatus"),
                        new Pair<>("message", "not initialized"));
                return;
            }

            ((MemberBridge) memberSupplier.get()).getMyUserId();
            // An empty conference id is only logged; the seek message is still sent.
            if (TextUtils.isEmpty(conferenceSupplier.service.getConferenceInfo().getConferenceId())) {
                ConferenceConstants.sendLogToNelo(conferenceSupplier.service.getConferenceInfo(), null,
                        new Pair<>("class", "VideoPartyControllerImpl"),
                        new Pair<>("method", "sendSeekingStatus"),
                        new Pair<>("message", "room id is null"));
            }
            InConferenceBridge inConferenceBridge = (InConferenceBridge) inConferenceSupplier.get();
            // Unlike the status messages, the payload is just the integer second.
            inConferenceBridge.sendMessage(
                    "video_party.seek",
                    currentSec,
                    Collections.emptyList(),
                    Collections.emptyList(),
                    null);
        }
    }

    /**
     * Event for youtube status change.<br>
     * The sharing member broadcasts its playing status; other members request or restore synchronization,
     * and report an unexpected pause to the {@link VideoPartyCorrector}.
     *
     * @param youTubePlayer     YouTube player status owner.
     * @param playerState       current player's state.
     * @param currentTimeSecond Youtube's current time.
     */
    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState playerState, float currentTimeSecond) {
        // Updated before the switch, so a status broadcast from the PLAYING branch sends true and
        // one from PAUSED or BUFFERING sends false; states not listed below change only this flag.
        isPlaying = (playerState == PlayerConstants.PlayerState.PLAYING);

        switch (playerState) {
            case ENDED:
                // When the video ends on the sharer's side, the share is stopped with no listener.
                if (this.youtubePlayer != null && isMyVideoPartySharing()) {
                    stopMyYoutubeSharing(null);
                }
                break;

            case PLAYING:
                if (isMyVideoPartySharing()) {
                    broadcastPlayingStatus();
                } else {
                    // A non-sharing member pings the room once, on its first PLAYING state, to get
                    // the current status.
                    if (firstPlayPending) {
                        firstPlayPending = false;
                        syncWithRemoteData();
                    }
                }
                break;

            case PAUSED:
            case BUFFERING:
                if (isMyVideoPartySharing()) {
                    broadcastPlayingStatus();
                } else if (!isCueing && lastData != null && lastData.isPlaying()) {
                    if (corrector != null) corrector.onPausedUnexpectedly();
                }
                break;

            case VIDEO_CUED:
                // The cue finished; the sharer starts playback, others apply lastData through
                // syncWithSavedData.
                isCueing = false;

                if (isMyVideoPartySharing()) {
                    if (youtubePlayer != null) youtubePlayer.play();
                } else {
                    syncWithSavedData();
                }
                break;

            case UNSTARTED:
                // Ends cueing as well; only the sharer starts playback here, others wait for later
                // states.
                isCueing = false;

                if (isMyVideoPartySharing()) {
                    if (youtubePlayer != null) youtubePlayer.play();
                }
                break;
        }
    }

    /**
     * Handles the received data of share youtube.
     *
     * @param eventTypeName id of the member the data belongs to
     * @param messageString message data in non-specific structure
     * @see VideoPartyDataConvertor#convertToVideoPartyData(String, String)
     */
    @Override
    public void onVideoPartyDataArrived(String eventTypeName, String messageString) {
        // eventTypeName is used as the member id both for the member lookup and for parsing.
        WhaleOnMember member = ((MemberBridge) memberSupplier.get()).getMember(eventTypeName);
        VideoPartyData data = VideoPartyDataConvertor.convertToVideoPartyData(eventTypeName, messageString);

        // Unparsable or rejected data is logged with the raw message and changes no state,
        // including pendingMemberId.
        if (data == null) {
            ConferenceConstants.sendLogToNelo(conferenceSupplier.service.getConferenceInfo(), null,
                    new Pair<>("class", "VideoPartyControllerImpl"),
                    new Pair<>("method", "onVideoPartyDataArrived"),
                    new Pair<>("message", StringConcat.concat("rejected or unparsable data : ", messageString)));
        } else if (member == null) {
            // the member is not known yet; remember the id
            pendingMemberId = eventTypeName;
        } else {
            // The member is known, so the pending id is cleared and sharingClientId set, even when
            // the member is this member itself.
            pendingMemberId = "";
            WhaleOnMemberImpl memberImpl = (WhaleOnMemberImpl) member;
            sharingClientId = memberImpl.clientId;

            // Data from this member itself only updates sharingClientId; lastData, the video id
            // and the player stay as they are.
            if (!memberImpl.me) {
                lastData = data;
                currentVideoId = data.getVideoId();
                if (corrector != null) {
                    corrector.mUnexpectedlyPausedMilliSec = 0L;
                }

                // When the player is not ready the data waits in lastData; subscribeYoutube cues
                // its video, and the VIDEO_CUED state then calls syncWithSavedData.
                if (isInitialized()) {
                    syncWithSavedData();
                }

                // Each observer is told the share started with the new data.
                for (VideoPartyControllerListener observer : observers) {
                    lastData = data;
                    observer.onVideoPartyStarted(data);
                }
            }
        }
    }

    /**
     * Resets all resources about youtube playing.
     *
     * @see VideoPartyController#isInitialized()
     */
    @Override
    public void release() {
        // When not initialized, only a log is written; the player reference, corrector and audio
        // listener are left as they are.
        if (!isInitialized()) {
            ConferenceConstants.sendLogToNelo(conferenceSupplier.service.getConferenceInfo(), null,
                    new Pair<>("class", "VideoPartyControllerImpl"),
                    new Pair<>("method", "release"),
                    new Pair<>("message", "not initialized"));
            return;
        }

        isCueing = false;
        // videoPartyPlayer itself stays set, so after release isInitialized depends on that
        // player's own flag.
        videoPartyPlayer.release();

        youtubePlayer = null;
        corrector = null;

        ((VideoAudioBridge) audioSupplier.get()).removeAudioStateListener(this);
    }

    @Override
    public void removeObserver(@NonNull VideoPartyControllerListener listener) {
        // Removing a listener that was never added does nothing.
        observers.remove(listener);
    }

    /**
     * Requests the share lock to start sharing youtube.
     *
     * @param videoId  video's id from youtube
     * @param observer listen to the result for how it started
     */
    @Override
    public void startMyYoutubeSharing(String videoId, final ShareController.ShareStartListener observer) {
        // When the player is not ready, the observer, if any, gets onFailed and no lock is
        // requested.
        if (!isInitialized()) {
            ConferenceConstants.sendLogToNelo(conferenceSupplier.service.getConferenceInfo(), null,
                    new Pair<>("class", "VideoPartyControllerImpl"),
                    new Pair<>("method", "startYoutubeSharing"),
                    new Pair<>("message", "not initialized"));
            if (observer != null) observer.onFailed();
            return;
        }

        // The lock result goes to ShareStartLockResult, which gets the observer, this client id
        // and the video id; nothing is sent to the room here.
        final String clientId = ((MemberBridge) memberSupplier.get()).getMyUserId();
        String roomId = conferenceSupplier.service.getConferenceInfo().getConferenceId();
        BreakoutRoomController breakoutRoomController = breakoutContext.features.getBreakoutRoomController();
        // The breakout room id is used only while in a breakout room and when one is known;
        // otherwise null is passed.
        String breakoutRoomId = breakoutRoomController.isInBreakoutRoom() && breakoutContext.getBreakoutRoomId() != null
                ? breakoutContext.getBreakoutRoomId() : null;
        // An empty room id is only logged; the lock request is still made.
        if (TextUtils.isEmpty(roomId)) {
            ConferenceConstants.sendLogToNelo(conferenceSupplier.service.getConferenceInfo(), null,
                    new Pair<>("class", "VideoPartyControllerImpl"),
                    new Pair<>("method", "startYoutubeSharing"),
                    new Pair<>("message", "roomId is empty"));
        }

        ((ApiBridge) shareSupplier.get()).setShareLock(clientId, roomId, breakoutRoomId, clientId, new ShareStartLockResult(this, observer, clientId, videoId));
    }

    /**
     * Releases the share lock and broadcasts the stop of the youtube share.
     *
     * @param observer listen to the result for how it stopped
     * @see StopVideoPartyLockResult
     */
    @Override
    public void stopMyYoutubeSharing(final ShareController.ShareStopListener observer) {
        // When the player is not ready, this logs and returns without calling the observer, and
        // neither the lock nor the room is touched.
        if (!isInitialized()) {
            ConferenceConstants.sendLogToNelo(conferenceSupplier.service.getConferenceInfo(), null,
                    new Pair<>("class", "VideoPartyControllerImpl"),
                    new Pair<>("method", "stopMyYoutubeSharing"),
                    new Pair<>("message", "not initialized"));
            return;
        }

        final String clientId = ((MemberBridge) memberSupplier.get()).getMyUserId();
        final ConferenceBridge conferenceBridge = conferenceSupplier.service;
        String roomId = conferenceBridge.getConferenceInfo().getConferenceId();
        BreakoutRoomController breakoutRoomController = breakoutContext.features.getBreakoutRoomController();
        // Same breakout room id rule as in startMyYoutubeSharing.
        String breakoutRoomId = breakoutRoomController.isInBreakoutRoom() && breakoutContext.getBreakoutRoomId() != null
                ? breakoutContext.getBreakoutRoomId() : null;
        if (TextUtils.isEmpty(roomId)) {
            ConferenceConstants.sendLogToNelo(conferenceBridge.getConferenceInfo(), null,
                    new Pair<>("class", "VideoPartyControllerImpl"),
                    new Pair<>("method", "stopMyYoutubeSharing"),
                    new Pair<>("message", "roomId is empty"));
        }

        ((ApiBridge) shareSupplier.get()).removeShareLock(clientId, roomId, breakoutRoomId, new StopVideoPartyLockResult(this, observer));

        ((MemberBridge) memberSupplier.get()).getMyUserId();
        // An empty conference id is only logged; the stop message below is still sent.
        if (TextUtils.isEmpty(conferenceBridge.getConferenceInfo().getConferenceId())) {
            ConferenceConstants.sendLogToNelo(conferenceBridge.getConferenceInfo(), null,
                    new Pair<>("class", "VideoPartyControllerImpl"),
                    new Pair<>("method", "sendStopStatus"),
                    new Pair<>("message", "room id is null"));
        }
        // The stop message goes out right after the lock removal is requested, without waiting for
        // StopVideoPartyLockResult to report its outcome.
        InConferenceBridge inConferenceBridge = (InConferenceBridge) inConferenceSupplier.get();
        inConferenceBridge.sendMessage(
                "video_party.stop",
                null,
                Collections.emptyList(),
                Collections.emptyList(),
                null);
    }

    /**
     * Calls {@link VideoPartyControllerImpl#loadYoutube(String)} with the video id of the last data.
     *
     * @see VideoPartyControllerImpl#loadYoutube(String)
     */
    @Override
    public void subscribeYoutube() {
        // When the player is not ready, nothing is loaded and no listener is added.
        if (!isInitialized()) {
            ConferenceConstants.sendLogToNelo(conferenceSupplier.service.getConferenceInfo(), null,
                    new Pair<>("class", "VideoPartyControllerImpl"),
                    new Pair<>("method", "subscribeYoutube"),
                    new Pair<>("message", "not initialized"));
            return;
        }

        // With no last data, loadYoutube gets null, registers the listeners and cues nothing.
        String videoId = (lastData == null) ? null : lastData.getVideoId();
        loadYoutube(videoId);
    }
}

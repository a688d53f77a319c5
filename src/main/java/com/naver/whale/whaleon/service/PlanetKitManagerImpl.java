/*
 * Wraps one conference session from the PlanetKit SDK behind the app's video and audio controller
 * interfaces. initialize configures the SDK, createConference builds the session into the
 * conference field, and most methods that use the session check that field first. Without a
 * session they return false, null or an empty list, do nothing, or report failure through their
 * callback. Per-user calls turn a user ID into a peer ID through the optional MemberManager in
 * state, and asynchronous SDK results update that state's local member before the caller's
 * callback runs. Subgroup audio and video destinations treat "main_room" as null, and destroy
 * stops the camera, leaves, and clears both listener collections.
 */
package com.naver.whale.whaleon.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Pair;

import com.linecorp.planetkit.PlanetKit;
import com.linecorp.planetkit.PlanetKitRequestCallback;
import com.linecorp.planetkit.PlanetKitVideoCapability;
import com.linecorp.planetkit.audio.PlanetKitAudioVolume;
import com.linecorp.planetkit.audio.PlanetKitAudioVolumes;
import com.linecorp.planetkit.session.OnRequestMuteListener;
import com.linecorp.planetkit.session.PlanetKitShortData;
import com.linecorp.planetkit.session.PlanetKitUser;
import com.linecorp.planetkit.session.conference.PlanetKitConferenceMember;
import com.linecorp.planetkit.session.conference.PlanetKitConferenceMemberUpdateParam;
import com.linecorp.planetkit.session.conference.PlanetKitConferenceParam;
import com.linecorp.planetkit.ui.PlanetKitVideoView;
import com.linecorp.planetkit.video.DefaultCameraVideoSource;
import com.linecorp.planetkit.video.PlanetKitVideoInterceptor;
import com.linecorp.planetkit.video.VideoSource;
import com.naver.whale.whaleon.WhaleOnUtils;
import com.naver.whale.whaleon.sdk.AudioController;
import com.naver.whale.whaleon.sdk.VideoController;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.chromium.base.ThreadUtils;
import org.chromium.base.f;

import unnamed.ConferenceListenerDefaults;
import unnamed.ConferenceCallbacks;
import unnamed.ConferenceConfig;
import unnamed.CameraFacing;
import unnamed.Callback2;
import unnamed.ConferenceSession;
import unnamed.SubgroupMode;
import unnamed.ConferenceState;
import unnamed.NonNull;
import unnamed.ConferenceStatusInfo;
import unnamed.FailureResult;
import unnamed.ApiException;
import unnamed.ConferenceUserInfo;
import unnamed.ApiResponseWrapper;
import unnamed.ConferenceError;
import unnamed.SubgroupSubscribeCallback;
import unnamed.KitLogLevel;
import unnamed.LocalMember;
import unnamed.Participant;
import unnamed.SuccessResult;
import unnamed.SubgroupUnsubscribeCallback;
import unnamed.ConferenceMediaType;
import unnamed.Nullable;
import unnamed.PeerVideoStateListener;
import unnamed.ConferenceSubgroup;
import unnamed.SubgroupVisibility;
import unnamed.SubscribeFailReason;
import unnamed.UnsubscribeFailReason;
import unnamed.ErrorReporter;
import unnamed.VideoPauseReason;
import unnamed.SubgroupInfo;
import unnamed.VideoRequestOption;
import unnamed.Analytics;

/**
 * PlanetKit 통신을 위한 유틸리티.
 */
@SuppressLint("ParcelCreator")
class PlanetKitManagerImpl implements VideoController, AudioController {

    public static final String TAG = "PlanetKitManagerImpl";

    /**
     * Created once in the constructor and handed to PlanetKit as the event listener for every
     * session built by createConference.
     */
    @NonNull
    public final MainThreadListener listener;
    /**
     * Assigned only by createConference; null means no session, which every null-checking method
     * treats as its fallback case.
     */
    @Nullable
    public ConferenceSession conference;
    /**
     * Holds each registered callback at most once, because addConferenceListener skips entries
     * that are already present; destroy empties it.
     */
    @NonNull
    public final List<ConferenceCallbacks> conferenceListeners = new ArrayList<>();
    /**
     * Last speaker-mute value the SDK confirmed, not the last one requested, because it changes
     * only in the success branch of onSilenceAudioResult.
     */
    public boolean audioSilenced = false;
    /**
     * Iterated as AudioSilenceListener instances after each confirmed speaker-mute change.
     */
    public f<AudioController.AudioSilenceListener> audioListeners = new f<>();
    /**
     * Supplies the error context passed to every ErrorReporter.report call in this class.
     */
    @NonNull
    public ConferenceConfig dependencies;
    /**
     * When null, user-ID lookups silently do nothing and the local member's mic and video flags
     * are not updated after SDK results.
     */
    @Nullable
    public MemberManager state;

    public PlanetKitManagerImpl(@NonNull ConferenceConfig dependencies) {
        this.listener = createListener();
        this.dependencies = dependencies;
    }

    /**
     * The enableDebugLog flag picks the VERBOSE or ERROR log level, and WhaleOnUtils.isProduction
     * picks which of two server endpoints the configuration uses.
     */
    public static void initialize(@NonNull Context context, boolean useVoipPrototype, boolean enableDebugLog) {
        PlanetKit.r(new PlanetKit.a.a_2(context)
                .e(useVoipPrototype)
                .f(enableDebugLog)
                .d(enableDebugLog ? KitLogLevel.VERBOSE : KitLogLevel.ERROR)
                .g(WhaleOnUtils.isProduction() ? "https://voipnx-saturn.line-apps.com" : "https://voipnx-saturn.line-apps-rc.com")
                .c(Arrays.asList(
                        "enable-jup-log",
                        "enable-kit-debug-log"
                ))
                .b());
    }

    /**
     * Joins roomId as userId in a video conference, using SUBGROUP mode when sharingSubgroupLayce
     * is true and DEFAULT otherwise. A second call overwrites the conference field without calling
     * leave on the earlier session.
     */
    public boolean createConference(@NonNull String roomId, @NonNull String userId, boolean sharingSubgroupLayce) {
        String subgroupName = WhaleOnUtils.getSubgroupName();
        String popularSubgroup = WhaleOnUtils.getPopularSubgroup();
        String uxDeclareString = WhaleOnUtils.getUxDeclareString();

        conference = PlanetKit.v(
                new PlanetKitConferenceParam.a()
                        .j(ConferenceMediaType.VIDEO)
                        .l(roomId)
                        .n(subgroupName)
                        .r(userId)
                        .s(subgroupName)
                        .t(sharingSubgroupLayce ? SubgroupMode.SUBGROUP : SubgroupMode.DEFAULT)
                        .d(org.chromium.chrome.browser.preferences.f.l().Z0())
                        .o(PlanetKitVideoCapability.conferenceSendDefault(WhaleOnUtils.sendVideoResolution, null, true))
                        .v(true)
                        .u(true)
                        .e(popularSubgroup)
                        .w(uxDeclareString)
                        .f(),
                listener
        );
        // False leaves conference null, so later calls fall back to their no-session paths.
        return conference != null;
    }

    /**
     * Without a session the error is reported and the callback gets UNKNOWN at once, so the caller
     * always receives a result. Otherwise the subscription is made with PRIVATE visibility.
     */
    public void subscribeSubgroup(@NonNull String subgroupName, @NonNull SubgroupSubscribeCallback listener) {
        if (conference == null) {
            ErrorReporter.report(dependencies.getErrorContext(), null,
                    new Pair<>("class", "PlanetKitManagerImpl"),
                    new Pair<>("method", "subscribeSubgroup"),
                    new Pair<>("message", "planetKitConference is null"));
            listener.onResult(SubscribeFailReason.UNKNOWN);
            return;
        }
        conference.getSubgroupManager().subscribe(subgroupName, SubgroupVisibility.PRIVATE, true, listener);
    }

    /**
     * Mirrors subscribeSubgroup: without a session the callback receives UNKNOWN at once, after
     * the error is reported.
     */
    public void unsubscribeSubgroup(@NonNull String subgroupName, @NonNull SubgroupUnsubscribeCallback listener) {
        if (conference == null) {
            ErrorReporter.report(dependencies.getErrorContext(), null,
                    new Pair<>("class", "PlanetKitManagerImpl"),
                    new Pair<>("method", "unsubscribeSubgroup"),
                    new Pair<>("message", "planetKitConference is null"));
            listener.onResult(UnsubscribeFailReason.UNKNOWN);
            return;
        }
        conference.getSubgroupManager().unsubscribe(subgroupName, listener);
    }

    /**
     * Returns an empty list rather than null when there is no session.
     */
    @NonNull
    public List<PlanetKitConferenceMember> getConferenceMembers() {
        if (conference == null) {
            return Collections.emptyList();
        }
        return conference.getAllMembers();
    }

    /**
     * Linear search by name with the null-safe TextUtils.equals, where the first match wins. For
     * example, with subgroups "a" and "b", the name "b" returns b's members and "c" returns an
     * empty list.
     */
    public List<PlanetKitConferenceMember> getSubgroupMembers(@NonNull String name) {
        if (conference == null || conference.getSubgroupManager() == null) {
            return Collections.emptyList();
        }

        for (ConferenceSubgroup subgroup : conference.getSubgroupManager().getSubgroups()) {
            if (TextUtils.equals(name, subgroup.getName())) {
                return subgroup.getMembers();
            }
        }
        return Collections.emptyList();
    }

    /**
     * Builds a new list that wraps each subgroup, passing its name as both the second and third
     * constructor arguments.
     */
    public List<SubgroupInfo> getSubgroups2() {
        if (conference == null) {
            return Collections.emptyList();
        }

        List<SubgroupInfo> subgroups = new ArrayList<>();
        for (ConferenceSubgroup subgroup : conference.getSubgroupManager().getSubgroups()) {
            subgroups.add(new SubgroupInfo(subgroup, subgroup.getName(), subgroup.getName()));
        }
        return subgroups;
    }

    /**
     * False when there is no session or no subgroup has that name. Otherwise membership is decided
     * by whether findMember returns non-null.
     */
    public boolean isUserInSubgroup(@NonNull String subgroupName, @NonNull PlanetKitUser user) {
        if (conference == null) {
            return false;
        }
        ConferenceSubgroup subgroup = conference.getSubgroupManager().getSubgroup(subgroupName);
        if (subgroup == null) {
            return false;
        }
        return subgroup.findMember(user) != null;
    }

    /**
     * Moves outgoing audio to a subgroup. For "main_room", the name becomes null, audio is
     * unsilenced and the destination is set to null. For "team" while the current audio
     * destination's name is null, audio is silenced first and then moved. For "team" while the
     * current destination is "other", only the destination changes. The callback reports only the
     * destination change.
     */
    public void changeSendAudio(@NonNull String subgroupName, @NonNull PlanetKitRequestCallback callback) {
        if (conference == null) {
            ErrorReporter.report(dependencies.getErrorContext(), null,
                    new Pair<>("class", "PlanetKitManagerImpl"),
                    new Pair<>("method", "changeSendAudio"),
                    new Pair<>("message", "planetKitConference is null"));
            callback.onResponse(false);
            return;
        }

        String name = toSubgroupOrNull(subgroupName);
        // The current audio destination is read before the change, so the branch below compares
        // against where audio is going now.
        String currentName = getCurrentSubgroup().getName();
        if (name == null) {
            conference.getSubgroupManager().silenceAudio(null, false, PlanetKitManagerImpl::onSendAudioEnabled);
        } else if (currentName == null) {
            // Sent only when leaving the main room for a named subgroup. It is sent before the
            // destination change.
            conference.getSubgroupManager().silenceAudio(null, true, PlanetKitManagerImpl::onSendAudioDisabled);
        }
        conference.getSubgroupManager().changeAudioDestination(name, callback);
    }

    /**
     * Receives the result of the unsilence request sent by changeSendAudio and ignores it, so it
     * never reaches the caller's callback.
     */
    public static void onSendAudioEnabled(boolean success) {
    }

    /**
     * Receives the result of the silence request sent before leaving the main room and ignores it.
     */
    public static void onSendAudioDisabled(boolean success) {
    }

    /**
     * Moves the video destination. A null target or "main_room" both map to null. The SDK is
     * called when moving from null to a named subgroup, or from a named subgroup to any different
     * target, including null. In the other cases, where both are null or both name the same
     * subgroup, the callback gets true with no SDK call. For example, going from "A" to
     * "main_room" calls changeVideoDestination(null), while going from "A" to "A" answers true at
     * once.
     */
    public final void switchSubgroup(@Nullable String targetSubgroup, @NonNull PlanetKitRequestCallback callback) {
        if (conference == null) {
            callback.onResponse(false);
            return;
        }

        String to = toSubgroupOrNull(targetSubgroup);
        String from = getSelectedSubgroup().getName();
        if (from == null && to != null) {
            conference.getSubgroupManager().changeVideoDestination(to, callback);
        } else if (from != null && !from.equals(to)) {
            conference.getSubgroupManager().changeVideoDestination(to, callback);
        } else {
            callback.onResponse(true);
        }
    }

    /**
     * Returns the audio destination. Without a session it reports an error and returns null.
     */
    public ConferenceSubgroup getCurrentSubgroup() {
        if (conference == null) {
            ErrorReporter.report(dependencies.getErrorContext(), null,
                    new Pair<>("class", "PlanetKitManagerImpl"),
                    new Pair<>("method", "changeSendAudio"),
                    new Pair<>("message", "planetKitConference is null"));
            return null;
        }
        return conference.getSubgroupManager().getAudioDestination();
    }

    /**
     * Returns the video destination, or null without reporting when there is no session.
     */
    public ConferenceSubgroup getSelectedSubgroup() {
        if (conference == null) {
            return null;
        }

        return conference.getSubgroupManager().getVideoDestination();
    }

    @Override
    public void addVideoView(PlanetKitVideoView view) {
        if (conference == null) {
            return;
        }
        conference.addMyVideoView(view);
    }

    @Override
    public void removeVideoView(PlanetKitVideoView view) {
        if (conference == null) {
            return;
        }
        conference.removeMyVideoView(view);
    }

    /**
     * Looks up the participant for userId and attaches the view to that participant's peer ID.
     * Nothing happens if the session, state or participant is missing.
     */
    @Override
    public void bindVideoView(@NonNull String userId, PlanetKitVideoView view) {
        if (conference == null || state == null) {
            return;
        }
        Participant participant = state.findParticipant(userId);
        if (participant == null) {
            return;
        }
        conference.addPeerVideoView(participant.getPeerId(), view);
    }

    /**
     * The cast requires user to be a Participant, otherwise it throws ClassCastException.
     */
    @Override
    public void unbindParticipantView(@NonNull LocalMember user, PlanetKitVideoView view) {
        if (conference == null) {
            return;
        }
        conference.removeMemberVideoView((((Participant) user)).getPeerId(), view);
    }

    @Override
    public void unbindVideoView(@NonNull String userId, PlanetKitVideoView view) {
        if (conference == null || state == null) {
            return;
        }
        Participant participant = state.findParticipant(userId);
        if (participant == null) {
            return;
        }
        conference.removePeerVideoView(participant.getPeerId(), view);
    }

    /**
     * Same precondition as unbindParticipantView: user must be a Participant for the cast to
     * succeed.
     */
    @Override
    public void bindParticipantView(@NonNull LocalMember user, PlanetKitVideoView view) {
        if (conference == null) {
            return;
        }
        conference.addMemberVideoView((((Participant) user)).getPeerId(), view);
    }

    /**
     * With no session the callback is never invoked. Otherwise the SDK result is handled by
     * onMicMuteResult, which records the requested value.
     */
    @Override
    public void setMicMuted(boolean muted, @Nullable Callback2<Boolean> callback) {
        if (conference == null) {
            return;
        }
        conference.setMicMute(muted, (OnRequestMuteListener) isMuted ->
                onMicMuteResult(muted, callback, isMuted));
    }

    /**
     * On success the requested muted value, not a value read back from the SDK, is stored on the
     * local member, and then SuccessResult(true) is delivered. A failure is reported and turned
     * into a FailureResult only when a callback was given.
     */
    private void onMicMuteResult(boolean muted, Callback2<Boolean> callback, boolean isMuted) {
        if (isMuted) {
            if (state != null) {
                state.getMe().setMicMuted(muted);
            }
            if (callback != null) {
                callback.onResult(new SuccessResult<>(true));
            }
        } else {
            if (callback != null) {
                ErrorReporter.report(dependencies.getErrorContext(), null,
                        new Pair<>("class", "PlanetKitManagerImpl"),
                        new Pair<>("method", "setMicMute"),
                        new Pair<>("message", "failed"));
                callback.onResult(new FailureResult<>(new ApiException("UNKNOWN", "")));
            }
        }
    }

    /**
     * Reads the session directly instead of the local member stored in state.
     */
    @Override
    public boolean isMicMuted() {
        if (conference == null) {
            return false;
        }
        return conference.isMicMuted();
    }

    /**
     * The inverse of the session's paused flag; false with no session, the same value a paused
     * video gives.
     */
    @Override
    public boolean isVideoEnabled() {
        if (conference == null) {
            return false;
        }
        return !conference.isVideoPaused();
    }

    /**
     * Always asks the SDK to pause local video with the given reason. Resuming goes through
     * setVideoEnabledCallback.
     */
    @Override
    public void requestVideoChange(VideoPauseReason reason, @Nullable Callback2<Boolean> callback) {
        if (conference == null) {
            return;
        }
        conference.pauseMyVideo(reason,
                isPaused -> onPauseVideoResult(callback, isPaused));
    }

    /**
     * Marks the local member as paused only after the SDK confirms it. Failure handling follows
     * onMicMuteResult.
     */
    private void onPauseVideoResult(Callback2<Boolean> callback, boolean isPaused) {
        if (isPaused) {
            if (state != null) {
                state.getMe().setVideoPaused(true);
            }
            if (callback != null) {
                callback.onResult(new SuccessResult<>(true));
            }
        } else {
            if (callback != null) {
                ErrorReporter.report(dependencies.getErrorContext(), null,
                        new Pair<>("class", "PlanetKitManagerImpl"),
                        new Pair<>("method", "pauseMyVideo"),
                        new Pair<>("message", "failed"));
                callback.onResult(new FailureResult<>(new ApiException("UNKNOWN", "")));
            }
        }
    }

    /**
     * Resumes local video. With no session the callback is never invoked.
     */
    @Override
    public void setVideoEnabledCallback(@NonNull Callback2<Boolean> callback) {
        if (conference == null) {
            return;
        }
        conference.resumeMyVideo(isResumed ->
                onResumeVideoResult(callback, isResumed));
    }

    /**
     * Clears the local member's paused flag only when the SDK confirms the resume.
     */
    private void onResumeVideoResult(Callback2<Boolean> callback, boolean isResumed) {
        if (isResumed) {
            if (state != null) {
                state.getMe().setVideoPaused(false);
            }
            if (callback != null) {
                callback.onResult(new SuccessResult<>(true));
            }
        } else {
            if (callback != null) {
                ErrorReporter.report(dependencies.getErrorContext(), null,
                        new Pair<>("class", "PlanetKitManagerImpl"),
                        new Pair<>("method", "resumeMyVideo"),
                        new Pair<>("message", "failed"));
                callback.onResult(new FailureResult<>(new ApiException("UNKNOWN", "")));
            }
        }
    }

    /**
     * Resolves userId to a peer ID and starts that peer's video with the given VideoRequestOption.
     * Nothing happens if it cannot be resolved.
     */
    @Override
    public void setRemoteVideoListener(@NonNull String userId, VideoRequestOption listener) {
        if (conference == null || state == null) {
            return;
        }
        Participant participant = state.findParticipant(userId);
        if (participant == null) {
            return;
        }
        conference.startPeerVideo(participant.getPeerId(), listener, null, null);
    }

    /**
     * Requires a Participant for the cast, like the other LocalMember overloads.
     */
    @Override
    public void startParticipantVideo(@NonNull LocalMember user) {
        if (conference == null) {
            return;
        }
        conference.startMemberVideo((((Participant) user)).getPeerId(), null, null);
    }

    /**
     * Silences or restores playback from all peers; the confirmed value is cached by
     * onSilenceAudioResult.
     */
    @Override
    public void setSpeakerMuted(boolean muted, @Nullable Callback2<Boolean> callback) {
        if (conference == null) {
            return;
        }
        conference.silenceAllPeersAudioPlayout(muted, isSilenced ->
                onSilenceAudioResult(callback, muted, isSilenced));
    }

    /**
     * On success the cached flag is updated first, then the caller's callback runs, and then each
     * silence listener is told the muted value. Anyone reading isSpeakerMuted during these calls
     * sees the new value. On failure the cached flag is left unchanged.
     */
    private void onSilenceAudioResult(Callback2<Boolean> callback, boolean muted, boolean isSilenced) {
        if (isSilenced) {
            audioSilenced = muted;
            if (callback != null) {
                callback.onResult(new SuccessResult<>(true));
            }
            f<AudioSilenceListener> audioSilenceListeners = this.audioListeners;
            // The field is public and not final, so it is checked for null before iterating.
            if (audioSilenceListeners != null) {
                for (AudioSilenceListener listener1 : audioSilenceListeners) {
                    listener1.onSilenceChanged(muted);
                }

            }
        } else {
            if (callback != null) {
                ErrorReporter.report(dependencies.getErrorContext(), null,
                        new Pair<>("class", "PlanetKitManagerImpl"),
                        new Pair<>("method", "silentPeerAudio"),
                        new Pair<>("message", "failed"));
                callback.onResult(new FailureResult<>(new ApiException("UNKNOWN", "")));
            }
        }
    }

    /**
     * Queries the session live, while isSpeakerMuted returns the cached flag. The two can differ,
     * for example after the session is gone, when this returns false but the cache keeps its last
     * value.
     */
    @Override
    public boolean isPeerAudioSilent() {
        if (conference == null) {
            return false;
        }
        return conference.isPeerAudioSilenced();
    }

    /**
     * Null without a session, so callers must handle a missing volume list.
     */
    @Override
    @Nullable
    public PlanetKitAudioVolumes getVolumes() {
        if (conference == null) {
            return null;
        }
        return conference.getPeerVolumes();
    }

    @Override
    @Nullable
    public PlanetKitAudioVolume getMyVolume() {
        if (conference == null) {
            return null;
        }
        return conference.getMyVolume();
    }

    /**
     * Attaches the state listener to the peer ID found for userId. Nothing happens if it is not
     * found.
     */
    @Override
    public void addVideoStateListener(@NonNull String userId, PeerVideoStateListener listener) {
        if (conference == null || state == null) {
            return;
        }
        Participant participant = state.findParticipant(userId);
        if (participant == null) {
            return;
        }
        conference.setPeerVideoStateListener(participant.getPeerId(), listener);
    }

    @Override
    public void removeSilenceListener(@NonNull AudioSilenceListener listener) {
        audioListeners.j(listener);
    }

    @Override
    public void addSilenceListener(@NonNull AudioSilenceListener listener) {
        audioListeners.u(listener);
    }

    /**
     * Returns the cached flag. destroy does not reset it.
     */
    @Override
    public boolean isSpeakerMuted() {
        return audioSilenced;
    }

    /**
     * Requires the CONNECTED state, not just an existing session. Otherwise the callback gets
     * false at once.
     */
    public void startScreenShare(@NonNull com.linecorp.planetkit.video.a source, @NonNull PlanetKitRequestCallback callback) {
        if (!isConferenceConnected()) {
            callback.onResponse(false);
            return;
        }
        conference.startMyScreenShare(source, callback);
    }

    /**
     * Calls the session without a null check, so it expects createConference to have succeeded.
     */
    public void stopScreenShare(@NonNull PlanetKitRequestCallback callback) {
        conference.stopMyScreenShare(callback);
    }

    /**
     * Does not use the conference field, so it runs even when there is no session. destroy calls
     * it before leaving.
     */
    public void stopCamera() {
        DefaultCameraVideoSource.h0().G();
    }

    public void switchCamera(boolean front) {
        DefaultCameraVideoSource.h0().k0(front ? CameraFacing.FRONT : CameraFacing.BACK);
    }

    public void setCameraPreview(PlanetKitVideoView localVideoView) {
        VideoSource source = DefaultCameraVideoSource.h0();
        source.f(localVideoView);
        source.L();
    }

    /**
     * A null interceptor is ignored, so passing null does not clear one already set.
     */
    public void setVideoInterceptor(PlanetKitVideoInterceptor interceptor) {
        if (interceptor == null) {
            return;
        }
        DefaultCameraVideoSource.h0().K(interceptor);
    }

    /**
     * True once a session object exists, even if it is not connected. isConferenceConnected is the
     * stricter check.
     */
    public boolean hasConference() {
        return conference != null;
    }

    public boolean isConferenceConnected() {
        return conference != null && conference.getState() == ConferenceState.CONNECTED;
    }

    /**
     * Membership uses equals, so adding the same listener twice keeps one entry.
     */
    public void addConferenceListener(ConferenceCallbacks listener) {
        if (conferenceListeners.contains(listener)) {
            return;
        }
        conferenceListeners.add(listener);
    }

    public void removeConferenceListener(ConferenceCallbacks listener) {
        if (!conferenceListeners.contains(listener)) {
            return;
        }
        conferenceListeners.remove(listener);
    }

    /**
     * Calls leave but keeps the reference, so hasConference still returns true afterwards.
     */
    public void leaveConference() {
        if (conference == null) {
            return;
        }
        conference.leave();
    }

    /**
     * The camera is stopped, then the session is left, then both listener collections are emptied.
     * The conference field and the cached speaker flag are not reset.
     */
    public void destroy() {
        stopCamera();
        leaveConference();

        conferenceListeners.clear();
        audioListeners.clear();
    }

    public String getRoomId() {
        if (conference == null) {
            return null;
        }
        return conference.getRoomId();
    }

    /**
     * NORMAL disconnections are skipped. For example, error code 42 in room "abc" logs "PlanetKit
     * Disconnection Error\nErrorCode : 42\nRoomId : abc", and the RoomId line is omitted when
     * there is no session.
     */
    public final void reportDisconnection(@NonNull ConferenceUserInfo error) {
        if (error == ConferenceUserInfo.NORMAL) return;

        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append("PlanetKit Disconnection Error");
        messageBuilder.append("\nErrorCode : ");
        messageBuilder.append(error.getCode());

        if (conference != null) {
            messageBuilder.append("\nRoomId : " + conference.getRoomId());
        }

        Analytics.logEvent("PlanetKitDisconnectReason", messageBuilder.toString(), null);
    }

    /**
     * Maps "main_room" to null and returns any other name unchanged. Because TextUtils.equals
     * handles null, a null input also returns null, so "team" stays "team" while "main_room" and
     * null both become null.
     */
    @Nullable
    public final String toSubgroupOrNull(@NonNull String targetSubgroup) {
        return !TextUtils.equals("main_room", targetSubgroup) ? targetSubgroup : null;
    }

    /**
     * The wrapped callback overrides only onUserDataChanged, forwarding the event together with
     * itself to ConferenceListenerDefaults.
     */
    public final MainThreadListener createListener() {
        return new MainThreadListener(new ConferenceCallbacks() {

            @Override
            public void onUserDataChanged(HB3Placeholder conference, PlanetKitUser planetKitUser, byte[] bytes, long l) {
                ConferenceListenerDefaults.onUserDataChanged(this, conference, planetKitUser, bytes, l);
            }
        });
    }
}

/*
 * Connects UI video views and the local user's pause and resume to the conference service's video
 * controller, and turns peer video start and stop events into observable state. One conference
 * listener is created lazily and registered on the current service at construction.
 * onInConferenceServiceChanged moves that listener to the new service, and onCleared unregisters
 * it. Pause and resume change the local member's muted flag and mMyVideoPaused only inside
 * controller callbacks, after getResult succeeds. Peer events set the matching ConferenceMember's
 * muted flag and publish a new MemberVideoState.
 */
package com.naver.whale.whaleon.viewmodel;

import androidx.annotation.Keep;

import com.linecorp.planetkit.ui.PlanetKitVideoView;
import com.naver.whale.whaleon.sdk.InConferenceService;
import com.naver.whale.whaleon.sdk.VideoController;

import unnamed.ApiException;
import unnamed.ConferenceConfig;
import unnamed.ConferenceManager;
import unnamed.ConferenceMember;
import unnamed.BaseViewModel;
import unnamed.InConferenceListener;
import unnamed.LocalMember;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.ObservableValue;
import unnamed.ReadOnlyObservable;
import unnamed.RemoteVideoListener;
import unnamed.VideoChangeRequest;
import unnamed.VideoStateListener;

@Keep
public class VideoControlViewModel extends BaseViewModel {

    /**
     * Kept in a field so the same instance can be removed from the old service on a swap and in
     * onCleared; it is null after onCleared.
     */
    private InConferenceListener mInConferenceServiceListener;
    /**
     * Holds only the latest peer event; each start or stop replaces it with a new immutable
     * MemberVideoState.
     */
    private final ObservableValue<MemberVideoState> mMemberVideoState = new ObservableValue<>();
    private final ObservableValue<Boolean> mMyVideoPaused = new ObservableValue<>();

    /**
     * Field initializers run after the BaseViewModel constructor returns, so these read the
     * service the base class holds at that point; onInConferenceServiceChanged replaces both
     * together.
     */
    @NonNull
    private InConferenceService mInConferenceService = getInConferenceService();
    @NonNull
    private VideoController mVideoController = getInConferenceService().getVideoController();

    @Override
    public void onInConferenceServiceChanged(@NonNull InConferenceService service) {
        // Unregister from the outgoing service before the reference is replaced, or that service
        // would keep calling into this view model.
        if (mInConferenceServiceListener != null) {
            mInConferenceService.removeConferenceListener(mInConferenceServiceListener);
        }
        mInConferenceService = service;
        mVideoController = service.getVideoController();
        // Returns the cached listener, so the new service gets the same instance that was just
        // removed.
        mInConferenceService.addConferenceListener(createInConferenceServiceListener());
    }

    public VideoControlViewModel(@NonNull ConferenceConfig config) {
        super(config);

        mInConferenceService.addConferenceListener(createInConferenceServiceListener());
    }

    public void attachMyViewToSession(PlanetKitVideoView planetKitVideoView) {
        mVideoController.addVideoView(planetKitVideoView);
    }

    public void detachMyViewToSession(PlanetKitVideoView planetKitVideoView) {
        mVideoController.removeVideoView(planetKitVideoView);
    }

    public void addPeerVideoView(@NonNull String userId, PlanetKitVideoView planetKitVideoView) {
        mVideoController.bindVideoView(userId, planetKitVideoView);
    }

    public void removePeerVideoView(@NonNull LocalMember member, PlanetKitVideoView planetKitVideoView) {
        mVideoController.unbindParticipantView(member, planetKitVideoView);
    }

    /**
     * Bound the same way as addPeerVideoView, keyed only by user id.
     */
    public void addPeerScreenShareView(@NonNull String userId, PlanetKitVideoView planetKitVideoView) {
        mVideoController.bindVideoView(userId, planetKitVideoView);
    }

    public void removePeerScreenShareView(@NonNull LocalMember member,
                                          PlanetKitVideoView planetKitVideoView) {
        mVideoController.unbindParticipantView(member, planetKitVideoView);
    }

    public void pauseMyVideo(VideoChangeRequest videoChangeRequest) {
        // State changes happen in the completion callback, not here; if getResult throws
        // ApiException, the local member and mMyVideoPaused stay unchanged and only a stack trace
        // is printed.
        mVideoController.requestVideoChange(videoChangeRequest, (result) -> {
            try {
                result.getResult();
                // The local member can be absent, so its mute flag is set only when it exists; the
                // observable is updated either way.
                if (ConferenceManager.getInstance().getLocalMember() != null) {
                    ConferenceManager
                            .getInstance()
                            .getLocalMember()
                            .setVideoMuted(true);
                }
                mMyVideoPaused.setValue(true);
            } catch (ApiException e) {
                e.printStackTrace();
            }
        });
    }

    public void resumeMyVideo() {
        // Uses the same callback shape as pauseMyVideo, with the flags set to false; the update
        // runs only when the controller invokes this callback.
        mVideoController.setVideoEnabledCallback((result) -> {
            try {
                result.getResult();
                if (ConferenceManager.getInstance().getLocalMember() != null) {
                    ConferenceManager
                            .getInstance()
                            .getLocalMember()
                            .setVideoMuted(false);
                }
                mMyVideoPaused.setValue(false);
            } catch (ApiException e) {
                e.printStackTrace();
            }
        });
    }

    public void requestPeerVideo(@NonNull String userId, RemoteVideoListener remoteVideoListener) {
        mVideoController.setRemoteVideoListener(userId, remoteVideoListener);
    }

    public void stopPeerVideo(@NonNull LocalMember member) {
        mVideoController.startParticipantVideo(member);
    }

    @NonNull
    public ReadOnlyObservable<Boolean> getMyVideoPaused() {
        return mMyVideoPaused;
    }

    @NonNull
    public ReadOnlyObservable<MemberVideoState> getMemberVideoState() {
        return mMemberVideoState;
    }

    /**
     * Reads the controller directly rather than mMyVideoPaused, so the two can differ until a
     * pause or resume callback has run.
     */
    public boolean isMyVideoPaused() {
        return !mVideoController.isVideoEnabled();
    }

    public void setOnReceiveVideoListener(@NonNull String userId) {
    }

    public void setOnReceiveVideoListener(@NonNull String userId, @Nullable VideoStateListener listener) {
        mVideoController.addVideoStateListener(userId, listener);
    }

    /**
     * Immutable snapshot of one peer's video on or off state, emitted through getMemberVideoState.
     */
    public static class MemberVideoState {
        public final String peerId;
        public final boolean videoOn;

        public MemberVideoState(String peerId, boolean videoOn) {
            this.peerId = peerId;
            this.videoOn = videoOn;
        }

        public String getPeerId() {
            return peerId;
        }

        public boolean getVideoOn() {
            return videoOn;
        }
    }

    @NonNull
    private InConferenceListener createInConferenceServiceListener() {
        // Created once and cached, so every add and remove acts on the same listener object.
        if (mInConferenceServiceListener == null) {
            mInConferenceServiceListener = new InConferenceListener() {

                @Override
                public void onVideoStarted(@NonNull String peerId) {
                    ConferenceMember member = ConferenceManager.getInstance().getMember(peerId);
                    // Events for peer ids unknown to ConferenceManager are dropped without
                    // touching the observable.
                    if (member == null) {
                        return;
                    }
                    member.setVideoMuted(false);
                    mMemberVideoState.setValue(new MemberVideoState(peerId, true));
                }

                @Override
                public void onVideoStopped(@NonNull String peerId) {
                    ConferenceMember member = ConferenceManager.getInstance().getMember(peerId);
                    if (member == null) {
                        return;
                    }
                    member.setVideoMuted(true);
                    mMemberVideoState.setValue(new MemberVideoState(peerId, false));
                }
            };
        }
        return mInConferenceServiceListener;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Nulling the field after removal makes a later onInConferenceServiceChanged skip the
        // removal and create a fresh listener.
        if (mInConferenceServiceListener != null) {
            mInConferenceService.removeConferenceListener(mInConferenceServiceListener);
            mInConferenceServiceListener = null;
        }
    }
}

package com.naver.whaleon.viewmodel;

import androidx.annotation.Keep;

import com.naver.whaleon.sdk.InConferenceService;
import com.naver.whaleon.sdk.view.VideoView;

import unnamed.BaseViewModel;
import unnamed.ConferenceException;
import unnamed.ConferenceService;
import unnamed.ConferenceServiceListener;
import unnamed.CallSessionManager;
import unnamed.ObservableData;
import unnamed.MutableObservableData;
import unnamed.Member;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.Peer;
import unnamed.PauseRequest;
import unnamed.VideoController;
import unnamed.VideoReceiveListener;
import unnamed.VideoRequest;

/**
 * VideoController를 통해 제공되는 비디오 기능을 제공합니다.
 */
@Keep
public class VideoControlViewModel extends BaseViewModel {

    public static class VideoState {

        public final String peerId;
        public final boolean paused;

        public VideoState(String peerId, boolean paused) {
            this.peerId = peerId;
            this.paused = paused;
        }

        public String getPeerId() {
            return this.peerId;
        }

        public boolean isPaused() {
            return this.paused;
        }
    }

    @NonNull2
    private InConferenceService mInConferenceService = getInConferenceService();

    @NonNull2
    private VideoController mVideoController = getInConferenceService().getRoomSettings();

    @Nullable2
    private ConferenceServiceListener mInConferenceServiceListener;

    @NonNull2
    private final MutableObservableData<VideoState> mMemberVideoState = new MutableObservableData<>();

    @NonNull2
    private final MutableObservableData<Boolean> mMyVideoPaused = new MutableObservableData<>();

    /**
     * Field initializers run once super(service) returns, so getInConferenceService() must already
     * return a usable service at that point; the listener is registered only after that.
     */
    public VideoControlViewModel(@NonNull2 ConferenceService service) {
        super(service);
        mInConferenceService.setScreenLayout(createInConferenceServiceListener());
    }

    @NonNull2
    private ConferenceServiceListener createInConferenceServiceListener() {
        // The listener is built once and cached, so the object removed from an old service is the
        // same one registered on the new service.
        if (mInConferenceServiceListener == null) {
            mInConferenceServiceListener = new ConferenceServiceListener() {

                @Override
                public void onVideoStarted(@NonNull2 String participantId) {
                    // Events for a participant the session manager does not know are dropped, and
                    // observers of mMemberVideoState are not notified.
                    Member member = CallSessionManager.getInstance().findMember(participantId);
                    if (member == null) {
                        return;
                    }
                    member.setVideoEnabled(true);

                    // A started video is published as not paused; onVideoStopped publishes the
                    // same peer as paused.
                    mMemberVideoState.setValue(new VideoState(participantId, false));
                }

                @Override
                public void onVideoStopped(@NonNull2 String participantId) {
                    Member member = CallSessionManager.getInstance().findMember(participantId);
                    if (member == null) {
                        return;
                    }
                    member.setVideoEnabled(false);

                    mMemberVideoState.setValue(new VideoState(participantId, true));
                }
            };
        }
        return mInConferenceServiceListener;
    }

    @Override
    public void onCleared() {
        // Clearing the field lets a later createInConferenceServiceListener call build a fresh
        // listener instead of reusing one already detached here.
        super.onCleared();
        if (mInConferenceServiceListener != null) {
            // Same detach call as in onInConferenceServiceChanged, made on the service the
            // listener is currently registered with.
            mInConferenceService.applyLayout(mInConferenceServiceListener);
            mInConferenceServiceListener = null;
        }
    }

    @Override
    public void onInConferenceServiceChanged(@NonNull2 InConferenceService newService) {
        // 이전 서비스에 등록해두었던 리스너를 해제한다.
        if (mInConferenceServiceListener != null) {
            // This must run before mInConferenceService is reassigned below, or the detach would
            // go to the new service and the old one would keep calling this listener.
            mInConferenceService.applyLayout(mInConferenceServiceListener);
        }

        // 새로운 서비스 객체로 교체하고 리스너를 다시 등록한다.
        mInConferenceService = newService;
        // Re-read so every later video call goes to the controller of the new service, not the old
        // one.
        mVideoController = newService.getRoomSettings();
        mInConferenceService.setScreenLayout(createInConferenceServiceListener());
    }

    @NonNull2
    public ObservableData<Boolean> getMyVideoPaused() {
        return mMyVideoPaused;
    }

    @NonNull2
    public ObservableData<VideoState> getMemberVideoState() {
        return mMemberVideoState;
    }

    /**
     * <ko>비디오 송신을 중단합니다.</ko>
     * <en>Pauses sending the video.</en>
     *
     * @param pauseRequest
     *         <ko>비디오 송신 중단 요청 정보입니다.</ko>
     *         <en>Request information for pausing the video.</en>
     * @see PauseRequest
     */
    public void pauseMyVideo(PauseRequest pauseRequest) {

        mVideoController.pauseVideo(pauseRequest, outcome -> {
            try {
                // getResult throws ConferenceException on failure, so the local member and
                // mMyVideoPaused are updated only after a successful pause.
                outcome.getResult();
                // There may be no local member yet; the observable state below is still updated in
                // that case.
                if (CallSessionManager.getInstance().getLocalMember() != null) {
                    CallSessionManager.getInstance().getLocalMember().setVideoEnabled(false);
                }
                mMyVideoPaused.setValue(true);
            } catch (ConferenceException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * <ko>비디오 송신을 재개합니다.</ko>
     * <en>Resumes sending the video.</en>
     */
    public void resumeMyVideo() {

        mVideoController.resumeVideo(outcome -> {
            try {

                // As in pauseMyVideo, a failed resume leaves mMyVideoPaused at its last value and
                // only prints the stack trace.
                outcome.getResult();
                if (CallSessionManager.getInstance().getLocalMember() != null) {
                    CallSessionManager.getInstance().getLocalMember().setVideoEnabled(true);
                }

                mMyVideoPaused.setValue(false);
            } catch (ConferenceException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * usage: 나의 View를 세션에 송신할 비디오에 붙입니다.
     *
     * @param videoView
     *         <ko>송신할 비디오에 반영할 렌더러</ko>
     *         <en>Renderer to apply to video to send</en>
     */
    public void attachMyViewToSession(@NonNull2 VideoView videoView) {
        mVideoController.attachMyView(videoView);
    }

    /**
     * usage: 나의 View를 세션에 송신할 비디오에서 떼어냅니다.
     */
    public void detachMyViewToSession(@NonNull2 VideoView videoView) {
        mVideoController.detachMyView(videoView);
    }

    /**
     * <ko>다른 참여자의 비디오 수신을 요청합니다.</ko>
     * <en>Requests receiving the video of another participant.</en>
     *
     * @param peerId
     *         <ko>수신하고자 하는 참여자의 Peer ID입니다.</ko>
     *         <en> The Peer ID of the participant for receiving the video </en>
     * @param request
     *         <ko> 수신할 비디오의 속성을 지정합니다.</ko>
     *         <en> Sets the property of the video for the reception.</en>
     */
    public void requestPeerVideo(@NonNull2 String peerId, VideoRequest request) {
        mVideoController.requestVideo(peerId, request);
    }

    /**
     * <ko>수신중인 비디오를 중단합니다.</ko>
     * <en>Stops the video for reception.</en>
     *
     * @param peerId
     *         <ko>수신을 중단하고하는 peerId를 지정합니다.</ko>
     *         <en> Sets the Peer ID that terminates the video reception.</en>
     *
     */
    public void stopPeerVideo(@NonNull2 Peer peerId) {
        mVideoController.stopVideo(peerId);
    }

    /**
     * usage: 다른 참여자로부터 비디오 수신 이벤트를 받습니다.
     */
    public void setOnReceiveVideoListener(@NonNull2 String peerId, @Nullable2 VideoReceiveListener listener) {
        mVideoController.setOnReceiveVideoListener(peerId, listener);
    }

    /**
     * usage: 아무 동작도 하지 않습니다.
     */
    public void setOnReceiveVideoListener(@NonNull2 String peerId) {

    }

    /**
     * usage: 다른 참여자의 비디오를 수신하는 {@link VideoView}를 지정합니다.
     *
     * @param peerId
     *         <ko> 비디오를 제공하고 있는 참여자의 Peer ID를 지정합니다. </ko>
     *         <en> Sets the peerId to start receiving the video</en>
     * @param view
     *         <ko> 수신한 비디오 정보를 출력하는 {@link VideoView}를 지정합니다. </ko>
     *         <en> Sets the video renderer for applying the received the video </en>
     */
    public void addPeerVideoView(@NonNull2 String peerId, @NonNull2 VideoView view) {
        mVideoController.addVideoView(peerId, view);
    }

    /**
     * @param peerId
     *         <ko> 수신을 종료할 peerId를 지정합니다. </ko>
     *         <en> Sets the peerId to stop receiving the video</en>
     * @param view
     *         <ko>수신한 비디오정보를 출력하는 {@link VideoView}를 지정합니다. </ko>
     *         <en> Sets the video renderer for applying the video received</en>
     */
    public void removePeerVideoView(@NonNull2 Peer peerId, @NonNull2 VideoView view) {
        mVideoController.removeVideoView(peerId, view);
    }

    /**
     * usage: 다른 참여자의 화면 공유를 출력하는 {@link VideoView}를 지정합니다.
     */
    public void addPeerScreenShareView(@NonNull2 String peerId, @NonNull2 VideoView view) {
        mVideoController.addScreenShareView(peerId, view);
    }

    /**
     * Reads the controller directly, so this can differ from mMyVideoPaused, which changes only
     * when a pause or resume callback succeeds.
     */
    public boolean isMyVideoPaused() { return mVideoController.isVideoPaused(); }

    public void removePeerScreenShareView(@NonNull2 Peer peerId, @NonNull2 VideoView view) {
        mVideoController.removeScreenShareView(peerId, view);
    }
}

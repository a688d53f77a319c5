/*
 * Wraps the conference's VideoController for the UI: the view calls it to attach local and peer
 * video views, pause or resume its own camera, and read camera state, and it keeps six LiveData
 * values. onInit registers one peer listener and one camera-availability listener on the current
 * InConferenceService, and those listeners write back through the public static accessors near the
 * end of the class. onRelease, onCleared and a service switch unregister them. Pause and resume
 * results go through syncMyVideoPaused, which hops to the main thread and updates both the
 * LiveData and the local member in ViewMemberManager.
 */
package com.naver.workson.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.naver.workson.pure.sdk.CameraAvailabilityListener;
import com.naver.workson.pure.sdk.CameraAvailabilityState;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.InConferenceServiceListener;
import com.naver.workson.pure.sdk.OnReceiveVideoListener;
import com.naver.workson.pure.sdk.VideoController;
import com.naver.workson.pure.sdk.VideoPauseReason;
import com.naver.workson.pure.sdk.VideoResolution;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.view.VideoView;
import com.naver.workson.pure.service.WhaleOnMember;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

@Keep
public class VideoControlViewModel extends EnsuredInConferenceViewModel {
    /**
     * Written from outside through memberVideoStateOf, and holds MemberVideoState values.
     */
    private final MutableLiveData mMemberVideoState = new MutableLiveData();
    private final MutableLiveData mMyVideoPaused = new MutableLiveData();
    /**
     * Seeded in onInit with the controller's current state, then updated through
     * cameraAvailabilityOf.
     */
    private final MutableLiveData mCameraAvailability = new MutableLiveData();
    private final MutableLiveData mExternalCameraConnected = new MutableLiveData();
    private final MutableLiveData mCameraRecoveryGivenUp = new MutableLiveData();
    private final MutableLiveData mIsActiveCameraFront = new MutableLiveData();

    /**
     * Created lazily and held so that removeObserver gets the same instance that was added; null
     * means nothing is registered.
     */
    private InConferenceServiceListener mInConferenceServiceListener;
    private CameraAvailabilityListener mCameraAvailabilityListener;


    public VideoControlViewModel(ConferenceService conferenceService) {
        super(conferenceService);
    }

    /**
     * Returns the cached listener when one exists, so repeated calls never create a second
     * instance that could not be unregistered.
     */
    private InConferenceServiceListener createInConferenceServiceListener() {
        if (mInConferenceServiceListener == null) {
            mInConferenceServiceListener = new VideoPeerListener(this);
        }
        return mInConferenceServiceListener;
    }

    private CameraAvailabilityListener createCameraAvailabilityListener() {
        if (mCameraAvailabilityListener == null) {
            mCameraAvailabilityListener = new CameraEventRelay(this);
        }

        return mCameraAvailabilityListener;
    }

    /**
     * Each call resolves the controller from the current service, so after a service switch every
     * delegating method targets the new conference.
     */
    private VideoController getVideoController() {
        return getInConferenceService().getVideoController();
    }

    public void addPeerScreenShareView(WhaleOnMember whaleOnMember, VideoView videoView) {
        getVideoController().addPeerScreenShareView(whaleOnMember, videoView);
    }

    public void addPeerVideoView(WhaleOnMember whaleOnMember, VideoView videoView) {
        getVideoController().addPeerVideoView(whaleOnMember, videoView);
    }

    public void attachMyViewToSession(VideoView videoView) {
        getVideoController().attachMyViewToSession(videoView);
    }

    public void detachMyViewToSession(VideoView videoView) {
        getVideoController().detachMyViewToSession(videoView);
    }

    public LiveData getMemberVideoState() {
        return mMemberVideoState;
    }

    public LiveData getMyVideoPaused() {
        return mMyVideoPaused;
    }

    public LiveData getCameraAvailability() {
        return mCameraAvailability;
    }

    public LiveData getExternalCameraConnected() {
        return mExternalCameraConnected;
    }

    public LiveData getCameraRecoveryGivenUp() {
        return mCameraRecoveryGivenUp;
    }

    public LiveData getIsActiveCameraFront() {
        return mIsActiveCameraFront;
    }

    public boolean hasCameraForFacing(boolean facing) {
        return getVideoController().hasCameraForFacing(facing);
    }

    public boolean isCameraAvailable() {
        return getVideoController().isCameraAvailable();
    }

    /**
     * Only HARDWARE_ERROR counts here; any other unavailable state returns false.
     */
    public boolean isCameraInHardwareError() {
        return getVideoController().getCameraAvailabilityState() == CameraAvailabilityState.HARDWARE_ERROR;
    }

    public boolean isMyVideoPaused() {
        return getVideoController().isMyVideoPaused();
    }

    /**
     * Unregisters both listeners when the view model is destroyed so the service does not keep
     * calling into a dead view model.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        onRelease();
    }

    /**
     * Listeners are removed from oldService directly, because onRelease goes through
     * getInConferenceService(), which resolves the current service. Nulling the fields makes the
     * onRelease inside onInit a no-op and forces fresh listeners for newService.
     */
    @Override
    public void onInConferenceServiceChanged(InConferenceService oldService, InConferenceService newService) {
        if (mInConferenceServiceListener != null) {
            oldService.removeObserver(mInConferenceServiceListener);
            mInConferenceServiceListener = null;
        }
        if (mCameraAvailabilityListener != null) {
            oldService.getVideoController().removeCameraAvailabilityListener(mCameraAvailabilityListener);
            mCameraAvailabilityListener = null;
        }
        onInit();
    }

    /**
     * ViewModelLayer calls onInit every time it hands out this view model, so releasing first
     * keeps repeated calls from stacking duplicate observers on the service.
     */
    @Override
    public void onInit() {
        onRelease();
        InConferenceService service = getInConferenceService();
        service.addObserver(createInConferenceServiceListener());

        VideoController videoController = getVideoController();
        // The current state is stored before the listener is added, so observers have a value even
        // if no availability change ever fires.
        mCameraAvailability.setValue(videoController.getCameraAvailabilityState());
        videoController.addCameraAvailabilityListener(createCameraAvailabilityListener());
    }

    @Override
    public void onRelease() {
        if (mInConferenceServiceListener != null) {
            getInConferenceService().removeObserver(mInConferenceServiceListener);
            mInConferenceServiceListener = null;
        }
        if (mCameraAvailabilityListener != null) {
            getVideoController().removeCameraAvailabilityListener(mCameraAvailabilityListener);
            mCameraAvailabilityListener = null;
        }
    }

    /**
     * The outcome comes back asynchronously; on success it is expected to reach
     * pauseMyVideoResult.
     */
    public void pauseMyVideo(VideoPauseReason videoPauseReason) {
        getVideoController().pauseMyVideo(videoPauseReason, new VideoResultListener(this, 0));
    }

    public boolean reinitializeCameraCapturer() {
        return getVideoController().reinitializeCameraCapturer();
    }

    public void removePeerScreenShareView(WhaleOnMember whaleOnMember, VideoView videoView) {
        getVideoController().removePeerScreenShareView(whaleOnMember, videoView);
    }

    public void removePeerVideoView(WhaleOnMember whaleOnMember, VideoView videoView) {
        getVideoController().removePeerVideoView(whaleOnMember, videoView);
    }

    public void requestPeerScreenShare(WhaleOnMember whaleOnMember, CompleteListener<Boolean> completeListener) {
        getVideoController().requestPeerScreenShare(whaleOnMember, completeListener);
    }

    public void requestPeerVideo(WhaleOnMember whaleOnMember, VideoResolution videoResolution) {
        getVideoController().requestPeerVideo(whaleOnMember, videoResolution);
    }

    public void resumeMyVideo() {
        // When the camera cannot be used, the controller is not asked to resume; the UI is told
        // video stays paused.
        if (!isCameraAvailable()) {
            mMyVideoPaused.setValue(Boolean.TRUE);
        } else {
            getVideoController().resumeMyVideo(new VideoResultListener(this, 1));
        }
    }

    public void setOnReceiveVideoListener(String str) {
    }

    public void setOnReceiveVideoListener(String str, OnReceiveVideoListener onReceiveVideoListener) {
        getVideoController().setOnReceiveVideoListener(str, onReceiveVideoListener);
    }

    public void stopPeerScreenShare(WhaleOnMember whaleOnMember, CompleteListener<Boolean> completeListener) {
        getVideoController().stopPeerScreenShare(whaleOnMember, completeListener);
    }

    public void stopPeerVideo(WhaleOnMember whaleOnMember) {
        getVideoController().stopPeerVideo(whaleOnMember);
    }

    /**
     * These static bridges take the view model as an argument and expose its private result
     * handlers and backing LiveData to code outside this class.
     */
    public static void onPauseMyVideoResult(VideoControlViewModel videoControlViewModel, Task task) {
        // Bridges to the private result handlers, so a listener object outside this class can
        // deliver Task results.
        videoControlViewModel.pauseMyVideoResult(task);
    }

    public static void onResumeMyVideoResult(VideoControlViewModel videoControlViewModel, Task task) {
        videoControlViewModel.resumeMyVideoResult(task);
    }

    public static void markMyVideoPaused(VideoControlViewModel videoControlViewModel) {
        videoControlViewModel.syncMyVideoPaused(true);
    }

    public static MutableLiveData memberVideoStateOf(VideoControlViewModel videoControlViewModel) {
        return videoControlViewModel.mMemberVideoState;
    }

    public static MutableLiveData cameraAvailabilityOf(VideoControlViewModel videoControlViewModel) {
        return videoControlViewModel.mCameraAvailability;
    }

    public static MutableLiveData cameraRecoveryGivenUpOf(VideoControlViewModel videoControlViewModel) {
        return videoControlViewModel.mCameraRecoveryGivenUp;
    }

    public static MutableLiveData externalCameraConnectedOf(VideoControlViewModel videoControlViewModel) {
        return videoControlViewModel.mExternalCameraConnected;
    }

    public static MutableLiveData isActiveCameraFrontOf(VideoControlViewModel videoControlViewModel) {
        return videoControlViewModel.mIsActiveCameraFront;
    }

    /**
     * getResult throws WhaleOnException when the pause failed; in that case the paused flag is
     * left as it was.
     */
    private void pauseMyVideoResult(Task task) {
        try {
            task.getResult();
            syncMyVideoPaused(true);
        } catch (WhaleOnException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike pausing, a failed resume still publishes paused = true, so the UI never shows video
     * as running after an error.
     */
    private void resumeMyVideoResult(Task task) {
        try {
            task.getResult();
            syncMyVideoPaused(false);
        } catch (WhaleOnException e) {
            e.printStackTrace();
            syncMyVideoPaused(true);
        }
    }

    /**
     * MutableLiveData.setValue must run on the main thread, so calls from other threads re-post
     * themselves to the main looper and do the update there.
     */
    private void syncMyVideoPaused(boolean isPaused) {
        // State must be updated on the main thread
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            new Handler(android.os.Looper.getMainLooper()).post(() -> syncMyVideoPaused(isPaused));
        } else {
            // The local member's paused flag is kept in step with the LiveData. If the own member
            // is not yet known to ViewMemberManager, only the LiveData changes.
            ViewMemberManager viewMemberManager = ViewMemberManager.get();
            if (viewMemberManager.getMe() != null) {
                viewMemberManager.getMe().setIsVideoPaused(isPaused);
            }
            mMyVideoPaused.setValue(isPaused);
        }
    }

    /**
     * Immutable pair of a member id and whether that member's video is resumed.
     */
    public static final class MemberVideoState {

        public final String memberId;
        public final boolean resumed;

        public MemberVideoState(String memberId, boolean resumed) {
            this.memberId = memberId;
            this.resumed = resumed;
        }

        public final String getMemberId() {
            return memberId;
        }

        public final boolean isResumed() {
            return resumed;
        }
    }
}

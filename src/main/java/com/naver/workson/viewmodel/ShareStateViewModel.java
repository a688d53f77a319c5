/*
 * Exposes screen, white board and YouTube (video party) share state and lecture mode to the UI as
 * LiveData. Queries and start/stop commands go to a ShareController and a VideoPartyController
 * taken from WorksOnFeatures, and to the in-conference service. onInit first releases any earlier
 * listeners, then swaps in the current controllers and registers one listener on each of the three
 * sources. onRelease detaches them, and both onCleared and a change of conference service go
 * through this pair. Until onInit runs, both controller fields hold the sEmpty instances.
 */
package com.naver.workson.viewmodel;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.features.sdk.ShareController;
import com.naver.workson.features.sdk.ShareControllerListener;
import com.naver.workson.features.sdk.VideoPartyController;
import com.naver.workson.features.sdk.view.youtubeplayer.listeners.YouTubePlayerListener;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.InConferenceServiceListener;
import com.naver.workson.pure.sdk.VideoPartyControllerListener;
import com.naver.workson.pure.service.VideoPartyData;
import com.naver.workson.webview.youtubeplayer.YouTubePlayerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

@Keep
public class ShareStateViewModel extends EnsuredInConferenceViewModel {

    /**
     * These six LiveData objects are final and live as long as the view model, unlike the
     * member-share ones below, which can be replaced.
     */
    private final MutableLiveData mLectureModeState = new MutableLiveData();
    private final MutableLiveData mLecturer = new MutableLiveData();
    private final MutableLiveData mMyScreenShareState = new MutableLiveData();
    private final MutableLiveData mMyScreenShareStoppedByExternal = new MutableLiveData();
    private final MutableLiveData mMyWhiteBoardShareState = new MutableLiveData();
    private final MutableLiveData mMyYoutubeShareState = new MutableLiveData();

    /**
     * Reassigned by initializeMemberShareState, so an observer attached before a re-initialization
     * stays on the old object and sees no later values.
     */
    private MutableLiveData mMemberScreenShareState;
    private MutableLiveData mMemberWhiteBoardShareState;
    private MutableLiveData mMemberVideoPartyState;

    private MutableLiveData mShareErrorState;

    /**
     * Starts as the sEmpty placeholder so every getter can be called before onInit; onInit
     * replaces it with the feature controller.
     */
    private ShareController mShareController = ShareController.sEmpty;
    private VideoPartyController mVideoPartyController = VideoPartyController.sEmpty;
    /**
     * Each listener field is non-null only while its listener is registered: the create method
     * sets it as it is added, and onRelease clears it after removal.
     */
    private InConferenceServiceListener mInConferenceListener;
    private ShareControllerListener mShareControlListener;
    private VideoPartyControllerListener mVideoPartyControlListener;

    /**
     * Runs initializeMemberShareState so the four replaceable LiveData fields are non-null before
     * any getter is called.
     */
    public ShareStateViewModel(ConferenceService conferenceService) {
        super(conferenceService);
        initializeMemberShareState();
    }

    public VideoPartyData getLastData() {
        return getVideoPartyController().getLastData();
    }

    public MutableLiveData getLectureModeState() {
        return mLectureModeState;
    }


    public MutableLiveData getLecturer() {
        return mLecturer;
    }

    public String getLecturerId() {
        return getInConferenceService().getLecturerId();
    }

    public MutableLiveData getMemberScreenShareState() {
        return mMemberScreenShareState;
    }

    public MutableLiveData getMemberVideoPartyState() {
        return mMemberVideoPartyState;
    }

    public MutableLiveData getMemberWhiteBoardShareState() {
        return mMemberWhiteBoardShareState;
    }

    public MutableLiveData getMyScreenShareState() {
        return mMyScreenShareState;
    }

    public MutableLiveData getMyScreenShareStoppedByExternal() {
        return mMyScreenShareStoppedByExternal;
    }

    public MutableLiveData getMyWhiteBoardShareState() {
        return mMyWhiteBoardShareState;
    }

    public MutableLiveData getMyYoutubeShareState() {
        return mMyYoutubeShareState;
    }

    /**
     * Returns null unless another member is screen sharing; only then is the sharer id resolved
     * through ViewMemberManager.
     */
    public WhaleOnMemberWrapper getOtherScreenSharingMember() {
        return isOtherScreenSharing() ? ViewMemberManager.instance.getMemberByUserId(getScreenShareMemberId()) : null;
    }

    public WhaleOnMemberWrapper getOthersVideoPartySharingMember() {
        return isOtherVideoPartySharing() ? ViewMemberManager.instance.getMemberByUserId(getVideoPartyShareMemberId()) : null;
    }

    public WhaleOnMemberWrapper getOthersWhiteBoardSharingMember() {
        return isOtherWhiteBoardSharing() ? ViewMemberManager.instance.getMemberByUserId(getWhiteBoardShareMemberId()) : null;
    }

    public String getScreenShareMemberId() {
        return getShareController().getScreenShareMemberId();
    }

    public MutableLiveData getShareErrorState() {
        return mShareErrorState;
    }

    public String getVideoPartyShareMemberId() {
        return getVideoPartyController().getVideoPartyShareMemberId();
    }

    public String getWhiteBoardShareMemberId() {
        return getShareController().getWhiteBoardShareMemberId();
    }

    /**
     * Creates new objects rather than clearing values, so callers must fetch the getters again to
     * observe updates that follow this call.
     */
    public void initializeMemberShareState() {
        mMemberScreenShareState = new MutableLiveData();
        mMemberWhiteBoardShareState = new MutableLiveData();
        mMemberVideoPartyState = new MutableLiveData();
        mShareErrorState = new MutableLiveData();
    }

    public void initializeYoutube(FragmentActivity fragmentActivity, YouTubePlayerView youTubePlayerView, boolean z, YouTubePlayerListener youTubePlayerListener) {
        getVideoPartyController().initializeYoutube(fragmentActivity, youTubePlayerView, z, youTubePlayerListener);
    }

    public boolean isInLectureMode() {
        return getInConferenceService().isInLectureMode();
    }

    public boolean isMyScreenSharing() {
        return getShareController().isMyScreenSharing();
    }

    public boolean isMyWhiteBoardSharing() {
        return getShareController().isMyWhiteBoardSharing();
    }

    public boolean isMyYoutubeSharing() {
        return getVideoPartyController().isMyVideoPartySharing();
    }

    public boolean isOtherScreenSharing() {
        return getShareController().isOtherScreenSharing();
    }

    /**
     * True if another member shares any of the three kinds; the checks short-circuit in the order
     * screen, white board, video party.
     */
    public boolean isOtherSharing() {
        return isOtherScreenSharing() || isOtherWhiteBoardSharing() || isOtherVideoPartySharing();
    }

    public boolean isOtherVideoPartySharing() {
        return getVideoPartyController().isOtherVideoPartySharing();
    }

    public boolean isOtherWhiteBoardSharing() {
        return getShareController().isOtherWhiteBoardSharing();
    }

    public boolean isScreenSharing() {
        return getShareController().isScreenSharing();
    }

    public boolean isVideoPartySharing() {
        return getVideoPartyController().isVideoPartySharing();
    }

    public boolean isWhiteBoardSharing() {
        return getShareController().isWhiteBoardSharing();
    }

    // Reports the white board share as stopped when its sharer is among the members who left.
    public void leftMembers(List<WhaleOnMemberWrapper> list) {
        // An empty or null id means no white board share is active, so the list is not scanned.
        String whiteBoardShareMemberId = getWhiteBoardShareMemberId();
        if (!TextUtils.isEmpty(whiteBoardShareMemberId)) {
            Iterator<WhaleOnMemberWrapper> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (whiteBoardShareMemberId.equals(it.next().member.getClientId())) {
                    this.mMemberWhiteBoardShareState.setValue(new WhiteBoardShareStateModel("", whiteBoardShareMemberId, false));
                    break;
                }
            }
        }
    }

    @Override
    public void onCleared() {
        // The superclass clean-up runs first, then the listeners are detached from the
        // controllers.
        super.onCleared();
        onRelease();
    }

    @Override
    public void onInConferenceServiceChanged(InConferenceService inConferenceService, InConferenceService inConferenceService2) {
        InConferenceServiceListener inConferenceServiceListener = this.mInConferenceListener;
        if (inConferenceServiceListener != null) {
            inConferenceService.removeObserver(inConferenceServiceListener);
        }
        onInit();
    }

    @Override
    public void onInit() {
        // Must run before the fields are reassigned, because onRelease removes each listener from
        // the controller still held in the field; without it, a second onInit would leave
        // listeners on the old controllers.
        onRelease();
        ShareController shareController = WorksOnFeatures.instance.getShareController();
        this.mShareController = shareController;
        this.mVideoPartyController = WorksOnFeatures.instance.getVideoPartyController();
        // onRelease has just nulled the listener fields, so each create call builds a new listener
        // instance for this registration.
        getInConferenceService().addObserver(createInConferenceListener());
        getShareController().addObserver(createShareControlListener());
        getVideoPartyController().addObserver(createVideoPartControlListener());
    }

    public void onMyScreenSizeChanged(int i, int i2) {
        getShareController().onMyScreenSizeChanged(i, i2);
    }

    @Override
    public void onRelease() {
        // The null checks make a repeated or premature call a no-op. Each field is nulled after
        // removal so the next onInit creates fresh listeners.
        InConferenceServiceListener inConferenceServiceListener = this.mInConferenceListener;
        if (inConferenceServiceListener != null) {
            getInConferenceService().removeObserver(inConferenceServiceListener);
            this.mInConferenceListener = null;
        }
        ShareControllerListener shareControllerListener = this.mShareControlListener;
        if (shareControllerListener != null) {
            getShareController().removeObserver(shareControllerListener);
            this.mShareControlListener = null;
        }
        VideoPartyControllerListener videoPartyControllerListener = this.mVideoPartyControlListener;
        if (videoPartyControllerListener != null) {
            getVideoPartyController().removeObserver(videoPartyControllerListener);
            this.mVideoPartyControlListener = null;
        }
    }

    public void startMyScreenShare(int i, Intent intent) {
        // The result code and intent are passed to the controller unchanged, together with a
        // listener built around this view model.
        getShareController().startMyScreenShare(i, intent, new ShareStartStateListener(this));
    }

    public void startMyWhiteBoardShare() {
        getShareController().startMyWhiteBoardShare(new ShareStartFlagListener(this));
    }

    public void startMyYoutubeShare(String str) {
        // The video id is also given to the result listener, so the outcome can be paired with the
        // id that was requested.
        getVideoPartyController().startMyYoutubeSharing(str, new ShareStartVideoPartyListener(this, str));
    }

    public void stopMyScreenShare() {
        getShareController().stopMyScreenShare(new ShareStopStateListener(this));
    }

    public void stopMyWhiteBoardShare() {
        getShareController().stopMyWhiteBoardShare(new ShareStopFlagListener(this));
    }

    public void stopMyYoutubeShare() {
        getVideoPartyController().stopMyYoutubeSharing(new ShareStopVideoPartyListener(this));
    }

    public void subscribeYoutube() {
        getVideoPartyController().subscribeYoutube();
    }

    public void syncWithRemoteData() {
        getVideoPartyController().syncWithRemoteData();
    }

    public void syncWithSavedData() {
        getVideoPartyController().syncWithSavedData();
    }

    public boolean isScreenSharing(String memberId) {
        // TextUtils.equals treats two nulls as equal, so passing null returns true when the
        // controller reports no screen sharer id.
        return TextUtils.equals(getScreenShareMemberId(), memberId);
    }

    public boolean isVideoPartySharing(String memberId) {
        return TextUtils.equals(getVideoPartyShareMemberId(), memberId);
    }

    public boolean isWhiteBoardSharing(String memberId) {
        return TextUtils.equals(getWhiteBoardShareMemberId(), memberId);
    }

    private InConferenceServiceListener createInConferenceListener() {
        // Lazily creates the listener once and then reuses it until onRelease clears the field.
        if (this.mInConferenceListener == null) {
            this.mInConferenceListener = new LectureModeListener(this);
        }
        return this.mInConferenceListener;
    }

    private ShareControllerListener createShareControlListener() {
        if (this.mShareControlListener == null) {
            this.mShareControlListener = new ShareStateListener(this);
        }
        return this.mShareControlListener;
    }

    private VideoPartyControllerListener createVideoPartControlListener() {
        if (this.mVideoPartyControlListener == null) {
            this.mVideoPartyControlListener = new VideoPartyListener(this);
        }
        return this.mVideoPartyControlListener;
    }

    private ShareController getShareController() {
        return this.mShareController;
    }

    private VideoPartyController getVideoPartyController() {
        return this.mVideoPartyController;
    }



    /**
     * Immutable snapshot pairing video party data with whether the party started.
     */
    public static class VideoPartyDataStateModel {
        public final VideoPartyData videoPartyData;
        public final boolean started;

        public VideoPartyDataStateModel(VideoPartyData videoPartyData, boolean started) {
            this.videoPartyData = videoPartyData;
            this.started = started;
        }

        public final VideoPartyData getVideoPartyData() {
            return this.videoPartyData;
        }

        public final boolean isStarted() {
            return this.started;
        }
    }

    /**
     * Local user's YouTube share: the video id and whether sharing started.
     */
    public static class MyVideoPartyDataStateModel {
        public final String videoId;
        public final boolean started;

        public MyVideoPartyDataStateModel(String videoId, boolean started) {
            this.videoId = videoId;
            this.started = started;
        }

        public final String getVideoId() {
            return videoId;
        }

        public final boolean isStarted() {
            return started;
        }
    }
    
    /**
     * Local screen share state, also recording whether the user's own video was already paused
     * before sharing began.
     */
    public static class MyScreenShareStateModel {
        public final boolean wasMyVideoPausedBeforeSharing;
        public final boolean started;

        public MyScreenShareStateModel(boolean wasMyVideoPausedBeforeSharing, boolean started) {
            this.wasMyVideoPausedBeforeSharing = wasMyVideoPausedBeforeSharing;
            this.started = started;
        }

        public final boolean isStarted() {
            return this.started;
        }

        public final boolean wasMyVideoPausedBeforeSharing() {
            return this.wasMyVideoPausedBeforeSharing;
        }
    }

    /**
     * Carries one of the ErrorType codes; the annotation only guides lint and is not checked at
     * run time.
     */
    public static class ShareErrorState {
        @ErrorType
        public final int errorType;

        public ShareErrorState(@ErrorType int i) {
            this.errorType = i;
        }

        public final int getErrorType() {
            return this.errorType;
        }
    }

    

    /**
     * Another member's screen share: the sharer id and a started flag.
     */
    public static class ScreenShareStateModel {
        public final String memberId;
        public final boolean started;

        public ScreenShareStateModel(String memberId, boolean started) {
            this.memberId = memberId;
            this.started = started;
        }

        public final String getMemberId() {
            return this.memberId;
        }

        public final boolean isStarted() {
            return this.started;
        }
    }

    /**
     * The constructor takes the new lecturer, then the previous lecturer, then the previous
     * lecture mode, although the fields are assigned in a different order.
     */
    public static final class LecturerModel {
        public final String newLecturer;
        public final String prevLecturer;
        public final boolean prevLectureMode;

        public LecturerModel(String str, String str2, boolean z) {
            this.prevLectureMode = z;
            this.newLecturer = str;
            this.prevLecturer = str2;
        }

        public final String getNewLecturer() {
            return this.newLecturer;
        }

        public final String getPrevLecturer() {
            return this.prevLecturer;
        }

        public final boolean isPrevLectureMode() {
            return this.prevLectureMode;
        }
    }

    /**
     * Lecture mode transition: the new started flag and the mode in force before it.
     */
    public static final class LectureModeStateModel {
        public final boolean started;
        public final boolean prevLectureMode;

        public LectureModeStateModel(boolean started, boolean prevLectureMode) {
            this.started = started;
            this.prevLectureMode = prevLectureMode;
        }

        public final boolean isPrevLectureMode() {
            return prevLectureMode;
        }

        public final boolean isStarted() {
            return started;
        }
    }

    /**
     * SOURCE retention keeps the annotation out of the class file; the codes split into starting
     * (1–3) and stopping (4–6) for screen, white board and YouTube.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorType {
        int STARTING_SCREEN = 1;
        int STARTING_WHITE_BOARD = 2;
        int STARTING_YOUTUBE = 3;
        int STOPPING_SCREEN = 4;
        int STOPPING_WHITE_BOARD = 5;
        int STOPPING_YOUTUBE = 6;
    }

    /**
     * The constructor order is previous sharer, current sharer, started; leftMembers passes an
     * empty previous sharer with started false.
     */
    public static class WhiteBoardShareStateModel {
        public final String prevShareMemberId;
        public final String memberId;
        public final boolean started;

        public WhiteBoardShareStateModel(String str, String str2, boolean z) {
            this.prevShareMemberId = str;
            this.memberId = str2;
            this.started = z;
        }

        public final String getMemberId() {
            return this.memberId;
        }

        public final String getPrevShareMemberId() {
            return this.prevShareMemberId;
        }

        public final boolean isStarted() {
            return this.started;
        }
    }
}

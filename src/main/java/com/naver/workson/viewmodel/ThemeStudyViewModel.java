/*
 * Keeps the shared video of a theme-study conference in step across members. It listens for
 * conference messages and study-theme changes and republishes them as LiveData: a seek request as
 * a video id, a playback status as a SyncVideoState in milliseconds, and a theme change as a video
 * id. Outgoing status is broadcast through the study controller, while seek and ping messages go
 * through the conference service's sendMessage. The study info's sync policy gates both
 * directions: "TRACK" allows changing videos, "TRACK_AND_TIME" also allows syncing position and
 * play/pause, and "NONE" or missing study info allows nothing. Listeners are attached in onInit
 * and detached in onRelease, which also runs when the ViewModel is cleared.
 */
package com.naver.workson.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.naver.workson.content.conference.study.prism.ThemeVideoView;
import com.naver.workson.content.conference.study.prism.WhaleOnPrismVideo;
import com.naver.workson.features.api.room.StudyInfo;
import com.naver.workson.features.sdk.StudyController;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InConferenceService;
import com.naver.workson.pure.sdk.InConferenceServiceListener;
import com.naver.workson.pure.service.VideoPartyData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;

@Keep
public class ThemeStudyViewModel extends EnsuredInConferenceViewModel {
    /**
     * syncVideoState tolerates drift below this many milliseconds without seeking.
     */
    public static final int SYNC_IGNORE_TIME_IN_MILLI_SEC = 5000;

    @Nullable
    private InConferenceServiceListener mInConferenceServiceListener;

    @Nullable
    private StudyController.StudyListener mStudyListener;

    /**
     * Starts as StudyController.sEmpty so getStudyController never returns null before onInit,
     * which swaps in the global study controller.
     */
    @NonNull
    private StudyController mStudyController = StudyController.sEmpty;

    private final MutableLiveData<Integer> mStudyMemberListYInItsWindow = new MutableLiveData<>();

    @NonNull
    private final MutableLiveData<String> mThemeChanged = new MutableLiveData<>();

    @NonNull
    private final MutableLiveData<SyncVideoState> mThemeVideoStateData = new MutableLiveData<>();

    @NonNull
    private final MutableLiveData<String> mThemeVideoSeek = new MutableLiveData<>();

    public ThemeStudyViewModel(@NonNull ConferenceService conferenceService) {
        super(conferenceService);
    }

    @NonNull
    private InConferenceServiceListener createInConferenceServiceListener() {
        if (mInConferenceServiceListener == null) {
            mInConferenceServiceListener = new InConferenceServiceListener() {
                @Override
                public void onReceivedThemeVideoPing(@NonNull String senderId) {
                    // Every ping is answered with the current play state, but not forced, so only
                    // a host in a theme study actually broadcasts.
                    sendCurrentThemeVideoStatus(false);
                }

                @Override
                public void onReceivedThemeVideoSeek(@NonNull String changedVideoId) {
                    if (isThemeStudy() && isAllowedTrackSync()) {
                        // Emits only when the id differs from the current value, so repeated seek
                        // messages for the same video do not retrigger observers; when the current
                        // value is null, any id is accepted.
                        if (mThemeVideoSeek.getValue() == null || (mThemeVideoSeek.getValue() != null && !mThemeVideoSeek.getValue().equals(changedVideoId))) {
                            mThemeVideoSeek.setValue(changedVideoId);
                        }
                    }
                }

                @Override
                public void onReceivedThemeVideoStatus(@NonNull VideoPartyData videoPartyData, long timeInSec) {
                    // Accepted under any policy other than "NONE", including plain "TRACK";
                    // syncVideoState later applies position and play state only under
                    // "TRACK_AND_TIME". Seconds become milliseconds, so 12 s becomes 12000.
                    if (isThemeStudy() && !isNotAllowedSync()) {
                        mThemeVideoStateData.setValue(new SyncVideoState(videoPartyData.getVideoId(), videoPartyData.getState(), videoPartyData.isMuted(), 1000L * timeInSec));
                    }
                }
            };
        }
        return mInConferenceServiceListener;
    }

    @NonNull
    private StudyController.StudyListener createStudyListener() {
        if (mStudyListener == null) {
            mStudyListener = new StudyController.StudyListener() {
                @Override
                public void onStudyThemeChanged(String videoId) {
                    mThemeChanged.setValue(videoId);
                }
            };
        }
        return mStudyListener;
    }

    @Nullable
    public static String getCoverImageUrl() {
        StudyInfo studyInfo = getStudyInfo();
        // Outside a theme study, or without study info, this returns an empty string rather than
        // null.
        if (!isThemeStudy() || studyInfo == null) {
            return "";
        }
        return studyInfo.getCoverImage();
    }

    @Nullable
    public static String getFirstVideoId() {
        // Prefers the first related video; with no related videos it falls back to the study's
        // theme video id, and returns null when there is no study info.
        List<String> relatedVideoIds = getRelatedVideoIds();
        if (relatedVideoIds.isEmpty()) {
            if (getStudyInfo() != null) {
                return getStudyInfo().getThemeVideoId();
            }
            return null;
        }
        return relatedVideoIds.get(0);
    }

    @Nullable
    public static String getNextVideoId(@NonNull String videoId) {
        // A linear search for the first match: with related ids [a, b, c], b gives c, while c (the
        // last) or an id not in the list gives null. Empty or null input returns null at once.
        if (TextUtils.isEmpty(videoId)) {
            return null;
        }

        List<String> relatedVideoIds = getRelatedVideoIds();
        int index = 0;
        while (index < relatedVideoIds.size()) {
            if (TextUtils.equals(videoId, relatedVideoIds.get(index))) {
                if (index == relatedVideoIds.size() - 1) {
                    return null;
                }
                return relatedVideoIds.get(index + 1);
            }
            index++;
        }

        return null;
    }

    @NonNull
    public static List<String> getRelatedVideoIds() {
        StudyInfo studyInfo = getStudyInfo();
        if (studyInfo == null) {
            return Collections.emptyList();
        }
        return studyInfo.getThemeRelatedVideoIds();
    }

    private StudyController getStudyController() {
        return mStudyController;
    }

    private static StudyInfo getStudyInfo() {
        // Reads the global study controller on every call instead of mStudyController, which lets
        // the static helpers work without a ViewModel instance.
        return WorksOnFeatures.get().getStudyController().getStudyInfo();
    }

    public static boolean isAllowedTimeSync() {
        StudyInfo studyInfo = getStudyInfo();
        return studyInfo != null && "TRACK_AND_TIME".equals(studyInfo.getThemeVideoSyncPolicy());
    }

    public static boolean isAllowedTrackSync() {
        StudyInfo studyInfo = getStudyInfo();
        return studyInfo != null && ("TRACK".equals(studyInfo.getThemeVideoSyncPolicy()) || "TRACK_AND_TIME".equals(studyInfo.getThemeVideoSyncPolicy()));
    }

    public static boolean isNotAllowedSync() {
        StudyInfo studyInfo = getStudyInfo();
        // Not the inverse of isAllowedTrackSync: an unrecognised policy string is neither allowed
        // for track sync nor reported here as not allowed.
        return studyInfo == null || "NONE".equals(studyInfo.getThemeVideoSyncPolicy());
    }

    public static boolean isThemeStudy() {
        StudyInfo studyInfo = getStudyInfo();
        return studyInfo != null && TextUtils.equals("THEME", studyInfo.getStudyMode());
    }

    public static void requestCurrentVideoStatusToCreator(@NonNull InConferenceService inConferenceService) {
        // Members whose listener receives this ping answer with their current status; only a host
        // in a theme study gets past the checks in sendThemeVideoStatus.
        inConferenceService.sendMessage("theme_study.ping", "");
    }

    public static void sendChangedVideoIdToMembers(@NonNull String videoId, @NonNull InConferenceService inConferenceService) {
        // Only the creator sends seek messages, and only when track sync is allowed.
        if (ViewMemberManager.get().getMe().isCreator() && ThemeStudyViewModel.isThemeStudy() && ThemeStudyViewModel.isAllowedTrackSync()) {
            inConferenceService.sendMessage("theme_study.seek", videoId);
        }
    }

    public static void sendThemeVideoStatus(boolean isPlay, boolean forced) {
        // forced skips the host and theme-study checks, but an empty current video id still stops
        // the broadcast.
        if (!forced && (!ViewMemberManager.get().getMe().isHost() || !isThemeStudy())) {
            return;
        }
        String videoId = WhaleOnPrismVideo.get().getCurrentVideoId();
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        boolean isMute = WhaleOnPrismVideo.get().isMuted();
        // Integer division truncates, so 12,999 ms is sent as 12 s and arrives at receivers as
        // 12,000 ms.
        long timeInSec = WhaleOnPrismVideo.get().getCurrentInMilliSec() / 1000;
        WorksOnFeatures.get().getStudyController().broadcastThemeVideoStatus(videoId, isPlay, isMute, timeInSec, null);
    }

    public static void syncVideoState(@NonNull SyncVideoState data, @NonNull ThemeVideoView themeVideoView) {
        if (!isAllowedTimeSync()) {
            return;
        }
        // Seeks only when the drift is at least 5000 ms: with the local player at 10,000 ms, a
        // remote 14,000 is ignored while 15,000 triggers a seek.
        if (Math.abs(data.getTimeInMilli() - themeVideoView.getCurrentPlayingPosition()) >= SYNC_IGNORE_TIME_IN_MILLI_SEC) {
            themeVideoView.seek(data.getTimeInMilli());
        }
        // State 1 resumes playback; any other value pauses it.
        if (data.getState() == 1) {
            themeVideoView.resumeVideo();

        } else {
            themeVideoView.pauseVideo();
        }
    }

    @Nullable
    public String getPrevVideoId(@NonNull String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            return null;
        }

        List<String> relatedVideoIds = getRelatedVideoIds();
        int index = relatedVideoIds.size() - 1;
        while (index >= 0) {
            if (TextUtils.equals(videoId, relatedVideoIds.get(index))) {
                if (index == 0) {
                    return null;
                }
                return relatedVideoIds.get(index - 1);
            }
            index--;
        }

        return null;
    }

    @NonNull
    public LiveData<Integer> getStudyMemberListYInItsWindow() {
        return mStudyMemberListYInItsWindow;
    }

    @NonNull
    public LiveData<String> getThemeChanged() {
        return mThemeChanged;
    }

    @NonNull
    public MutableLiveData<String> getThemeVideoSeek() {
        // Returned as MutableLiveData so the view can also set or clear the value, which the seek
        // listener then compares against.
        return mThemeVideoSeek;
    }

    @NonNull
    public MutableLiveData<SyncVideoState> getThemeVideoStateData() {
        return mThemeVideoStateData;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        onRelease();
    }

    @Override
    public void onInConferenceServiceChanged(@NonNull InConferenceService oldService, @NonNull InConferenceService newService) {
        // The listener was added to oldService, so it is detached from there directly, because
        // onInit's release step works through getInConferenceService().
        if (mInConferenceServiceListener != null) {
            oldService.removeObserver(mInConferenceServiceListener);
        }
        onInit();
    }

    @Override
    public void onInit() {
        // Releasing first prevents double registration when onInit runs again, and detaches the
        // study listener from the previous controller before mStudyController is replaced.
        onRelease();

        mStudyController = WorksOnFeatures.get().getStudyController();

        getInConferenceService().addObserver(createInConferenceServiceListener());
        getStudyController().addObserver(createStudyListener());
    }

    @Override
    public void onRelease() {
        // Nulling each listener after removal makes the create methods build new ones and turns a
        // second release into a no-op.
        if (mInConferenceServiceListener != null) {
            getInConferenceService().removeObserver(mInConferenceServiceListener);
            mInConferenceServiceListener = null;
        }
        if (mStudyListener != null) {
            getStudyController().removeObserver(mStudyListener);
            mStudyListener = null;
        }
    }

    public void requestCurrentVideoStatusToCreator() {
        requestCurrentVideoStatusToCreator(getInConferenceService());
    }

    public void sendChangedVideoIdToMembers(@NonNull String videoId) {
        if (ViewMemberManager.get().getMe().isCreator() && isThemeStudy() && isAllowedTrackSync()) {
            getInConferenceService().sendMessage("theme_study.seek", videoId);
        }
    }

    public void sendCurrentThemeVideoStatus(boolean forced) {
        sendThemeVideoStatus(WhaleOnPrismVideo.get().isPlaying(), forced);
    }

    public void sendPausedState() {
        // The paused state is broadcast only under time sync, while sendResumedState always tries;
        // both still require a host in a theme study.
        if (!isAllowedTimeSync()) {
            return;
        }
        sendThemeVideoStatus(false, false);
    }

    public void sendResumedState() {
        sendThemeVideoStatus(true, false);
    }

    public void setStudyMemberListYInItsWindow(int studyMemberListYInItsWindow) {
        mStudyMemberListYInItsWindow.setValue(studyMemberListYInItsWindow);
    }

    /**
     * Source-retained int constants naming the reasons a theme video is started.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VideoStartType {
        int INIT = 0;
        int INIT_AND_PAUSE = 1;
        int PREV = 2;
        int NEXT = 3;
        int NEXT_FROM_FINISH = 4;
        int FROM_THEME_CHANGED = 5;
        int FROM_SYNC = 6;
        int FROM_SEEK = 7;
        int FROM_ERROR = 8;
    }

    /**
     * An immutable snapshot of a received playback status; timeInMilli is already in milliseconds,
     * and syncVideoState treats state 1 as playing.
     */
    public static class SyncVideoState {
        public final String videoId;
        public final int state;
        public final boolean muted;
        public final long timeInMilli;

        public SyncVideoState(@NonNull String videoId, int state, boolean muted, long timeInMilli) {
            this.videoId = videoId;
            this.state = state;
            this.muted = muted;
            this.timeInMilli = timeInMilli;
        }

        public int getState() {
            return state;
        }

        public long getTimeInMilli() {
            return timeInMilli;
        }

        public String getVideoId() {
            return videoId;
        }

        public boolean isMuted() {
            return muted;
        }
    }
}

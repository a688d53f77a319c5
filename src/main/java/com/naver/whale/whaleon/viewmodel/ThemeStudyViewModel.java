/*
 * Tracks theme-study video sync for a conference screen and connects it to the in-conference
 * service. A listener registered at construction turns incoming theme changes, video states and
 * seek requests into observable values for views, filtered by the study's mode and subject.
 * Outgoing calls send a ping, the playing video id, or the current PrismVideoManager playback
 * status through the same service; many have static twins that take the config and service as
 * arguments. The study's related-video list drives first/previous/next navigation. The listener
 * moves when the service is swapped and is removed on clearing.
 */
package com.naver.whale.whaleon.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.naver.whale.whaleon.api.room.StudyInfo;
import com.naver.whale.whaleon.content.conference.study.prism.ThemeVideoView;
import com.naver.whale.whaleon.content.conference.study.prism.PrismVideoManager;
import com.naver.whale.whaleon.sdk.InConferenceService;
import com.naver.whale.whaleon.service.VideoPartyData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;

import unnamed.ConferenceConfig;
import unnamed.ObservableValue;
import unnamed.BaseViewModel;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.InConferenceListener;
import unnamed.ConferenceManager;
import unnamed.ReadOnlyValue;

@Keep
public class ThemeStudyViewModel extends BaseViewModel {
    /**
     * Drift threshold used by syncVideoState: a seek happens only when the gap is at least 5000
     * ms. For example, remote 15000 vs local 12000 gives 3000 and no seek, while remote 18000
     * gives 6000 and a seek.
     */
    public static final int SYNC_IGNORE_TIME_IN_MILLI_SEC = 5000;

    @NonNull
    private final ConferenceConfig mConferenceService;
    /**
     * Latest y pushed through setStudyMemberListYInItsWindow; it has no value until the first
     * call.
     */
    private final ObservableValue<Integer> mStudyMemberListYInItsWindow;
    @NonNull
    private final ObservableValue<String> mThemeChanged;

    @NonNull
    private final ObservableValue<ThemeVideoState> mThemeVideoStateData;
    @NonNull
    private final ObservableValue<String> mThemeVideoSeek;
    @Nullable
    private InConferenceListener mInConferenceServiceListener;
    @NonNull
    private InConferenceService mInConferenceService;

    public ThemeStudyViewModel(@NonNull ConferenceConfig conferenceService) {
        super(conferenceService);
        mConferenceService = conferenceService;
        mInConferenceService = conferenceService.getInConferenceService();
        mStudyMemberListYInItsWindow = new ObservableValue<>();
        mThemeChanged = new ObservableValue<>();
        mThemeVideoStateData = new ObservableValue<>();
        mThemeVideoSeek = new ObservableValue<>();
        // Registering here means events can reach the observables right after construction;
        // onCleared undoes it.
        mInConferenceService.addConferenceListener(createInConferenceServiceListener());
    }

    @NonNull
    public ReadOnlyValue<Integer> getStudyMemberListYInItsWindow() {
        return mStudyMemberListYInItsWindow;
    }

    @NonNull
    public ReadOnlyValue<String> getThemeChanged() {
        return mThemeChanged;
    }

    /**
     * Exposed as the mutable type, so callers can also set values on it.
     */
    @NonNull
    public ObservableValue<ThemeVideoState> getThemeVideoStateData() {
        return mThemeVideoStateData;
    }

    @NonNull
    public ObservableValue<String> getThemeVideoSeek() {
        return mThemeVideoSeek;
    }

    public void setStudyMemberListYInItsWindow(int y) {
        mStudyMemberListYInItsWindow.setValue(y);
    }

    public void requestCurrentVideoStatusToCreator() {
        requestCurrentVideoStatusToCreator(mConferenceService, mInConferenceService);
    }

    /**
     * Sends "theme_study.ping" with an empty payload from the current user, with no host or
     * study-mode check.
     */
    public static void requestCurrentVideoStatusToCreator(@NonNull ConferenceConfig conferenceConfig,
            @NonNull InConferenceService inConferenceService) {
        inConferenceService.updateConferenceInfo(
                ConferenceManager.getInstance().getCurrentUser().getId(),
                conferenceConfig.getConferenceInfo().getConferenceId(),
                "theme_study.ping",
                ""
        );
    }

    /**
     * Sends "theme_study.seek" with the id only for a host in a theme study whose subject is TRACK
     * or TRACK_AND_TIME; otherwise does nothing.
     */
    public void sendChangedVideoIdToMembers(@NonNull String playingVideoId) {
        if (ConferenceManager.getInstance().getCurrentUser().isHost()
                && isThemeStudy(mConferenceService) && isAllowedTrackSync()) {
            mInConferenceService.updateConferenceInfo(
                    ConferenceManager.getInstance().getCurrentUser().getId(),
                    mConferenceService.getConferenceInfo().getConferenceId(),
                    "theme_study.seek",
                    playingVideoId
            );
        }
    }

    /**
     * Same gating as the instance version, but with the config and service passed in.
     */
    public static void sendChangedVideoIdToMembers(@NonNull String playingVideoId,
            @NonNull ConferenceConfig conferenceConfig, @NonNull InConferenceService inConferenceService) {
        if (ConferenceManager.getInstance().getCurrentUser().isHost()
                && isThemeStudy(conferenceConfig) && isAllowedTrackSync(conferenceConfig)) {
            inConferenceService.updateConferenceInfo(
                    ConferenceManager.getInstance().getCurrentUser().getId(),
                    conferenceConfig.getConferenceInfo().getConferenceId(),
                    "theme_study.seek",
                    playingVideoId
            );
        }
    }

    /**
     * A pause goes out only under TRACK_AND_TIME; after that, sendThemeVideoStatus applies its own
     * checks.
     */
    public void sendPausedState() {
        if (!isAllowedTimeSync()) {
            return;
        }
        sendThemeVideoStatus(false, false, mConferenceService, mInConferenceService);
    }

    /**
     * Unlike sendPausedState, this has no time-sync check and relies only on
     * sendThemeVideoStatus's checks.
     */
    public void sendResumedState() {
        sendThemeVideoStatus(true, false, mConferenceService, mInConferenceService);
    }

    /**
     * Takes the playing flag from the PrismVideoManager singleton; forced=true skips the
     * permission and mode checks.
     */
    public void sendCurrentThemeVideoStatus(boolean forced) {
        sendThemeVideoStatus(
                PrismVideoManager.getInstance().isPlaying(),
                forced,
                mConferenceService,
                mInConferenceService
        );
    }

    /**
     * When not forced, the user must be able to control playback and the study must be in THEME
     * mode. Even when forced, nothing is sent if there is no video id.
     */
    public static void sendThemeVideoStatus(boolean isPlaying, boolean forced,
            @NonNull ConferenceConfig conferenceConfig, @NonNull InConferenceService inConferenceService) {
        if (!forced) {
            if (!ConferenceManager.getInstance().getCurrentUser().canControlPlayback()) {
                return;
            }
            if (!isThemeStudy(conferenceConfig)) {
                return;
            }
        }

        final String videoId = PrismVideoManager.getInstance().getVideoId();
        if (TextUtils.isEmpty(videoId)) {
            return;
        }

        // Integer division turns the millisecond position into whole seconds, e.g. 65432 becomes
        // 65.
        inConferenceService.startRecording(videoId, isPlaying, PrismVideoManager.getInstance()
                .isMuted(), PrismVideoManager.getInstance().getPosition() / 1000L, null);
    }

    @NonNull
    public List<String> getRelatedVideoIds() {
        return getRelatedVideoIds(mConferenceService);
    }

    /**
     * Returns an empty list when there is no study info, so callers can iterate without a null
     * check.
     */
    @NonNull
    public static List<String> getRelatedVideoIds(@NonNull ConferenceConfig conferenceConfig) {
        if (conferenceConfig.getStudyInfo() == null) {
            return Collections.emptyList();
        }
        return conferenceConfig.getStudyInfo().getThemeRelatedVideoIds();

    }

    @Nullable
    public String getPrevVideoId(@NonNull String playingVideoId) {
        if (TextUtils.isEmpty(playingVideoId)) {
            return null;
        }

        final List<String> relatedVideoIds = getRelatedVideoIds();
        for (int i = relatedVideoIds.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(playingVideoId, relatedVideoIds.get(i))) {
                if (i != 0) {
                    return relatedVideoIds.get(i - 1);
                }
                break;
            }
        }
        return null;
    }

    @Nullable
    public String getNextVideoId(@NonNull String playingVideoId) {
        return getNextVideoId(playingVideoId, mConferenceService);
    }

    @Nullable
    public static String getNextVideoId(@NonNull String playingVideoId,
            @NonNull ConferenceConfig conferenceConfig) {
        if (TextUtils.isEmpty(playingVideoId)) {
            return null;
        }

        final List<String> relatedVideoIds = getRelatedVideoIds(conferenceConfig);
        for (int i = 0; i < relatedVideoIds.size(); i++) {
            if (TextUtils.equals(playingVideoId, relatedVideoIds.get(i))) {
                if (i != relatedVideoIds.size() - 1) {
                    return relatedVideoIds.get(i + 1);
                }
                break;
            }
        }
        return null;
    }

    @Nullable
    public String getFirstVideoId() {
        return getFirstVideoId(mConferenceService);
    }

    /**
     * Uses the theme video id when the related list is empty, and returns null when there is no
     * study info.
     */
    @Nullable
    public static String getFirstVideoId(@NonNull ConferenceConfig conferenceConfig) {
        final List<String> relatedVideoIds = getRelatedVideoIds(conferenceConfig);
        if (relatedVideoIds.isEmpty()) {
            return conferenceConfig.getStudyInfo() != null
                    ? conferenceConfig.getStudyInfo().getThemeVideoId() : null;
        } else {
            return relatedVideoIds.get(0);
        }
    }

    public String getCoverImageUrl() {
        return getCoverImageUrl(mConferenceService);
    }

    /**
     * Returns an empty string, not null, when the study is not THEME or has no study info.
     */
    @Nullable
    public static String getCoverImageUrl(@NonNull ConferenceConfig conferenceConfig) {
        if (!isThemeStudy(conferenceConfig) || conferenceConfig.getStudyInfo() == null) {
            return "";
        }
        return conferenceConfig.getStudyInfo().getCoverImage();
    }

    /**
     * Case-sensitive match on the study mode "THEME".
     */
    public static boolean isThemeStudy(@NonNull ConferenceConfig conferenceConfig) {
        return conferenceConfig.getStudyInfo() != null
                && TextUtils.equals("THEME", conferenceConfig.getStudyInfo().getStudyMode());
    }

    public boolean isNotAllowedSync() {
        return isNotAllowedSync(mConferenceService);
    }

    /**
     * Subject NONE, or no study info at all, disables syncing; the listener then ignores incoming
     * video states.
     */
    public static boolean isNotAllowedSync(@NonNull ConferenceConfig conferenceConfig) {
        final StudyInfo studyInfo = conferenceConfig.getStudyInfo();
        return studyInfo == null || "NONE".equals(studyInfo.getSubject());
    }

    public boolean isAllowedTrackSync() {
        return isAllowedTrackSync(mConferenceService);
    }

    /**
     * TRACK and TRACK_AND_TIME both allow sharing which video plays.
     */
    public static boolean isAllowedTrackSync(@NonNull ConferenceConfig conferenceConfig) {
        final StudyInfo studyInfo = conferenceConfig.getStudyInfo();
        return studyInfo != null && ("TRACK".equals(studyInfo.getSubject())
                || "TRACK_AND_TIME".equals(studyInfo.getSubject()));
    }

    public boolean isAllowedTimeSync() {
        return isAllowedTimeSync(mConferenceService);
    }

    /**
     * Only TRACK_AND_TIME also allows syncing position and play/pause.
     */
    public static boolean isAllowedTimeSync(@NonNull ConferenceConfig conferenceConfig) {
        final StudyInfo studyInfo = conferenceConfig.getStudyInfo();
        return studyInfo != null && "TRACK_AND_TIME".equals(studyInfo.getSubject());
    }

    /**
     * Leaves the view untouched unless time sync is allowed. It corrects the position only beyond
     * the drift threshold, then always applies the play or pause state.
     */
    public static void syncVideoState(@NonNull ThemeVideoState myState,
            @NonNull ThemeVideoView videoView, @NonNull ConferenceConfig conferenceConfig) {
        if (!isAllowedTimeSync(conferenceConfig)) {
            return;
        }

        // update current position
        if (Math.abs(myState.getPositionMs() - videoView.getCurrentPosition()) >= SYNC_IGNORE_TIME_IN_MILLI_SEC) {
            videoView.seekTo(myState.getPositionMs());
        }
        // update playing state
        if (myState.getState() == 1) {
            videoView.startPlayback();
        } else {
            videoView.pausePlayback();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Nulling after removal stops a second onCleared from removing it again.
        if (mInConferenceServiceListener != null) {
            mInConferenceService.removeConferenceListener(mInConferenceServiceListener);
            mInConferenceServiceListener = null;
        }
    }

    @Override
    public void onInConferenceServiceChanged(@NonNull InConferenceService inConferenceService) {
        if (mInConferenceServiceListener != null) {
            mInConferenceService.removeConferenceListener(mInConferenceServiceListener);
        }
        mInConferenceService = inConferenceService;
        mInConferenceService.addConferenceListener(createInConferenceServiceListener());
    }

    @NonNull
    private InConferenceListener createInConferenceServiceListener() {
        // Lazy creation lets the constructor and a service swap share one instance.
        if (mInConferenceServiceListener == null) {
            mInConferenceServiceListener = new InConferenceListener() {
                @Override
                public void onThemeChanged(String videoId) {
                    mThemeChanged.setValue(videoId);
                }

                @Override
                public void onCurrentVideoStatusRequested(@NonNull String uid) {
                    // Replies with forced=false, so only users who can control playback in THEME
                    // mode answer.
                    sendCurrentThemeVideoStatus(false);
                }

                @Override
                public void onVideoStateReceived(@NonNull VideoPartyData videoParty, long receivedTime) {
                    if (isThemeStudy(mConferenceService) && !isNotAllowedSync()) {
                        // Stores receivedTime multiplied by 1000 as positionMs, e.g. 42 becomes
                        // 42000.
                        mThemeVideoStateData.setValue(new ThemeVideoState(videoParty.getVideoId(),
                                videoParty.getState(), videoParty.isMuted(), receivedTime * 1000));
                    }
                }

                @Override
                public void onVideoSeekReceived(@NonNull String videoId) {
                    if (isThemeStudy(mConferenceService) && isAllowedTrackSync()) {
                        // Setting only on a change keeps repeated seek messages for the same video
                        // from re-notifying observers.
                        if (mThemeVideoSeek.getValue() == null
                                || (mThemeVideoSeek.getValue() != null && !mThemeVideoSeek.getValue()
                                .equals(videoId))) {
                            mThemeVideoSeek.setValue(videoId);
                        }
                    }
                }
            };
        }
        return mInConferenceServiceListener;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SyncStatus {
        int CODE_0 = 0;
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_7 = 7;
        int CODE_8 = 8;
    }

    /**
     * Immutable snapshot of a remote video state. Its fields are public and final, and the getters
     * return them unchanged.
     */
    public static class ThemeVideoState {
        public final String videoId;
        public final int state;
        public final boolean muted;
        public final long positionMs;

        public ThemeVideoState(@NonNull String videoId,
                        int state, boolean muted, long positionMs) {
            this.videoId = videoId;
            this.state = state;
            this.muted = muted;
            this.positionMs = positionMs;
        }

        public String getVideoId() {
            return videoId;
        }

        public int getState() {
            return state;
        }

        public boolean isMuted() {
            return muted;
        }

        public long getPositionMs() {
            return positionMs;
        }
    }
}

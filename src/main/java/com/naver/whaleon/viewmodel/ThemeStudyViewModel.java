/*
 * Coordinates a shared theme-study video among call participants. A listener set through
 * setScreenLayout turns incoming video states, peer joins and seek ids into values in MutableValue
 * holders. These are gated by the study mode and by the StudyInfo subtitle setting ("NONE",
 * "TRACK" or "TRACK_AND_TIME"), and a StudyController listener publishes joined themes. Static
 * helpers read StudyInfo from the AppServices controller on every call, so they reflect the
 * current controller rather than state held here. Outgoing status is built from ThemePlayerHolder
 * and sent through startStudy, while track changes and pings go out as attributes on the
 * in-conference service. onInConferenceServiceChanged moves both listeners to the new service and
 * controller.
 */
package com.naver.whaleon.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.naver.whaleon.api.room.StudyInfo;
import com.naver.whaleon.content.conference.study.prism.ThemePlayerHolder;
import com.naver.whaleon.content.conference.study.prism.ThemeVideoView;
import com.naver.whaleon.sdk.InConferenceService;
import com.naver.whaleon.sdk.StudyController;
import com.naver.whaleon.service.AppServices;
import com.naver.whaleon.service.VideoPartyData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;

import unnamed.BaseViewModel;
import unnamed.CallSessionManager;
import unnamed.ConferenceService;
import unnamed.InConferenceServiceListener;
import unnamed.LiveValue;
import unnamed.MutableValue;
import unnamed.NonNull2;
import unnamed.Nullable2;

@Keep
public class ThemeStudyViewModel extends BaseViewModel {

  @Nullable2
  private InConferenceServiceListener mInConferenceServiceListener;
  @Nullable2
  private StudyController.StudyListener mStudyListener;

  /**
   * Drift between the remote and local positions below this many milliseconds is tolerated without
   * a seek in syncVideoState.
   */
  public static final int SYNC_IGNORE_TIME_IN_MILLI_SEC = 5000;

  @NonNull2
  private InConferenceService mInConferenceService;

  @NonNull2
  private final MutableValue<String> mThemeChanged;
  @NonNull2
  private final MutableValue<ThemeVideoState> mThemeVideoStateData;
  @NonNull2
  private final MutableValue<String> mThemeVideoSeek;

  /**
   * Exposed read-only as a LiveValue through its getter and written only by
   * setStudyMemberListYInItsWindow.
   */
  private final MutableValue<Integer> mStudyMemberListYInItsWindow;

  /**
   * Immutable snapshot of a remote video state; timeMillis is in milliseconds, and syncVideoState
   * plays only when state is 1.
   */
  public static class ThemeVideoState {
    public final String videoId;
    public final int state;
    public final boolean muted;
    public final long timeMillis;

    public ThemeVideoState(@NonNull2 String videoId, int state, boolean muted, long timeMillis) {
      this.videoId = videoId;
      this.state = state;
      this.muted = muted;
      this.timeMillis = timeMillis;
    }

    public int getState() {
      return state;
    }

    public long getTimeMillis() {
      return timeMillis;
    }

    public String getVideoId() {
      return videoId;
    }

    public boolean isMuted() {
      return muted;
    }
  }

  /**
   * Source retention means this annotation leaves no trace at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface ThemeVideoFlags {
    int VALUE_0 = 0;
    int VALUE_1 = 1;
    int VALUE_2 = 2;
    int VALUE_3 = 3;
    int VALUE_4 = 4;
    int VALUE_5 = 5;
    int VALUE_6 = 6;
    int VALUE_7 = 7;
    int VALUE_8 = 8;
  }

  public ThemeStudyViewModel(@NonNull2 ConferenceService conferenceService) {
    super(conferenceService);
    mInConferenceService = conferenceService.getInConferenceService();

    mStudyMemberListYInItsWindow = new MutableValue<>();
    mThemeChanged = new MutableValue<>();
    mThemeVideoStateData = new MutableValue<>();
    mThemeVideoSeek = new MutableValue<>();

    // The listener registered here is later handed to applyLayout in onCleared and when the
    // service changes.
    mInConferenceService.setScreenLayout(createInConferenceServiceListener());

    // The controller is not stored, so onCleared removes the listener from whichever controller
    // AppServices returns at that point.
    StudyController studyController = AppServices.getInstance().getStudyController();
    studyController.addStudyListener(createStudyListener());
  }

  @NonNull2
  private InConferenceServiceListener createInConferenceServiceListener() {
    if (mInConferenceServiceListener == null) {
      mInConferenceServiceListener = new InConferenceServiceListener() {
        @Override
        public void onVideoStateChanged(@NonNull2 VideoPartyData videoData, long timeSeconds) {
          // With the subtitle "TRACK" alone the state is still published; only the time sync in
          // syncVideoState is skipped.
          if (!isThemeStudy()) {
            return;
          }
          if (isNotAllowedSync()) {
            return;
          }

          // Seconds become milliseconds, so 42 s is stored as 42000.
          ThemeVideoState state = new ThemeVideoState(videoData.getVideoId(), videoData.getState(), videoData.isMuted(), timeSeconds * 1000);
          mThemeVideoStateData.setValue(state);
        }

        @Override
        public void onPeerJoined(@NonNull2 String id) {
          // Each peer join sends the current status unforced, so it goes out only while the
          // session is connected and the study mode is theme.
          sendCurrentThemeVideoStatus(false);
        }

        @Override
        public void onSeekChanged(@NonNull2 String seekId) {
          if (!isThemeStudy()) {
            return;
          }
          if (!isAllowedTrackSync()) {
            return;
          }
          // A repeated seek id is ignored, so observers do not act on the same id twice.
          if (mThemeVideoSeek.getValue() != null && mThemeVideoSeek.getValue().equals(seekId)) {
            return;
          }

          mThemeVideoSeek.setValue(seekId);
        }
      };
    }
    return mInConferenceServiceListener;
  }

  @NonNull2
  private StudyController.StudyListener createStudyListener() {
    if (mStudyListener == null) {
      mStudyListener = new StudyController.StudyListener() {
        @Override
        public void onStudyJoined(String theme) {
          mThemeChanged.setValue(theme);
        }
      };
    }
    return mStudyListener;
  }

  @Nullable2
  public static String getCoverImageUrl() {
    StudyInfo studyInfo = getStudyInfo();
    // Returns an empty string outside theme study or without StudyInfo; otherwise returns the
    // info's cover image.
    if (!isThemeStudy() || studyInfo == null) {
      return "";
    }

    return studyInfo.getCoverImage();
  }

  @Nullable2
  public static String getFirstVideoId() {
    List<String> relatedVideoIds = getRelatedVideoIds();

    String firstVideoId = null;
    // The first related id is preferred; with an empty list the theme video id is used, and the
    // result is null when there is no StudyInfo.
    if (relatedVideoIds.isEmpty()) {

      if (getStudyInfo() != null) {
        firstVideoId = getStudyInfo().getThemeVideoId();
      }

    } else {
      firstVideoId = relatedVideoIds.get(0);
    }

    return firstVideoId;
  }

  @Nullable2
  public static String getNextVideoId(@NonNull2 String prevVideoId) {
    if (TextUtils.isEmpty(prevVideoId)) {
      return null;
    }

    List<String> relatedVideoIds = getRelatedVideoIds();
    // Searches from the front; for [a,b,c], b gives c, while c or an unknown id gives null.
    for (int i = 0; i < relatedVideoIds.size(); i++) {
      if (TextUtils.equals(prevVideoId, relatedVideoIds.get(i))) {
        if (i == relatedVideoIds.size() - 1) {
          return null;
        }

        return relatedVideoIds.get(i + 1);
      }
    }

    return null;
  }

  @Nullable2
  public String getPrevVideoId(@NonNull2 String nextVideoId) {
    if (TextUtils.isEmpty(nextVideoId)) {
      return null;
    }

    List<String> relatedVideoIds = getRelatedVideoIds();
    // Searches from the end, so with duplicate ids the last occurrence decides; for [a,b,c], b
    // gives a and a gives null.
    for (int i = relatedVideoIds.size() - 1; i >= 0; i--) {
      if (TextUtils.equals(nextVideoId, relatedVideoIds.get(i))) {
        if (i == 0) {
          return null;
        }

        return relatedVideoIds.get(i - 1);
      }
    }

    return null;
  }

  @NonNull2
  public static List<String> getRelatedVideoIds() {

    StudyInfo studyInfo = getStudyInfo();
    if (null == studyInfo) {
      return Collections.emptyList();
    }

    return studyInfo.getThemeRelatedVideoIds();
  }

  private static StudyInfo getStudyInfo() {
    return AppServices.getInstance().getStudyController().getStudyInfo();
  }

  /**
   * "TRACK_AND_TIME" allows both time and track sync, and "TRACK" allows only track sync. A
   * subtitle outside the three known values fails every check here, including isNotAllowedSync.
   */
  public static boolean isAllowedTimeSync() {
    StudyInfo studyInfo = getStudyInfo();
    return studyInfo != null && "TRACK_AND_TIME".equals(studyInfo.getSubtitle());
  }

  public static boolean isAllowedTrackSync() {
    StudyInfo studyInfo = getStudyInfo();
    return studyInfo != null && ("TRACK".equals(studyInfo.getSubtitle())
        || "TRACK_AND_TIME".equals(studyInfo.getSubtitle()));
  }

  public static boolean isNotAllowedSync() {
    StudyInfo studyInfo = getStudyInfo();
    return studyInfo == null || "NONE".equals(studyInfo.getSubtitle());
  }

  public static boolean isThemeStudy() {
    StudyInfo studyInfo = getStudyInfo();
    // Needs an exact, case-sensitive match on "THEME".
    return studyInfo != null && TextUtils.equals("THEME", studyInfo.getStudyMode());
  }

  public static void sendThemeVideoStatus(boolean isPlaying, boolean force) {
    // force skips the connection and mode checks but not the empty video id check below.
    if (!force && (!CallSessionManager.getInstance().getSession().isConnected() || !isThemeStudy())) {
      return;
    }

    String videoId = ThemePlayerHolder.getInstance().getVideoId();
    if (TextUtils.isEmpty(videoId)) {
      return;
    }

    boolean isMuted = ThemePlayerHolder.getInstance().isMuted();
    // The position is truncated to whole seconds, so 12999 ms is sent as 12.
    long timeSeconds = ThemePlayerHolder.getInstance().getPositionMillis() / 1000L;

    StudyController studyController = AppServices.getInstance().getStudyController();
    studyController.startStudy(videoId, isPlaying, isMuted, timeSeconds, null);
  }

  public static void syncVideoState(@NonNull2 ThemeVideoState themeVideoState, @NonNull2 ThemeVideoView themeVideoView) {

    if (!isAllowedTimeSync()) {
      return;
    }

    // With a remote time of 60000 ms, a local 57000 gives a 3000 ms drift and no seek, while a
    // local 54000 gives 6000 ms and a seek. Any state other than 1 pauses.
    long timeDelay = Math.abs(themeVideoState.getTimeMillis() - themeVideoView.getCurrentPosition());
    if (timeDelay >= SYNC_IGNORE_TIME_IN_MILLI_SEC) {
      themeVideoView.seekTo(themeVideoState.getTimeMillis());
    }

    if (themeVideoState.getState() == 1) {
      themeVideoView.play();
    } else {
      themeVideoView.pause();
    }
  }

  public @NonNull2
  LiveValue<Integer> getStudyMemberListYInItsWindow() {
    return mStudyMemberListYInItsWindow;
  }

  @NonNull2
  public LiveValue<String> getThemeChanged() {
    return mThemeChanged;
  }

  @NonNull2
  public MutableValue<String> getThemeVideoSeek() {
    return mThemeVideoSeek;
  }

  @NonNull2
  public MutableValue<ThemeVideoState> getThemeVideoStateData() {
    return mThemeVideoStateData;
  }

  @Override
  public void onCleared() {
    super.onCleared();

    if (mInConferenceServiceListener != null) {
      // The listener goes to applyLayout on the service it was set on, and the field is cleared so
      // a later createInConferenceServiceListener builds a new one.
      mInConferenceService.applyLayout(mInConferenceServiceListener);
      mInConferenceServiceListener = null;
    }

    if (mStudyListener != null) {
      StudyController studyController = AppServices.getInstance().getStudyController();
      studyController.removeStudyListener(mStudyListener);
      mStudyListener = null;
    }

  }

  @Override
  public void onInConferenceServiceChanged(@NonNull2 InConferenceService inConferenceService) {

    if (mInConferenceServiceListener != null) {
      // The field is not cleared here, so the same listener instance is attached to the new
      // service below.
      mInConferenceService.applyLayout(mInConferenceServiceListener);
    }

    if (mStudyListener != null) {
      AppServices.getInstance().getStudyController().removeStudyListener(mStudyListener);
    }

    mInConferenceService = inConferenceService;
    mInConferenceService.setScreenLayout(createInConferenceServiceListener());

    StudyController studyController = AppServices.getInstance().getStudyController();
    studyController.addStudyListener(createStudyListener());
  }

  public static void requestCurrentVideoStatusToCreator(@NonNull2 InConferenceService conferenceService) {
    // The ping is an attribute with an empty value.
    conferenceService.updateAttribute("theme_study.ping", "");
  }

  public void requestCurrentVideoStatusToCreator() {
    ThemeStudyViewModel.requestCurrentVideoStatusToCreator(mInConferenceService);
  }

  public static void sendChangedVideoIdToMembers(@NonNull2 String videoId, @NonNull2 InConferenceService conferenceService) {
    // Only the host sends, and only in theme study with track sync allowed.
    if (!CallSessionManager.getInstance().getSession().isHost()) {
      return;
    }

    if (!isThemeStudy() || !isAllowedTrackSync()) {
      return;
    }

    conferenceService.updateAttribute("theme_study.seek", videoId);
  }

  public void sendChangedVideoIdToMembers(@NonNull2 String videoId) {
    sendChangedVideoIdToMembers(videoId, mInConferenceService);
  }

  public void sendCurrentThemeVideoStatus(boolean force) {
    sendThemeVideoStatus(ThemePlayerHolder.getInstance().isPlaying(), force);
  }

  public void sendPausedState() {
    // A pause is sent only when time sync is allowed, while sendResumedState sends regardless of
    // subtitle, subject to the checks in sendThemeVideoStatus.
    if (!isAllowedTimeSync()) {
      return;
    }

    sendThemeVideoStatus(false, false);
  }

  public void sendResumedState() {
    sendThemeVideoStatus(true, false);
  }

  public void setStudyMemberListYInItsWindow(int y) {
    mStudyMemberListYInItsWindow.setValue(y);
  }
}

/*
 * Turns callbacks from the in-conference service, the share controller and the video-party
 * controller into observable StateLiveData streams, and passes share and state queries through to
 * those same objects. The constructor registers three listeners. Each is built once and cached, so
 * the same instance can later be handed to the matching teardown call.
 * onInConferenceServiceChanged tears the listeners down on the old objects, fetches the new ones
 * and registers the cached listeners again. onCleared tears them down and drops them. The start
 * and stop methods each pass a one-shot callback, and its two branches emit either a
 * ShareErrorCode value or a new state value.
 */
package com.naver.whaleon.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.android.youtube.player.YouTubePlayer;
import com.naver.whaleon.sdk.InConferenceService;
import com.naver.whaleon.sdk.ShareController;
import com.naver.whaleon.sdk.VideoPartyController;
import com.naver.whaleon.sdk.view.WhaleOnYouTubePlayerView;
import com.naver.whaleon.service.AppServices;
import com.naver.whaleon.service.VideoPartyData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import unnamed.BaseViewModel;
import unnamed.CallSessionManager;
import unnamed.ConferenceService;
import unnamed.InConferenceListener;
import unnamed.Member;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ShareControlListener;
import unnamed.StateLiveData;
import unnamed.VideoPartyControlListener;

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class.
 */
@Keep
public class ShareStateViewModel extends BaseViewModel {

  /**
   * Fed only by the in-conference listener: onLectureModeOn emits notified=true and
   * onLectureModeOff emits notified=false, each with the enabled flag passed straight through.
   */
  private final @NonNull2 StateLiveData<LectureModeEvent> mLectureModeState = new StateLiveData<>();

  private final @NonNull2 StateLiveData<LecturerEvent> mLecturer = new StateLiveData<>();

  /**
   * Receives false from the listener's stop callback and from stopMyScreenShare's onShareStopped,
   * and true only from startMyScreenShare's onShareError.
   */
  private final @NonNull2 StateLiveData<Boolean> mMyScreenShareState = new StateLiveData<>();

  private final @NonNull2 StateLiveData<Boolean> mMyWhiteBoardShareState = new StateLiveData<>();

  /**
   * Only startMyYoutubeShare emits a non-empty video id; both stop paths emit an empty id with
   * sharing=false.
   */
  private final @NonNull2 StateLiveData<MyYoutubeShareEvent> mMyYoutubeShareState = new StateLiveData<>();

  private final @NonNull2 StateLiveData<MemberScreenShareEvent> mMemberScreenShareState =
      new StateLiveData<>();

  private final @NonNull2 StateLiveData<MemberWhiteBoardShareEvent> mMemberWhiteBoardShareState =
      new StateLiveData<>();

  private final @NonNull2 StateLiveData<MemberVideoPartyEvent> mMemberVideoPartyState = new StateLiveData<>();

  /**
   * Carries only ShareErrorCode values, emitted by the start and stop callbacks, never by the
   * registered listeners.
   */
  private final @NonNull2 StateLiveData<ShareErrorEvent> mShareErrorState = new StateLiveData<>();

  /**
   * Cached listener instances. Null means no listener is currently held, and the create methods
   * fill these in lazily so registration and teardown get the identical object.
   */
  private @Nullable2 InConferenceListener mInConferenceListener;

  private @Nullable2 ShareControlListener mShareControlListener;

  private @Nullable2 VideoPartyControlListener mVideoPartyControlListener;

  /**
   * Not final because onInConferenceServiceChanged replaces it, together with both controllers.
   */
  private @NonNull2
  InConferenceService mInConferenceService;

  private @NonNull2 ShareController mShareController;

  private @NonNull2 VideoPartyController mVideoPartyController;

  /**
   * getInConferenceService comes from the base class and must run after super(service); the three
   * fields must be set before the registration calls below use them.
   */
  public ShareStateViewModel(@NonNull2 ConferenceService service) {
    super(service);
    mInConferenceService = getInConferenceService();
    mShareController = AppServices.getInstance().getShareController();
    mVideoPartyController = AppServices.getInstance().getVideoPartyController();
    mInConferenceService.setScreenLayout(createInConferenceListener());
    mShareController.setShareData(createShareControlListener());
    mVideoPartyController.addListener(createVideoPartControlListener());
  }

  /**
   * Lazily creates the listener and returns the same instance on every later call until onCleared
   * sets the field back to null, so re-registration reuses it.
   */
  private @NonNull2
  InConferenceListener createInConferenceListener() {
    if (mInConferenceListener == null) {
      mInConferenceListener =
          new InConferenceListener() {
            @Override
            public void onLectureModeOn(boolean enabled) {
              mLectureModeState.emit(new LectureModeEvent(true, enabled));
            }

            @Override
            public void onLectureModeOff(boolean enabled) {
              mLectureModeState.emit(new LectureModeEvent(false, enabled));
            }

            @Override
            public void onLecturerChanged(
                boolean enabled, @NonNull2 String lecturerName, @Nullable2 String lecturerId) {
              // lecturerId may be null and is stored unchanged, so LecturerEvent.getLecturerId2
              // can return null.
              mLecturer.emit(new LecturerEvent(enabled, lecturerName, lecturerId));
            }
          };
    }
    return mInConferenceListener;
  }

  private @NonNull2
  ShareControlListener createShareControlListener() {
    if (mShareControlListener == null) {
      mShareControlListener = new ShareControlListener() {
        @Override
        public void onMemberScreenShareStarted(@NonNull2 String id) {
          mMemberScreenShareState.emit(new MemberScreenShareEvent(id, true));
        }

        @Override
        public void onMemberScreenShareStopped(@NonNull2 String id) {
          mMemberScreenShareState.emit(new MemberScreenShareEvent(id, false));
        }

        @Override
        public void onMemberWhiteBoardShareStopped(@NonNull2 String id) {
          // The stop callback has no source id, so the event carries an empty string; leftMembers
          // builds its stop event the same way.
          mMemberWhiteBoardShareState.emit(new MemberWhiteBoardShareEvent("", id, false));
        }

        @Override
        public void onMyScreenShareStopped() {
          mMyScreenShareState.emit(false);
        }

        @Override
        public void onMyWhiteBoardShareStopped() {
          mMyWhiteBoardShareState.emit(false);
        }

        @Override
        public void onMemberWhiteBoardShareStarted(@Nullable2 String sourceId, @NonNull2 String id) {
          // sourceId is nullable here and reaches subscribers unchanged through getSourceId.
          mMemberWhiteBoardShareState.emit(new MemberWhiteBoardShareEvent(sourceId, id, true));
        }

      };
    }

    return mShareControlListener;
  }

  private @NonNull2
  VideoPartyControlListener createVideoPartControlListener() {
    if (mVideoPartyControlListener == null) {
      mVideoPartyControlListener = new VideoPartyControlListener() {
        @Override
        public void onMemberVideoPartyStarted(@NonNull2 VideoPartyData data) {
          mMemberVideoPartyState.emit(new MemberVideoPartyEvent(data, true));
        }

        @Override
        public void onMyYoutubeShareStopped() {
          // A stop caused by the controller emits an empty video id, matching stopMyYoutubeShare's
          // onShareStopped.
          mMyYoutubeShareState.emit(new MyYoutubeShareEvent("", false));
        }

        @Override
        public void onMemberVideoPartyStopped(@Nullable2 VideoPartyData data) {
          // data may be null on stop, so getPartyData on a stop event can return null.
          mMemberVideoPartyState.emit(new MemberVideoPartyEvent(data, false));
        }
      };
    }
    return mVideoPartyControlListener;
  }

  public VideoPartyData getLastData(){
    return mVideoPartyController.getLastVideoPartyData();
  }


  public @NonNull2
  StateLiveData<LectureModeEvent> getLectureModeState() {
    return mLectureModeState;
  }

  public @NonNull2
  StateLiveData<LecturerEvent> getLecturer() {
    return mLecturer;
  }

  /**
   * Returns the in-conference service's room name, not the lecturer id carried in LecturerEvent.
   */
  public String getLecturerId() {
    return mInConferenceService.getRoomName();
  }

  public @NonNull2
  StateLiveData<MemberScreenShareEvent> getMemberScreenShareState() {
    return mMemberScreenShareState;
  }

  public @NonNull2
  StateLiveData<MemberVideoPartyEvent> getMemberVideoPartyState() {
    return mMemberVideoPartyState;
  }

  public @NonNull2
  StateLiveData<MemberWhiteBoardShareEvent> getMemberWhiteBoardShareState() {
    return mMemberWhiteBoardShareState;
  }

  public @NonNull2
  StateLiveData<Boolean> getMyScreenShareState() {
    return mMyScreenShareState;
  }

  public @NonNull2
  StateLiveData<Boolean> getMyWhiteBoardShareState() {
    return mMyWhiteBoardShareState;
  }

  public @NonNull2
  StateLiveData<MyYoutubeShareEvent> getMyYoutubeShareState() {
    return mMyYoutubeShareState;
  }

  /**
   * Looks up a member only when isOtherScreenSharing is true, using the id from
   * getScreenShareMemberId; otherwise it returns null without calling CallSessionManager.
   */
  public @Nullable2
  Member getOtherScreenSharingMember() {
    if (isOtherScreenSharing()) {
      String otherScreenShareMemberId = getScreenShareMemberId();
      return CallSessionManager.getInstance().findMember(otherScreenShareMemberId);
    }
    return null;
  }

  public @Nullable2
  Member getOthersVideoPartySharingMember() {
    if (isOtherVideoPartySharing()) {
      return CallSessionManager.getInstance().findMember(getVideoPartyShareMemberId());
    }
    return null;
  }

  public @Nullable2
  Member getOthersWhiteBoardSharingMember() {
    if (isOtherWhiteBoardSharing()) {
      return CallSessionManager.getInstance().findMember(getWhiteBoardShareMemberId());
    }
    return null;
  }

  /**
   * Reads getShareText. isScreenSharing(String) and getOtherScreenSharingMember both depend on
   * this value.
   */
  public String getScreenShareMemberId() {
    return mShareController.getShareText();
  }

  public @NonNull2
  StateLiveData<ShareErrorEvent> getShareErrorState() {
    return mShareErrorState;
  }

  public String getVideoPartyShareMemberId() {
    return mVideoPartyController.getSharingMemberId();
  }

  /**
   * Reads getShareUrl. leftMembers, isWhiteBoardSharing(String) and
   * getOthersWhiteBoardSharingMember compare against or look up this value.
   */
  public String getWhiteBoardShareMemberId() {
    return mShareController.getShareUrl();
  }

  /**
   * The listener may be null and is passed to the controller unchanged.
   */
  public void initializeYoutube(@NonNull2 Activity activity, @NonNull2 WhaleOnYouTubePlayerView player, @Nullable2 YouTubePlayer.OnInitializedListener listener){
    mVideoPartyController.initialize(activity, player, listener);
  }

  public boolean isInLectureMode() {
    return mInConferenceService.isHost2();
  }

  /**
   * Each of these boolean queries makes exactly one controller call and keeps no local state, so
   * results reflect the controller at call time.
   */
  public boolean isMyScreenSharing() {
    return mShareController.isShareAvailable();
  }

  public boolean isMyWhiteBoardSharing() {
    return mShareController.canShare();
  }

  public boolean isMyYoutubeSharing() {
    return mVideoPartyController.isMyYoutubeSharing();
  }

  public boolean isOtherScreenSharing() {
    return mShareController.isAudioShared();
  }

  public boolean isOtherVideoPartySharing() {
    return mVideoPartyController.isOtherSharing();
  }

  public boolean isOtherWhiteBoardSharing() {
    return mShareController.isShareEnabled();
  }

  public boolean isScreenSharing() {
    return mShareController.isSharing();
  }

  public boolean isVideoPartySharing() {
    return mVideoPartyController.isSharing();
  }

  public boolean isWhiteBoardSharing() {
    return mShareController.isSharingActive();
  }

  /**
   * TextUtils.isEmpty treats both null and "" as empty, so no event is emitted when no whiteboard
   * share id is set. Otherwise the list is scanned and the break limits output to at most one stop
   * event. Example: id "m2" and left members [m1, m2, m3] emit ("", "m2", false) at m2, and m3 is
   * never checked.
   */
  public void leftMembers(@NonNull2 List<Member> left2) {
    String whiteBoardShareMemberId = getWhiteBoardShareMemberId();
    if (!TextUtils.isEmpty(whiteBoardShareMemberId)) {
      for (Member leftMember : left2) {
        if (whiteBoardShareMemberId.equals(leftMember.getId())) {
          mMemberWhiteBoardShareState.emit(
              new MemberWhiteBoardShareEvent("", whiteBoardShareMemberId, false));
          break;
        }
      }
    }
  }

  /**
   * Each cached listener is passed to its teardown call before its field is nulled. The null
   * checks make a repeated call skip all three teardowns.
   */
  @Override
  public void onCleared() {
    super.onCleared();
    if (mInConferenceListener != null) {
      mInConferenceService.applyLayout(mInConferenceListener);
      mInConferenceListener = null;
    }
    if (mShareControlListener != null) {
      mShareController.sendShareData(mShareControlListener);
      mShareControlListener = null;
    }
    if (mVideoPartyControlListener != null) {
      mVideoPartyController.removeListener(mVideoPartyControlListener);
      mVideoPartyControlListener = null;
    }
  }

  /**
   * The old listeners are torn down while the fields still point at the old service and
   * controllers; reassigning first would send the teardown calls to the new objects. The fields
   * are not nulled, so the create methods below return the same cached instances. After onCleared
   * they are null and fresh listeners get built.
   */
  @Override
  public void onInConferenceServiceChanged(@NonNull2 InConferenceService connected) {
    if (mInConferenceListener != null) {
      mInConferenceService.applyLayout(mInConferenceListener);
    }
    if (mShareControlListener != null) {
      mShareController.sendShareData(mShareControlListener);
    }
    if(mVideoPartyControlListener != null){
      mVideoPartyController.removeListener(mVideoPartyControlListener);
    }
    mInConferenceService = connected;
    // Both controllers are fetched again from AppServices so the registration calls below target
    // the current instances.
    mShareController = AppServices.getInstance().getShareController();
    mVideoPartyController = AppServices.getInstance().getVideoPartyController();

    mInConferenceService.setScreenLayout(createInConferenceListener());
    mShareController.setShareData(createShareControlListener());
    mVideoPartyController.addListener(createVideoPartControlListener());
  }

  /**
   * resultCode and data are passed unchanged to handleShareResult. The callback's onShareChanged
   * emits code SCREEN_SHARE_STARTED (1) on mShareErrorState, and onShareError emits true on
   * mMyScreenShareState.
   */
  public void startMyScreenShare(int resultCode, @NonNull2 Intent data) {
    mShareController.handleShareResult(resultCode, data, new ShareController.ShareListener() {
      @Override
      public void onShareChanged() {
        mShareErrorState.emit(new ShareErrorEvent(ShareErrorCode.SCREEN_SHARE_STARTED));
      }

      @Override
      public void onShareError() {
        mMyScreenShareState.emit(true);
      }
    });
  }

  /**
   * The callback is registered through addShareListener. onShareChanged emits code
   * WHITEBOARD_SHARE_STARTED (2), and onShareError emits true on mMyWhiteBoardShareState.
   */
  public void startMyWhiteBoardShare() {
    mShareController.addShareListener(new ShareController.ShareListener() {
      @Override
      public void onShareChanged() {
        mShareErrorState.emit(new ShareErrorEvent(ShareErrorCode.WHITEBOARD_SHARE_STARTED));
      }

      @Override
      public void onShareError() {
        mMyWhiteBoardShareState.emit(true);
      }
    });
  }

  /**
   * The callback captures id, so onShareError emits it. Example: id "abc" yields
   * MyYoutubeShareEvent("abc", true), and onShareChanged yields code 3.
   */
  public void startMyYoutubeShare(@NonNull2 String id){
    mVideoPartyController.startSharing(id, new ShareController.ShareListener() {
      @Override
      public void onShareChanged() {
        mShareErrorState
            .emit(new ShareErrorEvent(ShareErrorCode.YOUTUBE_SHARE_STARTED));
      }

      @Override
      public void onShareError() {
        mMyYoutubeShareState.emit(new MyYoutubeShareEvent(id, true));
      }
    });
  }

  /**
   * onShareStarted emits code SCREEN_SHARE_STOPPED (4), and onShareStopped emits false on
   * mMyScreenShareState.
   */
  public void stopMyScreenShare() {
    mShareController.stopSharing(new ShareController.ShareCallback() {
      @Override
      public void onShareStarted() {
        mShareErrorState.emit(new ShareErrorEvent(ShareErrorCode.SCREEN_SHARE_STOPPED));
      }

      @Override
      public void onShareStopped() {
        mMyScreenShareState.emit(false);
      }
    });
  }

  /**
   * This passes its callback to the controller's startSharing. onShareStarted emits code
   * WHITEBOARD_SHARE_STOPPED (5), and onShareStopped emits false on mMyWhiteBoardShareState.
   */
  public void stopMyWhiteBoardShare() {
    mShareController.startSharing(new ShareController.ShareCallback() {
      @Override
      public void onShareStarted() {
        mShareErrorState.emit(new ShareErrorEvent(ShareErrorCode.WHITEBOARD_SHARE_STOPPED));
      }

      @Override
      public void onShareStopped() {
        mMyWhiteBoardShareState.emit(false);
      }
    });
  }

  /**
   * onShareStarted emits code YOUTUBE_SHARE_STOPPED (6), and onShareStopped emits an event with an
   * empty video id.
   */
  public void stopMyYoutubeShare() {
    mVideoPartyController.stopSharing(new ShareController.ShareCallback() {
      @Override
      public void onShareStarted() {
        mShareErrorState.emit(new ShareErrorEvent(ShareErrorCode.YOUTUBE_SHARE_STOPPED));
      }

      @Override
      public void onShareStopped() {
        mMyYoutubeShareState.emit(new MyYoutubeShareEvent("", false));
      }
    });
  }

  /**
   * A null subscriber is passed through unchanged.
   */
  public void subscribeYoutube(@Nullable2 VideoPartyController.Subscriber subscriber){
    mVideoPartyController.subscribe(subscriber);
  }

  public void syncWithRemoteData() {
    mVideoPartyController.syncRemote();
  }

  public void syncWithSavedData() {
    mVideoPartyController.syncSaved();
  }

  /**
   * TextUtils.equals returns true when both values are null and false when only one is, so with no
   * share id set, any non-null memberId gives false.
   */
  public boolean isScreenSharing(@NonNull2 String memberId) {
    return TextUtils.equals(getScreenShareMemberId(), memberId);
  }

  public boolean isVideoPartySharing(@NonNull2 String memberId){
    return TextUtils.equals(getVideoPartyShareMemberId(), memberId);
  }

  public boolean isWhiteBoardSharing(@NonNull2 String memberId) {
    return TextUtils.equals(getWhiteBoardShareMemberId(), memberId);
  }

  /**
   * Immutable event: sourceId is "" on every stop path and whatever the controller supplied on
   * start.
   */
  public static class MemberWhiteBoardShareEvent {

    public final String sourceId;
    public final String memberId;
    public final boolean sharing;

    public MemberWhiteBoardShareEvent(@Nullable2 String sourceId, String memberId, boolean sharing) {
      this.sourceId = sourceId;
      this.memberId = memberId;
      this.sharing = sharing;
    }

    public String getMemberId() {
      return memberId;
    }

    public @Nullable2
    String getSourceId() {
      return sourceId;
    }

    public boolean isSharing() {
      return sharing;
    }
  }

  /**
   * code holds one of the ShareErrorCode values 1 to 6.
   */
  public static class ShareErrorEvent {

    public final int code;

    public ShareErrorEvent(int code) {
      this.code = code;
    }

    public int getCode() {
      return code;
    }
  }

  /**
   * partyData is non-null on start events and may be null on stop events.
   */
  public static class MemberVideoPartyEvent {

    public final VideoPartyData partyData;
    public final boolean sharing;

    public MemberVideoPartyEvent(@Nullable2 VideoPartyData partyData, boolean sharing) {
      this.partyData = partyData;
      this.sharing = sharing;
    }

    public VideoPartyData getPartyData(){
      return partyData;
    }

    public boolean isSharing() {
      return sharing;
    }
  }

  /**
   * videoId is the id given to startMyYoutubeShare when sharing is true, and "" on every stop
   * path.
   */
  public static class MyYoutubeShareEvent {

    public final @Nullable2
    String videoId;
    public final boolean sharing;

    public MyYoutubeShareEvent(@Nullable2 String videoId, boolean sharing) {
      this.videoId = videoId;
      this.sharing = sharing;
    }

    public @Nullable2
    String getVideoId() {
      return videoId;
    }

    public boolean isSharing() {
      return sharing;
    }
  }

  public static class MemberScreenShareEvent {

    public final String memberId;
    public final boolean sharing;

    public MemberScreenShareEvent(String memberId, boolean sharing) {
      this.memberId = memberId;
      this.sharing = sharing;
    }

    public String getMemberId() {
      return memberId;
    }

    public boolean isSharing() {
      return sharing;
    }
  }

  /**
   * getLecturerId2 returns the lecturerId field, which the listener may have set to null.
   */
  public static class LecturerEvent {

    public final boolean lecturing;
    public final String lecturerName;
    public final String lecturerId;

    public LecturerEvent(boolean lecturing, String lecturerName, String lecturerId) {
      this.lecturing = lecturing;
      this.lecturerName = lecturerName;
      this.lecturerId = lecturerId;
    }

    public String getLecturerName() {
      return lecturerName;
    }

    public String getLecturerId2() {
      return lecturerId;
    }

    public boolean isLecturing() {
      return lecturing;
    }
  }

  /**
   * notified records which callback produced the event (true from onLectureModeOn, false from
   * onLectureModeOff), while enabled is the callback's own argument.
   */
  public static class LectureModeEvent {

    public final boolean notified;
    public final boolean enabled;

    public LectureModeEvent(boolean notified, boolean enabled) {
      this.notified = notified;
      this.enabled = enabled;
    }

    public boolean isEnabled() {
      return enabled;
    }

    public boolean isNotified() {
      return notified;
    }
  }

  /**
   * SOURCE retention means the annotation is not kept in the class file. The constants are plain
   * ints: 1 to 3 mark start results, 4 to 6 mark stop results, and each value is emitted by
   * exactly one method.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface ShareErrorCode {
    int SCREEN_SHARE_STARTED = 1;
    int WHITEBOARD_SHARE_STARTED = 2;
    int YOUTUBE_SHARE_STARTED = 3;
    int SCREEN_SHARE_STOPPED = 4;
    int WHITEBOARD_SHARE_STOPPED = 5;
    int YOUTUBE_SHARE_STOPPED = 6;
  }
}

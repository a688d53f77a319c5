/*
 * Turns a conference service's share and lecture events into observable values that a UI can
 * watch. The constructor gets the service from getInConferenceService(), takes its share and video
 * party controllers from it, and registers one conference listener and one share-control listener.
 * Those listeners, and the callbacks of the start and stop requests, each write a new immutable
 * state object into the matching ObservableValue. A failed request publishes a ShareError to one
 * shared error value and leaves the share state as it was. When the base class reports a new
 * service, the listeners move from the old service to the new one, and onCleared detaches them.
 */
package com.naver.whale.whaleon.viewmodel;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.naver.whale.whaleon.sdk.InConferenceService;
import com.naver.whale.whaleon.sdk.ShareController;
import com.naver.whale.whaleon.sdk.VideoPartyController;
import com.naver.whale.whaleon.service.VideoPartyData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import unnamed.BaseViewModel;
import unnamed.ConferenceConfig;
import unnamed.ConferenceManager;
import unnamed.ConferenceMember;
import unnamed.InConferenceListener;
import unnamed.L83;
import unnamed.ObservableValue;
import unnamed.ShareControlListener;
import unnamed.lb3;

@Keep
public class ShareStateViewModel extends BaseViewModel {

    /**
     * The three service fields are reassigned together in onInConferenceServiceChanged; listener
     * removal depends on them still pointing at the service the listeners were added to.
     */
    @L83
    private InConferenceService mInConferenceService;
    @L83
    private ShareController mShareController;
    @L83
    private VideoPartyController mVideoPartyController;

    /**
     * Each observable holds only the latest state published to it, and stays empty until the first
     * event or request result arrives.
     */
    @L83
    private final ObservableValue<LectureModeState> mLectureModeState = new ObservableValue<>();
    @L83
    private final ObservableValue<LecturerState> mLecturer = new ObservableValue<>();
    /**
     * Written both by start and stop request callbacks and by the conference listener's
     * onScreenShareStarted, so one share can publish true twice.
     */
    @L83
    private final ObservableValue<Boolean> mMyScreenShareState = new ObservableValue<>();
    @L83
    private final ObservableValue<Boolean> mMyWhiteBoardShareState = new ObservableValue<>();
    @L83
    private final ObservableValue<YoutubeShareState> mMyYoutubeShareState = new ObservableValue<>();
    /**
     * The three member observables carry shares started or stopped by other members, as reported
     * by the two listeners and by leftMembers.
     */
    @L83
    private final ObservableValue<MemberScreenShareState> mMemberScreenShareState = new ObservableValue<>();
    @L83
    private final ObservableValue<WhiteBoardShareState> mMemberWhiteBoardShareState = new ObservableValue<>();
    @L83
    private final ObservableValue<VideoPartyState> mMemberVideoPartyState = new ObservableValue<>();
    /**
     * One error channel serves all six start and stop requests; the ShareError code tells
     * observers which request failed.
     */
    @L83
    private final ObservableValue<ShareError> mShareErrorState = new ObservableValue<>();

    /**
     * Both listeners are built lazily and cached, so the instance passed to add is the same one
     * later passed to remove.
     */
    @lb3
    private ShareControlListener mShareControlListener;
    @lb3
    private InConferenceListener mInConferenceListener;

    /**
     * The controllers are fetched before registration because the share-control listener is added
     * through mShareController.
     */
    public ShareStateViewModel(@L83 ConferenceConfig config) {
        super(config);
        mInConferenceService = getInConferenceService();
        mShareController = mInConferenceService.getShareController();
        mVideoPartyController = mInConferenceService.getVideoPartyController();
        mInConferenceService.addConferenceListener(createInConferenceListener());
        mShareController.addShareControlListener(createShareControlListener());
    }

    @L83
    public ObservableValue<LectureModeState> getLectureModeState() {
        return mLectureModeState;
    }

    @L83
    public ObservableValue<LecturerState> getLecturer() {
        return mLecturer;
    }

    @L83
    public ObservableValue<Boolean> getMyScreenShareState() {
        return mMyScreenShareState;
    }

    @L83
    public ObservableValue<Boolean> getMyWhiteBoardShareState() {
        return mMyWhiteBoardShareState;
    }

    @L83
    public ObservableValue<YoutubeShareState> getMyYoutubeShareState() {
        return mMyYoutubeShareState;
    }

    @L83
    public ObservableValue<MemberScreenShareState> getMemberScreenShareState() {
        return mMemberScreenShareState;
    }

    @L83
    public ObservableValue<WhiteBoardShareState> getMemberWhiteBoardShareState() {
        return mMemberWhiteBoardShareState;
    }

    @L83
    public ObservableValue<VideoPartyState> getMemberVideoPartyState() {
        return mMemberVideoPartyState;
    }

    @L83
    public ObservableValue<ShareError> getShareErrorState() {
        return mShareErrorState;
    }

    /**
     * Forwards an activity result to the share controller. Only a successful start sets my screen
     * share to true; a failure publishes code SCREEN_SHARE_START (1) and leaves the state
     * unchanged.
     */
    public void startMyScreenShare(final int resultCode, @L83 final Intent intent) {
        mShareController.handleActivityResult(resultCode, intent, new ShareController.ShareCallback() {
            @Override
            public void onSuccess() {
                mMyScreenShareState.update(true);
            }

            @Override
            public void onFailure() {
                mShareErrorState.update(new ShareError(ShareErrorType.SCREEN_SHARE_START));
            }
        });
    }

    /**
     * On failure the state stays true and SCREEN_SHARE_STOP (4) is published.
     */
    public void stopMyScreenShare() {
        mShareController.stopScreenShare(new ShareController.ShareStatusCallback() {
            @Override
            public void onSuccess() {
                mMyScreenShareState.update(false);
            }

            @Override
            public void onFailure() {
                mShareErrorState.update(new ShareError(ShareErrorType.SCREEN_SHARE_STOP));
            }
        });
    }

    public void startMyWhiteBoardShare() {
        mShareController.startWhiteBoardShare(new ShareController.ShareCallback() {
            @Override
            public void onSuccess() {
                mMyWhiteBoardShareState.update(true);
            }

            @Override
            public void onFailure() {
                mShareErrorState.update(new ShareError(ShareErrorType.WHITE_BOARD_SHARE_START));
            }
        });
    }

    public void stopMyWhiteBoardShare() {
        mShareController.stopWhiteBoardShare(new ShareController.ShareStatusCallback() {
            @Override
            public void onSuccess() {
                mMyWhiteBoardShareState.update(false);
            }

            @Override
            public void onFailure() {
                mShareErrorState.update(new ShareError(ShareErrorType.WHITE_BOARD_SHARE_STOP));
            }
        });
    }

    /**
     * The url is captured by the callback, so a successful start publishes the same url that was
     * passed in.
     */
    public void startMyYoutubeShare(@L83 final String url) {
        mVideoPartyController.startShare(url, new ShareController.ShareCallback() {
            @Override
            public void onSuccess() {
                mMyYoutubeShareState.update(new YoutubeShareState(url, true));
            }

            @Override
            public void onFailure() {
                mShareErrorState.update(new ShareError(ShareErrorType.YOUTUBE_SHARE_START));
            }
        });
    }

    /**
     * The stopped state carries an empty url rather than null, the same shape that
     * onYoutubeShareStopped publishes.
     */
    public void stopMyYoutubeShare() {
        mVideoPartyController.stopShare(new ShareController.ShareStatusCallback() {
            @Override
            public void onSuccess() {
                mMyYoutubeShareState.update(new YoutubeShareState("", false));
            }

            @Override
            public void onFailure() {
                mShareErrorState.update(new ShareError(ShareErrorType.YOUTUBE_SHARE_STOP));
            }
        });
    }

    /**
     * These queries read the controllers live on each call, so they can differ from the observable
     * values, which change only when a callback runs.
     */
    public boolean isScreenSharing() {
        return mShareController.isScreenSharing();
    }

    public boolean isWhiteBoardSharing() {
        return mShareController.isWhiteBoardSharing();
    }

    /**
     * Asks the share controller, not mVideoPartyController, even though video party start and stop
     * go through the latter.
     */
    public boolean isVideoPartySharing() {
        return mShareController.isVideoPartySharing();
    }

    public boolean isMyScreenSharing() {
        return mShareController.isMyScreenSharing();
    }

    public boolean isMyWhiteBoardSharing() {
        return mShareController.isMyWhiteBoardSharing();
    }

    public boolean isMyYoutubeSharing() {
        return mShareController.isMyYoutubeSharing();
    }

    public boolean isOtherScreenSharing() {
        return mShareController.isOtherScreenSharing();
    }

    public boolean isOtherWhiteBoardSharing() {
        return mShareController.isOtherWhiteBoardSharing();
    }

    public boolean isOtherVideoPartySharing() {
        return mShareController.isOtherVideoPartySharing();
    }

    public String getScreenShareMemberId() {
        return mShareController.getScreenShareMemberId();
    }

    public String getWhiteBoardShareMemberId() {
        return mShareController.getWhiteBoardShareMemberId();
    }

    public String getVideoPartyShareMemberId() {
        return mShareController.getVideoPartyShareMemberId();
    }

    public String getLecturerId() {
        return mInConferenceService.getLecturerId();
    }

    public boolean isInLectureMode() {
        return mInConferenceService.isInLectureMode();
    }

    /**
     * Fetches the share controller from the service again rather than using mShareController.
     * Returns null when no other member is screen sharing; otherwise it returns whatever
     * ConferenceManager holds for the sharing member's id.
     */
    @lb3
    public ConferenceMember getOtherScreenSharingMember() {
        if (mInConferenceService.getShareController().isOtherScreenSharing())
            return ConferenceManager.getInstance().getMember(mInConferenceService.getShareController().getScreenShareMemberId());
        return null;
    }

    @lb3
    public ConferenceMember getOthersWhiteBoardSharingMember() {
        if (mInConferenceService.getShareController().isOtherWhiteBoardSharing())
            return ConferenceManager.getInstance().getMember(mInConferenceService.getShareController().getWhiteBoardShareMemberId());
        return null;
    }

    @lb3
    public ConferenceMember getOthersVideoPartySharingMember() {
        if (mInConferenceService.getShareController().isOtherVideoPartySharing())
            return ConferenceManager.getInstance().getMember(mInConferenceService.getShareController().getVideoPartyShareMemberId());
        return null;
    }

    /**
     * Returns the cached listener, creating it on the first call and again after onCleared has
     * nulled the field.
     */
    @L83
    private InConferenceListener createInConferenceListener() {
        if (mInConferenceListener == null) {
            mInConferenceListener = new InConferenceListener() {
                @Override
                public void onLectureModeOn(boolean notify) {
                    // The notify flag from the event is passed through unchanged, so observers can
                    // tell events that should be announced from those that should not.
                    mLectureModeState.update(new LectureModeState(true, notify));
                }

                @Override
                public void onLectureModeOff(boolean notify) {
                    mLectureModeState.update(new LectureModeState(false, notify));
                }

                @Override
                public void onLecturerChanged(boolean active, @L83 String lecturerId, @lb3 String lecturerName) {
                    mLecturer.update(new LecturerState(active, lecturerId, lecturerName));
                }

                // Among my own shares, this listener reports only screen share start, white board
                // stop and Youtube stop; every other change comes from request callbacks.
                @Override
                public void onScreenShareStarted() {
                    mMyScreenShareState.update(true);
                }

                @Override
                public void onWhiteBoardShareStopped() {
                    mMyWhiteBoardShareState.update(false);
                }

                @Override
                public void onYoutubeShareStopped() {
                    mMyYoutubeShareState.update(new YoutubeShareState("", false));
                }

                // vpData is stored as given, even when absent, so observers must handle a state
                // with no data.
                @Override
                public void onVideoPartyStarted(@lb3 VideoPartyData vpData) {
                    mMemberVideoPartyState.update(new VideoPartyState(vpData, true));
                }

                @Override
                public void onVideoPartyStopped(@lb3 VideoPartyData vpData) {
                    mMemberVideoPartyState.update(new VideoPartyState(vpData, false));
                }
            };
        }
        return mInConferenceListener;
    }

    /**
     * Cached the same way as the conference listener, so add and remove receive the same instance.
     */
    @L83
    private ShareControlListener createShareControlListener() {
        if (mShareControlListener == null) {
            mShareControlListener = new ShareControlListener() {

                @Override
                public void onMemberScreenShareStarted(@L83 String member) {
                    mMemberScreenShareState.update(new MemberScreenShareState(member, true));
                }

                @Override
                public void onMemberScreenShareStopped(@L83 String member) {
                    mMemberScreenShareState.update(new MemberScreenShareState(member, false));
                }

                @Override
                public void onMemberWhiteBoardShareStarted(@lb3 String shareInfo, @L83 String memberId) {
                    mMemberWhiteBoardShareState.update(new WhiteBoardShareState(shareInfo, memberId, true));
                }

                @Override
                public void onMemberWhiteBoardShareStopped(@L83 String memberId) {
                    // A stop carries empty share info, the same shape that leftMembers publishes
                    // when the sharing member leaves.
                    mMemberWhiteBoardShareState.update(new WhiteBoardShareState("", memberId, false));
                }
            };
        }
        return mShareControlListener;
    }

    /**
     * Detaches both listeners and then nulls the fields. A later create*Listener call would
     * build a fresh instance.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        // The null checks make a second onCleared call do nothing, because the first call nulls
        // both fields.
        if (mInConferenceListener != null) {
            mInConferenceService.removeConferenceListener(mInConferenceListener);
            mInConferenceListener = null;
        }
        if (mShareControlListener != null) {
            mShareController.removeShareControlListener(mShareControlListener);
            mShareControlListener = null;
        }
    }

    /**
     * Removal happens before the fields are reassigned, because it has to go through the old
     * service and the old share controller. The cached listener instances are then added to the
     * new service, so observers keep receiving events across the switch. The video party
     * controller gets no listener, so it is only reassigned.
     */
    @Override
    public void onInConferenceServiceChanged(@L83 InConferenceService service) {
        if (mInConferenceListener != null) mInConferenceService.removeConferenceListener(mInConferenceListener);
        if (mShareControlListener != null) mShareController.removeShareControlListener(mShareControlListener);
        mInConferenceService = service;
        mShareController = mInConferenceService.getShareController();
        mVideoPartyController = mInConferenceService.getVideoPartyController();
        mInConferenceService.addConferenceListener(createInConferenceListener());
        mShareController.addShareControlListener(createShareControlListener());
    }

    // Ends the white board share state when the sharing member is among those who left.
    public void leftMembers(@L83 List<ConferenceMember> leftMembers) {
        // The share id comes from the controller. Null or empty means nobody is sharing a white
        // board, so the list is not scanned. For example, with share id "a" and members "b" and
        // "a" leaving, the second entry matches, one stopped state for "a" is published, and the
        // loop returns.
        final String shareId = getWhiteBoardShareMemberId();
        if (TextUtils.isEmpty(shareId)) return;
        for (ConferenceMember member : leftMembers) {
            if (shareId.equals(member.getId())) {
                mMemberWhiteBoardShareState.update(new WhiteBoardShareState("", shareId, false));
                return;
            }
        }
    }

    /**
     * Immutable snapshot published on each lecture mode event; lectureMode is true for on and
     * false for off.
     */
    public static class LectureModeState {
        public final boolean lectureMode;
        public final boolean notify;

        public LectureModeState(boolean lectureMode, boolean notify) {
            this.lectureMode = lectureMode;
            this.notify = notify;
        }

        public boolean getLectureMode() {
            return lectureMode;
        }

        public boolean getNotify() {
            return notify;
        }
    }

    /**
     * Snapshot from onLecturerChanged. The id and name are stored exactly as received, and the
     * name may be absent.
     */
    public static class LecturerState {
        public final boolean active;
        public final String lecturerId;
        public final String lecturerName;

        public LecturerState(boolean active, String lecturerId, String lecturerName) {
            this.active = active;
            this.lecturerId = lecturerId;
            this.lecturerName = lecturerName;
        }

        public boolean getActive() {
            return active;
        }

        public String getLecturerId() {
            return lecturerId;
        }

        public String getLecturerName() {
            return lecturerName;
        }
    }

    /**
     * Snapshot of another member's screen share, published by the share-control listener for both
     * start and stop.
     */
    public static class MemberScreenShareState {
        public final String memberId;
        public final boolean sharing;

        public MemberScreenShareState(String memberId, boolean sharing) {
            this.memberId = memberId;
            this.sharing = sharing;
        }

        public String getMemberId() {
            return memberId;
        }

        public boolean getSharing() {
            return sharing;
        }
    }

    /**
     * Share info is empty on every stop this class publishes and is set only by a start event.
     */
    public static class WhiteBoardShareState {
        public final String shareInfo;
        public final String memberId;
        public final boolean sharing;

        public WhiteBoardShareState(@lb3 String shareInfo, String memberId, boolean sharing) {
            this.shareInfo = shareInfo;
            this.memberId = memberId;
            this.sharing = sharing;
        }

        @lb3
        public String getShareInfo() {
            return shareInfo;
        }

        public String getMemberId() {
            return memberId;
        }

        public boolean getSharing() {
            return sharing;
        }
    }

    /**
     * Url is the requested link while sharing and the empty string after a stop.
     */
    public static class YoutubeShareState {
        @lb3
        public final String url;
        public final boolean sharing;

        public YoutubeShareState(@lb3 String url, boolean sharing) {
            this.url = url;
            this.sharing = sharing;
        }

        @lb3
        public String getUrl() {
            return url;
        }

        public boolean getSharing() {
            return sharing;
        }
    }

    /**
     * The sharing flag tells start from stop; data may be absent in either case.
     */
    public static class VideoPartyState {
        public final VideoPartyData data;
        public final boolean sharing;

        public VideoPartyState(@lb3 VideoPartyData data, boolean sharing) {
            this.data = data;
            this.sharing = sharing;
        }

        public VideoPartyData getData() {
            return data;
        }

        public boolean getSharing() {
            return sharing;
        }
    }

    /**
     * Code holds one of the ShareErrorType values.
     */
    public static class ShareError {
        public final int code;

        public ShareError(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    // Error codes carried by ShareError.
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareErrorType {
        /**
         * The start codes are 1 to 3 and the stop codes are 4 to 6, in the order screen, white
         * board, Youtube. For example, a failed white board stop publishes 5. With source
         * retention the annotation is kept out of the class file, but the constants remain
         * ordinary int fields.
         */
        int SCREEN_SHARE_START = 1;
        int WHITE_BOARD_SHARE_START = 2;
        int YOUTUBE_SHARE_START = 3;
        int SCREEN_SHARE_STOP = 4;
        int WHITE_BOARD_SHARE_STOP = 5;
        int YOUTUBE_SHARE_STOP = 6;
    }
}

/*
 * Defines the contract for the current conference's state: entering the waiting room with
 * per-feature permissions, toggling features and lecture mode, locking the room, and choosing the
 * main lecturer. Server responses from update and get calls are fed back through the two
 * updateConferenceInfo overloads. Listener registration and getConferenceInfo have defaults, so an
 * implementation that leaves them alone ignores listeners and reports ConferenceInfo.sEmpty.
 */
package com.naver.workson.pure.sdk;

import android.annotation.SuppressLint;

import com.naver.workson.pure.api.model.v1.response.WhaleOnGetConferenceResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateConferenceResponse;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.api.room.StandByRoomInfo;
import com.naver.workson.pure.api.room.WaitingRoomInfo;

@SuppressLint("ParcelCreator")
public interface ConferenceDataManager {
    void enterWaitingRoom(
            boolean canUseMic,
            boolean canUseCamera,
            boolean canUseShare,
            boolean canUsePublicChat,
            boolean canUseDirectChat,
            String id,
            String name,
            String phoneNumber);

    WaitingRoomInfo getWaitingRoomInfo();

    StandByRoomInfo getStandByRoomInfo();

    void setEnableMic(boolean isEnable);

    void setEnableCamera(boolean enableCamera);

    void setEnableShare(boolean enableShare);

    void setEnablePublicChat(boolean enablePublicChat);

    void setEnableDirectMessage(boolean enableDirectMessage);

    void setEnableWaitingRoom(boolean enableWaitingRoom);

    boolean isEnabledLectureMode();

    void setEnableLectureMode(boolean enableLectureMode);

    void setConferenceLock(boolean doLock);

    String getMainLecturerId();

    void setMainLecturer(String id);

    boolean isUsingFrontCamera();

    void updateConferenceInfo(WhaleOnUpdateConferenceResponse updateConferenceResponse);

    void updateConferenceInfo(WhaleOnGetConferenceResponse updateConferenceResponse);

    /**
     * The default body drops the listener, so callbacks arrive only if an implementation overrides
     * both register and unregister.
     */
    default void registerConferenceInfoUpdateListener(OnConferenceInfoListener onConferenceInfoListener) {
    }

    default void unregisterConferenceInfoUpdateListener(OnConferenceInfoListener onConferenceInfoListener) {
    }

    default ConferenceInfo getConferenceInfo() {
        return ConferenceInfo.sEmpty;
    }

    @SuppressWarnings("unused")
    interface OnConferenceInfoListener {
        default void onConferenceInfoCreated(ConferenceInfo conferenceInfo) {
        }

        default void onConferenceInfoUpdated(ConferenceInfo conferenceInfo) {
        }
    }
}

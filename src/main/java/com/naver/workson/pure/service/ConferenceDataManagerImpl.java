/*
 * Holds the client-side model of the current conference: its settings, waiting-room and stand-by
 * room data, camera facing, and which member is main lecturer. createConferenceInfo builds the
 * settings object from a get-conference response and must run first, because every setter and
 * update does nothing while conferenceInfo is null. The two updateConferenceInfo overloads
 * overwrite fields of that same object and then notify each registered listener. Of the
 * single-field setters, only setConferenceLock notifies. Lecturer resolution needs roomManager to
 * be set, since setMainLecturer looks members up through it.
 */
package com.naver.workson.pure.service;

import android.text.TextUtils;

import com.naver.workson.pure.api.model.v1.response.WhaleOnGetConferenceResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateConferenceResponse;
import com.naver.workson.pure.api.model.v2_1.WsoMeetingChatInfo;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.api.room.StandByRoomInfo;
import com.naver.workson.pure.api.room.WaitingRoomInfo;
import com.naver.workson.pure.sdk.ConferenceDataManager;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ConferenceDataManagerImpl implements ConferenceDataManager {
    /**
     * Null until createConferenceInfo runs; the same instance is then changed in place by updates
     * and setters, so listeners holding it see later changes.
     */
    public ConferenceInfoImpl conferenceInfo;
    public boolean usingFrontCamera;
    /**
     * Copy-on-write list: each notification loop walks a snapshot, so a listener that registers or
     * unregisters during a callback does not disturb the loop in progress.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    /**
     * The member whose mainLecturer flag this manager last set; setMainLecturer clears that flag
     * before choosing a new one.
     */
    public WhaleOnMemberImpl mainLecturer;
    public WaitingRoomInfoImpl waitingRoomInfo;
    public ConferenceMemberManager roomManager;
    public StandByRoomInfoImpl standByRoomInfo;

    public final void createConferenceInfo(WhaleOnGetConferenceResponse response, String roomCode, String password, WsoMeetingChatInfo chatInfo) {
        // A missing file-transfer flag counts as enabled: null or true gives true, and only an
        // explicit false disables it.
        boolean enableFileTransfer = response.getEnableFileTransfer() == null || response.getEnableFileTransfer();
        ConferenceInfoImpl info = new ConferenceInfoImpl(response.getRoomName(), response.getRoomId(), roomCode, password, response.getInviteUrl(), response.getCreatorDisplayName(), response.getEnableWaitingRoom(), response.getEnableScreenShare(), response.getEnablePublicChat(), response.getEnablePrivateChat(), enableFileTransfer, response.getEnableMic(), response.getEnableCam(), response.getEnableLectureMode(), response.isStartedWithPreparation(), response.getCreatedAt().getTime(), response.getExpireAt().getTime(), response.getLecturer(), response.getWhaleOnSessionId(), response.isEnableInterpretationMode(), chatInfo);
        // Assigned before the lecturer is resolved and listeners are called, so getConferenceInfo
        // already returns the new object inside those callbacks.
        conferenceInfo = info;
        info.locked = response.isLocked();
        info.createdByMe = response.getCreatedByMe();
        info.isPrivate = response.isPrivate();
        // Resolves the response's lecturer value into a member; if no roomManager is set yet,
        // mainLecturer ends up null.
        setMainLecturer(info.lecturer);
        java.util.Iterator iterator = listeners.iterator();

        while(iterator.hasNext()) {
            ConferenceDataManager.OnConferenceInfoListener listener = (ConferenceDataManager.OnConferenceInfoListener)iterator.next();
            listener.onConferenceInfoCreated(info);
        }

    }

    @Override
    public final void enterWaitingRoom(boolean micEnabled, boolean cameraEnabled, boolean speakerEnabled, boolean frontCamera, boolean backgroundBlur, String displayName, String profileImageUrl, String waitingMessage) {
        waitingRoomInfo = new WaitingRoomInfoImpl(micEnabled, cameraEnabled, speakerEnabled, frontCamera, backgroundBlur, displayName, profileImageUrl, waitingMessage);
    }

    @Override
    public final ConferenceInfo getConferenceInfo() {
        // Returns the shared empty instance before createConferenceInfo, so callers never get null
        // here.
        return conferenceInfo == null ? ConferenceInfo.sEmpty : conferenceInfo;
    }

    @Override
    public final String getMainLecturerId() {
        return mainLecturer != null ? mainLecturer.clientId : null;
    }

    @Override
    public final StandByRoomInfo getStandByRoomInfo() {
        return standByRoomInfo;
    }

    @Override
    public final WaitingRoomInfo getWaitingRoomInfo() {
        return waitingRoomInfo;
    }

    @Override
    public final boolean isEnabledLectureMode() {
        return conferenceInfo == null ? false : conferenceInfo.enabledLectureMode;
    }

    @Override
    public final boolean isUsingFrontCamera() {
        return usingFrontCamera;
    }

    @Override
    public final void registerConferenceInfoUpdateListener(ConferenceDataManager.OnConferenceInfoListener listener) {
        // A listener already present is not added again, so it receives each notification once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }

    }

    @Override
    public final void setConferenceLock(boolean locked) {
        // With no conference info the lock change is ignored and no listener is called.
        if (conferenceInfo != null) {
            conferenceInfo.locked = locked;
            java.util.Iterator iterator = listeners.iterator();

            while(iterator.hasNext()) {
                ConferenceDataManager.OnConferenceInfoListener listener = (ConferenceDataManager.OnConferenceInfoListener)iterator.next();
                listener.onConferenceInfoUpdated(conferenceInfo);
            }
        }

    }

    @Override
    public final void setEnableCamera(boolean enabled) {
        // Like the other single-flag setters below, this is ignored before createConferenceInfo
        // and does not notify listeners.
        if (conferenceInfo != null) {
            conferenceInfo.enabledCamera = enabled;
        }

    }

    @Override
    public final void setEnableDirectMessage(boolean enabled) {
        if (conferenceInfo != null) {
            conferenceInfo.enabledDirectMessage = enabled;
        }

    }

    @Override
    public final void setEnableLectureMode(boolean enabled) {
        if (conferenceInfo != null) {
            conferenceInfo.enabledLectureMode = enabled;
        }

    }

    @Override
    public final void setEnableMic(boolean enabled) {
        if (conferenceInfo != null) {
            conferenceInfo.enabledMic = enabled;
        }

    }

    @Override
    public final void setEnablePublicChat(boolean enabled) {
        if (conferenceInfo != null) {
            conferenceInfo.enabledPublicChat = enabled;
        }

    }

    @Override
    public final void setEnableShare(boolean enabled) {
        if (conferenceInfo != null) {
            conferenceInfo.enabledShare = enabled;
        }

    }

    @Override
    public final void setEnableWaitingRoom(boolean enabled) {
        if (conferenceInfo != null) {
            conferenceInfo.enabledWaitingRoom = enabled;
        }

    }

    @Override
    public final void setMainLecturer(String lecturerId) {
        // The old lecturer's flag is cleared before any lookup, so it is dropped even when the new
        // value resolves to nobody.
        if (mainLecturer != null) {
            mainLecturer.mainLecturer = false;
        }

        // An empty id or a missing roomManager leaves no main lecturer. Otherwise the value is
        // matched case-insensitively: "host" or "HOST" picks the room's host, "SPEAKER" picks no
        // single member, and anything else is treated as a client id.
        if (!TextUtils.isEmpty(lecturerId) && roomManager != null) {
            if ("HOST".equalsIgnoreCase(lecturerId)) {
                mainLecturer = roomManager.findHost();
            } else if ("SPEAKER".equalsIgnoreCase(lecturerId)) {
                mainLecturer = null;
            } else {
                mainLecturer = roomManager.getMemberImpl(lecturerId);
            }

            // A lookup that finds nobody, such as an unknown id, leaves mainLecturer null and sets
            // no flag.
            if (mainLecturer != null) {
                mainLecturer.mainLecturer = true;
            }

        } else {
            mainLecturer = null;
        }
    }

    @Override
    public final void unregisterConferenceInfoUpdateListener(ConferenceDataManager.OnConferenceInfoListener listener) {
        listeners.remove(listener);
    }

    @Override
    public final void updateConferenceInfo(WhaleOnUpdateConferenceResponse response) {
        // Unlike the get-response overload, this leaves lecture mode, lecturer, creator and
        // privacy untouched, and takes the expiry from a timestamp getter.
        if (conferenceInfo != null) {
            ConferenceInfoImpl info = conferenceInfo;
            info.conferenceName = response.getRoomName();
            info.enabledWaitingRoom = response.getEnableWaitingRoom();
            info.enabledShare = response.getEnableScreenShare();
            info.enabledPublicChat = response.getEnablePublicChat();
            info.enabledDirectMessage = response.getEnablePrivateChat();
            info.enabledMic = response.getEnableMic();
            info.enabledCamera = response.getEnableCam();
            info.locked = response.getLocked();
            info.expireAtInMillis = response.getExpireAtTimestamp();
            java.util.Iterator iterator = listeners.iterator();
            while(iterator.hasNext()) {
                ConferenceDataManager.OnConferenceInfoListener listener = (ConferenceDataManager.OnConferenceInfoListener)iterator.next();
                listener.onConferenceInfoUpdated(conferenceInfo);
            }
        }

    }

    @Override
    public final void updateConferenceInfo(WhaleOnGetConferenceResponse response) {
        // Refreshes every field the get response carries, including lecturer, and re-resolves the
        // main lecturer before notifying, so listeners see member flags already updated.
        if (conferenceInfo != null) {
            ConferenceInfoImpl info = conferenceInfo;
            info.conferenceName = response.getRoomName();
            info.enabledWaitingRoom = response.getEnableWaitingRoom();
            info.enabledShare = response.getEnableScreenShare();
            info.enabledPublicChat = response.getEnablePublicChat();
            info.enabledDirectMessage = response.getEnablePrivateChat();
            info.enabledMic = response.getEnableMic();
            info.enabledCamera = response.getEnableCam();
            info.enabledLectureMode = response.getEnableLectureMode();
            info.locked = response.isLocked();
            info.expireAtInMillis = response.getExpireAt().getTime();
            info.createdByMe = response.getCreatedByMe();
            info.isPrivate = response.isPrivate();
            info.lecturer = response.getLecturer();
            setEnableLectureMode(info.enabledLectureMode);
            setMainLecturer(info.lecturer);
            java.util.Iterator iterator = listeners.iterator();
            while(iterator.hasNext()) {
                ConferenceDataManager.OnConferenceInfoListener listener = (ConferenceDataManager.OnConferenceInfoListener)iterator.next();
                listener.onConferenceInfoUpdated(conferenceInfo);
            }
        }

    }
}

/*
 * Implements the breakout-room controller on top of the member store, the conference store, the
 * model manager and the chat controller. Room lookups read main-room and breakout members from the
 * member store. Host actions build chat or call-host events and send them through the model
 * manager. Single-target file requests for breakout members are routed through the chat
 * controller, and other requests are forwarded as messages. The listener list is the only mutable
 * state: the notify methods fan events out over it and destroy empties it.
 */
package com.naver.whale.whaleon.service;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Pair;

import com.naver.whale.whaleon.api.room.BreakoutRoomsInfo;
import com.naver.whale.whaleon.sdk.BreakoutRoomController;
import com.naver.whale.whaleon.session_io.SessionIoChatData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.chromium.base.Callback;

import unnamed.ErrorReporter;
import unnamed.LocalMember;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.Participant;
import unnamed.ParcelSupport;

@SuppressLint("ParcelCreator")
class BreakoutRoomControllerImpl implements BreakoutRoomController {

    public static final String TAG = "BreakoutRoomControllerImpl";

    /**
     * Source for member lookups: main and breakout members, the local participant, the current
     * room and the session id.
     */
    @NonNull
    public final MemberManager roomStore;
    /**
     * Supplies the conference id and the breakout room info used by the host checks.
     */
    @NonNull
    public final ConferenceStore infoSource;
    @NonNull
    public final ModelManagerImpl modelManager;
    @NonNull
    public final ChatControllerImpl chatController;

    /**
     * Listeners in registration order; notify calls iterate this list directly, so a listener must
     * not add or remove listeners from inside a callback, or the ArrayList iterator throws
     * ConcurrentModificationException.
     */
    @NonNull
    public final List<BreakoutRoomListener> listeners = new ArrayList<>();
    @NonNull
    public final ConferenceServiceImpl conferenceService;

    public BreakoutRoomControllerImpl(@NonNull ConferenceServiceImpl conferenceService,
            @NonNull MemberManager roomStore,
            @NonNull ModelManagerImpl modelManager,
            @NonNull ConferenceStore infoSource,
            @NonNull ChatControllerImpl chatController) {
        this.conferenceService = conferenceService;
        this.roomStore = roomStore;
        this.modelManager = modelManager;
        this.infoSource = infoSource;
        this.chatController = chatController;
    }

    /**
     * The contains check keeps each listener, by equals, at most once, so one removeRoomListener
     * call fully unregisters it.
     */
    @Override
    public void addRoomListener(@NonNull BreakoutRoomListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeRoomListener(@NonNull BreakoutRoomListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * Main-room members take precedence; breakout members are searched only when the client is not
     * found there, and null is returned when neither store knows the id.
     */
    @Override
    @Nullable
    public LocalMember getRoomInfo(@NonNull String clientId) {
        Participant participant = roomStore.findMember(clientId);

        if (participant != null) {
            return participant;
        }

        return roomStore.findBreakoutMember(clientId);
    }

    /**
     * Looks only among breakout members, so a client present only in the main room yields null.
     */
    @Override
    @Nullable
    public String getRoomOwner(@NonNull String clientId) {
        Participant participant = roomStore.findBreakoutMember(clientId);

        if (participant == null) {
            return null;
        }

        return participant.getRoomOwner();
    }

    @Override
    @Nullable
    public String getRoomName(@NonNull String clientId) {
        Participant participant = roomStore.findBreakoutMember(clientId);

        if (participant == null) {
            return null;
        }

        return participant.getRoomName();
    }

    /**
     * Returns the id of the member store's current room, or null when there is none.
     */
    @Override @Nullable
    public String getCurrentRoomId() {
        Participant participant = roomStore.getCurrentRoom();
        if (participant == null) {
            return null;
        }
        return participant.getId();
    }

    /**
     * Reports the current room's location string as its status.
     */
    @Override
    @Nullable
    public String getRoomStatus() {
        Participant participant = roomStore.getCurrentRoom();
        if (participant == null) {
            return null;
        }
        return participant.getLocation();
    }

    /**
     * 호스트가 모든 브레이크아웃 방에 공지 메시지를 보낸다.
     *
     * @param roomId 공지 메시지
     *
     * @return 전송 여부
     */
    @Override
    public boolean isRoomOpen(@NonNull String roomId) {
        // Non-hosts are rejected and reported before any event is built. The report labels the
        // method as sendAllBreakoutNotice.
        if (!roomStore.getMe().isHost()) {
            ErrorReporter.report(infoSource.getConferenceInfo(), null, new Pair<>("class",
                            "BreakoutRoomControllerImpl"),
                    new Pair<>("method", "sendAllBreakoutNotice"),
                    new Pair<>("message", "You are not host"));
            return false;
        }

        // The session id and conference id are read before the mode check but are used only when
        // it passes.
        BreakoutRoomsInfo breakoutRoomsInfo = infoSource.getBreakoutRoomsInfo();
        String sessionId = roomStore.getSessionId();
        String conferenceId = infoSource.getConferenceInfo().getConferenceId();

        // Requires breakout info whose default room has an id; otherwise the call is reported as
        // not in breakout mode and returns false.
        if (breakoutRoomsInfo == null || breakoutRoomsInfo.getHostId() == null) {
            ErrorReporter.report(infoSource.getConferenceInfo(), null, new Pair<>("class",
                            "BreakoutRoomControllerImpl"),
                    new Pair<>("method", "sendAllBreakoutNotice"),
                    new Pair<>("message", "not breakout room mode"));
            return false;
        }

        // The roomId argument becomes the body of the chat message, tagged breakoutNotice, and is
        // sent as a chat.msg event.
        Map<String, Object> data = SessionIoChatData.createSessionIoChatMessage(roomId,
                "breakoutNotice");
        modelManager.sendEvent(sessionId, conferenceId, "chat.msg", data);

        // Records the same text locally as sent by the local member with no attachments, so the
        // local chat view shows it as well.
        chatController.addSentMessage(roomStore.getMe(), roomId, Collections.emptyList(),
                "breakoutNotice");

        return true;
    }

    /**
     * Returns false at once when the service is not connected. Otherwise only a single target in a
     * joined conference who is in a breakout room takes the file path; every other case, including
     * an empty list, forwards messages to all targets.
     */
    @Override
    public boolean assignUsersToRoom(@NonNull List<String> targetMembers,
            @NonNull String fileName, @NonNull String messageId, Callback<Boolean> callback) {
        if (!conferenceService.isConnected()) {
            return false;
        }

        boolean isConferenceJoined = conferenceService.isConferenceJoined();
        boolean isHost = roomStore.getMe() != null && roomStore.getMe().isHost();
        boolean isSingleTarget = true;

        if (targetMembers.size() != 1) {
            isSingleTarget = false;
        }

        // Falls back to an empty id when there is no local participant, so the owner comparison
        // below cannot match a real id.
        String localClientId = roomStore.getLocalParticipant() == null ? "" : roomStore.getLocalParticipant().getId();

        // 1:1 conversation.
        if (isSingleTarget && isConferenceJoined) {
            String targetMember = targetMembers.get(0);
            boolean isLocalOwner = TextUtils.equals(targetMember, localClientId);

            // if member is already in the breakout room.
            if (isInBreakoutRoom(targetMember)) {
                // Example: targets ["a"], local id "a", and "a" found only among breakout members;
                // the result is canDownload for that file and message. If the target is someone
                // else, non-hosts get false and hosts get downloadFile.
                if (isLocalOwner) {
                    return chatController.canDownload(fileName, messageId);
                } else if (!isHost) {
                    return false; // only host is available.
                }
                return chatController.downloadFile(targetMember, fileName, messageId);
            }
        }

        // Reached for multiple targets, for a conference not yet joined, or for a single target
        // who is not in a breakout room.
        return chatController.forwardMessages(targetMembers, fileName, messageId);
    }

    /**
     * Scans the member store's members for the local participant's id and returns true on the
     * first match.
     */
    @Override
    public boolean isBreakoutActive() {
        String localId = roomStore.getLocalParticipant() == null ? "" : roomStore.getLocalParticipant().getId();
        for (LocalMember member : roomStore.getMembers()) {
            if (member.getId().equals(localId)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void closeAllRooms() {
        String sessionId = roomStore.getSessionId();
        String conferenceId = infoSource.getConferenceInfo().getConferenceId();
        String localId = roomStore.getLocalParticipant() == null ? "" : roomStore.getLocalParticipant().getId();
        // The room id comes from the breakout info's current room, or an empty string when no
        // breakout info exists; an empty room id does not stop the send.
        String roomId = infoSource.getBreakoutRoomsInfo() == null ? "" : infoSource.getBreakoutRoomsInfo().getCurrentRoomId();

        // Without a session, conference or local id there is nothing to address, so the method
        // returns quietly.
        if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(conferenceId)
                || TextUtils.isEmpty(localId)) {
            return;
        }

        // Sends breakout_room.call_host addressed to a single-element list holding only the local
        // client id.
        modelManager.sendEventToMembers(
                sessionId,
                conferenceId,
                "breakout_room.call_host",
                roomId, Collections.singletonList(localId),
                null);
    }

    /**
     * Delivered only when the local member is known and is host; listeners receive it through
     * onRoomError.
     */
    public void notifyRoomChanged(@NonNull String clientId) {
        if (roomStore.getMe() == null) {
            return;
        }

        if (!roomStore.getMe().isHost()) {
            return; // This event only for host.
        }

        for (BreakoutRoomListener listener : listeners) {
            listener.onRoomError(clientId);
        }
    }

    /**
     * True only for main-room members; breakout-only members give false.
     */
    public final boolean hasParticipant(@NonNull String clientId) {
        return roomStore.findMember(clientId) != null;
    }

    /**
     * 현재 멤버가 Breakout Room 에 속해있는지 여부.
     *
     * @param clientId clientId
     *
     * @return isInBreakoutRoom
     */
    public final boolean isInBreakoutRoom(@NonNull String clientId) {
        // A client found among main members counts as outside any breakout room, even if the
        // breakout store also lists it.
        if (hasParticipant(clientId)) { // not Breakout room member.
            return false;
        }

        return roomStore.findBreakoutMember(clientId) != null;
    }

    /**
     * Forwards to each listener's onRoomLeft with the possibly null client id and the room id.
     */
    public void notifyRoomUpdated(@Nullable String clientId, @NonNull String roomId) {
        for (BreakoutRoomListener listener : listeners) {
            listener.onRoomLeft(clientId, roomId);
        }
    }

    /**
     * Invokes onRoomJoined on each listener.
     */
    public void notifyRoomClosed(@NonNull String clientId) {
        for (BreakoutRoomListener listener : listeners) {
            listener.onRoomJoined(clientId);
        }
    }

    /**
     * Invokes onRoomAssigned on each listener with the host's id, nickname and image URL.
     */
    public void notifyRoomJoined(@NonNull String hostClientId,
            @NonNull String hostNickName,
            @NonNull String hostImgUrl) {
        for (BreakoutRoomListener listener : listeners) {
            listener.onRoomAssigned(hostClientId, hostNickName, hostImgUrl);
        }
    }

    /**
     * Invokes onRoomCreated on each listener.
     */
    public void notifyParticipantLeft(@NonNull String clientId) {
        for (BreakoutRoomListener listener : listeners) {
            listener.onRoomCreated(clientId);
        }
    }

    /**
     * Invokes onRoomClosed on each listener.
     */
    public void notifyParticipantJoined(@NonNull String clientId) {
        for (BreakoutRoomListener listener : listeners) {
            listener.onRoomClosed(clientId);
        }
    }

    public void notifyRoomsChanged(@NonNull List<Participant> participantList) {
        // One copy is made before the loop, so every listener gets the same list, and later
        // changes to the caller's list do not reach it.
        ArrayList list = new ArrayList<>(participantList);
        for (BreakoutRoomListener listener : listeners) {
            listener.onRoomsLoaded(list);
        }
    }

    /**
     * Only the listeners are dropped; the store and manager references stay, and later notify
     * calls reach no one.
     */
    public void destroy() {
        listeners.clear();
    }

    /**
     * Both parcel methods defer to ParcelSupport with this instance.
     */
    @Override
    public int describeContents() {
        return ParcelSupport.describeContents(this);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelSupport.writeToParcel(this, parcel, i);
    }
}

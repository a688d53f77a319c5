/*
 * Coordinates breakout rooms for one conference session. It routes server and host events,
 * member-manager callbacks and host actions to the registered BreakoutRoomListeners. The
 * constructor registers one session event listener for every name in EVENT_NAMES and installs a
 * member listener; destroy undoes both. The main shared state is breakoutRoomsInfo. Each
 * successful requestBreakoutRoomsInfo replaces it, a stop event clears it, and
 * isAssignedToBreakout reads it to gate most operations. The localMember host flag, read once at
 * construction, selects between the host handling and the participant handling of incoming events.
 */
package com.naver.whaleon.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.naver.whaleon.api.model.WhaleOnBreakoutRoomsGetInfoResponse;
import com.naver.whaleon.api.model.WhaleOnBreakoutRoomsUpdateResponse;
import com.naver.whaleon.api.room.BreakoutRoomsInfo;
import com.naver.whaleon.api.room.ConferenceInfo;
import com.naver.whaleon.sdk.BreakoutRoomController;
import com.naver.whaleon.session_io.SessionIoChatData;
import com.naver.whaleon.session_io.SessionIoData;
import com.naver.whaleon.session_io.SessionIoReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.ApiCallback;
import unnamed.ApiResult;
import unnamed.BreakoutApi;
import unnamed.BreakoutException;
import unnamed.BreakoutMessage;
import unnamed.BreakoutStopListener;
import unnamed.ConferenceInitListener;
import unnamed.ConferenceManager;
import unnamed.ConferenceStateListener;
import unnamed.ConferenceStopListener;
import unnamed.ConferenceTracker;
import unnamed.ErrorResult;
import unnamed.EventFilter;
import unnamed.EventRegistry;
import unnamed.Logger;
import unnamed.Member;
import unnamed.MemberManager;
import unnamed.MessageFactory;
import unnamed.MoveCallback;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ParticipantInfo;
import unnamed.ParticipantSearchResult;
import unnamed.ResultCallback;
import unnamed.SessionSender;
import unnamed.SuccessResult;
import unnamed.UpdateResult;
import unnamed.UserInfo;

/**
 * 사용자와 일반적인 상호작용에 의한 이벤트로 연결되는 내용들을 구현한다.
 *
 * 호스트가 브레이크아웃 완료를 위해 Server가 실제 stop 처리를 수행하도록 메시지를 전송하도록 요청
 * 호스트/유저의 브레이크아웃 시작을 위한 Room 전환 요청
 * 브레이크아웃 Room 전환 가능 여부 (validate) 요청
 */
@SuppressLint("ParcelCreator")
class BreakoutRoomControllerImpl implements BreakoutRoomController {
    /**
     * Sent as the "class" value in every event this class tracks through ConferenceTracker.
     */
    public static final String TAG = "BreakoutRoomControllerImpl";

    /**
     * The constructor registers each of these names with the same eventListener, and destroy
     * unregisters each of them. An event must be listed here before the switch statements in
     * createEventListener can receive it.
     */
    public static final List<String> EVENT_NAMES = Collections.unmodifiableList(
            Arrays.asList(
                    "host.breakout_room_start", "host.breakout_room_stop",
                    "host.move_to_breakout_room",
                    "server.breakout_room_stop", "host.breakout_room_rename",
                    "breakout_room.call_host",
                    "server.breakout_room_participant_joined", "server.breakout_room_participant_left"
            )
    );

    @NonNull2
    public final UserInfo userInfo;
    @NonNull2
    public final ConferenceManager conferenceManager;
    /**
     * getRoomId() gives the room this session is in now. It is compared with the assigned
     * broadcast id and with the conference id to tell a breakout room from the main room.
     */
    @NonNull2
    public SessionSender sessionSender;
    @NonNull2
    public MemberManager memberManager;
    /**
     * Taken once from memberManager.getMe() in the constructor and never refreshed. Every host
     * check that reads this field uses that snapshot. createBreakoutRooms is the exception: it
     * calls getMe() again.
     */
    @Nullable2
    public Member localMember;

    @NonNull2
    public final BreakoutApi breakoutApi;

    @NonNull2
    public final EventRegistry eventRegistry;

    /**
     * Built on the same memberManager. It is consulted before any event is dispatched, and events
     * it rejects are dropped silently.
     */
    @NonNull2
    public final EventFilter eventFilter;
    /**
     * The same instance is given to register and to unregister, so it is created once and kept for
     * the life of the controller.
     */
    @NonNull2
    public final SessionIoReceiver.OnEventReceiveListener eventListener;

    @NonNull2
    public final MessageSender messageSender;

    /**
     * Holds listeners in insertion order, and addListener keeps it free of duplicates. Most notify
     * loops iterate this list directly. Only notifyBreakoutEnded and the start-error path iterate
     * a copy.
     */
    @NonNull2
    public final List<BreakoutRoomListener> listeners = new ArrayList<>();

    /**
     * Set by onMoveComplete when the post-move room fetch fails, and cleared when the fetch
     * succeeds. A pending error is delivered to the next listener added, and only to that one.
     */
    public BreakoutException lastError = null;

    /**
     * Non-null only when the controller was built with isInitHost. destroy removes it from
     * conferenceManager.
     */
    @Nullable2
    public MoveCallback moveCallback;
    /**
     * Null until a fetch succeeds or a value is passed to the constructor. Each successful
     * requestBreakoutRoomsInfo replaces it, even when the room list is empty. A host or server
     * stop event sets it back to null.
     */
    @Nullable2
    public BreakoutRoomsInfoImpl breakoutRoomsInfo;

    public BreakoutRoomControllerImpl(
            boolean isInitHost,

            @NonNull2 final UserInfo userInfo,
            @Nullable2 final BreakoutRoomsInfoImpl breakoutRoomsInfo,

            @NonNull2 final ConferenceManager conferenceManager,

            @NonNull2 final SessionSender sessionSender,
            @NonNull2 final MemberManager memberManager,
            @NonNull2 final BreakoutApi breakoutApi,
            @NonNull2 final EventRegistry eventRegistry,
            @NonNull2 final MessageSender messageSender
    ) {
        this.userInfo = userInfo;
        this.conferenceManager = conferenceManager;
        this.sessionSender = sessionSender;
        this.memberManager = memberManager;
        this.breakoutApi = breakoutApi;
        this.messageSender = messageSender;
        this.localMember = memberManager.getMe();
        this.eventRegistry = eventRegistry;
        // The filter and the listener must exist before the registration loop below, which hands
        // eventListener to the registry.
        this.eventFilter = new EventFilter(memberManager);
        this.eventListener = createEventListener();

        for (final String eventName : EVENT_NAMES) {
            this.eventRegistry.register(eventName, eventListener);
        }

        // setListener replaces whatever member listener was installed before. destroy later sets
        // it back to null.
        memberManager.setListener(createMemberListener());


        this.breakoutRoomsInfo = breakoutRoomsInfo;
        // For a host, room info is re-fetched whenever the conference moves. moveCallback is still
        // null at this point, so getMoveCallback builds a new lambda, and that lambda is stored so
        // destroy can remove it.
        if (isInitHost) {
            this.moveCallback = getMoveCallback();
            conferenceManager.addMoveCallback(moveCallback);
        }
    }

    /**
     * 브레이크아웃 룸에 있는지 여부를 반환 합니다.
     * # nav_ignore
     * @return 내가 브레이크아웃 룸에 있는지 여부
     */
    @Override
    public boolean isInBreakoutRoom() {
        // Answers false when memberManager is null. Otherwise it answers true only when the host's
        // id appears in the member list of the current room.
        if (memberManager == null) {
            return false;
        }

        // With no host, hostId is the empty string, so the loop matches only a member whose id is
        // empty.
        String hostId = memberManager.getHost() == null ? "" : memberManager.getHost().getId();
        for (final Member member : memberManager.getMembers()) {
            if (member.getId().equals(hostId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    @Nullable2
    public BreakoutRoomsInfoImpl getBreakoutRoomsInfo() {
        return breakoutRoomsInfo;
    }

    /**
     * Falls back to the raw clientId when memberManager is null or the member is not found. The
     * room-info log in requestBreakoutRoomsInfo uses this.
     */
    public final String getUserDisplayName(final String clientId) {
        if (memberManager == null) {
            return clientId;
        }
        final Member member = memberManager.findMember(clientId);
        return member != null ? member.getDisplayName() : clientId;
    }

    /**
     * Looks only in the current room. Members in other breakout rooms are found through
     * findInOtherRoom instead.
     */
    public final boolean hasMember(@NonNull2 final String clientId) {
        return memberManager != null &&
                memberManager.findMember(clientId) != null;
    }
    /**
     * 이벤트에 대한 리스너를 등록한다. BreakoutRoomListener 를 등록하여 브레이크아웃룸 시작과 종료에 대한 이벤트를 수신할 수 있다.
     * # nav_ignore
     */
    @Override
    public void addListener(@NonNull2 final BreakoutRoomListener breakoutRoomListener) {
        // A duplicate add returns early, so it also leaves any pending lastError undelivered.
        if (listeners.contains(breakoutRoomListener)) {
            return;
        }

        // The stored error goes to this first new listener and is then cleared, so later listeners
        // never see it.
        if (lastError != null) {
            breakoutRoomListener.onError(lastError);
            lastError = null;
        }

        listeners.add(breakoutRoomListener);
    }

    /**
     * 특정 client 가 다른 그룹에 속한 룸에 있는지 확인한다.
     *
     * @param clientId client id
     * @return 다른 그룹에서 활성화된 룸에 client 가 참여하는 경우 true, 아닌 경우 false
     */
    public final boolean isMemberInOtherRoom(@NonNull2 final String clientId) {
        // A client found in the current room counts as not being in another room, even if
        // findInOtherRoom would also find it. Only clients absent locally are looked up elsewhere.
        if (hasMember(clientId)) {
            return false;
        } else {
            return memberManager != null &&
                    memberManager.findInOtherRoom(clientId) != null;
        }
    }

    /**
     * Reached when a host receives breakout_room.call_host. The event payload is passed on as
     * onRoomNameChanged, and only a host snapshot forwards it.
     */
    public void notifyCallHost(@NonNull2 final String name) {
        if (localMember != null && localMember.isHost()) {
            for (BreakoutRoomListener listener : listeners) {
                listener.onRoomNameChanged(name);
            }
        }
    }

    /**
     * 전체 브레이크 아웃 룸에게 공지사항 채팅 메세지를 전송
     *
     * @param message  보낼 메세지
     * @param callback nullable, 성공 여부 및 채팅 방 객체(BreakoutMessage)를 콜백으로 응답 받음
     */
    @Override
    public void joinRoom(@NonNull2 String message, @Nullable2 ResultCallback<BreakoutMessage> callback) {
        // Only the host snapshot may send a notice. Other callers are tracked under the method
        // name "sendAllBreakoutNotice" and get an error result when a callback is given.
        if (localMember == null || !localMember.isHost()) {
            ConferenceTracker.trackEvent(
                    getConferenceInfo(), null,
                    new Pair<>("class", TAG),
                    new Pair<>("method", "sendAllBreakoutNotice"),
                    new Pair<>("message", "You are not host")
            );
            if (callback != null) {
                callback.onComplete(new ErrorResult<>(
                        new BreakoutException("UNKNOWN", "Only host can send notice")
                ));
            }
            return;
        }

        // Requires the same condition as isAssignedToBreakout: room info with a non-null broadcast
        // id.
        if (breakoutRoomsInfo == null || breakoutRoomsInfo.getBroadcastId() == null) {
            ConferenceTracker.trackEvent(
                    getConferenceInfo(), null,
                    new Pair<>("class", TAG),
                    new Pair<>("method", "sendAllBreakoutNotice"),
                    new Pair<>("message", "not breakout room mode.")
            );
            if (callback != null) {
                callback.onComplete(new ErrorResult<>(
                        new BreakoutException("UNKNOWN", "not breakout room mode.")
                ));
            }
            return;
        }

        // The chat payload is tagged "breakoutNotice", and both target lists are empty, so the
        // message carries no explicit recipients.
        final Map<String, Object> messageBody = SessionIoChatData.createSessionIoChatMessage(
                message, "breakoutNotice"
        );

        // The send is given a null result callback. The success below is therefore reported right
        // after the call returns, not after delivery is confirmed.
        sessionSender.send(
                "chat.msg",
                messageBody,
                Collections.emptyList(), Collections.emptyList(), null);

        if (callback != null) {
            // With an empty target list, buildMessage produces a message with a null target id,
            // and the notice tag is passed in the emoji position.
            final BreakoutMessage breakoutMessage = buildMessage(message, Collections.emptyList(), "breakoutNotice");
            callback.onComplete(new SuccessResult<>(breakoutMessage));
        }
    }

    @Override
    @Nullable2
    public Member getBreakoutUser(@NonNull2 final String userId) {
        // Searches the current room first, then other rooms. It returns null when neither search
        // finds the user or when memberManager is null.
        if (memberManager == null) {
            return null;
        }
        Member user = memberManager.findMember(userId);
        if (user != null) {
            return user;
        }
        user = memberManager.findInOtherRoom(userId);
        return user;
    }

    /**
     * 현재 client 가 브레이크아웃룸에 할당되어 있는지를 조회
     * # nav_ignore
     * @return client 가 브레이크아웃 룸에 할당되어 있는 경우 true, 아닌 경우 false
     */
    @Override
    public boolean isBreakoutActive() {
        // True only when all three hold: room info is assigned, the broadcast id is not the
        // main-room marker, and the broadcast id equals the session's current room. For example,
        // broadcastId "r1" with session room "r1" gives true, while session room "conf" gives
        // false.
        if (!isAssignedToBreakout()) {
            return false;
        }
        // isAssignedToBreakout has just confirmed that breakoutRoomsInfo and its broadcast id are
        // non-null.
        final String roomId = breakoutRoomsInfo.getBroadcastId();
        if (TextUtils.equals("__MAIN_ROOM__", roomId)) {
            return false;
        }
        return TextUtils.equals(roomId, sessionSender.getRoomId());
    }


    /**
     * 채팅 메세지를 전송합니다. 대상이 다른 룸에 있는 경우 해당 룸으로도 전송합니다.
     */
    @Override
    public void createBreakoutRooms(
            @NonNull2 List<String> targetIds, @NonNull2 String message,
            @NonNull2 String emoji, @Nullable2 ResultCallback<BreakoutMessage> callback
    ) {
        // Sends a chat message. Cross-room delivery is possible only for exactly one target while
        // the session sits in its assigned breakout room. Every other case goes through
        // messageSender.sendMessage.
        if (memberManager == null) {
            if (callback != null) {
                callback.onComplete(new ErrorResult<>(
                        new BreakoutException("UNKNOWN", "memberManager is not initialized.")
                ));
            }
            return;
        }

        if (!isAssignedToBreakout()) {
            if (callback != null) {
                callback.onComplete(new ErrorResult<>(
                        new BreakoutException("UNKNOWN", "not breakout room mode.")
                ));
            }
            return;
        }

        // Evaluated once before branching, so the decision uses the room state at call time.
        final boolean breakoutActive = isBreakoutActive();

        // Reads getMe() fresh here rather than the localMember snapshot that other host checks
        // use.
        final boolean ifMe = memberManager.getMe() != null && memberManager.getMe().isHost();

        final boolean isPrivate = targetIds.size() == 1;

        // Empty when no host is known, so toMe can then match only an empty target id.
        final String hostId = memberManager.getHost() != null ? memberManager.getHost().getId() : "";


        // Trace for one target found in another room. If the target is the host, the message goes
        // through sendMessage to the host id. If the target is not the host and the sender is not
        // host, an error is returned. If the sender is host, sendMessageToRoom is used.
        if (isPrivate && breakoutActive) {
            final String targetId = targetIds.get(0);
            final boolean toMe = TextUtils.equals(targetId, hostId);

            // A target present in the current room, or unknown everywhere, skips this block and
            // falls through to the plain sendMessage below.
            if (isMemberInOtherRoom(targetId)) {
                if (toMe) {
                    messageSender.sendMessage(
                            Collections.singletonList(hostId),
                            message,
                            emoji,
                            callback
                    );
                } else if (!ifMe) {
                    if (callback != null) {
                        callback.onComplete(new ErrorResult<>(
                                new BreakoutException(
                                        "UNKNOWN", "only host can send message to other room")
                        ));
                    }
                    return;
                } else {
                    messageSender.sendMessageToRoom(
                            targetId,
                            message,
                            emoji,
                            callback
                    );
                }
                return;
            }
        }


        // Default path: several or zero targets, a session not active in its breakout room, or a
        // single target that was not found in another room.
        messageSender.sendMessage(
                targetIds,
                message,
                emoji,
                callback
        );
    }


    /**
     * Clears listeners first, so nothing is notified during teardown. It then unregisters every
     * event with the same listener instance and removes the host move callback when one exists.
     */
    public void destroy() {
        listeners.clear();

        for (final String eventName : EVENT_NAMES) {
            eventRegistry.unregister(eventName, eventListener);
        }

        if (moveCallback != null) {
            conferenceManager.removeMoveCallback(moveCallback);
        }
        // Detaches the member listener installed in the constructor. This assumes memberManager is
        // non-null here, with no check like the one in the query methods.
        memberManager.setListener(null);
    }

    @Override
    public boolean isInMainRoom() {
        // The main room is identified by the session's current room id equaling the conference id.
        final ConferenceInfo info = conferenceManager.getConferenceInfo();
        return TextUtils.equals(info.getConferenceId(), sessionSender.getRoomId());
    }

    @Override
    public void initialize(
            @NonNull2 Context context,
            @NonNull2 String conferenceId,
            @NonNull2 ConferenceInitListener listener
    ) {
        // Connects to the given conference and passes state changes straight through. Errors are
        // forwarded together with the conferenceId that was requested.
        conferenceManager.connect(conferenceId, new ConferenceStateListener() {
            @Override
            public void onError(@Nullable2 String errorMessage) {
                listener.onError(conferenceId, errorMessage);
            }

            @Override
            public void onStateChanged(boolean initialized) {
                listener.onStateChanged(initialized);
            }
        });
    }

    @Override
    public boolean hasBreakoutRoom(String roomId) {
        // Only compares against the session's current room. A true result means this session is
        // already in roomId, which the move handler uses to skip a redundant move.
        return TextUtils.equals(roomId, sessionSender.getRoomId());
    }

    public final ConferenceInfo getConferenceInfo() {
        return conferenceManager.getConferenceInfo();
    }

    /**
     * 브레이크아웃룸의 정보를 조회합니다.
     * @param callback 콜백으로 BreakoutRoomsInfo 객체를 전달
     */
    @Override
    public void requestBreakoutRoomsInfo(ResultCallback<BreakoutRoomsInfo> callback) {
        // Fetches by user id and current conference id. callback is called in every outcome
        // without a null check, so callers must pass a non-null callback.
        breakoutApi.fetchBreakoutRooms(
                userInfo.getUserId(),
                getConferenceInfo().getConferenceId(),
                new ApiCallback<WhaleOnBreakoutRoomsGetInfoResponse>() {
                    @Override
                    public void onResult(@NonNull2 WhaleOnBreakoutRoomsGetInfoResponse response) {
                        final BreakoutRoomsInfoImpl breakoutRoomsInfo =
                                new BreakoutRoomsInfoImpl(response.getBreakoutRooms(), userInfo.getUserId());

                        // Stored before any callback runs, so callbacks already see
                        // isAssignedToBreakout reflect the new info.
                        BreakoutRoomControllerImpl.this.breakoutRoomsInfo = breakoutRoomsInfo;

                        // An empty room list is tracked but still reported as a success, and the
                        // stored info has no rooms.
                        if (breakoutRoomsInfo.getBreakoutRooms().isEmpty()) {
                            ConferenceTracker.trackEvent(
                                    getConferenceInfo(), null,
                                    new Pair<>("class", TAG),
                                    new Pair<>("method", "getBreakoutRoomsInfo"),
                                    new Pair<>("message", "empty breakoutRoomsInfo")
                            );
                            callback.onComplete(
                                    new SuccessResult<>(breakoutRoomsInfo)
                            );
                            return;
                        }
                        // print breakoutRoomInfo ...
                        Logger.log("Breakout_OkHttp", "[getBreakoutRoomsInfo]------------");
                        // Logs one line per room: name, id, then the display names of its member
                        // client ids.
                        for (BreakoutRoomsInfo.BreakoutRoom breakoutRoom : breakoutRoomsInfo.getBreakoutRooms()) {
                            StringBuilder sb = new StringBuilder(breakoutRoom.getName()).append(" ").append(breakoutRoom.getId()).append(" > ");
                            for (String user : breakoutRoom.getMemberClientIds()) {
                                sb.append(getUserDisplayName(user)).append(", ");
                            }
                            Logger.log("Breakout_OkHttp", sb.toString());
                        }
                        Logger.log("Breakout_OkHttp", "----------------");

                        callback.onComplete(
                                new SuccessResult<>(breakoutRoomsInfo)
                        );
                    }

                    @Override
                    public void onFailure(@NonNull2 String code, @NonNull2 String message) {
                        // On failure, the previously stored breakoutRoomsInfo is left unchanged.
                        ConferenceTracker.trackEvent(
                                getConferenceInfo(), null,
                                new Pair<>("class", TAG),
                                new Pair<>("method", "getBreakoutRoomsInfo"),
                                new Pair<>("message", code + " " + message)
                        );
                        callback.onComplete(new ErrorResult<>(new BreakoutException(code, message)));
                    }
                }
        );
    }

    /**
     * 브레이크아웃 이벤트에 대한 리스너를 해제한다.
     * # nav_ignore
     */
    @Override
    public void removeListener(@NonNull2 BreakoutRoomListener breakoutRoomListener) {
        if (!listeners.contains(breakoutRoomListener)) {
            return;
        }
        listeners.remove(breakoutRoomListener);
    }




    @Override
    public void requestBreakoutState(@Nullable2 final ResultCallback<Boolean> callback) {
        // Two steps in a fixed order. The breakout rooms are first updated through the API, and
        // only if that succeeds is host.breakout_room_stop broadcast with an empty payload. The
        // callback result comes from that broadcast.
        breakoutApi.updateBreakoutRooms(
                userInfo.getUserId(),
                getConferenceInfo().getConferenceId(),
                new ApiCallback<WhaleOnBreakoutRoomsUpdateResponse>() {
                    @Override
                    public void onResult(@NonNull2 WhaleOnBreakoutRoomsUpdateResponse result) {
                        if (result.isSuccess()) {
                            sessionSender.send(
                                    "host.breakout_room_stop",
                                    "",
                                    Collections.emptyList(), Collections.emptyList(), ga -> handleStopResult(callback, ga)
                            );
                        } else if (callback != null) {
                            // The API answered but reported no success, so nothing is broadcast
                            // and an error is returned.
                            callback.onComplete(new ErrorResult<>(new BreakoutException("UNKNOWN", "failed to delete breakoutRooms")));
                        }
                    }

                    // getResult throws BreakoutException when the broadcast failed. In that case
                    // it is tracked and passed on as an error. Otherwise TRUE is reported.
                    private void handleStopResult(ResultCallback callback, ApiResult it) {
                        try {
                            final UpdateResult updateResult = (UpdateResult) it.getResult();
                            if (callback != null) {
                                callback.onComplete(new SuccessResult<>(Boolean.TRUE));
                            }
                        } catch (BreakoutException ex) {
                            ConferenceTracker.trackEvent(
                                    getConferenceInfo(), null,
                                    new Pair<>("class", TAG),
                                    new Pair<>("method", "finishBreakoutRoomMode.sendMessage"),
                                    new Pair<>("message", ex.getCode())
                            );
                            ex.printStackTrace();
                            if (callback != null) {
                                callback.onComplete(new ErrorResult<>(ex));
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull2 String code, @NonNull2 String message) {
                        if (callback != null) {
                            callback.onComplete(new ErrorResult<>(new BreakoutException(code, message)));
                        }
                    }
                }
        );
    }

    @Override
    public boolean isAssignedToBreakout() {
        // Assignment means the stored room info exists and carries a broadcast id. Many operations
        // check this first.
        return breakoutRoomsInfo != null && breakoutRoomsInfo.getBroadcastId() != null;
    }

    /**
     * completion.complete() runs on both paths, so a failed room fetch never stalls the conference
     * move. The failure is only kept in lastError for the next addListener.
     */
    private void onMoveComplete(MoveCallback.MoveCompletion completion, ApiResult it) {
        try {
            it.getResult();
            lastError = null;
            completion.complete();
        } catch (BreakoutException de) {
            lastError = de;
            completion.complete();
        }
    }

    /**
     * Invoked by the host move callback. It re-fetches room info, which also replaces
     * breakoutRoomsInfo, and finishes the move when the fetch completes.
     */
    private void fetchRoomsForMove(MoveCallback.MoveCompletion moveCompletion) {
        requestBreakoutRoomsInfo(it -> {
            onMoveComplete(moveCompletion, it);
        });
    }

    /**
     * Looks up this user in the search result. A missing entry or an empty location is an error.
     * Otherwise the location is classified as a breakout room, the main room, or neither.
     */
    private void onLocationResponse(ResultCallback<Boolean> callback, String roomId, ApiResult it) {
        try {
            final ParticipantSearchResult result = (ParticipantSearchResult) it.getResult();
            final ParticipantInfo participantInfo = result.getFoundParticipants().get(userInfo.getUserId());
            if (participantInfo == null) {
                callback.onComplete(new ErrorResult<>(
                        new BreakoutException("UNKNOWN", "[validateBreakOutRoomLocation] failed : empty response")
                ));
                return;
            }
            final String breakOutRoomLocation = participantInfo.getLocation();

            if (TextUtils.isEmpty(breakOutRoomLocation)) {
                callback.onComplete(new ErrorResult<>(
                        new BreakoutException("UNKNOWN", "[validateBreakOutRoomLocation] failed : empty location")
                ));
                return;
            }


            // The prefix is stripped and the remainder compared with the assigned room id. For
            // example, location "BREAKOUT_ROOM_42" with roomId "42" gives TRUE, and any other
            // roomId gives FALSE. replace removes every occurrence of the prefix text, not only
            // the leading one.
            if (breakOutRoomLocation.startsWith("BREAKOUT_ROOM_")) {
                String breakOutRoomId = breakOutRoomLocation.replace("BREAKOUT_ROOM_", "");
                if (!TextUtils.equals(roomId, breakOutRoomId)) {
                    Logger.log("Breakout_OkHttp", "[validateBreakOutRoomLocation] wrong location move from " + roomId + " to " + breakOutRoomId);
                    callback.onComplete(
                            new SuccessResult<>(Boolean.FALSE)
                    );
                } else {
                    callback.onComplete(
                            new SuccessResult<>(Boolean.TRUE)
                    );
                }
            } else if ("__MAIN_ROOM__".contains(breakOutRoomLocation)) {
                if (!isInMainRoom()) {
                    Logger.log("Breakout_OkHttp", "[validateBreakOutRoomLocation] wrong location move from " + roomId + " to __MAIN_ROOM__");
                    callback.onComplete(
                            new SuccessResult<>(Boolean.FALSE)
                    );
                } else {
                    callback.onComplete(
                            new SuccessResult<>(Boolean.TRUE)
                    );
                }
            } else {
                Logger.log("Breakout_OkHttp", "[validateBreakOutRoomLocation] not in breakoutRoom or mainRoom, location : " + breakOutRoomLocation);
                callback.onComplete(new ErrorResult<>(
                        new BreakoutException("UNKNOWN", "[validateBreakOutRoomLocation] not in breakoutRoom or mainRoom, location : " + breakOutRoomLocation)
                ));
            }

        } catch (BreakoutException e) {
            Logger.log("Breakout_OkHttp", "[validateBreakOutRoomLocation] failed : " + e);
            callback.onComplete(new ErrorResult<>(e));
        }
    }


    /**
     * 서버에서 조회한 현재 위치가 할당된 브레이크아웃 roomId 와 일치하는지 확인합니다.
     * ## Result
     * * 위치가 일치하면 true, 다르면 false를 콜백으로 전달
     * # nav_ignore
     */
    @Override
    public void requestBreakoutPermission(@NonNull2 ResultCallback<Boolean> callback) {
        // Needs assigned room info, because the comparison uses its broadcast id.
        if (!isAssignedToBreakout()) {
            callback.onComplete(new ErrorResult<>(
                    new BreakoutException("UNKNOWN", "[validateBreakOutRoomLocation] failed : not in breakoutRooms mode")
            ));
            return;
        }

        // Captured before the asynchronous search, so a later change to breakoutRoomsInfo does not
        // alter the room that the answer is checked against.
        String roomId = breakoutRoomsInfo.getBroadcastId();

        memberManager.searchParticipants(Collections.singletonList(userInfo.getUserId()), it -> {
            onLocationResponse(callback, roomId, it);
        });
    }


    /**
     * Returns the stored callback if one exists, and otherwise a new lambda on each call. The
     * constructor stores the result itself.
     */
    public final MoveCallback getMoveCallback() {
        if (moveCallback != null) {
            return moveCallback;
        } else {
            return moveCompletion -> fetchRoomsForMove(moveCompletion);
        }
    }

    /**
     * Delivery used by createBreakoutRooms. sendMessage addresses target ids directly, and
     * sendMessageToRoom is used when a single target sits in another breakout room.
     */
    public interface MessageSender {
        void sendMessage(
                @NonNull2 List<String> targetIds, @NonNull2 String message,
                @NonNull2 String emoji, @Nullable2 ResultCallback<BreakoutMessage> callback
        );
        void sendMessageToRoom(
                @NonNull2 String targetId, @NonNull2 String message,
                @NonNull2 String emoji, @Nullable2 ResultCallback<BreakoutMessage> callback
        );
    }

    /**
     * 구성된 Breakout Room
     * 연결을 종료함
     *
     */
    @Override
    public void applyBreakoutSettings(@NonNull2 final BreakoutStopListener listener) {
        // Refused when the session is in the main room or has no assigned broadcast id. That case
        // is reported with a null id, while a later stop failure reports the room id.
        if (isInMainRoom()
                || breakoutRoomsInfo == null
                || breakoutRoomsInfo.getBroadcastId() == null) {
            ConferenceTracker.trackEvent(
                    getConferenceInfo(), null,
                    new Pair<>("class", TAG),
                    new Pair<>("method", "stopBreakoutRoom"),
                    new Pair<>("message", "You are not in breakoutRoom")
            );
            listener.onError(null, "stopBreakoutRoom You aren't in breakoutRoom");
            return;
        }

        // Kept so the error callback can name the room whose stop failed.
        final String id = breakoutRoomsInfo.getBroadcastId();
        Logger.log("Breakout_OkHttp", "stopBreakoutRoom id " + id);
        conferenceManager.stopConference(new ConferenceStopListener() {
            @Override
            public void onSuccess() {
                listener.onSuccess();
            }

            @Override
            public void onError(@Nullable2 String errorMessage) {
                ConferenceTracker.trackEvent(
                        getConferenceInfo(), null,
                        new Pair<>("class", TAG),
                        new Pair<>("method", "stopBreakoutRoom.stopConference"),
                        new Pair<>("message", errorMessage)
                );
                listener.onError(id, errorMessage);
            }
        });
    }

    /**
     * Only the first target id is kept, or null for an empty list. The sender is always this
     * user's id.
     */
    @Nullable2
    public final BreakoutMessage buildMessage(
            @NonNull2 String message, @NonNull2 List<String> targetIds, @NonNull2 String emoji
    ) {
        String targetId = null;
        if (targetIds.size() >= 1) {
            targetId = targetIds.get(0);
        }

        return MessageFactory.createMessage(
                emoji, userInfo.getUserId(), targetId, message);
    }

    /**
     * 호스트에게 호출 메세지를 전송합니다.
     */
    @Override
    public void closeBreakoutRooms() {
        // Returns silently when memberManager is null. Otherwise it sends breakout_room.call_host
        // only to the host id, with hostSessionId as payload.
        if (memberManager == null) {
            return;
        }

        final String roomId = getConferenceInfo().getConferenceId();
        final String hostId = memberManager.getHost() == null ? "" : memberManager.getHost().getId();
        // Falls back to an empty payload when no room info is stored.
        final String hostSessionId = breakoutRoomsInfo != null ?
                breakoutRoomsInfo.getHostSessionId() : "";

        // If the user id, conference id or host id is empty, the attempt is only tracked and
        // nothing is sent.
        if (TextUtils.isEmpty(userInfo.getUserId()) || TextUtils.isEmpty(roomId) || TextUtils.isEmpty(hostId)
        ) {
            ConferenceTracker.trackEvent(
                    getConferenceInfo(), null,
                    new Pair<>("class", TAG),
                    new Pair<>("method", "callHost"),
                    new Pair<>("message", "clientId, roomId, hostId more than 1 property are empty.")
            );

        } else {
            sessionSender.send(
                    "breakout_room.call_host",
                    hostSessionId,
                    Collections.singletonList(hostId),
                    Collections.emptyList(),
                    null
            );
        }
    }

    /**
     * Forwards every member-manager callback, unchanged, to each registered BreakoutRoomListener
     * in insertion order.
     */
    public final MemberManager.MemberListener createMemberListener() {
        return new MemberManager.MemberListener() {
            @Override
            public void onMembersChanged(@NonNull2 List<Member> members) {
                // One copy of the member list is made per change and shared by all listeners.
                final List<Member> memberList = new ArrayList<>(members);
                for (final BreakoutRoomListener listener : listeners) {
                    listener.onMembersChanged(memberList);
                }
            }

            @Override
            public void onRoomEntered(@NonNull2 String userData) {
                for (final BreakoutRoomListener listener : listeners) {
                    listener.onRoomEntered(userData);
                }
            }

            @Override
            public void onInvitationReceived(@Nullable2 String roomId, @NonNull2 String data) {
                for (final BreakoutRoomListener listener : listeners) {
                    listener.onInvitationReceived(roomId, data);
                }
            }

            @Override
            public void onBroadcastReceived(@NonNull2 final String id, @NonNull2 final String roomId, @NonNull2 final String data) {
                for (final BreakoutRoomListener listener : listeners) {
                    listener.onBroadcastReceived(id, roomId, data);
                }
            }

            @Override
            public void onRoomLeft(@NonNull2 String roomId) {
                for (final BreakoutRoomListener listener : listeners) {
                    listener.onRoomLeft(roomId);
                }
            }

            @Override
            public void onRoomClosed(@NonNull2 String roomId) {
                for (final BreakoutRoomListener listener : listeners) {
                    listener.onRoomClosed(roomId);
                }
            }
        };
    }

    public final SessionIoReceiver.OnEventReceiveListener createEventListener() {
        return new SessionIoReceiver.OnEventReceiveListener() {
            @Override
            public void onEventReceived(@NonNull2 final String event, @NonNull2 final SessionIoData data) {
                // Events the filter rejects stop here and reach neither switch.
                if (!eventFilter.shouldProcess(event, data)) {
                    return;
                }

                // Host snapshot only: a participant joining or leaving refreshes members while
                // breakout mode is assigned, and a call from a room reaches notifyCallHost. Other
                // events do nothing here.
                if (localMember != null && localMember.isHost()) {
                    switch (event) {
                        case "server.breakout_room_participant_left", "server.breakout_room_participant_joined" -> {
                            if (isAssignedToBreakout()) {
                                memberManager.refresh();
                            }
                        }
                        case "breakout_room.call_host" -> {
                            notifyCallHost((String) data.getData());
                        }
                        default -> {
                        }
                    }
                } else if (event.equals("host.move_to_breakout_room")) {
                    requestBreakoutRoomsInfo(new ResultCallback<BreakoutRoomsInfo>() {
                        @Override
                        public void onComplete(ApiResult<BreakoutRoomsInfo> it) {
                            try {
                                final BreakoutRoomsInfo info = it.getResult();
                                final String broadcastId = info.getBroadcastId();
                                final String hostSessionId = info.getHostSessionId();

                                // A move to the main room is ignored when the session is already
                                // there. Otherwise listeners get onBreakoutCancelled through
                                // notifyMoveStarted.
                                if (ConferenceTracker.isMainRoomId(broadcastId)) {
                                    if (isInMainRoom()) {
                                        ConferenceTracker.trackEvent(
                                                getConferenceInfo(), null,
                                                new Pair<>("class", TAG),
                                                new Pair<>("method", "HOST_MOVE_TO_BREAKOUT_ROOM"),
                                                new Pair<>("message", "already in main room")
                                        );
                                        Logger.log("Breakout_OkHttp", "HOST_MOVE_TO_BREAKOUT_ROOM failed : already in main room");

                                        return;
                                    }
                                    notifyMoveStarted();
                                } else if (
                                        !TextUtils.isEmpty(broadcastId) && !TextUtils.isEmpty(hostSessionId)
                                ) {
                                    // Skips the move when the session is already in the target
                                    // room.
                                    if (hasBreakoutRoom(broadcastId)) {
                                        ConferenceTracker.trackEvent(
                                                getConferenceInfo(), null,
                                                new Pair<>("class", TAG),
                                                new Pair<>("method", "HOST_MOVE_TO_BREAKOUT_ROOM"),
                                                new Pair<>("message", "already in breakout room " + broadcastId)
                                        );
                                        Logger.log("Breakout_OkHttp", "HOST_MOVE_TO_BREAKOUT_ROOM failed : already in breakout room");
                                        return;
                                    }

                                    for (final BreakoutRoomListener listener : listeners) {
                                        listener.onUserMoved(broadcastId, hostSessionId);
                                    }
                                }
                            } catch (BreakoutException e) {
                                ConferenceTracker.trackEvent(
                                        getConferenceInfo(), null,
                                        new Pair<>("class", TAG),
                                        new Pair<>("method", "HOST_MOVE_TO_BREAKOUT_ROOM"),
                                        new Pair<>("message", "failed to getBreakoutRoomInfo " + e.getDetail())
                                );
                                e.printStackTrace();
                            }
                        }
                    });
                }

                // Runs for hosts and non-hosts alike, right after the branch above. Fetches
                // started there may complete later than this switch.
                switch (event) {
                    // Ignored when not assigned. Listeners get onBreakoutEnded while the room info
                    // is still stored, the info is then cleared, and a host snapshot then gets
                    // onBreakoutStarted.
                    case "server.breakout_room_stop", "host.breakout_room_stop" -> {
                        if (!isAssignedToBreakout()) {
                            Logger.log("Breakout_OkHttp", "HOST/SERVER_STOP_BREAKOUT_ROOMS returned. It's not in breakoutRooms mode.");
                            return;
                        }
                        notifyBreakoutEnded();
                        breakoutRoomsInfo = null;
                        if (localMember != null && localMember.isHost()) {
                            notifyRoomStarted();
                        }
                    }
                    // Ignored when already assigned. After a successful fetch, a host snapshot
                    // gets onBreakoutStarted, every listener receives the new info, and members
                    // are refreshed.
                    case "host.breakout_room_start" -> {
                        if (isAssignedToBreakout()) {
                            Logger.log("Breakout_OkHttp", "START_BREAKOUT_ROOMS returned. Already in breakoutRooms mode.");
                            return;
                        }
                        requestBreakoutRoomsInfo(new ResultCallback<BreakoutRoomsInfo>() {
                            @Override
                            public void onComplete(ApiResult<BreakoutRoomsInfo> it) {
                                try {
                                    final BreakoutRoomsInfo info = it.getResult();
                                    if (localMember != null && localMember.isHost()) {
                                        notifyRoomStarted();
                                    }
                                    for (final BreakoutRoomListener listener : listeners) {
                                        listener.onRoomsInfoUpdated(info);
                                    }
                                    memberManager.refresh();

                                } catch (BreakoutException e) {
                                    e.printStackTrace();
                                    for (final BreakoutRoomListener listener : new ArrayList<>(listeners)) {
                                        listener.onError(e);
                                    }
                                }
                            }
                        });
                    }
                    // The re-fetch replaces the stored room info on success. onRoomsFetched then
                    // notifies every listener whatever the outcome.
                    case "host.breakout_room_rename" -> {
                        requestBreakoutRoomsInfo(this::onRoomsFetched);
                    }
                    default -> {
                    }
                }
            }

            // Ignores the fetch result, so onBreakoutStarted fires even when the fetch failed.
            private void onRoomsFetched(ApiResult it) {
                notifyRoomStarted();
            }

            // 반복 중 리스너가 해제될 수 있으므로 복사본으로 순회한다.
            public final void notifyBreakoutEnded() {
                final List<BreakoutRoomListener> cloned = new ArrayList<>(listeners);
                for (final BreakoutRoomListener listener : cloned) {
                    listener.onBreakoutEnded();
                }
            }

            // Used when a host move targets the main room, and reported to listeners as
            // onBreakoutCancelled.
            public void notifyMoveStarted() {
                for (final BreakoutRoomListener listener : listeners) {
                    listener.onBreakoutCancelled();
                }
            }

            // Called from three places: stop events for a host, successful start events for a
            // host, and every rename.
            public void notifyRoomStarted() {
                for (final BreakoutRoomListener listener : listeners) {
                    listener.onBreakoutStarted();
                }
            }
        };
    }

}

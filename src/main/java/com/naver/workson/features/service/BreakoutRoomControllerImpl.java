/*
 * Implements breakout-room control on top of bridge suppliers for the conference, in-conference,
 * member, API and event services. The constructor registers one shared event receiver for each
 * breakout event name and installs a server-update listener on the member bridge. destroy undoes
 * these registrations, so a controller should be destroyed before it is dropped. breakoutRoomsInfo
 * is mutable state shared with the event receiver, which clears it on a stop event, and every mode
 * check reads it. Start, stop, finish and fetch requests go through the API or conference bridge
 * with handler objects that receive this controller. Chat sends are routed to the features' chat
 * controller according to host status and where the target is.
 */
package com.naver.workson.features.service;

import com.naver.workson.pure.service.extrafeature_bridge.ApiBridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.features.sdk.BreakoutRoomController;
import com.naver.workson.pure.api.room.BreakoutRoomsInfo;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.common.Logger;
import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.pure.sdk.ConferenceConstants;
import com.naver.workson.pure.sdk.InitConfiguration;
import com.naver.workson.pure.sdk.PendingJob;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.StartBreakoutRoomResult;
import com.naver.workson.pure.sdk.model.StopBreakoutRoomResult;
import com.naver.workson.pure.service.BridgeSupplier;
import com.naver.workson.pure.service.JoinRoomParams;
import com.naver.workson.pure.service.SessionIoFilter;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.WhaleOnMemberImpl;
import com.naver.workson.pure.service.extrafeature_bridge.ConferenceBridge;
import com.naver.workson.pure.service.extrafeature_bridge.InConferenceBridge;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;
import com.naver.workson.pure.session_io.SessionIoChatData;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressLint("ParcelCreator")
public class BreakoutRoomControllerImpl implements BreakoutRoomController {

    /**
     * Session-io event names handled by eventReceiver: the constructor registers each one and
     * destroy unregisters each one, so both loops walk the same eight unmodifiable entries.
     */
    public static final List<String> breakoutEvents = Collections.unmodifiableList(Arrays.asList(
            "host.breakout_room_start",
            "host.breakout_room_stop",
            "host.move_to_breakout_room",
            "server.breakout_room_stop",
            "host.breakout_room_rename",
            "breakout_room.call_host",
            "server.breakout_room_participant_joined",
            "server.breakout_room_participant_left"));

    public final InitConfiguration initConfiguration;
    /**
     * Read through its service field as a ConferenceBridge, whereas the member, in-conference and
     * API holders are read through get() and cast.
     */
    public final BridgeSupplier conferenceHolder;
    public final BridgeSupplier inConferenceHolder;
    public final BridgeSupplier memberHolder;
    public final BridgeSupplier apiHolder;
    /**
     * Only sendChatMsg uses it, to reach the chat controller through features.
     */
    public final BreakoutRoomIdProvider serviceContext;
    public final BridgeSupplier eventHolder;
    /**
     * Copy-on-write so the event receiver can iterate observers while listeners are added or
     * removed; addObserver keeps the entries unique.
     */
    public final CopyOnWriteArrayList<BreakoutRoomListener> observers = new CopyOnWriteArrayList<>();
    /**
     * Set only when fetch on restart is enabled; destroy removes it from the conference bridge
     * only if it was set.
     */
    public PendingJob beforeJoinJob;
    /**
     * Shared with the event receiver, which clears it on a stop event; null, or a null my-room id,
     * means not in breakout rooms mode.
     */
    public BreakoutRoomsInfo breakoutRoomsInfo;
    /**
     * A pending init failure that is handed to the next observer added and then cleared, so at
     * most one observer receives it.
     */
    public WhaleOnException initError = null;
    /**
     * Checked by the event receiver so that events not belonging to this session are ignored.
     */
    public final SessionIoFilter sessionFilter;
    /**
     * A single instance, so destroy can unregister exactly the object the constructor registered.
     */
    public final BreakoutRoomEventReceiver eventReceiver;

    /**
     * eventHolder.service and memberHolder are dereferenced here, so both must be non-null when
     * the controller is built.
     */
    public BreakoutRoomControllerImpl(boolean enableFetchOnRestart,
                                      InitConfiguration initConfiguration,
                                      BreakoutRoomsInfo breakoutRoomsInfo,
                                      BridgeSupplier conferenceHolder,
                                      BridgeSupplier inConferenceHolder,
                                      BridgeSupplier memberHolder,
                                      BridgeSupplier apiHolder,
                                      BridgeSupplier eventHolder,
                                      BreakoutRoomIdProvider context) {
        this.initConfiguration = initConfiguration;
        this.conferenceHolder = conferenceHolder;
        this.inConferenceHolder = inConferenceHolder;
        this.memberHolder = memberHolder;
        this.apiHolder = apiHolder;
        this.serviceContext = context;
        this.eventHolder = eventHolder;
        // Created before the registration loop because the loop registers eventReceiver, which
        // reads sessionFilter on each event.
        this.sessionFilter = new SessionIoFilter(memberHolder);
        this.eventReceiver = new BreakoutRoomEventReceiver(this);
        for (String eventName : breakoutEvents) {
            this.eventHolder.service.sessionIoReceiver.registerEvent(eventName, eventReceiver);
        }
        ((MemberBridge) this.memberHolder.get()).setOnServerUpdateListener(new BreakoutRoomServerListener(this));
        this.breakoutRoomsInfo = breakoutRoomsInfo;
        // When enabled, a BreakoutRoomsInfoJob is queued on the conference bridge to run before
        // join is notified.
        if (enableFetchOnRestart) {
            ConferenceBridge conferenceBridge = this.conferenceHolder.service;
            if (beforeJoinJob == null) {
                beforeJoinJob = new BreakoutRoomsInfoJob(this);
            }
            conferenceBridge.addJobToInvokeBeforeNotifyJoin(beforeJoinJob);
        }
    }

    /**
     * Duplicates return early, before any pending initError is delivered, so the error waits for a
     * listener that is actually new.
     */
    @Override
    public void addObserver(BreakoutRoomListener listener) {
        if (observers.contains(listener)) {
            return;
        }
        // Delivered before the listener is added and then cleared, so later observers do not
        // receive the same error.
        if (initError != null) {
            listener.onFailedToInitInfo(initError);
            initError = null;
        }
        observers.add(listener);
    }

    /**
     * Sends a breakout_room.call_host message addressed to the host's client id alone, carrying my
     * breakout room name, or an empty string when there is no room info. If the user id,
     * conference id or host client id is empty, a diagnostic log is sent instead of the message.
     */
    @Override
    public void callHost() {
        if (memberHolder == null) {
            return;
        }
        MemberBridge memberBridge = (MemberBridge) memberHolder.get();
        String roomId = getConferenceInfo().getConferenceId();
        // When there is no host the client id is empty, which routes to the logging branch.
        String clientId = (memberBridge.getHost() == null) ? "" : ((WhaleOnMemberImpl) ((MemberBridge) memberHolder.get()).getHost()).clientId;
        String message = (breakoutRoomsInfo == null) ? "" : breakoutRoomsInfo.getMyBreakoutRoomName();
        if (!TextUtils.isEmpty(initConfiguration.getUserId()) && !TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(clientId)) {
            ((InConferenceBridge) inConferenceHolder.get()).sendMessage("breakout_room.call_host", message,
                    Collections.singletonList(clientId), Collections.EMPTY_LIST, null);
        } else {
            ConferenceConstants.sendLogToNelo(getConferenceInfo(), null, new Pair<>("class", "BreakoutRoomControllerImpl"),
                    new Pair<>("method", "callHost"),
                    new Pair<>("message", "clientId, roomId, hostId more than 1 property are empty."));
        }
    }

    /**
     * Clears observers, unregisters every breakout event, removes the before-join job and detaches
     * the server-update listener, undoing each registration made in the constructor.
     */
    @Override
    public void destroy() {
        observers.clear();
        for (String eventName : breakoutEvents) {
            eventHolder.service.sessionIoReceiver.unregisterEvent(eventName, eventReceiver);
        }
        if (beforeJoinJob != null) {
            ConferenceBridge conferenceBridge = conferenceHolder.service;
            conferenceBridge.removeJobToInvokeBeforeNotifyJoin(beforeJoinJob);
        }
        ((MemberBridge) memberHolder.get()).setOnServerUpdateListener(null);
    }

    /**
     * Closing is requested with my user id and the main conference id; BreakoutRoomStopResult
     * receives the outcome along with this controller.
     */
    @Override
    public void finishBreakoutRoomMode(CompleteListener listener) {
        ((ApiBridge) apiHolder.get()).closeBreakoutRooms(initConfiguration.getUserId(), getConferenceInfo().getConferenceId(),
                new BreakoutRoomStopResult(this, listener));
    }

    @Override
    public BreakoutRoomsInfo getBreakoutRoomsInfo() {
        return breakoutRoomsInfo;
    }

    /**
     * Returns the main conference's info; its conference id serves as the main room id in
     * isInMainRoom and in the API calls.
     */
    public ConferenceInfo getConferenceInfo() {
        return conferenceHolder.service.getConferenceInfo();
    }

    /**
     * Looks in the current room's members first and falls back to the server-wide member list,
     * returning null if both miss or if the holder is null.
     */
    @Override
    public WhaleOnMember getMember(String clientId) {
        if (memberHolder == null) {
            return null;
        }
        MemberBridge memberBridge = (MemberBridge) memberHolder.get();
        WhaleOnMember member = memberBridge.getMember(clientId);
        return (member == null) ? (memberBridge.getMemberInServerMembers(clientId)) : member;
    }

    /**
     * Scans the current room's members for the host's client id; with no host the id is empty, so
     * the result is false unless some member's client id is empty.
     */
    @Override
    public boolean isHostExistInBreakoutRoom() {
        if (memberHolder != null) {
            MemberBridge memberBridge = (MemberBridge) memberHolder.get();
            String hostClienId = (memberBridge.getHost() == null) ? "" : ((WhaleOnMemberImpl) ((MemberBridge) memberHolder.get()).getHost()).clientId;
            for (WhaleOnMember member : memberBridge.getMembers()) {
                if (member.getClientId().equals(hostClienId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only in breakout mode when my assigned room is not the literal "__MAIN_ROOM__" and
     * equals the room currently joined. For example, assigned "r2" while joined to "r2" gives
     * true, but joined to the main conference gives false.
     */
    @Override
    public boolean isInBreakoutRoom() {
        return isInBreakoutRoomsMode() &&
                !TextUtils.equals("__MAIN_ROOM__", breakoutRoomsInfo.getMyBreakoutRoomId()) &&
                TextUtils.equals(breakoutRoomsInfo.getMyBreakoutRoomId(), ((InConferenceBridge) inConferenceHolder.get()).getRoomId());
    }

    /**
     * The gate used by chat, notice, validation and event handling: both the info and my assigned
     * room id must be non-null.
     */
    @Override
    public boolean isInBreakoutRoomsMode() {
        return breakoutRoomsInfo != null && breakoutRoomsInfo.getMyBreakoutRoomId() != null;
    }

    /**
     * Compares the main conference id with the joined room id; TextUtils.equals treats two nulls
     * as equal, so when both are missing this counts as the main room.
     */
    @Override
    public boolean isInMainRoom() {
        return TextUtils.equals(conferenceHolder.service.getConferenceInfo().getConferenceId(),
                ((InConferenceBridge) inConferenceHolder.get()).getRoomId());
    }

    @Override
    public boolean isInRoom(String roomId) {
        return TextUtils.equals(roomId, ((InConferenceBridge) inConferenceHolder.get()).getRoomId());
    }

    /**
     * Listeners that are not registered are ignored.
     */
    @Override
    public void removeObserver(BreakoutRoomListener listener) {
        if (!observers.contains(listener)) {
            return;
        }
        observers.remove(listener);
    }

    /**
     * Only a host in breakout mode may send; each failure is logged and reported to the listener
     * as an ErrorTaskImpl. On success the notice goes out as chat.msg with empty recipient lists,
     * and the listener gets a locally built Chat at once rather than a server response.
     */
    @Override
    public void sendAllBreakoutNotice(String text, CompleteListener listener) {
        WhaleOnMember myMember = ((MemberBridge) memberHolder.get()).getMe();
        if (myMember == null || !((WhaleOnMemberImpl) myMember).host) {
            ConferenceConstants.sendLogToNelo(getConferenceInfo(), null, new Pair<>("class", "BreakoutRoomControllerImpl"),
                    new Pair<>("method", "sendAllBreakoutNotice"), new Pair<>("message", "You are not host"));
            if (listener != null) {
                listener.onResult(new ErrorTaskImpl(new WhaleOnException("UNKNOWN", "Only host can send notice")));
            }
            return;
        }
        if (breakoutRoomsInfo == null || breakoutRoomsInfo.getMyBreakoutRoomId() == null) {
            ConferenceConstants.sendLogToNelo(getConferenceInfo(), null, new Pair<>("class", "BreakoutRoomControllerImpl"),
                    new Pair<>("method", "sendAllBreakoutNotice"), new Pair<>("message", "not breakout room mode."));
            if (listener != null) {
                listener.onResult(new ErrorTaskImpl(new WhaleOnException("UNKNOWN", "not breakout room mode.")));
            }
            return;
        }
        Map<String, Object> msgMap = SessionIoChatData.createSessionIoChatMessage(text, "breakoutNotice");
        ((InConferenceBridge) inConferenceHolder.get()).sendMessage("chat.msg", msgMap, Collections.EMPTY_LIST, Collections.EMPTY_LIST, null);
        if (listener != null) {
            // With the empty list, to resolves to null, so the Chat carries no recipient.
            String to = (Collections.EMPTY_LIST.size() < 1) ? null : (String) Collections.EMPTY_LIST.get(0);
            Chat chat = ChatCreator.createPlainTextChat("breakoutNotice", initConfiguration.getUserId(), to, text);
            listener.onResult(new TaskImpl(chat));
        }
    }

    /**
     * Routes a chat message. Without a member holder or outside breakout mode, the listener gets
     * an error. A single recipient who is absent from my current breakout room but known to the
     * server is reached through the host path or the cross-room path. Everything else goes to the
     * ordinary chat controller send. to must be non-null because its size is read.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void sendChatMsg(List to, String key, String message, CompleteListener listener) {
        if (memberHolder == null) {
            if (listener != null) {
                listener.onResult(new ErrorTaskImpl(new WhaleOnException("UNKNOWN", "memberManager is not initialized.")));
            }
            return;
        }
        MemberBridge memberBridge = (MemberBridge) memberHolder.get();
        if (!isInBreakoutRoomsMode()) {
            if (listener != null) {
                listener.onResult(new ErrorTaskImpl(new WhaleOnException("UNKNOWN", "not breakout room mode.")));
            }
            return;
        }
        boolean isTargetMyBreakoutRoomMember = isInBreakoutRoom();
        boolean isMyselfHost = memberBridge.getMe() != null && ((WhaleOnMemberImpl) memberBridge.getMe()).host;
        boolean isMessageReceiverSingle = to.size() == 1;
        String hostClientId = ((MemberBridge) memberHolder.get()).getHost() == null ? "" : ((WhaleOnMemberImpl) ((MemberBridge) memberHolder.get()).getHost()).clientId;
        if (isMessageReceiverSingle && isTargetMyBreakoutRoomMember) {
            String targetClientId = (String) to.get(0);
            boolean isTargetHost = TextUtils.equals(targetClientId, hostClientId);

            // the target is not in this breakout room but is known to the server
            if (memberBridge.getMember(targetClientId) == null
                    && memberBridge.getMemberInServerMembers(targetClientId) != null) {
                // Example: a participant in room r2 messages the host, who is elsewhere; the
                // message goes to the host's client id as a normal send.
                if (isTargetHost) {
                    List<String> hosts = Collections.singletonList(hostClientId);
                    serviceContext.features.getChatController().sendChatMsg(hosts, key, message, listener);
                    return;
                }
                // Reaching a member of another room is a host privilege; a participant gets an
                // error instead.
                if (isMyselfHost) {
                    serviceContext.features.getChatController().sendChatMsgToOtherRoomMember(targetClientId, key, message, listener);
                    return;
                } else {
                    if (listener != null) {
                        listener.onResult(new ErrorTaskImpl(new WhaleOnException("UNKNOWN", "only host can send message to other room")));
                    }
                    return;
                }
            }
        }
        // Multiple recipients, targets in this room, or not being in a breakout room all end up
        // here.
        serviceContext.features.getChatController().sendChatMsg(to, key, message, listener);
    }

    /**
     * Fetches breakout info for roomId with my user id; BreakoutRoomJoinHandler receives the
     * response along with params and result, so joining continues there.
     */
    @Override
    public void startBreakoutRoom(Context context, String roomId, JoinRoomParams params, final StartBreakoutRoomResult result) {
        ((ApiBridge) apiHolder.get()).getBreakoutRoomsInfo(((MemberBridge) memberHolder.get()).getMyUserId(), roomId,
                new BreakoutRoomJoinHandler(this, roomId, params, result));
    }

    /**
     * Fails at once through result.onFail when already in the main room or not in breakout mode;
     * otherwise stops the current conference and lets StopConferenceRelay finish the flow.
     */
    @Override
    public void stopBreakoutRoom(final StopBreakoutRoomResult result) {
        if (isInMainRoom() || breakoutRoomsInfo == null || breakoutRoomsInfo.getMyBreakoutRoomId() == null) {
            ConferenceConstants.sendLogToNelo(getConferenceInfo(), null, new Pair<>("class", "BreakoutRoomControllerImpl"),
                    new Pair<>("method", "stopBreakoutRoom"), new Pair<>("message", "You are not in breakoutRoom"));
            result.onFail(null, "stopBreakoutRoom You aren't in breakoutRoom");
            return;
        }
        // Captured before the asynchronous stop so the relay keeps the id even if a stop event
        // later clears breakoutRoomsInfo.
        final String breakoutRoomId = breakoutRoomsInfo.getMyBreakoutRoomId();
        Logger.log("Breakout_OkHttp", "stopBreakoutRoom id " + breakoutRoomId);
        this.conferenceHolder.service.stopConference(new StopConferenceRelay(this, result, breakoutRoomId));

    }

    /**
     * listener is called without a null check, so it must be non-null. Outside breakout mode it
     * gets an error at once; otherwise a user search for myself is handed to
     * BreakoutLocationValidator with my assigned room id.
     */
    @Override
    public void validateBreakOutRoomLocation(CompleteListener listener) {
        if (!isInBreakoutRoomsMode()) {
            listener.onResult(new ErrorTaskImpl(new WhaleOnException("UNKNOWN", "[validateBreakOutRoomLocation] failed : not in breakoutRooms mode")));
            return;
        }

        String targetRoomId = breakoutRoomsInfo.getMyBreakoutRoomId();
        // The init configuration's user id is the value searched for.
        String myClientId = initConfiguration.getUserId();
        ((MemberBridge) memberHolder.get()).searchUsers(Collections.singletonList(myClientId),
                new BreakoutLocationValidator(this, listener, targetRoomId));
    }

    /**
     * Asynchronous fetch for the main conference with my user id; the event receiver calls this
     * with its own callbacks on move, start and rename events.
     */
    @Override
    public void getBreakoutRoomsInfo(final CompleteListener listener) {
        ((ApiBridge) apiHolder.get()).getBreakoutRoomsInfo(initConfiguration.getUserId(), getConferenceInfo().getConferenceId(),
                new BreakoutRoomsInfoHandler(this, listener));
    }

}

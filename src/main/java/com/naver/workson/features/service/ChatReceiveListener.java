/*
 * Filters incoming session chat events and turns them into chat callbacks on the controller's
 * observers. An event passes the first check only when it is not aimed at someone else and either
 * targets me, arrives outside breakout mode, is a breakout notice, or comes from a sender grouped
 * with me. My own messages and events other than "chat.msg" are then dropped. Waiting-room
 * messages reach observers only while my location is the waiting room. Other messages need a
 * sender that resolves from local members or, in breakout mode, from server members. Text chats
 * are built per observer, while a file chat is built once and shared.
 */
package com.naver.workson.features.service;

import android.text.TextUtils;

import com.naver.workson.features.sdk.ChatController;
import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.pure.service.BridgeSupplier;
import com.naver.workson.pure.service.SessionIoFilter;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.WhaleOnMemberImpl;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;
import com.naver.workson.pure.session_io.SessionIoChatData;
import com.naver.workson.pure.session_io.SessionIoData;
import com.naver.workson.pure.session_io.SessionIoReceiver;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChatReceiveListener implements SessionIoReceiver.OnEventReceiveListener {
    public final ChatControllerImpl controller;

    public ChatReceiveListener(ChatControllerImpl controller) {

        this.controller = controller;
    }

    @Override
    public final void onReceive(String event, SessionIoData data) {
        ChatControllerImpl controller = this.controller;
        CopyOnWriteArrayList<ChatController.ChatControllerListener> observers = controller.observers;
        BreakoutRoomModeDelegate eventSinkHelper = controller.breakoutRoomMode;
        BridgeSupplier inConferenceService = controller.memberBridgeHolder;
        SessionIoFilter sessionFilter = controller.sessionFilter;
        // Order matters through short-circuiting: isTargetNotMe vetoes first, and the payload is
        // parsed for its message type only when neither targeting nor mode has already decided.
        if (!sessionFilter.isTargetNotMe(data) && (sessionFilter.isTargetMe(data) || !eventSinkHelper.features.getBreakoutRoomController().isInBreakoutRoomsMode() || SessionIoChatData.fromObject(data.getData()).getMessageType().equals("breakoutNotice") || sessionFilter.isSenderWithMe(data))) {
            // Messages from my own user id are ignored, with the ids compared case-insensitively.
            if (!data.getSender().equalsIgnoreCase(((MemberBridge) inConferenceService.get()).getMyUserId())) {
                if (event.equals("chat.msg")) {
                    String senderId = data.getSender();
                    SessionIoChatData sessionIoChatData = SessionIoChatData.fromObject(data.getData());
                    WhaleOnMember sender = null;
                    List<String> receivers;
                    // Waiting-room messages skip the sender lookup; the Chat is built from null
                    // and an empty string in place of sender data.
                    if (sessionIoChatData.getMessageType().equalsIgnoreCase("waitingRoom")) {
                        // Requires getMe to return a member, since its location is read directly;
                        // only a member whose location is WAITING_ROOM passes.
                        if (TextUtils.equals("WAITING_ROOM", ((WhaleOnMemberImpl)((MemberBridge)inConferenceService.get()).getMe()).location)) {
                            Chat chat = ChatCreator.fromSessionIoChat(null, "", sessionIoChatData);
                            Iterator waitingListeners = observers.iterator();

                            while (waitingListeners.hasNext()) {
                                ChatController.ChatControllerListener observer = (ChatController.ChatControllerListener) waitingListeners.next();
                                observer.onReceiveWaitingMsg(chat);
                            }
                        }
                    } else {
                        receivers = data.getTargets();
                        sender = ((MemberBridge) inConferenceService.get()).getMember(senderId);
                        // When the sender is not a local member, the message is dropped outside
                        // breakout mode. Inside it, a host may resolve any server member, while
                        // other members accept only the server host.
                        if (sender == null) {
                            if (!eventSinkHelper.features.getBreakoutRoomController().isInBreakoutRoomsMode()) {
                                return;
                            }

                            if (((WhaleOnMemberImpl)((MemberBridge) inConferenceService.get()).getMe()).host) {
                                sender = ((MemberBridge)inConferenceService.get()).getMemberInServerMembers(senderId);
                            } else {
                                WhaleOnMember serverHost = ((MemberBridge)inConferenceService.get()).getHostInServerMembers();
                                // With no server host the sender id is compared against an empty
                                // string, so a non-empty id fails to match and the message is
                                // dropped below.
                                if (TextUtils.equals(senderId, serverHost != null ? ((WhaleOnMemberImpl)serverHost).clientId : "")) {
                                    sender = serverHost;
                                }
                            }

                            if (sender == null) {
                                return;
                            }
                        }

                        // Only the first target is passed on. For example, targets ["u1", "u2"]
                        // give "u1"; with no targets, text chats get an empty target.
                        String target = "";
                        if (!receivers.isEmpty()) {
                            target = receivers.get(0);
                        }

                        FileChatImpl remoteFileChat = null;
                        Iterator chatListeners = observers.iterator();

                        while (chatListeners.hasNext()) {
                            ChatController.ChatControllerListener listener = (ChatController.ChatControllerListener) chatListeners.next();
                            String contentsType = sessionIoChatData.getContentsType();
                            // Contents types other than file and text are skipped for every
                            // observer.
                            switch (contentsType) {
                                case "file":
                                    // The file chat is built once, for the first observer. A null
                                    // result ends the whole handling, so no observer is told.
                                    if (remoteFileChat == null) {
                                        remoteFileChat = ChatCreator.createRemoteFileChat(senderId, sessionIoChatData);
                                        if (remoteFileChat == null) {
                                            return;
                                        }

                                        // The file helper is called once, before the first
                                        // observer.
                                        controller.fileHelper.onReceiveFileChatMsg(remoteFileChat);
                                    }
                                    listener.onReceiveFileChatMsg(remoteFileChat);
                                    break;
                                case "text":
                                    // A fresh Chat is built for each observer, so observers never
                                    // share one text chat object.
                                    Chat chat = ChatCreator.fromTextChatSessionIo(senderId, target, sessionIoChatData);
                                    listener.onReceiveChatMsg(chat);
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }
}

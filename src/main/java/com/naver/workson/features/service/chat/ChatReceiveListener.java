/*
 * Decides whether an incoming session event is a chat message for this client and hands it to the
 * chat listeners. The controller supplies a session filter, a message handler whose listener list
 * gets the chats, an optional breakout-room delegate and a member bridge, and all four are read
 * again on every event. A message is first routed by its target and the breakout-room state.
 * Messages this client sent itself are then dropped. Only "chat.msg" events go further:
 * waiting-room notices, and direct text messages whose sender can be resolved.
 */
package com.naver.workson.features.service.chat;

import android.text.TextUtils;

import com.naver.workson.features.sdk.ChatController;
import com.naver.workson.features.service.ChatCreator;
import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.pure.service.BridgeSupplier;
import com.naver.workson.pure.service.SessionIoFilter;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.WhaleOnMemberImpl;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;
import com.naver.workson.pure.session_io.SessionIoChatData;
import com.naver.workson.pure.session_io.SessionIoData;
import com.naver.workson.pure.session_io.SessionIoReceiver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ChatReceiveListener implements SessionIoReceiver.OnEventReceiveListener {
    public ChatReceiveListener(ChatPlatformControllerImpl controller) {
        this.controller = controller;
    }

    @Override
    public final void onReceive(String event, SessionIoData data) {
        // The fields are read into locals on every call, so a delegate or supplier swapped on the
        // controller takes effect for the next event.
        SessionIoFilter filter = controller.sessionIoFilter;
        LiveChatMessageHandlerImpl handler = controller.liveChatMessageHandler;
        ChatPlatformControllerImpl.ChatControllerDelegate delegate = controller.fallbackDelegate;
        BridgeSupplier bridgeSupplier = controller.memberBridgeSupplier;

        // Routing order matters: an explicit "not me" target wins over everything, then an
        // explicit "me" target; with neither, outside breakout rooms every message passes.
        boolean processString;
        if (filter.isTargetNotMe(data)) {
            processString = false;
        } else if (filter.isTargetMe(data)) {
            processString = true;
        } else if (delegate == null || !delegate.isInBreakoutRoomsMode()) {
            processString = true;
        } else if (Intrinsics.areEqual(SessionIoChatData.fromObject(data.getData()).getMessageType(), "breakoutNotice")) {
            processString = true;
        } else {
            processString = filter.isSenderWithMe(data);
        }

        if (processString) {
            // Drops echoes of this client's own messages by comparing the sender with the bridge's
            // user id.
            if (TextUtils.equals(data.getSender(), ((MemberBridge) bridgeSupplier.get()).getMyUserId())) {
                processString = false;
            } else {
                processString = true;
            }

            if (processString) {
                // Other event names are ignored even when they passed routing.
                if (event.equals("chat.msg")) {
                    String sender = data.getSender();
                    SessionIoChatData chatData = SessionIoChatData.fromObject(data.getData());

                    BridgeSupplier bridge = bridgeSupplier;
                    // Both conditions are needed: the message must be of type "waitingRoom" and
                    // this client must currently be located in "WAITING_ROOM"; the chat is built
                    // with a null target.
                    if (TextUtils.equals(chatData.getMessageType(), "waitingRoom") && TextUtils.equals("WAITING_ROOM", ((WhaleOnMemberImpl) ((MemberBridge) bridge.get()).getMe()).location)) {
                        Chat chat = ChatCreator.fromSessionIoChat(sender, null, chatData);

                        CopyOnWriteArrayList<ChatController.ChatControllerListener> listeners = handler.listeners;
                        for (ChatController.ChatControllerListener listener : listeners) {
                            listener.onReceiveWaitingMsg(chat);
                        }
                    } else {
                        // A message that is neither a waiting-room notice nor a DM reaches no
                        // listener here.
                        boolean isDM = chatData.isDM();
                        if (isDM) {
                            List<String> targets = data.getTargets();
                            WhaleOnMember sendMember = ((MemberBridge) bridge.get()).getMember(sender);
                            // An unknown sender is dropped outside breakout rooms; inside them the
                            // lookup falls back to server-side members before giving up.
                            if (sendMember == null) {
                                if (delegate == null || !delegate.isInBreakoutRoomsMode()) {
                                    return;
                                }
                                // A host may accept a DM from any server member, while a non-host
                                // accepts one only from the server-side host, matched by its
                                // client id.
                                if (((WhaleOnMemberImpl) ((MemberBridge) bridge.get()).getMe()).host) {
                                    sendMember = ((MemberBridge) bridge.get()).getMemberInServerMembers(sender);
                                } else {
                                    WhaleOnMember hostInServer = ((MemberBridge) bridge.get()).getHostInServerMembers();
                                    String hid = hostInServer != null && ((WhaleOnMemberImpl) hostInServer).clientId != null ?
                                            ((WhaleOnMemberImpl) hostInServer).clientId :
                                            "";
                                    if (TextUtils.equals(sender, hid)) {
                                        sendMember = hostInServer;
                                    }
                                }
                                if (sendMember == null) {
                                    return;
                                }
                            }

                            String clientId = ((WhaleOnMemberImpl) ((MemberBridge) bridge.get()).getMe()).clientId;
                            // The DM is delivered only when this client's client id is among the
                            // event targets, and that id becomes the chat's target.
                            if (targets.contains(clientId)) {
                                // Non-text direct contents are skipped.
                                boolean typeMatch = Intrinsics.areEqual(chatData.getContentsType(), "text");
                                if (typeMatch) {
                                    Chat directChat = ChatCreator.fromTextChatSessionIo(sender, clientId, chatData);

                                    CopyOnWriteArrayList<ChatController.ChatControllerListener> directListeners = handler.listeners;
                                    for (ChatController.ChatControllerListener dl : directListeners) {
                                        dl.onReceiveChatMsg(directChat);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Source of the filter, handler, delegate and member bridge used in each onReceive call.
     */
    public final ChatPlatformControllerImpl controller;
}

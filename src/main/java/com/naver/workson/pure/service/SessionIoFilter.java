/*
 * Decides whether a session I/O event concerns the local member. isMySessionIoEvent applies checks
 * in a fixed order, and the first match wins: no member data rejects, an explicit target list
 * decides next, then the event name's prefix and two fixed name lists. The member bridge is
 * fetched from the supplier on every call, so both the local member and the member list reflect
 * the current bridge.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;
import com.naver.workson.pure.session_io.SessionIoData;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public class SessionIoFilter {

    public static final List<String> HOST_EVENTS_WITH_TARGET = Collections.unmodifiableList(
            Arrays.asList("host.video_off", "host.mic_off", "host.req_video_on", "host.req_mic_on", "refuse.video_on", "refuse.mic_on")
    );

    public static final List<String> JOIN_FLOW_EVENTS = Collections.unmodifiableList(
            Arrays.asList("host.move_to_waiting_room", "host.accept_join", "host.deny_join",
                    "cmd.exit_waiting_room", "request.join")
    );

    public final Supplier<MemberBridge> memberBridgeSupplier;

    public SessionIoFilter(Supplier<MemberBridge> memberBridgeSupplier) {
        this.memberBridgeSupplier = memberBridgeSupplier;
    }

    public final boolean isMySessionIoEvent(String eventName, SessionIoData data) {
        boolean result;

        if (memberBridgeSupplier.get() instanceof MemberBridge.EmptyMemberBridge) {
            result = false;
        } else if (currentMember() == null) {
            result = false;
        } else if (isTargetMe(data)) {
            result = true;
        } else if (isTargetNotMe(data)) {
            result = false;
        } else if (JOIN_FLOW_EVENTS.contains(eventName)) {
            // Join-flow events pass only for a host and only if the name lacks the host. prefix,
            // e.g. request.join is true for a host and host.accept_join is false for everyone.
            if (eventName.startsWith("host.") || !((WhaleOnMemberImpl) currentMember()).host) {
                result = false;
            } else {
                result = true;
            }
        } else if (eventName.startsWith("server.")) {
            result = true;
        } else if (eventName.startsWith("host.")) {
            // Targeted host commands count only when the sender is a known member; other host.
            // events always count.
            if (HOST_EVENTS_WITH_TARGET.contains(eventName)) {
                result = isSenderWithMe(data);
            } else {
                result = true;
            }
        } else if (eventName.startsWith("cmd.") || eventName.startsWith("white_board.") || eventName.startsWith("video_party.")) {
            result = true;
        } else {
            // Names with any other prefix also depend on the sender being in the member list.
            result = isSenderWithMe(data);
        }

        return result;
    }

    public final WhaleOnMember currentMember() {
        return memberBridgeSupplier.get().getMe();
    }

    public final boolean isTargetMe(SessionIoData data) {
        // Assumes the local member is a WhaleOnMemberImpl; any other implementation throws
        // ClassCastException.
        return (data.getTargets() != null
                && data.getTargets().contains(((WhaleOnMemberImpl) currentMember()).clientId));
    }

    public final boolean isTargetNotMe(final SessionIoData data) {
        return data.getTargets() != null
                && !data.getTargets().isEmpty()
                && !data.getTargets().contains(((WhaleOnMemberImpl) currentMember()).clientId);
    }

    public final boolean isSenderWithMe(SessionIoData data) {
        boolean result = false;
        final String targetId = data.getSender();
        final List<WhaleOnMember> members = memberBridgeSupplier.get().getMembers();
        for (WhaleOnMember member: members) {
            if (member.getClientId().equals(targetId)) {
                result = true;
                break;
            }
        }
        return result;
    }
}

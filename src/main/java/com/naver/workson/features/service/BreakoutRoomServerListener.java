/*
 * Relays server-side host and member events from the member bridge to each breakout-room listener
 * registered on the controller. Each callback walks controller.observers in iteration order and
 * forwards its arguments unchanged. The only state kept is the controller reference, so listeners
 * added to or removed from that collection take effect on the next event. Member updates differ in
 * one way: the incoming list is copied once, and that one copy goes to every observer.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.sdk.BreakoutRoomController;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.ArrayList;
import java.util.List;

public final class BreakoutRoomServerListener implements MemberBridge.OnServerUpdateListener {
    /**
     * Read on every event for its observers collection, never replaced after construction.
     */
    public final BreakoutRoomControllerImpl controller;

    public BreakoutRoomServerListener(BreakoutRoomControllerImpl controller) {
        this.controller = controller;
    }

    @Override
    public final void onServerHostChanged(String oldHost, String newHost) {
        // Observers are called one after another; an exception thrown by one stops the remaining
        // observers from hearing this event.
        for (BreakoutRoomController.BreakoutRoomListener observer : controller.observers) {
            observer.onServerHostChanged(oldHost, newHost);
        }
    }

    @Override
    public final void onServerHostInfoReceived(String sid) {
        for (BreakoutRoomController.BreakoutRoomListener observer : controller.observers) {
            observer.onServerHostInfoReceived(sid);
        }
    }

    @Override
    public final void onServerMemberNameChanged(String hostUserId, String localName, String roomName) {
        for (BreakoutRoomController.BreakoutRoomListener observer : controller.observers) {
            observer.onServerMemberNameChanged(hostUserId, localName, roomName);
        }
    }

    @Override
    public final void onServerMemberOverlayFrameChanged(String clientId) {
        for (BreakoutRoomController.BreakoutRoomListener observer : controller.observers) {
            observer.onServerMemberOverlayFrameChanged(clientId);
        }
    }

    @Override
    public final void onServerMemberProfileUrlChanged(String clientId) {
        for (BreakoutRoomController.BreakoutRoomListener observer : controller.observers) {
            observer.onServerMemberProfileUrlChanged(clientId);
        }
    }

    @Override
    public final void onServerMemberUpdated(List roomMembers) {
        // One copy is built before the loop, so all observers share a list separate from the
        // caller's list object; elements are taken as WhaleOnMember without a check.
        List<WhaleOnMember> membersCopy = new ArrayList<>(roomMembers);
        for (BreakoutRoomController.BreakoutRoomListener observer : controller.observers) {
            observer.onServerMemberUpdated(membersCopy);
        }
    }
}

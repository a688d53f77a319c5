package com.naver.workson.features.service;

import com.naver.workson.features.sdk.BreakoutRoomController;
import com.naver.workson.pure.service.extrafeature_bridge.ConferenceBridge;

public final class VideoPartyBreakoutRoomListener implements BreakoutRoomController.BreakoutRoomListener {

    public final VideoPartyControllerImpl controller;

    public VideoPartyBreakoutRoomListener(VideoPartyControllerImpl videoPartyControllerImpl) {
        this.controller = videoPartyControllerImpl;
    }

    @Override
    public void onMoveToMainRoom() {
        if (this.controller.isMyVideoPartySharing()) {
            this.controller.sharingClientId = null;
            this.controller.handleVideoPartyStopped(null, true);
        }
    }

    @Override
    public void onReceivedHostCall(String callerId) {
    }

    @Override
    public void onMoveToBreakoutRooms(String roomId, String roomName) {
        if (this.controller.isMyVideoPartySharing()) {
            this.controller.sharingClientId = null;
            this.controller.handleVideoPartyStopped(null, true);
        }
    }

    @Override
    public void onBreakoutRoomsStopped() {
        ConferenceBridge conferenceBridge = this.controller.conferenceSupplier.service;
        // When breakout rooms stop, the share ends only for a member still outside the main room;
        // someone already in the main room keeps it.
        if (!conferenceBridge.isInMainRoom() && this.controller.isMyVideoPartySharing()) {
            this.controller.sharingClientId = null;
            this.controller.handleVideoPartyStopped(null, true);
        }
    }
}

/*
 * Resets the share controller's sharing ids whenever the local member changes rooms between the
 * main room and breakout rooms.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.sdk.BreakoutRoomController;
import com.naver.workson.pure.service.extrafeature_bridge.ConferenceBridge;

public final class ShareBreakoutRoomListener implements BreakoutRoomController.BreakoutRoomListener {

    public final ShareControllerImpl shareController;

    public ShareBreakoutRoomListener(ShareControllerImpl shareController) {
        this.shareController = shareController;
    }

    @Override
    public final void onBreakoutRoomsStopped() {
        ConferenceBridge conferenceBridge = shareController.conferenceProvider.service;
        // When breakout rooms stop, ids are reset only if this member is not already in the main
        // room.
        if (!conferenceBridge.isInMainRoom()) {
            ShareControllerImpl.resetSharingIds(shareController);
        }
    }

    @Override
    public final void onMoveToBreakoutRooms(String roomId, String rootId) {
        // Any move in either direction clears the sharing ids, since they belong to the room being
        // left.
        ShareControllerImpl.resetSharingIds(shareController);
    }

    @Override
    public final void onMoveToMainRoom() {
        ShareControllerImpl.resetSharingIds(shareController);
    }

    @Override
    public final void onReceivedHostCall(String roomId) {
        // nop
    }
}

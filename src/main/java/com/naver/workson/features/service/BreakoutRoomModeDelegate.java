/*
 * Answers the chat controller's breakout-mode question by asking the features object's current
 * breakout room controller on every call, so the answer follows whichever controller is installed.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.service.chat.ChatPlatformControllerImpl;

public final class BreakoutRoomModeDelegate implements ChatPlatformControllerImpl.ChatControllerDelegate {
    public final WorksOnFeatures features;

    public BreakoutRoomModeDelegate(WorksOnFeatures worksOnFeatures) {
        this.features = worksOnFeatures;
    }

    @Override
    public boolean isInBreakoutRoomsMode() {
        return this.features.getBreakoutRoomController().isInBreakoutRoomsMode();
    }
}

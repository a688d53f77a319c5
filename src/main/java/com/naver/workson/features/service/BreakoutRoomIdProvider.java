/*
 * Looks up the current user's breakout room id on demand through the shared features object, so
 * each controller given a provider sees the room in effect at call time, not at construction. The
 * id is null while no breakout rooms info is available.
 */
package com.naver.workson.features.service;

public final class BreakoutRoomIdProvider {
    public final int mode;
    public final WorksOnFeatures features;

    public BreakoutRoomIdProvider(WorksOnFeatures worksOnFeatures, int mode) {
        this.mode = mode;
        this.features = worksOnFeatures;
    }

    public String getBreakoutRoomId() {
        WorksOnFeatures features;
        // Every mode value takes the same path; WorksOnFeatures passes 0 for share, 1 for video
        // party and 2 for breakout room controllers.
        switch (this.mode) {
            case 0:
                features = this.features;
                return (features.getBreakoutRoomController().getBreakoutRoomsInfo() == null) ? null : features.getBreakoutRoomController().getBreakoutRoomsInfo().getMyBreakoutRoomId();
            default:
                features = this.features;
                return (features.getBreakoutRoomController().getBreakoutRoomsInfo() == null) ? null : features.getBreakoutRoomController().getBreakoutRoomsInfo().getMyBreakoutRoomId();
        }
    }
}

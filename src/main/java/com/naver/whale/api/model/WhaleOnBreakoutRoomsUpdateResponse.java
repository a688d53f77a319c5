/*
 * Response to a breakout room update. It exposes the rooms returned by the server while guarding
 * against a missing info object.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import com.naver.whale.whaleon.api.room.BreakoutRoomsInfo;

import java.util.Collections;
import java.util.List;

@Keep
public class WhaleOnBreakoutRoomsUpdateResponse extends WhaleOnDefaultResponse {
    public BreakoutRoomInfo breakoutRoomsInfo;

    public boolean isEnabledBreakoutRooms() {
        // This is true only when the info object and its room list both exist and the list holds
        // at least one room.
        return breakoutRoomsInfo != null
                && breakoutRoomsInfo.breakoutRooms != null
                && !breakoutRoomsInfo.breakoutRooms.isEmpty();
    }

    public List<BreakoutRoomsInfo.BreakoutRoom> getBreakoutRooms() {
        if (breakoutRoomsInfo != null) {
            return breakoutRoomsInfo.breakoutRooms;
        }
        // The empty list is used only when breakoutRoomsInfo is null. If the info exists but its
        // list is null, null is returned above.
        return Collections.emptyList();
    }

    @Keep
    public class BreakoutRoomInfo {
        /** 멤버를 설정한 1개 이상의 break out roms */
        private List<BreakoutRoomsInfo.BreakoutRoom> breakoutRooms;
    }
}

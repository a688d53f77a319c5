/*
 * Reads the result of a breakout room update, telling whether any rooms exist and returning them.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import com.naver.whaleon.api.room.BreakoutRoomsInfo;

import java.util.Collections;
import java.util.List;

@Keep
public class WhaleOnBreakoutRoomsUpdateResponse extends WhaleOnDefaultResponse {

    BreakoutRoomInfo breakoutRoomsInfo;

    /**
     * True only when the nested info, its list and at least one entry are all present; any missing
     * part counts as not enabled.
     */
    public boolean isEnabledBreakoutRooms() {
        if (breakoutRoomsInfo != null && breakoutRoomsInfo.breakoutRooms != null && !breakoutRoomsInfo.breakoutRooms.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Falls back to an empty list only when the nested info is absent; if the info exists without
     * a list, that null list is returned as is.
     */
    public List<BreakoutRoomsInfo.BreakoutRoom> getBreakoutRooms() {
        if (breakoutRoomsInfo != null) {
            return breakoutRoomsInfo.breakoutRooms;
        } else {
            return Collections.emptyList();
        }
    }

    @Keep
    public class BreakoutRoomInfo {
        private List<BreakoutRoomsInfo.BreakoutRoom> breakoutRooms;
    }
}

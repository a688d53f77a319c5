/*
 * Wraps a response holding a nested list of breakout rooms and hands that list out with nulls
 * removed. The getter uses an empty list when the nested object or its list is absent, then
 * filters null entries out of whichever list it returns.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import com.naver.whaleon.api.room.BreakoutRoomsInfo;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

@Keep
public class WhaleOnBreakoutRoomsGetInfoResponse extends WhaleOnDefaultResponse {

    BreakoutRooms breakoutRoomsInfo;

    public List<BreakoutRoomsInfo.BreakoutRoom> getBreakoutRooms() {
        List<BreakoutRoomsInfo.BreakoutRoom> breakoutRoomList;

        if (breakoutRoomsInfo != null && breakoutRoomsInfo.breakoutRooms != null) {
            breakoutRoomList = breakoutRoomsInfo.breakoutRooms;
        } else {
            breakoutRoomList = Collections.emptyList();
        }

        // Drop null entries left by deserialization.
        Iterator<BreakoutRoomsInfo.BreakoutRoom> each = breakoutRoomList.iterator();
        // Removal goes through the iterator on the stored list itself, so later calls see the
        // filtered list. On the empty fallback the loop never runs, so nothing is removed.
        while (each.hasNext()) {
            if (each.next() == null) {
                each.remove();
            }
        }

        return breakoutRoomList;
    }

    @Keep
    public static class BreakoutRooms {
        private List<BreakoutRoomsInfo.BreakoutRoom> breakoutRooms;
    }
}

/*
 * Parcelable read-only view of a set of breakout rooms: lookup by id, the current room, the full
 * list, and host session and broadcast ids. Each room is a BreakoutRoom holding an id, a name and
 * member client ids.
 */
package com.naver.whaleon.api.room;

import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

import unnamed.NonNull2;
import unnamed.Nullable2;

public interface BreakoutRoomsInfo extends Parcelable {
    @Nullable2
    BreakoutRoom getBreakoutRoomById(@Nullable2 final String id);

    @Nullable2
    BreakoutRoom getCurrentBreakoutRoom();

    @Nullable2
    String getHostSessionId();

    @NonNull2
    List<BreakoutRoom> getBreakoutRooms();

    @Nullable2
    String getBroadcastId();

    /**
     * Keep stops code shrinking from removing or renaming this class and its fields; the getters
     * return the stored fields as they are, so the list is not copied.
     */
    @Keep
    class BreakoutRoom {
        private String id;
        private String name;
        private List<String> memberClientIds;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<String> getMemberClientIds() {
            return memberClientIds;
        }
    }
}

/*
 * Describes breakout rooms as a parcelable contract: current room and host ids, lookup by an id
 * that may be null, a default room, and the room list, which is annotated never null. Each room
 * holds an id, a name and member client ids.
 */
package com.naver.whale.whaleon.api.room;

import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

import unnamed.MaybeNull;
import unnamed.NeverNull;

public interface BreakoutRoomsInfo extends Parcelable {

    @MaybeNull
    String getCurrentRoomId();

    @MaybeNull
    String getHostId();

    @MaybeNull
    BreakoutRoom getRoomById(@MaybeNull String id);

    @NeverNull
    List<BreakoutRoom> getBreakoutRooms();

    @MaybeNull
    BreakoutRoom getDefaultRoom();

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

/*
 * Builds the request body for updating a room's breakout rooms: a client id, a room id and a list
 * of per-room entries. The outer object comes only from the static factory, which stores the given
 * list as is. Each entry is either built complete or started from a name alone, and addClientId
 * then fills its member list.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class WhaleOnBreakoutRoomsUpdateRequest {
    String clientId;
    String roomId;

    List<BreakoutRoomsInfoForRequest> breakoutRooms;

    private WhaleOnBreakoutRoomsUpdateRequest() {
    }

    public static WhaleOnBreakoutRoomsUpdateRequest create(String clientId, String roomId, List<BreakoutRoomsInfoForRequest> breakoutRooms) {
        WhaleOnBreakoutRoomsUpdateRequest whaleOnAddBreakoutRoomRequest = new WhaleOnBreakoutRoomsUpdateRequest();
        whaleOnAddBreakoutRoomRequest.clientId = clientId;
        whaleOnAddBreakoutRoomRequest.roomId = roomId;
        whaleOnAddBreakoutRoomRequest.breakoutRooms = breakoutRooms;
        return whaleOnAddBreakoutRoomRequest;
    }

    @Keep
    public static class BreakoutRoomsInfoForRequest {
        String id;
        String name;
        List<String> memberClientIds;

        public BreakoutRoomsInfoForRequest(String id, String name, List<String> memberClientIds) {
            this.id = id;
            this.name = name;
            this.memberClientIds = memberClientIds;
        }

        /**
         * Leaves id null and creates an empty ArrayList of members, so addClientId can append
         * right away. With the other constructor, addClientId appends to the list the caller
         * passed in.
         */
        public BreakoutRoomsInfoForRequest(String name) {
            this.name = name;

            memberClientIds = new ArrayList<>();
        }

        public void addClientId(String e) {
            memberClientIds.add(e);
        }
    }
}

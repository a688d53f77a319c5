/*
 * Request body listing the breakout rooms of a room, each with its member client ids, and created
 * through create. A room entry is built one of two ways: from a name alone and then filled one
 * member at a time with addClientId, or complete from an id, a name and a member list.
 */
package com.naver.workson.pure.api.model.v1.request;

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
        WhaleOnBreakoutRoomsUpdateRequest request = new WhaleOnBreakoutRoomsUpdateRequest();
        request.clientId = clientId;
        request.roomId = roomId;
        // The list reference is stored as given, so later changes the caller makes to that list
        // appear in this request.
        request.breakoutRooms = breakoutRooms;
        return request;
    }

    public List<BreakoutRoomsInfoForRequest> getBreakoutRooms() {
        return breakoutRooms;
    }

    public String getRoomId() {
        return roomId;
    }

    @Keep
    public static class BreakoutRoomsInfoForRequest {
        /**
         * Left null by the name-only constructor.
         */
        String id;
        String name;
        List<String> memberClientIds;

        public BreakoutRoomsInfoForRequest(String name) {
            this.name = name;
            // Only the name-only constructor creates the member list itself. With the
            // three-argument constructor, addClientId works only if the supplied list is non-null
            // and modifiable.
            memberClientIds = new ArrayList<>();
        }

        public void addClientId(String clientId) {
            memberClientIds.add(clientId);
        }

        public BreakoutRoomsInfoForRequest(String id, String name, List<String> memberClientIds) {
            this.id = id;
            this.name = name;
            this.memberClientIds = memberClientIds;
        }
    }
}

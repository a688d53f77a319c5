/*
 * Builds the request that updates breakout room membership for a room. create is the only way to
 * get an instance, and each room entry collects the client ids of its members.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class WhaleOnBreakoutRoomsUpdateRequest {
    public String clientId;
    public String roomId;
    /** 멤버를 설정한 1개 이상의 break out rooms */
    public List<BreakoutRoomsInfoForRequest> breakoutRooms;

    private WhaleOnBreakoutRoomsUpdateRequest() {}

    public static WhaleOnBreakoutRoomsUpdateRequest create(String clientId, String roomId, List<BreakoutRoomsInfoForRequest> breakoutRooms) {
        WhaleOnBreakoutRoomsUpdateRequest re = new WhaleOnBreakoutRoomsUpdateRequest();
        re.clientId = clientId;
        re.roomId = roomId;
        // The caller's list is stored as the same reference, so later changes to that list also
        // change the request.
        re.breakoutRooms = breakoutRooms;
        return re;
    }

    @Keep
    public static class BreakoutRoomsInfoForRequest {
        public String id;
        public String name;
        public List<String> memberClientIds;

        /**
         * Starts with a null id and an empty, mutable member list, so addClientId can be called
         * right away.
         */
        public BreakoutRoomsInfoForRequest(String name) {
            this.name = name;
            memberClientIds = new ArrayList<>();
        }

        public BreakoutRoomsInfoForRequest(String id, String name, List<String> memberClientIds) {
            this.id = id;
            this.name = name;
            // The given list is used as is. addClientId then changes the caller's list, and it
            // throws if that list is null or unmodifiable.
            this.memberClientIds = memberClientIds;
        }

        public void addClientId(String clientId) {
            memberClientIds.add(clientId);
        }
    }

}

/*
 * Builds the request that sends a room's subgroup layout for a client: create fills the top
 * fields, and each SubgroupInfoForRequest describes one subgroup by id, name and member client
 * ids.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class WhaleOnSubgroupUpdateRequest {
    public String clientId;
    public String roomId;
    public List<SubgroupInfoForRequest> subgroups;

    private WhaleOnSubgroupUpdateRequest() {}

    public static WhaleOnSubgroupUpdateRequest create(String clientId,
                                                      String roomId,
                                                      List<SubgroupInfoForRequest> subgroups) {
        WhaleOnSubgroupUpdateRequest request = new WhaleOnSubgroupUpdateRequest();
        request.clientId = clientId;
        request.roomId = roomId;
        request.subgroups = subgroups;
        return request;
    }

    @Keep
    public static class SubgroupInfoForRequest {
        public String id;
        public String name;
        public List<String> memberClientIds;

        /**
         * For a subgroup with no id yet: id stays null and an empty, growable member list is made
         * so addClientId can be called right away.
         */
        public SubgroupInfoForRequest(String name) {
            this.name = name;
            memberClientIds = new ArrayList<>();
        }

        /**
         * Keeps the given list itself, not a copy, so later addClientId calls change the caller's
         * list too.
         */
        public SubgroupInfoForRequest(String id, String name, List<String> memberClientIds) {
            this.id = id;
            this.name = name;
            this.memberClientIds = memberClientIds;
        }

        /**
         * Appends without checking for duplicates.
         */
        public void addClientId(String clientId) {
            memberClientIds.add(clientId);
        }
    }
}

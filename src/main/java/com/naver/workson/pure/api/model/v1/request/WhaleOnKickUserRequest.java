/*
 * Request to remove a participant from a room. It has the same shape as the deny request and is
 * built through its own nested Builder, whose constructor takes the client id. Room and
 * participant ids are added by chained setters that return the Builder. Each build call snapshots
 * the current values into a new request, and unset values remain null.
 */
package com.naver.workson.pure.api.model.v1.request;

import androidx.annotation.Keep;

@Keep
public class WhaleOnKickUserRequest {
    String roomId;
    String clientId;
    String participantClientId;

    public String getParticipantClientId() {
        return participantClientId;
    }

    public String getRoomId() {
        return roomId;
    }

    @Keep
    public static class Builder {
        String roomId;
        String clientId;
        String participantClientId;

        public Builder(String clientId) {
            this.clientId = clientId;
        }

        public WhaleOnKickUserRequest build() {
            WhaleOnKickUserRequest request = new WhaleOnKickUserRequest();
            request.roomId = roomId;
            request.clientId = clientId;
            request.participantClientId = participantClientId;
            return request;
        }

        public Builder participantClientId(String participantClientId) {
            this.participantClientId = participantClientId;
            return this;
        }

        public Builder roomId(String roomId) {
            this.roomId = roomId;
            return this;
        }
    }
}

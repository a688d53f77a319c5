/*
 * Request to deny a participant in a room, assembled with the nested Builder. The Builder's
 * constructor requires the client id, and the room and participant ids are set by chained calls.
 * build copies the Builder's current values into a new request, so one Builder can produce several
 * requests. Any value never set stays null.
 */
package com.naver.workson.pure.api.model.v1.request;

import androidx.annotation.Keep;

@Keep
public class WhaleOnDenyUserRequest {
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

        public WhaleOnDenyUserRequest build() {
            WhaleOnDenyUserRequest request = new WhaleOnDenyUserRequest();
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

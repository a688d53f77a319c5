/*
 * Request that names a room, the requesting client and the participant to remove, assembled
 * through Builder.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.NonNull2;

@Keep
public class WhaleOnKickUserRequest {
    @NonNull2 String roomId;
    @NonNull2 String clientId;
    @NonNull2 String participantClientId;

    @Keep
    public static class Builder {
        @NonNull2 String roomId;
        @NonNull2 String clientId;
        @NonNull2 String participantClientId;

        /**
         * clientId is the only value demanded up front; roomId and participantClientId are
         * optional chained setters.
         */
        public Builder(@NonNull2 String clientId) {
            this.clientId = clientId;
        }

        public Builder roomId(@NonNull2 String roomId) {
            this.roomId = roomId;
            return this;
        }

        /**
         * Despite the parameter name, this sets participantClientId, the participant to remove,
         * not the requester's clientId.
         */
        public Builder participantClientId(String clientId) {
            this.participantClientId = clientId;
            return this;
        }

        /**
         * Copies the three values without checking them, so any skipped setter leaves its field
         * null in the request.
         */
        public WhaleOnKickUserRequest build() {
            WhaleOnKickUserRequest kickUserRequest = new WhaleOnKickUserRequest();
            kickUserRequest.roomId = this.roomId;
            kickUserRequest.clientId = this.clientId;
            kickUserRequest.participantClientId = this.participantClientId;
            return kickUserRequest;
        }
    }
}

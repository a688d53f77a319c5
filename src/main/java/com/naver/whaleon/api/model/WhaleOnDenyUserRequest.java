/*
 * Builds a deny-user request from the caller's client id, the room id and the denied participant's
 * client id. The builder takes the client id up front and the other two through chained setters
 * that return the builder. build copies whatever is set into a new request, so a value never set
 * stays null.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.NonNull2;

@Keep
public class WhaleOnDenyUserRequest {
    @NonNull2
    String clientId;
    @NonNull2
    String roomId;
    @NonNull2
    String participantClientId;

    @Keep
    public static class Builder {
        @NonNull2
        String clientId;
        @NonNull2
        String roomId;
        @NonNull2
        String participantClientId;

        public Builder(@NonNull2 String clientId) {
            this.clientId = clientId;
        }

        public Builder roomId(@NonNull2 String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder participantClientId(@NonNull2 String participantClientId) {
            this.participantClientId = participantClientId;
            return this;
        }

        /**
         * Each call creates a separate request, so one builder can produce several with the same
         * values.
         */
        public WhaleOnDenyUserRequest build() {
            WhaleOnDenyUserRequest localRequest = new WhaleOnDenyUserRequest();
            localRequest.roomId = roomId;
            localRequest.clientId = clientId;
            localRequest.participantClientId = participantClientId;
            return localRequest;
        }
    }
}

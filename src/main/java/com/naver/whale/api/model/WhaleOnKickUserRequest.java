/*
 * Request body naming a room and the participant to remove, plus the caller's client id. A nested
 * builder collects the values, and build copies them into a fresh request on each call.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import com.naver.whale.whaleon.WhaleOnSessionManager;

import unnamed.L83;

@Keep
public class WhaleOnKickUserRequest {
    @L83
    public String clientId;
    @L83
    public String roomId;
    @L83
    public String participantClientId;

    @Keep
    public static class Builder {
        @L83
        public String roomId;
        /**
         * Filled from the session manager when the builder is created, not when build runs; the
         * builder has no method to change it.
         */
        @L83
        public String clientId = WhaleOnSessionManager.getInstance().getClientId(false);
        @L83
        public String participantClientId;

        public Builder roomId(@L83 String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder participantClientId(String participantClientId) {
            this.participantClientId = participantClientId;
            return this;
        }

        public WhaleOnKickUserRequest build() {
            WhaleOnKickUserRequest request = new WhaleOnKickUserRequest();
            request.roomId = roomId;
            request.clientId = clientId;
            request.participantClientId = participantClientId;
            return request;
        }
    }
}

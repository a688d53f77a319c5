/*
 * Request that denies a participant in a room. Instances are meant to come from the Builder, which
 * fills in the caller's client id.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import com.naver.whale.whaleon.WhaleOnSessionManager;

import unnamed.NonNull;

@Keep
public class WhaleOnDenyUserRequest {

    @NonNull public String clientId;
    @NonNull public String roomId;
    @NonNull public String participantClientId;

    public WhaleOnDenyUserRequest() {

    }

    @Keep
    public static class Builder {
        @NonNull public String clientId;
        @NonNull public String roomId;
        @NonNull public String participantClientId;

        public Builder() {
            // The client id is fetched once, when the builder is created, and is not fetched again
            // in build.
            this.clientId = WhaleOnSessionManager.getInstance().getClientId(false);
        }

        public Builder roomId(@NonNull String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder participantClientId(@NonNull String participantClientId) {
            this.participantClientId = participantClientId;
            return this;
        }

        public WhaleOnDenyUserRequest build() {
            WhaleOnDenyUserRequest r = new WhaleOnDenyUserRequest();
            r.roomId = roomId;
            r.clientId = clientId;
            r.participantClientId = participantClientId;
            return r;
        }
    }
}

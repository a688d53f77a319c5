/*
 * Carries an update to one participant's profile in a room. A Builder gathers the values through
 * chained setters, and build copies each one into a new request. clientId is taken from the
 * session manager when the builder is made, and profileImageUrl starts as EMPTY_URL rather than
 * null, so both hold values even if their setters are never called.
 */
package com.naver.whale.api.model;

import android.annotation.SuppressLint;

import androidx.annotation.Keep;

import com.naver.whale.whaleon.WhaleOnSessionManager;

import unnamed.NonNull;
import unnamed.Nullable;

@Keep
public class WhaleOnUpdateProfileRequest {
    private static final String EMPTY_URL = "";

    @NonNull public String roomId;
    @NonNull public String clientId;
    /**
     * Separate from clientId: clientId comes from the session, while this one is set only when
     * participantClientId(...) is called.
     */
    @Nullable public String participantClientId;
    @Nullable public String displayName;
    @Nullable public String profileImageUrl;
    @Nullable public String overlayFrame;
    @Nullable public String location;
    @Nullable public Boolean raiseHand;

    @Keep
    public static class Builder {
        @NonNull public String roomId;
        /**
         * Evaluated when the builder is constructed, through the session manager singleton, not at
         * build time.
         */
        @NonNull public String clientId = WhaleOnSessionManager.getInstance().getClientId(false);
        @Nullable public String participantClientId;
        @Nullable public String displayName;
        /**
         * Unlike the other optional fields this default is not null; passing null to
         * profileImageUrl(...) replaces it with null.
         */
        @Nullable public String profileImageUrl = EMPTY_URL;
        @Nullable public String overlayFrame;
        @Nullable public String location;
        @Nullable public Boolean raiseHand;

        public Builder roomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder participantClientId(String participantClientId) {
            this.participantClientId = participantClientId;
            return this;
        }

        public Builder displayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder profileImageUrl(String profileImageUrl) {
            this.profileImageUrl = profileImageUrl;
            return this;
        }

        public Builder overlayFrame(@Nullable String overlayFrame) {
            this.overlayFrame = overlayFrame;
            return this;
        }

        public Builder location(String location) {
            this.location = location;
            return this;
        }

        public Builder raiseHand(Boolean raiseHand) {
            this.raiseHand = raiseHand;
            return this;
        }

        /**
         * Lint's WrongConstant check is suppressed for this method; the copy does no checks, so
         * roomId stays null unless it was set.
         */
        @SuppressLint("WrongConstant")
        public WhaleOnUpdateProfileRequest build() {
            WhaleOnUpdateProfileRequest request = new WhaleOnUpdateProfileRequest();
            request.roomId = roomId;
            request.clientId = clientId;
            request.participantClientId = participantClientId;
            request.displayName = displayName;
            request.profileImageUrl = profileImageUrl;
            request.overlayFrame = overlayFrame;
            request.location = location;
            request.raiseHand = raiseHand;
            return request;
        }
    }
}

/*
 * Holds a request that updates a participant's profile in a room, built through the nested
 * Builder. Each builder setter stores one value, and build copies all eight fields into a new
 * request. clientId comes from the Builder constructor and roomId from roomId(). The other fields
 * stay null unless set, except profileImageUrl, which starts at EMPTY_URL.
 */
package com.naver.whaleon.api.model;

import android.annotation.SuppressLint;

import androidx.annotation.Keep;

import unnamed.NonNull2;
import unnamed.Nullable2;

@Keep
public class WhaleOnUpdateProfileRequest {

    /**
     * The builder's starting profileImageUrl, so a request built without calling profileImageUrl
     * carries this value rather than null.
     */
    private static final String EMPTY_URL = "";

    @NonNull2
    String clientId;
    @Nullable2
    String displayName;
    @Nullable2 String location;
    @Nullable2
    String overlayFrame;
    @Nullable2
    String participantClientId;
    @Nullable2
    String profileImageUrl;
    @Nullable2
    Boolean raiseHand;
    @NonNull2
    String roomId;

    @Keep
    public static class Builder {

        //필수
        @NonNull2
        String clientId;

        @NonNull2
        String roomId;

        @Nullable2
        String displayName;

        @Nullable2 String location;

        @Nullable2
        String overlayFrame;

        @Nullable2
        String participantClientId;

        /**
         * Calling profileImageUrl(null) replaces the EMPTY_URL default with null, so the two
         * outcomes stay distinct in the built request.
         */
        @Nullable2
        String profileImageUrl = EMPTY_URL;

        @Nullable2
        Boolean raiseHand;

        public Builder(@NonNull2 String clientId) {
            this.clientId = clientId;
        }

        /**
         * Every line is a plain field copy with no checks. The builder can be reused, and each
         * call yields a new request with its current values.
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

        public Builder displayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder location(String location) {
            this.location = location;
            return this;
        }

        public Builder overlayFrame(@Nullable2 String overlayFrame) {
            this.overlayFrame = overlayFrame;
            return this;
        }

        /**
         * Kept apart from the clientId given to the constructor; build copies each into its own
         * request field.
         */
        public Builder participantClientId(String participantClientId) {
            this.participantClientId = participantClientId;
            return this;
        }

        public Builder profileImageUrl(String profileImageUrl) {
            this.profileImageUrl = profileImageUrl;
            return this;
        }

        /**
         * Boolean lets a caller pass null to return raiseHand to unset after setting it.
         */
        public Builder raiseHand(Boolean raiseHand) {
            this.raiseHand = raiseHand;
            return this;
        }

        public Builder roomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

    }

}

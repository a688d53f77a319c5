/*
 * Request to update the user's profile and personal room settings, built only through the nested
 * Builder because the constructor is private. Each Builder setter records one value and returns
 * the Builder for chaining. build copies whatever has been set into a new request. Any value never
 * set stays null, including personalRoomJoinAnytime.
 */
package com.naver.workson.pure.api.model.v1.request;

import androidx.annotation.Keep;

@Keep
public class WhaleOnSetUserRequest {
    String displayName;
    String profileImageUrl;
    String password;
    String personalRoomName;
    /**
     * Boxed so null, true and false are three distinct states; a primitive would default to false
     * and could not express "not set".
     */
    Boolean personalRoomJoinAnytime;

    public String getDisplayName() {
        return displayName;
    }

    public String getPassword() {
        return password;
    }

    public Boolean getPersonalRoomJoinAnytime() {
        return personalRoomJoinAnytime;
    }

    public String getPersonalRoomName() {
        return personalRoomName;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    private WhaleOnSetUserRequest() {
    }

    public static class Builder {
        private String displayName;
        private String profileImageUrl;
        private String password;
        private String personalRoomName;
        private Boolean personalRoomJoinAnytime;

        public Builder displayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder profileImageUrl(String profileImageUrl) {
            this.profileImageUrl = profileImageUrl;
            return this;
        }

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        public Builder personalRoomName(String personalRoomName) {
            this.personalRoomName = personalRoomName;
            return this;
        }

        public Builder personalRoomJoinAnytime(Boolean personalRoomJoinAnytime) {
            this.personalRoomJoinAnytime = personalRoomJoinAnytime;
            return this;
        }

        /**
         * Can be called repeatedly; each call returns a separate request holding the Builder's
         * values at that moment, so later setter calls leave requests already built unchanged.
         */
        public WhaleOnSetUserRequest build() {
            WhaleOnSetUserRequest whaleOnSetUserRequest = new WhaleOnSetUserRequest();
            whaleOnSetUserRequest.displayName = displayName;
            whaleOnSetUserRequest.profileImageUrl = profileImageUrl;
            whaleOnSetUserRequest.password = password;
            whaleOnSetUserRequest.personalRoomName = personalRoomName;
            whaleOnSetUserRequest.personalRoomJoinAnytime = personalRoomJoinAnytime;
            return whaleOnSetUserRequest;
        }
    }
}

/*
 * Request for updating a user's display name, profile image, password and personal room settings,
 * every field nullable. Instances are assembled by UserBuilder, whose public fields or chained
 * setters collect values that build copies into a new request.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.Nullable2;
import unnamed.SetUserParams;

@Keep
public class WhaleOnSetUserRequest {
    @Nullable2
    String displayName;

    @Nullable2
    String profileImageUrl;

    @Nullable2
    String password;

    @Nullable2
    String personalRoomName;

    /**
     * The boxed Boolean lets this setting be null, which is distinct from an explicit false.
     */
    @Nullable2
    Boolean personalRoomJoinAnytime;

    public WhaleOnSetUserRequest(SetUserParams setUserParams) {
    }

    private WhaleOnSetUserRequest() {
    }

    /**
     * Setters return the builder for chaining. build copies the current values into a new request,
     * so changing the builder afterwards does not affect a request already built, and one builder
     * can produce several requests.
     */
    public static class UserBuilder {
        public String displayName;

        public String profileImageUrl;

        public String password;

        public String personalRoomName;

        public Boolean personalRoomJoinAnytime;

        public UserBuilder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public UserBuilder setPassword(String password) {
            this.password = password;
            return this;
        }

        public UserBuilder setPersonalRoomJoinAnytime(Boolean personalRoomJoinAnytime) {
            this.personalRoomJoinAnytime = personalRoomJoinAnytime;
            return this;
        }

        public UserBuilder setPersonalRoomName(String personalRoomName) {
            this.personalRoomName = personalRoomName;
            return this;
        }

        public UserBuilder setProfileImageUrl(String profileImageUrl) {
            this.profileImageUrl = profileImageUrl;
            return this;
        }

        public WhaleOnSetUserRequest build() {
            WhaleOnSetUserRequest r = new WhaleOnSetUserRequest();
            r.displayName = this.displayName;
            r.profileImageUrl = this.profileImageUrl;
            r.password = this.password;
            r.personalRoomName = this.personalRoomName;
            r.personalRoomJoinAnytime = this.personalRoomJoinAnytime;
            return r;
        }
    }
}

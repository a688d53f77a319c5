/*
 * Builds a partial user-profile update. Every field is nullable, and only the fields the Builder
 * sets get a value; the rest stay null. The private constructor makes Builder.build the only way
 * to get an instance.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import unnamed.Nullable;

@Keep
public class WhaleOnSetUserRequest {

    @Nullable
    public String displayName;
    @Nullable
    public String profileImageUrl;
    @Nullable
    public String password;
    @Nullable
    public String personalRoomName;
    /**
     * Boxed, so null (not set) stays distinct from an explicit false.
     */
    @Nullable
    public Boolean personalRoomJoinAnytime;

    private WhaleOnSetUserRequest() {
    }

    /**
     * Each setter returns the builder for chaining. Calling a setter twice keeps the last value.
     */
    public static class Builder {
        public String displayName;
        public String profileImageUrl;
        public String password;
        public String personalRoomName;
        public Boolean personalRoomJoinAnytime;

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
         * Copies the builder's current values into a new request. Later builder calls do not
         * change a request already built, so the builder can be reused.
         */
        public WhaleOnSetUserRequest build() {
            WhaleOnSetUserRequest setUserRequest = new WhaleOnSetUserRequest();
            setUserRequest.displayName = this.displayName;
            setUserRequest.profileImageUrl = this.profileImageUrl;
            setUserRequest.password = this.password;
            setUserRequest.personalRoomName = this.personalRoomName;
            setUserRequest.personalRoomJoinAnytime = this.personalRoomJoinAnytime;
            return setUserRequest;
        }
    }
}

/*
 * Holds a request that changes a conference's settings, built through the nested Builder. Each
 * builder setter stores one value and returns the builder for chaining, and build copies every
 * stored value into a new request. Only clientId is taken by the Builder constructor. roomId comes
 * from roomId(), and every other setting stays null unless its setter is called.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import java.util.Map;

import unnamed.NonNull2;
import unnamed.Nullable2;

@Keep
public class WhaleOnUpdateConferenceRequest {

    /**
     * Boxed types let an unset setting stay null, which keeps it distinct from an explicit false
     * or zero.
     */
    @Nullable2
    Boolean enableCam;
    @Nullable2
    Boolean enableMic;
    @Nullable2
    Boolean enablePrivateChat;
    @Nullable2
    Boolean enablePublicChat;
    @Nullable2
    Boolean enableScreenShare;
    @Nullable2
    Boolean enableWaitingRoom;
    @Nullable2
    String inviteUrl;
    @Nullable2
    Boolean lock;
    @Nullable2
    Boolean lowerAllHands;
    @Nullable2
    Integer maxParticipantCount;
    @Nullable2
    Boolean muteOnEntry;
    /**
     * The map is assigned by reference from the builder, not copied. Later changes to the caller's
     * map therefore show in the request.
     */
    @Nullable2
    Map<String, String> permissions;
    @Nullable2
    String roomName;
    @Nullable2
    Boolean turnOffVideoOnEntry;
    @Nullable2
    String studyModeType;
    @NonNull2
    String roomId;
    @NonNull2
    String clientId;

    /**
     * The builder is mutable and can be reused: each build call returns a new request holding
     * whatever values are set at that moment.
     */
    @Keep
    public static class Builder {

        Boolean enableCam;
        /**
         * Named enableDirectMessage here, but build copies it into the request's enablePrivateChat
         * field.
         */
        Boolean enableDirectMessage;
        Boolean enableMic;
        Boolean enablePublicChat;
        Boolean enableScreenShare;
        Boolean enableWaitingRoom;
        String inviteUrl;
        Boolean lock;
        Boolean lowerAllHands;
        Integer maxParticipantCount;
        Boolean muteOnEntry;
        Map<String, String> permissions;
        String roomName;
        Boolean turnOffVideoOnEntry;
        String studyModeType;
        String roomId;
        String clientId;

        /**
         * clientId is the only value required up front. A request built before roomId() is called
         * carries a null roomId.
         */
        public Builder(@NonNull2 String clientId) {
            this.clientId = clientId;
        }

        /**
         * Each line is a plain assignment with no validation, so null builder fields pass straight
         * through as null request fields.
         */
        public WhaleOnUpdateConferenceRequest build() {
            WhaleOnUpdateConferenceRequest request = new WhaleOnUpdateConferenceRequest();
            request.roomId = roomId;
            request.clientId = clientId;
            request.roomName = roomName;
            request.maxParticipantCount = maxParticipantCount;
            request.lock = lock;
            request.permissions = permissions;
            request.inviteUrl = inviteUrl;
            request.enableWaitingRoom = enableWaitingRoom;
            request.muteOnEntry = muteOnEntry;
            request.turnOffVideoOnEntry = turnOffVideoOnEntry;
            request.enableScreenShare = enableScreenShare;
            request.enablePublicChat = enablePublicChat;
            request.enablePrivateChat = enableDirectMessage;
            request.enableMic = enableMic;
            request.enableCam = enableCam;
            request.lowerAllHands = lowerAllHands;
            request.studyModeType = studyModeType;

            return request;
        }

        /**
         * enableCamera writes the enableCam field. Setters that take a primitive boolean can only
         * set true or false. Those that take Boolean (enableWaitingRoom, lock, muteOnEntry,
         * turnOffVideoOnEntry) and the Integer maxParticipantCount also accept null, which clears
         * a value set earlier.
         */
        public Builder enableCamera(boolean enableCamera) {
            this.enableCam = enableCamera;
            return this;
        }

        public Builder enableDirectMessage(boolean enableDirectMessage) {
            this.enableDirectMessage = enableDirectMessage;
            return this;
        }

        public Builder enableMic(boolean enableMic) {
            this.enableMic = enableMic;
            return this;
        }

        public Builder enablePublicChat(boolean enablePublicChat) {
            this.enablePublicChat = enablePublicChat;
            return this;
        }

        public Builder enableScreenShare(boolean enableScreenShare) {
            this.enableScreenShare = enableScreenShare;
            return this;
        }

        /**
         * Passing null here returns the waiting-room setting to unset.
         */
        public Builder enableWaitingRoom(Boolean enableWaitingRoom) {
            this.enableWaitingRoom = enableWaitingRoom;
            return this;
        }

        public Builder inviteUrl(String inviteUrl) {
            this.inviteUrl = inviteUrl;
            return this;
        }

        public Builder lock(Boolean locked) {
            this.lock = locked;
            return this;
        }

        public Builder lowerAllHands(boolean lowerAllHands) {
            this.lowerAllHands = lowerAllHands;
            return this;
        }

        /**
         * Null clears a count set earlier, and build then copies that null.
         */
        public Builder maxParticipantCount(Integer maxParticipantCount) {
            this.maxParticipantCount = maxParticipantCount;
            return this;
        }

        public Builder muteOnEntry(Boolean muteOnEntry) {
            this.muteOnEntry = muteOnEntry;
            return this;
        }

        /**
         * The same map instance is kept and handed to the request by build.
         */
        public Builder permissions(Map<String, String> permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder roomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder roomName(String roomName) {
            this.roomName = roomName;
            return this;
        }

        public Builder studyModeType(String studyModeType) {
            this.studyModeType = studyModeType;
            return this;
        }

        public Builder turnOffVideoOnEntry(Boolean turnOffVideoOnEntry) {
            this.turnOffVideoOnEntry = turnOffVideoOnEntry;
            return this;
        }
    }
}

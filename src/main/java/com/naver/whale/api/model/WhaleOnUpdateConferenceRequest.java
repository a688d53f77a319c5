/*
 * Carries a partial update of a conference room's settings. Callers fill a Builder through chained
 * setters and then call build, which copies every builder field into a new request. Any optional
 * field whose setter was never called stays null, so a request can carry only the settings being
 * changed. The builder's enableDirectMessage lands in the request's enablePrivateChat.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import com.naver.whale.whaleon.WhaleOnSessionManager;

import java.util.Map;

import unnamed.NonNull;
import unnamed.Nullable;

@Keep
public class WhaleOnUpdateConferenceRequest {
    @NonNull public String roomId;
    @NonNull public String clientId;
    @Nullable public String roomName;
    @Nullable public Integer maxParticipantCount;
    @Nullable public Boolean lock;
    /**
     * Permission keys and values pass through as given; this class does not interpret them.
     */
    @Nullable public Map<String, String> permissions;
    @Nullable public String inviteUrl;
    @Nullable public Boolean enableWaitingRoom;
    @Nullable public Boolean muteOnEntry;
    @Nullable public Boolean turnOffVideoOnEntry;
    @Nullable public Boolean enableScreenShare;
    @Nullable public Boolean enablePublicChat;
    /**
     * Filled from the builder's enableDirectMessage, the one field whose name differs between the
     * two classes.
     */
    @Nullable public Boolean enablePrivateChat; //DM
    @Nullable public Boolean enableMic;
    @Nullable public Boolean enableCam;
    @Nullable public Boolean lowerAllHands;
    @Nullable public String studyModeType;

    @Keep
    public static class Builder {
        public String roomId;
        /**
         * Read once, when the builder is created, from the session manager singleton; there is no
         * setter, but the public field can be replaced before build.
         */
        public String clientId = WhaleOnSessionManager.getInstance().getClientId(false);
        public String roomName;
        public Integer maxParticipantCount;
        public Boolean lock;
        public Map<String, String> permissions;
        public String inviteUrl;
        public Boolean enableWaitingRoom;
        public Boolean muteOnEntry;
        public Boolean turnOffVideoOnEntry;
        public Boolean enableScreenShare;
        public Boolean enablePublicChat;
        public Boolean enableDirectMessage;
        public Boolean enableMic;
        public Boolean enableCam;
        public Boolean lowerAllHands;
        /**
         * Passed through as a string; no set of allowed values is checked here.
         */
        public String studyModeType;

        public Builder roomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder roomName(String roomName) {
            this.roomName = roomName;
            return this;
        }

        public Builder maxParticipantCount(Integer maxParticipantCount) {
            this.maxParticipantCount = maxParticipantCount;
            return this;
        }

        public Builder lock(Boolean lock) {
            this.lock = lock;
            return this;
        }

        public Builder permissions(Map<String, String> permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder inviteUrl(String inviteUrl) {
            this.inviteUrl = inviteUrl;
            return this;
        }

        public Builder enableWaitingRoom(Boolean enableWaitingRoom) {
            this.enableWaitingRoom = enableWaitingRoom;
            return this;
        }

        /**
         * Takes a primitive boolean that is boxed on store, so after this call the field is never
         * null; the public-chat, direct-message, mic, camera and lower-hands setters behave the
         * same way.
         */
        public Builder enableScreenShare(boolean enableScreenShare) {
            this.enableScreenShare = enableScreenShare;
            return this;
        }

        public Builder enablePublicChat(boolean enableChat) {
            this.enablePublicChat = enableChat;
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

        public Builder enableCamera(boolean enableCam) {
            this.enableCam = enableCam;
            return this;
        }

        /**
         * Boxed parameters here, unlike the primitive setters, accept null and so can put a field
         * back to unset.
         */
        public Builder muteOnEntry(Boolean muteOnEntry) {
            this.muteOnEntry = muteOnEntry;
            return this;
        }

        public Builder turnOffVideoOnEntry(Boolean turnOffVideoOnEntry) {
            this.turnOffVideoOnEntry = turnOffVideoOnEntry;
            return this;
        }

        public Builder lowerAllHands(boolean lowerAllHands) {
            this.lowerAllHands = lowerAllHands;
            return this;
        }

        public Builder studyModeType(String studyModeType) {
            this.studyModeType = studyModeType;
            return this;
        }

        /**
         * Copies fields one to one with no checks, so roomId is null unless roomId(...) was called
         * first.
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
    }
}

/*
 * Describes one participant: identity, display data and status strings. Status checks compare
 * strings against fixed values with the constant first, so a null location or permission yields
 * false instead of throwing. The two timestamp getters turn a missing value into 0.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.TimeUtils;
import unnamed.WhaleOnParticipantInfo;

@Keep
public class WhaleOnParticipantsResponse extends WhaleOnDefaultResponse implements WhaleOnParticipantInfo {

    private static final String DENIED = "DENIED";
    private static final String KICKED = "KICKED";
    private static final String ADMIN = "ADMIN";

    String clientId;
    String displayName;
    boolean isUserLoggedIn;
    boolean isCreator;
    String profileImageUrl;
    String overlayFrame;
    String raiseHandAt;
    String joinedAt;
    String location;
    String permission;

    @Override
    public boolean isUserLoggedIn() {
        return isUserLoggedIn;
    }

    @Override
    public boolean isCreator() {
        return isCreator;
    }

    @Override
    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    @Override
    public String getClientId() {
        return clientId;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }


    @Override
    public String getOverlayFrame() {
        return overlayFrame;
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public boolean isInWaitingRoom() {
        return "WAITING_ROOM".equals(location);
    }

    /**
     * A null joinedAt returns 0; a present value is parsed by TimeUtils.parseToMillis on each
     * call. getRaiseHandAt follows the same rule.
     */
    public long getJoinedAt() {
        return joinedAt == null ? 0 : TimeUtils.parseToMillis(joinedAt);
    }

    public long getRaiseHandAt() {
        return raiseHandAt == null ? 0 : TimeUtils.parseToMillis(raiseHandAt);
    }

    public String getPermission() {
        return permission;
    }

    @Override
    public boolean isKicked() {
        // permission holds one state at a time, and "KICKED", "DENIED" and "ADMIN" are each
        // checked separately, so a participant matches at most one of isKicked, isDenied and
        // isHost.
        return KICKED.equals(permission);
    }

    @Override
    public boolean isDenied() {
        return DENIED.equals(permission);
    }

    @Override
    public boolean isHost() {
        return ADMIN.equals(permission);
    }
}

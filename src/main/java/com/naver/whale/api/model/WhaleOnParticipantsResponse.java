/*
 * Describes one participant in a room, as returned by the participants call. Role states are
 * decoded from the single permission string, so at most one of isHost, isDenied and isKicked is
 * true. Waiting-room presence is decoded from location, and the two timestamps are converted from
 * strings, with zero when a timestamp is missing.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import com.naver.whale.whaleon.FormatUtils;

import unnamed.ParticipantsResult;

@Keep
public class WhaleOnParticipantsResponse extends WhaleOnDefaultResponse implements ParticipantsResult {
    public String clientId;
    public String displayName;
    public boolean isUserLoggedIn;
    public String profileImageUrl;
    public String overlayFrame;
    public boolean isCreator;
    public String location;
    public String raiseHandAt;
    public String joinedAt;
    public String permission;

    private static final String ADMIN = "ADMIN";
    private static final String DENIED = "DENIED";
    private static final String KICKED = "KICKED";

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getClientId() {
        return clientId;
    }

    @Override
    public boolean isHost() {
        // Calling equals on the constant rather than on permission keeps a null permission from
        // throwing; it simply yields false.
        return ADMIN.equals(permission);
    }

    @Override
    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    @Override
    public String getOverlayFrame() {
        return overlayFrame;
    }

    @Override
    public boolean isCreator() {
        return isCreator;
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public boolean isInWaitingRoom() {
        // Only the exact string "WAITING_ROOM" counts; a null location yields false.
        return "WAITING_ROOM".equals(location);
    }

    @Override
    public boolean isDenied() {
        return DENIED.equals(permission);
    }

    @Override
    public boolean isKicked() {
        return KICKED.equals(permission);
    }

    @Override
    public boolean isUserLoggedIn() {
        return isUserLoggedIn;
    }

    public String getPermission() {
        return permission;
    }

    public long getRaiseHandAt() {
        // A missing timestamp returns 0 without calling the converter, e.g. raiseHandAt null gives
        // 0; getJoinedAt follows the same rule.
        if (raiseHandAt == null) {
            return 0L;
        }
        return FormatUtils.toEpochMillis(raiseHandAt);
    }

    public long getJoinedAt() {
        if (joinedAt == null) {
            return 0L;
        }
        return FormatUtils.toEpochMillis(joinedAt);
    }
}

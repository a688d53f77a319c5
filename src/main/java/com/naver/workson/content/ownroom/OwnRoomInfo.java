/*
 * Holds the user's own room: a fixed ID, plus a name, password, invite URL and join-anytime flag
 * that are replaced together through update.
 */
package com.naver.workson.content.ownroom;

public class OwnRoomInfo {
    public final String roomId;
    public String roomName;
    public String password;
    public String inviteUrl;

    public boolean enabledJoinAnytime;

    public OwnRoomInfo(String roomId, String roomName, String password, String inviteUrl, boolean enabledJoinAnytime) {
        this.roomId = roomId;
        // The constructor reuses update, so both paths set the four mutable fields in one place.
        update(roomName, password, inviteUrl, enabledJoinAnytime);
    }

    public final String getRoomId() {
        return roomId;
    }

    public final String getRoomName() {
        return roomName;
    }

    public final String getPassword() {
        return password;
    }

    public final String getInviteUrl() {
        return inviteUrl;
    }

    public final boolean isEnabledJoinAnytime() {
        return enabledJoinAnytime;
    }

    /**
     * Overwrites all four fields at once. Values are stored as given, including null.
     */
    public final void update(String roomName, String password, String inviteUrl, boolean enabledJoinAnytime) {
        this.roomName = roomName;
        this.password = password;
        this.inviteUrl = inviteUrl;
        this.enabledJoinAnytime = enabledJoinAnytime;
    }
}

/*
 * Parcelable standby-room state with getters for id, name, invite code, password, waiting count
 * and host-busy flag, plus a few setters; scheduled time is a String.
 */
package com.naver.whaleon.api.room;

import android.os.Parcelable;

public interface StandByRoomInfo extends Parcelable {
    int getWaitingCount();

    void setMaxMemberCount(int count);

    void setInviteCode(String inviteCode);

    String getId();

    String getInviteCode();

    String getName();

    String getPassword();

    String getScheduledAt();

    void setScheduledAt(String scheduledAt);

    boolean isHostBusy();

    void setName(String name);
}

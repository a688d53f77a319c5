/*
 * Declares a parcelable standby room; id, name, password and capacity have setters, while
 * schedule, invite code and host-busy flag are read-only.
 */
package com.naver.whale.whaleon.api.room;

import android.os.Parcelable;

public interface StandByRoomInfo extends Parcelable{
    String getId();
    String getName();
    String getScheduledAt();
    String getInviteCode();
    void setPassword(String password);
    void setId(String id);
    void setName(String name);
    String getPassword();
    boolean isHostBusy();
    int getCapacity();
    void setCapacity(int capacity);
}

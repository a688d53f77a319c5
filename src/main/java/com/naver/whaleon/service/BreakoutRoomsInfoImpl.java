/*
 * Holds a conference's breakout room list together with this client's id and answers lookups over
 * them. getCurrentBreakoutRoom picks this client's room, and getHostSessionId and getBroadcastId
 * read that room's name and id, so all three follow the same selection rules. Every reader
 * tolerates a null room list; getBreakoutRooms returns an empty list in that case. The class is
 * Parcelable, so writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.naver.whaleon.service;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.naver.whaleon.api.room.BreakoutRoomsInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.NonNull2;
import unnamed.Nullable2;

public class BreakoutRoomsInfoImpl implements BreakoutRoomsInfo {
    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<BreakoutRoomsInfoImpl> CREATOR = new Parcelable.Creator<BreakoutRoomsInfoImpl>() {
        @Override // android.os.Parcelable.Creator
        public BreakoutRoomsInfoImpl createFromParcel(Parcel parcel) {
            return new BreakoutRoomsInfoImpl(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public BreakoutRoomsInfoImpl[] newArray(int i) {
            return new BreakoutRoomsInfoImpl[i];
        }
    };
    public String clientId;
    public List<BreakoutRoomsInfo.BreakoutRoom> rooms;

    /**
     * The source's list is shared, not copied, so later changes to that list show in both objects.
     */
    public BreakoutRoomsInfoImpl(@NonNull2 BreakoutRoomsInfoImpl attrs) {
        this(attrs.rooms, attrs.clientId);
    }

    @Override
    @Nullable2
    public BreakoutRoomsInfo.BreakoutRoom getBreakoutRoomById(@Nullable2 String id) {
        List<BreakoutRoomsInfo.BreakoutRoom> list = this.rooms;
        // An empty or null id matches nothing, not even a room whose own id is empty.
        if (list == null || TextUtils.isEmpty(id)) {
            return null;
        }
        // Returns the first room with an equal id, so a duplicate id further down the list is
        // never returned.
        for (BreakoutRoomsInfo.BreakoutRoom breakoutRoom : list) {
            if (TextUtils.equals(breakoutRoom.getId(), id)) {
                return breakoutRoom;
            }
        }
        return null;
    }

    @Override
    @Nullable2
    public BreakoutRoomsInfo.BreakoutRoom getCurrentBreakoutRoom() {
        List<BreakoutRoomsInfo.BreakoutRoom> list = this.rooms;
        if (list != null) {
            if (list.isEmpty()) {
                return null;
            }
            // A single room is treated as current without checking membership; for example, one
            // room that lists no members is still returned.
            if (this.rooms.size() <= 1) {
                return this.rooms.get(0);
            }
            // With several rooms, the current one is the room that lists this client as a member.
            for (BreakoutRoomsInfo.BreakoutRoom breakoutRoom : this.rooms) {
                // Rooms are searched in list order and the first one listing clientId wins. If no
                // room lists it, the method returns null.
                for (String str : breakoutRoom.getMemberClientIds()) {
                    if (TextUtils.equals(this.clientId, str)) {
                        return breakoutRoom;
                    }
                }
            }
        }
        return null;
    }

    @Override
    @Nullable2
    public String getHostSessionId() {
        BreakoutRoomsInfo.BreakoutRoom currentBreakoutRoom = getCurrentBreakoutRoom();
        // The current room's name serves as the host session id; an empty name gives null, just as
        // having no current room does.
        if (currentBreakoutRoom == null || TextUtils.isEmpty(currentBreakoutRoom.getName())) {
            return null;
        }
        return currentBreakoutRoom.getName();
    }

    @Override
    @Nullable2
    public String getBroadcastId() {
        BreakoutRoomsInfo.BreakoutRoom currentBreakoutRoom = getCurrentBreakoutRoom();
        // Returns the current room's id, with the same null result for a missing room or an empty
        // id.
        if (currentBreakoutRoom == null || TextUtils.isEmpty(currentBreakoutRoom.getId())) {
            return null;
        }
        return currentBreakoutRoom.getId();
    }

    @Override
    @NonNull2
    public List<BreakoutRoomsInfo.BreakoutRoom> getBreakoutRooms() {
        List<BreakoutRoomsInfo.BreakoutRoom> list = this.rooms;
        // Returns the stored list itself, so callers see later changes made to it.
        return list == null ? Collections.emptyList() : list;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Rooms are written first, then clientId.
        parcel.writeList(this.rooms);
        parcel.writeString(this.clientId);
    }

    public BreakoutRoomsInfoImpl(Parcel parcel) {
        this.rooms = new ArrayList<>();
        // Reads into a new ArrayList using the BreakoutRoom class loader so the list elements can
        // be restored.
        parcel.readList(this.rooms, BreakoutRoomsInfo.BreakoutRoom.class.getClassLoader());
        // Changing this read order without also changing writeToParcel would misread the parcel.
        this.clientId = parcel.readString();
    }

    public BreakoutRoomsInfoImpl(List<BreakoutRoomsInfo.BreakoutRoom> list, String str) {
        this.rooms = list;
        this.clientId = str;
    }
}

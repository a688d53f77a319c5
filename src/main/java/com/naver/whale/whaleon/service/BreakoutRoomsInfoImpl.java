/*
 * Holds the list of breakout rooms and the local client id, and picks a default room from them.
 * The default room is the only room when there is one, otherwise the first room whose member ids
 * include the local id. That room supplies the values returned as host id and current room id.
 * Only the room list is parceled, so an unparceled instance has a null client id.
 */
package com.naver.whale.whaleon.service;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.naver.whale.whaleon.api.room.BreakoutRoomsInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.NonNull;
import unnamed.Nullable;

/**
 * 브레이크 아웃 방 정보.
 */
public class BreakoutRoomsInfoImpl implements BreakoutRoomsInfo {

    /**
     * May be null; getters treat null like an empty list.
     */
    public List<BreakoutRoom> breakoutRooms;
    public String myClientId;

    public BreakoutRoomsInfoImpl(List<BreakoutRoom> breakoutRooms, String myClientId) {
        this.breakoutRooms = breakoutRooms;
        this.myClientId = myClientId;
    }

    /**
     * The copy shares the same list object as the source, so changes to the list's contents
     * through either instance show in both.
     */
    public BreakoutRoomsInfoImpl(@NonNull BreakoutRoomsInfoImpl breakoutRoomsInfo) {
        this(breakoutRoomsInfo.breakoutRooms, breakoutRoomsInfo.myClientId);
    }

    /**
     * Reads only the room list, matching writeToParcel; myClientId stays null, so with several
     * rooms getDefaultRoom then matches only a room member id that is itself null.
     */
    public BreakoutRoomsInfoImpl(Parcel parcel) {
        breakoutRooms = new ArrayList<>();
        parcel.readList(breakoutRooms, BreakoutRoom.class.getClassLoader());
    }

    /**
     * 전체 브레이크 아웃 방 리스트를 얻는다.
     */
    @Override
    @NonNull
    public List<BreakoutRoom> getBreakoutRooms() {
        // Never returns null; a null list becomes the immutable empty list, so callers must not
        // add to the result in that case.
        return breakoutRooms == null ? Collections.emptyList() : breakoutRooms;
    }

    /**
     * ID 에 매칭되는 브레이크 아웃 방 객체를 얻는다.
     */
    @Override
    @Nullable
    public BreakoutRoom getRoomById(@Nullable String id) {
        // A null list, a null id or an empty id gives null without scanning; otherwise the first
        // room with an equal id wins.
        if (breakoutRooms != null && !TextUtils.isEmpty(id)) {
            for (BreakoutRoom room : breakoutRooms) {
                if (TextUtils.equals(room.getId(), id)) {
                    return room;
                }
            }
        }

        return null;
    }

    /**
     * 방이 하나뿐이면 그 방을, 여러 개면 myClientId 가 속한 방을 반환한다.
     */
    @Override
    @Nullable
    public BreakoutRoom getDefaultRoom() {
        // No rooms means no default room.
        if (breakoutRooms == null || breakoutRooms.isEmpty()) {
            return null;
        }

        // After the empty check this means exactly one room, which is returned whether or not the
        // local client is among its members.
        if (breakoutRooms.size() <= 1) {
            return breakoutRooms.get(0);
        }

        // Example: rooms A with members x and y and B with member z, and local id z; A has no
        // match, so B is returned. If no room lists the local id, the result is null.
        for (BreakoutRoom breakoutRoom : breakoutRooms) {
            for (String id : breakoutRoom.getMemberClientIds()) {
                if (TextUtils.equals(myClientId, id)) {
                    return breakoutRoom;
                }
            }
        }

        return null;
    }

    @Override
    @Nullable
    public String getHostId() {
        // Returns the default room's id, with an empty id turned into null.
        BreakoutRoom room = getDefaultRoom();
        return room != null && !TextUtils.isEmpty(room.getId()) ? room.getId() : null;
    }

    @Override
    @Nullable
    public String getCurrentRoomId() {
        // Returns the default room's name, not its id, with an empty name turned into null.
        BreakoutRoom room = getDefaultRoom();
        return room != null && !TextUtils.isEmpty(room.getName()) ? room.getName() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes only the list; the parcel constructor reads it back in the same order.
        parcel.writeList(breakoutRooms);
    }

    /**
     * Rebuilds instances through the parcel constructor, so unparceled copies carry rooms but no
     * client id.
     */
    public static final Parcelable.Creator<BreakoutRoomsInfoImpl> CREATOR =
            new Parcelable.Creator<BreakoutRoomsInfoImpl>() {
                @Override
                public BreakoutRoomsInfoImpl createFromParcel(Parcel parcel) {
                    return new BreakoutRoomsInfoImpl(parcel);
                }

                @Override
                public BreakoutRoomsInfoImpl[] newArray(int i) {
                    return new BreakoutRoomsInfoImpl[i];
                }
            };
}

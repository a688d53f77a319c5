/*
 * Holds the breakout room list and the local client's id, and answers lookups over them: the room
 * the local client is in, a room by id, and that room's id and name. getMyBreakoutRoomId and
 * getMyBreakoutRoomName both go through getBreakoutRoom, so its membership rule decides their
 * results. Only the room list is written to a Parcel; myClientId is not.
 */
package com.naver.workson.features.service;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.naver.workson.pure.api.room.BreakoutRoomsInfo;

import java.util.Collections;
import java.util.List;

public class BreakoutRoomsInfoImpl implements BreakoutRoomsInfo {

    public static final Parcelable.Creator<BreakoutRoomsInfoImpl> CREATOR = new BreakoutRoomsInfoCreator();

    public List<BreakoutRoom> rooms;
    public String myClientId;

    public BreakoutRoomsInfoImpl(List<BreakoutRoom> rooms, String myClientId) {
        this.rooms = rooms;
        this.myClientId = myClientId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final BreakoutRoom getBreakoutRoom() {
        // A null or empty list means there is no room to report, so null is returned.
        if (rooms == null || rooms.isEmpty()) {
            return null;
        }

        // With two or more rooms, the result is the first room whose member ids contain
        // myClientId. TextUtils.equals also treats two nulls as equal. With exactly one room, that
        // room is returned without checking membership.
        if (rooms.size() > 1) {
            for (BreakoutRoom room : rooms) {
                for (String clientId : room.getMemberClientIds()) {
                    if (TextUtils.equals(myClientId, clientId)) {
                        return room;
                    }
                }
            }
            return null;
        } else {
            return rooms.get(0);
        }
    }

    @Override
    public final BreakoutRoom getBreakoutRoomById(String id) {
        // Returns null for a null list or an empty id; when ids repeat, the first matching room
        // wins.
        if (rooms == null || TextUtils.isEmpty(id)) {
            return null;
        } else {
            for (BreakoutRoom room : rooms) {
                if (TextUtils.equals(room.getId(), id)) {
                    return room;
                }
            }
            return null;
        }
    }

    @Override
    public final List<BreakoutRoom> getBreakoutRooms() {
        // Callers never get null, only an empty list when rooms is unset.
        return rooms == null ? Collections.emptyList() : rooms;
    }

    @Override
    public final String getMyBreakoutRoomId() {
        final BreakoutRoom breakoutRoomOfMine = getBreakoutRoom();
        if (breakoutRoomOfMine != null) {
            // An empty room id becomes null, so callers see either null or a non-empty id.
            return TextUtils.isEmpty(breakoutRoomOfMine.getId()) ? null : breakoutRoomOfMine.getId();
        }

        return null;
    }

    @Override
    public final String getMyBreakoutRoomName() {
        final BreakoutRoom breakoutRoomOfMine = getBreakoutRoom();
        if (breakoutRoomOfMine != null) {
            return TextUtils.isEmpty(breakoutRoomOfMine.getName()) ? null : breakoutRoomOfMine.getName();
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeList(rooms);
    }

    public BreakoutRoomsInfoImpl() {}
}

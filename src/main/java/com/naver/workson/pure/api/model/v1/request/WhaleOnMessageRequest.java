/*
 * Mutable request that carries a SessionIoData message to a room, optionally targeting a breakout
 * room, with every field filled through setters. clientId has a setter but no getter, and fields
 * that are never set stay null.
 */
package com.naver.workson.pure.api.model.v1.request;

import androidx.annotation.Keep;

import com.naver.workson.pure.session_io.SessionIoData;

@Keep
public class WhaleOnMessageRequest {
    String breakoutRoomId;
    SessionIoData message;
    String roomId;
    String clientId;

    public String getBreakoutRoomId() {
        return breakoutRoomId;
    }

    public SessionIoData getMessage() {
        return message;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setBreakoutRoomId(String breakoutRoomId) {
        this.breakoutRoomId = breakoutRoomId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setMessage(SessionIoData message) {
        this.message = message;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}

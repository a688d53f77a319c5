/*
 * Mutable message request holding a client id, a room id, an optional breakoutRoomId and a
 * SessionIoData payload, each set through its own setter. breakoutRoomId stays null unless its
 * setter is called with a non-null value.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import com.naver.whaleon.session_io.SessionIoData;

import unnamed.NonNull2;
import unnamed.Nullable2;

@Keep
public class WhaleOnMessageRequest {

    String clientId;

    String roomId;

    @Nullable2
    String breakoutRoomId;

    SessionIoData message;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setMessage(SessionIoData message) {
        this.message = message;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setBreakoutRoomId(@NonNull2 String breakoutRoomId) {
        this.breakoutRoomId = breakoutRoomId;
    }
}

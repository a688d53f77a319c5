/*
 * Holds a message request's room ID, client ID and session message as public fields, with setters
 * that assign each value unchecked.
 */
package com.naver.whale.api.model;

import android.support.annotation.Keep;

import com.naver.whale.whaleon.session_io.SessionIoData;

/**
 * Keeps this class and its members from being removed or renamed by code shrinking.
 */
@Keep
public class WhaleOnMessageRequest {

    /**
     * 방 ID
     */
    public String roomId;

    /**
     * Client ID
     */
    public String clientId;

    /**
     * 메시지 (json data)
     */
    public SessionIoData message;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setMessage(SessionIoData message) {
        this.message = message;
    }
}

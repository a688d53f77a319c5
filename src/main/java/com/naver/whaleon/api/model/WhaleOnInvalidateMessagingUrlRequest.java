/*
 * Request holder of five strings, each filled through its setter. roomId, clientId, password and
 * inviteCode can also be read back, while k only has a setter.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnInvalidateMessagingUrlRequest {

    String roomId;
    String clientId;
    String k;
    String password;
    String inviteCode;

    public String getRoomId() {
        return roomId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getPassword() {
        return password;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setK(String k) {
        this.k = k;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}

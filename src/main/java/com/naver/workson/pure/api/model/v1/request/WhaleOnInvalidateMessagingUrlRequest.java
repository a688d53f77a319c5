/*
 * Mutable request body holding client, room, invite code, password and k, each with its own getter
 * and setter. Every field starts as null and stays null until its setter is called. Nothing checks
 * which combination has been filled before the request is used.
 */
package com.naver.workson.pure.api.model.v1.request;

import androidx.annotation.Keep;

@Keep
public class WhaleOnInvalidateMessagingUrlRequest {

    String clientId;
    String inviteCode;
    String k;
    String password;
    String roomId;

    public String getClientId() {
        return clientId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getK() {
        return k;
    }

    public String getPassword() {
        return password;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setK(String k) {
        this.k = k;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}

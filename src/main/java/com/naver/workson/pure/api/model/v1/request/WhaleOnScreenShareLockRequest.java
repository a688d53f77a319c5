/*
 * Request that sets or clears the screen-share lock for a room or breakout room; the two factories
 * differ only in what they put in lockId. Setting a lock stores the permitted user's id there,
 * while clearing it stores the fixed marker "__REMOVE__", so one field carries both operations.
 */
package com.naver.workson.pure.api.model.v1.request;

import androidx.annotation.Keep;

@Keep
public class WhaleOnScreenShareLockRequest {
    String roomId;
    String lockId;

    String breakoutRoomId;
    String clientId;

    private WhaleOnScreenShareLockRequest() {
    }

    public static WhaleOnScreenShareLockRequest createRemoveLock(String clientId, String roomId, String breakoutRoomId) {
        WhaleOnScreenShareLockRequest screenShareLockRequest = new WhaleOnScreenShareLockRequest();
        screenShareLockRequest.clientId = clientId;
        screenShareLockRequest.roomId = roomId;
        // Both factories write lockId, so a createSetLock call given this same string yields a
        // request identical to a removal.
        screenShareLockRequest.lockId = "__REMOVE__";
        screenShareLockRequest.breakoutRoomId = breakoutRoomId;
        return screenShareLockRequest;
    }

    public static WhaleOnScreenShareLockRequest createSetLock(String clientId, String roomId, String breakoutRoomId, String userIdWhoHasPermission) {
        WhaleOnScreenShareLockRequest screenShareLockRequest = new WhaleOnScreenShareLockRequest();
        screenShareLockRequest.clientId = clientId;
        screenShareLockRequest.roomId = roomId;
        screenShareLockRequest.lockId = userIdWhoHasPermission;
        screenShareLockRequest.breakoutRoomId = breakoutRoomId;
        return screenShareLockRequest;
    }

    public String getBreakoutRoomId() {
        return breakoutRoomId;
    }

    public String getLockId() {
        return lockId;
    }

    public String getRoomId() {
        return roomId;
    }
}

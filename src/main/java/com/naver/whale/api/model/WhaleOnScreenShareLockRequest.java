/*
 * Builds the request body for setting or clearing a screen-share lock in a room, optionally scoped
 * to a breakout room. Instances come only from the two factory methods, since the constructor is
 * private.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import unnamed.NonNull;
import unnamed.Nullable;

@Keep
public class WhaleOnScreenShareLockRequest {
    public String clientId;
    public String roomId;
    public String breakoutRoomId;
    public String lockId;

    private WhaleOnScreenShareLockRequest() {

    }

    /**
     * breakoutRoomId may be null. The given lockId is stored unchanged.
     */
    public static WhaleOnScreenShareLockRequest createSetLock(@NonNull String clientId,
                                                              @NonNull String roomId,
                                                              @Nullable String breakoutRoomId,
                                                              @NonNull String lockId) {
        WhaleOnScreenShareLockRequest request = new WhaleOnScreenShareLockRequest();
        request.clientId = clientId;
        request.roomId = roomId;
        request.lockId = lockId;
        request.breakoutRoomId = breakoutRoomId;
        return request;
    }

    public static WhaleOnScreenShareLockRequest createRemoveLock(@NonNull String clientId,
                                                                 @NonNull String roomId,
                                                                 @Nullable String breakoutRoomId) {
        WhaleOnScreenShareLockRequest request = new WhaleOnScreenShareLockRequest();
        request.clientId = clientId;
        request.roomId = roomId;
        // Removal uses the same lockId field, set to this fixed marker instead of a real lock id.
        // A real lock id must therefore never equal this value.
        request.lockId = "__REMOVE__";
        request.breakoutRoomId = breakoutRoomId;
        return request;
    }
}

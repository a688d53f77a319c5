/*
 * Request that sets or clears a screen-share lock in a room, optionally scoped to a breakout room.
 * Both factories fill the same four fields and differ only in lockId; the private constructor
 * leaves them as the only way to build one.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.NonNull2;
import unnamed.Nullable2;

@Keep
public class WhaleOnScreenShareLockRequest {
    String clientId;

    String roomId;

    String lockId;

    String breakoutRoomId;

    private WhaleOnScreenShareLockRequest() {
    }

    /**
     * breakoutRoomId may be null and is stored as given, like the other arguments.
     */
    public static WhaleOnScreenShareLockRequest createSetLock(@NonNull2 String clientId,
                                                              @NonNull2 String roomId,
                                                              @Nullable2 String breakoutRoomId,
                                                              @NonNull2 String lockId) {
        WhaleOnScreenShareLockRequest request = new WhaleOnScreenShareLockRequest();
        request.clientId = clientId;
        request.roomId = roomId;
        request.lockId = lockId;
        request.breakoutRoomId = breakoutRoomId;

        return request;
    }

    public static WhaleOnScreenShareLockRequest createRemoveLock(@NonNull2 String clientId,
                                                                 @NonNull2 String roomId,
                                                                 @Nullable2 String breakoutRoomId) {
        WhaleOnScreenShareLockRequest request = new WhaleOnScreenShareLockRequest();
        request.clientId = clientId;
        request.roomId = roomId;
        // Clearing is expressed as this fixed marker in lockId rather than a null, so one field
        // shape serves both set and remove requests.
        request.lockId = "__REMOVE__";
        request.breakoutRoomId = breakoutRoomId;

        return request;
    }
}

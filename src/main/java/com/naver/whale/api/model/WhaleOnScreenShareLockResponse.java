/*
 * Carries the lock id currently held, on top of the base response fields. It serves as both the
 * lock-info type and the lock-result type.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import unnamed.ScreenShareLockInfo;
import unnamed.ScreenShareLockResult;

@Keep
public class WhaleOnScreenShareLockResponse extends WhaleOnDefaultResponse implements ScreenShareLockInfo, ScreenShareLockResult {

    public String currentLockId;

    public String getCurrentLockId() {
        return currentLockId;
    }
}

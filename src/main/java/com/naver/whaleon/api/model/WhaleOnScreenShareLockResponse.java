/*
 * Response carrying the current lock id alongside the inherited response fields; the one class
 * serves both ScreenShareLockResult and LockStatusResult.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.LockStatusResult;
import unnamed.ScreenShareLockResult;

@Keep
public class WhaleOnScreenShareLockResponse extends WhaleOnDefaultResponse implements
        ScreenShareLockResult, LockStatusResult {
    String currentLockId;

    public String getCurrentLockId() {
        return currentLockId;
    }
}

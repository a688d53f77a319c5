/*
 * Callback for stopping breakout rooms: plain success, or an error code with the original message.
 */
package com.naver.workson.pure.sdk.model;

public interface StopBreakoutRoomResult {
    void onSuccess();

    void onFail(String errorCode, String originalErrorMessage);
}

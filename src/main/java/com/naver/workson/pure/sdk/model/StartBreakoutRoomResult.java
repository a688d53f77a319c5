/*
 * Callback for starting breakout rooms: a success flag, or an error code with the original
 * message.
 */
package com.naver.workson.pure.sdk.model;

public interface StartBreakoutRoomResult {
    void onSuccess(boolean isEleventhUserGray);

    void onFail(String errorCode, String originalErrorMessage);
}

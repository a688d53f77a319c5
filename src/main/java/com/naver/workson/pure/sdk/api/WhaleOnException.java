/*
 * Error carrying a code and a message. It extends Throwable directly, so callers must catch or
 * declare it, and a catch (Exception) block does not catch it. The superclass message joins both
 * values as "Code: <code>, Message: <message>".
 */
package com.naver.workson.pure.sdk.api;

import com.naver.workson.pure.model.WhaleOnRoomModel;

public class WhaleOnException extends Throwable {
    public final String errorCode;
    public final String errorMessage;

    public WhaleOnException(@WhaleOnRoomModel.ErrorCode String errorCode, String errorMessage) {
        super("Code: " + errorCode + ", Message: " + errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public final String getErrorCode() {
        return errorCode;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }
}

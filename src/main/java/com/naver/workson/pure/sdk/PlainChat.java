/*
 * A Chat whose content is a plain message string, returned by getMessage.
 */
package com.naver.workson.pure.sdk;

public interface PlainChat extends Chat {
    String getMessage();
}

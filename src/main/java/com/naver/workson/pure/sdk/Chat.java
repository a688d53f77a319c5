/*
 * Exposes a chat message's type, routing and timestamp fields, all as strings.
 */
package com.naver.workson.pure.sdk;

public interface Chat {
    String getContentType();

    String getMessageType();

    String getSender();

    String getTarget();

    String getTimeStamp();
}

/*
 * Response that adds k, messagingUrl and messagingChannel to the shared default response. The
 * fields have no setters here, so they are filled from outside this class.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.NonNull2;
import unnamed.WhaleOnInvalidateMessagingInfo;

@Keep
public class WhaleOnInvalidateMessagingUrlResponse extends WhaleOnDefaultResponse implements WhaleOnInvalidateMessagingInfo {
    String k;
    String messagingUrl;
    String messagingChannel;

    public String getK() {
        return k;
    }

    @NonNull2
    @Override
    public String getMessagingUrl() {
        return messagingUrl;
    }

    public String getMessagingChannel() {
        return messagingChannel;
    }
}

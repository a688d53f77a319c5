/*
 * Reply to a messaging-URL invalidation that adds the messaging URL, the channel and k to the
 * default response; only getMessagingUrl implements the result interface.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import unnamed.InvalidateMessagingUrlResult;
import unnamed.L83;

@Keep
public class WhaleOnInvalidateMessagingUrlResponse extends WhaleOnDefaultResponse implements InvalidateMessagingUrlResult {
    public String messagingUrl;
    public String messagingChannel;
    public String k;

    @L83
    @Override
    public String getMessagingUrl() {
        return messagingUrl;
    }

    public String getMessagingChannel() {
        return messagingChannel;
    }

    public String getK() {
        return k;
    }
}

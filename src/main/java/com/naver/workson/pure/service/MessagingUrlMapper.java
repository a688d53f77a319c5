/*
 * Turns a response into a Single of its messaging URL when isSuccess is true and a Single of ""
 * otherwise, so an unsuccessful response yields an empty string rather than an error. The mode
 * field selects a branch, but both branches compute the same result.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.model.v1.response.WhaleOnInvalidateMessagingUrlResponse;

import io.reactivex.functions.Function;
import io.reactivex.Single;

/**
 * Maps an invalidate-messaging-URL response to a Single value. The input must be a
 * WhaleOnInvalidateMessagingUrlResponse, or the cast throws.
 */
public final class MessagingUrlMapper implements Function {
    public final int mode;

    public MessagingUrlMapper(int i) {
        this.mode = i;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                WhaleOnInvalidateMessagingUrlResponse whaleOnInvalidateMessagingUrlResponse = (WhaleOnInvalidateMessagingUrlResponse) obj;
                // Single.just rejects null, so a successful response with a null URL makes apply
                // throw NullPointerException.
                return !whaleOnInvalidateMessagingUrlResponse.isSuccess()
                        ? Single.just("")
                        : Single.just(whaleOnInvalidateMessagingUrlResponse.getMessagingUrl());
            default:
                WhaleOnInvalidateMessagingUrlResponse whaleOnInvalidateMessagingUrlResponse2 = (WhaleOnInvalidateMessagingUrlResponse) obj;
                return !whaleOnInvalidateMessagingUrlResponse2.isSuccess()
                        ? Single.just("")
                        : Single.just(whaleOnInvalidateMessagingUrlResponse2.getMessagingUrl());
        }
    }
}

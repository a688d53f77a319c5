/*
 * Stamps a JSONObject with a "tid" built from the calling thread's id, the current time in
 * milliseconds and a counter that starts at 1, joined by "-", and returns that value. The method
 * is synchronized, so two calls through instance never get the same counter value.
 */
package com.naver.chatting.library.support;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public final class TransactionIdInjector {

    @NotNull
    public static final TransactionIdInjector instance;

    public static int counter;

    @NotNull
    public static final String separator = "-";

    @NotNull
    public final synchronized String injectTransactionId(
            // tid 가 추가될 JSONObject
            @NotNull JSONObject json) throws JSONException {

        // thread id + 현재 시각(ms) + counter 시퀀스

        String transactionNo = Thread.currentThread().getId()
                + separator
                + System.currentTimeMillis()
                + separator
                + counter++;

        json.put("tid", transactionNo);

        return transactionNo;
    }

    static {
        instance = new TransactionIdInjector();
        counter = 1;
    }
}

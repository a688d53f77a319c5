/*
 * Discards Boolean results, serving as both an SDK completion listener and an RxJava consumer when
 * a caller needs no outcome.
 */
package com.naver.workson.features.service;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.model.CompleteListener;

import io.reactivex.functions.Consumer;

public final class NoOpCompleteListener implements CompleteListener<Boolean>, Consumer<Boolean> {
    @Override
    public void accept(Boolean aBoolean) {
    }

    @Override
    public void onResult(Task<Boolean> task) {

    }
}

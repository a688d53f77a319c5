/*
 * Adapts an RxJava completion into Task results for a study controller listener. The error
 * consumer wraps the throwable's message in an error task with code UNKNOWN. The completion action
 * delivers a successful task holding true.
 */
package com.naver.workson.features.service;

import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class TaskResultNotifier implements Consumer<Throwable>, Action {
    public final StudyControllerResultListener resultListener;

    public TaskResultNotifier(StudyControllerResultListener resultListener) {

        this.resultListener = resultListener;
    }

    @Override
    public void accept(Throwable throwable) {
        resultListener.onResult(new ErrorTaskImpl<>(new WhaleOnException("UNKNOWN", throwable.getMessage())));
    }

    @Override
    public void run() {
        resultListener.onResult(new TaskImpl<>(true));
    }
}

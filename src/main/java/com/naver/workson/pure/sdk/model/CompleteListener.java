/*
 * Callback that receives a finished Task; calling getResult on it yields the value or throws the
 * WhaleOnException.
 */
package com.naver.workson.pure.sdk.model;

import com.naver.workson.pure.sdk.api.Task;

public interface CompleteListener<T> {
    void onResult(Task<T> task);
}

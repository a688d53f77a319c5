/*
 * Discards a Boolean task result, for calls that need a CompleteListener but use no outcome.
 */
package com.naver.workson.content.landing;

import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class EmptyCompleteListener implements CompleteListener<Boolean> {
    @Override
    public final void onResult(Task<Boolean> task) {
        // ignore
    }
}

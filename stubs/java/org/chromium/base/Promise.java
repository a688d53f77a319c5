// Stand-in for Chromium's org.chromium.base.Promise (outside code, not rebuilt here): a value that
// arrives later; callbacks given to then() run once it is fulfilled.
package org.chromium.base;

import java.util.ArrayList;
import java.util.List;

public class Promise<T> {
    private final List<Callback<T>> mCallbacks = new ArrayList<>();
    private boolean mFulfilled;
    private T mResult;

    public boolean isFulfilled() {
        return mFulfilled;
    }

    public void fulfill(T result) {
        mFulfilled = true;
        mResult = result;
        List<Callback<T>> callbacks = new ArrayList<>(mCallbacks);
        mCallbacks.clear();
        for (Callback<T> callback : callbacks) callback.onResult(result);
    }

    public void then(Callback<T> callback) {
        if (mFulfilled) {
            callback.onResult(mResult);
        } else {
            mCallbacks.add(callback);
        }
    }
}

/*
 * Adapts a SkipFirstLiveDataSetter into a LiveData Observer that hands each onChanged value to
 * callback.invoke. Equality and hashing follow the wrapped callback, so two wrappers of one
 * callback match.
 */
package com.naver.workson.utils;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class CallbackWrapper implements Observer, FunctionAdapter {
  public final SkipFirstLiveDataSetter callback;

  public CallbackWrapper(SkipFirstLiveDataSetter callback) {
    this.callback = callback;
  }

  @Override
  public final Function<?> getFunctionDelegate() {
    return callback;
  }

  @Override
  public final void onChanged(Object p1) {
    callback.invoke(p1);
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
      return false;
    }
    // Any Observer that is also a FunctionAdapter matches when its delegate equals the callback,
    // not only another CallbackWrapper.
    Function<?> check = ((FunctionAdapter) obj).getFunctionDelegate();
    return callback.equals(check);
  }

  @Override
  public final int hashCode() {
    return callback.hashCode();
  }
}

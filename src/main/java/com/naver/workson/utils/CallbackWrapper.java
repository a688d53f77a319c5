package com.naver.workson.utils;

import unnamed.CallbackFunction;
import unnamed.FunctionHolder;
import unnamed.FunctionMarker;

/**
 * Two wrappers are equal when they hold equal callbacks, and the hash follows the callback to
 * match.
 */
public final class CallbackWrapper implements FunctionMarker, FunctionHolder {
  public final SkipFirstLiveDataSetter callback;

  public CallbackWrapper(SkipFirstLiveDataSetter callback) {
    this.callback = callback;
  }

  @Override
  public final CallbackFunction getCallback() {
    return callback;
  }

  @Override
  public final void accept(Object p1) {
    callback.invoke(p1);
  }

  @Override
  public final boolean equals(Object obj) {
    // Any object implementing both interfaces is equal when its getCallback result equals this
    // callback.
    if (!(obj instanceof FunctionMarker) || !(obj instanceof FunctionHolder)) {
      return false;
    }
    CallbackFunction check = ((FunctionHolder) obj).getCallback();
    return callback.equals(check);
  }

  @Override
  public final int hashCode() {
    return callback.hashCode();
  }
}
